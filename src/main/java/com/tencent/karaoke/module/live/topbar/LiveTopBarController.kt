/*
 * Keeps a live room's top bar up to date and handles its clicks. attach binds two top views from
 * the page and gives both the same click listener. It also registers a receiver for anchor follow
 * and unfollow broadcasts, which onDetach unregisters. The header gift ranking is fetched from the
 * LiveRanking service, and the response handler posts the refresh task again, so it keeps polling
 * at an interval the server may change. Online counts come from an audience request and from IM
 * messages of types 3 and 11. Clicks open rank or fan club web pages, follow the anchor after
 * login, show the anchor dialog or leave the room. Most methods first test a SwordSwitches bit
 * and, when SwordProxy reports the call supported, return early with the proxy's result.
 */
package com.tencent.karaoke.module.live.topbar

import TelsaTix.UgcGiftRank
import app.account.AccountFacade
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveFragmentPlayerWrapper
import com.tencent.karaoke.module.live.business.AudienceListRequestManager
import com.tencent.karaoke.module.live.guide.LiveGuideHelper
import com.tencent.karaoke.module.live.topbar.ui.LiveTopBasicView
import com.tencent.karaoke.module.live.topbar.ui.LiveTopView
import com.tencent.karaoke.module.live.ui.LiveFragment
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.comment.CommentPostBoxDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.ToastUtils
import com.cynora.interface_.live_ranking.LiveRankingOuterClass
import com.cynora.interface_.live_ranking.LiveRankingOuterClass.GetLiveHeaderRankingRsp
import com.belrinor.singpal.R
import netconfig.CommandNameConverter
import live.controller.BaseController
import app.live.fanstar.FansStarPendantCtrl
import app.live.fanstar.LiveFansClubController
import app.mivaria.MivaRiaMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login.LoginApi
import util.number.NumberFormatUtils
import pb.PbRequest
import net.alrotra.ProtobufResponseHandler
import report.AppConfig2
import app.chat.format.RightFlags
import app.business.listener.RequestDispatcher as ProtobufRequestTask
import service.ServiceLocator
import service.ServiceLocator2
import app.social.BatchFollowListener
import ui.CommentController
import app.url.EvvivoUrlConfig
import user.page.UserPageView
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference

/**
 * Also acts as a CommentPostBoxDialog.HeightListener. attach hands it to the CommentController, so
 * comment box height changes can slide the top bar.
 */
class LiveTopBarController : BaseController(), CommentPostBoxDialog.HeightListener {
    /**
     * Read only for its height, which is one of the three parts of the top area height in
     * updateTipBarVisibility.
     */
    private var statusBarPlaceholder: View? = null
    var basicTopView: LiveTopBasicView? = null

    /**
     * Milliseconds between ranking refreshes. Starts at 10 s and is replaced by the server's value
     * when a ranking response carries a usable one.
     */
    private var pollingInterval: Long = 10000

    /**
     * Diamond total from the last ranking response. Only the ranking listener can change it.
     */
    var totalDiamond = 0
        private set

    var topView: LiveTopView? = null

    /**
     * Last online count shown. onShowPanel seeds it from the room info, and updateAudienceCount
     * sets it again after the view is updated.
     */
    var memberNum = 0

    /**
     * Rank page tab chosen by the last ranking response. onClickRankView opens the rank page on
     * this tab; before any response it is 0.
     */
    private var jumpTabIndex = 0

    private var lastFetchTime = 0L

    private var lastSyncTime = 0L

