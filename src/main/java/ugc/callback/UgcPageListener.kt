package ugc.callback

import common.ErrorListener

/**
 * isStale is passed as an Int, not a Boolean.
 */
interface UgcPageListener : ErrorListener {
    fun onPageLoaded(isStale: Int, tailName: String)
    fun onPageError(code: Int, message: String)
}
