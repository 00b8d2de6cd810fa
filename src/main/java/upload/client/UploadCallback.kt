/*
 * Receives upload outcomes by cmdId: either a decoded response, or an error code with an optional
 * extras Bundle.
 */
package upload.client

import android.os.Bundle

/**
 * 上传回调接口
 */
interface UploadCallback {
    fun onResponseFailure(cmdId: Int, errorCode: Int, bundle: Bundle?, e: Exception)
    fun onResponseSuccess(cmdId: Int, response: UploadResponse)
}
