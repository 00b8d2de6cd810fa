package rtc.data

import android.os.Bundle

/**
 * Error 回调中的错误信息。
 *
 * @property code 错误码
 * @property subCode 子错误码
 * @property message 错误信息
 * @property extraInfo 扩展信息字段
 */
data class ErrorInfo2(
    val code: Int,
    val subCode: Int,
    val message: String? = null,
    val extraInfo: Bundle? = null
) {
    /**
     * The generated equals compares extraInfo Bundles by reference, not by their contents.
     */
    /** The code and message in the call forms the party RTC manager uses. */
    fun errorCode(): Int = code
    fun errorMessage(): String? = message

    override fun toString(): String {
        return "TMERTCErrorInfo(code=$code, subCode=$subCode, message=$message, extraInfo=$extraInfo)"
    }
}
