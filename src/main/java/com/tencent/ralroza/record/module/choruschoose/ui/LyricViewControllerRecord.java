/*
 * Drives a lyric view from a wall-clock timer during recording, deriving the current position as
 * SystemClock.elapsedRealtime minus baseTime. start, pause and seek move playState between idle,
 * playing and paused under stateLock, shifting baseTime and pauseTimestamp so the position is
 * preserved across a pause. start also schedules the periodic refresh task, and pause cancels it.
 * seek does its work later on the LyricThread handler, mapping the position to a lyric line and
 * scrolling to it. start, pause, both seeks, setMode and setLowDevice each first test a
 * SwordSwitches bit and skip their body when the SwordProxy call reports isSupported.
 */
package com.tencent.ralroza.record.module.choruschoose.ui;

import android.os.SystemClock;

import app.audio.GlobalRuntime;
import com.tencent.karaoke.util.SpecialDeviceUtil;
import com.tencent.lyric.widget.LyricView;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.business.RecordConfigHelper;
import lyric2.LyricContent;
import thread.LyricThread;
import timer.LyricTimer;

public class LyricViewControllerRecord extends LyricViewController {

    /**
     * Guards playState together with baseTime and pauseTimestamp so that a transition and its
     * clock adjustment are seen as one step by start, pause, seek and isPlaying.
     */
    public final Object stateLock = new Object();
    /**
     * Elapsed-realtime moment the current pause began; 0 when not paused after start or a seek
     * while playing.
     */
    public volatile long pauseTimestamp;
    // 0 = idle, 1 = playing, 2 = paused
    public int playState = 0;
    /**
     * Set by setMode; start reads it to decide whether to enable low-performance rendering, which
     * happens only for mode 1.
     */
    public int lyricMode = 0;

    public LyricViewControllerRecord(LyricView lyricView) {
        super(lyricView);
    }

    public static LyricContent getLyricData(LyricViewControllerRecord record) {
        return record.lyricData;
    }

    public static Object getStateLock(LyricViewControllerRecord record) {
        return record.stateLock;
    }

    /**
     * Each of these three setters stores baseTime and returns it; seek calls the one matching the
     * current playState.
     */
    public static long setElapsedFromIdle(LyricViewControllerRecord record, long baseTime) {
        record.baseTime = baseTime;
        return baseTime;
    }

    public static long setElapsedWhilePlaying(LyricViewControllerRecord record, long baseTime) {
        record.baseTime = baseTime;
        return baseTime;
    }

    public static long setElapsedWhilePaused(LyricViewControllerRecord record, long baseTime) {
        record.baseTime = baseTime;
        return baseTime;
    }

    /**
     * Both this and getFallbackLineNo return beginTime, so a seek earlier than beginTime looks up
     * the line at beginTime.
     */
    public static int getLineThreshold(LyricViewControllerRecord record) {
        return record.beginTime;
    }

    public static int getFallbackLineNo(LyricViewControllerRecord record) {
        return record.beginTime;
    }

    public static void seekToLineNo(LyricViewControllerRecord record, int lineNo, int time, boolean z) {
        record.scrollToLine(lineNo, time, z);
    }

    @Override
    public void start() {
        byte[] switches9 = SwordSwitches.switches9;
        // Low-performance mode is turned on only when lyricMode is 1 and the device is reported as
        // low-end or special; in every other case it is turned off.
        if (switches9 == null || ((switches9[175] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 20606).isSupported) {
            boolean z = this.lyricMode == 1 && (RecordConfigHelper.INSTANCE.isLowDevice() || SpecialDeviceUtil.isSpecialDevice());
            setLowPerformance(z);
            setRefreshInterval(16);
            synchronized (this.stateLock) {
                int i = this.playState;
                if (i != 0) {
                    if (i == 2) {
                        // Resuming from pause moves baseTime forward by the paused duration, so
                        // the position continues where it stopped. Example: baseTime 1000, paused
                        // at 5000 (position 4000), resumed at 8000: baseTime becomes 4000, and the
                        // position is again 8000 - 4000 = 4000.
                        this.baseTime += SystemClock.elapsedRealtime() - this.pauseTimestamp;
                        this.pauseTimestamp = 0;
                        this.playState = 1;
                    }
                } else {
                    // From idle the clock starts at position 0. Calling start while already
                    // playing leaves the state unchanged but schedules the timer again.
                    this.playState = 1;
                    this.baseTime = SystemClock.elapsedRealtime();
                }
            }
            LyricTimer lyricTimer = this.timer;
            String str = this.timerName;
            int i2 = this.refreshInterval;
            // The refresh task repeats with both the initial delay and the period set to
            // refreshInterval.
            lyricTimer.schedule(str, i2, i2, this.refreshTask);
        }
    }

    @Override
    public void pause() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 == null || ((switches9[176] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 20615).isSupported) {
            // The timer is cancelled before the state check, so it stops even when the controller
            // was not playing.
            this.timer.cancel(this.timerName);
            synchronized (this.stateLock) {
                int i = this.playState;
                if (i != 0 && i == 1) {
                    // Only the playing state records a pause time; pausing when idle or already
                    // paused leaves the state as is, so the first pause time is kept.
                    this.pauseTimestamp = SystemClock.elapsedRealtime();
                    this.playState = 2;
                }
            }
        }
    }

