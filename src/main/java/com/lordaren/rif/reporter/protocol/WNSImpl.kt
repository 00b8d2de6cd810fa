/*
 * Routes a JCE request to its WNS command and turns the command's success and error callbacks into
 * calls on a ReportCallback.
 */
package com.lordaren.rif.reporter.protocol

import com.qq.taf.jce.JceStruct
import com.lordaren.rif.reporter.network.NetworkError
import prirelor.DataReportReq
import wns.DataReportCommand

object WNSImpl {

    fun <JceReq : JceStruct, JceRsp : JceStruct> wnsCall(
        req: JceReq,
        listener: ReportCallback<JceRsp>,
    ) {
        // Only DataReportReq is dispatched. For any other request type nothing is sent and the
        // listener is never called.
        when (req) {
            is DataReportReq -> {
                val wnsCmd = DataReportCommand()
                // The response cast to JceRsp is unchecked because the type parameter is erased.
                wnsCmd.send(req, { response ->
                    listener.onSuccess(response as JceRsp)
                }, { err ->
                    var code = -1
                    var msg: String? = null
                    // A NetworkError supplies its WNS code and message. Any other error keeps code
                    // -1 and passes only its message.
                    if (err is NetworkError) {
                        code = err.getWnsCode()
                        msg = err.getMsg()
                    } else {
                        msg = err.message
                    }
                    listener.onFailure(code, msg)
                })
            }
            else -> {}
        }
    }
}
