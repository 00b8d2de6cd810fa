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

    /** startPublish under the name the local songs page calls when a work is published now. */
    fun uploadOpus(data: T) = startPublish(data)

    /** startPublish under the name the feed's publish helper calls. */
    fun upload(data: T) = startPublish(data)

    /** startPublish under the name the album edit page publishes its album by. */
    fun editAlbum(data: T) = startPublish(data)

    /** startPublish, under the name the save-publish provider calls once a work saved to publish now is stored. */
    fun deleteCache(data: T) = startPublish(data)

    /** startPublish, under the name the draft page calls when a draft is published now. */
    fun onSongChanged(data: T) = startPublish(data)

    /** Cancels the publishing of this data (the album publisher's name; the song publisher's is cancelPublishSong). */
    fun cancelPublish(data: T) = cancelPublishSong(data)

    fun cancelPublishSong(data: T) {
    }

    /** Whether this data is being published; a publisher that queues several (the song's) overrides this. */
    fun isPublishing(data: T): Boolean = isRunning

    /** Publishes the current data again; a publisher that keeps its data (the album's) overrides this. */
    fun retry() {
    }
}
