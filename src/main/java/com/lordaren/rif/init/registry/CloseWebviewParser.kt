/*
 * Serves a page's request to close its host screen. With a host callback action in the runtime, it
 * answers the page with result 0 and then finishes the host. Without one it returns false and does
 * neither.
 */
package com.lordaren.rif.init.registry

import com.lordaren.rif.service.webbridge.core.contract.module.parse.JsRequest
import com.lordaren.rif.service.webbridge.core.contract.module.parse.SchemaParser
import jsbridge.AudienceVideoController

/**
 * jsbridge://ui/closeWebview: the page asks the screen that hosts it to close.
 */
class CloseWebviewParser : SchemaParser() {
    override val namespace: String
        get() = "closeWebview"

    override val childParsers: List<SchemaParser>
        get() = emptyList()

    override fun parseJsRequest(request: JsRequest, callJs: AudienceVideoController?): Boolean {
        val host = runtime?.webDownStreamCallbackAction ?: return false
        callJs?.onResult(0, null, null)
        host.onFinishCallback()
        return true
    }
}
