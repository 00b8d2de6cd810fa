package rtc.engine

/**
 * Delivers a single pass/fail result, as in the callback overload of enableCustomVideoCapture.
 */
interface SuccessCallback {
    fun onSuccess(success: Boolean)
}
