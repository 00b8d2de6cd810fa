/*
 * Callback that receives one int value through onValue.
 */
package app.listener2

interface IntValueListener {
    fun onValue(value: Int)
}
