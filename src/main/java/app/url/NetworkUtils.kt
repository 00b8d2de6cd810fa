/*
 * Helpers for URL strings: rewriting a leading "http:" to "https:", finding a dotted IPv4 address
 * in a string, and testing for the substring "https". Each top-level function returns SwordProxy's
 * result instead when a switches23 bit is set and the call is reported supported.
 */
package app.url

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.regex.Pattern

fun toHttpsUrl(httpUrl: String): String {
    val switches23 = SwordSwitches.switches23
    if (switches23 != null && ((switches23[55].toInt() shr 3) and 1) > 0) {
        val result = SwordProxy.proxyOneArg(httpUrl, null, 53244)
        if (result.isSupported) {
            return result.result as String
        }
    }
    return httpUrl.replaceFirst(Regex("^http:"), "https:")
}

fun isIpAddress(str: String?): Boolean {
    val switches23 = SwordSwitches.switches23
    if (switches23 != null && ((switches23[53].toInt() shr 7) and 1) > 0) {
        val result = SwordProxy.proxyOneArg(str, null, 53232)
        if (result.isSupported) {
            return result.result as Boolean
        }
    }
    return if (str != null) {
        Pattern.compile("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)").matcher(
            str
        ).find()
    } else false
}

fun containsHttps(result: String): Boolean {
    val switches23 = SwordSwitches.switches23
    if (switches23 != null && ((switches23[55].toInt() shr 7) and 1) > 0) {
        val proxyResult = SwordProxy.proxyOneArg(result, null, 53248)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
    }
    return result.contains("https")
}

/** The same checks and rewrite on a url string, as its Kotlin callers write them. */
@JvmName("toHttpsUrlOf")
fun String.toHttpsUrl(): String = toHttpsUrl(this)

/**
 * Each extension compiles to a static method taking a String, the same JVM signature as the
 * top-level function of the same name, so it needs a different JvmName.
 */
@JvmName("isIpAddressOf")
fun String?.isIpAddress(): Boolean = isIpAddress(this)

@JvmName("containsHttpsOf")
fun String.containsHttps(): Boolean = containsHttps(this)
