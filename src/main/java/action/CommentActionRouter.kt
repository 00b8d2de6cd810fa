/*
 * Implements UgcCommentPresenter by delegation: most methods pass their arguments, unchanged and
 * in the same order, either to one method of the UgcDetailBusiness singleton, which answers
 * through the listener it is given, or to one DetailRouteUtils call that opens a detail screen
 * from a fragment or activity. No argument is checked for null here. The only state is the
 * adapter, which is also handed to the business singleton, and the context kept by onCreate.
 * clearCache goes to UgcEventManager instead of either helper.
 */
package action

import BRIVERO.GiveLikePassBack
import BRIVERO.UgcComment
import android.app.Activity
import android.content.Context
import android.view.View
import app.ugc.business.UgcDetailBusiness
import com.tencent.karaoke.module.detail.util.DetailRouteUtils
import com.lordaren.base.util.LifecycleFragment
import java.lang.ref.WeakReference
import ugc.comment.UgcActionListener
import ugc.comment.UgcCommentPresenter
import ugc.comment.UgcEventManager
import ugc.callback.UgcActionResultListener
import ugc.callback.UgcCodeListener
import ugc.callback.UgcCommentListener
import ugc.callback.UgcDetailListener
import ugc.callback.UgcFlagListener
import ugc.callback.UgcMapListener
import ugc.callback.UgcOperationListener
import ugc.callback.UgcPageListener
import ugc.callback.UgcReplyListener as UgcReportListener
import ugc.callback.UgcRequestListener
import ugc.callback.UgcStatusListener
import ugc.callback.UgcTagListener
import ugc.callback.UgcTailNameListener
import ugc.callback.UgcToggleListener
import ugc.callback.GiveLikeListener
import ugc.callback.GiftListener
import ugc.callback.TopicDetailListener

// Forwards comment and detail actions to UgcDetailBusiness and DetailRouteUtils.
class CommentActionRouter : UgcCommentPresenter {

    /**
     * Set only by setAdapter. Being lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: UgcActionListener
    /**
     * Null until onCreate runs, then whatever context onCreate was given.
     */
    private var context: Context? = null


    /**
     * Stores the adapter and also makes it the coverListener of the shared UgcDetailBusiness
     * instance, so that singleton keeps it too. A second call replaces both references.
     */
    fun setAdapter(adapter: UgcActionListener) {
        this.adapter = adapter
        UgcDetailBusiness.getInstance().coverListener = adapter
    }

    /** setAdapter, under the name the service manager hands the adapter in by. */
    override fun injectAdapter(adapter: UgcActionListener) = setAdapter(adapter)

    /**
     * Calls UgcDetailBusiness.deleteUgc with the listener and commentId.
     */
    override fun fetchCommentList(
        listener: WeakReference<UgcPageListener>?,
        commentId: String?
    ) {
        UgcDetailBusiness.getInstance().deleteUgc(listener, commentId)
    }

    /**
     * Hands all seven values to DetailRouteUtils.openDetailFromFragmentWithReason. The fragment
     * may be null and is passed on as is.
     */
    override fun reportComment(
        fragment: LifecycleFragment?,
        supportId: String?,
        commentId: String?,
        action: Int,
        content: String?,
        status: Int,
        topicUid: String?
    ) {
        DetailRouteUtils.openDetailFromFragmentWithReason(
            fragment,
            supportId,
            commentId,
            action,
            content,
            status,
            topicUid
        )
    }

    /**
     * Calls getUgcDetailWithFlag, with isCheck as the flag argument.
     */
    override fun setCommentTop(
        listener: WeakReference<TopicDetailListener>?,
        topicId: String?,
        isCheck: Boolean
    ) {
        UgcDetailBusiness.getInstance().getUgcDetailWithFlag(listener, topicId, isCheck)
    }

    /**
     * Calls submitReport. The listener type is UgcReplyListener, imported here under the alias
     * UgcReportListener.
     */
    override fun shareUgc(
        listener: WeakReference<UgcReportListener>?,
        ugcId: String?,
        content: String?,
        reasonDesc: String?,
        isHideUser: Boolean
    ) {
        UgcDetailBusiness.getInstance()
            .submitReport(listener, ugcId, content, reasonDesc, isHideUser)
    }

    /**
     * Sends no request. It only fires UgcEventManager.notifyUgcDeleted.
     */
    override fun clearCache() {
        UgcEventManager.notifyUgcDeleted()
    }

    /**
     * Calls getBulletCurtains with flag and from in that order.
     */
    override fun updateLikeCount(
        listener: WeakReference<UgcMapListener>?,
        ugcId: String?,
        flag: Int,
        from: Int
    ) {
        UgcDetailBusiness.getInstance().getBulletCurtains(listener, ugcId, flag, from)
    }


