/*
 * Keeps the viewer's fan club state for the current live room and uses it to drive the follow/join
 * button in the top bar. requestFanClubInfo fetches club info. Its callback stores the response,
 * notifies weakly held FansStarListener objects, fetches the fan gift list for members and calls
 * refreshFollowView, which picks one of four button states. A join goes through joinFansByGuide,
 * with an optional payment confirm dialog, then reqJoinFan; that callback shows toasts and either
 * refetches info or opens recharge. IM room messages and relation checks from FollowStatusVerifier
 * feed back into the same fetch path, and most methods first consult a SwordSwitches bit and
 * return early when SwordProxy reports the call as supported.
 */
package app.live.fanstar

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextPaint
import android.view.ViewGroup
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.chat.format.EllipsisWidth
import app.chat.format.MessageFormatter
import app.gift2.GiftPayData
import live.controller.BaseController
import app.mivaria.MivaRiaMessage
import service.ServiceLocator
import app.share.api.ShareResultService
import app.social.VerifyRelationListener
import app.ui.click.TextSizes
import app.url.EvvivoUrlConfig
import util.number.NumberParseUtils
import chat.message.LevelButtonBean
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveEnterRoomAnimCtrlWrapper
import com.tencent.karaoke.module.live.guide.LiveGuideController
import com.tencent.karaoke.module.live.topbar.ui.LiveTopBasicView
import com.tencent.karaoke.module.live.topbar.ui.LiveTopView.FollowViewState
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.pay.PaymentConfirmDialog
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.cynora.common_.live_fan_club.LiveFanClub.BaseFanClubInfo
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass.FanClubInfoRsp
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass.GetFanGiftListRsp
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass.JoinFanClubRsp
import com.belrinor.singpal.R
import net.alrotra.ProtobufResponseHandler
import report.LiveReportPage
import richtext.parser.ImageTagParser
import user.page.UserPageView
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class LiveFansClubController : BaseController() {

    /**
     * Main-looper handler whose only handled what is MSG_REQ_FAN_GIFT. It lets type-2 room
     * messages postpone and merge gift-list requests, as handleRoomMessages shows. onDetach sets
     * it to null, after which every handler?. call does nothing.
     */
    private var handler: Handler? = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // When bit 7 of switches7[99] is set and SwordProxy marks the call supported, the
            // message is consumed without running the body. The other methods repeat this guard
            // with their own index, bit and id, and value-returning ones return the proxy's result
            // instead.
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[99].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 15200).isSupported
            ) {
                return
            }
            if (msg.what == MSG_REQ_FAN_GIFT) {
                reqFanGiftList()
            }
        }
    }

    /**
     * True from requestFanClubInfo until either callback of fanClubInfoCallback runs. While it is
     * true, refreshFollowView leaves the button untouched. Volatile so that a write from request
     * or callback code is seen by any thread that reads it later.
     */
    @Volatile
    private var joinRequesting = false

    /**
     * Listeners are held weakly, so a collected listener is skipped by next.get()?. rather than
     * removed. Iteration walks a snapshot of the copy-on-write list, so an add during a
     * notification loop does not disturb that loop.
     */
    private val listeners: CopyOnWriteArrayList<WeakReference<FansStarListener>> =
        CopyOnWriteArrayList<WeakReference<FansStarListener>>()
    private var topBasicView: LiveTopBasicView? = null
    /**
     * Last FanClubInfoRsp delivered to fanClubInfoCallback. It is null until the first response
     * and is replaced even by a null response. Every membership, level and price read in this
     * class goes through it.
     */
    private var fanClubInfo: FanClubInfoRsp? = null

    // Holds the verifier strongly, since only a weak reference is handed to the service
    private var followVerifier: VerifyRelationListener? = null
    /**
     * Fan gift from the last gift list that contained a matching gift; it is kept across later
     * responses.
     */
    private var fanGiftItem: GiftItem? = null

    /**
     * Duplicates are detected by comparing WeakReference objects, which use identity equality. The
     * same listener wrapped in two separate WeakReference instances is therefore added twice.
     */
    fun addListener(listener: WeakReference<FansStarListener>) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[124].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 15393).isSupported
        ) {
            return
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Sends a join request for the current room, paying kCoins, and does nothing when roomInfo is
     * null. Callers pass the price taken from fanClubInfo.joinFanInfo.payKcoinNum.
     */
    fun reqJoinFan(kCoins: Int, source: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[130].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(kCoins, source), this, 15448).isSupported
        ) {
            return
        }
        LogUtil.i(
            "LiveFansClubController",
            "reqJoinFan kCoins: " + kCoins + "  roomId: " + liveDataManager.roomInfo?.strRoomId + "   showId: " + liveDataManager.roomInfo?.strShowId
        )
        val info = liveDataManager.roomInfo
        info?.also {
            LiveContext.getMelviZo().joinFanClub(
                it.strRoomId,
                it.strShowId,
                kCoins,
                WeakReference(joinFanClubCallback).apply {
                    joinSource = source
                }
            )
        }
    }

    /**
     * Requests the fan gift list, with results arriving in fanGiftListCallback. It is called from
     * fanClubInfoCallback for members, from the handler and for subtype-1 room messages. It does
     * nothing without roomInfo.
     */
    fun reqFanGiftList() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[128].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15425).isSupported
        ) {
            return
        }
        val info = liveDataManager.roomInfo ?: return
        // The argument order here is show id, then room id, which is the reverse of joinFanClub's.
        LiveContext.getMelviZo().getFanGiftList(
            info.strShowId,
            info.strRoomId,
            0,
            WeakReference(fanGiftListCallback)
        )
    }

    /**
     * Source of the latest reqJoinFan call, or -1 before any join. A source of 4 makes the join
     * report use 6525 instead of 6524.
     */
    private var joinSource = -1

    override fun attach(
        isNewPage: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        parentViewGroup: WeakReference<ViewGroup>
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[125].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isNewPage, fragment, parentViewGroup), this, 15405).isSupported
        ) {
            return
        }
        super.attach(isNewPage, fragment, parentViewGroup)
        // The top bar view is looked up by id in the parent. If the parent is gone or lacks that
        // view, every later updateFollowViewState call is skipped.
        topBasicView = parentViewGroup.get()?.findViewById(R.id.v_top_basic)
        if (isVisible) {
            refreshFollowView()
        }
    }

    /**
     * Fan level from the stored info, or -1 when there is no info or no base info yet.
     */
    fun getFanLevel(): Int {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[127].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 15417)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return fanClubInfo?.baseInfo?.fanLevel ?: -1
    }

    fun getBaseFanClubInfo(): BaseFanClubInfo? {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[127].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 15420)
            if (result.isSupported) {
                return result.result as BaseFanClubInfo?
            }
        }
        return fanClubInfo?.baseInfo
    }

    val fanClubInfoRsp: FanClubInfoRsp?
        get() = fanClubInfo

    /**
     * Picks the button state in a fixed priority: club owner, joined with level, follow, join.
     * Example: info with isFan 1 yields STATUS_JOINED_CLUB even if isFollowedAnchor() returns
     * false, because the fan check runs before the follow check.
     */
    fun refreshFollowView() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[119].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15360).isSupported
        ) {
            return
        }
        if (joinRequesting) {
            return
        }
        // The anchor uid is compared with AccountFacade's lastLoginTime. When they are equal, the
        // owner state wins over all the others.
        if (LiveContext.getLiveController().controllerInfo.getAnchorUid() == AccountFacade.getInstance().lastLoginTime) {
            topBasicView?.updateFollowViewState(FollowViewState.STATUS_CLUB_OWNER)
            return
        }
        if (isFan()) {
            topBasicView?.updateFollowViewState(FollowViewState.STATUS_JOINED_CLUB, getFanLevel())
            return
        }
        if (!LiveContext.getLiveController().controllerInfo.isFollowedAnchor()) {
            topBasicView?.updateFollowViewState(FollowViewState.STATUS_FOLLOW)
            return
        }
        topBasicView?.updateFollowViewState(FollowViewState.STATUS_JOIN_CLUB)
    }

    /**
     * Adds a guide clue naming another user who joined, built from the NickName and Rank entries.
     * Example: Rank "abc" parses to -1 and nothing is shown, while Rank "5" with a non-empty nick
     * produces the tip.
     */
    fun showOtherJoinTip(map: Map<String, String>?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[122].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(map, this, 15377).isSupported
        ) {
            return
        }
        if (map == null) {
            return
        }
        val nick: String? = map["NickName"]
        val rank =
            NumberParseUtils.parseIntOrDefault(map["Rank"], -1)
        if (StringUtils.isEmpty(nick) || rank <= 0) {
            return
        }
        val tip = GlobalRuntime.getContext().getString(R.string.tip_join_fan_other_join, nick, rank)
        liveController.getComponent(
            LiveGuideController::class.java
        )?.addJoinFanClueMsg(3, tip)
    }

    /**
     * Opens recharge with type 8, but only when the fragment still has an activity and the stored
     * info includes joinFanInfo; otherwise nothing happens.
     */
    fun showRechargePrompt() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[132].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15462).isSupported
        ) {
            return
        }
        if (fragment?.activity == null) {
            return
        }
        fanClubInfo?.joinFanInfo?.also {
            it.payKcoinNum
            goToRecharge(8)
        }
    }

    /**
     * Scans every gift in the response and keeps the last one whose id matches, then hands
     * fanGiftItem to each live listener. An empty or absent list returns before the scan. A list
     * with no match re-sends whatever fanGiftItem held before.
     */
    private val fanGiftListCallback: ProtobufResponseHandler<GetFanGiftListRsp> =
        object : ProtobufResponseHandler<GetFanGiftListRsp>() {
            override fun onResponse(request: Request?, data: GetFanGiftListRsp?): Boolean {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && ((switches7[102].toInt() shr 3) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data), this, 15220)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                if (data == null || data.giftListList == null || data.giftListList.isEmpty()) {
                    return false
                }
                val iterator = data.giftListList.iterator()
                while (iterator.hasNext()) {
                    val g = iterator.next()
                    // Gift id 286 is the one offered as the fan club gift
                    if (g.gift.giftId == 286) {
                        // The level passed to GiftItem comes from the stored fanClubInfo, which
                        // fanClubInfoCallback assigns before it calls reqFanGiftList.
                        fanGiftItem = GiftItem(g, 2, fanClubInfo?.baseInfo?.fanLevel ?: -1)
                    }
                }
                val item = fanGiftItem
                if (item != null) {
                    for (next in listeners) {
                        next.get()?.onQuadeLioAction(item)
                    }
                }
                return false
            }

            override fun onError(request: Request?, errCode: Int, msg: String?): Boolean {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && ((switches7[105].toInt() shr 2) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, msg), this, 15243)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                // Errors go straight to the base handler, and fanGiftItem and the listeners are
                // left as they are.
                return super.onError(request, errCode, msg)
            }
        }

    /**
     * Marks a request as in flight before sending, which holds refreshFollowView off until
     * fanClubInfoCallback answers.
     */
    fun requestFanClubInfo() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[119].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15359).isSupported
        ) {
            return
        }
        joinRequesting = true
        val info = liveDataManager.roomInfo ?: return
        LiveContext.getMelviZo().getFanClubInfo(
            15,
            info.strRoomId,
            WeakReference(fanClubInfoCallback)
        )
    }

    /**
     * Join entry point for the guide UI. It returns unless the viewer follows (iIsFollow == 1),
     * shows a toast and clears sing buttons if the viewer is already a fan, and needs both an
     * activity and a positive price. Example: payKcoinNum 0, or no joinFanInfo, gives kCoins <= 0
     * and nothing is sent.
     */
    fun joinFansByGuide(source: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[128].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(source, this, 15431).isSupported
        ) {
            return
        }
        val isFollow = liveDataManager.roomInfo?.stAnchorInfo?.iIsFollow == 1
        val isFans = isFan()
        LogUtil.i(
            "LiveFansClubController",
            "handleJoinFansByGuide isFollow: " + isFollow + "  isFans: " + isFans + "  source: " + source
        )
        if (!isFollow) {
            return
        }
        if (isFans) {
            ToastUtils.showShortRes(R.string.already_join_fans_success_tip)
            liveController.getComponent(
                LiveGuideController::class.java
            )?.clearSingButtons()
            return
        }
        val activity = fragment?.activity ?: return
        val kCoins = fanClubInfo?.joinFanInfo?.payKcoinNum ?: -1
        if (kCoins <= 0) {
            return
        }
        val tipValue = PaymentConfirmDialog.shouldShowTip()
        LogUtil.i(
            "LiveFansClubController",
            "handleJoinFansByGuide kCoins: " + kCoins + "  tipValue: " + tipValue
        )
        // The dialog is skipped when PaymentConfirmDialog.shouldShowTip() is false or when the
        // source is 4. Both paths reach reqJoinFan with the same price and source.
        if (!tipValue || source == 4) {
            reqJoinFan(kCoins, source)
            return
        }
        val dialog = PaymentConfirmDialog(activity, kCoins)
        dialog.setNeverRemindListener(object : PaymentConfirmDialog.NeverRemindListener {
            // This callback is the dialog's only path to reqJoinFan. It dismisses the dialog,
            // sends the join and reports click value 1 when isNeverRemind is true, or 2 otherwise.
            override fun onNeverRemindChanged(isNeverRemind: Boolean) {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && ((switches7[101].toInt() shr 5) and 1) > 0 &&
                    SwordProxy.proxyOneArg(isNeverRemind, this, 15214).isSupported
                ) {
                    return
                }
                LogUtil.d(
                    "LiveFansClubController",
                    "pay affirm dialog click doNotRemindAgain: $isNeverRemind"
                )
                dialog.dismiss()
                reqJoinFan(kCoins, source)
                val arg = if (isNeverRemind) 1 else 2
                // liveMode 1 selects the anchor page and any other value selects the audience
                // page. The exposure and cancel reports use the same rule.
                LiveContext.getHelper().getRemarkUtilFactory().reportPayDialogClick(
                    if (liveMode == 1) LiveReportPage.instance.anchorPage() else LiveReportPage.instance.audiencePage(),
                    arg,
                    3
                )
            }
        })
        // Cancelling sends no join; it only logs and reports.
        dialog.setOnCancelListener { dialogInterface: DialogInterface? -> onPayDialogCancel(dialogInterface) }
        dialog.show()
        // Exposure is reported once per shown dialog, after show().
        LiveContext.getHelper().getRemarkUtilFactory().reportPayDialogExposure(
            if (liveMode == 1) LiveReportPage.instance.anchorPage() else LiveReportPage.instance.audiencePage(), 3
        )
    }

    /**
     * Reports click value 3 for the page chosen by liveMode. The DialogInterface is not read.
     */
    fun onPayDialogCancel(dialogInterface: DialogInterface?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[138].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialogInterface), null, 15506).isSupported
        ) {
            return
        }
        LogUtil.d("LiveFansClubController", "pay affirm dialog click cancel")
        LiveContext.getHelper().getRemarkUtilFactory().reportPayDialogClick(
            if (liveMode == 1) LiveReportPage.instance.anchorPage() else LiveReportPage.instance.audiencePage(), 3, 3
        )
    }

    /**
     * Order matters here. The flag is cleared before refreshFollowView, which would otherwise
     * return at once. Info is stored before onUpdate, so listeners that call the getters see the
     * new response.
     */
    private val fanClubInfoCallback: ProtobufResponseHandler<FanClubInfoRsp> =
        object : ProtobufResponseHandler<FanClubInfoRsp>() {
            override fun onResponse(request: Request?, data: FanClubInfoRsp?): Boolean {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && ((switches7[105].toInt() shr 4) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data), this, 15245)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                joinRequesting = false
                // A null response also replaces earlier info, so isFan() and getFanLevel() then
                // fall back to false and -1.
                fanClubInfo = data
                LogUtil.i(
                    "LiveFansClubController",
                    "onlineRoomIdsRequest  hasFan: " + data?.baseInfo?.isFan
                )
                for (next in listeners) {
                    next.get()?.onUpdate()
                }
                // Membership implies following, so the local follow flag is set to 1. Non-members
                // get onQuadeLioAction(null) so listeners can clear any fan gift.
                val isFan = fanClubInfo?.baseInfo?.isFan == 1
                if (isFan) {
                    reqFanGiftList()
                    liveDataManager.roomInfo?.stAnchorInfo?.iIsFollow = 1
                } else {
                    for (next in listeners) {
                        next.get()?.onQuadeLioAction(null)
                    }
                }
                refreshFollowView()
                // The enter-room animation component is asked to refetch after every response,
                // whether success or error.
                val component = liveController.getComponent(
                    LiveEnterRoomAnimCtrlWrapper::class.java
                )
                component?.requestFansClubInfo()
                return false
            }

            override fun onError(request: Request?, errCode: Int, msg: String?): Boolean {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && ((switches7[107].toInt() shr 2) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, msg), this, 15259)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                // On error the stored info is kept. Only the in-flight flag is cleared, and the
                // button is redrawn from what is already known.
                joinRequesting = false
                refreshFollowView()
                val component = liveController.getComponent(
                    LiveEnterRoomAnimCtrlWrapper::class.java
                )
                component?.requestFansClubInfo()
                return super.onError(request, errCode, msg)
            }
        }

    private val joinFanClubCallback: ProtobufResponseHandler<JoinFanClubRsp> =
        object : ProtobufResponseHandler<JoinFanClubRsp>() {
            override fun onResponse(request: Request?, data: JoinFanClubRsp?): Boolean {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && ((switches7[106].toInt() shr 1) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data), this, 15250)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                LogUtil.i(
                    "LiveFansClubController",
                    "joinFansListener rsp code: " + data?.result + " msg: " + data?.tips
                )
                val code: Int? = data?.result
                // Each half has the form !(code == null || code != X), which means code == X. The
                // test is therefore true for 0 or 17301. Example: result 17301 takes this path,
                // 17304 takes the recharge branch, and a null response takes no branch.
                if (!(code == null || code.toInt() != 0) || !(code == null || code.toInt() != 17301)) {
                    postToIo {
                        val switches = SwordSwitches.switches7
                        if (switches != null && ((switches[109].toInt() shr 0) and 1) > 0 &&
                            SwordProxy.proxyOneArg(this@LiveFansClubController, null, 15273).isSupported
                        ) {
                            return@postToIo
                        }
                        ToastUtils.showShortRes(R.string.join_fans_success_tip)
                        liveController.getComponent(
                            LiveGuideController::class.java
                        )?.clearSingButtons()
                    }
                    requestFanClubInfo()
                    val kCoins: Int = fanClubInfo?.joinFanInfo?.payKcoinNum ?: -1
                    // Room id defaults to "" and anchor uid to 0 when room info is absent. kCoins
                    // is -1 when the stored info has no join price.
                    val fromPage = if (joinSource == 4) 6525 else 6524
                    LiveContext.getHelper().getRemarkUtilFactory().reportLiveFollowFromPage(
                        kCoins,
                        fromPage,
                        liveDataManager.roomInfo?.strRoomId ?: "",
                        liveDataManager.roomInfo?.stAnchorInfo?.uid ?: 0L
                    )
                } else if (code == 17304) {
                    postToIo {
                        val switches = SwordSwitches.switches7
                        if (switches != null && ((switches[109].toInt() shr 3) and 1) > 0 &&
                            SwordProxy.proxyOneArg(this@LiveFansClubController, null, 15276).isSupported
                        ) {
                            return@postToIo
                        }
                        showRechargePrompt()
                    }
                } else if (code == 17305) {
                    postToIo(accept@{
                        val switches = SwordSwitches.switches7
                        if (switches != null && ((switches[109].toInt() shr 5) and 1) > 0 &&
                            SwordProxy.proxyOneArg(null, null, 15278).isSupported
                        ) {
                            return@accept
                        }
                        ToastUtils.showShortRes(R.string.tip_exceed_max_join_club)
                    })
                }
                // Server tips are shown regardless of the branch above, so a success can show both
                // the success toast and the tip.
                if (!StringUtils.isEmpty(data?.tips)) {
                    ToastUtils.showShort(data?.tips)
                }
                return false
            }

            override fun onError(request: Request?, errCode: Int, msg: String?): Boolean {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && ((switches7[108].toInt() shr 6) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, msg), this, 15271)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                LogUtil.i(
                    "LiveFansClubController",
                    "joinFansListener onError code: $errCode  msg: $msg"
                )
                // Only 17304 on the error path leads to recharge. Other codes are just logged and
                // passed to the base handler.
                if (errCode == 17304) {
                    postToIo {
                        val switches = SwordSwitches.switches7
                        if (switches != null && ((switches[110].toInt() shr 1) and 1) > 0 &&
                            SwordProxy.proxyOneArg(this@LiveFansClubController, null, 15282).isSupported
                        ) {
                            return@postToIo
                        }
                        showRechargePrompt()
                    }
                }
                return super.onError(request, errCode, msg)
            }
        }

    /**
     * type and status are only logged. Every call builds a new FollowStatusVerifier for the
     * current anchor and replaces followVerifier, so only the latest verifier stays strongly held.
     */
    fun notifyFanClubStatusChanged(type: Int, status: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[134].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, status), this, 15478).isSupported
        ) {
            return
        }
        LogUtil.d(
            "LiveFansClubController",
            "notifyFanClubStatusChanged, type=$type, status=$status"
        )
        val anchorUid = LiveContext.getLiveController().controllerInfo.getAnchorUid()
        val verifier = FollowStatusVerifier(anchorUid).also {
            followVerifier = it
        }
        // The service receives only a weak reference. If no UserPageView service is registered, no
        // relation check runs and fan info is not refetched through this path.
        ServiceLocator.getInstance().getService(UserPageView::class.java)?.loadFriendHomepage(
            WeakReference(verifier),
            AccountFacade.getInstance().lastLoginTime,
            anchorUid
        )
    }

    /**
     * Base handling runs first. Only non-empty lists are passed on, through postToIo, to
     * handleRoomMessages.
     */
    override fun onImMessages(msgs: List<MivaRiaMessage>?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[121].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(msgs, this, 15370).isSupported
        ) {
            return
        }
        super.onImMessages(msgs)
        if (msgs.isNullOrEmpty()) {
            return
        }
        postToIo { handleRoomMessages(msgs) }
    }

    override fun onShowPanel() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[119].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15356).isSupported
        ) {
            return
        }
        super.onShowPanel()
        // Showing the panel always refetches club info, which in turn redraws the follow button.
        requestFanClubInfo()
    }

    override fun onHidePanel() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[120].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15366).isSupported
        ) {
            return
        }
        super.onHidePanel()
        // These are the types unsubscribed when the panel hides; 142 and 2 are the ones
        // handleRoomMessages reacts to.
        val msgTypes = ArrayList<Int>()
        msgTypes.add(142)
        msgTypes.add(2)
        msgTypes.add(3)

        unsubscribeIm(msgTypes)
    }

    fun isFan(): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[126].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 15415)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Only a value of exactly 1 counts, and absent info yields false.
        val isFanStatus = fanClubInfo?.baseInfo?.isFan == 1
        return isFanStatus
    }

    override fun onDetach() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[126].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15410).isSupported
        ) {
            return
        }
        // The pending gift message is removed before the handler is nulled, so a queued message
        // cannot call reqFanGiftList after detach.
        super.onDetach()
        listeners.clear()
        topBasicView = null
        handler?.removeMessages(MSG_REQ_FAN_GIFT)
        handler = null
    }

    /**
     * Opens the recharge page through ShareResultService for the current activity, skipping an
     * activity that is finishing or destroyed. type goes into both the url's str3 parameter and
     * GiftPayData. The !! throws NullPointerException if ServiceLocator returns no
     * ShareResultService.
     */
    fun goToRecharge(type: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[133].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 15470).isSupported
        ) {
            return
        }
        LogUtil.d("LiveFansClubController", "go to recharge")
        val currentActivity: Activity? = fragment?.activity
        if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
            return
        }
        val url =
            EvvivoUrlConfig.getKCountPopLayerUrl("musicstardiamond.kg.android.onlivegiftview.1", 6525, true) + "&str3=" + type.toString()
        val payData = GiftPayData(type, null, null, null, "musicstardiamond.kg.android.onlivegiftview.1", 6525)
        ServiceLocator.getInstance().getService(ShareResultService::class.java)!!.shareByChannel(currentActivity, payData, url)
    }

    /**
     * Type 142 is dispatched by subtype, and type 2 schedules a gift-list fetch. A return inside
     * the when leaves the whole method, so later messages in the same list are not processed. For
     * example, a subtype-2 message without an act user ends the loop.
     */
    fun handleRoomMessages(msgs: List<MivaRiaMessage>) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[135].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(msgs, this), null, 15481).isSupported
        ) {
            return
        }
        for (msg in msgs) {
            if (msg.getType() == 142) {
                when (msg.getSubType()) {
                    1 -> {
                        reqFanGiftList()
                    }

                    // Info is refetched first. When the viewer is not a fan and the act user is
                    // someone else, a guide tip is shown; otherwise the message is rewritten into
                    // a chat line.
                    2 -> {
                        val actUser = msg.getActUser() ?: return
                        requestFanClubInfo()
                        // actUser.uid is compared with lastLoginTime; when they are equal, the
                        // else branch runs even if the viewer is not a fan.
                        if (!isFan() && AccountFacade.getInstance().lastLoginTime != actUser.uid) {
                            showOtherJoinTip(msg.getMapExt())
                        } else {
                            val map = msg.getMapExt() ?: return
                            val nick: String = map["NickName"] ?: return
                            // Rank must be present and parse as an Int, or the method returns.
                            val rank = (map["Rank"] ?: return).toIntOrNull() ?: return
                            // apply sets textSize on the shared MessageFormatter.textPaint object
                            // itself, so the change stays in place for any other user of that
                            // paint.
                            val paint: TextPaint = MessageFormatter.textPaint.apply {
                                textSize = TextSizes.chatTextSize
                            }
                            // The nick is ellipsized to EllipsisWidth.getWidth() at chat text size
                            // before the line is formatted.
                            actUser.nick = TextUtil.ellipsize(nick, EllipsisWidth.getWidth().toFloat(), paint.textSize)
                            msg.formatText = UBBParser.formatUserNick(
                                actUser.uid,
                                MessageFormatter.getSenderPrefix(msg),
                                actUser.uTreasureLevel,
                                actUser.mapAuth,
                                actUser.timestamp,
                                "#f9c978",
                                actUser.lRight,
                                true
                            ) + GlobalRuntime.getResources().getString(
                                R.string.become_fan_tips,
                                rank
                            )
                            msg.msgUIType = 1
                            LiveContext.getLiveController().getComponent(
                                LivePublicScreenController::class.java
                            )?.insertChats(
                                listOf(msg),
                                false,
                                true
                            )
                        }
                    }

                    3 -> {
                        requestFanClubInfo()
                    }

                    // Builds a star-level reward line with an attached level button and inserts it
                    // into the public screen.
                    4 -> {
                        val map = msg.getMapExt() ?: return
                        val level = map["StarLevel"] ?: return
                        val template =
                            GlobalRuntime.getResources().getString(R.string.room_msg_fan_club_star_task_award_unlock)
                        // level.toInt() throws NumberFormatException for a non-integer StarLevel
                        // before anything is inserted. The report below uses toIntOrNull with 0 as
                        // the fallback.
                        val content = String.format(template, level.toInt())
                        val t = liveController.getComponent(
                            FansStarPendantCtrl::class.java
                        )
                        // Uses fans_star_level_1 when there is no FansStarPendantCtrl component,
                        // and draws the icon at 24 by 24.
                        msg.formatText = ImageTagParser.formatResourceTag(
                            if (t != null) t.getStarLevelDrawable(level.toInt()) else R.drawable.fans_star_level_1,
                            24,
                            24
                        ) + " " + content
                        msg.msgUIType = 4
                        val levelButton = LevelButtonBean()
                        levelButton.name = GlobalRuntime.getResources()
                            .getString(R.string.room_msg_fan_club_star_task_award_unlock_button)
                        levelButton.count = 11
                        levelButton.level = level.toInt()
                        msg.buttonBean = levelButton
                        LiveContext.getLiveController().getComponent(
                            LivePublicScreenController::class.java
                        )?.insertChats(listOf(msg), false, true)
                        LiveContext.getHelper().getRemarkUtilFactory()
                            .reportLiveFanGiftClaim(level.toIntOrNull() ?: 0)
                        LogUtil.d("LiveFansClubController", "level = $level")
                    }
                }
            } else if (msg.getType() == 2) {
                // Debounce example: three type-2 messages arriving 300 ms apart each remove the
                // pending message and post a new one. A single reqFanGiftList then runs 1000 ms
                // after the last message.
                handler?.removeMessages(MSG_REQ_FAN_GIFT)
                handler?.sendEmptyMessageDelayed(MSG_REQ_FAN_GIFT, 1000L)
            }
        }
    }

    /**
     * Receives the relation result for followedUid. It updates the room's follow flag only while
     * the room's anchor is still that uid, then refetches club info.
     */
    inner class FollowStatusVerifier(val followedUid: Long) : VerifyRelationListener {

        override fun sendErrorMessage(msg: String) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[101].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 15215).isSupported
            ) {
                return
            }
            LogUtil.e("LiveFansClubController", "verify relation $msg")
        }

        override fun onVerifyRelation(flag: Short) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[100].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(flag, this, 15204).isSupported
            ) {
                return
            }
            val roomInfo = liveDataManager.roomInfo ?: return
            // Stops an answer for a different anchor from changing the current room's follow flag.
            if (roomInfo.stAnchorInfo != null && followedUid == roomInfo.stAnchorInfo.uid) {
                val newStatus = if (isFollowFlag(flag.toInt())) 1 else 0
                // Only a change is written and logged, and the broadcast goes out only on a change
                // to following. Example: flag 9 with iIsFollow 0 sets it to 1 and broadcasts the
                // uid; flag 0 with iIsFollow 1 sets it to 0 without a broadcast.
                if (newStatus != roomInfo.stAnchorInfo.iIsFollow) {
                    roomInfo.stAnchorInfo.iIsFollow = newStatus
                    if (isFollowFlag(flag.toInt())) {
                        val intent = Intent("Follow_action_add_follow")
                        intent.putExtra("Follow_action_uid", followedUid)
                        KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent)
                    }
                    LogUtil.i(
                        "LiveFansClubController",
                        "update follow status to " + (newStatus == 1)
                    )
                }
            }
            // Runs whether or not the flag changed, but not when roomInfo is null, because of the
            // return above.
            requestFanClubInfo()
        }

        // Relation flags 1 and 9 both count as following
        fun isFollowFlag(flag: Int): Boolean {
            return (1 == flag) || 9 == flag
        }
    }

    companion object {
        /**
         * The only message what the handler acts on.
         */
        const val MSG_REQ_FAN_GIFT = 10001
    }
}
