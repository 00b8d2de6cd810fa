/*
 * Declares the album service's calls. Each call takes its result callback through a WeakReference,
 * so the callback may already be collected when a reply arrives. The page's request names at the
 * end have default bodies that forward their arguments unchanged to declared members. An
 * implementation therefore supplies only the abstract members and receives the page's requests
 * under those names.
 */
package album.api

import album.listener.AlbumCacheCallback
import album.listener.CollectListCallback
import album.listener.CommentCallback
import album.listener.FailureCallback
import album.listener.ListResultCallback
import album.listener.MessageCallback
import album.listener.OpusListCallback
import album.listener.ResponseCallback
import album.listener.StringResultCallback
import obmelin.WebappSoloAlbumUgcComment
import services.BasePresenter
import java.lang.ref.WeakReference

/** The album service as the app looks it up (ServiceRegistry builds UgcCommentPresenter for it); each call forwards to the album business. */
interface AlbumPresenter : BasePresenter<AlbumView> {
    fun openProfile(ref: WeakReference<FailureCallback?>?, albumId: String)
    fun updateFollowCount(ref: WeakReference<OpusListCallback>?, uid: Long, action: Int)
    /**
     * Returns a Boolean at once, apart from whatever the callback later receives.
     */
    fun addComment(lis: WeakReference<CommentCallback>?, albumId: String, comm: WebappSoloAlbumUgcComment, uid: Long): Boolean
    fun showToast(albumId: String?)
    fun updateStatistics(ref: WeakReference<CollectListCallback>?, a: Long, b: Long, c: Long)
    fun clearAlbum(albumId: WeakReference<MessageCallback>?, tag: String?)
    fun notifyAlbumChanged(ref: WeakReference<MessageCallback>?, ugcId: String?, status: Int)
    fun updateAlbumName(ref: WeakReference<CommentCallback>?, albumId: String, commentId: String)
    fun setFollowState(ref: WeakReference<AlbumCacheCallback>?, uid: Long, follow: Boolean)
    fun setAlbumPrivacy(ref: WeakReference<CommentCallback>?, albumId: String, isMusic: Boolean, source: String?)
    fun likeAlbum(albumId: WeakReference<StringResultCallback?>?, tag: String?)
    fun reportAlbum(id: WeakReference<AlbumCacheCallback>?, ugcId: String)
    fun shareAlbum(id: WeakReference<ResponseCallback?>?, albumId: String, sourceId: String?)
    fun unlikeAlbum(id: WeakReference<StringResultCallback?>?, tag: String?)
    fun addPhotos(albumId: WeakReference<ListResultCallback?>?, ugcId: String, albumIds: ArrayList<String>)
    fun deleteAlbum(albumId: WeakReference<MessageCallback?>?, tag: String?)

    // The album detail page's requests, under its names (the members above that send them).
    fun getAlbumDetail(ref: WeakReference<ResponseCallback?>?, albumId: String, commentId: String?) = shareAlbum(ref, albumId, commentId)

    /**
     * fromHead arrives in setAlbumPrivacy's Boolean parameter and commentId in its source
     * parameter, so the implementation must read them there.
     */
    fun getComments(ref: WeakReference<CommentCallback>?, albumId: String, fromHead: Boolean, commentId: String?) =
        setAlbumPrivacy(ref, albumId, fromHead, commentId)

    /**
     * The comment id to delete arrives as updateAlbumName's commentId.
     */
    fun deleteComment(ref: WeakReference<CommentCallback>?, albumId: String, commentId: String) = updateAlbumName(ref, albumId, commentId)

    /**
     * The album id, null included, arrives as likeAlbum's tag.
     */
    fun addCollection(ref: WeakReference<StringResultCallback?>?, albumId: String?) = likeAlbum(ref, albumId)

    /**
     * The callback arrives as clearAlbum's first parameter, and the album id as its tag.
     */
    fun delCollection(ref: WeakReference<MessageCallback>?, albumId: String?) = clearAlbum(ref, albumId)
}
