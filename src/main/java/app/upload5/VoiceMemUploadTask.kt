/*
 * Describes a voice file upload for the shared upload manager. Construction copies the file path
 * into sessionId and filePath. initTaskInfo then derives the task id, file checksum, account
 * number, credentials and status from them, and finally the two endpoint names are set.
 * setCallback hands the task to UploadDispatch.execute, isFinished asks
 * UploadDispatch.checkFinished, and prepareResult wraps the task in a SongUploadAction.
 */
package app.upload5

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File
import app.upload.adapter.PublishServiceHolder
import app.upload.ProtocolInfo
import app.upload.UploadManager2
import app.upload.UploadResult
import app.upload.UploadTask
import upload5.Checksums
import app.upload5.UploadExecutor as UploadDispatch

class VoiceMemUploadTask(val uploadParam: VoiceUploadParam) : UploadTask(), ProtocolInfo {
    init {
        sessionId = uploadParam.filePath
        filePath = uploadParam.filePath
        // Must run after sessionId is set, because initTaskInfo hashes it and reads the file it
        // names.
        initTaskInfo()
        uploadPath = "ralroza.qnu.webapp.preupload"
        channel = "ralroza.qnu.webapp.postupload"
    }

    override fun getProtocolId(): Int {
        return 1
    }

    override fun getTaskType(): Int {
        return 0
    }

    override fun getProtocolInfo(): ProtocolInfo {
        return this
    }

    override fun getProtocolFileType(): Int {
        return 2
    }

    override fun getProtocolUploadType(): Int {
        return 112
    }

    @Throws(Exception::class)
    override fun prepareResult(deleteFile: Boolean): UploadResult {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[24].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(deleteFile, this, 50593)
            if (result.isSupported) {
                return result.result as UploadResult
            }
        }
        // The deleteFile flag is passed on to SongUploadAction unchanged.
        return SongUploadAction(this, deleteFile)
    }

    override fun setCallback(serviceContext: UploadManager2.TaskCallback) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[22].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(serviceContext, this, 50583).isSupported
        ) {
            return
        }
        UploadDispatch.execute(serviceContext, this, false, null)
    }

    override fun isFinished(): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[25].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50601)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return UploadDispatch.checkFinished(this)
    }

    fun initTaskInfo() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[26].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 50613).isSupported
        ) {
            return
        }
        // The same path always gives the same task id.
        taskId = sessionId.hashCode()
        errorCode = 1
        serverHost = "YOUR_UPLOAD_APP_ID"
        val internal = sessionId
        if (internal != null) {
            // Stored in url and logged below. A null session id skips this step and leaves url
            // unchanged.
            url = Checksums.getFileMd5(File(internal as String?))
        }
        LogUtil.i("VoiceMemUploadTask", "upload audio md5: " + url)
        val instance = AccountFacade
        val account = instance.getAccountName()
        if (account != null) {
            // Parsed as a number, so a non-numeric account name makes toLong throw
            // NumberFormatException.
            offset = account.toLong()
        }
        val serviceAdapter = PublishServiceHolder.serviceAdapter
        val userSig = serviceAdapter.getLoginUserSig(account)
        // Session key, md5 and sign are filled only when a login signature is found for the
        // account.
        if (userSig != null) {
            sessionKey = serviceAdapter.getSessionKey()
            md5 = serviceAdapter.getMd5()
            sign = userSig.b2Gt
        }
        // The first flag that holds picks the status; if none holds, status keeps its previous
        // value.
        if (instance.isLoggedIn) {
            status = 8
        } else if (instance.isExtended) {
            status = 7
        } else if (instance.isExpired) {
            status = 10
        } else if (instance.isReady) {
            status = 110
        } else if (instance.isGuest) {
            status = 109
        } else if (instance.isPending) {
            status = 111
        }
        LogUtil.i("VoiceMemUploadTask", "uid: " + account + "  loginType：" + status)
    }
}
