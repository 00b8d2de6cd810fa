/*
 * Wraps an upload service taken from its factory, turning each kind of upload parameter into a
 * task or request that it submits to that service. Every public method first checks one bit in
 * SwordSwitches.switches22. When that bit is set and SwordProxy reports the call supported, the
 * method returns the proxy's result at once. Otherwise the method calls ensureInitUploadService,
 * which initializes the shared service with the stored Context if needed. Only after that does it
 * build the request, fill in fields such as the listener, and submit it. If initialization fails,
 * the methods log an error and return null or nothing, so callers must handle a null task. Generic
 * files go to the UploadService2 singleton instead, and cancelTask hands a task back to the same
 * service that received it.
 */
package app.config2

import android.content.Context
import com.tencent.base.os.Native
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import uploaddefaults.DefaultConfigProvider as UploadReporter
import app.account.AccountFacade
import app.upload.UploadTask as BaseUploadTask
import app.upload.TaskEventListener
import app.upload.UploadManager2 as UploadService
import app.upload2.HummingUploader
import app.upload3.WorkUploadParam
import app.upload4.SongUploadTask
import app.upload5.VoiceMemUploadTask
import app.upload5.VoiceUploadParam
import app.upload8.UploadCallback
import config.StringRequest
import grove.GroveUploadParams
import grove.GroveUploadResult
import photoupload.PhotoUploadParams
import photoupload.UploadRequest
import upload.UploadService2

/**
 * 上传服务的封装
 *
 */
class UploadManager2(mContext: Context) {
    /**
     * Kept only to pass to uploadService.init when the service is found uninitialized; nothing
     * else in the class reads it.
     */
    private val context: Context
    /**
     * Obtained once from the factory at construction; every submit and cancel in this class goes
     * through this instance, while uploadCommonFile submits to UploadService2 instead.
     */
    private var uploadService: UploadService

    init {
        this.context = mContext
        uploadService = UploadService.UploadManagerFactory.get()

    }

    /**
     * 歌曲上传
     * @param param
     * @param callback
     */
    fun uploadSong(param: WorkUploadParam, callback: TaskEventListener?): SongUploadTask? {
        val switches22 = SwordSwitches.switches22
        // Reads bit 2 of byte 22: a byte of 4 (binary 100) gives 4 shr 2 = 1, and 1 = 1, so the
        // proxy is consulted; a byte of 3 gives 0 and the local path runs. A null switch array
        // also skips the proxy.
        if (switches22 != null && ((switches22[22].toInt() shr 2) and 1) > 0) {
            val proxyOneResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(param, callback), this, 50579)
            // The proxy's result is returned as the task only when the proxy reports the call
            // supported; otherwise execution falls through to the normal upload.
            if (proxyOneResult.isSupported) {
                return proxyOneResult.result as SongUploadTask?
            }
        }

