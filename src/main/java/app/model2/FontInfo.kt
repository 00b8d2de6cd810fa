/*
 * Describes one font as a mutable value class: its name, id, download URL, file size, local path
 * and whether it is the system default. Hand-written toString, hashCode and equals cover all six
 * fields. Each of those three methods can be answered by SwordProxy first when its bit of
 * SwordSwitches.switches19 is set.
 */
package app.model2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/** 字体信息
 *  */
class FontInfo(
    var strFontName: String? = "",
    var fontId: Long = 0,
    var fileUrl: String? = "",
    var fileSize: Long = 0,
    var pathName: String? = "",
    var isUseSystemDefaultFont: Boolean = false
) {
    /** The system's default font, which has nothing to download. */
    constructor(isDefault: Boolean) : this(isUseSystemDefaultFont = isDefault)

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[134].toInt() shr 6) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 44279)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as String
            }
        }
        // The printed name is FontInfoVO rather than the class name.
        return "FontInfoVO(strFontName=$strFontName, fontId=$fontId, fileUrl=$fileUrl, fileSize=$fileSize, pathName=$pathName, isUseSystemDefaultFont=$isUseSystemDefaultFont)"
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[135].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44283)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Combines the fields in declaration order with the multiplier 31, a null string counting
        // as 0. The empty-string defaults and zero numbers all hash to 0, so FontInfo() yields 0
        // and FontInfo(true) yields 31 * 0 + 1 = 1. Every field is var, so the hash changes when
        // any field is reassigned.
        var result = strFontName?.hashCode() ?: 0
        result = 31 * result + fontId.hashCode()
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + (pathName?.hashCode() ?: 0)
        result = 31 * result + (if (isUseSystemDefaultFont) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[135].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 44288)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is FontInfo) return false

        // Compares the same six fields that hashCode uses, strings with null-aware ==, so
        // instances equal here also hash alike unless the proxy answers either method.
        if (strFontName != other.strFontName) return false
        if (fontId != other.fontId) return false
        if (fileUrl != other.fileUrl) return false
        if (fileSize != other.fileSize) return false
        if (pathName != other.pathName) return false
        return isUseSystemDefaultFont == other.isUseSystemDefaultFont
    }
}
