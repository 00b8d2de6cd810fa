/*
 * Receives an upload task's progress, success with an untyped result, and failure with a code,
 * optional message and Bundle.
 */
package app.flow

import android.os.Bundle

interface UploadTaskListener {
    /**
     * 进度回调
     */
    fun onUploadProgress(taskId: String, currSize: Long, totalSize: Long)

    /**
     * 上传成功回调
     */
    fun onUploadSuccess(taskId: String, result: Any?)

    /**
     * 上传失败回调
     */
    fun onUploadError(taskId: String, errCode: Int, errMsg: String? = "", bundle: Bundle? = null)
}
