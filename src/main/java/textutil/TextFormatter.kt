package textutil

/**
 * Formats the text of a label or a log line with String.format.
 */
object TextFormatter {

    /** The same formatter, under the name some callers read it by. */
    @JvmField
    val instance: TextFormatter = this

    fun format(format: String, vararg args: Any?): String = String.format(format, *args)
}
