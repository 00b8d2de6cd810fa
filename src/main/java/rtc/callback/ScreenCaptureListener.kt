package rtc.callback

/**
 * Interface definition of screen capture callback.
 */
interface ScreenCaptureListener {
    fun onScreenCaptureStarted()
    /**
     * Only stopping carries a reason code. Pause and resume take no arguments.
     */
    fun onScreenCaptureStopped(reason: Int)
    fun onScreenCapturePaused()
    fun onScreenCaptureResumed()
}
