/*
 * Rewrites image urls whose path holds one of the known markers so that their numeric size segment
 * names the nearest entry of a fixed size table. resolveImageUrl picks that entry with
 * closestSize, substitutes it with replaceSize, and keeps the original url when the rewritten one
 * is in blockedUrls, which addBlockedUrl fills. parseSizeFromUrl reads the same segment back. All
 * methods but closestSize may instead return early with SwordProxy's result when their bit in
 * SwordSwitches.switches24 is set and the proxy reports the call supported.
 */
package com.lordaren.base.util

import android.text.TextUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.regex.Pattern

object ImageUrlHelper {

    /** Whether urls are resized to the view's size; the fit-size config sets it. */
    @JvmStatic
    var enabled = false

    /**
     * The first marker found in the url decides that it gets resized; urls with none come back
     * unchanged.
     */
    private val PATH_MARKERS = arrayOf("/wsinghead/", "/wsingpic/", "/wsingmvf/", "/utrack/", "/photo_new/")
    /**
     * Must stay ascending, since closestSize only compares each pair of neighbours.
     */
    private val SIZES = intArrayOf(68, 90, 100, 120, 150, 200, 300, 320, 480, 500, 640, 800)
    private val blockedUrls = HashSet<String>()

    @JvmStatic
    fun addBlockedUrl(imgUrl: String?) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[102].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(imgUrl, null, 56024).isSupported) return
        // Null urls are ignored.
        if (imgUrl != null) blockedUrls.add(imgUrl)
    }

    @JvmStatic
    fun resolveImageUrl(url: String, size: Int): String {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[104].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(url, size), null, 56037)
            if (result.isSupported) return result.result as String
        }
        if (TextUtils.isEmpty(url)) return url
        for (marker in PATH_MARKERS) {
            if (url.contains(marker)) {
                var newUrl = replaceSize(url, closestSize(size))
                // A blocked rewrite falls back to the url as given, not to another size.
                if (blockedUrls.contains(newUrl)) newUrl = url
                return newUrl
            }
        }
        return url
    }

    fun parseSizeFromUrl(url: String): Int {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[106].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(url, this, 56052)
            if (result.isSupported) return result.result as Int
        }
        // Only a slash plus digits at the very end matches, for example 640 from ".../x/640"; a
        // bare trailing "/" also matches, which the length check rejects.
        var m = Pattern.compile("/[0-9]*$").matcher(url)
        if (m.find()) {
            val numStr = m.group(0)
            if (numStr != null && numStr.length > 1 && TextUtils.isDigitsOnly(numStr.substring(1)))
                // Digits too large for Int give -1.
                return numStr.substring(1).toIntOrNull() ?: -1
        }
        // size segment followed by a query string, like /0?...
        m = Pattern.compile("/[0-9]*\\?").matcher(url)
        // For ".../200?x=1" the match is "/200?", and the digits between slash and "?" give 200.
        if (m.find()) {
            val numStr = m.group(0)
            if (numStr != null && numStr.length > 1 && TextUtils.isDigitsOnly(
                            numStr.substring(1, numStr.length - 1)))
                return numStr.substring(1, numStr.length - 1).toIntOrNull() ?: -1
        }
        // -1 means no size segment was found.
        return -1
    }

    private fun replaceSize(url: String, size: Int): String {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[109].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(url, size), this, 56080)
            if (result.isSupported) return result.result as String
        }
        // A url ending in "/" matches with no digits, so the size is appended: ".../a/" becomes
        // ".../a/100".
        var m = Pattern.compile("/[0-9]*$").matcher(url)
        if (m.find()) {
            return m.replaceFirst("/" + size)
        }
        m = Pattern.compile("/[0-9]*\\?").matcher(url)
        if (m.find()) {
            // ".../0?x=1" with size 120 becomes ".../120?x=1".
            return m.replaceFirst("/$size?")
        }
        // With neither pattern matching, the url is returned as is, so no size is applied.
        return url
    }

    private fun closestSize(size: Int): Int {
        // Sizes at or below 68 map to 68.
        if (size <= SIZES[0]) return SIZES[0]
        for (i in 0 until SIZES.size - 1) {
            if (size in SIZES[i]..SIZES[i + 1]) {
                // Ties go to the smaller entry: 110 lies between 100 and 120, and 120 - 110 = 10
                // is not less than 110 - 100 = 10, so 100.
                return if (SIZES[i + 1] - size < size - SIZES[i]) SIZES[i + 1] else SIZES[i]
            }
        }
        // Only sizes above 800 reach here and map to 800.
        return SIZES[SIZES.size - 1]
    }
}