    @Override
    public void seek(final int i) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 == null || ((switches9[177] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(i), this, 20619).isSupported) {
            // Defaults the boolean passed on to scrollToLine to true.
            seek(i, true);
        }
    }

    public void seek(final int i, final boolean z) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 == null || ((switches9[177] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), Boolean.valueOf(z)}, this, 20620).isSupported) {
            // The work is posted to the lyric thread, so the position and state change after this
            // method returns, not during it.
            LyricThread.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches != null && ((switches[178] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20632).isSupported) {
                        return;
                    }
                    if (GlobalRuntime.isDebug()) {
                        new StringBuilder().append("seek -> run :").append(i);
                    }
                    LyricContent lyricData = LyricViewControllerRecord.getLyricData(LyricViewControllerRecord.this);
                    // With no lyrics loaded, the seek is dropped entirely and the clock state is
                    // not touched.
                    if (lyricData == null || lyricData.isEmpty()) {
                        return;
                    }
                    synchronized (LyricViewControllerRecord.getStateLock(LyricViewControllerRecord.this)) {
                        int i2 = LyricViewControllerRecord.this.playState;
                        if (i2 != 0) {
                            if (i2 == 1) {
                                // Setting baseTime to now minus i makes the derived position equal
                                // i. Example: a seek to 30000 at realtime 100000 gives baseTime
                                // 70000.
                                LyricViewControllerRecord.setElapsedWhilePlaying(LyricViewControllerRecord.this, SystemClock.elapsedRealtime() - i);
                                LyricViewControllerRecord.this.pauseTimestamp = 0L;
                            } else if (i2 == 2) {
                                LyricViewControllerRecord.setElapsedWhilePaused(LyricViewControllerRecord.this, SystemClock.elapsedRealtime() - i);
                                // While paused, pauseTimestamp is reset to now so that a later
                                // start adds only the time paused after this seek, keeping the
                                // position at i.
                                LyricViewControllerRecord.this.pauseTimestamp = SystemClock.elapsedRealtime();
                            }
                        } else {
                            LyricViewControllerRecord.setElapsedFromIdle(LyricViewControllerRecord.this, SystemClock.elapsedRealtime() - i);
                            // Seeking from idle leaves the controller paused at i rather than
                            // playing; a later start resumes from there instead of resetting to 0.
                            LyricViewControllerRecord.this.playState = 2;
                            LyricViewControllerRecord.this.pauseTimestamp = SystemClock.elapsedRealtime();
                        }
                    }
                    // Positions before the threshold look up the fallback line instead; for
                    // example, with beginTime 5000, a seek to 2000 finds the line for 5000, while
                    // scrollToLine still receives 2000 as the time.
                    int lineNo = lyricData.findLineNo(i < LyricViewControllerRecord.getLineThreshold(LyricViewControllerRecord.this) ? LyricViewControllerRecord.getFallbackLineNo(LyricViewControllerRecord.this) : i);
                    if (GlobalRuntime.isDebug()) {
                        new StringBuilder().append("seek -> run -> lineNo\uff1a").append(lineNo);
                    }
                    LyricViewControllerRecord.seekToLineNo(LyricViewControllerRecord.this, lineNo, i, z);
                }
            });
        }
    }

    @Override
    public void setMode(int i) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 == null || ((switches9[177] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(i), this, 20623).isSupported) {
            this.lyricMode = i;
            // The mode is stored before it is forwarded to the view, so that the next start sees
            // the new value when deciding on low-performance mode.
            this.lyricView.setMode(this.lyricMode);
        }
    }

    @Override
    public boolean isPlaying() {
        boolean z;
        synchronized (this.stateLock) {
            // Read under the lock so the answer matches a completed transition; only the playing
            // state counts, so paused and idle both report false.
            z = this.playState == 1;
        }
        return z;
    }

    public void setLowDevice(boolean z) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 == null || ((switches9[178] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(z), this, 20626).isSupported) {
            // Forwarded straight to the view; this does not change the low-performance setting
            // that start applies.
            this.lyricView.setLowDevice(z);
        }
    }
}
