/*
 * Carries the code, sub-code, message and Bundle extras from an onWarning callback, with equality
 * and hashing over all four fields.
 */
package rtc.data

import android.os.Bundle

/**
 * onWarning回调中的警告信息。
 *
 * @property code 警告码
 * @property subCode 子警告码
 * @property message 警告信息
 * @property extraInfo 扩展信息字段
 */
data class WarningInfo(
    val code: Int,
    val subCode: Int,
    val message: String?,
    val extraInfo: Bundle?
) {
    /**
     * extraInfo is compared with Bundle's equals, which Bundle does not override, so two Bundles
     * match only when they are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarningInfo) return false
        return this.code == other.code
                && this.subCode == other.subCode
                && this.message == other.message
                && this.extraInfo == other.extraInfo
    }

    /**
     * A null message or null extras add 0 at their step, in line with equals treating two nulls as
     * equal.
     */
    override fun hashCode(): Int {
        var hash = code
        hash = hash * 31 + subCode
        hash = hash * 31 + (message?.hashCode() ?: 0)
        hash = hash * 31 + (extraInfo?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "TMERTCWarningInfo(code=$code, subCode=$subCode, message=$message, extraInfo=$extraInfo)"
    }
}
