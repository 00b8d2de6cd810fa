package rtc.callback

import rtc.data.ErrorInfo2

/**
 * Interface definition of capture push video callback.
 */
interface CapturePushVideoCallback {
    /**
     * The callback invoked when enabling capture push video.
     *
     * @param result true:enable capture push success; false:enable capture push fail
     * @param error error code and message
     */
    fun onEnableCapturePushVideoResult(result: Boolean, error: ErrorInfo2?)
}
