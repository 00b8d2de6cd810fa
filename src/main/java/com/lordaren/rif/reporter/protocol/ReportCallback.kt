/*
 * Receives either the typed JCE response of a report call or an error code with a message.
 */
package com.lordaren.rif.reporter.protocol

import com.qq.taf.jce.JceStruct

interface ReportCallback<JceRsp : JceStruct> {
    fun onSuccess(response: JceRsp)

    fun onFailure(code: Int, message: String?)
}
