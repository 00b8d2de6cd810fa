package ugc.callback

import base.ErrorListener

/**
 * ErrorListener callback that hands over a tail name string.
 */
interface UgcTailNameListener : ErrorListener {
    fun getTailName(name: String)
}
