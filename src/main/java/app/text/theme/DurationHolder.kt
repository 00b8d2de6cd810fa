/*
 * Its read-only duration getter throws NullPointerException on every access.
 */
package app.text.theme

class DurationHolder {
    val duration: Long
        get() {
            throw NullPointerException()
        }
}
