package level2

/**
 * Told the soft keyboard's height whenever it changes; 0 when the keyboard is hidden.
 */
interface KeyboardHeightListener {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
