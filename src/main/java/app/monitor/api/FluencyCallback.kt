package app.monitor.api

/**
 * Told each frame rate that the fluency monitor measures.
 */
interface FluencyCallback {
    fun onFpsRefresh(fps: Int) = onFps(fps)

    /** The same frame rate, under the name the web view monitor overrides. */
    fun onFps(fps: Int) {}
}
