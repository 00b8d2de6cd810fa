package ugc.callback

import base.ErrorListener

/**
 * ErrorListener callback for a page load, with an int and a tail name, or for its error code.
 */
interface UgcPageListener : ErrorListener {
    fun onPageLoaded(isStale: Int, tailName: String)
    fun onPageError(code: Int, message: String)
}
