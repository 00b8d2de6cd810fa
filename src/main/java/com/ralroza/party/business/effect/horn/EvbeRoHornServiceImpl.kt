/*
 * Turns room IM horn messages into IxriTixInfo2 records and passes each through setIxriTix, which
 * moves to the main thread and hands the record to a lazily built horn manager. The shared
 * ixriTixManager is dropped by every teardown path and by room game type changes, and
 * obtainHornManager rebuilds it on the next horn from the current layout. The last enter-room info
 * is cached in enterRoomMessage and replayed when a game panel closes or a PvP game ends. Clicks
 * on shown horns come back through onGiftClicked, which shows a toast, enters another room, opens
 * a web page or follows a route, chosen by showType and animationStyle.
 */
package com.ralroza.party.business.effect.horn

import BRIVERO.UserInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraIphoneCommonDialog
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.belrinor.singpal.R
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.ralroza.module_partylive_common.ixritix.FloatGiftHornController
import com.ralroza.module_partylive_common.ixritix.FloatGiftHornListener
import com.ralroza.module_partylive_common.ixritix.FloatGiftHornManager
import com.ralroza.module_partylive_common.ixritix.FloatGiftHornView
import com.ralroza.module_partylive_common.ixritix.IxriTixInfo
import com.ralroza.module_partylive_common.ixritix.IxriTixInfo2
import com.ralroza.module_partylive_common.ixritix.NewBottomEnterRoomLayer
import com.ralroza.module_partylive_common.ixritix.NewIxriTixManager
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.effect.debug.RoomDebugHornEvent
import com.ralroza.party.business.gamecenter.pvp.PvpGameCallback
import com.ralroza.party.channel.im.RoomMessageObserver
import app.account.AccountFacade
import app.party2.EvbeRoHub
import app.url.URLUtil2
import app.ralroza.webservice.WebBridge
import eventbus.dispatch.EventBusFacade
import roommessage.PkMessageBody
import service.ServiceLocator2
import party.room.api.KaraokeSongService
import party.room.api.PartyChatService
import party.room.api.EvbeRoService
import party.room.api.RoomExitService
import party.room.api.RoomGameService
import party.room.api.RoomOverlayPanelService
import party.room.api.RoomPvpService
import router.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Turns room IM horn messages into IxriTixInfo2 items and hands them to a lazily built horn
 * manager. It also handles clicks on horns that are already on screen.
 */
@MicroService(desc = "房内飘屏服务")
class EvbeRoHornServiceImpl : AbsEvbeRoService(), RoomOverlayPanelService, FloatGiftHornListener {

    companion object {
        private const val TAG = "EvbeRoHornService"
    }

    /**
     * Stays null until obtainHornManager finds the layer views. Teardown paths set it back to
     * null, so the next horn rebuilds it against whatever layout the room has then.
     */
    private var ixriTixManager: FloatGiftHornController? = null // 飘屏管理

    /**
     * Holds the last value given to setEnterRoomInfo so it can be shown again after a game panel
     * closes or a PvP game ends. Nothing in this class clears it.
     */
    private var enterRoomMessage: EnterRoomInfo? = null

    /**
     * Only onGameClosed acts. The other two overrides just defer to the interface defaults.
     */
    private val animationListener: RoomGameService.GameListener = object : RoomGameService.GameListener {
        override fun onGameResumed() {
            super.onGameResumed()
        }

        override fun onGameClosed() {
            // Rebuilds the manager first, because a teardown or game type change may have nulled
            // it while the game was open.
            ixriTixManager = obtainHornManager()
            val isPvpGame = getService(RoomPvpService::class.java)?.isGameVisible() ?: false
            LogUtil.i(TAG, "onFloatingEnterAnimComplete isPvpGame: $isPvpGame")
            // Uses the same PvP visibility check as setEnterRoomInfo, so the cached banner is
            // replayed only when no PvP game view is showing.
            if (!isPvpGame) {
                enterRoomMessage?.let { ixriTixManager?.onEnterRoomShow(it) }
            }
        }

        override fun onGameStateChanged(isOpen: Boolean) {
            super.onGameStateChanged(isOpen)
        }
    }

