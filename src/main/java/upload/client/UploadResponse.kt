/*
 * Decodes an upload reply in two layers: first the outer SvcResponsePacket from the raw bytes,
 * then a FileUploadControlRsp from its vRspData. unpack returns false only when the outer layer
 * fails, and it then leaves a placeholder packet with iRetCode -7105. An inner-layer failure just
 * leaves controlRsp null and still returns true. Both layers are logged, and the packet's seq is
 * split into seqFirst and seqSecond.
 */
package upload.client

import FileUpload.FileUploadControlRsp
import FileUpload.SvcResponsePacket
import app.login2.SdkConfig
import app.network.PacketCodec

class UploadResponse {
     /**
      * These stay -1 when the outer packet fails to decode, because splitting happens only after a
      * successful decode.
      */
     var seqFirst = -1
     var seqSecond = -1


    /**
     * 第一层解包， 对应SvcResponsePacket
     */
    var responsePacket: SvcResponsePacket? = null
        private set

    /**
     * 第二层解包，对应FileUploadControlRsp
     */
    var controlRsp: FileUploadControlRsp? = null
        private set


    private fun unpackFrame(buf: ByteArray?): Boolean {
        try {
            // Any exception here, including a failed cast, is logged and then handled by the null
            // check below.
            responsePacket = PacketCodec.decode(
                SvcResponsePacket::class.java.simpleName,
                buf
            ) as SvcResponsePacket
        } catch (e: java.lang.Exception) {
            SdkConfig.getLogger()
                .info(TAG, e.toString())
        }
        if (responsePacket == null) {
            val comment = "Unpack mResponsePacket exception: $responsePacket"
            // Substitutes a packet so that callers always see a non-null responsePacket that
            // carries an error code.
            responsePacket = SvcResponsePacket()
            responsePacket!!.iRetCode = -7105
            responsePacket!!.sResultDes = comment
            SdkConfig.getLogger()
                .info(TAG, comment)
            return false
        }
        responsePacket?.let {
            SdkConfig.getLogger().info(
                TAG, "SvcResponsePacket-iRetCode: ${it.iRetCode} , iRetSubCode:" +
                        "${it.iRetSubCode} , sResultDes:${it.sResultDes}" +
                        " , iUploadType:${it.iUploadType} , iCmdID:${it.iCmdID} , vRspData.size:" +
                        "${it.vRspData?.size}" +
                        ", seq:${it.seq} , iUin:${it.iUin} " +
                        ", sFileMD5:${it.sFileMD5}" +
                        ", sDescMD5:${it.sDescMD5} , iCooldownTime:" +
                        "${it.iCooldownTime} , strCooldownMsg:${it.strCooldownMsg}"
            )
        }

        val seqs = PacketCodec.splitSeq(responsePacket?.seq)
        seqFirst = seqs[0]
        seqSecond = seqs[1]


        try {
            // Safe cast: a decoded object of the wrong type yields null instead of throwing.
            controlRsp = PacketCodec.decode(
                FileUploadControlRsp::class.java.simpleName,
                responsePacket?.vRspData
            ) as? FileUploadControlRsp
            controlRsp?.let {
                SdkConfig.getLogger().info(
                    TAG, "FileUploadControlRsp-iOffset: ${it.iOffset}" +
                            " , iRetCode: ${it.iRetCode} , iServerTime:" +
                            "${it.iServerTime}" +
                            " , sAlbumID:${it.sAlbumID} , sAlbumName:" +
                            "${it.sAlbumName} , vDescdata.size: ${it.vDescdata?.size}"
                )
            }
        } catch (e: java.lang.Exception) {
            SdkConfig.getLogger()
                .info(TAG, e.toString())
        }
        // True means only that the outer layer decoded; controlRsp may still be null.
        return true
    }

     fun unpack(buf: ByteArray?): Boolean {
        return unpackFrame(buf)
    }


    companion object {
        private const val TAG = "UploadResponse"
    }
}
