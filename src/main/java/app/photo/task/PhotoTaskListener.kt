/*
 * Callbacks through which a WorkUploader reports state changes, a result code with an optional
 * message and Bundle, and upload progress.
 */
package app.photo.task

import android.os.Bundle

interface PhotoTaskListener {
    fun onStateChanged(uploaderInternal: WorkUploader, state: PhotoTaskState)

    fun onResult(
        uploaderInternal: WorkUploader,
        result: Int,
        message: String?,
        info: Bundle?
    )

    fun onProgress(uploaderInternal: WorkUploader, uploadSize: Long, totalSize: Long)
}
