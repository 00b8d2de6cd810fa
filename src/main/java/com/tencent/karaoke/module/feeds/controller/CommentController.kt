/*
 * Handles the comment action on a feed item and the posting of comments typed into a comment box.
 * excute either opens an album's detail page, or switches the player to the feed's song and
 * scrolls to its comment list. sendComment trims and checks the box text, builds an album comment
 * or a work comment for the current user, and hands it to AlbumPresenter or UgcCommentPresenter.
 * Both presenters answer through the single CommentListener, which shows a toast and files a
 * comment report using the feed that sendComment stored in currentFeedData. Binding, click
 * reporting and the feed type are passed on to the optional proxyController. Each method first
 * checks a bit in SwordSwitches.switches16 and returns early when SwordProxy reports the call as
 * supported.
 */
package com.tencent.karaoke.module.feeds.controller

import BRIVERO.UgcComment
import app.account.AccountFacade
import album.api.AlbumPresenter
import album.listener.CommentCallback
import android.text.TextUtils
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.reporter.RecReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.comment.CommentPostBoxFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import commentaction.CommentActionListener
import app.feed2.FeedListHost
import app.state2.FeedStyles
import obmelin.UserInfo
import obmelin.WebappSoloAlbumUgcComment
import app.ralroza.switches.NetworkUtil
import karaoke.player.KaraokePlayerController
import app.feed.convert.PlaySongInfoConverter
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import ugc.comment.UgcCommentPresenter
import ugc.callback.UgcDetailListener
import user.page.UserPageView
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * proxyController is optional. When it is null, bindData and bindView only run the base logic,
 * clickReport does nothing, and getFeedType falls back to 0.
 */
