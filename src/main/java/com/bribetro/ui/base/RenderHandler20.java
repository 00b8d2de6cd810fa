/*
 * Drives periodic lyric redraws: a java.util.Timer thread calls the RenderRunnable20's
 * asyncPreOnDraw with the current play time, and the result decides whether the handler
 * invalidates the view on the main looper or pauses the timer. Play time comes from a clock based
 * on System.currentTimeMillis, rebased by seek and scaled by setSpeed under playTimeLock. Start,
 * stop, pause, resume, seek refreshes and visibility changes all arrive as messages, so timer
 * state changes run one at a time on the main thread under timerLock.
 */
package com.bribetro.ui.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import util.Logger2;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("MagicNumber")
public class RenderHandler20 extends Handler
{
    /**
     * Visibility messages: hiding the view pauses the timer and showing it resumes the timer.
     */
    private static final int MSG_VISIBLE_LYRIC      = 49;
    private static final int MSG_INVISIBLE_LYRIC    = 50;
    private static final int MSG_GONE_LYRIC         = 51;
    private static final int MSG_ON_MEASURE         = 52;

    public static final int MSG_REFRESH             = 0;
    public static final int MSG_REFRESH_SEEK        = 1;
    public static final int MSG_START_TIMER         = 33;
    public static final int MSG_STOP_TIMER          = 34;
    private static final int MSG_PAUSE_TIMER        = 35;
    public static final int MSG_RESUME_TIMER        = 36;


    /**
     * The order matters: MSG_START_TIMER accepts any state below STATE_TIME_STARTED, which covers
     * both stopped and paused.
     */
    private static final int STATE_TIME_STOP        = 0;
    private static final int STATE_TIME_PAUSED      = 1;
    private static final int STATE_TIME_STARTED     = 2;

    /**
     * Return codes of asyncPreOnDraw: OK requests a redraw, CANCEL skips it, and FINISH pauses the
     * timer.
     */
    public static final int RESULT_OK               = 0;
     public static final int RESULT_CANCEL           = -1;
    public static final int RESULT_FINISH           = -2;


    public String TAG = "RenderHandler20";

    private final View          view;
    private RenderRunnable20 runnable;
    private Timer               timer;
    private TimerTask           timerTask;
    private final Object        timerLock           = new Object();
    private final Object        playTimeLock        = new Object();

    /**
     * Timer period in ms, never below 50: a requested 20 becomes 50, while 100 stays 100.
     */
    private final int           TIMER_REFRESH_INTERVAL;

    private int                 timerState          = STATE_TIME_STOP;
    /**
     * Wall-clock instant that counts as play time 0; seek moves it.
     */
    private long                baseSystemTime      = System.currentTimeMillis();
    private float               speed               = 1.0f;
    /**
     * Logical time at which the current speed took effect; time before it counts at 1x.
     */
    private long                speedStartTimeMs    = 0;
    private boolean             mRefreshOn          = true;
    private boolean             mRequestLayoutOnRefresh = true;

    public RenderHandler20(final View view, String instanceID, final RenderRunnable20 runnable20, int refreshInterval) {
        // Bound to the main looper so that handleMessage can touch the view even though the timer
        // thread sends messages.
        super(Looper.getMainLooper());
        TAG += "[" + instanceID + "]";
        this.view = view;
        this.runnable = runnable20;
        TIMER_REFRESH_INTERVAL = refreshInterval < 50 ? 50 : refreshInterval;
        checkValid();
    }

    private void checkValid() {
        if (this.view == null || this.runnable == null) {
            throw new RuntimeException("checkValid");
        }
    }

