/*
 * Presents the family group's feed list: it acts as list host, scroll listener and data-manager
 * view for a RecyclerView whose adapter it takes from the layout presenter. onTick stores the
 * group id and user id, builds one controller per click role, takes the adapter and registers
 * itself with the GroupFeedPresenter, so it has to run before clicks, paging or load callbacks can
 * do real work. Item clicks reach onFeedClick through feedClickListener, which records the clicked
 * position and feed, binds them into the controller chosen by the action code and runs it. Pin
 * requests go out through GroupOperations and come back in onSetTopResult, which either moves rows
 * in the adapter or reloads the list. Scroll callbacks track a title offset, ask for the next page
 * and debounce a focus refresh. Most methods begin with a guard: when a bit of
 * SwordSwitches.switches12 is set and SwordProxy reports the call as supported, the method returns
 * early, or returns the proxy's result, without running its body.
 */
package com.tencent.karaoke.module.presenter

import app.account.AccountFacade
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.module.feeds.controller.AbstractFeedActionController
import com.tencent.karaoke.module.feeds.controller.AbstractFeedController
import com.tencent.karaoke.module.feeds.controller.AbstractFeedController2
import com.tencent.karaoke.module.feeds.controller.AbstractModeFeedController
import com.tencent.karaoke.module.feeds.controller.BaseFeedController
import com.tencent.karaoke.module.feeds.controller.BaseFeedController3
import com.tencent.karaoke.module.feeds.controller.BaseFeedController4
import com.tencent.karaoke.module.feeds.controller.CommentController
import com.tencent.karaoke.module.feeds.controller.DefaultFeedController
import com.tencent.karaoke.module.feeds.controller.DeleteFeedController
import com.tencent.karaoke.module.feeds.controller.ExposureFeedController
import com.tencent.karaoke.module.feeds.controller.FeedBaseController
import com.tencent.karaoke.module.feeds.controller.FeedBaseController2
import com.tencent.karaoke.module.feeds.controller.FeedClickReportController2
import com.tencent.karaoke.module.feeds.controller.FeedContainerController
import com.tencent.karaoke.module.feeds.controller.FeedController
import com.tencent.karaoke.module.feeds.controller.FeedDefaultController
import com.tencent.karaoke.module.feeds.controller.FeedLikeControllerBase
import com.tencent.karaoke.module.feeds.controller.FeedMoreMenuController
import com.tencent.karaoke.module.feeds.controller.FeedProxyController
import com.tencent.karaoke.module.feeds.controller.FeedUserPageController
import com.tencent.karaoke.module.feeds.controller.FeedsActivityController
import com.tencent.karaoke.module.feeds.controller.FeedsGiftController
import com.tencent.karaoke.module.feeds.controller.FeedsWebUrlController
import com.tencent.karaoke.module.feeds.controller.FixedTypeFeedController
import com.tencent.karaoke.module.feeds.controller.GiftFeedController
import com.tencent.karaoke.module.feeds.controller.QuadeLioProxyController
import com.tencent.karaoke.module.feeds.controller.GiveLikeReportController
import com.tencent.karaoke.module.feeds.controller.GroupFeedController
import com.tencent.karaoke.module.feeds.controller.LikeFeedController
import com.tencent.karaoke.module.feeds.controller.NativeAdMoreMenuController
import com.tencent.karaoke.module.feeds.controller.PlayFeedController
import com.tencent.karaoke.module.feeds.controller.PlayFeedController2
import com.tencent.karaoke.module.feeds.controller.ProxyFeedController
import com.tencent.karaoke.module.feeds.controller.ProxyFeedController2
import com.tencent.karaoke.module.feeds.controller.ProxyFeedController3
import com.tencent.karaoke.module.feeds.controller.RecUserFollowController
import com.tencent.karaoke.module.feeds.controller.RewardedAdClickController
import com.tencent.karaoke.module.feeds.controller.RewardedAdCloseController
import com.tencent.karaoke.module.feeds.controller.SoloAlbumDownloadController
import com.tencent.karaoke.module.feeds.controller.SoloReportController
import com.tencent.karaoke.module.feeds.controller.SongDetailFeedController
import com.tencent.karaoke.module.fragment.FamilyFragment
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.lordaren.base.util.ToastUtils
import com.cynora.interface_.group_feed.GroupFeedOuterClass
import com.belrinor.singpal.R
import app.feed.convert.PlaySongInfoConverter
import eventbus.dispatch.AdapterItem
import app.state2.FeedRecyclerAdapter
import app.ui.click.ViewCallback
import feedext.setFeedUserId
import feedext.setLiked
import app.feed2.FeedListHost
import app.party.view.LayoutPresenter
import app.party.view.ScrollableView
import party.gift.QuadeLioView as QuadeLioService
import group.feed.GroupFeedPresenter
import app.group.GroupOperations
import app.leaderboard.RankPageView
import minibar.MiniBarCallback
import karaoke.player.KaraokePlayerController
import nornetia.UserInfo
import exposure2.ActivityReporter
import exposure2.ExposureReporter
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.torlalin.ThreadUtils2
import user.page.UserPageView