    override fun showDeleteDialog(fragment: LifecycleFragment?, supportId: String?) {
        DetailRouteUtils.openDetailFromFragmentAutoPlay(fragment, supportId)
    }

    override fun showReplyDialog(fragment: LifecycleFragment?, ugcId: String?, pageId: Int) {
        DetailRouteUtils.openDetailFromFragmentWithType(fragment, ugcId, pageId)
    }

    /**
     * The only method here that returns a value: the Boolean from UgcDetailBusiness.addComment,
     * unchanged. Its listener is non-null.
     */
    override fun addComment(
        listener: WeakReference<UgcDetailListener>,
        id: String?,
        comm: UgcComment?,
        worksType: Int,
        senceId: Int
    ): Boolean = UgcDetailBusiness.getInstance()
        .addComment(listener, id, comm, worksType, senceId)


    /**
     * Calls getWelmeRel, the same business call that requestPhoneTail makes.
     */
    override fun cancelRequest(listener: WeakReference<UgcRequestListener>?) {
        UgcDetailBusiness.getInstance().getWelmeRel(listener)
    }

    /** The work's detail asked for anew; the listener gets the topic. */
    override fun updateComment(listener: WeakReference<TopicDetailListener>, commentId: String) {
        UgcDetailBusiness.getInstance().requestTopicInfo(listener, commentId)
    }

    /** The phone tail's name, asked for as cancelRequest does. */
    override fun requestPhoneTail(listener: WeakReference<out UgcTailNameListener>) {
        UgcDetailBusiness.getInstance().getWelmeRel(listener)
    }

    /**
     * Calls updateUgcLike with viewId and isExposed passed through.
     */
    override fun updateRelation(
        listener: WeakReference<UgcToggleListener>?,
        viewId: Long,
        ugcId: String?,
        isExposed: Boolean
    ) {
        UgcDetailBusiness.getInstance().updateUgcLike(listener, viewId, ugcId, isExposed)
    }

    /**
     * Unlike most methods here, the listener is a plain reference rather than a WeakReference. It
     * goes to updateCommentLike.
     */
    override fun replyComment(
        updateListener: UgcOperationListener,
        ugcComment: UgcComment?,
        commentId: String?,
        supportId: String?,
        isReply: Boolean,
        parentCommentId: Long
    ) {
        UgcDetailBusiness.getInstance().updateCommentLike(
            updateListener, ugcComment, commentId, supportId,
            isReply, parentCommentId
        )
    }

    /**
     * Calls loadTopicComments with every argument passed through.
     */
    override fun likeComment(
        listener: WeakReference<UgcDetailListener>?,
        ugcId: String?,
        commentType: Int,
        commentId: String?,
        isRead: Boolean
    ) {
        UgcDetailBusiness.getInstance().loadTopicComments(
            listener, ugcId, commentType,
            commentId, isRead
        )
    }

    /**
     * Calls updateCover with the tag.
     */
    override fun blockUser(
        listener: WeakReference<UgcFlagListener>?,
        ugcId: String?,
        tag: String?
    ) {
        UgcDetailBusiness.getInstance().updateCover(listener, ugcId, tag)
    }

    /**
     * Calls getGiveLikeList. The passBack object is handed on untouched.
     */
    override fun giveLike(
        listener: WeakReference<GiveLikeListener>,
        ugcId: String?,
        magicId: Int,
        passBack: GiveLikePassBack?
    ) {
        UgcDetailBusiness.getInstance().getGiveLikeList(listener, ugcId, magicId, passBack)
    }

    /**
     * Calls DetailRouteUtils.openDetailFromFragmentWithSearch with query, platCode and
     * selectedStyle.
     */
    override fun showShareDialog(
        fragment: LifecycleFragment?,
        commentId: String?,
        query: String?,
        platCode: Int,
        selectedStyle: String?
    ) {
        DetailRouteUtils.openDetailFromFragmentWithSearch(
            fragment,
            commentId,
            query,
            platCode,
            selectedStyle
        )
    }

    /**
     * Calls updatePrivacy with the type.
     */
    override fun loadMoreComments(listener: WeakReference<UgcCodeListener>?, ugcId: String?, type: Int) {
        UgcDetailBusiness.getInstance().updatePrivacy(listener, ugcId, type)
    }

    /**
     * Nothing is stored here. The nullable listener goes straight to getGiftList.
     */
    override fun registerListener(listener: GiftListener?) {
        UgcDetailBusiness.getInstance().getGiftList(listener)
    }