        LogUtil.i(TAG, "uploadSong-1")
        // Stays null if the service cannot be initialized, and that null is what the caller
        // receives.
        var request: SongUploadTask? = null
        if (ensureInitUploadService()) {
            request = SongUploadTask(param)
            // Type and listener are set before submit, so the task is complete when the service
            // receives it.
            request.forceType = param.uploadType
            request.listener = callback

            uploadService.submit(request)
        } else {
            LogUtil.e(TAG, "uploadPhoto : ensureInitUploadService fail.")
        }
        // Returned after submission so the caller can keep the task, for example to pass it to
        // cancelTask later.
        return request
    }

    /**
     * 图片上传
     * @param param
     * @param callback
     */
    fun uploadPhoto(param: PhotoUploadParams, callback: TaskEventListener?): UploadRequest? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[18].toInt() shr 7) and 1) > 0) {
            val proxyOneResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(param, callback), this, 50552)
            if (proxyOneResult.isSupported) {
                return proxyOneResult.result as UploadRequest?
            }
        }
        LogUtil.i(TAG, "uploadPhoto-1")
        var request: UploadRequest? = null
        if (ensureInitUploadService()) {
            request = UploadRequest.createFromParam(param)
            // Only force type 604 gets the account name as its remark; other photo types keep the
            // remark that createFromParam produced.
            if (request.forceType == 604) {
                request.remark = AccountFacade.accountName
            }
            // Case-insensitive suffix check: "a.JPG" gets image/jpeg, "a.png" gets image/png, and
            // an ending such as "a.webp" leaves reportUrl untouched.
            if (request.uploadFilePath.endsWith("jpg", ignoreCase = true)) {
                request.reportUrl = "image/jpeg"
            } else if (request.uploadFilePath.endsWith("png", ignoreCase = true)) {
                request.reportUrl = "image/png"
            }
            request.listener = callback

            uploadService.submit(request)
        } else {
            LogUtil.e(TAG, "uploadPhoto : ensureInitUploadService fail.")
        }
        return request
    }

    /**
     * 语音上传
     * @param param
     * @param callback
     */
    fun uploadGarviBex(param: VoiceUploadParam, callback: TaskEventListener?): VoiceMemUploadTask? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[24].toInt() shr 2) and 1) > 0) {
            val proxyOneResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(param, callback), this, 50595)
            if (proxyOneResult.isSupported) {
                return proxyOneResult.result as VoiceMemUploadTask?
            }
        }
        LogUtil.i(TAG, "uploadGarviBex-1")
        var request: VoiceMemUploadTask? = null
        if (ensureInitUploadService()) {
            request = VoiceMemUploadTask(param)
            request.forceType = param.uploadType
            request.listener = callback

            uploadService.submit(request)
        } else {
            LogUtil.e(TAG, "uploadGarviBex : ensureInitUploadService fail.")
        }
        return request
    }

    /**
     * 头像上传
     * @param avatarUploadParam
     * @param callback
     */
    fun uploadAvatar(avatarUploadParam: StringRequest, callback: TaskEventListener?): UploadRequest? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[17].toInt() shr 3) and 1) > 0) {
            val proxyOneResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(avatarUploadParam, callback), this, 50540)
            if (proxyOneResult.isSupported) {
                return proxyOneResult.result as UploadRequest?
            }
        }
        LogUtil.i(TAG, "uploadAvatar-1")
        var request: UploadRequest? = null
        if (ensureInitUploadService()) {
            request = UploadRequest.create(avatarUploadParam)
            // Unlike uploadPhoto, the avatar request always carries the account name as its
            // remark, whatever its force type.
            request.remark = AccountFacade.accountName
            request.listener = callback
            if (request.uploadFilePath.endsWith("jpg", ignoreCase = true)) {
                request.reportUrl = "image/jpeg"
            } else if (request.uploadFilePath.endsWith("png", ignoreCase = true)) {
                request.reportUrl = "image/png"
            }

            uploadService.submit(request)
        } else {
            LogUtil.e(TAG, "uploadAvatar : ensureInitUploadService fail.")
        }
        return request
    }

    /**
     * Grove 上传
     * @param param
     * @param callback
     * @return
     */
    fun uploadGrove(param: GroveUploadParams, callback: TaskEventListener?): GroveUploadResult? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[28].toInt() shr 3) and 1) > 0) {
            val proxyOneResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(param, callback), this, 50628)
            if (proxyOneResult.isSupported) {
                return proxyOneResult.result as GroveUploadResult?
            }
        }
        LogUtil.i(TAG, "uploadGrove-1")
        var request: GroveUploadResult? = null
        if (ensureInitUploadService()) {
            // Grove uploads copy the type, the listener and the caller's own remark from the
            // param, not the account name.
            request = GroveUploadResult(param)
            request.forceType = param.uploadType
            request.listener = callback
            request.remark = param.remark
            uploadService.submit(request)
        } else {
            LogUtil.e(TAG, "uploadGrove : ensureInitUploadService fail.")
        }
        return request
    }

    /**
     * 通用文件上传
     * @param param
     * @param callback
     */
    fun uploadCommonFile(param: HummingUploader, callback: UploadCallback) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[25].toInt() shr 4) and 1) > 0) {
            val proxyOneResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(param, callback), this, 50605)
            if (proxyOneResult.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "uploadCommonFile-1")
        if (ensureInitUploadService()) {
            // Path, retry count and upload type are read from the param, and the request is built
            // from its file args; nothing is returned, so the outcome reaches the caller only
            // through callback.
            val fileArgs = param.fileArgs
            val fileName = param.fileArgs.filePath
            val retryCount = param.retryCount
            val uploadType = param.uploadType
            val request = param.createRequest(fileArgs)
            // ensureInitUploadService still gates this path, even though the submission goes to
            // the UploadService2 singleton rather than to uploadService.
            UploadService2.getInstance()
                .startUploadSimple(fileName, retryCount, uploadType, null, null, request, callback)
        } else {
            LogUtil.e(TAG, "uploadCommonFile : ensureInitUploadService fail.")
        }
    }

    /**
     * 取消上传任务
     * @param task
     */
    fun cancelTask(task: BaseUploadTask) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[30].toInt() shr 1) and 1) > 0) {
            // Single-argument proxy form, since the task is the only parameter.
            val proxyOneResult = SwordProxy.proxyOneArg(task, this, 50642)
            if (proxyOneResult.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "cancelTask-1")
        if (ensureInitUploadService()) {
            // Cancellation is also gated on initialization, so a cancel issued while the service
            // cannot be initialized only logs an error.
            uploadService.cancel(task)
        } else {
            LogUtil.e(TAG, "cancelTask : ensureInitUploadService fail.")
        }
    }

    /**
     * Initializes the shared service if needed and reports whether it is ready; every public
     * upload or cancel path calls it first, so a failed init is attempted again on each later
     * call.
     */
    private fun ensureInitUploadService(): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[32].toInt() shr 7) and 1) > 0) {
            val proxyOneResult = SwordProxy.proxyOneArg(null, this, 50664)
            if (proxyOneResult.isSupported) {
                return proxyOneResult.result as Boolean
            }
        }
        // Init, log level and debug flag are applied only while the service reports uninitialized;
        // once isInitialized is true, later calls go straight to the return.
        if (!uploadService.isInitialized()) {
            try {
                LogUtil.e(TAG, "try initialize UploadService...")
                // Each init attempt gets the stored Context plus fresh runtime-config, log-adapter
                // and reporter instances.
                uploadService.init(context, AppRuntimeConfig(), LogAdapter(), UploadReporter())
                // The log level is taken from the config store's schema version.
                uploadService.setLogLevel(ConfigStore.getInstance().getSchemaVersion())
                uploadService.setDebug(true)
            } catch (e: Native.NativeException) {
                LogUtil.e(TAG, "initialize UploadService exception:" + e.message)
            }

        }
        // Checked again after the attempt rather than assumed, so a caught exception yields false
        // and callers log and return null.
        return uploadService.isInitialized()
    }

    companion object {

        /**
         * Shared log tag for every message in this class.
         */
        private const val TAG = "UploadManager"
    }
}
