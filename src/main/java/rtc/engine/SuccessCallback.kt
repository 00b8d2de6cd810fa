package rtc.engine

/**
 * Delivers the result of a switch such as enableCustomVideoCapture: success, failure with its code,
 * or cancellation.
 */
interface SuccessCallback {
    fun onSuccess(success: Boolean)

    fun onFailed(flag: Boolean, errorCode: Int, msg: String?)

    fun onCanceled(flag: Boolean)
}
