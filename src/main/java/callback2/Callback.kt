/*
 * Declares a start and stop callback pair with no arguments.
 */
package callback2

interface Callback {

    fun onStop2()

    fun onStart2()
}
