/*
 * Immutable request record that @Keep keeps from being stripped during code shrinking; headers,
 * data and limit may be null.
 */
package com.tencent.kg.evvivo.loader.adapter

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class Request(
    val fid: String,
    val ns: String,
    val cmd: String,
    val method: String,
    val url: String,
    val headers: JsonObject?,
    val data: JsonObject?,
    val limit: String?
)
