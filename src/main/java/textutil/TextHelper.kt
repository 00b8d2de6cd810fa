package textutil

/**
 * Checks on texts that may be null.
 */
object TextHelper {
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
