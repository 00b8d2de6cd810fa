// Stands in for the unified download SDK's com.tencent.libunifydownload.IDownloadEvent: the events of one task.
package com.tencent.libunifydownload;

import java.util.Map;

public interface IDownloadEvent {
    void onDownloadStart(long taskId, TaskInfo taskInfo);

    void onHttpHeaderResp(long taskId, TaskInfo taskInfo, int httpStatus, Map<String, String> headers);

    /** progress is in percent, 0 to 100. */
    void onDownloadProgress(long taskId, TaskInfo taskInfo, double progress);

    void onStreamData(long taskId, TaskInfo taskInfo, byte[] data, long offset, long totalSize);

    void onDownloadSuccess(long taskId, TaskInfo taskInfo);

    void onDownloadFail(long taskId, TaskInfo taskInfo, int errorCode);
}
