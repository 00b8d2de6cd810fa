/*
 * Focus callback; its default body does nothing, so overriding is optional.
 */
package ui.input

interface FocusChangeListener {
    fun onFocusChanged(focused: Boolean) {}
}
