/*
 * Turns upload transport failures and raw reply bytes into UploadCallback results for concrete
 * Uploader implementations. onResponse unpacks the bytes with a fresh UploadResponse. It then
 * picks exactly one outcome in this order: success on iRetCode 0, the -1000 relogin case, a
 * cooldown, or an error mapped from iRetSubCode. A null callback drops every result.
 */
package upload.client

import android.os.Bundle
import app.login2.SdkConfig
import app.upload.state.UploadState
import java.io.IOException

/**
 * 抽象类，处理response
 */
abstract class AbstractUploadClient(protected val config: UploadState) : Uploader {

    /**
     * Transport failures never reach unpacking and are always reported as -8001 with no bundle.
     */
    fun onFailure(
        uploadRequest: UploadRequest,
        callback: UploadCallback?,
        e: IOException
    ) {
        SdkConfig.getLogger().info(TAG, "onFailure(): $e")
        callback?.onResponseFailure(uploadRequest.cmdId, -8001, null, e)
    }

    fun onResponse(
        bytes: ByteArray?,
        uploadRequest: UploadRequest,
        callback: UploadCallback?
    ) {
        val response = UploadResponse()
        // This is false only when the outer packet could not be decoded, so inside the true branch
        // responsePacket is non-null.
        val isUnPackSuccess = response.unpack(bytes)
        if (isUnPackSuccess) {

            if (response.responsePacket != null &&
                response.responsePacket!!.iRetCode == 0
            ) {
                if (callback != null) {
                    callback.onResponseSuccess(uploadRequest.cmdId, response)
                }
            } else if (response.responsePacket != null
                && response.responsePacket!!.iRetCode == -1000
            ) {
                SdkConfig.getLogger()
                    .info(TAG, "Need ReLogin!")
                callback?.onResponseFailure(
                    uploadRequest.cmdId,
                    -8003,
                    null,
                    Exception("Login State Exception! errorCode: ${response.responsePacket?.iRetSubCode}")
                )
                // This runs even when callback is null, so the UploadState always learns of this
                // failure with iRetCode and sResultDes.
                config.onError(
                    response.responsePacket?.iRetCode,
                    response.responsePacket?.sResultDes
                )
            } else if (response.responsePacket?.iCooldownTime ?: 0 != 0) {
                val bundle = Bundle()
                // Stores an absolute deadline in epoch milliseconds and treats iCooldownTime as
                // seconds: a cooldown of 30 gives now + 30000.
                bundle.putLong("UPLOAD_COOL_DOWN_TIME", System.currentTimeMillis()
                + (response.responsePacket?.iCooldownTime ?: 0) * 1000)
                bundle.putString("UPLOAD_ERROR_MSG", response.responsePacket?.strCooldownMsg)
                callback?.onResponseFailure(
                    uploadRequest.cmdId,
                    -8004,
                    bundle,
                    Exception(
                        "Upload too frequently, need cool down! errorCode: ${response.responsePacket?.iRetSubCode}"
                    )
                )


            } else {

                // Unlisted or null sub-codes become -7101, and -212 and -216 both map to -9001.
                val errorCode: Int = when (response.responsePacket?.iRetSubCode) {
                    -201 -> -9012
                    -212, -216 -> -9001
                    -217 -> -9009
                    -301 -> -9002
                    -304 -> -9003
                    -321 -> -9004
                    -322 -> -9005
                    -327 -> -9010
                    -328 -> -9006
                    -329 -> -9013
                    -334 -> -9011
                    -400 -> -9007
                    -404 -> -9008
                    -2000 -> -9014
                    else -> {
                        -7101
                    }
                }

                var bundle : Bundle?= null
                // Only sub-code -2000 gets a bundle, which carries the server's cooldown message;
                // every other mapped error sends null.
                if (errorCode == -9014) {
                    bundle = Bundle()
                    bundle.putString("UPLOAD_ERROR_MSG", response.responsePacket?.strCooldownMsg)
                }
                callback?.onResponseFailure(
                    uploadRequest.cmdId, errorCode, bundle,
                    Exception("Upload Exception! errorCode: ${response.responsePacket?.iRetSubCode}")
                )

            }
        } else {
            // Undecodable bytes give -6004 and do not reach the UploadState.
            callback?.onResponseFailure(
                uploadRequest.cmdId, -6004, null,
                Exception("UploadResponse NetWork Error, unpack fail!")
            )

        }
    }

    companion object {
        private const val TAG = "AbstractUploadClient"
    }
}
