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

    /** Starts publishing data: the publish controllers' work. */
    fun startPublish(data: T)

    /** startPublish under the name the feed's publish helper calls. */
    fun upload(data: T) = startPublish(data)

    /** Publishes the current data again; a publisher that keeps its data (the album's) overrides this. */
    fun retry() {
    }
}