class CommentController(mFeedContainer: FeedListHost, private val proxyController: FeedBaseController2?) :
    FeedBaseController2(mFeedContainer), CommentActionListener {

    /**
     * Written by sendComment before a comment is posted, and read later by the CommentListener
     * callbacks to fill in report fields. It is set even when the lookup returns null, so a failed
     * lookup clears the previous feed and the callbacks then skip reporting.
     */
    private var currentFeedData: FeedData? = null
    /**
     * Set through setClickListener and only used to forward onCommentBoxOpened.
     */
    private var listener: CommentActionListener? = null
    /**
     * sendComment reads both the text and the feed position (its extra) from this box, and does
     * nothing at all while it is null.
     */
    private var commentBox: CommentPostBoxFragment? = null

    companion object {
        private const val TAG = "CommentController"
    }

    /**
     * This single instance is wrapped in a WeakReference for every post. The controller's own
     * field is what keeps it reachable until a presenter calls back.
     */
    private var commentListener = CommentListener()

    override fun bindData(model: FeedData, position: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[199].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    model,
                    position
                ), this, 37595
            ).isSupported
        ) {
            return
        }

        // The base class binds first, and the proxy is then bound to the same model and position,
        // so both see the same feed.
        super.bindData(model, position)

        proxyController?.bindData(model, position)
    }

    override fun bindView(clickable: View?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[200].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(clickable, this, 37602).isSupported) {
            return
        }

        super.bindView(clickable)

        proxyController?.bindView(clickable)
    }

    override fun clickReport() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[202].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 37621).isSupported) {
            return
        }

        // Click reporting comes only from the proxy; this controller sends no report of its own.
        proxyController?.clickReport()
    }

    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[200].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 37608).isSupported) {
            return
        }

        // Nothing happens if no feed has been bound.
        val feedData = mFeedData ?: return

        // Feeds of type 1792 are treated as albums and open the album detail route with the album
        // id and feed_reason 2. Every other type takes the comment-list path below.
        if (feedData.isType(1792)) {
            Router.getInstance()
                .build("/module_album/album_detail")
                .withString("albumid", feedData.album.albumId)
                .withInt("feed_reason", 2)
                .navigation()
        } else {
            val commentSource = defaultSource

            // The song info is built from the feed that the container holds at mPosition, not from
            // mFeedData, and is tagged with this controller's feed type.
            val data: FeedData? = mFeedContainer.getFeedAt(mPosition)
            val opusPlaySongInfo = PlaySongInfoConverter.toOpusPlaySongInfo(data, getFeedType())

            // The player is switched to this feed's song before the comment list is scrolled to,
            // with source 1 taken from defaultSource.
            ServiceLocator2.get(KaraokePlayerController::class).updateSong(opusPlaySongInfo, getFeedType())

            ServiceLocator2.get(UgcCommentPresenter::class).scrollToComment(
                mFeedContainer.fragment,
                feedData.common.ugcId, 2, commentSource
            )
        }

        // Runs after both branches, so album clicks are reported as well.
        clickReport()
    }

    override fun sendComment() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[204].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 37639).isSupported) {
            return
        }
        LogUtil.d(TAG, "onCommentSend")

        commentBox?.let {
            val text: CharSequence = it.postContent

            /**
             * 去掉空字符
             */
            var start = 0
            // Two-phase trim of every char <= ' ' (space and control chars). First start moves
            // right to the first non-blank char, then end moves left to the last one. Example "
            // hi \n": start goes 0→2, end goes 5→3, and the result is "hi". For all-blank "   ",
            // start runs past end to 3, so subSequence(3, 3) is empty. For empty text, end is -1
            // and the loop never runs.
            var end = text.length - 1
            var endFlag = false

            while (start <= end) {
                val empty: Boolean = text[if (!endFlag) start else end] <= ' '

                if (!endFlag) {
                    if (!empty) {
                        endFlag = true
                    } else {
                        start++
                    }
                } else {
                    if (!empty) {
                        break
                    } else {
                        end--
                    }
                }
            }
            val content: String = text.subSequence(start, end + 1).toString()

            /**
             * 是否为空
             */
            if (TextUtils.isEmpty(content)) {
                LogUtil.i(TAG, "onCommentSend -> fail because not input content.")
                ToastUtils.showShortRes(R.string.comment_null_reminder)
                return
            }

            /**
             * 网络环境
             */
            if (!NetworkUtil.isNetworkAvailable()) {
                LogUtil.i(TAG, "onCommentSend -> fail because network not available.")
                ToastUtils.showActivityText(
                    mFeedContainer.activity,
                    GlobalRuntime.getResources().getString(R.string.app_no_network)
                )
                return
            }

            // The bar is closed and emptied only once the content is known to be valid and the
            // network is up.
            it.closePostBar()

            // 清空评论框
            it.setEditorText("")

            /**
             * 准备数据
             */
            val position = it.extra as Int
            val data = mFeedContainer.getFeedAt(position)
            currentFeedData = data

            if (data == null) {
                LogUtil.e(TAG, "onCommentSend -> data is null!")
                return
            }

            // Album feeds get a WebappSoloAlbumUgcComment whose author is the logged-in uid. Nick,
            // timestamp and auth name are filled only when UserPageView returns a profile for that
            // uid; otherwise they stay unset.
            if (data.isType(1792)) {
                /**
                 * 数据
                 */
                val userInfo1 = UserInfo()
                val loginUid = AccountFacade.getCurrentUid()
                userInfo1.uid = loginUid
                ServiceLocator.getInstance().getService(UserPageView::class.java).getUserInfoById(userInfo1.uid)?.let {
                    userInfo1.nick = it.userName
                    userInfo1.timestamp = it.timestamp
                    userInfo1.sAuthName = it.userAuthNames[10]
                }

                /**
                 * 评论内容
                 */
                val webappSoloAlbumUgcComment = WebappSoloAlbumUgcComment()
                webappSoloAlbumUgcComment.user = userInfo1
                webappSoloAlbumUgcComment.content = content

                /**
                 * 提交评论
                 */
                val albumId = if (data.isType(1792)) {
                    data.album.albumId
                } else {
                    data.common?.ugcId
                }
                // The feed's style is passed along so the presenter receives it with the comment.
                postAlbumComment(albumId, webappSoloAlbumUgcComment, FeedStyles.getFeedStyle(data))
                // Returns so that album feeds never reach the work-comment path below.
                return
            }

            // Work comments use BRIVERO.UserInfo, filled the same way as the album author above.
            val userInfo = BRIVERO.UserInfo()
            userInfo.uid = AccountFacade.getCurrentUid()
            ServiceLocator.getInstance().getService(UserPageView::class.java).getUserInfoById(userInfo.uid)?.let {
                userInfo.nick = it.userName
                userInfo.timestamp = it.timestamp
                userInfo.sAuthName = it.userAuthNames[10]
            }

            val ugcComment = UgcComment()
            ugcComment.user = userInfo
            // If the player is initialized and has this work cached, the comment is posted as a
            // bullet-curtain comment. Its offset is the current position divided by 1000 and
            // truncated, so 83500 gives 83.
            if (ServiceLocator2.get(KaraokePlayerController::class).isInitialized() && ServiceLocator2.get(KaraokePlayerController::class).isSongCached(
                    data.common.ugcId
                )
            ) {
                ugcComment.is_bullet_curtain = true
                ugcComment.offset = (ServiceLocator2.get(KaraokePlayerController::class).getCurrentPosition() / 1000).toLong()
            }
            ugcComment.content = content

            /**
             * 提交评论
             */
            val u: String? = if ((data.isType(1792))) {
                val albumId = data.album.albumId
                albumId
            } else {
                val id = data.common?.ugcId
                id
            }
            // postUgcComment drops the comment silently when the id is null.
            postUgcComment(u, ugcComment, FeedStyles.getFeedStyle(data))
        }
    }

    override fun setClickListener(listener: CommentActionListener) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[201].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 37616).isSupported) {
            return
        }

        // Each call replaces the previous listener; only one is kept.
        this.listener = listener
    }

    override fun onAttach() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[204].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 37633).isSupported) {
            return
        }

        // Closes any comment bar that is still open when the controller is attached.
        commentBox?.closePostBar()
    }

    override fun onCommentBoxOpened() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[204].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 37636).isSupported) {
            return
        }

        listener?.onCommentBoxOpened()
    }

    /**
     * Posts an album comment. The result comes back asynchronously to commentListener, and the
     * feed style is widened to Long for the presenter.
     */
    fun postAlbumComment(albumId: String?, webappSoloAlbumUgcComment: WebappSoloAlbumUgcComment, feedStyle: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[211].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(albumId, webappSoloAlbumUgcComment, feedStyle),
                this,
                37689
            ).isSupported
        ) {
            return
        }

        // A null id is dropped with no toast or log.
        if (albumId == null) {
            return
        }

        ServiceLocator.getInstance().getService(AlbumPresenter::class.java).addComment(
            WeakReference(commentListener),
            albumId,
            webappSoloAlbumUgcComment,
            feedStyle.toLong()
        )
    }

    /**
     * Posts a work comment with the feed style and the container's current feed count. The result
     * arrives on commentListener.
     */
    fun postUgcComment(ugcId: String?, ugcComment: UgcComment, feedStyle: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[209].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(ugcId, ugcComment, feedStyle),
                this,
                37680
            ).isSupported
        ) {
            return
        }

        // A null id is dropped silently, the same as in postAlbumComment.
        if (ugcId == null) {
            return
        }

        ServiceLocator2.get(UgcCommentPresenter::class).addComment(
            WeakReference(commentListener), ugcId, ugcComment, feedStyle, mFeedContainer.feedCount
        )
    }

    /**
     * Constant comment source used by excute when it scrolls to a work's comments.
     */
    val defaultSource: Int
        get() = 1


    override fun getFeedType(): Int {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[203].toInt() shr 2 and 1) > 0) {
            // Unlike the other guards, this one returns the proxy's result as the feed type.
            val result = SwordProxy.proxyOneArg(null, this, 37627)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        return proxyController?.getFeedType() ?: 0
    }

    /**
     * Implements both UgcDetailListener and CommentCallback, so one object serves both the work
     * presenter and the album presenter. Its error and fetch callbacks only log, and all reporting
     * uses the outer controller's currentFeedData and getFeedType.
     */
    private inner class CommentListener : UgcDetailListener, CommentCallback {
        override fun sendErrorMessage(errMsg: String) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[206].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 37654).isSupported) {
                return
            }

            LogUtil.d(TAG, "sendErrorMessage $errMsg")
            // The server's error text is shown to the user unchanged.
            ToastUtils.showShort(errMsg)
        }

        override fun onCommentsError(errCode: Int, errMsg: String?, isOffline: Boolean, sId: Long, ugcId: String?) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[204].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(
                        errCode,
                        errMsg,
                        isOffline,
                        sId,
                        ugcId
                    ), this, 37635
                ).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, "commentDeleted")
        }

        override fun onCommentsFetched(ugcId: String?, commentList: ArrayList<UgcComment>?, isHasMore: Boolean, isRefresh: Boolean) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[205].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(ugcId, commentList, isHasMore, isRefresh),
                    this,
                    37646
                ).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, "setCommentList")
        }

        /**
         * Listing album comments needs no handling here; only posting results matter.
         */
        override fun onCommentsLoaded(commentList: ArrayList<WebappSoloAlbumUgcComment>?, total: Int, isHasMore: Boolean) {
        }

        override fun onCommentError(errCode: Int, errMsg: String?) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[204].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(errCode, errMsg), this, 37640).isSupported) {
                return
            }

            LogUtil.d(TAG, "commentDeleted")
        }

        override fun onCommentAdded(albumId: String?, webappSoloAlbumUgcComment: WebappSoloAlbumUgcComment?) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[201].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(albumId, webappSoloAlbumUgcComment),
                    this,
                    37613
                ).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, "album commentAdded")
            // The success toast is shown before currentFeedData is checked, so it appears even
            // when no report can be filed.
            ToastUtils.showShortRes(R.string.comment_success)

            val feedData = currentFeedData ?: return
            if (currentFeedData == null) {
                return
            }

            // Routing of reports: feed types 1199 and 1299 use reportRecComment with the feed's
            // recommendation fields; 7999 uses reportRecCommentWithType, which also carries
            // getReportType(); every other type uses plain reportComment. For album comments the
            // first argument is always 2.
            if (getFeedType() != 1199 && getFeedType() != 1299) {
                if (getFeedType() == 7999) {
                    KaraokeProvider.getReporter().commentReporter.reportRecCommentWithType(
                        2, 1, webappSoloAlbumUgcComment?.content, AccountFacade.getCurrentUid(),
                        feedData.userInfo.user.uin, 0L, 0L, feedData.common.ugcId, feedData.common.ugcId,
                        getFeedType(),
                        -1L,
                        0L, "", "", RecReport(
                            feedData.recTraceId, feedData.recAlgorithmType, feedData.recReason, feedData.recAbtestId
                        ),
                        getReportType().toString()
                    )
                } else {
                    KaraokeProvider.getReporter().commentReporter.reportComment(
                        2, 1, webappSoloAlbumUgcComment?.content, AccountFacade.getCurrentUid(),
                        feedData.userInfo.user.uin, 0L, 0L, feedData.common.ugcId, feedData.common.ugcId,
                        getFeedType(),
                        -1L,
                        0L, "", ""
                    )
                }
            } else {
                KaraokeProvider.getReporter().commentReporter.reportRecComment(
                    2, 1, webappSoloAlbumUgcComment?.content, AccountFacade.getCurrentUid(),
                    feedData.userInfo.user.uin, 0L, 0L, feedData.common.ugcId, feedData.common.ugcId,
                    getFeedType(),
                    -1L,
                    0L, "", "",
                    RecReport(feedData.recTraceId, feedData.recAlgorithmType, feedData.recReason, feedData.recAbtestId)
                )
            }
        }

        /**
         * Result of a work comment post. Nothing is reported unless both currentFeedData and the
         * returned comment are present, and the toast is shown only when ugcId is non-null.
         */
        override fun onCommentLoaded(ugcId: String?, comment: UgcComment?) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[198].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(ugcId, comment),
                    this,
                    37589
                ).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, "commentAdded")

            val feedData = currentFeedData ?: return
            if (comment == null) {
                return
            }
            if (ugcId != null) {
                ToastUtils.showShortRes(R.string.comment_success)
            }

            val userInfo = feedData.userInfo
            val common = feedData.common

            // Reporting needs the author uin and the ugc id, so a feed missing its user info, user
            // or common block is not reported.
            if (userInfo == null || userInfo.user == null || common == null) {
                return
            }

            // Same routing as onCommentAdded, but here the first argument is 1, except on the 7999
            // path, which passes 2.
            if (getFeedType() != 1199 && getFeedType() != 1299) {
                if (getFeedType() == 7999) {
                    KaraokeProvider.getReporter().commentReporter.reportRecCommentWithType(
                        2,
                        1, comment.content,
                        AccountFacade.getCurrentUid(), userInfo.user.uin, 0L, 0L, common.ugcId,
                        common.ugcId,
                        getFeedType(), -1L,
                        0L, "", "",
                        RecReport(feedData.recTraceId, feedData.recAlgorithmType, feedData.recReason, feedData.recAbtestId),
                        getReportType().toString()
                    )
                } else {
                    KaraokeProvider.getReporter().commentReporter.reportComment(
                        1,
                        1, comment.content,
                        AccountFacade.getCurrentUid(), userInfo.user.uin, 0L, 0L, common.ugcId,
                        common.ugcId,
                        getFeedType(), -1L,
                        0L, "", ""
                    )
                }
            } else {
                KaraokeProvider.getReporter().commentReporter.reportRecComment(
                    1,
                    1, comment.content,
                    AccountFacade.getCurrentUid(), userInfo.user.uin, 0L, 0L, common.ugcId,
                    common.ugcId,
                    getFeedType(), -1L,
                    0L, "", "", RecReport(feedData.recTraceId, feedData.recAlgorithmType, feedData.recReason, feedData.recAbtestId)
                )
            }
        }
    }
}
