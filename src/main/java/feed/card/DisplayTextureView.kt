/*
 * Lets callers toggle and resize a texture display and read or set its visibility value.
 */
package feed.card

interface DisplayTextureView {
    var displayVisibility: Int
    fun setTextureVisible(isVisible: Boolean)
    fun setTextureSize(width: Int, height: Int)
}
