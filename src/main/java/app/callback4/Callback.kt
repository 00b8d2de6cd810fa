/*
 * Declares one listener method that receives a changed value, which may be null, and a Boolean
 * flag.
 */
package app.callback4

interface Callback {
    fun onChanged(value: Any?, flow: Boolean)
}
