/*
 * Shows the comment list for one work in a layout where pull-to-load-more is on and
 * pull-to-refresh is off. It also handles copying, deleting, reporting and replying to comments.
 * All list state lives in the companion object, so every instance shares the same ugc id, owner
 * uid, paging cursor and comment list. setUgcInfo seeds that state, requestComments asks
 * UgcCommentPresenter for the page after lastCommentId, and onCommentsFetched appends the page.
 * Every change ends in refreshAdapterData, which switches the empty-state overlay and load-more
 * flag on the main thread and hands the shared list to CommentAdapter. A long press opens a bottom
 * sheet whose items depend on ownership, and a tap asks the host to open a reply box.
 */
package com.tencent.karaoke.module.detail.ui.view

import BRIVERO.UgcComment
import app.account.AccountFacade
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.detail.adapter.CommentAdapter
import com.tencent.karaoke.module.detail.adapter.CommentItemListener
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableHelper
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.DeviceUtil2
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.login.LoginApi
import app.login5.LoginState
import app.ralroza.switches.NetworkUtil
import app.report5.DetailReporter
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceProvider
import state2.StateController
import app.torlalin.ThreadUtils2
import ugc.comment.UgcCommentPresenter
import ugc.callback.UgcDetailListener
import urlparams.UrlBuilder
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLEncoder

/**
 * Refresh layout that hosts the comment RecyclerView. It serves as the presenter's
 * UgcDetailListener, as CommentAdapter's item listener, and as a ScrollableContainer whose
 * scrollable view depends on the overlay status.
 */
