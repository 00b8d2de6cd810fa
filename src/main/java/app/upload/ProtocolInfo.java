/*
 * Exposes the file and upload types that UploadTask.useQnuUpload checks, plus a protocol id.
 */
package app.upload;

public interface ProtocolInfo {
    int getProtocolFileType();

    int getProtocolId();

    int getProtocolUploadType();
}
