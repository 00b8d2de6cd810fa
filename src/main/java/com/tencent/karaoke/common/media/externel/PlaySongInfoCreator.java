/*
 * Converts several server and cache record types into PlaySongInfo objects for playback. Each
 * single-item factory validates its input and builds an OpusInfo with a fixed per-source constant
 * (13, 14, 11, 17, 18 or 19). It stores the record's ugc mask through setPlayCount and a from-page
 * code through setQuality, then calls toPlaySongInfo. All factories except createFromJson pass
 * fromPage through FromPageMapper.getFromPage first. The list builders call the matching
 * single-item factory and drop null entries and null results. Every public method can be
 * short-circuited by a SwordProxy result when its SwordSwitches bit is set.
 */
package com.tencent.karaoke.common.media.externel;

import BRIVERO.UgcTopic;

import android.text.TextUtils;

import app.cache.CollectCacheData;
import app.cache.UserPelraRoLorveTiaData;
import app.url.URLUtil2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import obmelin.WebappSoloAlbumLightUgcInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlaySongInfoCreator {

    /**
     * Returns null unless the topic has a non-empty ugc_id, a song_info and a user. An empty vid
     * falls back to an empty string, and an empty cover falls back to
     * URLUtil2.getSmallCoverUrl(song_info.album_mid).
     */
    public static PlaySongInfo createFromTopic(UgcTopic topic, int fromPage) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[191] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{topic, fromPage}, null, 51936);
            if (proxy.isSupported) {
                return (PlaySongInfo) proxy.result;
            }
        }
        if (topic == null || StringUtil.isEmpty(topic.ugc_id) || topic.song_info == null || topic.user == null) {
            LogUtil.e("PlaySongInfoCreator", "item is error");
            return null;
        }
        // The raw fromPage goes into the constructor, while setQuality below receives the mapped
        // code, so the OpusInfo carries both; for fromPage 3 the mapped value is 379028000.
        OpusInfo opusInfo = new OpusInfo(!TextUtils.isEmpty(topic.vid) ? topic.vid : "", null, topic.song_info.name, TextUtils.isEmpty(topic.cover) ? URLUtil2.getSmallCoverUrl(topic.song_info.album_mid) : topic.cover, topic.user.uid, topic.user.timestamp, topic.user.nick, 13, topic.ugc_id, getUgcType(topic.ugc_mask), topic.privinix_mid, fromPage, topic.score, 0L);
        opusInfo.setPlayCount(topic.ugc_mask);
        opusInfo.setQuality(FromPageMapper.getFromPage(fromPage));
        PlaySongInfo playSongInfo = opusInfo.toPlaySongInfo();
        if (topic.song_info != null) {
            // album_mid is copied onto the result's localPath after conversion, so it is set on
            // the PlaySongInfo rather than on the OpusInfo.
            playSongInfo.localPath = topic.song_info.album_mid;
        }
        return playSongInfo;
    }

    /**
     * Only cacheData and a non-empty opusId are required; other fields such as opusName or
     * opusCoverUrl are passed through as they are, null included.
     */
    public static PlaySongInfo createFromCacheData(OpusInfoCacheData cacheData, int fromPage) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[193] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{cacheData, fromPage}, null, 51946);
            if (proxy.isSupported) {
                return (PlaySongInfo) proxy.result;
            }
        }
        if (cacheData == null || StringUtil.isEmpty(cacheData.opusId)) {
            LogUtil.e("PlaySongInfoCreator", "item is error");
            return null;
        }
        String str = cacheData.vid;
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        OpusInfo opusInfo = new OpusInfo(str, null, cacheData.opusName, cacheData.opusCoverUrl, cacheData.userId, cacheData.userTimeStamp, cacheData.userNickName, 14, cacheData.opusId, getUgcType(cacheData.ugcMask), cacheData.songId, fromPage, cacheData.rank, 0L);
        opusInfo.setPlayCount(cacheData.ugcMask);
        opusInfo.setQuality(FromPageMapper.getFromPage(fromPage));
        return opusInfo.toPlaySongInfo();
    }

    /**
     * Reads an untyped map, so key types are fixed: uId must be a Long, fileHeadSize, bitRate and
     * ugcMaskExt must be Integers, and ugcMask must be a decimal String. A missing uId,
     * fileHeadSize, bitRate or ugcMaskExt throws NullPointerException on unboxing, and a wrong
     * boxed type throws ClassCastException. A missing or non-numeric ugcMask makes Long.parseLong
     * throw NumberFormatException. Only fromPage, score, matchId, prdType and encrypted have
     * defaults.
     */
    public static PlaySongInfo createFromJson(Map<String, Object> playSongInfoJson) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[190] >> 2 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(playSongInfoJson, null, 51923);
            if (proxy.isSupported) {
                return (PlaySongInfo) proxy.result;
            }
        }
        if (playSongInfoJson == null) {
            LogUtil.i("PlaySongInfoCreator", "playSongInfoJson == null");
            return null;
        }
        // url is the only string field that defaults to empty; vId, ugcId, name, cover, uName and
        // sha1 stay null when absent.
        String url = (String) playSongInfoJson.get("url");
        if (url == null) {
            url = "";
        }
        String vId = (String) playSongInfoJson.get("vId");
        String ugcId = (String) playSongInfoJson.get("ugcId");
        String name = (String) playSongInfoJson.get("name");
        String cover = (String) playSongInfoJson.get("cover");
        long uId = ((Long) playSongInfoJson.get("uId")).longValue();
        String uName = (String) playSongInfoJson.get("uName");
        int fileHeadSize = ((Integer) playSongInfoJson.get("fileHeadSize")).intValue();
        int bitRate = ((Integer) playSongInfoJson.get("bitRate")).intValue();
        long ugcMask = Long.parseLong((String) playSongInfoJson.get("ugcMask"));
        long ugcMaskExt = (long) ((Integer) playSongInfoJson.get("ugcMaskExt")).intValue();
        String sha1 = (String) playSongInfoJson.get("sha1");
        int fromPage;
        int fromPage2 = playSongInfoJson.get("fromPage") != null ? ((Integer) playSongInfoJson.get("fromPage")).intValue() : 0;
        int score = playSongInfoJson.get("score") != null ? ((Integer) playSongInfoJson.get("score")).intValue() : 0;
        int matchId = playSongInfoJson.get("matchId") != null ? ((Integer) playSongInfoJson.get("matchId")).intValue() : 0;
        int prdType = playSongInfoJson.get("prdType") != null ? ((Integer) playSongInfoJson.get("prdType")).intValue() : 0;
        boolean isEncrypted = playSongInfoJson.get("encrypted") != null ? ((Boolean) playSongInfoJson.get("encrypted")).booleanValue() : false;
        // Unlike the other factories, this constructor call receives fromPage2 unmodified, even
        // when it is 0.
        OpusInfo opusInfo = new OpusInfo(vId, url, name, cover, uId, 0L, uName, 11, ugcId, getUgcType(ugcMask), fromPage2, score, matchId);
        opusInfo.setPlayCount(ugcMask);
        opusInfo.bitRate = bitRate;
        opusInfo.isEncrypted = isEncrypted;
        opusInfo.commentCount = fileHeadSize;
        // fromPage is not run through FromPageMapper here. A positive value is stored as-is, and
        // zero or negative becomes 117, so a map with fromPage 0 yields setQuality(117).
        if (fromPage2 <= 0) {
            fromPage = 117;
        } else {
            fromPage = fromPage2;
        }
        opusInfo.setQuality(fromPage);
        // Several values land in fields whose names differ: fileHeadSize goes to commentCount
        // above, sha1 to title and prdType to lyricType. ugcMask is also written to playCount
        // directly, in addition to setPlayCount.
        opusInfo.title = sha1;
        opusInfo.ugcMaskExt = ugcMaskExt;
        opusInfo.playCount = ugcMask;
        opusInfo.lyricType = prdType;
        return opusInfo.toPlaySongInfo();
    }

    /**
     * Album items carry no user, so uid and timestamp are 0 and the nick is empty; an empty strVid
     * falls back to an empty string.
     */
    public static PlaySongInfo createFromAlbumUgc(WebappSoloAlbumLightUgcInfo ugcInfo, int fromPage) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[195] >> 0 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{ugcInfo, fromPage}, null, 51961);
            if (proxy.isSupported) {
                return (PlaySongInfo) proxy.result;
            }
        }
        if (ugcInfo == null || StringUtil.isEmpty(ugcInfo.ugc_id)) {
            LogUtil.e("PlaySongInfoCreator", "item is error");
            return null;
        }
        String vId = !TextUtils.isEmpty(ugcInfo.strVid) ? ugcInfo.strVid : "";
        OpusInfo opusInfo = new OpusInfo(vId, null, ugcInfo.name, ugcInfo.cover, 0L, 0L, "", 17, ugcInfo.ugc_id, getUgcType(ugcInfo.uUgcMask), ugcInfo.strSongMid, fromPage, 0L, 0L);
        opusInfo.setPlayCount(ugcInfo.uUgcMask);
        opusInfo.setQuality(FromPageMapper.getFromPage(fromPage));
        return opusInfo.toPlaySongInfo();
    }

    /**
     * Uses collectId as the opus id and an empty vid; returns null when collectId is empty.
     */
    public static PlaySongInfo createFromSoloOpus(CollectCacheData cacheData, int fromPage) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[195] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{cacheData, fromPage}, null, 51968);
            if (proxy.isSupported) {
                return (PlaySongInfo) proxy.result;
            }
        }
        if (cacheData == null || StringUtil.isEmpty(cacheData.collectId)) {
            LogUtil.e("PlaySongInfoCreator", "item is error");
            return null;
        }
        OpusInfo opusInfo = new OpusInfo("", null, cacheData.songName, cacheData.songCover, cacheData.userId, cacheData.userTimestamp, cacheData.userNick, 18, cacheData.collectId, getUgcType(cacheData.opusUgcMask), cacheData.songMid, fromPage, 0L, 0L);
        opusInfo.setPlayCount(cacheData.opusUgcMask);
        opusInfo.setQuality(FromPageMapper.getFromPage(fromPage));
        return opusInfo.toPlaySongInfo();
    }

    /**
     * Uses ugcId as the opus id, an empty vid and a zero user timestamp.
     */
    public static PlaySongInfo createFromSoloOpusList(UserPelraRoLorveTiaData cacheData, int fromPage) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[196] >> 4 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{cacheData, fromPage}, null, 51973);
            if (proxy.isSupported) {
                return (PlaySongInfo) proxy.result;
            }
        }
        if (cacheData == null || StringUtil.isEmpty(cacheData.ugcId)) {
            LogUtil.e("PlaySongInfoCreator", "item is error");
            return null;
        }
        OpusInfo opusInfo = new OpusInfo("", null, cacheData.songName, cacheData.coverUrl, cacheData.userId, 0L, cacheData.userNick, 19, cacheData.ugcId, getUgcType(cacheData.ugcMask), cacheData.songMid, fromPage, 0L, 0L);
        opusInfo.setPlayCount(cacheData.ugcMask);
        opusInfo.setQuality(FromPageMapper.getFromPage(fromPage));
        return opusInfo.toPlaySongInfo();
    }

    /**
     * Only bit 0 of the mask is tested, whatever the higher bits hold: 5 (binary 101) gives 103,
     * while 4 (binary 100) gives 3.
     */
    public static int getUgcType(long ugcMask) {
        if ((ugcMask & 1L) > 0L) {
            return 103;
        }
        return 3;
    }

    /**
     * The list argument must be non-null, since the for-each loop dereferences it, and an empty
     * list gives an empty result. Null elements and items that createFromAlbumUgc rejects are
     * skipped, so the result may be shorter than the input but keeps its order.
     */
    public static ArrayList<PlaySongInfo> createListFromAlbumUgc(List<WebappSoloAlbumLightUgcInfo> ugcInfoList, int fromPage) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[197] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{ugcInfoList, fromPage}, null, 51982);
            if (proxy.isSupported) {
                return (ArrayList) proxy.result;
            }
        }
        ArrayList<PlaySongInfo> playSongInfoList = new ArrayList<>();
        for (WebappSoloAlbumLightUgcInfo ugcInfo : ugcInfoList) {
            if (ugcInfo != null) {
                PlaySongInfo playSongInfo = createFromAlbumUgc(ugcInfo, fromPage);
                if (playSongInfo != null) {
                    playSongInfoList.add(playSongInfo);
                }
            }
        }
        return playSongInfoList;
    }

    /**
     * Same filtering as createListFromAlbumUgc, with createFromCacheData rejecting items that lack
     * an opusId.
     */
    public static ArrayList<PlaySongInfo> createListFromCacheData(List<OpusInfoCacheData> cacheDataList, int fromPage) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[197] >> 0 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{cacheDataList, fromPage}, null, 51977);
            if (proxy.isSupported) {
                return (ArrayList) proxy.result;
            }
        }
        ArrayList<PlaySongInfo> playSongInfoList = new ArrayList<>();
        for (OpusInfoCacheData cacheData : cacheDataList) {
            if (cacheData != null) {
                PlaySongInfo playSongInfo = createFromCacheData(cacheData, fromPage);
                if (playSongInfo != null) {
                    playSongInfoList.add(playSongInfo);
                }
            }
        }
        return playSongInfoList;
    }

    public static ArrayList<PlaySongInfo> createListFromSoloOpus(List<CollectCacheData> collectCacheDataList, int fromPage) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[198] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{collectCacheDataList, fromPage}, null, 51986);
            if (proxy.isSupported) {
                return (ArrayList) proxy.result;
            }
        }
        ArrayList<PlaySongInfo> playSongInfoList = new ArrayList<>();
        for (CollectCacheData collectCacheData : collectCacheDataList) {
            // Besides skipping nulls, only entries whose collectType is 0 are converted; all
            // others are dropped before createFromSoloOpus is called.
            if (collectCacheData != null && collectCacheData.collectType == 0) {
                PlaySongInfo playSongInfo = createFromSoloOpus(collectCacheData, fromPage);
                if (playSongInfo != null) {
                    playSongInfoList.add(playSongInfo);
                }
            }
        }
        return playSongInfoList;
    }
}
