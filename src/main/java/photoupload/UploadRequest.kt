/*
 * Describes one photo or avatar upload task for the upload manager. Construction records the file
 * path as both session id and file path, runs initParams to fill the task id, credentials and
 * login status, and then sets the default upload path and channel. The companion factories build a
 * request from an avatar parameter or a photo parameter and copy its fields over those defaults.
 * The manager-facing methods return fixed protocol values, build a PhotoUploadAction as the
 * result, and hand callback attachment and completion checks to UploadHelper. Apart from the
 * getters, each method first checks one bit of SwordSwitches.switches22 and returns the SwordProxy
 * result instead of its own body when the proxy reports it is supported.
 */
package photoupload

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

import app.account.AccountFacade
import app.upload.ProtocolInfo
import app.upload.UploadManager2
import app.upload.UploadResult
import app.upload.UploadTask
import app.upload.adapter.PublishServiceHolder
import config.StringRequest as AvatarUploadParam
import upload5.Checksums
import app.upload5.UploadExecutor as UploadHelper

import java.io.File

open class UploadRequest(filePath: String) : UploadTask(), ProtocolInfo {

    @JvmField
    var fileType = 0

    @JvmField
    var uploadType = 0

    @JvmField
    var extraInfo1 = ""
    @JvmField
    var extraInfo2 = ""
    @JvmField
    var extraInfo3 = ""
    @JvmField
    var extraHeaders: Map<String?, ByteArray?>? = null

    override fun getProtocolId(): Int {
        return 0
    }


    override fun getTaskType(): Int {
        return 0
    }

    override fun getProtocolInfo(): ProtocolInfo {
        return this
    }

    override fun getProtocolUploadType(): Int {
        return 102
    }

    /** The task's file path, under the name the upload manager reads it by. */
    val uploadFilePath: String
        get() = filePath ?: ""

    override fun getProtocolFileType(): Int {
        return 0
    }

    override fun prepareResult(deleteFileAfterUpload: Boolean): UploadResult? {
        val switches: ByteArray? = SwordSwitches.switches22
        // Infix shr and and bind tighter than <, so this tests bit 0 of byte 21: a byte of 0x05
        // gives (5 shr 0) and 1 = 1, and the proxy is consulted. The same pattern in the other
        // methods picks other bits, such as bit 5 of byte 21 in isFinished.
        if (switches != null && 0 < switches[21].toInt() shr 0 and 1) {
            val tmpRet: SwordProxyResult =
                SwordProxy.proxyOneArg(deleteFileAfterUpload, this, 50569)
            if (tmpRet.isSupported) {
                return tmpRet.result as UploadResult
            }
        }
        // The flag is passed through unchanged, so whether the file is removed after upload is
        // left to PhotoUploadAction.
        return PhotoUploadAction(this, deleteFileAfterUpload)
    }

    override fun setCallback(serviceContext: UploadManager2.TaskCallback) {
        val switches: ByteArray? = SwordSwitches.switches22
        if (switches != null && 0 < switches[20].toInt() shr 0 and 1) {
            val tmpRet: SwordProxyResult =
                SwordProxy.proxyOneArg(serviceContext, this, 50561)
            if (tmpRet.isSupported) {
                return
            }
        }
        // Attachment and bookkeeping of the manager's callback are left entirely to UploadHelper.
        UploadHelper.attachContext(serviceContext, this, false, null)
    }

