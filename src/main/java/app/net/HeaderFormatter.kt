/*
 * Flattens a header map into one string, giving each entry a leading space, then key, separator
 * and value.
 */
package app.net

object HeaderFormatter {

    /**
     * Example: {a=1, b=2} with the default separator gives " a/1 b/2"; an empty map gives "".
     */
    fun joinHeaders(headers: Map<String, String>, appendSymbol: String = "/"): String {
        return buildString {
            headers.forEach { (key, value) ->
                append(" ")
                append(key)
                append(appendSymbol)
                append(value)
            }
        }
    }

}
