/*
 * Runs first on the new EGL thread and initializes EglEnv through runSafely, so an init exception
 * is reported rather than thrown. It then binds the context to this thread and publishes the
 * thread, env and handler into EglThread. After that, post() goes straight to the handler, and the
 * queued tasks run here in insertion order.
 */
package egl2;

import android.os.Handler;
import android.os.HandlerThread;

import javax.microedition.khronos.egl.EGLContext;

/**
 * 在EGL线程上初始化EGL环境，然后设置线程、环境和Handler并执行缓存的任务
 */
public class EglStartTask implements Runnable {
    public final EglThread eglThread;
    public final EGLContext sharedContext;
    public final Object nativeWindow;
    public final boolean useGles3;
    public final EglEnv eglEnv;
    public final HandlerThread thread;
    public final Handler handler;

    public EglStartTask(EglThread glThread, EglEnv eglEnv, EGLContext sharedContext, Object nativeWindow, boolean useGles3, HandlerThread thread, Handler handler) {
        eglThread = glThread;
        this.eglEnv = eglEnv;
        this.sharedContext = sharedContext;
        this.nativeWindow = nativeWindow;
        this.useGles3 = useGles3;
        this.thread = thread;
        this.handler = handler;
    }

    @Override
    public void run() {
        // 安全地初始化EGL环境
        eglThread.runSafely(new EglInitRunnable(this));
        // The result is ignored; if init failed before initialized was set, this returns false and
        // the tasks below run without a current context.
        eglEnv.makeCurrent();
        eglThread.thread = thread;
        eglThread.eglEnv = eglEnv;
        eglThread.handler = handler;
        for (Runnable runnable : eglThread.pendingTasks) {
            runnable.run();
        }
        eglThread.pendingTasks.clear();
    }
}
