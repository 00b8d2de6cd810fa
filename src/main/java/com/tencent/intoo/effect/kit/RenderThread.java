/*
 * Runs a HandlerThread with its own offscreen EGL context: GLES 2, a pbuffer of the given size,
 * optionally sharing with another context. The constructor starts the thread and creates the
 * context on it synchronously, logging a failure instead of throwing. post queues work
 * asynchronously. run jumps ahead of queued work and blocks the caller until the task finishes,
 * reporting any exception in a Result. stop destroys the context ahead of pending messages and
 * then ends the thread.
 */
package com.tencent.intoo.effect.kit;

import android.opengl.EGL14;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.component.utils.LogUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import util.ext.HandlerThreadKt;

public class RenderThread {

    /**
     * Shared across instances so thread names run RenderThread-0, RenderThread-1 and so on.
     */
    private static AtomicInteger sRenderThreadCounter = new AtomicInteger(0);

    private final Handler mRenderHandler;

    private final HandlerThread mHanderThread;

    private final EGLContextWrapper mEGLWrapper;

    public static RenderThread createRenderThread(int width, int height) {
        return new RenderThread(width, height, null);
    }

    public static RenderThread createRenderThread(int width, int height, EGLContext context) {
        return new RenderThread(width, height, context);
    }

    private RenderThread(int width, int height, EGLContext context) {
        // Checked before any thread is started, so a rejected size leaves nothing running.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("width or height must larger than 0, but now is " + width + "x" + height);
        }
        mHanderThread = new HandlerThread("RenderThread-" + sRenderThreadCounter.getAndIncrement());
        mHanderThread.start();
        LogUtil.i("RenderThread", "");
        // HandlerThread.getLooper blocks until the started thread has its looper, so the handler
        // is ready to use.
        mRenderHandler = new Handler(mHanderThread.getLooper());
        mEGLWrapper = new EGLContextWrapper(width, height, context);
        // Blocks until eglInit has run on the render thread, so the context is current there
        // before the constructor returns. Void.class only fixes the Result type.
        Result<Void> initResult = run(Void.class, this::eglInit);
        if (initResult.isFail()) {
            LogUtil.e("RenderThread", "eglInit failed", initResult.exception);
        }
    }

    private void eglInit() {
        mEGLWrapper.create();
    }

    private void eglRelease() {
        mEGLWrapper.destroy();
    }

    public void post(Runnable r) {
        mRenderHandler.post(r);
    }

    /**
     * Must not be called from the render thread itself. The task can only run there, so the latch
     * would never fall. Only Exception is caught, and the Result's value is not set here.
     */
    public <T> Result<T> run(Class<T> clazz, Runnable task) {
        CountDownLatch latch = new CountDownLatch(1);
        Result<T> taskResult = new Result<>();
        // Posted at the front so it runs before work already queued with post.
        mRenderHandler.postAtFrontOfQueue(() -> {
            try {
                task.run();
            } catch (Exception e) {
                taskResult.setFail(e);
            }
            latch.countDown();
        });
        try {
            // An interrupt ends the wait early, and the returned Result may not yet reflect the
            // task.
            latch.await();
        } catch (InterruptedException ignore) {
        }
        return taskResult;
    }

    public void stop() {
        // Posted at the front, so the context is destroyed before any still-queued tasks run.
        mRenderHandler.postAtFrontOfQueue(this::eglRelease);
        HandlerThreadKt.quitSafelyCompact(mHanderThread);
    }

    public static class Result<Type> {

        private Type result;

        private Exception exception;

        public void setResult(Type result) {
            this.result = result;
        }

        public boolean isFail() {
            return exception != null;
        }

        public void setFail(Exception e) {
            this.exception = e;
        }

        /**
         * Rethrows the stored exception. If none was stored, throwing null raises
         * NullPointerException.
         */
        public void fail() throws Exception {
            throw exception;
        }
    }


    public static class EGLContextWrapper {

        /**
         * Makes create and destroy idempotent; both methods are synchronized on the wrapper.
         */
        private boolean isCreated = false;

        private EGL10 mEGL;

        private EGLConfig mEGLConfig;

        private EGLDisplay mEGLDisplay;

        private EGLConfig[] mEGLConfigs;

        private EGLSurface mEGLSurface;

        private EGLContext mEGLContext;

        private final int mWidth;

        private final int mHeight;

        private final EGLContext mShareContext;

        public EGLContextWrapper(int width, int height, EGLContext shareContext) {
            this.mWidth = width;
            this.mHeight = height;
            this.mShareContext = shareContext;
        }

        public synchronized void create() {
            if (isCreated) {
                return;
            }
            int[] version = new int[2];
            // Pbuffer attributes: width and height pairs ending with EGL_NONE.
            int[] s = new int[]{
                    EGL10.EGL_WIDTH, mWidth,
                    EGL10.EGL_HEIGHT, mHeight,
                    EGL10.EGL_NONE
            };
            mEGL = (EGL10) EGLContext.getEGL();
            mEGLDisplay = mEGL.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            mEGL.eglInitialize(mEGLDisplay, version);
            mEGLConfig = chooseConfig();
            int[] attrib_list = new int[]{
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                    EGL14.EGL_NONE
            };
            // Sharing with mShareContext lets objects created there, such as textures, be used in
            // this context.
            mEGLContext = mEGL.eglCreateContext(mEGLDisplay, mEGLConfig,
                    mShareContext == null ? EGL10.EGL_NO_CONTEXT : mShareContext, attrib_list);
            mEGLSurface = mEGL.eglCreatePbufferSurface(mEGLDisplay, mEGLConfig, s);
            // Makes the context current on the calling thread, which is why create runs on the
            // render thread through run.
            mEGL.eglMakeCurrent(mEGLDisplay, mEGLSurface, mEGLSurface, mEGLContext);
            isCreated = true;
        }

        public synchronized void destroy() {
            if (!isCreated) {
                return;
            }
            // The context is unbound before the surface and context are destroyed and the display
            // terminated. The fields are then reset so create can run again.
            mEGL.eglMakeCurrent(mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            mEGL.eglDestroySurface(mEGLDisplay, mEGLSurface);
            mEGL.eglDestroyContext(mEGLDisplay, mEGLContext);
            mEGL.eglTerminate(mEGLDisplay);
            mEGL = null;
            mEGLDisplay = null;
            mEGLConfigs = null;
            mEGLConfig = null;
            mEGLContext = null;
            mEGLSurface = null;
            isCreated = false;
        }

        /**
         * Asks for 8 bits each of red, green, blue and alpha with no depth or stencil. The first
         * eglChooseConfig call passes no array and only counts matches; the second fills an array
         * of that size.
         */
        private EGLConfig chooseConfig() {
            int[] attribList = new int[]{
                    EGL10.EGL_DEPTH_SIZE, 0,
                    EGL10.EGL_STENCIL_SIZE, 0,
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE, 4,
                    EGL10.EGL_NONE
            };

            int[] numConfig = new int[1];
            if (!mEGL.eglChooseConfig(mEGLDisplay, attribList, null, 0,
                    numConfig)) {
                throw new IllegalArgumentException("eglChooseConfig failed");
            }
            int configSize = numConfig[0];
            // This exception leaves create, is caught by run into the Result, and is logged by the
            // constructor.
            if (configSize <= 0) {
                throw new IllegalArgumentException(
                        "No configs match configSpec");
            }

            // Get all matching configurations.
            EGLConfig[] configs = new EGLConfig[configSize];
            mEGLConfigs = configs;
            if (!mEGL.eglChooseConfig(mEGLDisplay, attribList, configs, configSize,
                    numConfig)) {
                throw new IllegalArgumentException("No config chosen");
            }

            // Uses the first config EGL returned.
            return mEGLConfigs[0];
        }

    }
}
