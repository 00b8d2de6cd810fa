package ugc.comment

import BRIVERO.GiveLikePassBack
import BRIVERO.UgcComment
import android.app.Activity
import android.view.View
import com.lordaren.base.util.LifecycleFragment
import java.lang.ref.WeakReference
import services.BasePresenter
import ugc.callback.GiftListener
import ugc.callback.GiveLikeListener
import ugc.callback.TopicDetailListener
import ugc.callback.UgcActionResultListener
import ugc.callback.UgcCodeListener
import ugc.callback.UgcCommentListener
import ugc.callback.UgcDetailListener
import ugc.callback.UgcFlagListener
import ugc.callback.UgcMapListener
import ugc.callback.UgcOperationListener
import ugc.callback.UgcPageListener
import ugc.callback.UgcReplyListener
import ugc.callback.UgcRequestListener
import ugc.callback.UgcStatusListener
import ugc.callback.UgcTailNameListener
import ugc.callback.UgcTagListener
import ugc.callback.UgcToggleListener

/**
 * Presenter for comment and UGC actions, attached to a UgcActionListener. Most request methods
 * take their listener through a WeakReference. This does not keep the caller reachable, so a
 * screen can be collected while a request is pending.
 */
interface UgcCommentPresenter : BasePresenter<UgcActionListener> {

    /**
     * Unlike the other request methods, this returns a Boolean directly.
     */
    fun addComment(listener: WeakReference<UgcDetailListener>, id: String?, comm: UgcComment?, worksType: Int, senceId: Int): Boolean

    fun cancelRequest(listener: WeakReference<UgcRequestListener>?)

    fun blockUser(listener: WeakReference<UgcFlagListener>?, user2User: String?, invokeUid: String?)

    fun updateRelation(listener: WeakReference<UgcToggleListener>?, invokeUid: Long, ugcId: String?, follow: Boolean)

    fun deleteComment(listener: WeakReference<TopicDetailListener>, ugcId: String?)

    fun clearCache()

    fun fetchCommentList(listener: WeakReference<UgcPageListener>?, ugcId: String?)

    fun giveLike(listener: WeakReference<GiveLikeListener>, ugcId: String?, fromType: Int, passback: GiveLikePassBack?)

    fun shareUgc(listener: WeakReference<UgcReplyListener>?, shareKey: String?, shareCover: String?, ugcId: String?, token: Boolean)

    fun likeComment(listener: WeakReference<UgcDetailListener>?, commentId: String?, fromType: Int, ugcId: String?, state: Boolean)

    fun batchDelete(listener: WeakReference<UgcTagListener>, uFeedId: ArrayList<String>)

    fun unlikeComment(listener: WeakReference<UgcPageListener>?, invokeUid: String?)

    fun pinComment(listener: WeakReference<UgcActionResultListener>?, ugcId: String?)

    fun queryLikeState(listener: WeakReference<UgcActionResultListener>?, invokeUid: String?)

    fun updateLikeCount(listener: WeakReference<UgcMapListener>?, invokeUid: String?, fromType: Int, state: Int)

    fun followUser(listener: WeakReference<UgcCommentListener>?, invokeUid: String?, ugcId: String?)

    fun subscribeUser(listener: WeakReference<UgcStatusListener>?, invokeUid: String?, ugcId: String?)

    fun updateComment(listener: WeakReference<TopicDetailListener>, commentId: String)

    /** The work's detail (and its comments) is asked for anew; the listener gets the topic. */
    fun refreshComments(listener: WeakReference<TopicDetailListener>?, ugcId: String?)

    /**
     * Takes the fragment rather than a listener, so no result callback is declared for reporting.
     */
    fun reportComment(fragment: LifecycleFragment?, owerUid: String?, content: String?, type: Int, photo: String?, ugcType: Int, ugcId: String?)

    fun setCommentTop(
        listener: WeakReference<TopicDetailListener>?,
        ugcId: String?,
        top: Boolean,
    )

    fun revokeComment(listener: WeakReference<UgcDetailListener>?, ugcId: String?, coment: UgcComment?)

