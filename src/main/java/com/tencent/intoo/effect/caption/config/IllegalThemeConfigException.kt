/*
 * Exception whose message joins an integer code and detail text, with an optional cause.
 */
package com.tencent.intoo.effect.caption.config

class IllegalThemeConfigException(private val code: Int, private val detailMessage: String, why: Throwable? = null) : Exception("code: $code, detail: $detailMessage", why)