    /**
     * Starts from an Activity rather than a fragment, through openDetailWithFlag.
     */
    override fun openCommentEditor(activity: Activity?, ugcId: String?, type: String?, which: Int, isHomePage: Boolean) {
        DetailRouteUtils.openDetailWithFlag(activity, ugcId, type, which, isHomePage)
    }

    /**
     * Calls queryTopicInfo.
     */
    override fun queryLikeState(listener: WeakReference<UgcActionResultListener>?, ugcId: String?) {
        UgcDetailBusiness.getInstance().queryTopicInfo(listener, ugcId)
    }

    override fun showReportDialog(fragment: LifecycleFragment?, supportId: String?) {
        DetailRouteUtils.openDetailFromFragment(fragment, supportId)
    }

    /**
     * Overwrites any context from an earlier call.
     */
    override fun onCreate(applicationContext: Context?) {
        this.context = applicationContext
    }

    /**
     * Calls getUgcDetailForLyric with the topicId.
     */
    override fun deleteComment(
        listener: WeakReference<TopicDetailListener>,
        topicId: String?
    ) {
        UgcDetailBusiness.getInstance().getUgcDetailForLyric(listener, topicId)
    }

    /**
     * Calls openDetailFromFragmentWithShare with chorusRole last.
     */
    override fun showQuadeLio(
        fragment: LifecycleFragment?,
        giverId: String?,
        kbId: String?,
        chorusRole: Int
    ) {
        DetailRouteUtils.openDetailFromFragmentWithShare(
            fragment,
            giverId,
            kbId,
            chorusRole
        )
    }

    /**
     * Calls requestTopicStatus.
     */
    override fun pinComment(
        listener: WeakReference<UgcActionResultListener>?,
        commentId: String?
    ) {
        UgcDetailBusiness.getInstance().requestTopicStatus(listener, commentId)
    }

    /**
     * Calls UgcDetailBusiness.deleteComment with the comment object.
     */
    override fun revokeComment(listener: WeakReference<UgcDetailListener>?, ugcId: String?, ugcComment: UgcComment?) {
        UgcDetailBusiness.getInstance().deleteComment(
            listener, ugcId, ugcComment
        )
    }

    /**
     * Calls updateTitle with userId and second.
     */
    override fun followUser(
        listener: WeakReference<UgcCommentListener>?,
        userId: String?,
        second: String?
    ) {
        UgcDetailBusiness.getInstance().updateTitle(listener, userId, second)
    }

    /**
     * Calls DetailRouteUtils.openDetail.
     */
    override fun showMoreMenu(
        activity: Activity?,
        detailId: String?,
        originalIds: String?,
        subType: Int
    ) {
        DetailRouteUtils.openDetail(activity, detailId, originalIds, subType)
    }

    /**
     * Makes the same requestTopicInfo call as updateComment, but accepts a null listener.
     */
    override fun refreshComments(listener: WeakReference<TopicDetailListener>?, ugcId: String?) {
        UgcDetailBusiness.getInstance().requestTopicInfo(listener, ugcId)
    }

    /**
     * Passes the whole id list to getDownloadLimit in one call.
     */
    override fun batchDelete(listener: WeakReference<UgcTagListener>, ugcIdList: ArrayList<String>) {
        UgcDetailBusiness.getInstance().getDownloadLimit(listener, ugcIdList)
    }

    override fun unlikeComment(listener: WeakReference<UgcPageListener>?, ugcId: String?) {
        UgcDetailBusiness.getInstance().requestUgcStatus(listener, ugcId)
    }

    /**
     * Also passes anchorView to openDetailWithTransition.
     */
    override fun showCommentMenu(
        activity: Activity?,
        anchorView: View?,
        detailId: String?,
        originalIds: String?,
        subType: Int,
        targetId: String?,
        isHomePage: Boolean
    ) {
        DetailRouteUtils.openDetailWithTransition(
            activity,
            anchorView,
            detailId,
            originalIds,
            subType,
            targetId,
            isHomePage
        )
    }

    /**
     * Calls modifyContent.
     */
    override fun subscribeUser(
        listener: WeakReference<UgcStatusListener>?,
        detailId: String?,
        originalId: String?
    ) {
        UgcDetailBusiness.getInstance().modifyContent(listener, detailId, originalId)
    }

    /**
     * Calls openDetailFromFragmentWithIds. Note that toId is an Int while fromId is a String.
     */
    override fun scrollToComment(
        fragment: LifecycleFragment?,
        fromId: String?,
        toId: Int,
        mode: Int
    ) {
        DetailRouteUtils.openDetailFromFragmentWithIds(fragment, fromId, toId, mode)
    }

}
