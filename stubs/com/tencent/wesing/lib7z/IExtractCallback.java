// Stand-in for the callback of the native 7z extraction library (lib7z).
package com.tencent.wesing.lib7z;

public interface IExtractCallback {
    void onStart();

    void onGetFileNum(int fileNum);

    void onProgress(String name, long size);

    void onError(int errorCode, String message);

    void onSucceed();
}
