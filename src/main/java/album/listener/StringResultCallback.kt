/*
 * Declares a listener that receives one non-null string result.
 */
package album.listener

import base.ErrorListener

interface StringResultCallback : ErrorListener {
    fun onResult(result: String)
}
