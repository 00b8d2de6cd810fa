package upload.client

/**
 * Sends one request; a null callback is allowed, and the shown client then reports nothing.
 */
interface Uploader {
    fun upload(request: UploadRequest, callback: UploadCallback?)

    /** The name the tasks and the handshake send with. */
    fun send(request: UploadRequest, callback: UploadCallback?) = upload(request, callback)
}
