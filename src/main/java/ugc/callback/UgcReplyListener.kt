package ugc.callback

import base.ErrorListener

/**
 * ErrorListener callback that delivers a reply result as a count, URL and id.
 */
interface UgcReplyListener : ErrorListener {
    fun onReplyResult(count: Int, url: String, id: String)
}
