/*
 * A presenter over OpusUploadModel that exposes the task manager and two upload callbacks, one for
 * songs and one for albums. It starts song, file, image and cover uploads, reporting through
 * ProxyUploadCallback. It also classifies error codes and extracts ids and urls from untyped
 * results. Its one default method lets a null extras map through by substituting an empty HashMap
 * before calling uploadImage.
 */
package app.model

import app.upload6.ProxyUploadCallback
import com.tencent.component.cache.database.DbCacheVersionChangeHandler as DbCache
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs
import services.BasePresenter

interface UploadView : BasePresenter<OpusUploadModel> {
    val isUploading: Boolean
    val uploadTaskManager: UploadTaskManager
    val songUploadCallback: UploadCallback<LocalOpusInfoCacheData>
    /**
     * May be null, unlike the song callback, so album callers must handle its absence.
     */
    val albumUploadCallback: UploadCallback<AlbumEditArgs>?

    fun onDestroy()
    val isLoggedIn: Boolean

    /**
     * Results are untyped, so each getter returns null when it finds no matching value.
     */
    fun getSongIdFromResult(result: Any?): String?
    fun getAlbumUrlFromResult(result: Any?): String?
    fun getCoverUrlFromResult(result: Any?): String?

    fun isRetryableError(errorCode: Int?): Boolean
    fun isNetworkError(errorCode: Int?): Boolean
    fun setAutoRetry(autoRetry: Boolean)

    fun retryUpload(opusId: String, callback: ProxyUploadCallback?)
    fun isFileValid(filePath: String): Boolean
    fun checkSongData(songData: LocalOpusInfoCacheData): Boolean

    /** Whether the opus is one the upload service takes (the feed uploads its dry track only then). */
    fun isOpusUploadable(songData: LocalOpusInfoCacheData?): Boolean

    /**
     * The callback is optional here, unlike in uploadSong and startUploadCover, which require one.
     */
    fun uploadFile(args: UploadFileArgs, callback: ProxyUploadCallback?)

    fun uploadSong(uuid: String, callback: ProxyUploadCallback)
    fun cancelUpload(uuid: String)
    /**
     * Returns Any?, so callers must cast the result or ignore it.
     */
    fun uploadImage(imagePath: String, imageType: Int, bizId: Int, mapExt: HashMap<String, ByteArray>, uploadTaskUIListener: ProxyUploadCallback?): Any?

    /** uploadImage, under the name the photo gallery calls it; no extras are sent as none. */
    fun upload(imagePath: String, imageType: Int, bizId: Int, extras: HashMap<String, ByteArray>?, callback: ProxyUploadCallback?): Any? =
        uploadImage(imagePath, imageType, bizId, extras ?: HashMap(), callback)
    fun startUploadCover(cid: String, callback: ProxyUploadCallback)

    fun notifyError(cid: String, errCode: Int)
    fun notifyProgress(cid: String, currentSize: Int, callback: ProxyUploadCallback)

    fun getCacheTable(): DbCache.VersionChangeListener?

    fun updateLorveTia(opusInfoCacheData: LocalOpusInfoCacheData, opusId: String)

    fun setUploadState(uploadState: Int)

    fun removeCache(opusId: String)

    /** Reloads the upload configuration, as after an account change. */
    fun resetUploadState()
}
