package album.listener

import obmelin.WebappSoloAlbumUgcComment
import base.ErrorListener

/**
 * 评论回调接口
 */
interface CommentCallback : ErrorListener {
    
    /**
     * 评论加载成功
     */
    fun onCommentsLoaded(
        comments: ArrayList<WebappSoloAlbumUgcComment>?,
        totalCount: Int,
        hasMore: Boolean
    )
    
    /**
     * 评论加载失败
     */
    /** The delete request's answer (code 0: deleted); hands on to onCommentDeleted, the album page's name for it. */
    fun onCommentError(code: Int, message: String?) = onCommentDeleted(code, message)

    fun onCommentDeleted(resultCode: Int, errMsg: String?) {}
    
    /**
     * 评论添加成功
     */
    fun onCommentAdded(
        commentId: String?,
        newComment: WebappSoloAlbumUgcComment?
    )
}
