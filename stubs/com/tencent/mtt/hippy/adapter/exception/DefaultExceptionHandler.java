// Stand-in for the Hippy JS engine SDK: the engine's default handler of script and native errors, which logs them.
package com.tencent.mtt.hippy.adapter.exception;

import android.util.Log;

import com.tencent.mtt.hippy.common.HippyJsException;

public class DefaultExceptionHandler {
    private static final String TAG = "HippyException";

    public void handleJsException(HippyJsException exception) {
        Log.e(TAG, "js exception: " + (exception == null ? null : exception.getMessage()));
    }

    public void handleNativeException(Exception exception, boolean haveCaught) {
        Log.e(TAG, "native exception, caught=" + haveCaught, exception);
    }

    public void handleBackgroundTracing(String details) {
        Log.w(TAG, "background tracing: " + details);
    }
}
