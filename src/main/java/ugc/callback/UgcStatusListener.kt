package ugc.callback

import base.ErrorListener

/**
 * ErrorListener callback for a changed post id and for a success-or-failure status message.
 */
interface UgcStatusListener : ErrorListener {
    fun onStatusChanged(postId: String)
    fun onStatusResult(isSuccess: Boolean, message: String)
}
