/*
 * Generic code, message and data holder for game results, serialised to JSON with Gson, which
 * keeps null fields.
 */
package com.tencent.ralroza.web.h5.game

import androidx.annotation.Keep

import com.google.gson.GsonBuilder
import com.tencent.component.utils.LogUtil

@Keep
class GameResultInfo<T> {

    var code: Int? = -1
    var message: String? = null
    var data: T? = null

    /** The setters in the call form of the Kotlin callers. */
    @JvmName("assignCode")
    fun setCode(code: Int?) {
        this.code = code
    }

    @JvmName("assignMessage")
    fun setMessage(message: String?) {
        this.message = message
    }

    @JvmName("assignData")
    fun setData(data: T?) {
        this.data = data
    }

    /**
     * 返回jsonString
     */
    fun toJsonString(): String {
        try {
            return GsonBuilder()
                .serializeNulls()
                .create()
                .toJson(this)
        } catch (e: Exception) {
            LogUtil.i("GameResultInfo", "toJsonString ex: $e")
        }
        // Reached only when Gson throws, after the exception is logged.
        return ""
    }
}
