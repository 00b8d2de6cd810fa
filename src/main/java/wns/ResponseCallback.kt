/*
 * Receives one request's decoded response, or its error codes, message and extra data.
 */
package wns

import com.qq.taf.jce.JceStruct

abstract class ResponseCallback<JceRsp : JceStruct> {
    abstract fun onSuccess(resp: JceRsp)
    abstract fun onError(resultCode: Int, businessCode: Int, errorMsg: String?, data: Any?)
}