/**
 * Takes the layout presenter that owns the RecyclerView and its adapter, the FamilyFragment that
 * supplies page ids, group id, role and UI-thread helpers, and the GroupFeedPresenter that loads,
 * pages and removes feeds.
 */
class FamilyFeedPresenter(
    private val view: LayoutPresenter,
    private val fragment: FamilyFragment,
    private val dataManager: GroupFeedPresenter,
) : ScrollableView, FeedListHost, GroupFeedPresenter.FeedListView, View.OnClickListener {

    /**
     * Controller fields stay null until initControllers fills them. Each one serves one or more
     * action codes in onFeedClick, and the safe calls there skip controller work while the fields
     * are still null.
     */
    private var feedController: PlayFeedController? = null
    private var feedSubController: BaseFeedController4? = null
    private var mainClickController: AbstractFeedController2? = null
    private var bindDataController: FeedBaseController2? = null
    private var scrollController: DeleteFeedController? = null
    private var dataCountController: GiftFeedController? = null
    private var replyController: FeedLikeControllerBase? = null
    private var topController: BaseFeedController3? = null
    private var exposureController: LikeFeedController? = null
    private var likeController: FeedBaseController? = null
    private var shareController: AbstractFeedController? = null
    private var adClickController: DefaultFeedController? = null
    private var adCloseController: FeedContainerController? = null
    private var commentController: BaseFeedController? = null
    private var playController: AbstractModeFeedController? = null
    private var deleteController: AbstractFeedActionController? = null
    private var followController: SoloReportController? = null

    /**
     * Gift display created in initControllers from the QuadeLioService and handed to the
     * controllers for action 1 and action 25.
     */
    private var quadeLioHelper: QuadeLioView? = null

    /**
     * Position and feed of the most recent click that passed the checks in onFeedClick. The pin
     * flow (requestFeedTop, onSetTopResult and the dialog handlers) reads them later, so a newer
     * click changes which feed a pending pin result acts on.
     */
    private var feedPosition: Int? = null
    private var currentFeedData: FeedData? = null

    /**
     * Written only by updateFeeds and read only when action 25 configures its controller.
     */
    private var hasMore = false
    /**
     * Running sum of vertical scroll deltas that drives the fragment's title alpha. showLoading
     * resets it to 0. Example: scrolling dy 40 and then dy -15 leaves it at 25.
     */
    private var _scrollOffset = 0

    /**
     * Read-only views of the values that onTick stores. Both stay null until onTick runs, which
     * keeps loadMore and refreshFeeds from firing any earlier.
     */
    private val groupId: Int?
        get() = (this@FamilyFeedPresenter)._groupId
    private val uid: Long?
        get() = (this@FamilyFeedPresenter)._uid

    private var _groupId: Int? = null
    private var _uid: Long? = null
    /**
     * Adapter taken from the layout presenter in onTick. List lookups and notifications in this
     * class reach it through safe calls, so they do nothing while it is null.
     */
    private var feedAdapter: FeedRecyclerAdapter? = null

    /**
     * Handed to the list through getRecyclerScrollListener.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[190].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(recyclerView, dx, dy), this, 27925).isSupported
            ) {
                return
            }
            super.onScrolled(recyclerView, dx, dy)
            // Adds each dy so the title alpha follows the total scroll distance rather than only
            // the last step.
            _scrollOffset += dy
            fragment.updateTitleAlpha(_scrollOffset)
        }
    }

    /**
     * Handed out through getScrollListener. Only the idle callback and the state-change callback
     * do any work.
     */
    private val scrollStateListener = object : ScrollStateRecyclerView.ScrollStateListener {
        override fun onScrollBegin(offset: Int) {}

        override fun onScrollSettle(offset: Int) {}

        override fun onScrolled2() {}

        override fun onScrollIdle() {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[192].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27940).isSupported
            ) {
                return
            }
            // Paging needs both ids, and they exist only after onTick. Before that, an idle scroll
            // loads nothing.
            if (uid == null || groupId == null) {
                return
            }
            // Asks the data manager for the next page on each idle event, using the ids that
            // onTick captured.
            dataManager.loadMore(uid!!, groupId!!)
        }

        override fun onScrollStateChange(state: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[191].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(state, this, 27932).isSupported
            ) {
                return
            }
            // Only the idle state schedules the debounced focus refresh. Dragging and settling
            // states are ignored here.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                this@FamilyFeedPresenter.onScrollIdle()
            }
        }
    }

    /**
     * Receives pin responses from both requestFeedTop and the action 25 controller, and forwards
     * them to onSetTopResult.
     */
    @SuppressLint("StringFormatInvalid")
    private val feedTopListener = Consumer<GroupFeedOuterClass.SetGroupFeedTopRsp> {
        (this@FamilyFeedPresenter).onSetTopResult(it)
    }

    /**
     * Single entry point for item clicks, exposed through getEmptyState. It forwards the view,
     * position, action code and extra payload unchanged.
     */
    private val feedClickListener = ViewCallback { view, position, action, extro ->
        (this@FamilyFeedPresenter).onFeedClick(view, position, action, extro)
    }

    /**
     * Sends a pin request for the last clicked feed's commonDesc in the current group, with the
     * constant 2 as the last argument. The reply returns through feedTopListener. It is called
     * only from the replace-earliest dialog button.
     */
    private fun requestFeedTop() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[207].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28064).isSupported
        ) {
            return
        }
        GroupOperations.setGroupFeedTop(
            this@FamilyFeedPresenter.feedTopListener,
            uid,
            groupId,
            currentFeedData?.commonDesc,
            2
        )
    }

    private fun onFeedClick(view: View, position: Int, action: Int, extro: Any?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[222].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view, position, action, extro), null, 28180).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "OnFeedClickListener $position action $action"
        )

        // Checks the position against the data manager's list before touching the adapter. A null
        // list, or a position at or past its size, drops the click. Example: with 3 feeds,
        // position 3 returns here.
        val items = dataManager.feeds
        if (items == null || items.size <= position) {
            return
        }

        val adapter = feedAdapter ?: return
        // The feed itself comes from the adapter, not from the data manager's list checked above.
        // A null entry is logged and the click is dropped.
        val feedData = adapter.getFeedData(position) ?: run {
            LogUtil.i(
                TAG,
                "OnFeedClickListener -> onFeedClick data is null!"
            )
            return
        }

        // A feed that is published and not pending ignores every action except 28.
        if (feedData.isPublish && !feedData.isPublishPending && action != 28) {
            return
        }

        // Stored before dispatch so that the pin flow and the dialog reports know which feed was
        // clicked.
        feedPosition = position
        currentFeedData = feedData

        val bundle = HashMap<String, Any?>().apply {
            this["feed_data"] = feedData
            this["position"] = position
            this["page_id"] = fragment.pageId
            this["page_name"] = fragment.pageName
            this["view"] = view
        }
        // Controller to run after the switch. Branches that return early run their own controller
        // or navigate instead. A branch whose controller field is null leaves this null, so
        // nothing runs.
        var feedController: FeedController? = null

        when (action) {
            // Action 1 gives the gift display to its controller before binding.
            1 -> {
                dataCountController?.run {
                    setQuadeLio(quadeLioHelper)
                    bindData(feedData, position)
                }
                feedController = dataCountController
            }

            // Action 2 binds the clicked view as well as the data, runs its controller inside the
            // branch and then returns.
            2 -> {
                bindDataController?.run {
                    bindData(feedData, position)
                    bindView(view)
                    excute()
                }
                return
            }

            4 -> {
                // When the click comes from a RankPageView with a Long extra, that value replaces
                // the feed's user id before the user-page controller is bound. Action 5 binds the
                // same controller without this step.
                if (view is RankPageView && extro is Long) {
                    feedData.setFeedUserId(extro)
                }
                mainClickController?.bindData(feedData, position)
                feedController = mainClickController
            }

            5 -> {
                mainClickController?.bindData(feedData, position)
                feedController = mainClickController
            }

            15 -> {
                // Action 15 opens the recommended-user page with type 1 and tabType 1. The users
                // from the feed's recommendUser block are copied into UserInfo objects and stored
                // in the UserPageView list model together with its tab type before navigation.
                // Without recommendations, the page opens and the model is left untouched.
                val navBundle = Bundle().apply {
                    putInt("type", 1)
                }
                val targets = arrayListOf<UserInfo>()
                if (feedData.recommendUser != null && feedData.recommendUser?.userInfos != null) {
                    feedData.recommendUser?.userInfos?.forEach {
                        targets.add(
                            UserInfo(
                                it.uUid, it.strUserName,
                                it.uTimeStamp, it.iReason,
                                it.strReason, it.mapAuth, it.eRecTabType
                            )
                        )
                    }
                    ServiceLocator.getInstance().getService(UserPageView::class.java).getUserListModel().setUsers(
                        targets,
                        feedData.recommendUser!!.recTabType
                    )
                }
                navBundle.putInt("tabType", 1)
                Router.getInstance().build("/page_userinfo/recommend_user").with(navBundle).navigation()

                return
            }

            18 -> {
                // Action 18 plays the feed. The mini bar is told that the activity resumed before
                // playback starts.
                fragment.componentFactory.getComponent(MiniBarCallback::class.java).onActivityResumed(fragment.activity)

                // The extra must be a map holding an Int under state. For state 1, the foreground
                // view replaces the clicked view only when isPlayByClicked is true; for any other
                // state it always replaces it. A missing key or a wrong type throws here.
                val state = (extro as Map<*, *>)["state"] as Int
                if (state == 1) {
                    val isPlayCountBtnClick = extro["isPlayByClicked"] as Boolean
                    if (isPlayCountBtnClick) {
                        bundle["view"] = ServiceLocator.getInstance()
                            .getService(UgcPreviewPresenter::class.java).findForegroundView(view)
                    }
                } else {
                    bundle["view"] = ServiceLocator.getInstance()
                        .getService(UgcPreviewPresenter::class.java).findForegroundView(view)
                }
                // The player controller runs in the mode given by state. updateFeeds later reads
                // this mode back when it converts appended feeds into play-list entries.
                playController?.run {
                    setMode(state)
                    bindData(feedData, position)
                    excute()
                }
                // Report flags: feed type 1792 gives resource type 2 and any other type gives 1; a
                // non-zero actId gives 1 and zero gives 2. The position is reported one-based, so
                // position 0 is sent as 1.
                val resourceType =
                    if (feedData.getFeedType() == 1792) 2 else 1
                val showEntity = if (feedData.song!!.actId != 0) 1 else 2
                ActivityReporter.reportUgcWithFlag(
                    resourceType,
                    showEntity,
                    position + 1,
                    state == 1,
                    fragment.familyGroupId,
                    feedData.userInfo!!.user!!.uin,
                    feedData.song!!.songId,
                    feedData.cellCommon!!.feedId,
                    feedData.song!!.actId,
                    feedData.song!!.ugcMask
                )
                return
            }

            // 粉丝列表
            28 -> {
                // Action 28 opens the fans list. Position 1 sends from_page 1051 and any other
                // position sends 1052, along with AccountFacade.lastLoginTime under the uid key.
                val navBundle = Bundle().apply {
                    putInt(
                        "from_page",
                        if (position == 1) 1051 else 1052
                    )
                    putLong("uid", AccountFacade.lastLoginTime)
                }
                Router.getInstance().build("/page_userinfo/fans").with(navBundle).navigation()
                return
            }

            // From here on, each branch binds its controller and stores it in the local. The
            // single excute call after the switch then runs it.
            37 -> {
                deleteController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            38 -> {
                followController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            22 -> {
                scrollController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            23, 24 -> {
                // Qualified with the class because the local of the same name shadows the field
                // inside this method.
                this@FamilyFeedPresenter.feedController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            25 -> {
                // Action 25 configures the more-menu controller with the gift display, the pin
                // callback and the group id before binding. Pin results from this controller
                // arrive in onSetTopResult.
                topController?.run {
                    setGiftListener(quadeLioHelper)
                    setOnTopResult(feedTopListener)
                    groupId?.let { setGroupType(it) }
                    // hasMore holds updateFeeds' third argument, the pin right (hasRightSetTop).
                    setTopped(hasMore)
                    bindData(feedData, position)
                    feedController = this
                }
            }

            30 -> {
                // Action 30 writes a Boolean extra into the feed's liked state before binding, so
                // the controller sees the new value.
                if (extro is Boolean) {
                    feedData.setLiked(extro)
                }
                replyController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            31 -> {
                likeController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            32 -> {
                // Action 32 copies a String extra into the feed's cover. When extra is null, the
                // assignment is skipped.
                if (extro is String) {
                    feedData.extra?.cover = extro
                }
                shareController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            33 -> {
                adClickController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            34 -> {
                adCloseController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            35 -> {
                feedSubController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }

            else -> {
                // Any other action code goes to the comment controller chain. If the click comes
                // from a RankPageView with a String extra, that string first overwrites the feed
                // id in cellCommon.
                if (view is RankPageView && extro is String) {
                    feedData.cellCommon?.feedId = extro.toString()
                }
                commentController?.run {
                    bindData(feedData, position)
                    feedController = this
                }
            }
        }
        // Runs the chosen controller once. It is skipped when the branch's controller field was
        // null.
        feedController?.excute()
    }

    /**
     * Handles a pin response. Result 0 moves or reloads rows and shows the pin or unpin toast.
     * Result 2 offers to replace an earlier pin. Result 1 shows a retry toast. Any other result is
     * ignored.
     */
    private fun onSetTopResult(rsp: GroupFeedOuterClass.SetGroupFeedTopRsp) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[221].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, rsp), null, 28169).isSupported
        ) {
            return
        }
        when (rsp.result) {
            0 -> {
                var isCurrentFeedTop = false
                val data = currentFeedData
                // A feed whose bSetTop was false before the request has just been pinned. One that
                // was true, or a feed or group that is missing, is handled as an unpin.
                val isFeedTopNow = (data?.group?.bSetTop == false)

                if (isFeedTopNow) {
                    isCurrentFeedTop = true

                    // Adapter edits and the toast are posted to the main thread.
                    ThreadUtils2.runOnMainThread {
                        val innerSwitches = SwordSwitches.switches12
                        if (innerSwitches != null && ((innerSwitches[190].toInt() shr 2) and 1) > 0 &&
                            SwordProxy.proxyOneArg(null, this, 27923).isSupported
                        ) {
                            return@runOnMainThread
                        }
                        // Move the pinned feed to the top of the list
                        val lastTopPosition = feedPosition
                        // The feed is removed at its clicked position and reinserted at index 0.
                        // Example: pinning the feed at position 5 removes row 5 and inserts it as
                        // row 0, which shifts the old rows 0 to 4 down by one.
                        lastTopPosition?.run {
                            feedAdapter?.removeFeedData(this)
                            feedAdapter?.notifyItemRemoved(this)
                        }

                        val topFeed = currentFeedData
                        topFeed?.run {
                            feedAdapter?.addFeedData(0, this)
                            feedAdapter?.notifyItemInserted(0)
                        }
                        // The new top feed is flagged as pinned. rsp.limit is then used as an
                        // adapter position: the feed now at that index has its pin flag cleared
                        // and its row redrawn.
                        currentFeedData?.group?.bSetTop = true
                        feedAdapter?.run {
                            getFeedData(rsp.limit)?.group?.bSetTop = false
                            feedAdapter?.notifyItemChanged(rsp.limit)
                        }

                        ToastUtils.showShort(
                            GlobalRuntime.getResources().getString(R.string.pin_success)
                        )
                    }
                } else {
                    // An unpin clears the local flag and reloads the list through refreshFeeds
                    // instead of moving rows.
                    currentFeedData?.group?.bSetTop = false
                    refreshFeeds()

                    ToastUtils.showShort(
                        GlobalRuntime.getResources().getString(R.string.unpin_success)
                    )
                }
                // Reported for both outcomes: 1 when a pin was applied and 2 when one was removed,
                // together with the fragment's role.
                ActivityReporter.reportMatchRole(
                    if (isCurrentFeedTop) 1 else 2, groupId,
                    currentFeedData?.userInfo?.user?.uin,
                    currentFeedData?.song?.songId,
                    currentFeedData?.cellCommon?.feedId,
                    currentFeedData?.song?.actId,
                    currentFeedData?.song?.ugcMask,
                    fragment.role
                )
            }
            2 -> {
                // Result 2 shows a dialog whose message includes rsp.limit. The positive button
                // resends the pin request, and the negative button only reports the refusal.
                ThreadUtils2.runOnMainThread {
                    val innerSwitches = SwordSwitches.switches12
                    if (innerSwitches != null && ((innerSwitches[192].toInt() shr 4) and 1) > 0 &&
                        SwordProxy.proxyOneArg(null, this, 27941).isSupported
                    ) {
                        return@runOnMainThread
                    }
                    val builder = KaraCommonDialog.Builder(fragment.activity)
                    builder.setMessage(
                        GlobalRuntime.getResources().getString(
                            R.string.pin_song_over_limit_dialog, rsp.limit
                        )
                    )
                    builder.setPositiveButton(R.string.replace_the_earliest_one, this::onReplaceEarliestClick)
                    builder.setNegativeButton(R.string.cancel, this::onCancelTopClick)
                    val dialog = builder.createDialog()
                    dialog.requestWindowFeature(1)
                    dialog.show()

                    // The dialog display is reported with the same feed-type and actId flags as
                    // playback. The one-based position falls back to 0 when no position is stored.
                    val data = currentFeedData
                    ActivityReporter.reportFeedMatchBrief(
                        if (data?.getFeedType() == 1792) 2 else 1,
                        if (data?.song?.actId != 0) 1 else 2,
                        feedPosition?.let { it + 1 } ?: 0,
                        groupId,
                        data?.userInfo?.user?.uin,
                        data?.song?.songId,
                        data?.cellCommon?.feedId,
                        data?.song?.actId,
                        data?.song?.ugcMask
                    )
                }
            }
            1 -> {
                ToastUtils.showShort(
                    GlobalRuntime.getResources().getString(R.string.operate_failed_please_retry)
                )
            }
        }
    }

    /**
     * Positive dialog button: sends the pin request again and reports choice 2 with the clicked
     * feed's details.
     */
    private fun onReplaceEarliestClick(di: DialogInterface?, i: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[195].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, di, i), null, 27966).isSupported
        ) {
            return
        }
        requestFeedTop()

        val data = currentFeedData
        ActivityReporter.reportFeedMatch(
            if (data?.getFeedType() == 1792) 2 else 1,
            if (data?.song?.actId != 0) 1 else 2,
            feedPosition?.let { it + 1 } ?: 0,
            2,
            groupId,
            data?.userInfo?.user?.uin,
            data?.song?.songId,
            data?.cellCommon?.feedId,
            data?.song?.actId,
            data?.song?.ugcMask
        )
    }

    /**
     * Negative dialog button: changes nothing in the list and only reports choice 1.
     */
    private fun onCancelTopClick(di: DialogInterface?, i: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[197].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, di, i), null, 27982).isSupported
        ) {
            return
        }
        val data = currentFeedData
        ActivityReporter.reportFeedMatch(
            if (data?.getFeedType() == 1792) 2 else 1,
            if (data?.song?.actId != 0) 1 else 2,
            feedPosition?.let { it + 1 } ?: 0,
            1,
            groupId,
            data?.userInfo?.user?.uin,
            data?.song?.songId,
            data?.cellCommon?.feedId,
            data?.song?.actId,
            data?.song?.ugcMask
        )
    }

    /**
     * Debounce: each idle event cancels any pending refresh and schedules a new one 300 ms later.
     * A run of idle events within that window therefore yields a single refresh.
     */
    private fun onScrollIdle() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[219].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28160).isSupported
        ) {
            return
        }
        fragment.removeRunnable(refreshRunnable)
        fragment.postDelayed(refreshRunnable, 300L)
    }

    /**
     * Asks the adapter to update its main-focus item, passing the layout presenter's layout
     * manager.
     */
    private val refreshRunnable = Runnable {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[227].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 28218).isSupported
        ) {
            return@Runnable
        }
        feedAdapter?.notifyMainFocus(view.layoutManager)
    }

    /**
     * Builds a fresh set of controllers, some wrapped in proxy controllers. All of them take this
     * presenter as host, and several also take the fragment's family group id and role. Because
     * onTick calls this each time, every tick replaces the previous controllers and gift display.
     */
    fun initControllers() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[209].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28075).isSupported
        ) {
            return
        }

        feedController =
            ProxyFeedController3(this, FeedsWebUrlController(this))
        feedSubController = FeedsActivityController(this)
        mainClickController = FeedUserPageController(this)
        bindDataController = CommentController(
            this,
            FeedClickReportController2(this, fragment.familyGroupId)
        )
        scrollController = RecUserFollowController(this)
        dataCountController = QuadeLioProxyController(
            this,
            FeedsGiftController(this, fragment.familyGroupId, fragment.role)
        )
        replyController = FeedProxyController(
            this,
            GiveLikeReportController(this)
        )
        topController = FeedMoreMenuController(
            this,
            fragment.familyGroupId,
            fragment.role
        )
        exposureController = SoloAlbumDownloadController(
            this
        )
        commentController = ProxyFeedController(
            this,
            GroupFeedController(this, fragment.familyGroupId)
        )
        likeController = NativeAdMoreMenuController(this)
        shareController = ExposureFeedController(this)
        adClickController = RewardedAdClickController(this)
        adCloseController = RewardedAdCloseController(this)
        playController = PlayFeedController2(
            this,
            FixedTypeFeedController(this)
        )
        deleteController =
            SongDetailFeedController(this)
        followController = ProxyFeedController2(
            this,
            FeedDefaultController(this)
        )

        // The gift display is created with the fragment's context.
        quadeLioHelper = ServiceLocator.getInstance()
            .getService(QuadeLioService::class.java).createGiftDisplay(fragment.context)
    }

    /**
     * Fixed values: this host reports 0 for the feed count, the tab type and the current position.
     */
    override fun getFeedCount() = 0

    override fun getTabType() = 0

    /**
     * Starts a page from the fragment through the modular page service.
     */
    override fun openPage(page: PageRoute, bundle: Bundle?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[212].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(page, bundle), this, 28100).isSupported
        ) {
            return
        }
        Modular.getPageService().startPage(fragment, page, bundle)
    }

    override fun getCurrentPosition() = 0

    /**
     * Runs the runnable through the fragment's UI-thread helper.
     */
    override fun postOnUi(runnable: Runnable) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[211].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(runnable, this, 28094).isSupported
        ) {
            return
        }
        fragment.runOnUiThread(runnable)
    }

    /**
     * Handled by removing the feed at the given index through the data manager; no tab is selected
     * here.
     */
    override fun selectTab(index: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[218].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(index, this, 28150).isSupported
        ) {
            return
        }
        dataManager.removeFeed(index)
    }

    /**
     * Does not insert a row. It looks up the feed's current adapter position and redraws that
     * item. A null feed is ignored.
     */
    override fun addFeed(feed: FeedData?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[217].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(feed, this, 28141).isSupported
        ) {
            return
        }
        if (feed == null) {
            return
        }
        feedAdapter?.run {
            val itemPosition = getFeedPosition(feed)
            feedAdapter?.notifyItemChanged(itemPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataChanged() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[216].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28136).isSupported
        ) {
            return
        }
        feedAdapter?.notifyDataSetChanged()
    }

    override fun hideLoading() {
    }

    override fun showLoading2() {
    }

    /**
     * Called by the data manager with loaded feeds. Only non-refresh results are converted in the
     * player controller's mode and appended to the global play list. The adapter is not touched
     * here. The playController!! read depends on onTick building the controllers before it
     * registers this view with the data manager.
     */
    override fun updateFeeds(
        feeds: MutableList<FeedData>?,
        isRefresh: Boolean,
        hasMore: Boolean
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[220].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(feeds, isRefresh, hasMore), this, 28162).isSupported
        ) {
            return
        }

        val player = ServiceLocator.getInstance()
            .getService(KaraokePlayerController::class.java)
        if (!isRefresh) {
            player.appendPlayList(
                PlaySongInfoConverter.convertFeedDatas(
                    feeds,
                    playController!!.mode
                )
            )
        }
        this.hasMore = hasMore
    }

    override fun onClick(v: View?) {}

    /**
     * Starts the presenter. tabType is stored as the group id and tabID as the user id, and
     * AccountFacade.lastLoginTime is the fallback when the user id is null. The order matters:
     * controllers have to exist before setListView lets the data manager call updateFeeds, and the
     * adapter must be set before the exposure reporter for the fragment's page is attached.
     */
    override fun onTick(tabType: Int, tabID: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[206].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(tabType, tabID), this, 28051).isSupported
        ) {
            return
        }
        this._groupId = tabType
        this._uid = tabID
        if (groupId == null) {
            return
        }
        if (uid == null) {
            this._uid = AccountFacade.lastLoginTime
        }

        initControllers()
        feedAdapter = view.adapter
        dataManager.setListView(this@FamilyFeedPresenter)
        feedAdapter?.setExposureObserver(ExposureReporter(fragment.fromPage))
    }

    override fun clearFeeds() {
    }

    /**
     * Posts a full adapter redraw to the main thread. No data is removed here.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun clearList() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[220].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28166).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val innerSwitches = SwordSwitches.switches12
            if (innerSwitches != null && ((innerSwitches[191].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27936).isSupported
            ) {
                return@runOnMainThread
            }
            feedAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Passes the follow event to the adapter's updateFollow.
     */
    override fun bindAdapter(followEvent: AdapterItem) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[204].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(followEvent, this, 28038).isSupported
        ) {
            return
        }
        feedAdapter?.run {
            updateFollow(followEvent)
        }
    }

    /**
     * Returns the proxy's result when the guard applies. Otherwise it returns the adapter's feed
     * at that position, or null when there is no adapter.
     */
    override fun getFeedAt(postion: Int): FeedData? {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[214].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(postion, this, 28114)
            if (result.isSupported) {
                return result.result as FeedData?
            }
        }

        return feedAdapter?.getFeedData(postion)
    }

    /**
     * Reloads with the refresh flag set to true. It does nothing until onTick has stored both ids.
     */
    override fun refreshFeeds() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[218].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28146).isSupported
        ) {
            return
        }
        val w = uid
        val id = groupId

        if (w != null && id != null) {
            dataManager.loadFeeds(w, id, true)
        }
    }

    /**
     * Always reports not refreshing and no more data, whatever updateFeeds stored in hasMore.
     */
    override fun isRefreshing() = false

    override fun hasMoreData() = false

    /**
     * Reads the list held by the adapter, not the data manager's feeds.
     */
    override fun getFeedList3(): MutableList<FeedData>? {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[216].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 28130)
            if (result.isSupported) {
                return result.result as MutableList<FeedData>?
            }
        }
        return feedAdapter?.feeds
    }

    /**
     * If either argument is null, it returns null. Otherwise the adapter's getFeedList decides the
     * slice.
     */
    override fun getFeedRange(curPosition: Int?, range: Int?): List<FeedData>? {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[215].toInt() shr 5) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(curPosition, range), this, 28126)
            if (result.isSupported) {
                return result.result as List<FeedData>?
            }
        }
        if (curPosition == null || range == null) {
            return null
        }
        return feedAdapter?.getFeedList(curPosition, range)
    }

    override fun onRefreshComplete() {}

    override fun getFragment(): KtvBaseFragment {
        return fragment
    }

    /**
     * On the main thread, refreshes the layout presenter and resets the scroll offset, so the next
     * scroll measures the title alpha from 0.
     */
    override fun showLoading() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[220].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28165).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val innerSwitches = SwordSwitches.switches12
            if (innerSwitches != null && ((innerSwitches[192].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27939).isSupported
            ) {
                return@runOnMainThread
            }
            view.refresh()
            _scrollOffset = 0
        }
    }

    /**
     * Treats the string as a route and navigates to it; no title is set.
     */
    override fun setTitle(url: String) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[212].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(url, this, 28103).isSupported
        ) {
            return
        }
        Router.getInstance().build(url).navigation()
    }

    /**
     * Returns the item click callback that feeds onFeedClick.
     */
    override fun getEmptyState() = feedClickListener

    /**
     * onClick is empty, so this listener does nothing when it fires.
     */
    override fun getClickListener(): View.OnClickListener = this

    /**
     * Fixed from-page id that this host reports.
     */
    override fun getFromPage() = 7999

    override fun getScrollListener() = scrollStateListener

    override fun getRecyclerScrollListener() = scrollListener

    override fun getActivity(): Activity? {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[210].toInt() shr 6) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 28087)
            if (result.isSupported) {
                return result.result as Activity?
            }
        }
        return fragment.activity
    }

    /**
     * Does not scroll. It only redraws the item at that position.
     */
    override fun scrollToPosition(position: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[219].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(position, this, 28153).isSupported
        ) {
            return
        }
        feedAdapter?.notifyItemChanged(position)
    }

    companion object {
        private const val TAG = "FamilyFeedPresenter"
    }
}