    // 1 for the anchor, 2 when the room's right mask grants it, 3 otherwise
    private val roomIdentity: Int
        get() {
            // When this switch bit is set and the proxy supports the call, the proxy's Int
            // replaces the computed identity.
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[225].toInt() shr 6 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16207)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            // The anchor check comes before the mask check, so an anchor gets 1 even when bit 4 of
            // the right mask is set.
            if (LiveContext.getLiveController().isAnchorRole) {
                return 1
            }
            val roomInfo = liveDataManager.getRoomInfo()
            if (roomInfo != null && RightFlags.isBit4Set(roomInfo.lRightMask)) {
                return 2
            }
            return 3
        }

    /**
     * One ranking fetch for the current room. It reschedules nothing itself: only a non-null
     * response re-arms it, through scheduleRankRefresh in the listener. Errors therefore do not
     * post it again.
     */
    private val rankingRefreshTask = Runnable {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[228].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 16229).isSupported
        ) {
            return@Runnable
        }
        // Without room info the task does nothing, so no fetch and no reschedule happen.
        val roomInfo = liveDataManager.getRoomInfo()
        if (roomInfo != null) {
            fetchRankingData(
                roomInfo.strRoomId,
                roomInfo.strShowId,
                listener = WeakReference(liveRankingListener)
            )
        }
    }

    /**
     * Room id of the current room, or an empty string when there is no room info.
     * fetchAudienceCount uses it.
     */
    private val roomId: String
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[220].toInt() shr 2 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16163)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as String
                }
            }
            val roomInfo = liveDataManager.getRoomInfo()
            return roomInfo?.strRoomId ?: ""
        }

    /**
     * Sets up the controller for a page. super.attach runs first, then the views are bound, then
     * the follow receiver is registered. That registration is paired with the unregister in
     * onDetach, so the two must stay matched.
     */
    override fun attach(
        player: Boolean,
        ktvBaseFragment: WeakReference<KtvBaseFragment>,
        viewGroup: WeakReference<ViewGroup>
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[216].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(java.lang.Boolean.valueOf(player), ktvBaseFragment, viewGroup),
                this,
                16130
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        super.attach(player, ktvBaseFragment, viewGroup)
        bindViews()
        // Stamps the wall-clock time of attach and clears the sync time.
        this.lastFetchTime = System.currentTimeMillis()
        this.lastSyncTime = 0L
        // Only these two actions reach followReceiver. Its branches compare against the same
        // strings, so a rename must change both places.
        val intentFilter = IntentFilter()
        intentFilter.addAction("Follow_action_add_follow")
        intentFilter.addAction("Follow_action_remove_follow")
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(this.followReceiver, intentFilter)
        // When not visible, this controller is added to the CommentController found in the live
        // controller tree, so onHeightChanged can receive comment box heights.
        if (!isVisible) {
            liveController2.findController(CommentController::class.java)?.addController(
                this
            )
        }
    }

    /**
     * Handles GetLiveHeaderRanking replies. On success it stores the totals, updates the rank list
     * on the main thread and re-arms the polling.
     */
    private val liveRankingListener: ProtobufResponseHandler<GetLiveHeaderRankingRsp> =
        object : ProtobufResponseHandler<GetLiveHeaderRankingRsp>() {
            override fun onResponse(request: Request?, response: GetLiveHeaderRankingRsp?): Boolean {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && (switches7[194].toInt() shr 0 and 1) > 0) {
                    val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                        arrayOf(request, response),
                        this,
                        15953
                    )
                    if (proxyMoreArgs.isSupported) {
                        return proxyMoreArgs.result as Boolean
                    }
                }
                LogUtil.i("LiveTopBarController", "GetLiveHeaderRankingRsp onResponse success")
                if (response != null) {
                    totalDiamond = response.totalDiamond
                    jumpTabIndex = response.jumpTabIndex
                    // The server interval is in seconds and is turned into milliseconds here. For
                    // example, 15 gives 15000. A value of 0 gives 0, which fails the check, so
                    // pollingInterval keeps its previous value (10000 at first).
                    val interval = response.pollingInterval * 1000
                    if (interval >= 5) {
                        pollingInterval = interval.toLong()
                    }
                    // The view updates and the next refresh are launched on Dispatchers.Main. They
                    // use the pollingInterval just stored, so the next delay follows the server's
                    // value.
                    CoroutineScope(Dispatchers.Main).launch {
                        topView?.rankAdapter?.setDatas(response.itemsList)
                        topView?.setTabIndex(jumpTabIndex)
                        scheduleRankRefresh(pollingInterval)
                        updateRankDiamondView(response.totalDiamond.toLong())
                    }
                }
                // Reports the response as handled even when it is null. In that case nothing is
                // updated and no refresh is scheduled.
                return true
            }

            override fun onError(
                request: Request?,
                errCode: Int,
                msg: String?
            ): Boolean {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && (switches7[193].toInt() shr 0 and 1) > 0) {
                    val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                        arrayOf(request, Integer.valueOf(errCode), msg),
                        this,
                        15945
                    )
                    if (proxyMoreArgs.isSupported) {
                        return proxyMoreArgs.result as Boolean
                    }
                }
                LogUtil.i("LiveTopBarController", "GetGifterDiamondRankingRsp onError: $errCode  msg: $msg")
                // Only logs and defers to the base handler. It does not call scheduleRankRefresh,
                // so the refresh task is not posted again from this path.
                return super.onError(request, errCode, msg)
            }
        }

    /**
     * Keeps the anchor's follow flag in room info in step with app-wide follow broadcasts. The
     * flag changes only when the broadcast uid equals the anchor uid; a missing uid extra reads as
     * 0. The fan club view is refreshed for every broadcast received, whichever uid it names.
     */
    private val followReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[192].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(context, intent), this, 15942).isSupported
            ) {
                return
            }
            val longExtra = intent.getLongExtra("Follow_action_uid", 0L)
            // Without room info the broadcast is ignored entirely, including the fan club refresh.
            val roomInfo = liveDataManager.getRoomInfo() ?: return
            val stAnchorInfo = roomInfo.stAnchorInfo
            if (stAnchorInfo != null && longExtra == stAnchorInfo.uid) {
                if ("Follow_action_add_follow" == intent.action) {
                    roomInfo.stAnchorInfo.iIsFollow = 1
                } else if ("Follow_action_remove_follow" == intent.action) {
                    roomInfo.stAnchorInfo.iIsFollow = 0
                }
            }
            LogUtil.d("LiveTopBarController", "mFollowReceiver action: " + intent.action)
            LiveContext.getLiveController().findController(LiveFansClubController::class.java)?.refreshFollowView()
        }
    }

    /**
     * Receives the total from fetchAudienceCount. A negative count is logged as invalid and shown
     * as 0; any other value is narrowed to Int and shown.
     */
    private val audienceCountListener = AudienceListRequestManager.OnlineAudienceListener {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[228].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(this, it),
                null,
                16232
            ).isSupported
        ) {
            return@OnlineAudienceListener
        }
        if (it < 0) {
            LogUtil.e("LiveTopBarController", "mOnAudienceCountListener return num invalid: $it")
            updateAudienceCount(0)
        } else {
            LogUtil.i("LiveTopBarController", "mOnAudienceCountListener return num: $it")
            updateAudienceCount(it.toInt())
        }
    }

    /**
     * Receives the result of the follow request sent in onClickFollow. A toast is shown for both
     * success and failure.
     */
    private val followResultListener: BatchFollowListener = object : BatchFollowListener {
        override fun setBatchFollowResult(
            tagetUid: ArrayList<Long>,
            isSucceed: Boolean,
            msg: String?
        ) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[198].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(tagetUid, java.lang.Boolean.valueOf(isSucceed), msg),
                    this,
                    15990
                ).isSupported
            ) {
                return
            }
            LogUtil.d("LiveTopBarController", "mFollowResultListener setBatchFollowResult isSucceed: $isSucceed")
            if (isSucceed) {
                // On success the anchor is marked followed in this controller's room info. Then,
                // if the live controller has room info with an anchor, the follow state is also
                // reported through updateFollowState with the room and show ids.
                val roomInfo = liveDataManager.getRoomInfo()
                roomInfo?.stAnchorInfo?.iIsFollow = 1
                val roomInfo2 = LiveContext.getLiveController().getRoomInfo()
                if (roomInfo2 != null) {
                    val stAnchorInfo = roomInfo2.stAnchorInfo
                    if (stAnchorInfo != null) {
                        val roomInfo3 = LiveContext.getLiveController().getRoomInfo()
                        LiveContext.getMelviZo().updateFollowState(
                            roomInfo3.strRoomId, roomInfo3.strShowId, 1, 1, 1,
                            stAnchorInfo.uid, 0
                        )
                    }
                }
            }
            ToastUtils.showShortRes(if (isSucceed) R.string.user_follow_success else R.string.user_follow_fail)
        }

        override fun sendErrorMessage(msg: String?) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[199].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 15997).isSupported
            ) {
                return
            }
            // Error text is shown only when non-empty, so a null or blank message produces no
            // toast.
            if (!StringUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg)
            }
        }
    }

    /**
     * Shared by both top views through bindViews. Every click on either bar lands here.
     */
    val topBarClickListener: LiveTopBarListener = object : LiveTopBarListener {
        override fun onClickFollow(isTopBar: Boolean) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[213].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                    isTopBar,
                    this,
                    16106
                ).isSupported
            ) {
                return
            }
            // The follow itself runs inside runAfterLogin, so a user who is not logged in can
            // follow only once the login step completes. The trailing arguments are passed through
            // as they stand.
            val loginApi = ServiceLocator.getInstance().get(
                LoginApi::class.java
            )
            val controller = this@LiveTopBarController
            loginApi.runAfterLogin(Runnable {
                val switchesInner = SwordSwitches.switches7
                if (switchesInner != null && (switchesInner[219].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                        arrayOf(controller, isTopBar),
                        null,
                        16157
                    ).isSupported
                ) {
                    return@Runnable
                }
                // Stops silently when room or anchor info is missing at the time the deferred
                // block runs, which may be later than the click.
                val roomInfo = liveDataManager.getRoomInfo() ?: return@Runnable
                val stAnchorInfo = roomInfo.stAnchorInfo ?: return@Runnable
                LogUtil.d(
                    "LiveTopBarController",
                    "onClickFollow uid: " + stAnchorInfo.uid + "  topBar: " + isTopBar
                )
                // The fourth argument is 1 for a follow that did not come from the top bar and 0
                // for one that did. The source is primary when liveMode is 1 and secondary
                // otherwise.
                KaraokeProvider.getReporter().followReporter.reportFollow(
                    0, stAnchorInfo.uid,
                    roomInfo.strRoomId, if (!isTopBar) 1 else 0,
                    if (controller.liveMode == 1) AppConfig2.liveSource
                        .primarySource() else AppConfig2.liveSource.secondarySource()
                )
                LiveContext.getHelper().remarkUtilFactory
                    .reportLiveJoined(5, isAnchorFollowed())
                // The request is sent with a weak reference to followResultListener, whose
                // callbacks apply the local follow flag and show the toast.
                ServiceLocator.getInstance().get(
                    UserPageView::class.java
                ).loadVisitors(
                    WeakReference(followResultListener), AccountFacade.lastLoginTime,
                    stAnchorInfo.uid
                )
            }, false, 2, 371)
        }

        // Opens the anchor's info dialog. It needs room info, anchor info, a ready fragment and an
        // attached activity; otherwise it only logs. The two reports are sent only when the dialog
        // is shown.
        override fun onClickUserAvatar() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[214].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                    null,
                    this,
                    16116
                ).isSupported
            ) {
                return
            }
            val roomInfo = liveDataManager.getRoomInfo()
            if (roomInfo != null && roomInfo.stAnchorInfo != null) {
                val activity = fragment?.activity
                if (isFragmentReady() && activity != null) {
                    val roomInfo2 = roomInfo.stAnchorInfo
                    // The activity is cast to KtvContainerActivity because the dialog builder
                    // takes that type.
                    LiveUserInfoDialog.Builder(
                        activity as KtvContainerActivity, roomInfo2.uid,
                        roomInfo
                    ).show()
                    LiveContext.getHelper().remarkUtilFactory.reportAnchorHeadClick2()
                    LiveContext.getHelper().remarkUtilFactory
                        .reportLiveJoined(1, isAnchorFollowed())
                    return
                }
            }
            LogUtil.i("LiveTopBarController", "click onClickUserAvatar while info is null")
        }

        // Resets the player first, then opens the rank page on tab 1. Missing room info gives a
        // toast and stops. The online member report is sent even when the fragment is not ready
        // and no page opens.
        override fun onClickOnlineNum() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[215].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                    null,
                    this,
                    16125
                ).isSupported
            ) {
                return
            }
            LogUtil.d("LiveTopBarController", "onClickOnlineNum")
            LiveContext.getLiveController()
                .findController(LiveFragmentPlayerWrapper::class.java)?.resetPlayer()
            val roomInfo = liveDataManager.getRoomInfo()
            if (roomInfo == null) {
                ToastUtils.showShortRes(
                    R.string.live_not_available
                )
                LogUtil.e("LiveTopBarController", "roomInfo is null.")
                return
            }
            if (isFragmentReady()) {
                openRankWebPage(1)
                LiveContext.getHelper().remarkUtilFactory.reportOldMoneyClick2()
                LiveContext.getHelper().remarkUtilFactory
                    .reportLiveJoined(3, isAnchorFollowed())
            }
            LiveContext.getHelper().remarkUtilFactory.reportOnlineMemberClick2()
        }

        // Opens the rank page on the tab the last ranking response chose (jumpTabIndex), rather
        // than a fixed tab.
        override fun onClickRankView() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[216].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 16132).isSupported
            ) {
                return
            }
            LogUtil.d("LiveTopBarController", "onClickRankView")
            LiveContext.getLiveController()
                .findController(LiveFragmentPlayerWrapper::class.java)?.resetPlayer()
            if (isFragmentReady()) {
                openRankWebPage(jumpTabIndex)
                LiveContext.getHelper().remarkUtilFactory.reportOldMoneyClick2()
                LiveContext.getHelper().remarkUtilFactory
                    .reportLiveJoined(3, isAnchorFollowed())
            }
        }

        // The clicked list position is passed as the rank page tab index. openRankWebPage repeats
        // the room, anchor and fragment checks made here.
        override fun onClickRankAdapterItem(position: Int) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[211].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                    position,
                    this,
                    16096
                ).isSupported
            ) {
                return
            }
            LogUtil.d("LiveTopBarController", "onClickRankAdapterItem")
            LiveContext.getLiveController()
                .findController(LiveFragmentPlayerWrapper::class.java)?.resetPlayer()
            val roomInfo = liveDataManager.getRoomInfo()
            if (roomInfo != null && isFragmentReady() && roomInfo.stAnchorInfo != null) {
                openRankWebPage(position)
                LiveContext.getHelper().remarkUtilFactory.reportOldMoneyClick2()
                LiveContext.getHelper().remarkUtilFactory
                    .reportLiveJoined(3, isAnchorFollowed())
            }
        }

        // Leaves the room only when the fragment is a LiveFragment. The report is sent in every
        // case.
        override fun onClickClose() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[213].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 16111).isSupported
            ) {
                return
            }
            (this@LiveTopBarController.fragment as? LiveFragment)?.exitLiveRoom()
            LiveContext.getHelper().remarkUtilFactory.reportLiveJoined(4, isAnchorFollowed())
        }

        // Opens the fan club page for the given role. The report code is 2 when position is 2 and
        // 6 for any other position.
        override fun onProgress(position: Int) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[217].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                    position,
                    this,
                    16140
                ).isSupported
            ) {
                return
            }
            openWebRank(position)
            LiveContext.getHelper().remarkUtilFactory
                .reportLiveJoined(if (position == 2) 2 else 6, isAnchorFollowed())
        }

        /** The fan club entry: 0 the club's owner, 1 a member, 2 join; the fan club page opens with that role. */
        override fun onClickFanClub(type: Int) = onProgress(type)

        // Builds and opens the fan club web page. It returns silently when room info, the activity
        // or the room id is missing. The star level comes from FansStarPendantCtrl and defaults to
        // 1 when that controller is absent.
        fun openWebRank(i: Int) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[217].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                    i,
                    this,
                    16144
                ).isSupported
            ) {
                return
            }
            val roomInfo = LiveContext.getLiveController().liveDataManager.getRoomInfo() ?: return
            val activity = this@LiveTopBarController.fragment?.activity ?: return
            val str = roomInfo.strRoomId ?: return
            val bundle = Bundle()
            // Asks the web page to open with a transparent background.
            bundle.putBoolean("transparent", true)
            val fansStarPendantCtrl =
                LiveContext.getLiveController().findController(
                    FansStarPendantCtrl::class.java
                )
            val i2 = fansStarPendantCtrl?.getStarLevel2() ?: 1
            // The guide version depends on the role. Role 0 takes consumeAnchorNewGuide, role 1
            // takes consumeFansNewGuide, and role 2 keeps 0. For example, onClickFanClub(2) builds
            // the URL with guide version 0.
            var newGuideVersion = 0
            if (i != 0) {
                if (i == 1) {
                    newGuideVersion = LiveGuideHelper.consumeFansNewGuide()
                }
            } else {
                newGuideVersion = LiveGuideHelper.consumeAnchorNewGuide()
            }
            bundle.putString(
                "url",
                EvvivoUrlConfig.buildFanClubUrl(
                    str, i, roomInfo.stAnchorInfo.uid, 4392, i2, newGuideVersion
                )
            )
            ServiceLocator.getInstance().get(WebBridge::class.java).startWebActivity(activity, bundle)
        }
    }

    /**
     * The tip bar is shown only when the reported height is 0. For example, 0 slides it in and 300
     * slides it out.
     */
    override fun onHeightChanged(currentNavigationBarHeight: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[213].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                currentNavigationBarHeight,
                this,
                16110
            ).isSupported
        ) {
            return
        }
        updateTipBarVisibility(currentNavigationBarHeight == 0)
    }

    /**
     * Starts the speed display with the given value. It does nothing while basicTopView is
     * unbound.
     */
    fun setNetworkSpeed(speed: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[226].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(speed, this, 16209).isSupported
        ) {
            return
        }
        basicTopView?.mNetworkSpeedView?.startSpeedDisplay(speed)
    }

    fun resetNetworkSpeed() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[226].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16213).isSupported
        ) {
            return
        }
        basicTopView?.mNetworkSpeedView?.stopSpeedDisplay()
    }

    /**
     * Handles a gift rank pushed over IM. The pushed diamond count is shown at once, and a full
     * ranking refetch is scheduled 1500 ms later so the list catches up. A null rank is ignored.
     */
    fun updateImRank(ugcGiftRank: UgcGiftRank?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[224].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                ugcGiftRank,
                this,
                16199
            ).isSupported
        ) {
            return
        }
        ugcGiftRank?.let {
            LogUtil.i("LiveTopBarController", "updateIMTopRank uDiamondNum: " + it.uDiamondNum)
            scheduleRankRefresh(1500)
            updateRankDiamondView(it.uDiamondNum.toLong())
        }
    }

    /**
     * The room info count is written at once. The view update and the memberNum field change run
     * in the runnable given to postToIo, so memberNum can trail room info until that runnable
     * runs.
     */
    fun updateAudienceCount(memberNum: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[221].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                memberNum,
                this,
                16171
            ).isSupported
        ) {
            return
        }
        liveDataManager.getRoomInfo()?.iMemberNum = memberNum
        postToIo(Runnable {
            val switchesInner = SwordSwitches.switches7
            if (switchesInner != null && (switchesInner[229].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(this, Integer.valueOf(memberNum)),
                    null,
                    16239
                ).isSupported
            ) {
                return@Runnable
            }
            topView?.showOnlineNum(memberNum)
            this.memberNum = memberNum
        })
    }

    /**
     * Undoes attach: the speed display is stopped and the follow receiver registered there is
     * unregistered.
     */
    override fun onDetach() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[214].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16115).isSupported
        ) {
            return
        }
        super.onDetach()
        resetNetworkSpeed()
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(this.followReceiver)
    }

    /**
     * Subscribes to IM types 3 and 11, the only two types onImMessages acts on, and only when not
     * visible.
     */
    override fun onCreate2() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[216].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16135).isSupported
        ) {
            return
        }
        super.onCreate2()
        if (!isVisible) {
            val list = ArrayList<Int>()
            list.add(3)
            list.add(11)
            registerImMessageTypes(list)
        }
    }

    /**
     * Scans one IM batch for the latest online count and the latest gift rank; a later match
     * overwrites an earlier one. For example, two type 3 subtype 4 messages with counts 120 and
     * then 130 leave 130. Type 3 is read only for subtypes 4 and 5, and type 11 only for subtype
     * 1.
     */
    override fun onImMessages(list: List<MivaRiaMessage>?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[217].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                list,
                this,
                16141
            ).isSupported
        ) {
            return
        }
        super.onImMessages(list)
        // -1 marks that no count message was found. Any value of 0 or more, including 0, is
        // applied.
        var onlineCount = -1
        var giftRankMsg: MivaRiaMessage? = null
        list?.let { messages ->
            for (message in messages) {
                when (message.getType().toInt()) {
                    11 -> {
                        if (message.getSubType().toInt() == 1) {
                            giftRankMsg = message
                        }
                    }
                    3 -> {
                        if (message.getSubType().toInt() == 4 || message.getSubType().toInt() == 5) {
                            onlineCount = message.getMemberNum()
                        }
                    }
                }
            }
        }
        postToIo(Runnable {
            val switchesInner = SwordSwitches.switches7
            if (switchesInner != null && (switchesInner[229].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(onlineCount, this, giftRankMsg),
                    null,
                    16236
                ).isSupported
            ) {
                return@Runnable
            }
            if (onlineCount > -1) {
                updateAudienceCount(onlineCount)
            }
            val message = giftRankMsg
            if (message != null) {
                updateImRank(message.getUgcGiftRank())
            }
        })
    }

    /**
     * Clears what the previous room showed: rank list, online number text and anchor avatar. The
     * new room's data then arrives from the normal fetch paths.
     */
    override fun onRoomSwitch(startRoomInfo: StartLiveParam?, endRoomInfo: StartLiveParam?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[214].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(startRoomInfo, endRoomInfo),
                this,
                16120
            ).isSupported
        ) {
            return
        }
        super.onRoomSwitch(startRoomInfo, endRoomInfo)
        resetNetworkSpeed()
        this.topView?.rankAdapter?.setDatas(null)
        this.topView?.mOnlineNum?.setText(R.string.default_number)
        this.basicTopView?.mTopAnchorAvatar?.setAsyncImage(null as String?)
    }

    /**
     * Returns the fan club membership reported by LiveFansClubController.isFan(), not the
     * iIsFollow flag in room info. It is false when that controller is absent. Every report in the
     * click handlers passes this value.
     */
    fun isAnchorFollowed(): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[227].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16222)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return LiveContext.getLiveController().findController(LiveFansClubController::class.java)?.isFan()
            ?: false
    }

    /**
     * Opens the live room rank list web page on tab i. The URL carries the room id, roomIdentity,
     * anchor uid, last login time and show id. Nothing opens without room info, anchor info or a
     * ready fragment.
     */
    private fun openRankWebPage(i: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[226].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(i, this, 16216).isSupported
        ) {
            return
        }
        val roomInfo = liveDataManager.getRoomInfo()
        if (roomInfo != null && isFragmentReady() && roomInfo.stAnchorInfo != null) {
            val bundle = Bundle()
            bundle.putString(
                "url",
                EvvivoUrlConfig.getLiveRoomRankListUrl(
                    roomInfo.strRoomId,
                    roomIdentity,
                    roomInfo.stAnchorInfo.uid,
                    AccountFacade.lastLoginTime, roomInfo.strShowId, i
                )
            )
            ServiceLocator2.get(WebBridge::class).startWebActivity(fragment?.activity, bundle)
        }
    }

    /**
     * Refreshes everything when the panel is shown. The views get the room info, memberNum is
     * seeded from it, and the ranking is requested. An ended live shows the club owner follow
     * state instead of posting the refresh task. The audience count request, speed reset and
     * restartRankingFetch run even without room info.
     */
    override fun onShowPanel() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[223].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16191).isSupported
        ) {
            return
        }
        super.onShowPanel()
        val roomInfo = LiveContext.getLiveController().liveDataManager.getRoomInfo()
        if (roomInfo != null) {
            topView?.updateRoomInfo(roomInfo)
            basicTopView?.updateRoomInfo(roomInfo)
            memberNum = roomInfo.iMemberNum
            fetchRankingData(roomInfo.strRoomId, roomInfo.strShowId, listener = WeakReference(liveRankingListener))
            if (isLiveEnded) {
                basicTopView?.updateFollowViewState(LiveTopView.FollowViewState.STATUS_CLUB_OWNER)
            } else {
                postToUiThread(rankingRefreshTask)
            }
        }
        fetchAudienceCount()
        setNetworkSpeed(0)
        restartRankingFetch()
    }

    /**
     * Posts the refresh task through postToUiThread and then through postDelayed3 with the given
     * delay in milliseconds. The ranking listener calls this with pollingInterval and updateImRank
     * with 1500.
     */
    fun scheduleRankRefresh(delay: Long) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[222].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(delay, this, 16179).isSupported
        ) {
            return
        }
        postToUiThread(rankingRefreshTask)
        postDelayed3(rankingRefreshTask, delay)
    }

    /**
     * Posts the refresh task and also requests the ranking directly when room info exists, so a
     * call can lead to more than one ranking request.
     */
    private fun restartRankingFetch() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[221].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16175).isSupported
        ) {
            return
        }
        postToUiThread(rankingRefreshTask)
        val roomInfo = liveDataManager.getRoomInfo()
        if (roomInfo != null) {
            fetchRankingData(roomInfo.strRoomId, roomInfo.strShowId, listener = WeakReference(liveRankingListener))
        }
    }

    /**
     * A new request manager is created for each call with the current roomId, which is empty when
     * there is no room info. The result arrives in audienceCountListener.
     */
    private fun fetchAudienceCount() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[220].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16168).isSupported
        ) {
            return
        }
        LogUtil.d("LiveTopBarController", "fetchAudienceCount")
        AudienceListRequestManager(roomId).requestTotalNum2(audienceCountListener)
    }

    /**
     * Looks up the two top views and the status bar placeholder in pageMain. If pageMain is null,
     * all three stay null, and later updates through the ?. calls do nothing.
     */
    private fun bindViews() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[222].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                16183
            ).isSupported
        ) {
            return
        }
        val view = pageMain
        if (view == null) {
            LogUtil.e("LiveTopBarController", "LiveTopBarController onRoomViewCreated() pageMain is null!")
            return
        }
        topView = view.findViewById(R.id.v_top)
        topView?.setTopBarClickListener(topBarClickListener)
        basicTopView = view.findViewById(R.id.v_top_basic)
        basicTopView?.setTopBarClickListener(topBarClickListener)
        statusBarPlaceholder = view.findViewById(R.id.v_status_bar_placeholder)
    }

    /**
     * Negative totals are shown as 0. For example, -5 becomes 0, while 12345 is passed to
     * NumberFormatUtils.formatCount unchanged.
     */
    private fun updateRankDiamondView(rank: Long) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[225].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                rank,
                this,
                16202
            ).isSupported
        ) {
            return
        }
        LogUtil.d("LiveTopBarController", "updateRankDiamondView rank: $rank")
        var rankReal = rank
        if (rankReal < 0L) {
            rankReal = 0
        }
        topView?.mTvRank?.text = NumberFormatUtils.formatCount(rankReal)
    }

    private fun updateTipBarVisibility(show: Boolean) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[219].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                show,
                this,
                16155
            ).isSupported
        ) {
            return
        }
        // The slide distance is the sum of the three top parts, each 0 when unbound. For example,
        // 24 + 56 + 40 gives 120 px.
        val height = (statusBarPlaceholder?.height ?: 0) +
            (basicTopView?.height ?: 0) +
            (topView?.height ?: 0)
        LogUtil.d("LiveTopBarController", "showOrHideTipBar show: $show, topAreaHeight=$height")
        this.topView?.slideTopBar(this.basicTopView, show, height)
    }

    /**
     * Sends one GetLiveHeaderRanking request for a room and show, 20 items by default. The command
     * name comes from CommandNameConverter, and the reply goes to the given listener, which is
     * held in a WeakReference.
     */
    fun fetchRankingData(
        strRoomId: String?,
        strShowId: String?,
        pageSize: Int = 20,
        listener: WeakReference<ProtobufResponseHandler<GetLiveHeaderRankingRsp>>
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[228].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(strRoomId, strShowId, pageSize, listener),
                this,
                16226
            ).isSupported
        ) {
            return
        }
        val request = LiveRankingOuterClass.GetLiveHeaderRankingReq.newBuilder()
            .setRoomId(strRoomId).setPageSize(pageSize).setShowId(strShowId).build()
        val pbRequest = PbRequest(CommandNameConverter.convert("LiveRanking.GetLiveHeaderRanking"), request)
        ProtobufRequestTask(pbRequest, listener).send()
    }

    companion object
}
