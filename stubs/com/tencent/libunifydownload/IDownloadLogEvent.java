// Stands in for the unified download SDK's com.tencent.libunifydownload.IDownloadLogEvent: where the SDK writes its log.
package com.tencent.libunifydownload;

public interface IDownloadLogEvent {
    void debugLog(String message);

    void errorLog(String message);

    void infoLog(String message);

    void traceLog(String message);

    void warnLog(String message);
}