@SuppressLint("ViewConstructor")
class CommentLayout(context: Context, attrs: AttributeSet) :
    KSmartRefreshLayout(context, attrs),
    UgcDetailListener, ScrollableHelper.ScrollableContainer, CommentItemListener {

    private val TAG = "CommentLayout"

    /**
     * Set in initView from the inflated layout. It is null until then, or if the layout has no
     * detail_comment_rv.
     */
    private var recyclerView: RecyclerView? = null
    private var commentAdapter: CommentAdapter? = null
    /**
     * Empty-state overlay on top of recyclerView. It is paused while the shared list is empty and
     * cancelled once the list has items.
     */
    private var statusView: StateController? = null
    /**
     * Last owner sheet built in onItemLongClick. Each long press replaces it, and its own fallback
     * branch dismisses it.
     */
    private var ownerMenuDialog: CommonBottomSheetDialog? = null
    /**
     * Last non-owner sheet built in onItemLongClick, replaced on every long press.
     */
    private var otherMenuDialog: CommonBottomSheetDialog? = null

    /**
     * Copy and delete entries. The keys "copy" and "delete" must match the when branches in
     * onItemLongClick.
     */
    private var ownerMenuItems: ArrayList<CommonBottomSheetDialog.BottomSheetItemData>? = null
    /**
     * Copy and report entries, matched by key in the non-owner sheet.
     */
    private var otherMenuItems: ArrayList<CommonBottomSheetDialog.BottomSheetItemData>? = null
    /**
     * Optional host callback. It receives reply requests and forwarded comment errors, so every
     * call goes through ?.
     */
    private var commentOperationListener: CommentOperationListener? = null

    /**
     * Reads the shared companion value, so it reflects the latest setUgcInfo or onCommentsFetched
     * call on any instance.
     */
    val ugcId
        get() = Companion.ugcId

    /**
     * Extends UgcDetailListener so onCommentsError can be forwarded to the host unchanged.
     */
    interface CommentOperationListener : UgcDetailListener {
        /**
         * Runs on the main thread after a tap. comment is null when the call comes from the
         * overlay's action runnable.
         */
        fun onReply(comment: UgcComment?)
    }

    fun setCommentOperationListener(commentOperationListener: CommentOperationListener?) {
        this.commentOperationListener = commentOperationListener
    }

    /**
     * Inflation must come first, because initView looks up detail_comment_rv inside the inflated
     * layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.detail_comment_layout, this, true)
        initView()
    }

    /**
     * Puts a locally built comment at index 0 of both shared lists so it shows first. Nothing is
     * sent to the server, and lastCommentId is not touched, so paging still continues from the
     * server's last item.
     */
    fun addFakeComment(item: UgcComment) {
        LogUtil.d(TAG, "addFakeComment content ${item.content}")
        commentList.add(0, item)
        displayedComments.add(0, item)
        refreshAdapterData()
    }

    /**
     * Empties both shared lists, which makes refreshAdapterData pause the overlay. ugcId, owner
     * uid and cursor keep their values.
     */
    fun clearComments() {
        LogUtil.d(TAG, "clearComments size ${commentList.size}")
        commentList.clear()
        displayedComments.clear()
        refreshAdapterData()
    }

    /**
     * Removes the first element equal to item from both lists, and the adapter is refreshed even
     * if nothing matched. The delete flow calls this right after sending the server request, so
     * the row disappears at once.
     */
    fun deleteFakeComment(item: UgcComment) {
        LogUtil.d(TAG, "deleteFakeItem content ${item.content}")
        commentList.remove(item)
        displayedComments.remove(item)
        refreshAdapterData()
    }

    fun getRv(): RecyclerView? {
        return recyclerView
    }

    /**
     * Must run after inflation. It binds the adapter to the shared commentList, turns on
     * load-more, builds the overlay, and rebuilds both menu lists.
     */
    fun initView() {
        recyclerView = findViewById(R.id.detail_comment_rv)
        recyclerView?.layoutManager = CommonLinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        commentAdapter = CommentAdapter(this, context).apply {
            setDataList(commentList)
        }
        recyclerView?.adapter = commentAdapter
        setupLoadMore()
        // The overlay's action goes through onItemClick with a null comment. It therefore gets the
        // same login check as a row tap and ends in onReply(null).
        statusView = StateController(recyclerView, 0, Runnable {
            onItemClick(recyclerView!!, null)
        })
        val config = StateController.createEmptyConfig().apply {
            iconPadding = R.string.add_comment
            emptyText = R.string.empty_comment_tips
            icon = R.drawable.empty_message
            hideIcon = true
            showProgress = true
        }
        statusView?.withPayload(config)
        // Stays paused until the first refreshAdapterData decides between empty and content.
        statusView?.pause()

        // On the first call the list is still null, so this does nothing before the new two-item
        // list replaces it.
        ownerMenuItems?.clear()
        val result = ArrayList<CommonBottomSheetDialog.BottomSheetItemData>(2)
        ownerMenuItems = result
        result.add(
            CommonBottomSheetDialog.BottomSheetItemData(
                "copy",
                R.drawable.actionsheet_icon_copy,
                GlobalRuntime.getResources().getString(R.string.copy),
                false,
                true
            )
        )
        ownerMenuItems?.add(
            CommonBottomSheetDialog.BottomSheetItemData(
                "delete",
                R.drawable.actionsheet_icon_delete,
                GlobalRuntime.getResources().getString(R.string.remove),
                false,
                true
            )
        )

        otherMenuItems?.clear()
        val result1 = ArrayList<CommonBottomSheetDialog.BottomSheetItemData>(2)
        otherMenuItems = result1
        result1.add(
            CommonBottomSheetDialog.BottomSheetItemData(
                "copy",
                R.drawable.actionsheet_icon_copy,
                GlobalRuntime.getResources().getString(R.string.copy),
                false,
                true
            )
        )
        otherMenuItems?.add(
            CommonBottomSheetDialog.BottomSheetItemData(
                "report",
                R.drawable.actionsheet_icon_report,
                GlobalRuntime.getResources().getString(R.string.inform_tip),
                false,
                true
            )
        )
    }

    /**
     * Each load-more gesture fetches the page that follows lastCommentId.
     */
    fun setupLoadMore() {
        setEnableRefresh(false)
        setEnableLoadMore(true)
        setOnLoadMoreListener {
            requestComments()
        }
    }

    /**
     * When statusView reports status 2, the RecyclerView is returned, or this layout if the
     * RecyclerView is null. Any other status, or a null statusView, returns this layout.
     */
    override fun getScrollableView(): View {
        if (statusView?.status == 2) return recyclerView ?: this
        return this
    }

    /**
     * Posted to the main thread so any caller can start the smooth scroll to the first row.
     */
    fun scrollToTop() {
        ThreadUtils2.runOnMainThread{
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Results for a single comment are ignored, and the list is not changed.
     */
    override fun onCommentLoaded(ugcId: String?, comment: UgcComment?) {
    }

    /**
     * Forwards the error to the host first, then shows a toast with msg as the first candidate.
     * The fallback text is delete_success when errCode is 0 and delete_fail for any other code.
     */
    override fun onCommentsError(
        errCode: Int,
        msg: String?,
        isLoadMore: Boolean,
        total: Long,
        ugcId: String?
    ) {
        commentOperationListener?.onCommentsError(errCode, msg, isLoadMore, total, ugcId)
        val defaultError = if (errCode == 0) {
            GlobalRuntime.getResources().getString(R.string.delete_success)
        } else {
            GlobalRuntime.getResources().getString(R.string.delete_fail)
        }
        ToastUtils.showFirstNonEmpty(msg, defaultError)
    }

    override fun sendErrorMessage(errMsg: String?) {
        ToastUtils.showShort(errMsg)
    }

    /**
     * Builds a new sheet on every long press. The copy/delete sheet is used when ugcOwnerUid or
     * the comment author's uid equals AccountFacade.lastLoginTime; otherwise the copy/report sheet
     * is used. Returns true to consume the press, and false only when context is null.
     */
    override fun onItemLongClick(view: View, comment: UgcComment): Boolean {
        context ?: return false
        val dialog = if (ugcOwnerUid == AccountFacade.lastLoginTime
            || (comment.user != null) && (comment.user.uid == AccountFacade.lastLoginTime)
        ) {
            val ownerDialog = CommonBottomSheetDialog.Builder(context)
                .setItems(ownerMenuItems)
                .setOnItemSelectListener { dialog, position, item ->
                    when (item?.key) {
                        "copy" -> {
                            // Puts the raw comment text on the system clipboard as plain text.
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Label", comment.content)
                            clipboard.setPrimaryClip(clip)
                            ToastUtils.showShortRes(R.string.copy_finish)
                            // 0 for a reply to another user, 1 otherwise
                            DetailReporter.reportLongPressComment(
                                if ((comment.reply_user?.uid ?: 0L) != 0L) 0 else 1,
                                1,
                                comment.content,
                                comment.user.uid,
                                ugcId
                            )
                        }

                        "delete" -> {
                            val builder = KaraCommonDialog.Builder(context)
                            builder.setTitle(GlobalRuntime.getResources().getString(R.string.delete_notice))
                            builder.setMessage(GlobalRuntime.getResources().getString(R.string.remove_comment_song_people_down))
                            // Runs only on confirmation. With a network, it asks
                            // UgcCommentPresenter to delete the comment, passing this layout as a
                            // weak listener, and removes the row locally without waiting for the
                            // result. Offline, it only shows a toast.
                            builder.setPositiveButton(R.string.del) { dialog, which ->
                                if (NetworkUtil.isNetworkAvailable()) {
                                    ServiceProvider.get(UgcCommentPresenter::class)
                                        .deleteComment(WeakReference(this), ugcId, comment)
                                    deleteFakeComment(comment)
                                } else {
                                    ToastUtils.showShortRes(R.string.wns_error_code_10)
                                }
                            }
                            builder.setNegativeButton(R.string.cancel, null)
                            val dialog = builder.createDialog()
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.show()
                            // The second argument codes the action: 1 for copy, 3 for delete, 2
                            // for report. The delete event is sent when the confirm dialog opens,
                            // before the user decides.
                            DetailReporter.reportLongPressComment(
                                if ((comment.reply_user?.uid ?: 0L) != 0L) 0 else 1,
                                3,
                                comment.content,
                                comment.user.uid,
                                ugcId
                            )
                        }

                        else -> {
                            // Any other key just dismisses the stored owner sheet.
                            ownerMenuDialog?.dismiss()
                        }
                    }
                }
                .build()
            ownerMenuDialog = ownerDialog
            ownerDialog
        } else {
            val otherDialog = CommonBottomSheetDialog.Builder(context)
                .setItems(otherMenuItems)
                .setOnItemSelectListener { dialog, position, item ->
                    when (item?.key) {
                        "copy" -> {
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Label", comment.content)
                            clipboard.setPrimaryClip(clip)
                            ToastUtils.showShortRes(R.string.copy_finish)
                            DetailReporter.reportLongPressComment(
                                if ((comment.reply_user?.uid ?: 0L) != 0L) 0 else 1,
                                1,
                                comment.content,
                                comment.user.uid,
                                ugcId
                            )
                        }

                        "report" -> {
                            // When AccountFacade.isVerified is true, reporting waits for
                            // LoginApi.checkAndShowLoginDialog, which gets LoginState(1, 302) with
                            // the view id in retryCount. reportComment then runs from its
                            // callback. Otherwise the comment is reported at once.
                            if (AccountFacade.isVerified) {
                                val additionalInfo = LoginState(1, 302)
                                additionalInfo.retryCount = view.id
                                ServiceLocator.getInstance()
                                    .getService(LoginApi::class.java)
                                    .checkAndShowLoginDialog(
                                        ActivityUtil.getTopActivity(),
                                        additionalInfo
                                    ) { _, _ ->
                                        reportComment(view, comment)
                                    }
                            } else {
                                reportComment(view, comment)
                            }
                        }

                        else -> {
                            // Any other key just dismisses the stored non-owner sheet.
                            otherMenuDialog?.dismiss()
                        }
                    }
                }
                .build()
            otherMenuDialog = otherDialog
            otherDialog
        }
        dialog?.show()
        return true
    }

    /**
     * Tapping a comment whose author uid equals AccountFacade.lastLoginTime does nothing. A null
     * comment skips that check and goes on to reply. Both login branches end in replyComment.
     */
    override fun onItemClick(view: View, comment: UgcComment?) {
        if (comment != null) {
            if (comment.user != null && comment.user.uid == AccountFacade.lastLoginTime
                || context == null
            ) return
        }
        if (AccountFacade.isVerified) {
            val additionalInfo = LoginState(1, 302)
            additionalInfo.retryCount = view.id
            ServiceLocator.getInstance()
                .getService(LoginApi::class.java)
                .checkAndShowLoginDialog(
                    ActivityUtil.getTopActivity(),
                    additionalInfo
                ) { _, _ ->
                    replyComment(view, comment)
                }
            // Prevents a second replyComment call; in this branch it runs only from the login
            // callback.
            return
        }
        replyComment(view, comment)
    }

    /**
     * Asks the host to open the reply box, then scrolls so the tapped row sits just above the
     * keyboard.
     */
    fun replyComment(view: View, comment: UgcComment?) {
        context ?: return
        // Position and height are read now, before the reply box changes the layout, so the
        // delayed scroll uses the row's place at the moment of the tap.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewHeight = view.measuredHeight
        ThreadUtils2.runOnMainThread {
            commentOperationListener?.onReply(comment)
        }
        ThreadUtils2.postDelayed2({
            val navigationBarHeight =
                StatusBarUtil.getNavigationBarHeight()
            val viewPosition = location[1] + viewHeight
            val height = DeviceUtil2.getScreenHeight()
            val keyboardHeight =
                CommentPostBoxController.getSavedHeight()
            val diff = viewPosition - (height - keyboardHeight - DisplayUtil.dipToPx(25f))
            LogUtil.d(
                TAG,
                "\nNavigationBarHeight " + navigationBarHeight
                        + "\nview position " + (location[1] + viewHeight)
                        + "\nDeviceUtils.getScreenHeightPixel() " + DeviceUtil2.getScreenHeight()
                        + "\ngetKeyboardHeight " + CommentPostBoxController.getSavedHeight()
                        + "\noffset " + diff
            )
            recyclerView?.smoothScrollBy(0, diff)
        }, 50)
    }

    /**
     * Requests the next page after lastCommentId for the shared ugcId, with this layout passed
     * weakly as the callback target. onCommentsFetched appends whatever page it receives.
     */
    fun requestComments() {
        ServiceProvider.get(UgcCommentPresenter::class)
            .requestCommentList(WeakReference(this), ugcId, 0, lastCommentId, false)
    }

    /**
     * Builds the report URL and opens it through the router at /webpage/web, with the URL in
     * extra_bundle. Regular comments send type "16" and msg "ugcId&comment_id". Bullet-curtain
     * comments send type "18" and add the offset. An encoding failure logs the error and returns
     * without navigating or reporting.
     */
    fun reportComment(view: View, comment: UgcComment) {
        val urlBuilder = UrlBuilder()
        if (!comment.is_bullet_curtain) {
            urlBuilder.put("type", "16")
            // A comment without a user gives an empty eviluid.
            urlBuilder.put("eviluid", if (comment.user != null) "${comment.user.uid}" else "")
            urlBuilder.put("word", comment.content)
            try {
                // The whole msg value is URL-encoded, so its '&' separators become %26 and stay
                // inside one query parameter.
                urlBuilder.put(
                    "msg", URLEncoder.encode("$ugcId&${comment.comment_id}", "UTF-8")
                )
            } catch (e: UnsupportedEncodingException) {
                LogUtil.e(TAG, e.toString())
                return
            }
        } else {
            urlBuilder.put("type", "18")
            urlBuilder.put("word", comment.content)
            urlBuilder.put(
                "eviluid",
                if (comment.user != null) "${comment.user.uid}" else ""
            )
            try {
                urlBuilder.put(
                    "msg",
                    URLEncoder.encode("$ugcId&${comment.comment_id}&${comment.offset}", "UTF-8")
                )
            } catch (e: UnsupportedEncodingException) {
                LogUtil.e(TAG, e.toString())
                return
            }
        }
        val url = urlBuilder.toUrl()
        LogUtil.d(TAG, "report url:$url")
        val bundle = Bundle()
        bundle.putString("url", url)
        Router.getInstance().build("/webpage/web")
            .withBundle("extra_bundle", bundle).navigation(context)
        // Unlike the copy and delete calls, the uid falls back to 0 here when user is null.
        DetailReporter.reportLongPressComment(
            if ((comment.reply_user?.uid ?: 0L) != 0L) 0 else 1,
            2,
            comment.content,
            comment.user?.uid ?: 0L,
            ugcId
        )
    }

    /**
     * Posted to the main thread so it can be called from presenter callbacks. The overlay is
     * cancelled when comments exist and paused when the list is empty. Load-more follows
     * hasMoreComments, and both finish calls stop any running indicator. The adapter receives the
     * shared list instance itself.
     */
    fun refreshAdapterData() {
        ThreadUtils2.runOnMainThread {
            if (getCommentList().size > 0) statusView?.cancel()
            else statusView?.pause()
            setEnableLoadMore(hasMore())
            finishRefresh(0)
            finishLoadMore(0)
            commentAdapter?.setDataList(getCommentList())
            commentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the shared list and resets owner uid, ugcId and hasMore for a newly shown work.
     * lastCommentId moves to the last item's id only when items is not empty.
     */
    fun setUgcInfo(ownerUid: Long, ugcid: String, items: ArrayList<UgcComment>, hasMore: Boolean) {
        LogUtil.d(TAG, "setUgcInfo size ${items.size}")
        commentList.clear()
        commentList.addAll(items)
        hasMoreComments = hasMore
        Companion.ugcId = ugcid
        commentAdapter?.setSourceId(ugcid)
        Companion.ugcOwnerUid = ownerUid
        if (commentList.size > 0) {
            lastCommentId = commentList[commentList.size - 1]?.comment_id
        }
        refreshAdapterData()
    }

    /**
     * Appends one fetched page to the shared list and overwrites the shared ugcId with the one
     * reported. A null or empty page sets hasMoreComments to false, so load-more turns off.
     * Otherwise hasMore is used as given, and the cursor moves to the page's last comment id.
     */
    override fun onCommentsFetched(
        ugcId: String?,
        comments: ArrayList<UgcComment>?,
        hasMore: Boolean,
        isRefresh: Boolean
    ) {
        LogUtil.i(TAG, "setCommentList size ${comments?.size}")
        Companion.ugcId = ugcId
        commentAdapter?.setSourceId(ugcId)
        if (comments == null || comments.size == 0) hasMoreComments = false
        else {
            hasMoreComments = hasMore
            commentList.addAll(comments)
            lastCommentId = comments[comments.size - 1]?.comment_id
        }
        ThreadUtils2.runOnMainThread {
            refreshAdapterData()
        }
    }

    /**
     * Process-wide state shared by every CommentLayout: a setUgcInfo call or fetch on one instance
     * changes what all of them show and page from.
     */
    companion object {
        private var ugcId: String? = null //作品ID
        private var lastCommentId: String? = null //评论列表最后一个评论ID
        private var hasMoreComments = false //是否有更多评论
        private var ugcOwnerUid: Long = 0 //作品拥有者的uid
        private var commentList = arrayListOf<UgcComment>() //评论列表
        /**
         * Follows commentList only for local adds, deletes and clears; setUgcInfo and
         * onCommentsFetched do not touch it.
         */
        private var displayedComments = arrayListOf<UgcComment>()

        fun hasMore(): Boolean {
            return hasMoreComments
        }

        /**
         * Returns the shared list itself, not a copy; the adapter holds this same instance.
         */
        fun getCommentList(): ArrayList<UgcComment> {
            return commentList
        }
    }
}