    fun openCommentEditor(activity: Activity?, ugcId: String?, commentId: String?, atCount: Int, isForStopHigh: Boolean)

    /** Opens the detail page of ugcId at commentId, from the given source. */
    fun openUgcDetail(activity: Activity, ugcId: String?, commentId: String?, from: Int) =
        com.tencent.karaoke.module.detail.util.DetailRouteUtils.openDetail(activity, ugcId, commentId, from)

    /** Opens the detail page of ugcId from a fragment; a comment id is not handed on from here. */
    fun openUgcDetail(fragment: LifecycleFragment, ugcId: String?, commentId: String?, from: Int) =
        com.tencent.karaoke.module.detail.util.DetailRouteUtils.openDetailFromFragmentWithType(fragment, ugcId, from)
    fun loadMoreComments(listener: WeakReference<UgcCodeListener>?, ugcId: String?, offsetId: Int)
    /**
     * The adapter is passed as a plain reference, not a WeakReference. It stays reachable for as
     * long as an implementation keeps it.
     */
    fun replyComment(adapter: UgcOperationListener, comment: UgcComment?, ugcId: String?, content: String?, isFrist: Boolean, commentId: Long)
    fun scrollToComment(fragment: LifecycleFragment?, ugcId: String?, from: Int, commentId: Int)
    /**
     * Also a plain reference rather than a WeakReference.
     */
    fun registerListener(
        listener: GiftListener?,
    )

    /**
     * These show methods take an Activity or LifecycleFragment to host UI instead of reporting
     * through a listener.
     */
    fun showQuadeLio(activity: LifecycleFragment?, ugcId: String?, enableExpend: String?, keyGiftConfig: Int)
    fun showDeleteDialog(authorReportFragment: LifecycleFragment?, ugcId: String?)
    fun showReplyDialog(authorReportFragment: LifecycleFragment?, ugcId: String?, size: Int)
    fun showMoreMenu(requireActivity: Activity?, tips: String?, uid: String?, fromType: Int)
    fun showReportDialog(activity: LifecycleFragment?, ugcId: String?)
    fun showShareDialog(activity: LifecycleFragment?, shareKey: String?, shareCover: String?, topicId: Int, uid: String?)
    fun showCommentMenu(
        activity: Activity?,
        bubbleView: View?,
        ugcId: String?,
        utid: String?,
        fromType: Int,
        oid2OrderId: String?,
        btnVisible: Boolean,
    )

    /** A page of a work's comments after the passBack cursor: likeComment, under the name the comment list calls. */
    fun requestCommentList(listener: WeakReference<UgcDetailListener>?, ugcId: String?, count: Int, passBack: String?, reverse: Boolean) =
        likeComment(listener, ugcId, count, passBack, reverse)

    /** Likes or unlikes a work for its owner: updateRelation (the work's like toggle), under the name the detail page's menu calls. */
    @Suppress("UNCHECKED_CAST")
    fun toggleLike(listener: WeakReference<out UgcToggleListener>?, ownerUid: Long, ugcId: String?, isLike: Boolean) =
        updateRelation(listener as WeakReference<UgcToggleListener>?, ownerUid, ugcId, isLike)

    /**
     * Deletes the user's work (its song mid, vid and album membership are the page's and not sent);
     * the page hears the answer as UgcReplyListener.onReplyResult (UgcDeleteRelay).
     */
    @Suppress("UNUSED_PARAMETER")
    fun deleteUgc(listener: WeakReference<out UgcReplyListener>?, ugcId: String?, songMid: String?, vid: String?, isInAlbum: Boolean) =
        UgcDeleteRelay(listener, ugcId).send()

    /** Deletes a comment of a work: revokeComment, under the name the comment list calls. */
    fun deleteComment(listener: WeakReference<UgcDetailListener>?, ugcId: String?, comment: UgcComment?) =
        revokeComment(listener, ugcId, comment)

    /** Asks the server for the phone tail shown under the user's comments; the listener gets its name. */
    fun requestPhoneTail(listener: WeakReference<out UgcTailNameListener>)
}
