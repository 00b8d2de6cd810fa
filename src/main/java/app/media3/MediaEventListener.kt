package app.media3

import upload.route.UploadRoute
import app.flow.UploadTask

/**
 * Route arguments are nullable, and so is the task of onFileAdded and onProgress, so handlers must
 * cope without them; the session and chunk events always carry their task.
 */
interface MediaEventListener {

    fun onError(errorCode: Int, detail: String?, taskInfo: UploadRoute?)

    fun onPrepared(taskInfo: UploadRoute?)

    fun onReleased(taskInfo: UploadRoute?)

    fun onSessionOpened(taskId: UploadTask)

    fun onFileAdded(taskId: UploadTask?, filePath: String?)

    fun onSessionClosed(taskId: UploadTask)

    fun onSegmentWritten(taskId: UploadTask, taskInfo: UploadRoute?, segmentIndex: Int, totalSegments: Int, filePath: String?, fileSize: Long, chunkSize: Int, bufferSize: Int)

    /**
     * offset and totalBytes are Long, so transfers past Int range fit.
     */
    fun onChunkUploaded(taskId: UploadTask, taskInfo: UploadRoute?, offset: Long, flushBytes: Int, totalBytes: Long)

    fun onProgress(taskId: UploadTask?, taskInfo: UploadRoute?)
}
