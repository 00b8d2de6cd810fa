package app.monitor.api

/**
 * Told each frame rate that the fluency monitor measures.
 */
interface FluencyCallback {
    fun onFpsRefresh(fps: Int)
}
