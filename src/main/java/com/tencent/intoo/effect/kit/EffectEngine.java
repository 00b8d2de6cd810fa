/*
 * Connects a MagicEffectView's GL surface lifecycle to a MagicEffectManager's processing chain.
 * The constructor builds a GlContextManager over the view, and its renderer calls back through
 * EngineCallback into the notify methods on the GL thread. Each frame, the manager processes and
 * the view draws the resulting texture at the size held in the manager's last state. Two atomic
 * flags make init and GL release run once each and keep frames from running outside that window.
 * release() can be called off the GL thread: it queues the GL release and waits up to one second
 * for it.
 */
package com.tencent.intoo.effect.kit;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.intoo.component.globjects.core.Texture;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import render.RenderState;

public class EffectEngine {
    private static final String TAG = "EffectEngine";

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);

    public final GlContextManager.GlSurfaceListener callback;

    public final GlContextManager glContextManager;

    public final MagicEffectView view;
    public final MagicEffectManager<?> manager;

    public EffectEngine(@NonNull MagicEffectView view, @NonNull MagicEffectManager manager) {
        this.view = Objects.requireNonNull(view);
        this.manager = Objects.requireNonNull(manager);

        this.callback = new EngineCallback();
        this.glContextManager = new GlContextManager(view, callback);

        manager.setEGLContextManager(glContextManager);
    }

    public final void notifyGlInit() {
        LogUtil.i(TAG, "notifyGlInit >>> isInit=" + initialized.get());
        // getAndSet means only the first surface creation runs the init, and a repeated one does
        // nothing. The manager's processors are set up before the view's own renderer.
        if (!initialized.getAndSet(true)) {
            manager.glInit();
            view.initRenderer();
        }
    }

    public final void notifyGlProcessFrame() {
        // Frames before init or after release are dropped, so neither the manager nor the view's
        // renderer is used while its GL resources are missing.
        if (!initialized.get() || released.get()) {
            LogUtil.i(TAG, "notifyGlProcessFrame >>> skip process frame, isInit=" + initialized.get() + ", isRelease=" + released.get());
            return;
        }
        // glProcess stores its state before returning, so getProcessState right after it returns
        // this frame's state.
        Texture processedTexture = manager.glProcess();
        RenderState processState = manager.getProcessState();
        view.drawFrame(processedTexture, processState.getCurrentWidth(), processState.getCurrentHeight());
    }

    public final void notifyGlRelease() {
        LogUtil.i(TAG, "notifyGlRelease >>> isRelease=" + released.get());
        // Only the first call releases. The view's renderer is freed before the manager's
        // processors.
        if (!released.getAndSet(true)) {
            view.releaseRenderer();
            manager.glRelease();
        }
    }

    public final void notifyGlSurfaceSizeChanged(int width, int height) {
        LogUtil.i(TAG, "notifyGlSurfaceSizeChanged >>> " + width + " x " + height);
        view.setScreenSize(width, height);
    }

    /**
     * Nothing is queued unless GL init has happened and release has not. Being synchronized,
     * concurrent callers pass this check one at a time.
     */
    public synchronized void release() {
        LogUtil.i(TAG, "release effect engine >>> isInit=" + initialized.get() + ", isReleased=" + released.get());
        if (initialized.get() && !released.get()) {
            LogUtil.i(TAG, "release effect engine >>> start");
            view.queueEvent(callback::glRelease);
            CountDownLatch cl = new CountDownLatch(1);
            // queueEvent runs tasks on the GL thread in order, so the latch falls only after
            // glRelease has run. The wait is capped at one second, and its result is not checked.
            view.queueEvent(cl::countDown);
            try {
                cl.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException exception) {
                LogUtil.w(TAG, "release effect engine but interrupted", exception);
            } finally {
                // release4 queues glRelease again into the manager's task queue. Because
                // notifyGlRelease is guarded by released, that second run does nothing once the
                // first has happened.
                glContextManager.release4();
                LogUtil.i(TAG, "release effect engine <<< end");
            }
        }
    }

    /**
     * The methods here are invoked by the GlContextManager renderer on the GL thread, and each one
     * forwards to the matching notify method.
     */
    public class EngineCallback implements GlContextManager.GlSurfaceListener {
        @Override
        public void onSurfaceCreated2() {
            notifyGlInit();
        }

        @Override
        public void onSurfaceChanged2(int width, int height) {
            notifyGlSurfaceSizeChanged(width, height);
        }

        @Override
        public void onDrawFrame2() {
            notifyGlProcessFrame();
        }

        @Override
        public void glRelease() {
            notifyGlRelease();
        }
    }
}
