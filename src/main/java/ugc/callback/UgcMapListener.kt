package ugc.callback

import base.ErrorListener

/**
 * ErrorListener callback that delivers a count and a map from Long keys to strings.
 */
interface UgcMapListener : ErrorListener {
    fun onMapResult(count: Int, likes: Map<Long, String>)
}
