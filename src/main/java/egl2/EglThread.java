/*
 * Runs an EglEnv on its own HandlerThread so that GL work stays on one thread. start creates the
 * thread and posts an EglStartTask. Until that task publishes handler, post() queues tasks in
 * pendingTasks, which the task then drains. quit releases EGL and stops the looper on that thread,
 * deferring itself behind the start task if start is still running.
 */
package egl2;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLContext;

/**
 * 在单独的HandlerThread上运行EGL环境
 */
public class EglThread {
    @NonNull
    public final String threadName;
    @Nullable
    public final Thread.UncaughtExceptionHandler exceptionHandler;

    /**
     * These are set only by EglStartTask and cleared by quit; a null handler means not started,
     * still starting, or quit.
     */
    public HandlerThread thread;
    public Handler handler;
    public EglEnv eglEnv;
    public List<Runnable> pendingTasks = new CopyOnWriteArrayList<>(); //确保多线程安全性，并且 任务在开始上下文之前进行缓存
    /**
     * Kept from start so that quit can reach the thread before handler is published.
     */
    private Handler startingHandler;

    public EglThread(@NonNull String threadName) {
        this(threadName, null);
    }

    public EglThread(@NonNull String threadName, @Nullable Thread.UncaughtExceptionHandler exceptionHandler) {
        this.threadName = "EGLThread_" + threadName;
        this.exceptionHandler = exceptionHandler;
    }

    public void quit() {
        final Handler localHandler = handler;
        handler = null;
        // One looper runs messages in posting order, so this runs after EglStartTask; by then
        // handler is normally set, and the second quit takes the release path.
        if (localHandler == null) {
            // Start may still be running: quit again on the EGL thread once it has finished.
            final Handler pendingHandler = startingHandler;
            startingHandler = null;
            if (pendingHandler != null) {
                pendingHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler != null) {
                            quit();
                        } else {
                            pendingHandler.getLooper().quitSafely();
                        }
                    }
                });
            }
            return;
        }
        final EglEnv eglEnvToRelease = eglEnv;
        eglEnv = null;
        final HandlerThread threadToQuit = thread;
        thread = null;
        //必须释放相关变量
        localHandler.post(new Runnable() {
            @Override
            public void run() {
                // 在EGL线程上释放局部变量持有的EGL环境并退出线程
                localHandler.removeCallbacksAndMessages(null);
                if (eglEnvToRelease != null) {
                    eglEnvToRelease.release();
                }

                if (threadToQuit != null) {
                    threadToQuit.quitSafely();
                }
            }
        });
    }


    public EglEnv getEglEnv() {
        return eglEnv;
    }

    public void start(@Nullable EGLContext sharedContext, @Nullable Object surface, boolean useGles3) {
        HandlerThread localThread = new HandlerThread(threadName);
        localThread.start();//创建 OpenGL 线程
        Handler localHandler = new Handler(localThread.getLooper());
        startingHandler = localHandler;
        EglEnv localEglEnv = new EglEnv();

        // 在EGL线程上初始化上下文环境，完成后再设置线程、Handler和EGL环境
        localHandler.post(new EglStartTask(
                this,
                localEglEnv,
                sharedContext, surface, useGles3, localThread, localHandler));
    }


    /**
     * Reads handler once, so a concurrent quit clearing the field cannot make the post below fail.
     */
    public void post(Runnable task) {
        final Handler localHandler = handler;
        if (localHandler == null) {
            pendingTasks.add(task);
            return;
        }

        localHandler.post(task);
    }

    /**
     * Only RuntimeException is caught; it is passed to exceptionHandler with the current thread
     * field, and other throwables propagate.
     */
    public final void runSafely(@NonNull Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (exceptionHandler != null) {
                exceptionHandler.uncaughtException(thread, e);
            }
        }
    }
}
