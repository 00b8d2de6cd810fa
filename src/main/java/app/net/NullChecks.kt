/*
 * Throws NullPointerException for a null argument through Objects.requireNonNull, otherwise hands
 * the same argument back.
 */
package app.net

import java.util.Objects

object NullChecks {
    fun <T : Any?> requireNonNull(arg: T?): T? {
        // The message is built before the check, so a null arg produces "Argument null must not be
        // null".
        return requireNonNullWithMessage(arg, "Argument $arg must not be null")
    }

    fun <T : Any?> requireNonNullWithMessage(arg: T?, message: String): T? {
        Objects.requireNonNull(arg, message)
        return arg
    }

}
