/*
 * Upload outcome: the owning task, returned bytes and a result code, also typed as an
 * UploadBridge.
 */
package app.upload;

import app.upload8.UploadBridge;

public interface UploadResult extends UploadBridge {

    public UploadTask getTask();

    public byte[] getData();

    public int getResultCode();
}
