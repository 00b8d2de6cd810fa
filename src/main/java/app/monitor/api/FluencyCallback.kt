package app.monitor.api

/**
 * Told each frame rate that the fluency monitor measures.
 */
interface FluencyCallback {
    fun onFps(fps: Int)

    /** onFps under the name that FluencyMonitor dispatches. */
    fun onFpsRefresh(fps: Int) = onFps(fps)
}
