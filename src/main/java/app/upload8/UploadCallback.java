/*
 * Receives events for one upload task, keyed by taskId: connection, byte progress, state changes
 * and control responses, then success, failure with its codes, or cancellation.
 */
package app.upload8;

public interface UploadCallback {

    void onConnected(long taskId, String ip);

    void onProgress(long taskId, long uploaded, long total);

    void onStateChanged(long taskId, int state);

    void onControlRsp(long taskId, long controlData);

    void onSucceed(long taskId, long fileId);

    void onFailed(long taskId, int statusCode, int step, String msg, int cosHttpCode, int qnuCode, String logId, String reqId);

    void onCanceled(long taskId, int reason, int step);
}
