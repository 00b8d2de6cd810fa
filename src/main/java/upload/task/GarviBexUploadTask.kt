/*
 * Uploads the file at uploadParam.filePath through AbstractUploadTask. The file's MD5 is computed
 * at construction. The control request is SongUploadControlInfo carrying mapExt, encoded and then
 * nested as bytes inside an encoded FileUploadControlReq. The finish response is decoded into
 * SongUploadState. Fixed protocol codes describe the file type, upload type and report type.
 */
package upload.task

import FileUpload.FileUploadControlReq
import FileUpload.SongUploadControlInfo
import FileUpload.SongUploadInfoRsp
import app.flow.AbstractUploadTask
import app.login2.SdkConfig
import app.network.FileMd5Info
import app.network.PacketCodec
import song.upload.SongUploadState

class GarviBexUploadTask(private val uploadParam: UploadParam) : AbstractUploadTask(uploadParam.filePath) {
    companion object {
        private const val TAG = "GarviBexUploadTask"
    }

    init {
        // `file` comes from AbstractUploadTask, built from the path passed to its constructor,
        // which runs before this init block.
        val fileMd5Info = FileMd5Info.getFileMd5(file)
        uploadMd5 = fileMd5Info
    }

    override fun getControlRequestByte(): ByteArray {
        val info = SongUploadControlInfo()
        info.mapExt = uploadParam.mapExt

        var jceData: ByteArray = ByteArray(0)
        var controlData: ByteArray = ByteArray(0)
        // If either encode throws, the error is logged and the empty array is returned, never a
        // half-built request.
        try {
            controlData = PacketCodec.encode(SongUploadControlInfo::class.java.simpleName, info)

            val control = FileUploadControlReq()
            control.sData = controlData

            jceData = PacketCodec.encode(FileUploadControlReq::class.java.simpleName, control)
        } catch (e: Exception) {
            SdkConfig.getLogger().i(TAG, e.toString())
        }

        return jceData
    }

    override fun getProtocolFileType(): Int {
        return 2
    }

    override fun getProtocolUploadType(): Int {
        return 112
    }

    override fun processFileUploadFinishRsp(vRspData: ByteArray?): Any? {
        var finishRsp: SongUploadInfoRsp? = null
        try {
            // A decode exception, or a null or wrongly typed result failing the cast, is caught,
            // so the method returns null rather than throwing.
            finishRsp = PacketCodec.decode(SongUploadInfoRsp::class.java.simpleName, vRspData) as SongUploadInfoRsp
        } catch (e: Exception) {
            SdkConfig.getLogger().i(TAG, e.toString())
        }

        return if (finishRsp == null) null else SongUploadState(finishRsp)
    }

    override fun getReportType(): Int {
        return 12
    }
}
