package app.model

/**
 * 文件上传回调
 */
interface UploadCallback<T> {
    val isRunning: Boolean

    fun addListener(listener: UploadListener<T>)
    fun removeListener(listener: UploadListener<T>)

    fun cancel()
    fun onSuccess(data: T)
    /**
     * Failure gets only the payload, with no error code, unlike onError.
     */
    fun onFailure(data: T)
}
