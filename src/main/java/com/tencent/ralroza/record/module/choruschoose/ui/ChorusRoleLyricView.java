/*
 * Drives a lyric display from its own clock: start records a base song time and the
 * elapsed-realtime instant, and a main-thread tick every 40 ms computes base plus elapsed and
 * pushes it through showTime. showTime moves the drawing view to that time, recolours the
 * highlight by the chorus role owning the current line, and tells the sentence listener when the
 * time enters or leaves a sentence. pause, seek and lyric or role changes rewrite the same base,
 * so the clock resumes from wherever it was last set. Scroll offsets are turned back into song
 * times for scroll listeners.
 */
package com.tencent.ralroza.record.module.choruschoose.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.lyric.widget.LyricScroll;
import com.tencent.lyric.widget.LyricView;
import com.tencent.lyric.widget.LyricViewInternalBase;
import com.tencent.lyric.widget.LyricViewScroll;
import com.belrinor.singpal.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import chorus.RoleLyric;
import lyric2.LyricContent;
import lyric2.LyricSentence;
import lyric2.TimeStateListener;

/**
 * Lyric view of record, prerecord and chorus cards: runs its own lyric clock (start, pause, seek),
 * scrolls the current line into sight, colours the current line by its chorus role and tells
 * scrolls, clicks and sentence changes to its listeners.
 */
public class ChorusRoleLyricView extends LyricView {
    /** A click on the lyric toggles click-pause: true when it pauses, false when it resumes. */
    public interface OnLyricClickListener {
        void onClick(boolean click);
    }

    /**
     * Ticks run about 25 times a second; each redraws at the time it computes, so a longer
     * interval makes the highlight move in coarser steps.
     */
    private static final long TICK_MS = 40;

