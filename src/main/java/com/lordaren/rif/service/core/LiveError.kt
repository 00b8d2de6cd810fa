/*
 * Exception carrying an ErrorType category, a code defaulting to 0 and an optional message.
 */
package com.lordaren.rif.service.core

open class LiveError @JvmOverloads constructor(
    @ErrorType val type: Int,
    val code: Int = 0,
    val msg: String? = null
) : Exception() {

    override fun toString(): String {
        val sb = StringBuilder("LiveError(")
        // The type is printed under the label id.
        sb.append("id=$type,")
        sb.append("code=$code,")
        sb.append("msg=$msg")
        sb.append(")")
        return sb.toString()
    }

}
