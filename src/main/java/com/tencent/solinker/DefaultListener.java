/*
 * Forwards each load event to whatever callback SoInstallerHolder holds at that moment; with none
 * set, the event is dropped.
 */
package com.tencent.solinker;

/**
 * The manager's listener: hands every event on to the callback set in SoInstallerHolder, if any.
 */
public class DefaultListener implements LoadListener {
    @Override
    public void onCodeReported(int code, String message) {
        // Read once into a local, so the null check and the call see the same callback even if the
        // field changes in between.
        LoadListener callback = SoInstallerHolder.callback;
        if (callback != null) {
            callback.onCodeReported(code, message);
        }
    }

    @Override
    public void onResultReady(LinkResult result) {
        LoadListener callback = SoInstallerHolder.callback;
        if (callback != null) {
            callback.onResultReady(result);
        }
    }

    @Override
    public void onLoadSuccess(LinkResult result) {
        LoadListener callback = SoInstallerHolder.callback;
        if (callback != null) {
            callback.onLoadSuccess(result);
        }
    }

    @Override
    public void onLoadFailed(LinkResult result, Throwable throwable) {
        LoadListener callback = SoInstallerHolder.callback;
        if (callback != null) {
            callback.onLoadFailed(result, throwable);
        }
    }
}
