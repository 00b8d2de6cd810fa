/*
 * Sends every log call to one LogProxy held in a volatile field: android.util.Log by default, or
 * the proxy given to setProxy, where null brings the default back. The Throwable overloads add a
 * newline and the stack trace to the message before handing it on.
 */
package com.tencent.component.utils;

import android.util.Log;

/**
 * Stand-in for the component library's LogUtil: writes through android.util.Log until the app sets
 * its own LogProxy (app.log3.LogManager), then hands every line to that proxy.
 */
public class LogUtil {

    public interface LogProxy {
        void v(String tag, String msg);

        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);

        void flush();
    }

    private static final LogProxy ANDROID_LOG = new LogProxy() {
        @Override
        public void v(String tag, String msg) {
            Log.v(tag, String.valueOf(msg));
        }

        @Override
        public void d(String tag, String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        @Override
        public void i(String tag, String msg) {
            Log.i(tag, String.valueOf(msg));
        }

        @Override
        public void w(String tag, String msg) {
            Log.w(tag, String.valueOf(msg));
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, String.valueOf(msg));
        }

        @Override
        public void flush() {
        }
    };

    private static volatile LogProxy sProxy = ANDROID_LOG;

    public static void setProxy(LogProxy proxy) {
        sProxy = proxy != null ? proxy : ANDROID_LOG;
    }

    private static String withStack(String msg, Throwable tr) {
        return tr == null ? msg : msg + "\n" + Log.getStackTraceString(tr);
    }

    public static void v(String tag, String msg) {
        sProxy.v(tag, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        sProxy.v(tag, withStack(msg, tr));
    }

    public static void d(String tag, String msg) {
        sProxy.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        sProxy.d(tag, withStack(msg, tr));
    }

    public static void i(String tag, String msg) {
        sProxy.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        sProxy.i(tag, withStack(msg, tr));
    }

    public static void w(String tag, String msg) {
        sProxy.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        sProxy.w(tag, withStack(msg, tr));
    }

    public static void w(String tag, Throwable tr) {
        sProxy.w(tag, withStack("", tr));
    }

    public static void e(String tag, String msg) {
        sProxy.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        sProxy.e(tag, withStack(msg, tr));
    }

    public static void e(String tag, Throwable tr) {
        sProxy.e(tag, withStack("", tr));
    }

    public static void flush() {
        sProxy.flush();
    }
}
