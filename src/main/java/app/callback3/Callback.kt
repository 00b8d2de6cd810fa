/*
 * Declares a single no-argument completion hook with no return value.
 */
package app.callback3

interface Callback {
    fun onDone()
}
