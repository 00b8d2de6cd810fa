/*
 * Declares a listener that receives a result code, a message and a list of strings.
 */
package album.listener

import base.ErrorListener

interface ListResultCallback : ErrorListener {
    fun onListLoaded(code: Int, message: String, list: ArrayList<String>)
}
