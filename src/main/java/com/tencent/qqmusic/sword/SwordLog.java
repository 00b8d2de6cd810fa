/*
 * Process-wide logging front that forwards to a replaceable ISwordLog delegate, but only while
 * debug is enabled. The default delegate discards messages and only prints the stack trace of
 * errors passed with a throwable. getInstance uses double-checked locking on a volatile field, so
 * a single instance is created.
 */
package com.tencent.qqmusic.sword;

public class SwordLog implements ISwordLog {
    private static volatile SwordLog mInstance = null;
    private boolean isDebug = false;

    private ISwordLog iSwordLog = new ISwordLog() {
        @Override
        public void logE(String tag, String msg) {
        }

        @Override
        public void logE(String tag, String msg, Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void logI(String tag, String msg) {
        }
    };

    public static SwordLog getInstance() {
        if (mInstance == null) {
            synchronized (SwordLog.class) {
                if (mInstance == null) {
                    mInstance = new SwordLog();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void logE(String tag, String msg) {
        if (isDebug) {
            iSwordLog.logE(tag, msg);
        }
    }

    @Override
    public void logE(String tag, String msg, Throwable e) {
        if (isDebug) {
            iSwordLog.logE(tag, msg, e);
        }
    }

    @Override
    public void logI(String tag, String msg) {
        if (isDebug) {
            iSwordLog.logI(tag, msg);
        }
    }

    /**
     * Defaults to false, so nothing reaches any delegate until this is called with true.
     */
    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * Replaces the default delegate; later log calls forward to the given one.
     */
    public void setILog(ISwordLog iLog) {
        iSwordLog = iLog;
    }
}
