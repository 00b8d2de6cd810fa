/*
 * Declares a listener told of a failure through a numeric code and a message.
 */
package album.listener

import base.ErrorListener

interface FailureCallback : ErrorListener {
    fun onFailure(code: Int, message: String)
}
