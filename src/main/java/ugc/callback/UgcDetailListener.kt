package ugc.callback

import BRIVERO.UgcComment
import base.ErrorListener

/**
 * ErrorListener callback for fetched UgcComment lists with paging flags, for fetch errors with
 * code and messages, and for single loaded comments.
 */
interface UgcDetailListener : ErrorListener {
    fun onCommentsFetched(userId: String?, comments: ArrayList<UgcComment>?, hasMore: Boolean, state: Boolean)
    fun onCommentsError(code: Int, message: String?, hasMore: Boolean, extra: Long, msg: String?)
    fun onCommentLoaded(id: String?, comment: UgcComment?)
}
