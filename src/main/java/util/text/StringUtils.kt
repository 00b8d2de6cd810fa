/*
 * Static string helpers for hex encoding, content comparison, US-locale formatting, URL host
 * extraction, IPv4 checks, number parsing with fallbacks, and deflate plus Base64 compression.
 * isEmpty guards getHost, isIpAddress, the parse helpers and compressToBase64. format and the
 * parse helpers log failures through LogUtil and return a fallback value instead of throwing.
 */
package util.text

import android.util.Base64
import com.tencent.component.utils.LogUtil
import java.io.ByteArrayOutputStream
import java.util.IllegalFormatException
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.Deflater

object StringUtils {
    /** The name Java and Kotlin callers reach this object under. */
    @JvmField
    val instance: StringUtils = this

    private val phonePattern = Pattern.compile(
        "^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}\$"
        , Pattern.CASE_INSENSITIVE)
    /** 小写字符编码.  */
    private val hexLowerDigits = "0123456789abcdef".toCharArray()

    /** 大写字符编码.  */
    private val hexUpperDigits = "0123456789ABCDEF".toCharArray()

    @JvmStatic
    fun toHexString(bytes: ByteArray?, isUpperCase: Boolean = false): String {
        if (bytes == null) return ""

        val hexDigits = if (isUpperCase) hexUpperDigits else hexLowerDigits
        val strLength = bytes.size
        if (strLength > 0) {
            val chars = CharArray(strLength shl 1)
            var i = 0
            for (bIndex in 0 until strLength) {
                // Masking after the shift drops sign extension. For example, byte 0xAB is -85 as
                // an Int; -85 shr 4 is -6, and -6 and 0x0f gives 10, which is 'a'. -85 and 0x0f
                // gives 11, which is 'b', so the output is "ab".
                chars[i++] = hexDigits[bytes[bIndex].toInt().shr(4) and 0x0f]
                chars[i++] = hexDigits[bytes[bIndex].toInt() and 0x0f]
            }
            return String(chars)
        }
        return ""
    }

    /** contentEquals under the name that the IPC code calls. */
    @JvmStatic
    fun isEqual(s1: CharSequence?, s2: CharSequence?): Boolean = contentEquals(s1, s2)

    @JvmStatic
    fun contentEquals(s1: CharSequence?, s2: CharSequence?): Boolean {
        // Kotlin == calls equals, so this catches two nulls and equal objects of the same type.
        if (s1 == s2) {
            return true
        }
        if (s1 == null || s2 == null) {
            return false
        }

        val length: Int = s1.length
        if (length == s2.length) {
            // Two Strings compare by String equality. Mixed types such as a String and a
            // StringBuilder holding the same chars are compared char by char and count as equal.
            if (s1 is String && s2 is String) {
                return s1 == s2
            } else {
                for (i in 0 until length) {
                    if (s1[i] != s2[i]) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun equalsIgnoreCase(s1: String?, s2: String?): Boolean {
        // When s1 is null, the result is true only if s2 is also null.
        return s1?.equals(s2, true) ?: (s2 == null)
    }

    @JvmStatic
    fun format(str: String, vararg args: Any?): String {
        var result = str
        // With no args, str is returned untouched, so a lone '%' is never parsed. On a bad pattern
        // the original str is returned.
        if (args.isNotEmpty()) {
            try {
                result = String.format(Locale.US, str, *args)
            } catch (e: IllegalFormatException) {
                LogUtil.e("StringUtils", "format error: $e", e)
            }
        }
        return result
    }

    @JvmStatic
    fun getHost(url: String?): String {
        return if (!isEmpty(url)) {
            val idx = url!!.indexOf("/", 7).let { if (it < 0) url.length else it }
            var host = url.substring(7, idx)
            if (isIpAddress(host)) {
                host = url.substring(7,
                    url.indexOf("/", idx + 2).let { if (it < 0) url.length else it })
            }
            host
        } else {
            ""
        }
    }

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean {
        return (s == null || s.isEmpty())
    }

    @JvmStatic
    fun isIpAddress(ip: String?): Boolean {
        if (isEmpty(ip)) {
            return false
        }
        val ipPattern = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}"
        if (ip!!.matches(ipPattern.toRegex())) {
            val parts = ip.split("\\.".toRegex()).toTypedArray()
            if (parts[0].toInt() <= 255 && parts[1].toInt() <= 255 && parts[2].toInt() <= 255
                && parts[3].toInt() <= 255) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isBlank(s: String?): Boolean {
        // Null and "" are blank, and tabs and newlines count as whitespace.
        if (s == null) return true
        for (c in s) {
            if (!Character.isWhitespace(c)) return false
        }
        return true
    }


    /**
     * @param s          要解析的字符串
     * @param defaultNum 解析失败时的默认值
     * @return 结果 value or default（for invalid s)
     */
    @JvmStatic
    fun parseIntOrDefault(s: String?, defaultNum: Int): Int {
        return if (isEmpty(s)) {
            defaultNum
        } else try {
            // toInt does not trim, so " 12", "12.0" and out-of-range values such as "3000000000"
            // throw and fall back to defaultNum.
            s!!.toInt()
        } catch (e: Exception) {
            LogUtil.e("StringUtils", "parseInt source s->$s exception $e", e)
            defaultNum
        }
    }

    @JvmStatic
    fun parseLongOrDefault(s: String?, defaultNum: Long): Long {
        return if (isEmpty(s)) {
            defaultNum
        } else try {
            // Same rules as parseIntOrDefault, with Long range.
            s!!.toLong()
        } catch (e: Exception) {
            LogUtil.e("StringUtils", "parseLong source s->$s exception $e", e)
            defaultNum
        }
    }

    @Suppress("unused")
    @JvmStatic
    fun compressToBase64(unzipString: String?): String {
        if (isEmpty(unzipString)) {
            LogUtil.w("StringUtils", "zipString: unzipString is null")
            return ""
        }

        val compresser = Deflater(Deflater.BEST_COMPRESSION)
        compresser.setInput(unzipString!!.toByteArray(Charsets.UTF_8))
        // finish() must come before the loop, or finished() never turns true and the deflater
        // holds back its last output.
        compresser.finish()

        // The output is drained in 256-byte chunks until the deflater reports that it has
        // finished.
        val byteBuf = ByteArray(256)
        val outputStream = ByteArrayOutputStream(byteBuf.size)
        while (!compresser.finished()) {
            val count = compresser.deflate(byteBuf)
            outputStream.write(byteBuf, 0, count)
        }
        // Frees the deflater's native memory. The object is unusable afterwards.
        compresser.end()

        // Base64.DEFAULT wraps lines and adds a trailing newline to the encoded text.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
    }
}
