/*
 * Callback contract through which the linker reports status codes, link task results, and each
 * library's load success or failure.
 */
package com.tencent.solinker;

public interface LoadListener {
    void onCodeReported(int code, String message);

    void onResultReady(LinkResult result);

    void onLoadSuccess(LinkResult result);

    void onLoadFailed(LinkResult result, Throwable throwable);
}
