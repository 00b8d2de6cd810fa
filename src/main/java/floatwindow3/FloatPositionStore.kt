/*
 * Saves and returns a window's x and y position, keyed by window name.
 */
package floatwindow3

interface FloatPositionStore {
    fun updateWindowLocation(windowName: String, x: Int, y: Int)

    fun getWindowLocation(windowName: String): Pair<Int, Int>?
}
