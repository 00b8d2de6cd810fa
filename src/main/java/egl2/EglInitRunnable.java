/*
 * Runs EglEnv.init with the settings stored in an EglStartTask.
 */
package egl2;

/**
 * 包装一下 初始化 线程加载上下文
 */
public class EglInitRunnable implements Runnable {
    public final EglStartTask startTask;

    public EglInitRunnable(EglStartTask task) {
        startTask = task;
    }

    @Override
    public void run() {
        startTask.eglEnv.init(startTask.sharedContext, startTask.nativeWindow, startTask.useGles3);
    }
}
