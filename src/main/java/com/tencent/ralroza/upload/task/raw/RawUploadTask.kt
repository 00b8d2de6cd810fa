/*
 * Upload task for a raw song file. Construction hashes the file with SHA-1 or MD5, depending on
 * isSHA1Enable. The control request nests an encoded SongUploadControlInfo, which carries the song
 * fields and RawUploadParam's mapExt, inside a FileUploadControlReq. The finish response is
 * decoded into a RawSoundUploadResult.
 */
package com.tencent.ralroza.upload.task.raw

import FileUpload.FileUploadControlReq
import FileUpload.SongUploadControlInfo
import FileUpload.SongUploadInfoRsp
import app.flow.AbstractUploadTask
import app.login2.SdkConfig
import app.network.FileMd5Info
import app.network.PacketCodec

class RawUploadTask(private val uploadParam: RawUploadParam) : AbstractUploadTask(uploadParam.filePath) {

    companion object {
        private const val TAG = "RawUploadTask"
    }

    init {
        uploadMd5 = if (isSHA1Enable()) FileMd5Info.getFileSha1(file) else FileMd5Info.getFileMd5(file)
    }

    override fun getControlRequestByte(): ByteArray {
        val songUploadControlInfo = SongUploadControlInfo().apply {
            iSongFmt = uploadParam.song.SongFormat
            sSongMid = uploadParam.song.SongId
            iSegmentStart = uploadParam.song.SegmentStart
            iSegmentStop = uploadParam.song.SegmentEnd
            bSegment = uploadParam.song.IsSegment
            mapExt = uploadParam.mapExt
        }
        try {
            // Encoding happens in two layers: the inner struct's bytes become sData of the outer
            // request, and each struct is encoded under its class's simple name.
            val songUploadControlInfoBytes = PacketCodec.encode(SongUploadControlInfo::class.java.simpleName, songUploadControlInfo)
            val bytes = PacketCodec.encode(FileUploadControlReq::class.java.simpleName, FileUploadControlReq().apply {
                sData = songUploadControlInfoBytes
            })
            return bytes
        }catch (e: Exception){
            SdkConfig.getLogger().i(TAG, e.toString())
            return byteArrayOf()
        }
    }

    override fun getProtocolFileType(): Int {
        return 2
    }

    override fun getProtocolUploadType(): Int {
        return 110
    }

    override fun getReportType(): Int {
        return 10
    }

    override fun processFileUploadFinishRsp(vRspData: ByteArray?): Any?{
        try {
            val songUploadInfoRsp: SongUploadInfoRsp = PacketCodec.decode(SongUploadInfoRsp::class.java.getSimpleName(), vRspData) as SongUploadInfoRsp
            return RawSoundUploadResult(songUploadInfoRsp)
        } catch (e: Exception) {
            SdkConfig.getLogger().i(TAG, e.toString())
        }
        return null
    }
}
