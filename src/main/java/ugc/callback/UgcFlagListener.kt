package ugc.callback

import base.ErrorListener

/**
 * ErrorListener callback that delivers a boolean flag result with a message.
 */
interface UgcFlagListener : ErrorListener {
    fun onFlagResult(flag: Boolean, message: String)
}
