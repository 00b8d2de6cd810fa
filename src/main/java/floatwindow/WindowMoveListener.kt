/*
 * Callbacks a dragged window sends with its current edges while moving and on release.
 */
package floatwindow

interface WindowMoveListener {

    fun onWindowMoving(windowName: String, left: Int, top: Int, right: Int, bottom: Int)

    fun onWindowMoveEnd(windowName: String, left: Int, top: Int, right: Int, bottom: Int)
}