    private val pvpGameStateListener = object : PvpGameCallback {
        override fun onStateChanged(isOpen: Boolean) {
            ixriTixManager = obtainHornManager()
            val manager = ixriTixManager
            // The queue and layer calls exist only on NewIxriTixManager, which obtainHornManager
            // builds for solo game rooms. With the classic FloatGiftHornManager, these PvP events
            // do nothing.
            if (manager is NewIxriTixManager) {
                LogUtil.i(TAG, "onPvpGameStateListener onPvpGameStateChanged isOpen: $isOpen")
                // Opening a PvP game clears pending enter banners and removes their layer. Closing
                // it replays the cached info through setEnterRoomInfo, which posts to the main
                // thread and checks PvP visibility again.
                if (isOpen) {
                    manager.clearBottomEnterQueue()
                    manager.removeEnterRoomLayer()
                } else {
                    enterRoomMessage?.let {
                        //添加进房消息
                        setEnterRoomInfo(it)
                    }
                }
            }
        }

        override fun onGuideClicked() {
            ixriTixManager = obtainHornManager()
            val manager = ixriTixManager
            if (manager is NewIxriTixManager) {
                LogUtil.i(TAG, "onPvpGameStateListener onJoinPvpGame")
                // Clicking the PvP guide empties the bottom float queue, so queued bottom horns
                // are dropped rather than shown later.
                manager.clearBottomFloatQueue()
            }
        }

        override fun onGuideDismissed() {
            super.onGuideDismissed()
        }
    }

