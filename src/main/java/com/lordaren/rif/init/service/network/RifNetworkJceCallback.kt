/*
 * Callback for one JCE request, receiving either a decoded response or an error code with an
 * optional message.
 */
package com.lordaren.rif.init.service.network

import com.qq.taf.jce.JceStruct

interface RifNetworkJceCallback<JceRsp : JceStruct> {
    /**
     * 解析成功
     */
    fun onSuccess(resp: JceRsp)

    /**
     * 失败
     */
    fun onError(errCode: Int, msg: String?)

    companion object {
        /**
         * 无效回包的错误码
         */
        const val INVALID_RSP_ERROR_CODE = -999
    }
}
