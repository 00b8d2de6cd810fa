/*
 * Connects a dating party room to the gift module. Through ServiceLocator2 it builds the gift
 * panel, its presenter, the external gift controller and the gift animation director, then answers
 * their callbacks. Room state is read fresh on each call from QuariDorEventDispatcher's data
 * manager: getMikeList gathers the users a gift can go to, and pickTargetMike chooses the default
 * one. The calls must come in order: bindRoom creates animDirector and quadeLio,
 * bindGiftIconHolder then hands the room page and animDirector to the external controller and
 * presenter, and configurePanels wires the panel back to this object. Sends, consumes and failures
 * go to the gift reporter, and release tears the parts down.
 */
package com.ralroza.party.business.gift

import BRIVERO.UserInfo
import app.account.AccountFacade
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.module.quadelio.controller.GiftControllerApi
import com.tencent.karaoke.module.quadelio.controller.QuadeLioPresenter
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.module.quadelio.ui.GiftSinger
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.lordaren.base.util.ScreenUtil
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.business.gift.holder.RoomGiftIconViewHolder
import com.ralroza.party.chorus.data.ChorusSingerRoleType
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.flags.RoomGiftViewListener
import app.gift.GiftItemCallback
import app.gift.QuadeLioCallback
import app.gift.QuadeLioListener
import app.gift.GiftSendListener
import party.gift.QuadeLioView as GiftModuleService
import gift.animate.GiftUserBar2
import gift.animate.RunningAnimateLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import party.room.api.QuadeLioService
import party.room.api.PartyChatService
import party.room.api.PartyLifecycleService
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvRoomInfo
import meltezo.ConsumeItem
import meltezo.ShowInfo
import app.layout3.RoomRightUtil
import dating.room.gift.DatingRoomGiftListener
import roommessage.PkMessageBody
import dating.room.view.QuariDorViewHolder
import service.ServiceLocator2

/**
 * One object serves as the item, panel, listener and send callback, so every gift module callback
 * lands here. The room page, anchor and bottom holder are held through weak references, so this
 * controller does not keep those views reachable.
 */
