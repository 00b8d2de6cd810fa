/*
 * Carries a WNS code, a business code, a message and an extra payload as a Throwable, and the
 * message also becomes the Throwable message.
 */
package com.lordaren.rif.reporter.network

open class NetworkError(
    private val wnsCode: Int,
    private val bizCode: Int,
    private val msg: String?,
    private val extra: Any?,
) : Throwable(msg) {

    fun getMsg(): String? {
        return msg
    }

    fun getWnsCode(): Int {
        return wnsCode
    }

    /**
     * bizCode and extra have no getters, so this string is the only place they appear.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NetworkError(")
            .append("wnsCode=$wnsCode,")
            .append("bizCode=$bizCode,")
            .append("errMsg:$msg,")
            .append("extra=$extra)")
        return sb.toString()
    }
}
