package ugc.callback

import common.ErrorListener

/**
 * Delivers a single name string; implementers also take on ErrorListener members.
 */
interface UgcTailNameListener : ErrorListener {
    fun getTailName(name: String)
}
