/*
 * Declares a callback that receives a new render height as an Int.
 */
package app.blacklist

interface RenderHeightListener {
    fun onRenderHeightChange(height: Int)
}
