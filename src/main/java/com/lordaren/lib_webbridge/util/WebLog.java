/*
 * Routes every bridge log call through one static, swappable LogProxy. Each level reads the field
 * once into a local, so a concurrent setProxy cannot null it between the check and the call. The
 * Throwable variant folds the stack trace into the message and takes the same path.
 */
package com.lordaren.lib_webbridge.util;

import android.util.Log;

/**
 * The web bridge's log: each level goes to the proxy that the app sets (WebBridgeManager routes it
 * to LogUtil), or to android.util.Log until one is set.
 */
public final class WebLog {

    /** Where the bridge's log lines go. */
    public interface LogProxy {
        void v(String tag, String msg);

        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);

        void flush();
    }

    /**
     * volatile makes a proxy set on one thread visible to loggers on other threads; null means the
     * android.util.Log fallback is used.
     */
    private static volatile LogProxy sProxy;

    private WebLog() {
    }

    /**
     * Passing null restores the android.util.Log fallback.
     */
    public static void setProxy(LogProxy proxy) {
        sProxy = proxy;
    }

    public static void v(String tag, String msg) {
        LogProxy proxy = sProxy;
        if (proxy != null) {
            proxy.v(tag, msg);
        } else {
            // On the fallback, String.valueOf logs a null message as "null"; a set proxy receives
            // msg unchanged, even when it is null.
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        LogProxy proxy = sProxy;
        if (proxy != null) {
            proxy.d(tag, msg);
        } else {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        LogProxy proxy = sProxy;
        if (proxy != null) {
            proxy.i(tag, msg);
        } else {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        LogProxy proxy = sProxy;
        if (proxy != null) {
            proxy.w(tag, msg);
        } else {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        LogProxy proxy = sProxy;
        if (proxy != null) {
            proxy.e(tag, msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        // The char '\n' is concatenated, giving the message, a newline, then the trace; a null
        // Throwable yields an empty trace.
        e(tag, msg + '\n' + Log.getStackTraceString(t));
    }

    public static void flush() {
        LogProxy proxy = sProxy;
        if (proxy != null) {
            // Without a proxy, flush does nothing, since there is no fallback for it.
            proxy.flush();
        }
    }
}
