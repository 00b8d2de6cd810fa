package device

import com.tencent.component.utils.LogUtil

/**
 * The phone maker's (Vivo) in-ear feedback switch. The maker's audio service isn't on this device,
 * so it is reported as unsupported and turning it on leaves it off.
 */
object FeedbackController {
    private const val TAG = "FeedbackController"

    @Volatile
    private var feedbacking = false

    @JvmStatic
    fun isSupported(): Boolean = false

    @JvmStatic
    fun isFeedbacking(): Boolean = feedbacking

    @JvmStatic
    fun turnOnFeedback() {
        feedbacking = isSupported()
        LogUtil.i(TAG, "turnOnFeedback -> feedbacking: $feedbacking")
    }
}
