/*
 * Receives an upload's progress, completion and errors for a payload of type T, which may be null.
 */
package app.model

import android.os.Bundle

interface UploadListener<T> {
    /**
     * 上传进度通知
     */
    fun onProgress(progress: Float, model: T?)

    /**
     * 上传完成通知
     */
    fun onComplete(data: T?)

    /**
     * 上传错误通知
     * @param extras 错误相关的额外信息
     */
    fun onError(errorCode: Int, errorMsg: String, data: T?, extras: Bundle?)
}
