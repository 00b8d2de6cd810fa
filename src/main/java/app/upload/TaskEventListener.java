/*
 * Callbacks an upload task reports through: begin with an offset, progress as total and current
 * size, server response, success with a result object, or an error code.
 */
package app.upload;

import android.os.Bundle;

public interface TaskEventListener {
    public void onProgress2(UploadTask task, long totalSize, long current);

    public void onSuccess(UploadTask task, Object obj);

    public void onError(UploadTask task, int errorCode);

    public void onBegin(UploadTask task, long offset);

    public void onResponse(UploadTask task, int errorCode, String url, Bundle bundle);
}
