/*
 * Callback that receives one long value through onValue.
 */
package app.listener2

interface LongValueListener {
    fun onValue(value: Long)
}
