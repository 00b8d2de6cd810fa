/*
 * Carries a code, message and data payload for a JS callback result and turns it into JSON.
 */
package com.tencent.ralroza.web.common.bean

import androidx.annotation.Keep
import com.tencent.component.utils.LogUtil

/**
 *  JS 结果回调信息
 */
@Keep
class JSResultInfo<T> {

    var code: String = ""

    var message: String? = null

    var data: T? = null

    fun toJsonString(): String {
        return try {
            val builder = com.google.gson.GsonBuilder()
            // Keeps a null message or data as an explicit JSON null instead of omitting it.
            builder.serializeNulls()
            builder.create().toJson(this)
        } catch (e: Exception) {
            LogUtil.i("GameResultInfo", "toJsonString ex: $e")
            ""
        }
    }
}
