/*
 * Receives memory data as a level, a count and a size.
 */
package app.monitor.api

interface MemoryDataCallback {
    fun onGetMemoryData(level: Int, count: Int, size: Int)
}
