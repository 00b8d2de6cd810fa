/*
 * A SurfaceView that draws its list of layers on a background thread, about every 25 ms plus draw
 * time, and reports its frame clock to a listener after each frame. Callers express intent through
 * startThread and stopThread, while the surface callbacks track whether a surface exists; the
 * thread runs only when both agree. The draw thread and callers share the drawables list, whose
 * lock also guards the time bookkeeping.
 */
package com.tencent.karaoke.common.player.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import frame.FrameListener;
import app.photowall.BaseLayer;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

public class MVSurface extends SurfaceView implements SurfaceHolder.Callback {

    public static String TAG = "MVSurface";

    /**
     * True between surfaceCreated and surfaceDestroyed; startThread only starts the thread while
     * this holds.
     */
    public boolean surfaceReady = false;
    /**
     * Records that drawing was requested, so surfaceCreated can start the thread once a surface
     * appears.
     */
    public boolean wantsDraw = false;

    public SurfaceHolder holder;
    public boolean transparentBackground = false;
    public DrawThread drawThread = null;

    /**
     * Milliseconds of drawing time summed over frames; the time between stopThread and the next
     * first frame is never added, because lastTime is reset to 0.
     */
    public int frameTimeMs = 0;
    public long lastTime = 0;

    /**
     * Advances by the same per-frame delta as frameTimeMs, but only while looping is true.
     */
    public volatile int animationTimeMs = 0;
    public volatile Boolean looping = false;

    /**
     * Layers drawn in list order each frame, with iteration done while holding this list's lock.
     */
    public final ArrayList<BaseLayer> drawables = new ArrayList<BaseLayer>();

    public MVSurface(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public MVSurface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * Receives frameTimeMs on the draw thread after every posted frame.
     */
    public FrameListener listener = null;

    public final void init() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[43] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48351).isSupported) {
            return;
        }

        holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(4);
        surfaceReady = false;
    }

    @Override
    public void onDraw(Canvas canvas) {}

    /**
     * requestStop joins the thread, so this blocks until drawing ends; it also clears wantsDraw,
     * so a recreated surface does not resume drawing by itself.
     */
    public void stopThread(boolean clearCanvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[48] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(clearCanvas, this, 48386).isSupported) {
            return;
        }

        if (drawThread != null) {
            drawThread.requestStop(clearCanvas);
            drawThread = null;
        }
        synchronized (drawables) {
            // Reset under the lock so the next first frame adds a delta of 0 instead of the paused
            // interval.
            lastTime = 0;
        }
        wantsDraw = false;
    }

    public void startThread() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[46] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48376).isSupported) {
            return;
        }

        // A terminated Thread cannot be started again, so a fresh one replaces it.
        if (drawThread == null || drawThread.getState() == Thread.State.TERMINATED) {
            drawThread = new DrawThread();
        }

        // Without a surface the start is deferred; surfaceCreated calls back here because
        // wantsDraw is set below.
        if (surfaceReady && !drawThread.isAlive()) {
            try {
                drawThread.start();
            } catch (IllegalThreadStateException ignored) {
            }
        }

        wantsDraw = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[52] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{surfaceHolder, Integer.valueOf(format), Integer.valueOf(width), Integer.valueOf(height)}, this, 48422).isSupported) {
            return;
        }

        // The size is passed on only while a surface exists; onSurfaceSize currently does nothing.
        if (surfaceReady) {
            if (drawThread != null) {
                drawThread.onSurfaceSize(width, height);
            }
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[51] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(surfaceHolder, this, 48415).isSupported) {
            return;
        }

        surfaceReady = true;

        if (wantsDraw) {
            startThread();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[53] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(surfaceHolder, this, 48431).isSupported) {
            return;
        }

        // Cleared first so a startThread racing with this call will not start a thread against the
        // destroyed surface.
        surfaceReady = false;
        stopThread(false);
    }

    public class DrawThread extends Thread {
        public volatile boolean stopRequested = false;
        public boolean showFps = false;
        public volatile boolean clearRequested = false;

        public void onSurfaceSize(int width, int height) {}

        /**
         * Sets the flags the run loop polls, then waits for the thread to finish.
         */
        public void requestStop(boolean clear) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[45] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(clear, this, 48366).isSupported) {
                return;
            }

            stopRequested = true;
            clearRequested = clear;
            try {
                join();
            } catch (InterruptedException exc) {
                LogUtil.w(TAG, exc);
            }
        }

        @Override
        public void run() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[41] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 48330).isSupported) {
                return;
            }

            // Also entered when a clear was requested: requestStop(true) sets both flags, so one
            // more pass fills the background, posts it and returns.
            while (!stopRequested || (clearRequested)) {
                Canvas canvas = null;

                boolean ready = true;

                Surface surface = holder.getSurface();

                // An invalid surface or a failed lockCanvas ends the thread; a later startThread
                // creates a new one.
                if (surface == null || !surface.isValid()) {
                    ready = false;
                }

                if (ready) {
                    canvas = holder.lockCanvas();
                    if (canvas == null) {
                        ready = false;
                    }
                }

                if (!ready) {
                    break;
                }

                if (canvas == null) {
                    LogUtil.i("DrawThread", "canvas == null");
                    return;
                }

                // Start of this frame, used only for the showFps text.
                long tick = SystemClock.elapsedRealtime();

                if (transparentBackground) {
                    canvas.drawColor(0x00000000, android.graphics.PorterDuff.Mode.CLEAR);
                } else {
                    canvas.drawColor(0xFF000000);
                }


                // 先清后画的逻辑
                if (clearRequested) {
                    holder.unlockCanvasAndPost(canvas);
                    LogUtil.i("dolly", "clear");
                    return;
                }

                synchronized (drawables) {
                    long now = SystemClock.elapsedRealtime();

                    // On the first frame after a start or stop the delta is 0, not the whole
                    // elapsedRealtime value.
                    if (0 == lastTime) {
                        lastTime = now;
                    }

                    // Example: lastTime 1000 and now 1040 add 40 to frameTimeMs, and also to
                    // animationTimeMs when looping.
                    frameTimeMs += now - lastTime;

                    if (looping) {
                        animationTimeMs += now - lastTime;
                    }

                    lastTime = now;

                    for (BaseLayer d : drawables) {
                        d.draw(canvas, frameTimeMs, animationTimeMs);
                    }
                }

                long now = SystemClock.elapsedRealtime();

                // Draws this frame's draw duration, e.g. "12ms", in white 36 px text at the top
                // left.
                if (showFps) {
                    String dbg = now - tick + "ms";

                    Paint painter = new Paint();
                    painter.setTextSize(36f);
                    painter.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
                    painter.setTextAlign(Paint.Align.LEFT);

                    canvas.drawText(dbg, 0, 36, painter);
                }

                // The canvas is posted only if the surface is still valid; a failed post ends the
                // loop.
                if (surface.isValid()) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        break;
                    }
                }

                if (listener != null) {
                    listener.syncPosition(frameTimeMs);
                }

                try {
                    // The pause caps the rate near 40 frames per second; an interrupt is logged
                    // and the loop goes on.
                    Thread.sleep(25);
                } catch (InterruptedException exc) {
                    LogUtil.w(TAG, exc);
                }

            }

        }

    }
}
