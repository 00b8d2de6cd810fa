// Stand-in for the lyric SDK's lyric clock: keeps the play position from SystemClock and moves its LyricView's highlight on a timer.
package com.tencent.lyric.widget;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import lyric2.LyricContent;
import timer.LyricTimer;

public class LyricViewController {
    /** Told the lyric time on each refresh. */
    public interface h_2 {
        void onTick(int time);
    }

    private static int sCount;

    protected final LyricView lyricView;
    protected final FrameLayout lyricLayout;
    protected LyricContent lyricData;
    protected LyricContent translationData;
    /** While playing, the position is SystemClock.elapsedRealtime() - baseTime. */
    protected long baseTime;
    protected int beginTime;
    protected int endTime;
    protected final LyricTimer timer = new LyricTimer();
    protected final String timerName;
    protected int refreshInterval = 100;
    protected boolean lowPerformance;
    protected boolean touchEnabled = true;
    protected volatile boolean playing;
    protected volatile int pausedTime;
    protected h_2 listener;
    private final CopyOnWriteArrayList<WeakReference<h_2>> tickListeners = new CopyOnWriteArrayList<>();

    protected final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh(getCurrentTime());
        }
    };

    public LyricViewController(LyricView lyricView) {
        this.lyricView = lyricView;
        this.lyricLayout = lyricView;
        synchronized (LyricViewController.class) {
            timerName = "LyricViewController" + (sCount++);
        }
    }

    public LyricViewController(LyricView lyricView, Lifecycle lifecycle) {
        this(lyricView);
        if (lifecycle != null) {
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stop();
                }
            });
        }
    }

    /** The QRC lyric when there is one, else the LRC one; translation may be null. */
    public void setLyric(LyricContent qrc, LyricContent lrc, LyricContent translation) {
        lyricData = qrc != null && !qrc.isEmpty() ? qrc : lrc;
        translationData = translation;
        beginTime = 0;
        endTime = 0;
        if (lyricView != null) {
            lyricView.post(() -> lyricView.setLyric(lyricData, translationData));
        }
    }

    public void setLyric(LyricContent lyric) {
        setLyric(lyric, null, null);
    }

    /** Drops the lyric that is shown. */
    public void clearLyric() {
        setLyric(null, null, null);
    }

    public void setSegment(int start, int end) {
        beginTime = start;
        endTime = end;
        if (lyricView != null) {
            lyricView.post(() -> lyricView.setSegment(start, end));
        }
    }

    public void start() {
        synchronized (this) {
            if (!playing) {
                baseTime = SystemClock.elapsedRealtime() - pausedTime;
                playing = true;
            }
        }
        timer.schedule(timerName, 0, refreshInterval, refreshTask);
    }

    public void start(int time) {
        seek(time);
        start();
    }

    public void startFrom(int time) {
        start(time);
    }

    public void pause() {
        synchronized (this) {
            if (playing) {
                pausedTime = (int) (SystemClock.elapsedRealtime() - baseTime);
                playing = false;
            }
        }
        timer.cancel(timerName);
    }

    public void stop() {
        pause();
    }

    public void seek(int time) {
        synchronized (this) {
            pausedTime = time;
            baseTime = SystemClock.elapsedRealtime() - time;
        }
        scrollToLine(lyricData == null ? 0 : lyricData.findLineNo(time), time, true);
    }

    public void seekTo(int time) {
        seek(time);
    }

    public int getCurrentTime() {
        return isPlaying() ? (int) (SystemClock.elapsedRealtime() - baseTime) : pausedTime;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Shows time (at line lineNo) in the view. */
    public void scrollToLine(int lineNo, int time, boolean smooth) {
        refresh(time);
    }

    /** Position reports of the player: the lyric follows them. */
    public void onPositionUpdate(int position, int length) {
        updateLyric(position, length, false);
    }

    public void updateLyric(int position, int length, boolean started) {
        if (Math.abs(getCurrentTime() - position) > 100) {
            seek(position);
        }
    }

    /** The lyric's time offset (ms) against the player's position; the highlight is shifted by it. */
    protected volatile int offset;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    protected void refresh(int playTime) {
        final int time = playTime + offset;
        if (lyricView != null) {
            lyricView.post(() -> lyricView.updateTime(time));
        }
        h_2 l = listener;
        if (l != null) {
            l.onTick(time);
        }
        for (WeakReference<h_2> ref : tickListeners) {
            h_2 tick = ref.get();
            if (tick != null) {
                tick.onTick(time);
            }
        }
    }

    public void setMode(int mode) {
        if (lyricView != null) {
            lyricView.setMode(mode);
        }
    }

    /** The lyric mode is the number of lines shown. */
    public void setLyricMode(int mode) {
        setShowLineNumber(mode);
    }

    public void setShowLineNumber(int lineCount) {
        if (lyricView != null) {
            lyricView.post(() -> lyricView.setShowLineNumber(lineCount));
        }
    }

    public int getShowLineNumber() {
        return lyricView == null ? 0 : lyricView.getShowLineNumber();
    }

    public void setLineSpacing(int spacing) {
        if (lyricView != null) {
            lyricView.setLineSpacing(spacing);
        }
    }

    public void setAutoScroll(boolean autoScroll) {
        if (lyricView != null) {
            lyricView.setAutoScroll(autoScroll);
        }
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
        if (lyricView != null) {
            lyricView.setClickable(enabled);
        }
    }

    public void setListener(h_2 listener) {
        this.listener = listener;
    }

    public void setLowPerformance(boolean lowPerformance) {
        this.lowPerformance = lowPerformance;
    }

    public void setRefreshInterval(int interval) {
        refreshInterval = interval;
    }

    public void setLyricEnabled(boolean enabled) {
        if (lyricView != null) {
            lyricView.post(() -> lyricView.getLyricViewInternal().setVisibility(enabled ? View.VISIBLE : View.INVISIBLE));
        }
    }

    /** Back to the start, with no segment. */
    public void reset() {
        synchronized (this) {
            pausedTime = 0;
            baseTime = SystemClock.elapsedRealtime();
        }
        beginTime = 0;
        endTime = 0;
        refresh(0);
    }

    public void e(WeakReference<h_2> ref) {
        tickListeners.add(ref);
    }

    public void w(WeakReference<h_2> ref) {
        tickListeners.remove(ref);
    }

    // The SDK's short names, as some callers use them.
    public void C(LyricContent qrc, LyricContent lrc, LyricContent translation) {
        setLyric(qrc, lrc, translation);
    }

    public void I(int start, int end) {
        setSegment(start, end);
    }

    public void L() {
        start();
    }

    public void M(int time) {
        start(time);
    }

    public void N() {
        stop();
    }

    public void y(int time) {
        seek(time);
    }

    public int j() {
        return getCurrentTime();
    }

    public boolean m() {
        return isPlaying();
    }

    public void G(int mode) {
        setMode(mode);
    }

    public void J(int mode) {
        setLyricMode(mode);
    }

    public void K(boolean enabled) {
        setLyricEnabled(enabled);
    }

    public void i(boolean enabled) {
        setTouchEnabled(enabled);
    }

    public void x() {
        reset();
    }
}