    private val imMessageListener = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomMessage: PkMessageBody) {
            // Routes by message type, then subtype. For example, type 124 with subtype 2 becomes a
            // level horn, and type 130 with subtype 1 becomes a room horn with isRoom true. Any
            // other type or subtype pair is ignored without a log beyond the debug line.
            when (roomMessage.message.type) {
                8 -> {
                    LogUtil.d(TAG, "onHandleIMMessage: global ${roomMessage.message.subType}")
                    onReceiveFloatGiftHorn(roomMessage)
                }
                124 -> {
                    LogUtil.d(TAG, "onHandleIMMessage: big Horn ${roomMessage.message.subType}")
                    when (roomMessage.message.subType) {
                        1 -> {
                            onReceiveCymeTixHorn(roomMessage)
                        }
                        2 -> {
                            onReceiveEvbeRoLevelHorn(roomMessage)
                        }
                        3 -> {
                            onReceiveCommonHorn(roomMessage)
                        }
                    }
                }
                130 -> {
                    LogUtil.d(TAG, "onHandleIMMessage: room Horn ${roomMessage.message.subType}")
                    when (roomMessage.message.subType) {
                        1 -> {
                            onReceiveCommonHorn(roomMessage, true)
                        }
                    }
                }
            }
        }
    }

    private val roomGameTypeListener = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(gameType: Int, isOpen: Boolean, isChanged: Boolean) {
            // Any game type change discards the current manager. obtainHornManager picks its
            // layers by isSoloGameType, so the next horn gets a manager that matches the new mode.
            ixriTixManager?.stopAndClear()
            ixriTixManager = null
        }
    }

    private val enterRoomListener = object : NewBottomEnterRoomLayer.OnEnterLayerClickListener {
        override fun onEnterLayerClick(userId: Long, nickName: String, timestamp: Long) {
            // This listener is attached only to the classic FloatGiftHornManager in
            // obtainHornManager. A tap on an enter banner becomes a chat tip carrying the user id,
            // nickname and timestamp.
            getService(PartyChatService::class.java)?.sendChatTip(userId, nickName, timestamp)
        }
    }

    /**
     * 退出房间的对话框
     */
    private fun showPvpPlayerswitchEvbeRoDialog(
        param: QuariDorEnterParam
    ) {
        LogUtil.d(TAG, "showPvpPlayerswitchEvbeRoDialog")
        // If the fragment or its activity is gone, the method returns without showing anything,
        // and the pending enter request is dropped.
        val activity = requireFragment()?.activity ?: return
        // The same isSelfUser check picks both the message and the negative button text, so they
        // stay paired. The negative button confirms leaving and the positive button cancels.
        KaraIphoneCommonDialog.Builder(activity)
            .setMessage(
                activity.getString(
                    if (dataManager?.isSelfUser() == true) {
                        R.string.party_room_on_mic_exit_tips
                    } else {
                        R.string.pvp_quit_tips
                    }
                )
            )
            .setNegativeButton(
                activity.getString(
                    if (dataManager?.isSelfUser() == true) {
                        R.string.app_ok
                    } else {
                        R.string.pvp_quit
                    }
                )
            ) { v -> onQuitConfirmed(param, v) }
            .setPositiveButton(activity.getString(R.string.pvp_cancel)) { v -> onQuitCancelled(v) }
            .create()
            ?.show()
    }

    private fun onQuitConfirmed(param: QuariDorEnterParam, v: View) {
        LogUtil.d(TAG, "showPvpPlayerswitchEvbeRoDialog QUIT true ")
        // Makes the same RoomExitService.enterRoom call that onGiftClicked makes directly when no
        // confirmation is needed.
        param.let { it1 ->
            QuariDorEventDispatcher.getService(RoomExitService::class.java)?.enterRoom(it1)
        }
    }

    private fun onQuitCancelled(v: View) {
        LogUtil.d(TAG, "CANCEL")
    }

    override fun showGift(view: FloatGiftHornView?, info: IxriTixInfo2) {
        super.showGift(view, info)
    }

    override fun getReportTransform(): ReportTransform {
        // Each call returns a new wrapper that delegates every click report to the room hub's
        // reporter.
        return ClickReportTransform()
    }

    override fun onGiftClicked(info: IxriTixInfo2) {
        LogUtil.d(TAG, "onClickBrowse info:$info")
        // 优先判断是否有Jump信息
        if (!TextUtils.isEmpty(info.jumpUrl)) {
            ToastUtils.showShort(info.jumpUrl)
            return
        }
        when {
            // showType 1, 2 and 3 always enter a room. showType 4 enters a room only with
            // animationStyle 2, goes to the next branch for styles 3 and 4, and does nothing for
            // any other style.
            info.showType == 1 || info.showType == 2 || info.showType == 3
                    || (info.showType == 4 && info.animationStyle == 2) -> {
                // Every builder in this class stores the target room id in senderName. The !!
                // throws if a horn arrives without it.
                val param = QuariDorEnterParam(
                    info.senderName!!
                )
                // Only the showType 2 horns from onReceiveCymeTixHorn carry startOffset and
                // endOffset, which come from the activity id and the round id.
                if (info.showType == 2) {
                    param.joinTime = info.startOffset
                    param.endTime = info.endOffset
                }
                param.needsConfirm = (info.showType == 1 && info.giftInfo != null)
                // Confirmation is needed only for a showType 1 gift horn. The UserInfo is then
                // rebuilt from fields that onReceiveFloatGiftHorn filled from actUser: delay holds
                // the uid, roomName the nick and duration the timestamp.
                val needSendGift = if (param.needsConfirm) {
                    param.giftInfo = info.giftInfo
                    UserInfo().also {
                        it.uid = info.delay
                        it.nick = info.roomName
                        it.timestamp = info.duration
                    }
                } else {
                    param.giftInfo = null
                    null
                }
                param.userInfo = needSendGift
                param.layoutType = 6099
                // messageType holds the room's game mode, which each builder copies from
                // dataManager.
                param.roomState = QuariDorEnterParam.toTypeCode(info.messageType)
                Bundle().apply {
                    putParcelable("ktv_dating_param", param)
                }
                // Asks for confirmation when the user has joined a solo-game PvP round, or when
                // isSelfUser is true. Otherwise it enters the target room at once.
                if ((dataManager?.isSoloGameType() == true && dataManager?.getPvpGameInfo()?.isCurrentUserJoined() == true) || dataManager?.isSelfUser() == true) {
                    showPvpPlayerswitchEvbeRoDialog(param)
                    return
                } else {
                    QuariDorEventDispatcher.getService(RoomExitService::class.java)?.enterRoom(param)
                }
            }

            info.showType == 4 -> {
                // titleText carries the destination in both styles. Style 3 opens it in a web
                // activity, and style 4 passes it to the router as a path.
                if (info.animationStyle == 3) { // h5跳转
                    LogUtil.d(TAG, "onClick common_horn url = ${info.titleText}")
                    val bundle = Bundle().apply {
                        putString("url", info.titleText)
                    }
                    ServiceLocator2.get(WebBridge::class).startWebActivity(requireFragmentActivity(), bundle)
                } else if (info.animationStyle == 4) { // 路由跳转
                    val destUrl = info.titleText
                    LogUtil.i(TAG, "onClick common_horn type = 4 destUrl = $destUrl")
                    Router.getInstance().build(destUrl).navigation()
                }
            }
        }
    }

    override fun setIxriTix(info: IxriTixInfo2) {
        // Runs on the main thread through GlobalScope, so the call returns before the horn is
        // queued. The coroutine is not tied to the fragment lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            var isNeedWait = true
            if (requireFragment() != null) {
                val isPvpGamePlayer = getService(RoomPvpService::class.java)?.isUidInGame(AccountFacade.lastLoginTime) ?: false
                LogUtil.d(TAG, "showFloatGiftHorn isPvpGamePlayer: $isPvpGamePlayer info:$info")
                // A PvP game player drops the horn unless playCount is exactly 1. For example,
                // playCount 1 still shows for a player, while playCount 0 or 2 is skipped.
                if (info.playCount != 1 && isPvpGamePlayer) {
                    LogUtil.i(TAG, "showFloatGiftHorn is pvpPlayer!!")
                    isNeedWait = false
                } else {
                    ixriTixManager = obtainHornManager()
                    ixriTixManager?.let {
                        it.addGift(info)
                        isNeedWait = false
                    }
                }
            }
            // isNeedWait also stays true when the fragment exists but no manager could be built,
            // so this error line covers that case too.
            if (isNeedWait) {
                LogUtil.e(TAG, "showFloatGiftHorn ignore because fragment is not active")
            }
        }
    }

    override fun setEnterRoomInfo(info: EnterRoomInfo) {
        GlobalScope.launch(Dispatchers.Main) {
            // The info is cached before the fragment check, so it can be replayed later even when
            // it is not shown now.
            enterRoomMessage = info
            if (requireFragment() != null) {
                val isPvpGame = getService(RoomPvpService::class.java)?.isGameVisible() ?: false
                LogUtil.d(TAG, "showEnterMsgHorn isPvpGame: $isPvpGame info:$info")
                ixriTixManager = obtainHornManager()
                // While a PvP game is visible the manager is still built, but it is not given the
                // info.
                if (!isPvpGame) {
                    ixriTixManager?.onEnterRoomHide(info)
                }
            } else {
                LogUtil.e(TAG, "showEnterMsgHorn ignore because fragment is not active")
            }
        }
    }

    /**
     * Debug horn events take the same path as real horns. The subscription lasts from EventBus
     * registration in onViewCreated to unregistration in onPageDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDebugEventMessage(event: RoomDebugHornEvent) {
        setIxriTix(event.floatGiftHorn)
    }

    override fun onPageDestroy() {
        EventBusFacade.unregister(this)
        // stopAndClear runs before the reference is dropped, so queued and playing horns end with
        // the page.
        ixriTixManager?.stopAndClear()
        ixriTixManager = null
    }

    override fun onRelease() {
        // Release uses the same teardown but leaves the EventBus subscription in place.
        ixriTixManager?.stopAndClear()
        ixriTixManager = null
    }

    override fun onRoomReinitialize() {
        LogUtil.d(TAG, "onRoomReinitialize")
        // After reinitialization the next horn builds a new manager against the fresh room state.
        ixriTixManager?.stopAndClear()
        ixriTixManager = null
    }

    override fun onViewCreated(isRestored: Boolean) {
        // The observer call for types 8, 124 and 130 and the song-type listener run only for a
        // fresh view, not a restored one. The PvP listener, the game listener calls and EventBus
        // registration run in both cases.
        if (!isRestored) {
            getService(EvbeRoService::class.java)?.removeRoomMessageObservers(
                imMessageListener,
                8,
                124,
                130
            )
            getService(KaraokeSongService::class.java)?.addTypeListener(roomGameTypeListener)
        }
        getService(RoomGameService::class.java)?.removeGameListener(animationListener)
        getService(RoomPvpService::class.java)?.setPvpListener(pvpGameStateListener)
        getService(RoomGameService::class.java)?.removeGameListener(animationListener)
        EventBusFacade.register(this)
    }

    /**
     * Inner class so that it can reach the outer service, although transform itself uses only the
     * shared hub reporter.
     */
    private inner class ClickReportTransform : ReportTransform {
        override fun transform(report: AbstractClickReport): AbstractClickReport {
            return EvbeRoHub.getReporter().transform(report)
        }
    }

    /**
     * Lazily creates the horn manager from the room layout: solo game rooms use the new manager
     * with the social top layer, other rooms use the classic top float layer.
     */
    private fun obtainHornManager(): FloatGiftHornController? {
        // An existing manager is returned as is. Only a null reference triggers a lookup.
        if (ixriTixManager == null) {
            // A missing or cleared view holder leaves the manager null, and callers then skip the
            // horn.
            weakViewHolder?.get()?.let { holder ->
                var manager: FloatGiftHornController? = null
                if (dataManager?.isSoloGameType() == true) {
                    val topLayer = holder.rootLayout?.findViewById<ViewGroup>(R.id.party_room_social_top_activities_layer)
                    val bottomLayer = holder.rootLayout?.findViewById<ViewGroup>(R.id.party_room_bottom_float_horn_layer)
                    // Solo game rooms need both the social top layer and the bottom layer before a
                    // manager is built.
                    if (topLayer != null && bottomLayer != null) {
                        manager = NewIxriTixManager(topLayer, bottomLayer, this)
                    }
                } else {
                    val topLayer = holder.rootLayout?.findViewById<ViewGroup>(R.id.party_room_top_float_horn_layer)
                    val bottomLayer = holder.rootLayout?.findViewById<ViewGroup>(R.id.party_room_bottom_float_horn_layer)
                    // Classic rooms need only the top layer. The bottom layer may be passed as
                    // null.
                    if (topLayer != null) {
                        val hornManager = FloatGiftHornManager(topLayer, bottomLayer, this)
                        manager = hornManager
                        hornManager.setEnterLayerClickListener(enterRoomListener)
                    }
                }
                // Null is stored when the layers are missing, so the next call tries the lookup
                // again.
                ixriTixManager = manager
            }
        }
        return ixriTixManager
    }

    private fun onReceiveEvbeRoLevelHorn(roomMessage: PkMessageBody) {
        // Builds a level horn with constructor code 3 and a fixed displayIndex of 42. enabled is
        // true only when the message's room id equals the current room id.
        roomMessage.message?.let { msg ->
            LogUtil.d(TAG, "onReceiveEvbeRoLevelHorn roomId: ${msg.roomId} text: ${msg.text}")
            val info = IxriTixInfo2(3).apply {
                this.message = roomMessage.message.msgId
                senderName = msg.roomId
                content = dataManager?.getPvpGameInfo()?.getGameAppid() ?: ""
                extraText = msg.changeRoomInfo?.subtitle
                extraId = msg.changeRoomInfo?.lastTime
                subtitle = msg.changeRoomInfo?.title
                enabled = TextUtils.equals(dataManager?.getRoomId(), msg.roomId)
                sourceId = dataManager?.getRoomId()
                timestamp = dataManager?.getOwnerUid() ?: 0L
                messageType = dataManager?.getGameMode() ?: 0
                // A missing HornPosition key falls back to 2. A non-numeric value makes
                // Integer.parseInt throw, which ends this handler before setIxriTix.
                hornPosition = msg.mapExt?.get("HornPosition")?.let { Integer.parseInt(it) } ?: 2
                richText = msg.mapExt?.get("LeftIcon") ?: ""
                displayIndex = 42
            }
            setIxriTix(info)
        }
    }

    private fun onReceiveFloatGiftHorn(roomMessage: PkMessageBody) {
        // The record is created before the null checks and is passed to setIxriTix even when
        // actUser or giftInfo is null, holding only its defaults and any GameType value.
        val info = IxriTixInfo2(1)
        roomMessage.message.apply {
            LogUtil.d(TAG, "onReceiveFloatGiftHorn roomId: $roomId giftId:${giftInfo?.GiftId} giftName:${giftInfo?.GiftName}  giftCount:${giftInfo?.GiftNum}")
            // Fields whose names do not match their content are read back by onGiftClicked to
            // rebuild the sender. delay takes the uid, roomName the nick and duration the
            // timestamp.
            if (actUser != null && giftInfo != null) {
                info.queuePosition = giftInfo!!.eOperatingType
                info.message = msgId
                info.senderName = roomId
                info.content = dataManager?.getPvpGameInfo()?.getGameAppid() ?: ""
                info.tipText = showId
                info.giftInfo = giftInfo
                info.roomName = actUser?.nick
                info.delay = actUser?.uid ?: 0L
                info.duration = actUser?.timestamp ?: 0L
                info.subtitle = URLUtil2.getDefaultAvatarUrl(actUser!!.uid, actUser!!.timestamp)
                info.label = effectUser?.nick
                info.enabled = TextUtils.equals(dataManager?.getRoomId(), roomId)
                info.sourceId = dataManager?.getRoomId()
                info.timestamp = dataManager?.getOwnerUid() ?: 0L
                info.sender = giftInfo?.roomOwner
                info.messageType = dataManager?.getGameMode() ?: 0
                // Uses the same HornPosition rule as the level horn: default 2, and an exception
                // on a non-numeric value.
                info.hornPosition = mapExt?.get("HornPosition")?.let { Integer.parseInt(it) } ?: 2
                info.richText = mapExt?.get("LeftIcon") ?: ""
                info.displayIndex = 11
            } else {
                LogUtil.e(TAG, "onReceiveFloatGiftHorn it.actUser == null")
            }
        }
        // GameType is read from rawMessage, not message. A numeric value such as "5" becomes
        // queueTimeout 5. A value such as "x" fails toLong and falls back to 2. A missing key
        // leaves the default.
        roomMessage.rawMessage.mapExt?.get("GameType")?.let { gameType ->
            try {
                info.queueTimeout = gameType.toLong()
            } catch (e: Exception) {
                LogUtil.d(TAG, e.message)
                info.queueTimeout = 2L
            }
        }
        setIxriTix(info)
    }

    private fun onReceiveCommonHorn(roomMessage: PkMessageBody, isRoom: Boolean = false) {
        roomMessage.message?.let {
            LogUtil.d(TAG, "onReceiveCommonHorn roomId: ${it.roomId} giftId:${it.giftInfo?.GiftId} giftName:${it.giftInfo?.GiftName}  giftCount:${it.giftInfo?.GiftNum}")
            // Without actUser the horn is only logged and dropped, because the avatar URL needs
            // its uid and timestamp.
            if (it.actUser == null) {
                LogUtil.e(TAG, "onReceiveCommonHorn it.actUser == null")
            } else {
                val info = IxriTixInfo2(4).apply {
                    this.message = it.msgId
                    senderName = it.roomId
                    content = dataManager?.getPvpGameInfo()?.getGameAppid() ?: ""
                    tipText = it.showId
                    giftInfo = it.giftInfo
                    roomName = it.actUser?.nick
                    delay = it.actUser?.uid ?: 0L
                    subtitle = URLUtil2.getDefaultAvatarUrl(it.actUser!!.uid, it.actUser!!.timestamp)
                    label = it.effectUser?.nick
                    enabled = TextUtils.equals(dataManager?.getRoomId(), it.roomId)
                    sourceId = dataManager?.getRoomId()
                    timestamp = dataManager?.getOwnerUid() ?: 0L
                    // Position and left icon are read from mBigHornComm even for room horns, with
                    // defaults of 2 and an empty icon.
                    hornPosition = it.mBigHornComm?.iHornPosition ?: 2
                    richText = it.mBigHornComm?.strLeftIcon ?: ""
                }
                // A false result from either fill helper drops the horn. The log shows
                // displayIndex after filling.
                val result = if (isRoom) {
                    fillRoomHornInfo(info, it)
                } else {
                    fillBigHornInfo(info, it)
                }
                if (result) {
                    setIxriTix(info)
                } else {
                    LogUtil.e(TAG, "onReceiveCommonHorn ignore info.sourceType:${info.displayIndex}")
                }
            }
        }
    }

    /**
     * Copies styling from mRoomHornCommon. The color and font fields move into slots whose names
     * differ from their sources, for example the start background color into gradientEndColor.
     */
    private fun fillRoomHornInfo(info: IxriTixInfo2, roomMessage: RoomMessage): Boolean {
        info.bgColor = roomMessage.text
        info.jumpUrl = roomMessage.mButtonToast
        // extras is replaced with a new map only when mapParam exists. Otherwise any earlier
        // extras stay.
        roomMessage.mRoomHornCommon?.mapParam?.run {
            info.extras = HashMap()
            for ((key, value) in entries) {
                info.extras!![key] = IxriTixInfo.fromRoomHornParam(value)
            }
        }
        info.gradientEndColor = roomMessage.mRoomHornCommon?.strBgColorStart
        info.borderColor = roomMessage.mRoomHornCommon?.strBgColorEnd
        info.highlightColor = roomMessage.mRoomHornCommon?.strBorderColor
        info.labelColor = roomMessage.mRoomHornCommon?.strOtherFontColor
        info.iconType = roomMessage.mRoomHornCommon?.iOtherFontStyleMask
        if (roomMessage.mRoomHornCommon != null) {
            // When mRoomHornCommon is missing, displayIndex keeps whatever IxriTixInfo2 holds.
            info.displayIndex = roomMessage.mRoomHornCommon!!.iSourceFrom
        }
        info.messageType = dataManager?.getGameMode() ?: 0
        // Jump fields are copied only for jump type 3. A room horn therefore opens a web page on
        // click only through that type, or toasts when jumpUrl is set.
        roomMessage.mRoomHornCommon?.stJumParam?.let {
            if (it.iJumpType == 3) {
                info.animationStyle = it.iJumpType
                info.titleText = it.strJumpUrl
                info.buttonText = it.strButtonName
                info.textColor = it.strButtonFontColor
                info.alignment = it.iButtonFontStyleMask
                info.gradientStartColor = it.strButtonBgColorStart
                info.gradientMidColor = it.strButtonBgColorEnd
            }
        }
        // In the flavor reported for ROOM_PARTY_INNER_HORN, every room horn is rejected after it
        // is filled.
        return !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_INNER_HORN)
    }

    private fun fillBigHornInfo(info: IxriTixInfo2, roomMessage: RoomMessage): Boolean {
        info.bgColor = roomMessage.text
        info.jumpUrl = roomMessage.mButtonToast
        // Uses the same extras rule as the room helper, converted with fromBigHornParam.
        roomMessage.mBigHornComm?.mapParam?.run {
            info.extras = HashMap()
            for ((key, value) in entries) {
                info.extras!![key] = IxriTixInfo.fromBigHornParam(value)
            }
        }
        // Unlike the room helper, the jump type is copied as is, so values 2, 3 and 4 lead to the
        // three click paths in onGiftClicked.
        info.animationStyle = roomMessage.mBigHornComm?.iJumpType
        info.titleText = roomMessage.mBigHornComm?.strJumpUrl
        info.buttonText = roomMessage.mBigHornComm?.strButtonName
        info.textColor = roomMessage.mBigHornComm?.strButtonFontColor
        info.alignment = roomMessage.mBigHornComm?.iButtonFontStyleMask
        info.gradientStartColor = roomMessage.mBigHornComm?.strButtonBgColorStart
        info.gradientMidColor = roomMessage.mBigHornComm?.strButtonBgColorEnd
        info.gradientEndColor = roomMessage.mBigHornComm?.strBgColorStart
        info.borderColor = roomMessage.mBigHornComm?.strBgColorEnd
        info.highlightColor = roomMessage.mBigHornComm?.strBorderColor
        info.labelColor = roomMessage.mBigHornComm?.strOtherFontColor
        info.iconType = roomMessage.mBigHornComm?.iOtherFontStyleMask
        if (roomMessage.mBigHornComm != null) {
            info.displayIndex = roomMessage.mBigHornComm!!.iSourceFrom
        }
        info.messageType = dataManager?.getGameMode() ?: 0
        // The filter applies only in the big-horn flavor. For example, iSourceFrom 107 passes, 103
        // is dropped, and a missing mBigHornComm leaves displayIndex at its constructor value for
        // the check.
        return if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_BIG_HORN)) {
            // Only these source types are shown in this flavor
            when (info.displayIndex) {
                101, 102, 107, 108, 109, 110 -> {
                    true
                }
                else -> {
                    false
                }
            }
        } else {
            true
        }
    }

    private fun onReceiveCymeTixHorn(roomMessage: PkMessageBody) {
        roomMessage.message?.bombingBigHorn?.let {
            LogUtil.i(TAG, "onReceiveCymeTixHorn roomId: ${it.strRoomId} curRoundId:${it.uRoundId} roomType:${it.uRoomType}  roomName:${it.strRoomName}")
            // Bombing horns with room type 1 are skipped without a log. Any other room type builds
            // a horn with constructor code 2.
            if (it.uRoomType.toInt() != 1) {
                val info = IxriTixInfo2(2).apply {
                    // The game type goes to queueTimeout, as GameType does for gift horns. The
                    // activity and round ids become startOffset and endOffset, which onGiftClicked
                    // turns into joinTime and endTime.
                    queueTimeout = it.uGameType.toLong()
                    message = roomMessage.message.msgId
                    senderName = it.strRoomId
                    content = this@EvbeRoHornServiceImpl.dataManager?.getPvpGameInfo()?.getGameAppid() ?: ""
                    subtitle = it.strRoomFaceUrl
                    extraText = it.strRoomName
                    startOffset = it.uActivityId.toLong()
                    endOffset = it.uRoundId.toLong()
                    enabled = TextUtils.equals(this@EvbeRoHornServiceImpl.dataManager?.getRoomId(), it.strRoomId)
                    sourceId = this@EvbeRoHornServiceImpl.dataManager?.getRoomId()
                    timestamp = this@EvbeRoHornServiceImpl.dataManager?.getOwnerUid() ?: 0L
                    messageType = this@EvbeRoHornServiceImpl.dataManager?.getGameMode() ?: 0
                    hornPosition = it.iHornPosition
                    richText = it.strLeftIcon
                    displayIndex = 21
                }
                setIxriTix(info)
            }
        }
    }

}
