/*
 * ErrorListener callback reporting a comment action's id, outcome state and message.
 */
package ugc.callback

import base.ErrorListener

interface UgcCommentListener : ErrorListener {
    fun onCommentAction(id: String, state: Boolean, message: String)
}
