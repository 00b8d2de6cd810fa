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
    fun onCommentError(code: Int, message: String?)
    
    /**
     * 评论添加成功
     */
    fun onCommentAdded(
        commentId: String?,
        newComment: WebappSoloAlbumUgcComment?
    )
}
