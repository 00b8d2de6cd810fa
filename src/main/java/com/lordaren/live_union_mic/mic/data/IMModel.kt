/*
 * IM message data: type, subtype, text, and string and byte extensions.
 */
package com.lordaren.live_union_mic.mic.data

data class  IMModel(
    val type: Int,
    val subType: Int,
    val text: String,
    val mapExt: Map<String, String>,
    var mapExtByte: Map<String, ByteArray>?
)
