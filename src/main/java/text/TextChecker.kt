package text

/**
 * Checks of a text that may be null.
 */
object TextChecker {

    /** True for a null or empty text. */
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
