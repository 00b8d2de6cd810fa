/*
 * Declares a listener told of success with a message that may be null.
 */
package album.listener

import base.ErrorListener

interface MessageCallback : ErrorListener {
    fun onSuccess(message: String?)
}
