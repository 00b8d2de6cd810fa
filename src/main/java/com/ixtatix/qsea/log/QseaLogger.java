package com.ixtatix.qsea.log;

import android.util.Log;

/** The SDK's own log lines: its task threads report closed executors and failed threads here. */
public final class QseaLogger {
    private static final String TAG = "Qsea";

    private QseaLogger() {
    }

    public static void log(String line) {
        Log.i(TAG, line);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
