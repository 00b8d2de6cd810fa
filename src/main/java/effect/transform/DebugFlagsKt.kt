/*
 * Exposes a logging switch whose value comes from isDefaultLogging, which returns false.
 */
package effect.transform

val isLogging: Boolean
    get() = isDefaultLogging()

fun isDefaultLogging(): Boolean = false
