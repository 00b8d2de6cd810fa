/*
 * Lifecycle contract for monitors; only collect is required, and interval defaults to 5000.
 */
package app.monitor.core

interface Monitor {
    fun init() {}
    fun collect()
    fun report() {}
    fun pause() {}
    fun resume() {}
    fun stop() {}
    val interval: Long
        get() = 5000L
}
