/*
 * Bundles a song's lyric variants with the ids that name it, and answers line, duration and
 * timeline queries from primaryLyric, falling back to fallbackLyric. getKey builds the string key
 * under which QrcMemoryCache stores packs. findNearestSpan reads the timeline as start/end pairs
 * and returns the chosen pair as a TimeSpan. Proxied methods defer to SwordProxy when their switch
 * bit is set and the proxy reports support.
 */
package com.tencent.karaoke.common.notedata;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LyricPack implements Keyed<String> {
    public int version = -1;
    public lyric2.LyricContent primaryLyric;
    public lyric2.LyricContent fallbackLyric;
    public lyric2.LyricContent translationLyric;
    public String localPath;
    public String ugcId;
    public String mid;
    public long timestamp;
    /** The song's lyric as plain text, for songs with neither timed lyric (the players list its lines). */
    public String mTxt;

    public LyricPack() {
    }

    /** fallbackLyric and translationLyric under the names the new preview player reads them. */
    public lyric2.LyricContent getLrcLyric() {
        return fallbackLyric;
    }

    public lyric2.LyricContent getPronounceLyric() {
        return translationLyric;
    }

    public LyricPack(String ugcId) {
        this.ugcId = ugcId;
    }

    public static boolean isEmptyPack(LyricPack pack) {
        if (pack == null) {
            return true;
        }
        // A pack counts as non-empty with either timed lyric or just a localPath; translationLyric
        // and mTxt are not considered.
        return pack.fallbackLyric == null && pack.primaryLyric == null && pack.localPath == null;
    }

    public boolean isEmpty() {
        return isEmptyPack(this);
    }

    public int getLineValue(int lineNo, int timeMs) {
        lyric2.LyricContent atomLyricContent;
        if (SwordSwitches.switches25 != null && (16 & SwordSwitches.switches25[134]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{
                Integer.valueOf(lineNo), Integer.valueOf(timeMs)},
                this, 58677);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        // Unlike getLineCount, a primaryLyric that is present but empty also falls through to
        // fallbackLyric here.
        if (this.primaryLyric == null || this.primaryLyric.isEmpty()) {
            atomLyricContent = this.fallbackLyric;
        } else {
            atomLyricContent = this.primaryLyric;
        }
        // Returns 0 when neither lyric has content, so a pack without lyrics yields 0 rather than
        // a call on null.
        if (atomLyricContent == null || atomLyricContent.isEmpty()) {
            return 0;
        }
        return atomLyricContent.getLineValue(lineNo, timeMs);
    }

    public int getLineCount() {
        if (SwordSwitches.switches25 != null && (128 & SwordSwitches.switches25[133]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object) null, this, 58672);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        // getPrimaryLyric checks only for null, so an empty primaryLyric is still used and reports
        // its own count.
        lyric2.LyricContent lyricContent = getPrimaryLyric();
        if (lyricContent == null) {
            return 0;
        }
        return lyricContent.getLineCount();
    }

    public lyric2.LyricContent getPrimaryLyric() {
        return this.primaryLyric == null ? this.fallbackLyric : this.primaryLyric;
    }

    public int getDuration() {
        if (SwordSwitches.switches25 != null && (1 & SwordSwitches.switches25[134]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object) null, this, 58673);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        // Same null-only preference as getPrimaryLyric; 0 with a debug log when the pack has no
        // timed lyric.
        if (this.primaryLyric == null) {
            if (this.fallbackLyric == null) {
                LogUtil.d("LyricPack", "歌词为空");
                return 0;
            }
            return this.fallbackLyric.getDuration();
        }
        return this.primaryLyric.getDuration();
    }

    public int[] getTimeline() {
        if (SwordSwitches.switches25 != null && (2 & SwordSwitches.switches25[134]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object) null, this, 58674);
            if (proxyResult.isSupported) {
                return (int[]) proxyResult.result;
            }
        }
        // Returns null, not an empty array, when both lyrics are missing; findNearestSpan checks
        // for that.
        if (this.primaryLyric == null) {
            if (this.fallbackLyric == null) {
                LogUtil.d("LyricPack", "歌词为空");
                return null;
            }
            return this.fallbackLyric.getTimeline();
        }
        return this.primaryLyric.getTimeline();
    }

    public boolean hasNoLyric() {
        // Unlike isEmptyPack, a localPath alone does not count as a lyric here.
        return this.fallbackLyric == null && this.primaryLyric == null;
    }

    /**
     * start at Long.MAX_VALUE marks a span never filled in; isValid also rejects a zero or
     * negative duration.
     */
    public static class TimeSpan {
        public long start = Long.MAX_VALUE;
        public long duration = 0;

        public boolean isValid() {
            return this.start != Long.MAX_VALUE && this.duration > 0;
        }
    }

    // The timeline holds start/end pairs; returns the pair whose start is closest to timeMs.
    public TimeSpan findNearestSpan(long timeMs) {
        if (SwordSwitches.switches25 != null && (4 & SwordSwitches.switches25[134]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Long.valueOf(timeMs), this, 58675);
            if (proxyResult.isSupported) {
                return (TimeSpan) proxyResult.result;
            }
        }
        // A missing timeline, or one shorter than a single pair, yields the default invalid
        // TimeSpan.
        int[] timeline = getTimeline();
        TimeSpan span = new TimeSpan();
        if (timeline == null) {
            return span;
        }
        if (timeline.length < 2) {
            return span;
        }
        span.start = timeline[0];
        span.duration = timeline[1] - timeline[0];
        long minDelta = Math.abs(span.start - timeMs);
        // Walks the pairs from the second one and stops at the first start farther from timeMs
        // than the best so far, which relies on starts increasing; a trailing unpaired value is
        // ignored because the loop runs to length / 2, and a tie moves to the later pair.
        for (int i = 1; i < timeline.length / 2; i++) {
            long start = timeline[i * 2];
            long delta = start - timeMs;
            // Example: timeline 0,1000, 2000,2500, 5000,6000 with timeMs 2200: the first pair
            // gives delta 2200, the second gives 200 and is taken, the third gives 2800 and breaks
            // the loop, so start is 2000 and duration 500.
            if (Math.abs(delta) > minDelta) {
                break;
            }
            minDelta = Math.abs(delta);
            span.start = start;
            span.duration = timeline[(i * 2) + 1] - timeline[i * 2];
        }
        return span;
    }

    public String buildKey() {
        if (SwordSwitches.switches25 != null && (16 & SwordSwitches.switches25[133]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object) null, this, 58669);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // mid takes precedence over ugcId; the distinct prefixes keep a mid and a ugcId with the
        // same text apart, e.g. mid abc gives cho_abc while ugcId abc gives obb_abc.
        if (!TextUtils.isEmpty(this.mid)) {
            return "cho_" + this.mid;
        } else if (!TextUtils.isEmpty(this.ugcId)) {
            return "obb_" + this.ugcId;
        } else {
            // With neither id set the key is null, which matchesKey and remove in KeyedCache treat
            // as matching nothing.
            LogUtil.e("LyricPack", "TextUtils.isEmpty(ugcId) TextUtils.isEmpty(mid)");
            return null;
        }
    }

    @Override // com.tencent.karaoke.common.notedata.Keyed
    public String getKey() {
        if (SwordSwitches.switches25 != null && (64 & SwordSwitches.switches25[134]) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object) null, this, 58679);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The key is rebuilt on every call, so changing mid or ugcId after a put changes which key
        // finds the cached pack.
        return buildKey();
    }
}
