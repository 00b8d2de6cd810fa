/*
 * Builds and sends the upload handshake. buildHandshakePacket encodes a request head and an empty
 * FileUploadHandShakeReq with PacketCodec and joins them; doHandshake2 sends that packet to a URL
 * through the Uploader, and HandshakeCallback forwards the response to an optional
 * HandshakeListener. Exceptions while building or sending reach the same listener with code -7102,
 * on the caller's thread.
 */
package app.handshake

import FileUpload.FileUploadHandShakeReq
import FileUpload.SvcRequestHead
import android.os.Bundle
import app.login2.SdkConfig
import app.network.PacketCodec
import upload.client.UploadCallback
import upload.client.UploadRequest
import upload.client.UploadResponse
import upload.client.Uploader
import java.nio.ByteBuffer

class HandshakeAction(private val client: Uploader) {
    
    companion object HandshakeCompanion {
    }

    fun buildHandshakePacket(): ByteArray {
        val header = SvcRequestHead().apply {
            val codecInstance = PacketCodec.instance
            seq = codecInstance.makeSeq("0", codecInstance.seqPrefix())
            iVersionId = 3
            // Matches the command id doHandshake2 passes to UploadRequest.
            iCmdID = 1000
            vLoginData = ByteArray(0)
            vLoginKey = ByteArray(0)
            // Falls back to 0 when no account info or uid is present.
            iUid = SdkConfig.accountInfo?.uid?.toLong() ?: 0L
        }

        // Each part is encoded under its class's simple name.
        val headerBytes = PacketCodec.instance.encode(SvcRequestHead::class.java.simpleName, header)

        val handshakeReq = FileUploadHandShakeReq()
        val bodyBytes = PacketCodec.instance.encode(
            FileUploadHandShakeReq::class.java.simpleName, handshakeReq
        )

        // Packet layout: encoded request head followed by the encoded handshake body
        val packet = ByteBuffer.allocate(headerBytes.size + bodyBytes.size)
        packet.put(headerBytes)
        packet.put(bodyBytes)
        // The buffer is sized exactly to both parts, so the array holds just the packet.
        return packet.array()
    }

    /**
     * With a null listener, results are only logged.
     */
    class HandshakeCallback(private val listener: HandshakeListener?) : UploadCallback {
        override fun onResponseSuccess(uploadId: Int, response: UploadResponse) {
            SdkConfig.logger.i("HandshakeAction", "doHandshake success")
            listener?.onSuccess()
        }

        override fun onResponseFailure(uploadId: Int, errorCode: Int, errorMsg: Bundle?, e: Exception) {
            SdkConfig.logger.i("HandshakeAction", "doHandshake failure: errorCode: $errorCode , $e")
            listener?.onFailure(errorCode, errorMsg, e)
        }
    }

    fun doHandshake2(url: String, listener: HandshakeListener?) {
        SdkConfig.logger.i("HandshakeAction", "doHandshake() url: $url")

        try {
            val packet = buildHandshakePacket()
            val request = UploadRequest(url, 1000, packet)
            client.send(request, HandshakeCallback(listener))
        } catch (e: Exception) {
            SdkConfig.logger.e("HandshakeAction", "doHandshake() handshakeRequest exception ${e.message}")
            // Covers encoding errors and exceptions thrown by send itself; response failures
            // arrive through HandshakeCallback.
            listener?.onFailure(-7102, null, e)
        }
    }
}
