/*
 * Puts the title from the page's first argument, a JSON object, into the header as its subtitle,
 * then answers the page with result 0. Without a header controller in the runtime it returns
 * false.
 */
package com.lordaren.rif.init.registry

import com.lordaren.rif.service.webbridge.core.contract.module.parse.JsRequest
import com.lordaren.rif.service.webbridge.core.contract.module.parse.SchemaParser
import jsbridge.AudienceVideoController
import org.json.JSONObject

/**
 * jsbridge://ui/setTitlebar?p={"title":…}: the page's title goes into the header of the screen.
 */
class SetTitlebarParser : SchemaParser() {
    override val namespace: String
        get() = "setTitlebar"

    override val childParsers: List<SchemaParser>
        get() = emptyList()

    override fun parseJsRequest(request: JsRequest, callJs: AudienceVideoController?): Boolean {
        val header = runtime?.webHeaderController ?: return false
        // With no argument this parses "{}" and sets an empty subtitle; an argument that is not
        // JSON makes JSONObject throw.
        header.setSubtitle(JSONObject(request.args?.firstOrNull() ?: "{}").optString("title"))
        callJs?.onResult(0, null, null)
        return true
    }
}
