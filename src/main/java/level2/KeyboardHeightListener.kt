package level2

/**
 * Told the soft keyboard's height whenever it changes; 0 when the keyboard is hidden.
 */
fun interface KeyboardHeightListener {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
