/*
 * Runs a song file through the generic upload flow of AbstractUploadTask and supplies the
 * song-specific pieces. These are a file digest computed at construction, protocol and report type
 * codes, the encoded control request, and decoding of the finish response. The control request is
 * built from the SongUploadParam's songData, its cover and the mapExt it built, then wrapped twice
 * with PacketCodec. Both protocol codes follow the same isM4a check, so they change together.
 * Encoding and decoding failures are logged and become an empty array or null instead of being
 * thrown.
 */
package song.upload

import FileUpload.FileUploadControlReq
import FileUpload.SongUploadControlInfo
import FileUpload.SongUploadInfoRsp
import app.flow.AbstractUploadTask
import app.login2.SdkConfig
import app.network.FileMd5Info
import app.report.OpusTypeUtil
import app.network.PacketCodec

class SongUploadTask(val uploadParam: SongUploadParam) : AbstractUploadTask(uploadParam.filePath) {

    init {
        // The digest is taken once at construction from the base class file: SHA-1 when
        // isSHA1Enable is true, otherwise MD5. Either result is stored in uploadMd5.
        uploadMd5 = if (isSHA1Enable()) {
            FileMd5Info.getFileSha1(file)
        } else {
            FileMd5Info.getFileMd5(file)
        }
    }

    /**
     * For example, an M4a opus type gives file type 1 and upload type 103; any other type gives 2
     * and 101.
     */
    override fun getProtocolFileType(): Int = if (OpusTypeUtil.isM4a(uploadParam.songData.OpusType)) 1 else 2

    override fun getProtocolUploadType(): Int = if (OpusTypeUtil.isM4a(uploadParam.songData.OpusType)) 103 else 101

    override fun getControlRequestByte(): ByteArray {
        val songUploadControlInfo = SongUploadControlInfo().apply {
            sSongMid = uploadParam.songData.SongId
            iSongFmt = uploadParam.songData.SongFormat
            iScore = uploadParam.songData.TotalScore
            sContent = uploadParam.songData.Description
            bAnonymous = false
            sClientKey = uploadParam.songData.FeedKey
            // cover must be set on the param before this method runs, or sCover stays null.
            sCover = uploadParam.cover
            fLat = uploadParam.songData.Latitude
            fLon = uploadParam.songData.Longitude
            sPoiId = uploadParam.songData.PoiId
            sPoiName = uploadParam.songData.PoiName
            sCity = uploadParam.songData.City
            // The user IP is always sent empty and anonymity always false; sIMEI comes from
            // deviceInfo.uuid and is null when deviceInfo is absent.
            sUserIp = ""
            sIMEI = SdkConfig.deviceInfo?.uuid
            iSentenceCount = uploadParam.songData.SentenceCount
            iSegmentStart = uploadParam.songData.SegmentStart
            iSegmentStop = uploadParam.songData.SegmentEnd
            bSegment = uploadParam.songData.IsSegment
            iActivityId = uploadParam.songData.ActivityId
            mapExt = uploadParam.mapExt
            val str = "createControlInfo:" + "\n" +
                    "sSongMid = $sSongMid" + "\n" +
                    "iSongFmt = $iSongFmt" + "\n" +
                    "iScore = $iScore" + "\n" +
                    "sContent = $sContent" + "\n" +
                    "bAnonymous = $bAnonymous" + "\n" +
                    "sClientKey = $sClientKey" + "\n" +
                    "sCover = $sCover" + "\n" +
                    "vPhotos = $vPhotos" + "\n" +
                    "fLat = $fLat" + "\n" +
                    "fLon = $fLon" + "\n" +
                    "sPoiId = $sPoiId" + "\n" +
                    "sPoiName = $sPoiName" + "\n" +
                    "sCity = $sCity" + "\n" +
                    "sUserIp = $sUserIp" + "\n" +
                    "sIMEI = $sIMEI" + "\n" +
                    "iSentenceCount = $iSentenceCount" + "\n" +
                    "iSegmentStart = $iSegmentStart" + "\n" +
                    "iSegmentStop = $iSegmentStop" + "\n" +
                    "bSegment = $bSegment" + "\n" +
                    "iActivityId = $iActivityId" +
                    "mapExt size = ${mapExt?.size}" + "\n" +
                    "iThemeId = $iThemeId"
            SdkConfig.logger.i(TAG, str)
        }
        try {
            // Two layers: the control info is encoded under its own simple class name and placed
            // as sData of a FileUploadControlReq. That request is then encoded again under its own
            // simple name.
            val payload = PacketCodec.encode(songUploadControlInfo::class.java.simpleName, songUploadControlInfo)
            val fileUploadControlReq = FileUploadControlReq().apply {
                sData = payload
            }
            return PacketCodec.encode(fileUploadControlReq::class.java.simpleName, fileUploadControlReq)
        } catch (e: Exception) {
            SdkConfig.logger.i(TAG, e.toString())
        }
        // Reached only after an exception, so callers get an empty array rather than an exception.
        return byteArrayOf()
    }


    override fun getReportType(): Int = 6

    override fun processFileUploadFinishRsp(vRspData: ByteArray?): Any? {
        try {
            // Any exception, including the cast failing when the decoded object has another type,
            // is logged and yields null.
            val rsp = PacketCodec.decode(SongUploadInfoRsp::class.java.simpleName, vRspData) as SongUploadInfoRsp
            return SongUploadState(rsp)

        } catch (e: Exception) {
            SdkConfig.logger.i(TAG, e.toString())
        }
        return null
    }

    companion object {
        private const val TAG = "SongUploadTask"
    }
}
