/*
 * Implements UploadView by passing each call to an upload backend. ProxyUploadManager handles
 * file, photo and task operations, and RawSoundPublishController handles opus checks.
 * ObbebexConfigStore, LocalUploadTaskStore, UploadService and UploadManagerFactory handle settings
 * and state. Most members first test one bit of SwordSwitches.switches22 and, if it is set, call
 * SwordProxy with a fixed id; a supported result replaces the body, either as the return value or
 * by ending a Unit method early. The instance keeps a Context between onCreate and onDestroy, plus
 * the injected OpusUploadModel. Companion helpers turn untyped upload results into URLs,
 * thumbnails or a FileUploadResult.
 */
package app.upload.adapter

import android.content.Context
import album.request.PublishAlbumController
import app.db.LocalUploadTaskStore
import app.model.FileUploadResult
import app.model.OpusUploadModel
import app.model.UploadCallback
import app.model.UploadFileArgs
import app.model.UploadTaskManager
import app.model.UploadView
import app.party3.PublishSongController
import app.photoupload.PhotoUploadResult
import app.obbebex.ObbebexConfigStore
import app.upload6.ProxyUploadCallback
import app.upload7.UploadCacheUpgradeListener
import com.tencent.component.cache.database.DbCacheVersionChangeHandler
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uploadservice.business.manager.UploadRetryManager
import com.tencent.ralroza.uploadservice.business.raw.RawSoundPublishController
import com.tencent.ralroza.uploadservice.upload.okhttp.UploadService
import com.tencent.ralroza.uploadservice.upload.task.manager.ProxyUploadManager
import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs
import java.io.File
import karaoke.report.ReportHelper
import song.upload.SongUploadState
import taskpool.ThreadPools
import app.upload.UploadManager2.UploadManagerFactory

/**
 * 上传服务适配器
 */
class UploadServiceAdapter : UploadView {
  /**
   * Set only by onCreate and cleared by onDestroy, so it is null before the first onCreate and
   * after onDestroy. No method in this class reads it.
   */
  var context: Context? = null
  /**
   * Set by injectAdapter and null until that is called.
   */
  var adapter: OpusUploadModel? = null

