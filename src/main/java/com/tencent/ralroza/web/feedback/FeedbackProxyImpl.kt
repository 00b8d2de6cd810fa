/*
 * Answers the web bridge request for recent business errors with a JSON map built by
 * FeedbackBusinessHelper, capped per key by the requested limit.
 */
package com.tencent.ralroza.web.feedback

import com.lordaren.lib_webbridge.api.ralroza.feedback.GetBusinessErrorMapReq
import com.lordaren.lib_webbridge.api.ralroza.feedback.GetBusinessErrorMapRsp
import com.lordaren.lib_webbridge.api.ralroza.feedback.RalrozaFeedbackProxyDefault
import com.lordaren.lib_webbridge.core.BridgeAction

class FeedbackProxyImpl : RalrozaFeedbackProxyDefault() {

    override fun doActionGetBusinessErrorMap(action: BridgeAction<GetBusinessErrorMapReq, GetBusinessErrorMapRsp>): Boolean {
        val limit = action.req.limit
        // A non-positive limit falls back to three entries per key
        val req = if (limit <= 0) 3L else limit
        // With a limit of 5, each key maps to up to its five newest errors, each followed by ';'.
        val rsp = GetBusinessErrorMapRsp().apply {
            this.data =
                FeedbackBusinessHelper.buildErrorJson(req.toInt())
        }
        action.rspBack?.callback(rsp)
        return true
    }
}
