package com.lordaren.base.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread, on one background handler thread, or on a small pool.
 */
public final class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThreadUtils-pool");
        t.setDaemon(true);
        return t;
    });
    private static volatile Handler workHandler;

    private ThreadUtils() {
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /** The main thread's handler. */
    public static Handler f() {
        return mainHandler;
    }

    /** The handler of the one background thread. */
    public static Handler getHandler() {
        if (workHandler == null) {
            synchronized (ThreadUtils.class) {
                if (workHandler == null) {
                    HandlerThread thread = new HandlerThread("ThreadUtils-work");
                    thread.start();
                    workHandler = new Handler(thread.getLooper());
                }
            }
        }
        return workHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Posts to the main thread. */
    public static void post(Runnable r) {
        mainHandler.post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        mainHandler.postDelayed(r, delayMs);
    }

    public static void postToMainThread(Runnable r) {
        mainHandler.post(r);
    }

    /** Runs at once when on the main thread, else posts there. */
    public static void runOnUiThread(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public static void runOnUiThread(Runnable r, long delayMs) {
        mainHandler.postDelayed(r, delayMs);
    }

    public static void runOnMainThread(Runnable r) {
        runOnUiThread(r);
    }

    /** Same as runOnUiThread. */
    public static void j(Runnable r) {
        runOnUiThread(r);
    }

    /** Runs on the background handler thread. */
    public static void k(Runnable r) {
        getHandler().post(r);
    }

    /** Runs on the background handler thread after the delay. */
    public static void k(Runnable r, int delayMs) {
        getHandler().postDelayed(r, delayMs);
    }

    public static void runOnTaskRunner(Runnable r) {
        pool.execute(r);
    }

    public static void execute(Runnable r) {
        pool.execute(r);
    }
}
