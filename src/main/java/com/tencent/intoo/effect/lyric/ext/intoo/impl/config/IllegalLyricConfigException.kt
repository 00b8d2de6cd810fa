/*
 * Exception whose message shows both its numeric code and its detail text.
 */
package com.tencent.intoo.effect.lyric.ext.intoo.impl.config

class IllegalLyricConfigException(private val code: Int, private val detailMessage: String, why: Throwable? = null) :
        Exception("code: $code, detail: $detailMessage", why)
