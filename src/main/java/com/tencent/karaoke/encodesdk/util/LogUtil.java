/*
 * Sends every log call through one LogProxy held in a volatile static field, which setProxy can
 * replace at any time. Until a proxy is set, or after null is set, messages go to a proxy whose
 * methods do nothing. The Throwable overloads add a newline and the Android stack-trace text to
 * the message, then forward it at the same level.
 */
package com.tencent.karaoke.encodesdk.util;

import android.util.Log;

/**
 * log util class
 */
public class LogUtil {

    /**
     * The contract a host implements to receive messages: one method per level, plus flush.
     */
    public interface LogProxy {

        void v(String tag, String log);

        void d(String tag, String log);

        void i(String tag, String log);

        void w(String tag, String log);

        void e(String tag, String log);

        void flush();
    }

    /**
     * Used at start-up and whenever sProxy is null, so callers never reach a null receiver; it
     * drops every message and flush has no effect.
     */
    private static final LogProxy DEFAULT_PROXY = new LogProxy() {
        @Override
        public void v(String tag, String log) {
        }

        @Override
        public void d(String tag, String log) {
        }

        @Override
        public void i(String tag, String log) {
        }

        @Override
        public void w(String tag, String log) {
        }

        @Override
        public void e(String tag, String log) {
        }

        @Override
        public void flush() {

        }
    };

    /**
     * volatile, so a proxy set on one thread is seen by the unsynchronized reads in getProxy on
     * other threads.
     */
    private static volatile LogProxy sProxy = DEFAULT_PROXY;


    /**
     * Accepts null; getProxy then falls back to DEFAULT_PROXY instead of failing.
     */
    public static synchronized void setProxy(LogProxy proxy) {
        sProxy = proxy;
    }

    private static LogProxy getProxy() {
        // Reads the field once into a local, so the null check and the returned value come from
        // the same read even if setProxy runs at the same time.
        LogProxy proxy = sProxy;
        return proxy != null ? proxy : DEFAULT_PROXY;
    }

    public static void v(String tag, String log) {
        getProxy().v(tag, log);
    }

    public static void v(String tag, String log, Throwable throwable) {
        getProxy().v(tag, log + "\n" + getStackTraceString(throwable));
    }

    public static void d(String tag, String log) {
        getProxy().d(tag, log);
    }

    public static void d(String tag, String log, Throwable throwable) {
        getProxy().d(tag, log + "\n" + getStackTraceString(throwable));
    }

    public static void i(String tag, String log) {
        getProxy().i(tag, log);
    }

    public static void i(String tag, String log, Throwable throwable) {
        getProxy().i(tag, log + "\n" + getStackTraceString(throwable));
    }

    public static void w(String tag, String log) {
        getProxy().w(tag, log);
    }

    public static void w(String tag, String log, Throwable throwable) {
        getProxy().w(tag, log + "\n" + getStackTraceString(throwable));
    }

    /**
     * Only the stack trace is sent, with no message text in front of it.
     */
    public static void w(String tag, Throwable throwable) {
        getProxy().w(tag, getStackTraceString(throwable));
    }

    public static void e(String tag, String log) {
        getProxy().e(tag, log);
    }

    public static void e(String tag, String log, Throwable throwable) {
        getProxy().e(tag, log + "\n" + getStackTraceString(throwable));
    }

    public static void flush() {
        getProxy().flush();
    }

    private static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