    override fun isFinished(): Boolean {
        val switches: ByteArray? = SwordSwitches.switches22
        if (switches != null && 0 < switches[21].toInt() shr 5 and 1) {
            val tmpRet: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 50574)
            if (tmpRet.isSupported) {
                return tmpRet.result as Boolean
            }
        }
        return UploadHelper.isTaskFinished(this)
    }

    /**
     * This runs from the init block after sessionId is set to the file path and before the default
     * upload path and channel are written, so it depends on that order.
     */
    open fun initParams() {
        val switches: ByteArray? = SwordSwitches.switches22
        if (switches != null && 0 < switches[22].toInt() shr 7 and 1) {
            val tmpRet: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 50584)
            if (tmpRet.isSupported) {
                return
            }
        }
        // The task id is the hash of the file path, so two requests for the same path share a task
        // id.
        taskId = if (sessionId != null) sessionId.hashCode() else 0
        retryCount = 1
        serverHost = "YOUR_APP_ID"
        if (sessionId != null) {
            url = Checksums.fileChecksum(File(sessionId))
        }
        val accountName = AccountFacade.getAccountName()
        if (accountName != null) {
            // The account name must be a decimal number, because parseLong throws
            // NumberFormatException otherwise and construction of the request fails.
            offset = java.lang.Long.parseLong(accountName)
        }
        val account = PublishServiceHolder.getServiceAdapter()
            .getLoginUserSig(accountName)
        if (account != null) {
            sessionKey = PublishServiceHolder.getServiceAdapter().getSessionKey()
            md5 = PublishServiceHolder.getServiceAdapter().getSessionMd5()
            sign = account.getB2Gt()
        } else {
            sessionKey = ByteArray(1)
            md5 = ByteArray(1)
            sign = ByteArray(1)
        }
        // The first matching account state wins, so a logged-in account gets 8 even if a later
        // check would also match. If no check matches, status keeps its earlier value.
        if (AccountFacade.isLoggedIn()) {
            status = 8
        } else if (AccountFacade.isExtended()) {
            status = 7
        } else if (AccountFacade.isExpired()) {
            status = 10
        } else if (AccountFacade.isReady()) {
            status = 110
        } else if (AccountFacade.isGuest()) {
            status = 109
        } else if (AccountFacade.isPending()) {
            status = 111
        }
    }

    companion object Factory {
        fun create(avatarUploadParam: AvatarUploadParam): UploadRequest {
            val switches: ByteArray? = SwordSwitches.switches22
            if (switches != null && 0 < switches[20].toInt() shr 7 and 1) {
                val proxyResult: SwordProxyResult =
                    SwordProxy.proxyOneArg(avatarUploadParam, this, 50568)
                if (proxyResult.isSupported) {
                    return proxyResult.result as UploadRequest
                }
            }
            // Avatar requests always use upload type 1 and take only the path and force type from
            // the parameter.
            val filePath: String = avatarUploadParam.value
            val uploadRequest = UploadRequest(filePath)
            uploadRequest.fileType = 0
            uploadRequest.uploadType = 1
            uploadRequest.forceType = avatarUploadParam.getForceType()
            return uploadRequest
        }

        /**
         * 根据照片上传参数构造上传请求
         *
         * @param param 上传参数
         * @return UploadRequest 上传请求
         */
        fun createFromParam(param: PhotoUploadParams): UploadRequest {
            var tmpParam: PhotoUploadParams = param
            val switches: ByteArray? = SwordSwitches.switches22
            if (switches != null && 0 < switches[18].toInt() shr 6 and 1) {
                val tmpRet: SwordProxyResult =
                    SwordProxy.proxyOneArg(tmpParam, this, 50551)
                if (tmpRet.isSupported) {
                    return tmpRet.result as UploadRequest
                }
            }
            val filePath: String = tmpParam.filePath
            val request = UploadRequest(filePath)
            request.fileType = 0
            request.uploadType = tmpParam.command
            // Missing album, name or description become empty strings rather than null.
            request.extraInfo1 = tmpParam.albumId ?: ""
            request.extraInfo2 = tmpParam.photoName ?: ""
            request.extraInfo3 = tmpParam.photoDesc ?: ""
            request.extraHeaders = tmpParam.extMap
            request.forceType = tmpParam.getForceType()
            // Path, channel and source name replace the defaults only when non-empty, so an empty
            // value keeps the values set in the init block.
            if (!tmpParam.getUploadPath().isNullOrEmpty()) {
                request.uploadPath = tmpParam.getUploadPath()
            }
            if (!tmpParam.getChannel().isNullOrEmpty()) {
                request.channel = tmpParam.getChannel()
            }
            if (!tmpParam.getSourceName().isNullOrEmpty()) {
                request.sourceName = tmpParam.getSourceName()
            }
            val timeout = tmpParam.getTimeout()
            // The timeout is copied only when present, so a null leaves the task's existing
            // timeout.
            if (timeout != null) {
                request.timeout = timeout.toLong()
            }
            return request
        }
    }

    init {
        sessionId = filePath
        this.filePath = filePath
        initParams()
        // These are written after initParams, so they replace anything initParams set for the same
        // fields.
        uploadPath = "ralroza.qnu.webapp.preupload"
        channel = "ralroza.qnu.webapp.postupload"
    }
}
