/*
 * Builds the control request for a photo upload and decodes the reply that ends it, on top of
 * AbstractUploadTask. The options in PhotoUploadParam are copied into a PicUploadControlInfo. That
 * object is encoded and stored as sData in a FileUploadControlReq, which is then encoded in turn.
 * Failures while encoding or decoding are logged and become an empty array or a null result
 * instead of being thrown.
 */
package app.photoupload

import FileUpload.FileUploadControlReq
import FileUpload.PhotoUploadInfoRsp
import FileUpload.PicUploadControlInfo
import app.flow.AbstractUploadTask
import app.login2.SdkConfig
import app.network.FileMd5Info
import app.network.PacketCodec

class PhotoUploadTask(val uploadParam: PhotoUploadParam) : AbstractUploadTask(uploadParam.filePath) {

    init {
        // The MD5 is computed in the constructor, so the file is read as soon as the task is
        // created.
        uploadMd5 = FileMd5Info.getFileMd5(file)
    }

    override fun getControlRequestByte(): ByteArray {
        val info = PicUploadControlInfo().apply {
            iCommand = uploadParam.command
            sPhotoType = uploadParam.imageType
            sAlbumID = uploadParam.albumID
            sPhotoName = uploadParam.photoName
            sPhotoDesc = uploadParam.photoDesc
            // mapExt is copied only when it is non-null; otherwise the field keeps the value
            // PicUploadControlInfo starts with.
            uploadParam.mapExt?.let {
                mapExt = it
            }
        }
        // The log lists every copied field except mapExt.
        val info_msg = StringBuilder()
            .append("iCommand = ").append(info.iCommand)
            .append("\n")
            .append("sPhotoType = ").append(info.sPhotoType)
            .append("\n")
            .append("sAlbumID = ").append(info.sAlbumID)
            .append("\n")
            .append("sPhotoName = ").append(info.sPhotoName)
            .append("\n")
            .append("sPhotoDesc = ").append(info.sPhotoDesc)
            .toString()
        SdkConfig.logger.i(TAG, "createControlInfo():\n$info_msg")
        return try {
            // Each layer is encoded under its class's simple name, so renaming either class
            // changes the name passed to PacketCodec.
            val sData = PacketCodec.encode(
                PicUploadControlInfo::class.java.simpleName,
                info
            )

            val request = FileUploadControlReq().apply {
                this.sData = sData
            }
            val data = PacketCodec.encode(
                FileUploadControlReq::class.java.simpleName,
                request
            )
            data

        } catch (e: Exception) {
            SdkConfig.logger.i(TAG, e.toString())
            ByteArray(0)
        }
    }

    override fun getProtocolUploadType(): Int {
        return 102
    }

    override fun getProtocolFileType(): Int {
        return 0
    }

    override fun getReportType(): Int {
        return 0
    }

    override fun processFileUploadFinishRsp(vRspData: ByteArray?): PhotoUploadResult? {
        var imageInfo: PhotoUploadResult? = null
        try {
            // If decoding or the cast to PhotoUploadInfoRsp throws, the exception is logged and
            // the method returns null.
            val rsp = PacketCodec.decode(
                PhotoUploadInfoRsp::class.java.simpleName, vRspData
            ) as PhotoUploadInfoRsp
            imageInfo = PhotoUploadResult(rsp)
        } catch (e: Exception) {
            SdkConfig.logger.i(TAG, e.toString())
        }
        return imageInfo
    }

    companion object {
        private const val TAG = "ImageUploadTask"
    }

}
