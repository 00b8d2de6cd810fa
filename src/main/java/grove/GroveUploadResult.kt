package grove

import FileUpload.FileUploadControlReq
import app.account.AccountFacade
import app.upload.ProtocolInfo
import app.upload.UploadManager2
import app.upload.UploadResult
import app.upload.UploadTask
import app.upload5.UploadExecutor
import java.io.File
import jce.JceCodec
import upload5.Checksums
import uploader.UploadAction

/**
 * The upload task of a grove file: the file at the params' path, sent with its work's id (the
 * task's remark) as the control info, through the same pre/post-upload commands as the other
 * upload tasks.
 */
class GroveUploadResult(val uploadParam: GroveUploadParams) : UploadTask(), ProtocolInfo {
    init {
        sessionId = uploadParam.filePath
        filePath = uploadParam.filePath
        taskId = uploadParam.filePath.hashCode()
        url = Checksums.getFileMd5(File(uploadParam.filePath))
        offset = AccountFacade.lastLoginTime
        uploadPath = "ralroza.qnu.webapp.preupload"
        channel = "ralroza.qnu.webapp.postupload"
    }

    override fun getProtocolId(): Int = 1

    override fun getTaskType(): Int = 0

    override fun getProtocolInfo(): ProtocolInfo = this

    override fun getProtocolFileType(): Int = 0

    override fun getProtocolUploadType(): Int = uploadParam.uploadType

    override fun prepareResult(deleteFileAfterUpload: Boolean): UploadResult = GroveUploadAction(this)

    override fun setCallback(callback: UploadManager2.TaskCallback) {
        UploadExecutor.execute(callback, this, false, null)
    }

    override fun isFinished(): Boolean = UploadExecutor.isFinished(this)

    private class GroveUploadAction(task: GroveUploadResult) : UploadAction(task) {
        override fun getProtocolInfo(): ByteArray {
            val control = FileUploadControlReq((task.remark ?: "").toByteArray())
            return JceCodec.encode(FileUploadControlReq::class.java.simpleName, control) ?: ByteArray(0)
        }
    }
}
