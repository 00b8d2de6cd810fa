/*
 * Builds an upload task for one song file from a WorkUploadParam. Construction copies the file
 * path into the session and file path. It then calls initialize(), which derives the task id, file
 * MD5, user id, signature fields and login status. Only after that does it set the upload path and
 * channel. The protocol methods turn the param's beautyLevel into codes, and running and
 * completion are left to UploadExecutor.
 */
package app.upload4

import com.tencent.component.utils.LogUtil

import app.account.AccountFacade
import app.upload.ProtocolInfo
import app.upload.UploadManager2
import app.upload.UploadResult
import app.upload.UploadTask
import app.upload.adapter.PublishServiceHolder
import app.upload3.WorkUploadParam
import upload5.Checksums
import app.upload5.UploadExecutor

import java.io.File

class SongUploadTask(val uploadParam: WorkUploadParam) : UploadTask(), ProtocolInfo {
    init {
        // initialize() reads sessionId for the task id and the MD5, so sessionId must be assigned
        // before that call.
        this.sessionId = this.uploadParam.filePath
        this.filePath = this.sessionId
        this.initialize()
        this.uploadPath = "ralroza.qnu.webapp.preupload"
        this.channel = "ralroza.qnu.webapp.postupload"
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

    @Throws(Exception::class)
    public override fun prepareResult(deleteFileAfterUpload: Boolean): UploadResult {
        return SongUploadAction(this, deleteFileAfterUpload)
    }

    /**
     * Supplying the callback is what hands this task to UploadExecutor to run.
     */
    public override fun setCallback(serviceContext: UploadManager2.TaskCallback) {
        UploadExecutor.execute(serviceContext, this, false, null)
    }


    override fun isFinished(): Boolean {
            return UploadExecutor.isFinished(this)
        }

    override fun getProtocolFileType(): Int {
            // For example, beautyLevel 1 gives file type 2, 100 gives 1, and an unlisted level
            // such as 5 gives 0.
            when (this.uploadParam.beautyLevel) {
                0, 1, 2 -> return 2
                100, 101 -> return 1
                else -> return 0
            }
        }

    override fun getProtocolUploadType(): Int {
            // Levels 1 and 101 share upload type 202, and unlisted levels give 0.
            when (this.uploadParam.beautyLevel) {
                0 -> return 101
                1 -> return 202
                2 -> return 201
                100 -> return 103
                101 -> return 202
                else -> return 0
            }
        }

    fun initialize() {
        this.taskId = this.sessionId.hashCode()
        this.errorCode = 1
        this.serverHost = "1000718"
        this.sessionId?.let {
            this.url = Checksums.getFileMd5(File(it))
        }
        LogUtil.i("SongUploadTask", "upload audio md5: " + this.url)
        val accountFacade = AccountFacade
        val currentUserName = accountFacade.getAccountName()
        if (currentUserName != null) {
            // The account name must be decimal digits; otherwise parseLong throws
            // NumberFormatException out of the constructor.
            val currentUserId = java.lang.Long.parseLong(currentUserName)
            this.offset = (currentUserId)
        }
        val sign = PublishServiceHolder.getServiceAdapter().getLoginUserSig(currentUserName)
        // Without a signature, sessionKey, md5 and sign keep their previous values.
        if (sign != null) {
            this.sessionKey = PublishServiceHolder.getServiceAdapter().getSessionKey()
            this.md5 = PublishServiceHolder.getServiceAdapter().getMd5()
            this.sign = sign.b2Gt
        }

        // 根据登录方式设置 loginType，都不匹配时保持原值
        var status: Int
        // The first matching check wins, so a user reported as both logged in and guest gets 8.
        // Only a pending user with no earlier match gets 111.
        if (accountFacade.isLoggedIn()) {
            status = 8
        } else if (accountFacade.isExtended()) {
            status = 7
        } else if (accountFacade.isExpired()) {
            status = 10
        } else if (accountFacade.isReady()) {
            status = 110
        } else if (accountFacade.isGuest()) {
            status = 109
        } else if (!accountFacade.isPending()) {
            status = this.status
        } else {
            status = 111
        }

        this.status = (status)
        LogUtil.i("SongUploadTask", "uid: " + currentUserName + " loginType：" + this.status)
    }

    companion object {
    }
}
