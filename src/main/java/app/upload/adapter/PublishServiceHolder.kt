package app.upload.adapter

import app.model.OpusUploadModel

object PublishServiceHolder {
    /**
     * Must be assigned before first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serviceAdapter: OpusUploadModel

    /** serviceAdapter, under the name the album publish business reads it by. */
    fun getService(): OpusUploadModel = serviceAdapter

    /** serviceAdapter, under the name the upload tasks read it by. */
    @JvmName("serviceAdapterForUpload")
    fun getServiceAdapter(): OpusUploadModel = serviceAdapter
}
