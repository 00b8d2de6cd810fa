package phonelogin

/**
 * Follows the countdown before a new verification code may be requested.
 */
interface CountdownListener {
    fun onTick(millisUntilFinished: Long)

    fun onFinish()
}