class EvbeRoGiftController(private val roomViewHolder: QuariDorViewHolder?) : GiftItemCallback,
    QuadeLioCallback, QuadeLioListener, GiftSendListener {
    /**
     * Gift panel. bindRoom creates it only when the current fragment has an activity, so every use
     * goes through a null check and does nothing without it.
     */
    private var quadeLio: QuadeLioView? = null
    /**
     * Presenter created in bindGiftIconHolder. sendGift gives it the gift data, and onUserSelected
     * gives it the selected gift and receiver.
     */
    private var panelController: QuadeLioPresenter? = null
    /**
     * Controller for the gift shown outside the panel in the bottom bar. It is null until
     * setupExternalQuadeLio has run.
     */
    private var externalGiftController: GiftControllerApi? = null

    private var giftIconHolderRef: WeakReference<RoomGiftIconViewHolder>? = null
    private var roomPageRef: WeakReference<GiftUserBar2>? = null
    private var anchorRef: WeakReference<RunningAnimateLayout>? = null
    /**
     * Animation director created in bindRoom. The external controller, the presenter and the panel
     * subscription all read it when they are created, so they only get a non-null director if
     * bindRoom ran first.
     */
    private var animDirector: RoomGiftViewListener<PkMessageBody?>? = null
    /**
     * Set asynchronously on the main thread by setupUserBarContainer.
     */
    private var userBarContainer: ViewGroup? = null

    /**
     * Chat width used while the external gift is visible: the screen width less 16, 36 and 21 dp.
     * On a 1080 px screen where each dp is 3 px, that is 1080 - 219 = 861.
     */
    private val chatWidth: Int
    /**
     * Chat width used while the external gift is hidden: 90% of the screen width, truncated. For
     * example, 1080 px gives 972.
     */
    private val extGiftWidth: Int
    /**
     * Passed to the external controller. It reports gift exposure and switches the chat width when
     * the external gift appears or disappears.
     */
    private val giftVisibleListener: (GiftInfo?, Boolean) -> Unit
    /**
     * Passed to the external controller as its click report callback.
     */
    private val giftReportCallback: GiftReportCallback = GiftReportCallback()

    init {
        chatWidth = ScreenUtil.getRealScreenWidth() - DisplayUtil.dipToPx(16f) - DisplayUtil.dipToPx(36f) - DisplayUtil.dipToPx(
            21f
        )
        extGiftWidth = (ScreenUtil.getRealScreenWidth() * 0.9f).toInt()
        giftVisibleListener = object : (GiftInfo?, Boolean) -> Unit {
            // Starts false, so a first hide call changes nothing and the first show call narrows
            // the chat.
            private var extGiftVisible = false
            private var visibleChanged = false
            override fun invoke(giftInfo: GiftInfo?, isShow: Boolean) {
                // Exposure is reported on every show call that carries a gift, even when
                // visibility did not change. Hide calls and calls without a gift go only to the
                // width logic below.
                if (isShow && giftInfo != null) {
                    // Local extension that sends the built report through EvbeRoHub.
                    fun AbstractClickReport.reportClick() =
                        EvbeRoHub.getInstance().report(this)
                    // Field 1 is the fixed "evbero" tag, field 2 the gift id, field 3 "game" or
                    // "normal" depending on whether PVP game info exists, and field 4 the game
                    // appid, which is null without a PVP game.
                    ReportCore.newReadReportBuilder(TAG, 247954004)
                        .setStrValue(1, "evbero")
                        .setStrValue(2, "${giftInfo.GiftId}")
                        .setStrValue(
                            3,
                            if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null
                            ) "game" else "normal"
                        )
                        .setStrValue(
                            4,
                            QuariDorEventDispatcher.dispatcher?.dataManager
                                ?.getPvpGameInfo()?.getGameAppid()
                        )
                        .transformReport { it.reportClick() }
                        .report()
                }
                val visible = isShow
                // Only a real transition touches the chat service, so repeated show calls do not
                // reapply the width.
                visibleChanged = (extGiftVisible != visible)
                if (visibleChanged) {
                    extGiftVisible = visible
                    // Visible gives the narrower chatWidth and hidden gives extGiftWidth. With the
                    // numbers above, that is 861 versus 972 px.
                    val width = if (extGiftVisible) chatWidth else extGiftWidth
                    LogUtil.i(TAG, "ext gift visible change to $extGiftVisible, update chat panel width")
                    // The state flips even when the dispatcher or chat service is missing, so the
                    // width is not applied again until the next transition.
                    QuariDorEventDispatcher.getInstance()?.getService(PartyChatService::class.java)
                        ?.setMaxChatCell(width)
                }
            }
        }
    }

    /**
     * Does nothing at all, not even storing the holder, when there is no dispatcher. Call it after
     * bindRoom: the room page and animDirector are read here, and a null read now stays null
     * inside the controllers created below.
     */
    fun bindGiftIconHolder(roomBottomViewHolder: RoomGiftIconViewHolder) {
        val dispatcher = QuariDorEventDispatcher.getInstance() ?: return
        giftIconHolderRef = WeakReference(roomBottomViewHolder)
        // Creates the external controller first. Both it and the presenter are then given the same
        // external gift view.
        setupExternalQuadeLio(roomBottomViewHolder.getGiftExternalView())

        panelController = ServiceLocator2.get(GiftModuleService::class).createGiftController(
            dispatcher.currentFragment(),
            roomPageRef?.get(),
            roomBottomViewHolder.getGiftExternalView(),
            roomBottomViewHolder.getGiftIconView(),
            GiftClickAnimListener(animDirector)
        )
        panelController?.setReportListener(this)
    }

    /**
     * Stores the room page and anchor and builds the animation director. The
     * DatingRoomGiftListener has to exist before the director that takes it, so it is linked back
     * to the director only afterwards.
     */
    fun bindRoom(roomPage: WeakReference<GiftUserBar2>?, anchor: WeakReference<RunningAnimateLayout>?) {
        roomPageRef = roomPage
        anchorRef = anchor

        val listener = DatingRoomGiftListener()
        animDirector = ServiceLocator2.get(GiftModuleService::class)
            .createGiftAnimation(roomPage?.get(), anchor?.get(), null, listener)
        listener.setListener(animDirector)

        // The references and animDirector are kept even without a dispatcher. quadeLio is created
        // only when the fragment is attached to an activity.
        val dispatcher = QuariDorEventDispatcher.getInstance() ?: return
        dispatcher.currentFragment()?.activity?.let { activity ->
            quadeLio = ServiceLocator2.get(GiftModuleService::class).createGiftDisplay(activity)
        }
    }

    /**
     * Kept as a single instance so that removeCallbacks in scheduleRefresh and release can find
     * the copy already posted.
     */
    private val refreshRunnable = Runnable { refreshQuadeLio() }

    /**
     * Collapses bursts of calls: any pending refresh is removed before a new one is posted, so
     * refreshQuadeLio runs once on the worker handler. Does nothing until bindRoom has created the
     * panel.
     */
    fun scheduleRefresh() {
        if (quadeLio != null) {
            KaraokeProvider.getWorkerHandler().removeCallbacks(refreshRunnable)
            KaraokeProvider.getWorkerHandler().post(refreshRunnable)
        }
    }

    /**
     * Moves the panel's current singer to the default target only while the panel reports
     * isPaying. An empty mike list, or a target not found in it, leaves the panel's selection as
     * it was.
     */
    private fun refreshQuadeLio() {
        val panel = quadeLio ?: return
        if (!panel.isPaying()) return

        val singerList = getMikeList()
        if (singerList.size <= 0) return

        val giftSinger = pickTargetMike(singerList)
        if (giftSinger != null) {
            panel.setCurrentSinger(giftSinger, false)
        }
    }

    /**
     * Opens the panel on a tab. It returns early without room info or with an empty mike list. The
     * gift data names the picked target, or the room owner from buildGiftData when none matches,
     * and carries the anchor info as its user info.
     */
    fun sendGift(roomId: Long, tabIndex: Int) {
        val dispatcher = QuariDorEventDispatcher.getInstance()
        val dm = dispatcher?.dataManager
        val ktvRoomInfo = dm?.getRoomInfo() ?: return

        val singerList = getMikeList()
        LogUtil.i(TAG, "send gift, target size ${singerList.size}")
        if (singerList.size <= 0) return

        val giftSinger = pickTargetMike(singerList)
        val giftData = buildGiftData(ktvRoomInfo, giftSinger).apply {
            setUserInfo(ktvRoomInfo.stAnchorInfo)
        }
        quadeLio?.selectTab(tabIndex)
        quadeLio?.roomId = roomId
        quadeLio?.setOnGiftSelected(giftData)
        panelController?.setQuadeLioInfo(giftData)

        // Target for the panel: the picked singer, otherwise the list entry whose uid equals the
        // owner's, using 0 when there is no owner info. It can still be null if the owner is not
        // in the list.
        val targetSinger = giftSinger ?: let {
            val ownerId = dm.ownerInfo?.uid ?: 0L
            singerList.find { it.uid == ownerId }
        }
        // By this point the tab, room id and gift data have already been pushed to the panel, even
        // if no fragment is found.
        val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment() ?: return
        // Uses the game type, or -1 when there is no game info.
        quadeLio?.setAnchorId(dm.getGameInfo()?.uGameType ?: -1L)
        quadeLio?.showFragmentForSinger(fragment, targetSinger, 4, TAG_FROM, true)
    }

    /**
     * Does nothing until setupExternalQuadeLio has created the external controller.
     */
    fun showExternalGift(giftInfo: GiftInfo, giftNum: Long, hitPlay: Boolean) {
        externalGiftController?.placeGiftIfEnough(giftInfo, giftNum, hitPlay)
    }

    override fun onQuadeLioSent(
        consume: ConsumeItem?,
        giftData: GiftSendData?,
        giftInfo: GiftItem?,
    ) {
        LogUtil.d(TAG, "onClickBatterGift")
    }

    /**
     * Forwards only when both the presenter and the gift exist.
     */
    override fun onUserSelected(uid: Long, giftInfo: GiftItem?) {
        LogUtil.d(TAG, "onClickBatterGift")
        val panelController = this.panelController ?: return
        giftInfo?.let { giftItem ->
            panelController.setCurrentGift(giftItem, uid)
        }
    }

    /** The gift last selected on the panel, whose logo the gift service shows. */
    var selectedGiftItem: GiftItem? = null

    /**
     * Reports a gift chosen on the panel; a null gift or null send data skips the report. The
     * total is count times unit price, so 3 gifts at price 20 give 60. The group id goes through
     * Kotlin's nullable toString, so a missing group tag is sent as the text null.
     */
    override fun onGiftSelected(giftInfo: GiftItem?, count: Int, giftData: GiftSendData?) {
        LogUtil.d(TAG, "reportSendGift giftCount=$count")
        giftInfo ?: return
        giftData ?: return
        val ktvRoomInfo = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomInfo()
        KaraokeProvider.getReporter().giftReporter.uploadSendGift(
            4, count, (count * giftInfo.price).toLong(), giftInfo.giftId.toString(), giftData.giftId,
            giftData.amount.toLong(), 0L, giftData.code, "", TAG_FROM, -1L,
            0L, ktvRoomInfo?.strRoomId ?: "", ktvRoomInfo?.strShowId ?: "", EvbeRoHub.getInstance()
                .getSessionId(null), true, 0, count, "evbero",
            if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null) "game" else "normal",
            QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid()
                ?: "", giftInfo.position,
            getGameTypeCode(),
            QuariDorEventDispatcher.dispatcher?.dataManager?.getGroupTag()?.uGroupId.toString()
        )
    }

    /**
     * Launched on the main dispatcher in GlobalScope, so the container is found and handed to the
     * room page after this call returns. If the root layer, the view or the room page is missing,
     * nothing is handed on.
     */
    fun setupUserBarContainer() {
        GlobalScope.launch(Dispatchers.Main) {
            val container = roomViewHolder?.rootLayer?.findViewById<ViewGroup>(R.id.dating_chat_gift_user_bar)
            userBarContainer = container
            userBarContainer?.let { roomPageRef?.get()?.setupUserBarContainer(it) }
        }
    }

    /**
     * Only hands the send data to QuadeLioService, when that service is found; no report is made
     * here.
     */
    override fun onGiftSent(
        consume: ConsumeItem?,
        giftData: GiftSendData?,
        giftInfo: GiftItem?,
    ) {
        LogUtil.d(TAG, "sendExternalGiftSuccess")
        QuariDorEventDispatcher.findService(QuadeLioService::class.java)?.setListener(giftData)
    }

    override fun onGiftConsumed(
        consume: ConsumeItem?,
        giftData: GiftSendData?,
        giftInfo: GiftItem?,
    ) {
        // All three values are required; if any is null, both the report and the service call are
        // skipped.
        if (giftInfo == null || giftData == null || consume == null) return

        val dispatcher = QuariDorEventDispatcher.getInstance()
        val dm = dispatcher?.dataManager
        val ktvRoomInfo = dm?.getRoomInfo()
        // The total is consume.uNum times price. A combo flag of 1 passes 0 and the consumed
        // count; any other value passes 1 and 0.
        KaraokeProvider.getReporter().giftReporter.uploadSendGift(
            4, consume.uNum.toInt(),
            consume.uNum * giftInfo.price,
            giftInfo.giftId.toString(),
            giftData.giftId,
            giftData.amount.toLong(),
            0L,
            giftData.code,
            "",
            TAG_FROM,
            -1L,
            0L,
            ktvRoomInfo?.strRoomId ?: "",
            ktvRoomInfo?.strShowId ?: "",
            EvbeRoHub.getInstance().getSessionId(null),
            true,
            if (giftInfo.comboFlag == 1) 0 else 1,
            if (giftInfo.comboFlag == 1) consume.uNum.toInt() else 0,
            "evbero",
            if (dm?.getPvpGameInfo() != null) "game" else "normal",
            dm?.getPvpGameInfo()?.getGameAppid() ?: "",
            giftInfo.position,
            getGameTypeCode(),
            dm?.getGroupTag()?.uGroupId.toString()
        )

        // Like onGiftSent, this passes the send data to QuadeLioService.
        QuariDorEventDispatcher.findService(QuadeLioService::class.java)?.setListener(giftData)
    }

    /**
     * Records the selection for selectedGiftItem and refreshes the panel's list of recipients
     * against it, using a freshly built mike list.
     */
    override fun onItemSelected(giftInfo: GiftItem) {
        giftInfo ?: return
        selectedGiftItem = giftInfo
        quadeLio?.showSingers(getMikeList(), giftInfo)
    }

    /**
     * Gift data for the panel's default target. It is null without room info or when no one is on
     * the list. When users exist but pickTargetMike matches none of them, buildGiftData falls back
     * to the room owner.
     */
    override val panel: GiftSendData? get() {
        val dispatcher = QuariDorEventDispatcher.getInstance()
        val dm = dispatcher?.dataManager
        val ktvRoomInfo = dm?.getRoomInfo() ?: return null
        val singerList = getMikeList()

        if (singerList.size > 0) {
            val giftMike = pickTargetMike(singerList)
            return buildGiftData(ktvRoomInfo, giftMike)
        }
        return null
    }

    /**
     * Hides the external gift while the panel is visible and shows it again when the panel closes.
     */
    override fun onPanelVisibleChanged(isVisible: Boolean) {
        LogUtil.d(TAG, "onClickBatterGift")
        giftIconHolderRef?.get()?.getGiftExternalView()?.setShowOrGone(!isVisible)
    }

    /**
     * Reports the consumed count from consume.uNum under the current account uid through
     * uploadConsumeGift. Both the send data and the consume item are required.
     */
    override fun onGiftFailed(consume: ConsumeItem?, giftData: GiftSendData?) {
        if (giftData == null || consume == null) return

        val dm = QuariDorEventDispatcher.dispatcher?.dataManager
        val ktvRoomInfo = dm?.getRoomInfo()
        KaraokeProvider.getReporter().giftReporter.uploadConsumeGift(
            4,
            AccountFacade.getCurrentUid(),
            giftData.giftId,
            giftData.amount.toLong(),
            0L,
            giftData.code,
            "",
            TAG_FROM,
            -1L,
            consume.uNum,
            0L,
            ktvRoomInfo?.strRoomId ?: "",
            ktvRoomInfo?.strShowId ?: "",
            true,
            "evbero",
            if (dm?.getPvpGameInfo() != null) "game" else "normal",
            dm?.getPvpGameInfo()?.getGameAppid() ?: "",
            dm?.getGroupTag()?.uGroupId.toString()
        )
    }

    /**
     * Forwards to PartyLifecycleService.prepareForJoin when that service is found.
     */
    override fun onRefresh() {
        LogUtil.d(TAG, "onPanelClose")
        QuariDorEventDispatcher.findService(PartyLifecycleService::class.java)?.prepareForJoin()
    }

    /**
     * Forwards to PartyLifecycleService.onRoomClosed when that service is found.
     */
    override fun onDismiss3() {
        LogUtil.d(TAG, "onPanelShow")
        QuariDorEventDispatcher.findService(PartyLifecycleService::class.java)?.onRoomClosed()
    }

    /**
     * Skipped once the room page reference is empty or cleared, so nothing is queued after
     * release. The director call itself is posted to the main thread.
     */
    fun playGiftAnimation(giftInfo: GiftInfo, user: UserInfo?) {
        roomPageRef?.get() ?: return
        GlobalScope.launch(Dispatchers.Main) {
            animDirector?.onGiftReceived(giftInfo, user)
        }
    }

    /**
     * Same guard as playGiftAnimation; the whole message list goes to the director on the main
     * thread.
     */
    fun playGiftAnimationList(msgList: List<PkMessageBody>) {
        roomPageRef?.get() ?: return
        GlobalScope.launch(Dispatchers.Main) {
            animDirector?.onListUpdated(msgList)
        }
    }

    /**
     * Only score ranks S, SS and SSS, in any letter case, start the external gift's place
     * animation. For example, "ss" triggers it, while "A" or a missing score does not.
     */
    fun setExternalGiftShake(pkMessageBody: PkMessageBody?) {
        if (pkMessageBody == null) return
        val scoreRank = pkMessageBody.scoreInfo?.getScoreRank() ?: return
        LogUtil.d(TAG, "setExternalGiftShake | scoreRank is $scoreRank")
        if (scoreRank.equals("SSS", true) || scoreRank.equals("SS", true) || scoreRank.equals("S", true)) {
            externalGiftController?.postPlaceAnimation()
        }
    }

    /**
     * Refreshes the external gift when the room's audio and video session is entered; does nothing
     * before setupExternalQuadeLio.
     */
    fun enterAvRoom() {
        LogUtil.d(TAG, "enterAVRoom")
        externalGiftController?.refresh()
    }

    fun clearGiftAnimations() {
        roomPageRef?.get() ?: return
        GlobalScope.launch(Dispatchers.Main) {
            animDirector?.onClear()
        }
    }

    /**
     * False when there is no panel.
     */
    fun isQuadeLioShowing(): Boolean = quadeLio?.isShowing() ?: false

    /** Closes the gift panel (the service's dismissQuadeLio). */
    fun closeQuadeLio() {
        quadeLio?.dismiss()
    }

    /**
     * Null without room info. Otherwise it is the first entry of getMikeList, which is a singing
     * mike when any exist, followed by the host, the owner and the others in getMikeList's order.
     */
    fun getCurrentMike(): GiftSinger? {
        val dm = QuariDorEventDispatcher.dispatcher?.dataManager
        dm?.getRoomInfo() ?: return null
        return getMikeList().firstOrNull()
    }

    /**
     * With a singer, its uid, nick, timestamp and mike id are used. Without one, the room's
     * stOwnerInfo is used with defaults of 0, empty and 0, plus an empty mike id. That mike id
     * value then goes into both ShowInfo and iconUrl.
     */
    private fun buildGiftData(ktvRoomInfo: FriendKtvRoomInfo, mikeInfo: GiftSinger?): GiftSendData {
        val (recvUid, nick, timestamp, iconUrl) = if (mikeInfo != null) {
            Tuple(
                mikeInfo.uid,
                mikeInfo.nick,
                mikeInfo.timestamp,
                mikeInfo.mikeId
            )
        } else {
            val owner = ktvRoomInfo.stOwnerInfo
            Tuple(owner?.uid ?: 0L, owner?.nick ?: "", owner?.timestamp ?: 0L, "")
        }
        val roomInfo = ShowInfo(
            ktvRoomInfo.strShowId,
            ktvRoomInfo.strRoomId,
            ktvRoomInfo.iKTVRoomType.toLong(),
            iconUrl,
            ktvRoomInfo.strGroupId
        )
        // 15 is passed through unchanged. The level takes the room type, avatarUrl takes the game
        // appid (empty without a PVP game), and nickName takes the show id.
        return GiftSendData(
            recvUid,
            15,
            nick,
            timestamp
        ).apply { this.iconUrl = iconUrl; setShowInfo(roomInfo); level = ktvRoomInfo.iKTVRoomType.toShort(); this.avatarUrl =
                QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid()
                    ?: ""; this.nickName = ktvRoomInfo.strShowId
        }
    }

    /**
     * clearGiftAnimations returns early when roomPageRef is null, so it has to run before the
     * reference is dropped. The pending refresh is removed before the panel is destroyed. Nulling
     * quadeLio turns later scheduleRefresh calls into no-ops.
     */
    fun release() {
        clearGiftAnimations()
        roomPageRef = null
        KaraokeProvider.getWorkerHandler()?.removeCallbacks(refreshRunnable)
        quadeLio?.onDestroy()
        quadeLio = null
        animDirector?.onDestroy()
        panelController?.resetState()
    }

    /**
     * Reports the panel's isReady state, and false when there is no panel.
     */
    fun isQuadeLioVisible(): Boolean = quadeLio?.isReady() ?: false

    /**
     * Picks the default recipient's uid from room state, then looks it up in the given list.
     */
    fun pickTargetMike(onMicHostVoice: ArrayList<GiftSinger>): GiftSinger? {
        val dm = QuariDorEventDispatcher.dispatcher?.dataManager ?: return null
        val ktvRoomInfo = dm.getRoomInfo() ?: return null

        // Game type 1 ignores pendingInfo; other types prefer a positive pending uid. Example:
        // game type 2 with pending uid 42 targets 42. With no pending uid and a host mike whose id
        // is empty, the owner is targeted, or 0 if there is no owner.
        val targetUid = when (ktvRoomInfo.uGameType.toInt()) {
            1 ->
                dm.getCurrentHostMikeInfo()?.takeIf { it.strMikeId?.isNotEmpty() == true }?.uUid
                    ?: dm.getOwnerInfo()?.uid
                    ?: 0L

            else -> {
                if ((dm.pendingInfo?.uid ?: 0L) > 0) {
                    LogUtil.i(TAG, "someone sing! ${dm.pendingInfo?.uid}")
                    dm.pendingInfo?.uid ?: 0L
                } else {
                    dm.getCurrentHostMikeInfo()?.takeIf { it.strMikeId?.isNotEmpty() == true }?.uUid
                        ?: dm.getOwnerInfo()?.uid
                        ?: 0L
                }
            }
        }
        // A target of 0, or a uid missing from the list, gives null. Callers decide the fallback
        // themselves.
        return onMicHostVoice.find { it.uid == targetUid }
    }

    companion object {
        private const val TAG = "QuariDor-EvbeRoGiftController"
        private const val TAG_FROM = 6599
    }

    /**
     * Needs a dispatcher. animDirector is read at this moment, so a call before bindRoom wraps
     * null in the animation listener. The controller receives the two listeners built in init and
     * is then configured with position 4, the pay id, the source page and this object as panel
     * state.
     */
    fun setupExternalQuadeLio(giftExternalView: GiftIconView?) {
        val dispatcher = QuariDorEventDispatcher.getInstance() ?: return
        externalGiftController = ServiceLocator2.get(GiftModuleService::class)
            .generateGiftExternalController(
                dispatcher.currentFragment(),
                giftExternalView,
                QuadeLioAnimListener(animDirector),
                giftVisibleListener,
                giftReportCallback
            )
        externalGiftController?.setCurrentPosition(4)
        externalGiftController?.setPayAid("musicstardiamond.kg.andriod.ktv.1")
        externalGiftController?.setFromPage(TAG_FROM)
        externalGiftController?.setPanelState(this)
    }

    fun getAnimDirector(): RoomGiftViewListener<PkMessageBody?>? = animDirector

    /**
     * Click report for the external gift. It carries the same four fields as the exposure report
     * in init, under its own report id.
     */
    class GiftReportCallback : (GiftInfo) -> Unit {
        override fun invoke(giftInfo: GiftInfo) {
            fun AbstractClickReport.reportClick() =
                EvbeRoHub.getInstance().report(this)
            ReportCore.newReadReportBuilder(TAG, 248954004)
                .setStrValue(1, "evbero")
                .setStrValue(2, "${giftInfo.GiftId}")
                .setStrValue(
                    3,
                    if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() != null
                    ) "game" else "normal"
                )
                .setStrValue(
                    4,
                    QuariDorEventDispatcher.dispatcher?.dataManager
                        ?.getPvpGameInfo()?.getGameAppid()
                )
                .transformReport { it.reportClick() }
                .report()
        }
    }

    /**
     * Builds a new list on each call, in this order: singing mikes with roles from getMikeRole;
     * the host if not singing (role 2); the owner if not the host and not singing (role 1); other
     * non-singing users on the mike; and, for game type 3, non-singing party singers. Without a
     * data manager the list is empty.
     */
    fun getMikeList(): ArrayList<GiftSinger> {
        val singerList = ArrayList<GiftSinger>()
        val dm = QuariDorEventDispatcher.dispatcher?.dataManager ?: return singerList

        dm.getSingMikeListCopy()?.forEach {
            singerList.add(GiftSinger.fromMikeInfo(it, getMikeRole(it)))
        }

        // 如果主麦的人没有唱歌，添加到列表
        val hostMikeInfo = dm.getCurrentHostMikeInfo()
        // A host counts only while the host mike has a non-empty mike id.
        hostMikeInfo?.takeIf { it.strMikeId?.isNotEmpty() == true }?.let { host ->
            val isAudience = dm.getChorusRoleType(host.uUid) == ChorusSingerRoleType.AUDIENCE
            if (isAudience) singerList.add(GiftSinger.fromMikeInfo(host, 2))
        }

        val hostUid = dm.getCurrentHostMikeInfo()?.uUid
        val ownerInfo = dm.getOwnerInfo()
        val ownerUid = ownerInfo?.uid

        // 如果 owner 不是主麦并且没有唱歌，添加到列表
        if (ownerInfo != null && ownerUid != hostUid) {
            val isAudience = dm.getChorusRoleType(ownerInfo.uid) == ChorusSingerRoleType.AUDIENCE
            if (isAudience) {
                // Mike id and sex come from an entry already on the list for the owner, if there
                // is one. A non-empty mike id from the owner's first on-mike entry then replaces
                // that mike id.
                val giftSinger = singerList.find { it.uid == ownerInfo.uid }
                val createMike = FriendKtvMikeInfo().apply {
                    this.uUid = ownerInfo.uid
                    this.nick_timestamp = ownerInfo.timestamp
                    this.strNick = ownerInfo.nick
                    this.mapAuth = ownerInfo.mapAuth
                    this.strMikeId = giftSinger?.mikeId
                    this.iSex = giftSinger?.sex ?: 0
                    val temp = arrayListOf<FriendKtvMikeInfo>()
                    dm.getOnMikeListCopy().forEach { mike ->
                        if (mike.strMikeId?.isNotEmpty() == true && mike.uUid == ownerInfo.uid) {
                            temp.add(mike)
                        }
                    }
                    if (temp.isNotEmpty()) {
                        this.strMikeId = temp[0].strMikeId
                    }
                }

                singerList.add(GiftSinger.fromMikeInfo(createMike, 1))
            }
        }

        // Skips users without a mike id, the owner and the host (handled above), and anyone whose
        // chorus role is not audience.
        val filteredMikeList = arrayListOf<FriendKtvMikeInfo>()
        dm.getOnMikeListCopy().forEach { mikeInfo ->
            if (mikeInfo.strMikeId?.isNotEmpty() == true &&
                mikeInfo.uUid != ownerInfo?.uid &&
                mikeInfo.uUid != dm.getCurrentHostMikeInfo()?.uUid &&
                dm.getChorusRoleType(mikeInfo.uUid) == ChorusSingerRoleType.AUDIENCE
            ) {
                filteredMikeList.add(mikeInfo)
            }
        }
        singerList.addAll(GiftSinger.fromMikeInfoList(filteredMikeList))

        // uGameType 为 3 时，添加没有唱歌的派对歌手
        if (dm.getGameInfo()?.uGameType == 3L) {
            // Party singers are filtered by the same owner, host and audience rules as the on-mike
            // users.
            singerList.addAll(
                GiftSinger.fromSingerList(
                    QuariDorEventDispatcher.dispatcher?.dataManager?.getSoloGameInfoData()
                        ?.vctPartySinger?.filter {
                            it.uid != ownerInfo?.uid &&
                                it.uid != dm.getCurrentHostMikeInfo()?.uUid &&
                                dm.getChorusRoleType(it.uid) == ChorusSingerRoleType.AUDIENCE
                        }
                )
            )
        }
        return singerList
    }

    /**
     * Report code from the game type: SOLO gives 203, CP gives 201, and anything else, including
     * no data manager, gives 202.
     */
    private fun getGameTypeCode(): Int {
        return when (QuariDorEventDispatcher.dispatcher?.dataManager?.getGameType()) {
            DatingGameType.SOLO -> 203
            DatingGameType.CP -> 201
            else -> 202
        }
    }

    /**
     * Checked in order, so an owner who is also the host gets 1. Role 4 needs game type three plus
     * a room right in lRightMask; everyone else gets 0.
     */
    private fun getMikeRole(mikeInfo: FriendKtvMikeInfo): Int {
        return when {
            QuariDorEventDispatcher.dispatcher?.dataManager?.getOwnerUid() == mikeInfo.uUid ->
                1

            QuariDorEventDispatcher.dispatcher?.dataManager?.getCurrentHostMikeInfo()?.uUid ==
                mikeInfo.uUid -> 2

            QuariDorEventDispatcher.dispatcher?.dataManager?.isGameTypeThree() == true &&
                RoomRightUtil.hasRoomRight(mikeInfo.lRightMask) -> 4

            else -> 0
        }
    }

    /**
     * Call after bindRoom and bindGiftIconHolder; only the parts that exist are configured. It
     * sets page index 1, registers this object as send listener and gift data source, turns on
     * sound and loading, subscribes the panel to animDirector, moves the user bar left, and gives
     * the presenter the same pay id and source page.
     */
    fun configurePanels() {
        quadeLio?.setPageIndex(1)
        quadeLio?.setOnSendListener(this)
        quadeLio?.setPayAid("musicstardiamond.kg.andriod.ktv.1")
        quadeLio?.setFromPage(TAG_FROM)
        quadeLio?.setSoundEnabled(true)
        quadeLio?.setLoading(true)
        quadeLio?.setGiftData(this)
        // When quadeLio is non-null, animDirector must be set here, or this cast throws.
        quadeLio?.subscribe(animDirector as RoomGiftViewListener<PkMessageBody>)
        roomPageRef?.get()?.setUserBarLeft(true)
        panelController?.setPayAid("musicstardiamond.kg.andriod.ktv.1")
        panelController?.setFromPage(TAG_FROM)
    }

    /**
     * Gives buildGiftData positional destructuring: component1 to component4 return uid, nick,
     * timestamp and mike id, in that order.
     */
    class Tuple(
        val uid: Long,
        val nick: String,
        val timestamp: Long,
        val mikeId: String?
    ) {
        operator fun component1(): Long = uid

        operator fun component2(): String = nick

        operator fun component3(): Long = timestamp

        operator fun component4(): String? = mikeId
    }
}
