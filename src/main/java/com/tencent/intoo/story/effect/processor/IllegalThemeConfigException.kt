/*
 * Exception carrying a numeric code and detail text, both embedded in its message.
 */
package com.tencent.intoo.story.effect.processor

class IllegalThemeConfigException(val code: Int, val detailMessage: String, cause: Throwable? = null) :
    Exception("code: $code, detail: $detailMessage", cause)
