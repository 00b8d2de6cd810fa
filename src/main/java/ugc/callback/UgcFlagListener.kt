package ugc.callback

import common.ErrorListener

/**
 * Implementers also take on every member declared in ErrorListener.
 */
interface UgcFlagListener : ErrorListener {
    fun onFlagResult(flag: Boolean, message: String)
}
