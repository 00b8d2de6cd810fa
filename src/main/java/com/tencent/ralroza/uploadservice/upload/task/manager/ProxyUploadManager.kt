/*
 * Sends photo, avatar, private-message photo, auth-gated photo, grove file, song, common file and
 * voice-message uploads to one of two engines: the Obbebex singleton provider or an OkHttp task
 * queued on UploadService. The engine is picked by config flags read when the object is first
 * initialised, or by a forced Obbebex setting, and some uploads skip that choice and go through
 * Obbebex. Each upload wraps the caller's ProxyUploadCallback in an UploadListenerWrapper tagged
 * with a file type and a channel. Several uploads store the returned task weakly in uploadTasks by
 * file path; hasUploadTask reads that map and removeUploadTask clears it.
 */
package com.tencent.ralroza.uploadservice.upload.task.manager

import app.account.AccountFacade
import app.model.UploadFileArgs
import app.obbebex.ObbebexConfigStore
import app.obbebex.SingletonProvider
import app.report.ScoreFlags
import app.upload.UploadTask
import app.upload.adapter.PublishServiceHolder
import app.upload2.HummingUploader
import app.upload3.WorkUploadParam
import grove.GroveUploadParams
import app.upload5.VoiceUploadParam
import app.upload6.ProxyUploadCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.ralroza.uploadservice.upload.okhttp.UploadService
import com.tencent.ralroza.uploadservice_interface.CommonUploadScene
import config.StringRequest
import photoupload.PhotoUploadParams
import publish.AlbumPublishBusiness
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object ProxyUploadManager {
    private const val TAG = "ProxyUploadManager"

    // 文件路径 -> 上传任务（弱引用）
    private var uploadTasks = ConcurrentHashMap<String, WeakReference<Any?>>()

    // The auth request holds its callback only weakly; the latest one is kept here until it answers.
    private var tempAuthCallback: TempAuthUploadCallback? = null

    /**
     * These flags are read once, when the object is first initialised, so a config change made
     * later is not seen until the process restarts.
     */
    private var uploadByObbeBex = KaraokeConfigManager.getInstance().getBoolean("Upload", "UploadByObbeBex", true)

    private var uploadPicByObbeBex = KaraokeConfigManager.getInstance().getBoolean("Upload", "UploadPicByObbeBex", true)
    private var uploadAutoRetryByObbeBex = KaraokeConfigManager.getInstance().getBoolean("Upload", "UploadAutoRetryByObbeBex", true)

    /**
     * Passes an Obbebex task to the provider and an OkHttp task to UploadService; null or any
     * other type is ignored. The map entry for the task's path is left in place, so callers also
     * use removeUploadTask.
     */
    fun cancelTask(uploadTask: Any?) {
        if (uploadTask is UploadTask) {
            SingletonProvider.getInstance().cancelTask(uploadTask)
        } else if (uploadTask is app.flow.UploadTask) {
            UploadService.getInstance().cancelTask(uploadTask)
        }
    }

    /**
     * Returns true while a map entry exists for the path, even if its weak reference has already
     * been cleared.
     */
    fun hasUploadTask(filePath: String?): Boolean {
        if (filePath == null) {
            return false
        }

        return (uploadTasks[filePath] != null)
    }

    /**
     * Either the config flag or a forced Obbebex setting selects Obbebex; OkHttp is used only when
     * both are off.
     */
    fun isPicUploadByQnuAvailable(): Boolean {
        return uploadPicByObbeBex || ObbebexConfigStore.instance.isForceObbebex
    }

    fun isUploadByQnuAvailable(): Boolean {
        return uploadByObbeBex || ObbebexConfigStore.instance.isForceObbebex
    }

    /** This manager, under the name the work uploader (Java) reads it by. */
    @JvmField
    val instance = this

    /** Whether the app side (the service adapter) has a signed-in user, whose ticket the uploads carry. */
    fun isLoginState(): Boolean = PublishServiceHolder.serviceAdapter.isLoggedIn

    fun isAutoRetryEnabled(): Boolean {
        return uploadAutoRetryByObbeBex
    }

    /**
     * Clears the task's listener as well as its map entry, so later progress or results from the
     * engine no longer reach the caller's callback. Tasks that are already collected or of other
     * types only lose their entry.
     */
    fun removeUploadTask(filePath: String?) {
        if (filePath != null) {
            val uploadFileObject = uploadTasks.remove(filePath)
            val uploadFile = uploadFileObject?.get()
            if (uploadFile is UploadTask) {
                uploadFile.listener = null
            } else if (uploadFile is app.flow.UploadTask) {
                uploadFile.uploadTaskUIListener = null
            }
        }
    }

    fun report(report: AbstractClickReport?) {
        ClickReportManager.getInstance().report(report)
    }

    /**
     * int1 is 1 for an automatic retry and 0 otherwise; str1 tells the start event apart from the
     * success event, which uses the same report id.
     */
    fun reportQnuStart(isAutoRetry: Boolean) {
        report(
            ReportItem(
                240008510,
                int1 = if (isAutoRetry) 1 else 0,
                str1 = "QnuStart"
            )
        )
    }

    fun reportQnuSuccess(isAutoRetry: Boolean) {
        report(
            ReportItem(
                240008510,
                int1 = if (isAutoRetry) 1 else 0,
                str1 = "QnuSuccess"
            )
        )
    }

    // 私信图片上传
    fun uploadPrivateMsgPhoto(imagePath: String, uploadTaskUIListener: ProxyUploadCallback?) {
        LogUtil.i(TAG, "uploadPrivateMsgPhoto-囚牛")

        val uploadParams = PhotoUploadParams()
        uploadParams.setBizId(601)
        uploadParams.filePath = imagePath
        // Always goes through Obbebex, whatever the flags. Success rate is not counted. A second
        // upload of the same path replaces the earlier map entry.
        val uploadFile = SingletonProvider.getInstance().uploadPhoto(uploadParams, UploadListenerWrapper(uploadTaskUIListener, UploadFileTypeEnum.PIC, UploadChannelEnum.QNU, false))
        if (uploadFile != null) {
            uploadTasks[imagePath] = WeakReference(uploadFile)
        }
    }

    // 上传头像
    fun uploadAvatar(imagePath: String, imageType: Int, uploadTaskUIListener: ProxyUploadCallback?) {
        // Only the OkHttp branch uses imageType. The Obbebex branch passes just the path, wrapped
        // in a StringRequest.
        if (isPicUploadByQnuAvailable()) {
            LogUtil.i(TAG, "uploadAvatar-囚牛")
            val uploadParams = StringRequest()
            uploadParams.value = imagePath
            val uploadFile = SingletonProvider.getInstance().uploadAvatar(uploadParams, UploadListenerWrapper(uploadTaskUIListener, UploadFileTypeEnum.PIC, UploadChannelEnum.QNU))
            if (uploadFile != null) {
                uploadTasks[imagePath] = WeakReference(uploadFile)
            }
        } else {
            LogUtil.i(TAG, "uploadAvatar-OkHttp")
            // The OkHttp task must be queued on UploadService here; creating it does not start it.
            // A null task is neither queued nor recorded.
            val uploadFile = GenerateTaskManager.getLazyInstance().createImageUploadTaskWithoutExt(imagePath, imageType,
                UploadListenerWrapper(uploadTaskUIListener, UploadFileTypeEnum.PIC, UploadChannelEnum.OKHTTP))
            if (uploadFile != null) {
                UploadService.getInstance().uploadTask(uploadFile)
                uploadTasks[imagePath] = WeakReference(uploadFile)
            }
        }
    }

    // 囚牛可用时走囚牛，否则走OkHttp
    fun uploadPhoto(
        imagePath: String,
        imageType: Int,
        bizId: Int = -1,
        mapExt: HashMap<String, ByteArray>? = null,
        uploadTaskUIListener: ProxyUploadCallback? = null,
        needCalculateSuccessRate: Boolean = true
    ): Any? {
        // Returns the engine's task, or null if none was created. bizId and mapExt go to the
        // Obbebex parameters, imageType goes only to OkHttp, and mapExt reaches both. With the
        // default bizId, -1 is passed through unchanged.
        return if (isPicUploadByQnuAvailable()) {
            LogUtil.i(TAG, "uploadPhoto-囚牛")
            val uploadParams = PhotoUploadParams()
            uploadParams.filePath = imagePath
            uploadParams.setBizId(bizId)
            uploadParams.extMap = mapExt
            val uploadFile = SingletonProvider.getInstance().uploadPhoto(
                uploadParams,
                UploadListenerWrapper(
                    uploadTaskUIListener,
                    UploadFileTypeEnum.PIC,
                    UploadChannelEnum.QNU,
                    needCalculateSuccessRate
                )
            )
            if (uploadFile != null) {
                uploadTasks[imagePath] = WeakReference(uploadFile)
            }
            uploadFile
        } else {
            LogUtil.i(TAG, "uploadPhoto-OkHttp")
            val uploadFile = GenerateTaskManager.getLazyInstance().createImageUploadTask(
                imagePath,
                imageType,
                mapExt,
                UploadListenerWrapper(
                    uploadTaskUIListener,
                    UploadFileTypeEnum.PIC,
                    UploadChannelEnum.OKHTTP,
                    needCalculateSuccessRate
                )
            )
            // The let block is the branch's value: the queued task, or null when creation failed.
            uploadFile?.let {
                UploadService.getInstance().uploadTask(it)
                uploadTasks[imagePath] = WeakReference(it)
                it
            }
        }
    }

    /**
     * Records the task by path like uploadPhoto does and returns it, or null.
     */
    fun uploadGroveFile(
        filePath: String,
        fileId: String,
        uploadTaskUIListener: ProxyUploadCallback? = null,
        needCalculateSuccessRate: Boolean = true
    ): Any? {
        LogUtil.i(TAG, "uploadGroveFile-囚牛")

        // Grove files always go through Obbebex, whatever the flags.
        val uploadParams = GroveUploadParams(filePath, fileId)
        val uploadFile = SingletonProvider.getInstance().uploadGrove(
            uploadParams,
            UploadListenerWrapper(
                uploadTaskUIListener,
                UploadFileTypeEnum.GROVE,
                UploadChannelEnum.QNU,
                needCalculateSuccessRate
            )
        )
        if (uploadFile != null) {
            uploadTasks[filePath] = WeakReference(uploadFile)
        }
        return uploadFile
    }

    // 获取临时鉴权信息（用于图片上传）
    private class TempAuthUploadCallback(
        private val callback: ProxyUploadCallback?,
        private val imagePath: String
    ) :
        upload.auth.AuthInfoCallback {
        /**
         * A failed auth request is reported to the caller as error code -1 for the image path, and
         * no upload is attempted.
         */
        override fun sendErrorMessage(s: String?) {
            callback?.onProxyUploadError(imagePath, -1, "onGetTmpAuthInfo Error", null)
        }

        override fun onTempAuthResult(authCode: String?, authTimestamp: Long) {
            LogUtil.i(TAG, "onGetTmpAuthInfo-authCode empty:${authCode.isNullOrEmpty()} , authTimestamp:$authTimestamp")
            // Null or empty auth code is treated the same as a failed request.
            if (authCode.isNullOrEmpty()) {
                callback?.onProxyUploadError(imagePath, -1, "onGetTmpAuthInfo Error", null)
            } else {
                // The auth code and timestamp from the answer go into the upload parameters along
                // with a fixed biz id and pre-upload and post-upload commands. This call does not
                // count toward the success rate.
                val uploadParams = PhotoUploadParams()
                uploadParams.setBizId(608)
                uploadParams.setPreUploadUrl("tme.qnu.webapp.preupload")
                uploadParams.setPostUploadUrl("tme.qnu.webapp.postupload")
                uploadParams.setAuthCode(authCode)
                uploadParams.setAuthTimestamp(authTimestamp)
                uploadParams.filePath = imagePath
                val uploadFile = SingletonProvider.getInstance().uploadPhoto(
                    uploadParams,
                    UploadListenerWrapper(callback, UploadFileTypeEnum.PIC, UploadChannelEnum.QNU, false)
                )
                if (uploadFile != null) {
                    uploadTasks[imagePath] = WeakReference(uploadFile)
                }
            }
        }
    }

    /**
     * The last login time is sent with the auth request. The callback instance is stored in
     * tempAuthCallback before it is wrapped weakly, which keeps it alive. A second call replaces
     * the stored one, leaving the earlier callback only weakly held.
     */
    fun uploadAuthTempPhoto(imagePath: String, uploadTaskUIListener: ProxyUploadCallback?) {
        LogUtil.i(TAG, "uploadAuthTempPhoto-囚牛")

        AlbumPublishBusiness.requestUploadAuth(
            AccountFacade.instance.getLastLoginTime(),
            java.lang.ref.WeakReference(TempAuthUploadCallback(uploadTaskUIListener, imagePath).also { tempAuthCallback = it })
        )
    }

    // MV本地上传
    fun uploadSong(
        songData: LocalOpusInfoCacheData,
        remoteMVCoverUrl: String?,
        uploadTaskUIProxyListener: ProxyUploadCallback?
    ): Any? {
        // 根据opuType判断上传的是音频还是视频
        val ufte = if (ScoreFlags.isNegative(songData.opusType)) {
            UploadFileTypeEnum.VIDEO
        } else {
            UploadFileTypeEnum.AUDIO
        }
        val uploadFile: Any?
        if (isUploadByQnuAvailable()) {
            LogUtil.i(TAG, "uploadSong-囚牛")
            val param = WorkUploadParam(songData)
            // Neither branch records the task in uploadTasks, so hasUploadTask stays false for
            // songs.
            uploadFile = try {
                SingletonProvider.getInstance()
                    .uploadSong(param, UploadListenerWrapper(uploadTaskUIProxyListener, ufte, UploadChannelEnum.QNU))
            } catch (e: UnsatisfiedLinkError) {
                LogUtil.i(TAG, "uploadSong:$e")
                return null
            }
        } else {
            LogUtil.i(TAG, "uploadSong-OkHttp")

            // 上传 - 任务创建
            val mvTask = GenerateTaskManager.getLazyInstance().createMvUploadTask(
                songData,
                remoteMVCoverUrl,
                UploadListenerWrapper(uploadTaskUIProxyListener, ufte, UploadChannelEnum.OKHTTP)
            )
            uploadFile = mvTask
            // A null task returns before anything is queued.
            mvTask ?: return null
            // 上传任务入队
            UploadService.getInstance().uploadTask(mvTask)
        }

        return uploadFile
    }

    fun uploadCommonFile(fileArgs: UploadFileArgs, uploadTaskUIListener: ProxyUploadCallback?) {
        LogUtil.d(TAG, "uploadCommonFile-囚牛: $fileArgs")
        val param = HummingUploader(fileArgs)
        // Example: the RAW scene gets 2 retries and upload type 703; any other scene gets 3
        // retries and upload type 902.
        val uploadType: Int = if (fileArgs.scene == CommonUploadScene.RAW) {
            param.retryCount = 2
            703
        } else {
            param.retryCount = 3
            902
        }
        param.uploadType = uploadType
        // Always goes through Obbebex and is not tracked by path. The wrapper deletes the local
        // file after success or failure according to fileArgs.
        SingletonProvider.getInstance()
            .uploadCommonFile(
                param,
                UploadListenerWrapper(
                    uploadTaskUIListener,
                    UploadFileTypeEnum.OTHER,
                    UploadChannelEnum.QNU,
                    deleteAfterUploadSuccess = fileArgs.deleteAfterUploadSuccess,
                    deleteAfterUploadFail = fileArgs.deleteAfterUploadFail,
                    filePath = fileArgs.filePath
                )
            )
    }

    // 语音留言
    fun uploadGarviBex(filePath: String, uploadTaskUIListener: ProxyUploadCallback?) {
        // Neither branch records the task or returns it, so the caller follows progress only
        // through its callback.
        if (isUploadByQnuAvailable()) {
            LogUtil.i(TAG, "uploadGarviBex-囚牛")
            val param = VoiceUploadParam(filePath)
            // Voice messages use upload type 700 on the Obbebex path.
            param.uploadType = 700
            SingletonProvider.getInstance()
                .uploadGarviBex(param, UploadListenerWrapper(uploadTaskUIListener, UploadFileTypeEnum.AUDIO, UploadChannelEnum.QNU))
        } else {
            LogUtil.i(TAG, "uploadGarviBex-OkHttp")
            // The OkHttp task is queued only if creation returned one.
            val uploadFile = GenerateTaskManager.getLazyInstance().createFileUploadTask(
                filePath,
                UploadListenerWrapper(uploadTaskUIListener, UploadFileTypeEnum.AUDIO, UploadChannelEnum.OKHTTP)
            )
            if (uploadFile != null) {
                UploadService.getInstance().uploadTask(uploadFile)
            }
        }
    }
}