  /**
   * Bit 6 of switches22[14] gates the proxy. A byte of 64 gives (64 shr 6) and 1 = 1, so
   * SwordProxy is consulted; 63 gives 0, so it is skipped. Otherwise the path counts as valid when
   * ProxyUploadManager already holds an upload task for it.
   */
  override fun isFileValid(filePath:String):Boolean {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[14].toInt() shr 6 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(filePath, this, 50519)
      if (result.isSupported) return result.result as Boolean
    }
    return ProxyUploadManager.hasUploadTask(filePath)
  }

  /**
   * Has no switch check. Any result that is not a SongUploadState, including null, gives null;
   * otherwise its url is returned.
   */
  override fun getCoverUrlFromResult(result:Any?):String? {
    return (result as? SongUploadState)?.url
  }

  /**
   * A supported proxy result ends the call without uploading. Otherwise both arguments go
   * unchanged to ProxyUploadManager.uploadCommonFile.
   */
  override fun uploadFile(fileArgs:UploadFileArgs, callback:ProxyUploadCallback?) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[17].toInt() shr 6 and 1) > 0) {
      val result1 = SwordProxy.proxyMoreArgs(
          arrayOf<Any?>(fileArgs, callback),
          this, 50543)
      if (result1.isSupported) return
    }
    ProxyUploadManager.uploadCommonFile(fileArgs, callback)
  }

  /**
   * Always returns the PublishSongController object, with no switch check.
   */
  override val songUploadCallback:UploadCallback<LocalOpusInfoCacheData> get() {
    return PublishSongController
  }

  /**
   * Stores the model both on this instance and in PublishServiceHolder.serviceAdapter, so the
   * holder always sees the latest injected model. A supported proxy result skips both writes.
   */
  override fun injectAdapter(adapter:OpusUploadModel) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[9].toInt() shr 6 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(adapter, this, 50479)
      if (result.isSupported) return
    }
    this.adapter = adapter
    PublishServiceHolder.serviceAdapter = adapter
  }

  /**
   * Hands the opus data and the file path to RawSoundPublishController.tryUpload.
   */
  override fun updateLorveTia(data:LocalOpusInfoCacheData, filePath:String) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[33].toInt() shr 4 and 1) > 0) {
      val result1 = SwordProxy.proxyMoreArgs(
          arrayOf<Any?>(data, filePath),
          this, 50669)
      if (result1.isSupported) return
    }
    RawSoundPublishController.tryUpload(data, filePath)
  }

  /**
   * The nullable input goes straight to RawSoundPublishController.isNeedUpload. checkSongData
   * calls this method, so it goes through the same switch check.
   */
  override fun isOpusUploadable(songData:LocalOpusInfoCacheData?):Boolean {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[32].toInt() shr 6 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(songData, this, 50663)
      if (result.isSupported) return result.result as Boolean
    }
    return RawSoundPublishController.isNeedUpload(songData)
  }

  /** isOpusUploadable, under the interface's name. */
  override fun checkSongData(songData:LocalOpusInfoCacheData):Boolean = isOpusUploadable(songData)

  /**
   * Only -8004 counts as retryable; null and every other code give false. This set is separate
   * from UploadErrorChecker's lists.
   */
  override fun isRetryableError(errorCode:Int?):Boolean {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[21].toInt() shr 3 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(errorCode, this, 50572)
      if (result.isSupported) return result.result as Boolean
    }
    return errorCode == -8004
  }

  /**
   * Returns the UploadRetryManager singleton unless a supported proxy result supplies the manager.
   */
  override val uploadTaskManager:UploadTaskManager get() {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[31].toInt() shr 0 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(null, this, 50649)
      if (result.isSupported) return result.result as UploadTaskManager
    }
    return UploadRetryManager.INSTANCE
  }

  /**
   * Forwards the same path and callback to ProxyUploadManager.uploadPrivateMsgPhoto.
   */
  override fun uploadSong(imagePath:String, callback:ProxyUploadCallback) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[13].toInt() shr 2 and 1) > 0) {
      val result1 = SwordProxy.proxyMoreArgs(
          arrayOf<Any?>(imagePath, callback),
          this, 50507)
      if (result1.isSupported) return
    }
    ProxyUploadManager.uploadPrivateMsgPhoto(imagePath, callback)
  }

  /**
   * Reads PublishAlbumController.instance on each access, with no switch check.
   */
  override val albumUploadCallback:UploadCallback<AlbumEditArgs>? get() {
    return PublishAlbumController.instance
  }

  /**
   * Forwards the path, the type and the callback to ProxyUploadManager.uploadAvatar.
   */
  override fun notifyProgress(imagePath:String, type:Int, callback:ProxyUploadCallback) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[14].toInt() shr 3 and 1) > 0) {
      val result = SwordProxy.proxyMoreArgs(
          arrayOf<Any?>(imagePath, type, callback),
          this, 50516)
      if (result.isSupported) return
    }
    ProxyUploadManager.uploadAvatar(imagePath, type, callback)
  }

  /**
   * Removes the task keyed by this path in ProxyUploadManager, the same key that isFileValid looks
   * up.
   */
  override fun cancelUpload(filePath:String) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[25].toInt() shr 3 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(filePath, this, 50604)
      if (result.isSupported) return
    }
    ProxyUploadManager.removeUploadTask(filePath)
  }

  override val isUploading:Boolean get() {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[26].toInt() shr 5 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(null, this, 50614)
      if (result.isSupported) return result.result as Boolean
    }
    // Returns the same ObbebexConfigStore flag that setAutoRetry writes.
    return ObbebexConfigStore.isForceObbebex
  }

  override fun onCreate(context:Context?) {
    this.context = context
  }

  override fun onDestroy() {
    context = null
  }

  /**
   * Passes the int straight to setLogLevel on the manager from UploadManagerFactory.get(), which
   * is fetched on every call.
   */
  override fun setUploadState(state:Int) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[28].toInt() shr 1 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(state, this, 50626)
      if (result.isSupported) return
    }
    UploadManagerFactory.get().setLogLevel(state)
  }

  /**
   * Starts ProxyUploadManager.uploadGarviBex for the path; the callback may be null and is passed
   * on as is.
   */
  override fun retryUpload(filePath:String, callback:ProxyUploadCallback?) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[16].toInt() shr 3 and 1) > 0) {
      val result = SwordProxy.proxyMoreArgs(
          arrayOf<Any?>(filePath, callback),
          this, 50532)
      if (result.isSupported) return
    }
    ProxyUploadManager.uploadGarviBex(filePath, callback)
  }

  /**
   * Calls LocalUploadTaskStore.init with the uid; this method removes nothing itself.
   */
  override fun removeCache(uid:String) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[11].toInt() shr 1 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(uid, this, 50490)
      if (result.isSupported) return
    }
    LocalUploadTaskStore.init(uid)
  }

  /**
   * Runs initConfig again on the UploadService singleton.
   */
  override fun resetUploadState() {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[29].toInt() shr 0 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(null, this, 50633)
      if (result.isSupported) return
    }
    UploadService.getInstance().initConfig()
  }

  /**
   * Writes the flag that isUploading reads back, so setAutoRetry(true) makes isUploading true
   * unless a proxy intercepts either side.
   */
  override fun setAutoRetry(enabled:Boolean) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[27].toInt() shr 3 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(enabled, this, 50620)
      if (result.isSupported) return
    }
    ObbebexConfigStore.isForceObbebex = enabled
  }

  /**
   * Delegates to UploadErrorChecker.isRecoverableError, so -7001 counts as a network error and
   * -8004 does not.
   */
  override fun isNetworkError(errorCode:Int?):Boolean {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[20].toInt() shr 6 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(errorCode, this, 50567)
      if (result.isSupported) return result.result as Boolean
    }
    return UploadErrorChecker.isRecoverableError(errorCode)
  }

  /**
   * Reports ProxyUploadManager's login state.
   */
  override val isLoggedIn:Boolean get() {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[26].toInt() shr 1 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(null, this, 50610)
      if (result.isSupported) return result.result as Boolean
    }
    return ProxyUploadManager.isLoginState()
  }

  /**
   * Builds a new UploadCacheUpgradeListener on every call, so two calls never return the same
   * instance unless the proxy supplies them.
   */
  override fun getCacheTable():DbCacheVersionChangeHandler.VersionChangeListener? {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[11].toInt() shr 5 and 1) > 0) {
      val result =
        SwordProxy.proxyOneArg(null, this, 50494)
      if (result.isSupported) return result.result as DbCacheVersionChangeHandler.VersionChangeListener?
    }
    return UploadCacheUpgradeListener()
  }

  /**
   * Forwards the path and callback to ProxyUploadManager.uploadAuthTempPhoto.
   */
  override fun startUploadCover(imagePath:String, callback:ProxyUploadCallback) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[14].toInt() shr 0 and 1) > 0) {
      val result = SwordProxy.proxyMoreArgs(
          arrayOf<Any?>(imagePath, callback),
          this, 50513)
      if (result.isSupported) return
    }
    ProxyUploadManager.uploadAuthTempPhoto(imagePath, callback)
  }

  /**
   * Returns whatever ProxyUploadManager.uploadPhoto returns, untyped. mapExt holds raw byte values
   * keyed by string and is passed through unchanged.
   */
  override fun uploadImage(imagePath:String, imageType:Int, bizId:Int, mapExt:HashMap<String, ByteArray>, uploadTaskUIListener:ProxyUploadCallback?):Any? {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[15].toInt() shr 5 and 1) > 0) {
      val result = SwordProxy.proxyMoreArgs(
          arrayOf<Any?>(imagePath, imageType, bizId, mapExt, uploadTaskUIListener),
          this, 50526)
      if (result.isSupported) return result.result
    }
    return ProxyUploadManager.uploadPhoto(imagePath, imageType, bizId, mapExt, uploadTaskUIListener)
  }

  /**
   * Returns PhotoUploadResult.url through getResultUrl, so a SongUploadState or null gives null.
   */
  override fun getSongIdFromResult(result:Any?):String? {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[18].toInt() shr 2 and 1) > 0) {
      val result1 = SwordProxy.proxyOneArg(result, this, 50547)
      if (result1.isSupported) return result1.result as String?
    }
    return getResultUrl(result)
  }

  /**
   * The switch check runs on the caller's thread. An empty path returns before any work is queued.
   */
  override fun notifyError(filePath:String, errorCode:Int) {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[34].toInt() shr 1 and 1) > 0) {
      val result = SwordProxy.proxyMoreArgs(
          arrayOf<Any?>(filePath, errorCode),
          this, 50674)
      if (result.isSupported) return
    }
    if (filePath.isNullOrEmpty()) return
    // 在后台线程上报文件大小
    ThreadPools.getDefaultPool().submit { token ->
      val jobSwitches = SwordSwitches.switches22
      // The job repeats the gate with its own bit and id, passing the pool token and no receiver.
      // A supported result becomes the job's value.
      if (jobSwitches != null && (jobSwitches[34].toInt() shr 6 and 1) > 0) {
        val result = SwordProxy.proxyMoreArgs(
            arrayOf<Any?>(filePath, errorCode, token),
            null, 50679)
        if (result.isSupported) return@submit result.result
      }
      // File.length() returns 0 for a missing file, so the report still runs, with size 0.
      ReportHelper.reportFileSize(File(filePath).length(), errorCode)
      // The job's value is null after a normal report.
      null
    }
  }

  /**
   * Returns the PhotoUploadResult thumbnail through getResultToken; any other type gives null.
   */
  override fun getAlbumUrlFromResult(result:Any?):String? {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[18].toInt() shr 4 and 1) > 0) {
      val result1 = SwordProxy.proxyOneArg(result, this, 50549)
      if (result1.isSupported) return result1.result as String?
    }
    return getResultToken(result)
  }

  companion object {
    /**
     * Returns null only through the proxy. Input that is not a SongUploadState gives a
     * FileUploadResult whose four fields are all null.
     */
    fun parseUploadResult(result:Any?):FileUploadResult? {
      val switches22 = SwordSwitches.switches22
      if (switches22 != null && (switches22[8].toInt() shr 0 and 1) > 0) {
        val result1 = SwordProxy.proxyOneArg(result, this, 50465)
        if (result1.isSupported) return result1.result as FileUploadResult?
      }
      val songData = result as? SongUploadState
      // When present, the note_file_id entry holds bytes that are decoded as UTF-8; for example,
      // bytes 0x61 0x62 become "ab".
      val noteFileId = songData?.extMap?.get("note_file_id") as ByteArray?
      return FileUploadResult(
          songVid = songData?.url,
          songUgcId = songData?.token,
          songShareId = songData?.shareId,
          noteFileId = if (noteFileId != null) String(noteFileId, Charsets.UTF_8)
          else null
      )
    }

    /**
     * Only a PhotoUploadResult gives a URL; any other input, including null, gives null.
     */
    fun getResultUrl(result:Any?):String? {
      return if (result is PhotoUploadResult) result.url else null
    }

    /**
     * Returns the thumbnail field, not the url, of a PhotoUploadResult; any other input gives
     * null.
     */
    fun getResultToken(result:Any?):String? {
      return if (result is PhotoUploadResult) result.thumbnail else null
    }
  }
}