    /**
     * Bound to the main looper, so ticks update views on the UI thread whichever thread calls
     * start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified without
     * disturbing the loop over them.
     */
    private final CopyOnWriteArrayList<LyricScroll.LyricScrollListener> scrollListeners = new CopyOnWriteArrayList<>();
    private final TextView headerView;
    private OnLyricClickListener clickListener;
    private TimeStateListener sentenceListener;
    private LyricPack lyricPack;
    private RoleLyric singerConfig;
    private RoleLyric.Role currentRole;
    private boolean translateOn;
    private boolean needStopWhenDetached = true;
    private boolean disallowParentIntercept;
    private boolean clickPaused;
    private boolean running;
    /**
     * Song time in ms at the moment startedAt was taken; while stopped it is the time the clock
     * holds.
     */
    private long baseTime;
    /**
     * SystemClock.elapsedRealtime() when baseTime was last set; it only counts while running is
     * true.
     */
    private long startedAt;
    private int highlightTextSize;
    private int ordinaryTextSize;
    private int lineMargin;
    /**
     * -1 matches neither reported state (0 or 1), so the first showTime after a reset always
     * notifies.
     */
    private int sentenceState = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Ends the chain if the clock was stopped after this tick was queued.
            if (!running) {
                return;
            }
            showTime(currentTime());
            // Each tick queues the next, so the single post in start keeps the clock going until
            // pause removes it.
            handler.postDelayed(this, TICK_MS);
        }
    };

    public ChorusRoleLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = new TextView(context);
        headerView.setVisibility(View.GONE);
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView = new LyricViewScroll(context, null);
        scrollView.setId(R.id.module_widget_lyric_scroll);
        internalView = new LyricViewInternalBase(context, null);
        internalView.init(attribute);
        scrollView.addView(internalView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setScrollListener(new LyricViewScroll.ScrollListener() {
            @Override
            public void onScroll(int offset) {
                long time = timeAtOffset(offset);
                for (LyricScroll.LyricScrollListener l : scrollListeners) {
                    l.onScrolling(internalView.getCurrentTime(), time);
                }
            }

            @Override
            public void onScrollStop(int offset) {
                long time = timeAtOffset(offset);
                for (LyricScroll.LyricScrollListener l : scrollListeners) {
                    l.onScroll(time);
                }
            }
        });
        // A tap reaches the drawing view (the scroll view passes taps on to it).
        internalView.setOnClickListener(v -> {
            // Taps are ignored while the view is not clickable, leaving clickPaused as it was.
            if (!isClickable()) {
                return;
            }
            // Only the flag reported to the listener flips here; start sets it back to false, so
            // the first tap after a start reports true.
            clickPaused = !clickPaused;
            if (clickListener != null) {
                clickListener.onClick(clickPaused);
            }
        });
    }

    // ---- lyric and roles ----

    public void setLyric(LyricPack pack) {
        lyricPack = pack;
        applyLyric();
    }

    public void showTranslate(boolean show) {
        setTranslateOn(show);
    }

    public void setTranslateOn(boolean on) {
        translateOn = on;
        applyLyric();
    }

    private void applyLyric() {
        // The primary lyric is used, falling back to fallbackLyric when it is null; with no pack
        // the view gets null.
        LyricContent primary = lyricPack == null ? null
                : (lyricPack.primaryLyric != null ? lyricPack.primaryLyric : lyricPack.fallbackLyric);
        // Translation is passed only while translation is on, otherwise null.
        LyricContent translation = lyricPack != null && translateOn ? lyricPack.translationLyric : null;
        internalView.setLyric(primary, translation);
        // Reset so the listener is told the state under the new lyric even if it equals the old
        // state.
        sentenceState = -1;
        // Re-shows the time the drawing view is already at, so the new lines line up without
        // moving the clock.
        showTime(internalView.getCurrentTime());
    }

    /** Role of each line; a role with a colour (not 0) colours the current line. */
    public void setSingerConfig(RoleLyric config) {
        singerConfig = config;
        // Forgets the last role so the colour is worked out afresh against the new config.
        currentRole = null;
        showTime(internalView.getCurrentTime());
    }

    public void setHeaders(String first, String second) {
        setRoleInfo(first, second);
    }

    public void setFirstHeaderWithDefaultSecond(String first, int defaultSecond) {
        setRoleInfo(first, null);
    }

    public void setSecondHeaderWithDefaultFirst(int defaultFirst, String second) {
        setRoleInfo(null, second);
    }

    /** Heads of the two roles, each a name or an avatar url; names are shown, urls stand as the default head. */
    public void setRoleInfo(String first, String second) {
        // Example: first named X and second an avatar url gives "A: X" and a visible header; two
        // urls or two empty heads give empty text and hide it.
        StringBuilder text = new StringBuilder();
        appendHead(text, "A", first);
        appendHead(text, "B", second);
        headerView.setText(text);
        headerView.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    private static void appendHead(StringBuilder text, String role, String head) {
        // Urls are recognised only by the "http" prefix; such heads add nothing to the text.
        if (head == null || head.isEmpty() || head.startsWith("http")) {
            return;
        }
        // Three spaces separate the heads, so both named gives "A: X   B: Y".
        if (text.length() > 0) {
            text.append("   ");
        }
        text.append(role).append(": ").append(head);
    }

    // ---- appearance ----

    public int getHighlightTextSize() {
        return highlightTextSize;
    }

    public void setHighlightTextSize(int size) {
        highlightTextSize = size;
        // The drawing view gets one text size, the larger of the two; highlight 20 and ordinary 16
        // give 20 whichever setter ran last.
        attribute.textSize = Math.max(size, ordinaryTextSize);
        internalView.init(attribute);
    }

    public int getOrdinaryTextSize() {
        return ordinaryTextSize;
    }

    public void setOrdinaryTextSize(int size) {
        ordinaryTextSize = size;
        attribute.textSize = Math.max(size, highlightTextSize);
        internalView.init(attribute);
    }

    public int getLineMargin() {
        return lineMargin;
    }

    public void setLineMargin(int margin) {
        lineMargin = margin;
        setLineSpacing(margin);
    }

    /** All lines (scrollable) or only the few around the current line. */
    public void setShowAllLyric(boolean showAll) {
        setShowLineNumber(showAll ? 0 : 3);
    }

    /** This view draws no focus line, so there is none to hide. */
    public void setShowFocusLine(boolean show) {
    }

    public boolean getScrollEnable() {
        return attribute.scrollEnable;
    }

    public void setScrollEnable(boolean enable) {
        attribute.scrollEnable = enable;
        scrollView.setScrollEnable(enable);
    }

    public void setNeedStopWhenDetachedFromWindow(boolean need) {
        needStopWhenDetached = need;
    }

    public void setNeedRequestDisallowInterceptTouchEventParent(boolean need) {
        disallowParentIntercept = need;
    }

    // ---- listeners ----

    public void addScrollListener(LyricScroll.LyricScrollListener listener) {
        // Null and duplicate listeners are skipped, so each listener hears an event at most once.
        if (listener != null && !scrollListeners.contains(listener)) {
            scrollListeners.add(listener);
        }
    }

    public void removeScrollListener(LyricScroll.LyricScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void setLyricOnClickLitener(OnLyricClickListener listener) {
        clickListener = listener;
    }

    /** Told whether the time is inside a sentence, with the ms until that changes. */
    public void setLyricSentenceListener(TimeStateListener listener) {
        sentenceListener = listener;
    }

    // ---- the lyric clock ----

    public void start() {
        if (running) {
            return;
        }
        // The clock continues from the time the drawing view currently shows.
        baseTime = internalView.getCurrentTime();
        startedAt = SystemClock.elapsedRealtime();
        running = true;
        clickPaused = false;
        // Removing before posting keeps a single tick chain even if one was still queued.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /** Starts the clock at time (ms of the song); seek false keeps the shown line until the first tick. */
    public void startLyric(long time, boolean seek) {
        // Stopping first means start below takes a fresh base instead of returning early because
        // running is still true.
        stop();
        if (seek) {
            seek(time);
        } else {
            // Without seek only the drawing view is moved; start then reads that time back as its
            // base.
            internalView.updateTime((int) time);
        }
        start();
    }

    public void startLyric() {
        start();
    }

    public void pause() {
        if (running) {
            // The running time is saved before running is cleared, since currentTime returns only
            // baseTime once running is false.
            baseTime = currentTime();
        }
        running = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        pause();
    }

    public void release() {
        stop();
        // Listeners are dropped after stopping, so no later tick or scroll can reach them.
        scrollListeners.clear();
        clickListener = null;
        sentenceListener = null;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE && lyricPack != null && !lyricPack.isEmpty();
    }

    public void seek(long time) {
        // Works running or not: a running clock continues from time, a stopped one stays there.
        baseTime = time;
        startedAt = SystemClock.elapsedRealtime();
        showTime(time);
    }

    public void seekTo(long time) {
        seek(time);
    }

    public void seekTo(int time) {
        seek(time);
    }

    /** Seeks to time; hold keeps the clock stopped there (the take was not playing). */
    public void seekTo(int time, boolean hold) {
        seek(time);
        if (hold) {
            // Pausing right after seek freezes baseTime at about time.
            pause();
        }
    }

    public void refresh() {
        // While stopped, baseTime is the time to show.
        showTime(running ? currentTime() : baseTime);
        internalView.requestLayout();
        internalView.invalidate();
    }

    private long currentTime() {
        // Example: base 10000 ms, started at realtime 5000, now 6500 gives 11500 ms.
        return running ? baseTime + SystemClock.elapsedRealtime() - startedAt : baseTime;
    }

    private void showTime(long time) {
        // The drawing view has to be at the new time before updateRoleColor reads its current
        // line.
        updateTime((int) time);
        updateRoleColor();
        notifySentence(time);
    }

    private void updateRoleColor() {
        int line = internalView.getCurrentLine();
        RoleLyric.Role role = null;
        // No config, no role keys or a negative line leaves role null.
        if (singerConfig != null && line >= 0 && singerConfig.getRoleKeys() != null) {
            // Roles are tried in the order getRoleKeys returns them; the first whose lines include
            // the current line wins.
            for (RoleLyric.Role r : singerConfig.getRoleKeys()) {
                List<RoleLyric.LyricLine> lines = singerConfig.getLines(r);
                if (lines == null) {
                    continue;
                }
                for (RoleLyric.LyricLine l : lines) {
                    if (l.lineNumber == line) {
                        role = r;
                        break;
                    }
                }
                if (role != null) {
                    break;
                }
            }
        }
        // The drawing view is re-initialised only when the role changes, not on every tick.
        if (role != currentRole) {
            currentRole = role;
            // No role, or a role colour of 0, falls back to opaque white.
            attribute.highlightColor = role != null && role.color != 0 ? role.color : 0xffffffff;
            internalView.init(attribute);
        }
    }

    private void notifySentence(long time) {
        LyricContent lyric = internalView.getLyric();
        if (sentenceListener == null || lyric == null || lyric.isEmpty()) {
            return;
        }
        List<LyricSentence> sentences = lyric.getSentenceList();
        int index = lyric.findLineNo(time);
        LyricSentence sentence = sentences.get(index);
        // Example: a sentence 2000 to 5000 ms at time 3000 is inside with gap 2000; at 5500 with
        // the next sentence at 7000 it is outside with gap 1500; past the last sentence the gap is
        // 0.
        boolean inside = sentence.startTime <= time && time < sentence.getEndTime();
        long gap;
        if (inside) {
            gap = sentence.getEndTime() - time;
        } else if (time < sentence.startTime) {
            gap = sentence.startTime - time;
        } else {
            gap = index + 1 < sentences.size() ? sentences.get(index + 1).startTime - time : 0;
        }
        int state = inside ? 1 : 0;
        // Only a change between inside and outside is reported, so gap is the value at the moment
        // of the change.
        if (state != sentenceState) {
            sentenceState = state;
            sentenceListener.onStateUpdate(inside, gap);
        }
    }

    private long timeAtOffset(int offset) {
        LyricContent lyric = internalView.getLyric();
        int lineHeight = internalView.getLineHeight();
        if (lyric == null || lyric.isEmpty() || lineHeight <= 0) {
            // Without a lyric or a measured line height the current time is returned unchanged.
            return internalView.getCurrentTime();
        }
        List<LyricSentence> sentences = lyric.getSentenceList();
        int line = Math.max(0, Math.min(sentences.size() - 1, offset / lineHeight));
        return sentences.get(line).startTime;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When set, every touch event asks the parent not to intercept, so a scrolling parent
        // cannot take over drags on the lyric.
        if (disallowParentIntercept) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick chain so a detached view is not kept updating; turning this off lets the
        // clock keep running across detach and reattach.
        if (needStopWhenDetached) {
            stop();
        }
    }
}