    /**
     * Creating a Timer starts a new thread. If that throws OutOfMemoryError, it is retried once;
     * if the retry also fails, MSG_STOP_TIMER is queued, which later returns the state the caller
     * set to STATE_TIME_STOP.
     */
    private void startTimerImpl() {
        try {
            timer = new Timer(TAG);
        } catch (OutOfMemoryError e) {
            Logger2.error(TAG, e);
            try {
                timer = new Timer(TAG);
            } catch (Throwable t) {
                sendEmptyMessage(MSG_STOP_TIMER);
                Logger2.error(TAG, t);
                return;
            }
        }

        if (timer != null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread, so only the pre-draw work happens here; the
                    // drawing itself is handed to the main thread through MSG_REFRESH.
                    int result = runnable.asyncPreOnDraw(getMusicPlayTime());
                    switch (result) {
                        case RESULT_FINISH:
                            sendEmptyMessage(MSG_PAUSE_TIMER);
                            break;
                        case RESULT_OK:
                            // Removing any pending refresh before sending a new one keeps at most
                            // one queued, so a slow main thread does not pile up redraws.
                            removeMessages(MSG_REFRESH);
                            sendEmptyMessage(MSG_REFRESH);
                        case RESULT_CANCEL:
                        default:
                            break;
                    }
                }
            };
            // Fixed-delay scheduling: the first run comes one interval from now, and each later
            // run comes one interval after the previous one.
            timer.schedule(timerTask, TIMER_REFRESH_INTERVAL, TIMER_REFRESH_INTERVAL);
        }
    }

    /**
     * 停止定时器，这是真实的实现代码;
     */
    private void stopTimerImpl()
    {
        try
        {
            if (timerTask != null)
                timerTask.cancel();
            if (timer != null)
            {
                timer.cancel();
                timer.purge();
                // Cleared because MSG_START_TIMER and MSG_RESUME_TIMER require timer == null
                // before they build a new one; a cancelled Timer cannot be reused.
                timer = null;
            }
        }
        catch (Exception e)
        {
            Logger2.error(TAG, e);
        }
    }

    /**
     * At speed 1 the play time is the wall time elapsed since baseSystemTime; at any other speed,
     * time up to speedStartTimeMs counts at 1x and the rest is scaled. For example, 10000 ms
     * elapsed with speedStartTimeMs 8000 and speed 1.5 gives 8000 + 2000 * 1.5 = 11000.
     */
    public long getMusicPlayTime() {
        synchronized (playTimeLock) {
            if (speed == 1.0f) {
                return System.currentTimeMillis() - baseSystemTime;
            } else {
                final long logicTimeOffset = System.currentTimeMillis() - baseSystemTime;
                return (long) (speedStartTimeMs + (logicTimeOffset - speedStartTimeMs) * speed);
            }
        }
    }

    @Override
    public final void handleMessage(final Message msg)
    {
        // The state checks in each case make a repeated start, stop, pause or resume message do
        // nothing.
        synchronized (timerLock)
        {
            View subView = view;
            switch (msg.what) {
                case MSG_STOP_TIMER:
                    Logger2.debug(TAG, "handleMessage MSG_STOP_TIMER");
                    if (timerState != STATE_TIME_STOP) {
                        stopTimerImpl();
                        timerState = STATE_TIME_STOP;
                    }
                    break;

                case MSG_PAUSE_TIMER:
                    Logger2.debug(TAG, "handleMessage MSG_PAUSE_TIMER");
                    if (timerState == STATE_TIME_STARTED) {
                        stopTimerImpl();
                        timerState = STATE_TIME_PAUSED;
                    }
                    break;

                case MSG_RESUME_TIMER:
                    Logger2.debug(TAG, "handleMessage MSG_RESUME_TIMER");
                    // Only a paused timer resumes; a stopped one needs MSG_START_TIMER.
                    if (timerState == STATE_TIME_PAUSED && timer == null) {
                        startTimerImpl();
                        timerState = STATE_TIME_STARTED;
                    }
                    break;

                case MSG_START_TIMER:
                    Logger2.debug(TAG, "handleMessage MSG_START_TIMER");
                    if (timerState < STATE_TIME_STARTED && timer == null) {
                        startTimerImpl();
                        timerState = STATE_TIME_STARTED;
                    }
                    break;

                case MSG_REFRESH:
                    if (mRefreshOn) {
                        // When enabled, requestLayout lets the view remeasure on every frame;
                        // setRequestLayoutOnRefresh(false) skips it and only invalidates.
                        if (mRequestLayoutOnRefresh) {
                            subView.requestLayout();
                        }

                        subView.invalidate();
                    }
                    break;

                case MSG_REFRESH_SEEK:
                    // With the timer stopped, nothing else would draw the new position, so one
                    // pre-draw runs here on the main thread and is followed by a refresh. A paused
                    // timer is resumed instead, and a running one picks up the new time on its
                    // next tick.
                    if (timerState == STATE_TIME_STOP) {
                        Logger2.debug(TAG, "handleMessage MSG_REFRESH_SEEK(timer stopped, async draw.)");
                        runnable.asyncPreOnDraw(getMusicPlayTime());
                        removeMessages(MSG_REFRESH);
                        sendEmptyMessage(MSG_REFRESH);
                    } else if (timerState == STATE_TIME_PAUSED) {
                        Logger2.debug(TAG, "handleMessage MSG_REFRESH_SEEK(timer paused, start.)");
                        sendEmptyMessage(MSG_RESUME_TIMER);
                    } else {
                        Logger2.debug(TAG, "handleMessage MSG_REFRESH_SEEK(doing nothing.)");
                    }
                    break;

                // No.50 隐藏歌词
                case MSG_INVISIBLE_LYRIC:
                    Logger2.debug(TAG, "handleMessage MSG_INVISIBLE_LYRIC");
                    subView.setVisibility(View.INVISIBLE);
                    sendEmptyMessage(MSG_PAUSE_TIMER);
                    break;

                // No.51 隐藏歌词，并使其不占用空间
                case MSG_GONE_LYRIC:
                    Logger2.debug(TAG, "handleMessage MSG_GONE_LYRIC");
                    subView.setVisibility(View.GONE);
                    sendEmptyMessage(MSG_PAUSE_TIMER);
                    break;

                // No.49 显示歌词
                case MSG_VISIBLE_LYRIC:
                    Logger2.debug(TAG, "handleMessage MSG_VISIBLE_LYRIC");
                    subView.setVisibility(View.VISIBLE);
                    sendEmptyMessage(MSG_RESUME_TIMER);
                    break;

                case MSG_ON_MEASURE:
                    Logger2.debug(TAG, "handleMessage MSG_ON_MEASURE");
                    subView.requestLayout();
                    break;
                default:
            }
        }
    }

    public void seek(long timeSeek) {
        Logger2.debug(TAG, "seek " + String.valueOf(timeSeek));
        // At any speed, getMusicPlayTime returns timeSeek from this moment on.
        synchronized (playTimeLock) {
            baseSystemTime = System.currentTimeMillis() - timeSeek;
            speedStartTimeMs = timeSeek;
        }
        // Sent after the clock is updated, so the redraw it triggers reads the new time.
        sendEmptyMessage(MSG_REFRESH_SEEK);
    }

    public void setRefreshOn(boolean refreshOn) {
        // When off, MSG_REFRESH does nothing, although the timer keeps calling asyncPreOnDraw.
        mRefreshOn = refreshOn;
    }

    public void setRequestLayoutOnRefresh(boolean requestLayout) {
        mRequestLayoutOnRefresh = requestLayout;
    }

    public void setSpeed(long referTime, float speed) {
        // Non-positive speeds are ignored. The new speed applies from referTime on, measured on
        // the unscaled clock since baseSystemTime, which is not reset. For example, with 5000 ms
        // elapsed, setSpeed(5000, 2) leaves play time at 5000 and then advances it 2 ms per
        // elapsed ms.
        if (speed <= 0f)
            return;
        synchronized (playTimeLock) {
            this.speed = speed;
            this.speedStartTimeMs = referTime;
        }
    }
}
