/*
 * Connects a party room's native interaction layer (EvvivoNativeInteractControl) and a PvP game
 * controller (PvpGameControl) to the room's chat, karaoke and message services. initEvvivoInteract
 * builds both controls together and links the game control into the evvivo control.
 * releasePvpControls and the reinit path tear them down evvivo first. Service calls such as
 * joinPvpGame, openGameUrl, clearGame and kickPlayer pass through to pvpControl and do nothing
 * while it is null. playersMap maps player openIds to uids, so chat from players can be relayed to
 * the web bridge. A game requested on entry is deferred: onViewCreated sets needCreatePvpGame, and
 * setGameState creates the game once flag bits 1 and 2 have both arrived.
 */
package com.ralroza.party.business.gamecenter

import app.account.AccountFacade
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import live.room.message.RoomMessageBase
import com.velrato.interface_.game_account.GameAccountOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.config.abtest.FirstBootHelper
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.lordaren.base.util.ThreadUtils
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.OnPlayerSpeakRspEventMsg
import com.lordaren.micro.service.annotation.MicroService
import com.belrinor.singpal.R
import com.ralroza.module_partylive_common.hippyinteract.EvvivoEventCallback
import com.ralroza.module_partylive_common.hippyinteract.EvvivoNativeInteractControl
import com.ralroza.module_partylive_common.hippyinteract.EvvivoRoomCallback
import com.ralroza.module_partylive_common.hippyinteract.EvvivoViewConfig
import com.ralroza.module_partylive_common.hippyinteract.EvvivoViewHolder
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.gamecenter.pvp.PvpGameCallback
import com.ralroza.party.business.gamecenter.pvp.PvpGameControl
import com.ralroza.party.channel.im.RoomMessageObserver
import service.ServiceLocator
import service.ServiceLocator2
import net.alrotra.ProtobufResponseHandler
import party.room.api.KaraokeSongService
import party.room.api.PartyChatService
import party.room.api.PartyKaraokeModeService
import party.room.api.EvbeRoService
import party.room.api.RoomGameService
import party.room.api.RoomPvpService
import ralvibex.RoomMsg
import pvp.game.request.PvpGameRequests
import app.im.message.ShowMessage
import roommessage.PkMessageBody
import app.torlalin.ThreadUtils2
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference

@MicroService
class EvbeRoGameCenterServiceImpl : AbsEvbeRoService(), RoomPvpService, PvpGameCallback {

    companion object {
        private const val TAG = "EvbeRoGameCenterServiceImpl"
    }

    /**
     * Native interaction control; created in initEvvivoInteract and set back to null by
     * releasePvpControls or a reinit.
     */
    private var evvivoControl: EvvivoNativeInteractControl? = null

    /**
     * Game control created together with evvivoControl; it receives this object as its
     * PvpGameCallback.
     */
    private var pvpControl: PvpGameControl? = null

    /**
     * Set in onViewCreated when the enter param has muted true and a non-empty activityId;
     * setGameState clears it after both first-response flags arrive.
     */
    private var needCreatePvpGame = false
    /**
     * Copied from the enter param's privateRoom. The next initEvvivoInteract that creates controls
     * consumes it: true turns on autoJoin, then it is reset to false.
     */
    private var isMatchPvp = false
    /**
     * setGameState ORs each incoming flag into this bit set; bits 1 and 2 together release the
     * deferred game creation.
     */
    private var receivedFlags = 0

    /**
     * Subscribers that interactListener notifies of every game info and close event;
     * setEvvivoInteract keeps out equal duplicates.
     */
    private val interactListeners = ArrayList<EvvivoEventCallback>()
    /**
     * Receivers of onStateChanged; entries are added on the main thread and cleared in
     * onPageDestroy.
     */
    private val gameListeners = ArrayList<PvpGameCallback>()

    /**
     * OpenId to uid. A null value marks an openId that left the player list or got no positive uid
     * from the server; setPlayers treats it as unknown, and findOpenIdByUid never matches it.
     */
    private val playersMap = HashMap<String, Long?>()

    override fun onPageDestroy() {
        super.onPageDestroy()
        gameListeners.clear()
    }

    /**
     * 发起游戏
     */
    override fun joinPvpGame(gameId: String?, config: Long?, gameName: String?) {
        // Posted to the main thread, so the controller is touched there whichever thread calls.
        ThreadUtils2.runOnMainThread {
            LogUtil.d(TAG, "createPvpGame gameId = $gameId config = $config")
            pvpControl?.onCreatePvpGame(gameId, config, gameName)
        }
    }

    override fun leavePvpGame() {
        LogUtil.d(TAG, "JoinPvpGame")
        pvpControl?.joinPvpGame()
    }

    /**
     * Used by onRoomReinitialize and onRelease; afterwards both fields are null, so the next
     * initEvvivoInteract builds fresh controls.
     */
    private fun releasePvpControls() {
        // Evvivo exits first with false, and then the game control is released.
        evvivoControl?.onExitRoom(false)
        evvivoControl = null
        pvpControl?.release()
        pvpControl = null
    }

    override fun onRoomReinitialize() {
        LogUtil.d(TAG, "onRoomReinitialize")
        releasePvpControls()
    }

    override fun onEnterGetRoomInfo() {
        super.onEnterGetRoomInfo()
        // Registered only on a normal enter. Removing the listener before adding it keeps a single
        // registration if this runs again.
        if (!isFloatEnter) {
            getService(PartyChatService::class.java)?.removeChatFilterListener(chatMsgListener)
            getService(PartyChatService::class.java)?.addChatFilterListener(chatMsgListener)
        }
    }

    /**
     * Nulls the uids of players missing from playerIds, then requests a lookup for the whole list
     * if any listed openId lacks a uid. Example: map {a:10, b:20}, playerIds [b, c] makes a null,
     * and c is unknown, so fetchOpenIds(appId, [b, c]) runs.
     */
    override fun setPlayers(appId: String, playerIds: List<String>) {
        LogUtil.i(TAG, "notifyOnPvpGamePlayerChanged, appId=$appId, playerCount=${playerIds.size}")
        // Writing to keys that already exist is not a structural change to the HashMap, so
        // iterating its keys here is allowed.
        for (openId in playersMap.keys) {
            if (!playerIds.contains(openId)) {
                playersMap[openId] = null
            }
        }
        var newUserAppear = false
        for (openId in playerIds) {
            // A missing key and a null value both count as new, so a player who left and returns
            // is looked up again.
            playersMap[openId] ?: run { newUserAppear = true }
        }
        if (newUserAppear) {
            fetchOpenIds(appId, playerIds)
        } else {
            LogUtil.d(TAG, "notifyOnPvpGamePlayerChanged, no newUserAppear.")
        }
    }

    private fun fetchOpenIds(appId: String, list: List<String>) {
        // The request runs on the IO pool. The handler is wrapped in a WeakReference, and the
        // openIdCallback field holds it strongly for as long as this service lives.
        KaraokeProvider.getIoThreadPool().submit {
            LogUtil.i(TAG, "fillOpenId, appId=$appId, list.size=${list.size}")
            PvpGameRequests.openid2Uid(appId, list, WeakReference(openIdCallback))
        }
    }

    /**
     * 获取游戏主容器尺寸
     */
    override fun getGameRect(): Rect {
        // Falls back to an empty Rect when there is no controller or it reports no rect.
        pvpControl?.getPvpGameRect()?.let {
            return it
        }
        return Rect()
    }

    /**
     * Linear scan returning the first openId whose uid equals the given one; null uids never
     * match.
     */
    private fun findOpenIdByUid(uid: Long): String? {
        return playersMap.entries.firstOrNull {
            it.value == uid
        }?.key
    }

    /**
     * Set as the fade-in listener; it puts the container's alpha back to 1 when the animation
     * ends.
     */
    private class GroupFadeListener(private val group: ViewGroup?) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            group?.alpha = 1f
        }
    }

    /**
     * Runs only when a CP game reports info or close for the station container, and does nothing
     * once the view holder reference is gone. Show sets the play progress with the container id,
     * fades the container in over 600 ms and sets chat filter 0. Hide removes the container from
     * layout, skips to the next song and sets chat filter 1.
     */
    private fun handlePvpGameShowState(show: Boolean) {
        LogUtil.d(TAG, "handlePvpGameShowState show = $show ")
        weakViewHolder?.get()?.let {
            val group: ViewGroup? = it.stationContainer
            if (show) {
                val songService = getService(KaraokeSongService::class.java)
                songService?.setPlayProgress(R.id.fl_evvivo_station_container)
                // Read only for the log line below.
                val visitorCanMike = pvpControl?.pvpGameInfo?.isFlagTwo()
                group?.visibility = View.VISIBLE
                // The view's alpha stays 0 until GroupFadeListener restores it at animation end.
                group?.alpha = 0f
                val fadeInAnimation = AlphaAnimation(0f, 1f)

                fadeInAnimation.duration = 600L
                fadeInAnimation.setAnimationListener(GroupFadeListener(group))
                group?.startAnimation(fadeInAnimation)
                getService(PartyChatService::class.java)?.setChatFilter(0)
                LogUtil.d(TAG, "handlePvpGameShowState show = $show visitorCanMike = $visitorCanMike")
            } else {
                group?.visibility = View.GONE
                getService(KaraokeSongService::class.java)?.nextSong()
                getService(PartyChatService::class.java)?.setChatFilter(1)
            }
        }
    }

    /**
     * The list is changed only on the main thread; a call from another thread is posted, so the
     * listener is added later. Unlike setEvvivoInteract, duplicates are not filtered.
     */
    override fun setPvpListener(listener: PvpGameCallback) {
        if (ThreadUtils.isMainThread()) {
            gameListeners.add(listener)
        } else {
            ThreadUtils.postToMainThread {
                gameListeners.add(listener)
            }
        }
    }

    /**
     * Fans the state change out to every registered listener, in the order they were added.
     */
    override fun onStateChanged(isShow: Boolean) {
        for (listener in gameListeners) {
            listener.onStateChanged(isShow)
        }
    }

    /**
     * Returns true and opens a web page only for a CP game entered with recording set on first
     * boot. Whenever dataManager exists, recording is cleared afterwards, so the page opens at
     * most once per enter param. Returns false when dataManager is null.
     */
    override fun isPvpRunning(): Boolean {
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        LogUtil.i(
            TAG,
            "showSocialPvpMatchDialog GameType: ${dataManager?.getGameType()?.value}" +
                "    mFromDeferredDeepLink: ${dataManager?.getEnterParam()?.recording}" +
                "   isFirstBootFlag: ${FirstBootHelper.isFirstBoot()}",
        )
        dataManager?.run {
            if (getGameType() == DatingGameType.CP && getEnterParam()?.recording == true && FirstBootHelper.isFirstBoot()) {
                val activity = requireFragmentActivity()

                // The query passes the game app id, the role ("player" if the current user has
                // joined, else "viewer"), the status and the round id.
                val bundle = Bundle().apply {
                    putString(
                        "url",
                        "https://www.evbero.example/game-room-recommendations?evvivo=" +
                            "game-room-recommendations&closeType=1&isPopLayer=true&_wv=4353" +
                            "&gameAppId=${dataManager?.getPvpGameInfo()?.getGameAppid()}&" +
                            "gameRole=${if (dataManager?.getPvpGameInfo()?.isCurrentUserJoined() == true) "player" else "viewer"}&" +
                            "gameStatus=${dataManager?.getPvpGameInfo()?.getStatus2()}&" +
                            "gameRoundId=${dataManager?.getPvpGameInfo()?.getGameRoundId()}",
                    )
                }
                ServiceLocator2.getService(WebBridge::class).startWebActivity(activity, bundle)
                dataManager.getEnterParam()?.recording = false
                return true
            }
            dataManager.getEnterParam()?.recording = false
            return false
        }
        return false
    }

    /**
     * The game counts as visible while the controller holds game info.
     */
    override fun isGameVisible(): Boolean = pvpControl?.pvpGameInfo != null

    override fun openGameUrl(action: String, info: Intent, gameId: String?) {
        LogUtil.d(TAG, "handleGameAction action = $action")
        pvpControl?.handleBridgeGameAction(action, info, gameId)
    }

    override fun clearGame() {
        LogUtil.d(TAG, "destroyPvpGame")
        pvpControl?.destroyPvpGame()
        // The player mapping is dropped with the game, so the next setPlayers treats every player
        // as new.
        playersMap.clear()
    }

    override fun kickPlayer(uid: Long) {
        LogUtil.d(TAG, "inviteJoinPvpGame uid = $uid")
        pvpControl?.inviteJoin(uid)
    }

    /**
     * False when there is no controller or no game info.
     */
    override fun isUidInGame(uid: Long): Boolean = pvpControl?.pvpGameInfo?.isUserInGame(uid) ?: false

    /**
     * Returns the controller's showQuitGameDialog result, or false without a controller.
     */
    override fun isRoomOpen(): Boolean = pvpControl?.showQuitGameDialog() ?: false

    /**
     * Detaches the room message callback and the chat filter listener, drops all interact
     * listeners, then releases both controls.
     */
    override fun onRelease() {
        getService(EvbeRoService::class.java)?.removeRoomMsgCallback(roomMsgListener)
        getService(EvbeRoService::class.java)?.addRoomMessageObserver(imObserver)
        getService(PartyChatService::class.java)?.removeChatFilterListener(chatMsgListener)
        interactListeners.clear()
        releasePvpControls()
    }

    override fun onViewCreated(isFloatEnter: Boolean) {
        LogUtil.d(TAG, "onViewCreated floatEnter:$isFloatEnter")
        // A float enter always rebuilds the evvivo controls and skips the create-game check.
        if (isFloatEnter) {
            initEvvivoInteract(true)
        } else {
            getService(RoomGameService::class.java)?.removeGameListener(roomStateListener)
            getService(EvbeRoService::class.java)?.addRoomMsgCallback(roomMsgListener)
            getService(EvbeRoService::class.java)?.removeRoomMessageObservers(imObserver, 141)
            // Example: muted=true with activityId "" gives false; muted=true with a non-empty
            // activityId gives true; muted=false always gives false.
            dataManager?.getEnterParam()?.let {
                LogUtil.i(
                    TAG,
                    "checkNeededCreatePvp mIsCreatePvp = ${it.muted} " +
                        "mMatchGameId = ${it.activityId}",
                )
                needCreatePvpGame = if (!it.muted || StringUtils.isEmpty(it.activityId)) false else true
                isMatchPvp = it.privateRoom
            }
        }
    }

    /**
     * Listeners are compared with equals, so registering the same one twice adds it once.
     */
    override fun setEvvivoInteract(state: EvvivoEventCallback) {
        if (!interactListeners.contains(state)) {
            interactListeners.add(state)
        }
    }

    /**
     * Acts only while a creation is pending. Example: flag 1 gives receivedFlags 1, so it waits;
     * flag 2 then gives 3, which creates the game from activityId, activeTime and extraData.
     * Arrival order does not matter, and a single flag of 3 also triggers creation.
     */
    override fun setGameState(flag: Int) {
        if (needCreatePvpGame) {
            LogUtil.i(TAG, "receiveExistGameFirstRsp flag = $flag")
            receivedFlags = receivedFlags or flag
            // both first responses (flag bits 1 and 2) must have arrived
            if ((receivedFlags and 1) != 0 && (receivedFlags and 2) != 0) {
                LogUtil.i(
                    TAG,
                    "receiveExistGameFirstRsp flag all check mNeedCreatePvpGame = $needCreatePvpGame" +
                        "; mIsMatchPvp = $isMatchPvp\"",
                )
                if (needCreatePvpGame) {
                    dataManager?.getEnterParam()?.let {
                        pvpControl?.onCreatePvpGame(it.activityId, it.activeTime, it.extraData, true)
                    }
                }
                // Cleared even when the enter param or controller is missing, so the creation is
                // attempted at most once per pending request.
                needCreatePvpGame = false
            }
        }
    }

    /**
     * The level is ignored; needInit alone decides whether existing controls are torn down first.
     */
    override fun setGameLevel(level: Int, needInit: Boolean) {
        initEvvivoInteract(needInit)
    }

    /**
     * Returns without changes when no activity is available. With isReInit, both controls are
     * released and nulled first. New controls are built only when none exist. Then the holder's
     * five containers are registered and onEnterRoom receives room id, show id, game type value
     * and layout type.
     */
    private fun initEvvivoInteract(isReInit: Boolean) {
        LogUtil.i(TAG, "initEvvivoInteract roomTypeChanged=$isReInit")
        val activity = requireFragmentActivity() ?: return
        if (isReInit) {
            evvivoControl?.onExitRoom(false)
            evvivoControl = null
            pvpControl?.release()
            pvpControl = null
        }
        if (evvivoControl == null) {
            evvivoControl = EvvivoNativeInteractControl(WeakReference(activity), evvivoCallback)
            val gameControl = PvpGameControl(activity, this)
            pvpControl = gameControl
            // Links the game control to the evvivo control.
            evvivoControl?.setImController(gameControl)
            LogUtil.d(TAG, "initEvvivoInteract new Control mNeedCreatePvpGame = $needCreatePvpGame; mIsMatchPvp = $isMatchPvp")
            if (isMatchPvp) {
                pvpControl?.autoJoin = true
            }
            isMatchPvp = false
        }
        evvivoControl?.let { control ->
            weakViewHolder?.get()?.let { holder ->
                control.registerViews(
                    WeakReference(interactListener),
                    EvvivoViewHolder(holder.stationContainer, EvvivoViewConfig.ROOM_STATION_CONTAINER),
                    EvvivoViewHolder(holder.bottomContainer, EvvivoViewConfig.ROOM_BOTTOM_CONTAINER),
                    EvvivoViewHolder(holder.fullContainer, EvvivoViewConfig.ROOM_FULL_CONTAINER),
                    EvvivoViewHolder(holder.stationContainerMin, EvvivoViewConfig.ROOM_STATION_MIN_CONTAINER),
                    EvvivoViewHolder(holder.floatContainerMin, EvvivoViewConfig.ROOM_FLOAT_MIN_CONTAINER),
                )
                LogUtil.i(TAG, "initEvvivoInteract evvivoContainerBottom:${holder.bottomContainer}")
            }
        }
        // Becomes null if any link in the chain is missing, and is passed to onEnterRoom as null.
        val layoutParam = QuariDorEventDispatcher.dispatcher?.dataManager?.getEnterParam()?.layoutType?.toString()
        dataManager?.let { dataManager ->
            evvivoControl?.onEnterRoom(
                isFloatEnter,
                dataManager.getRoomId(),
                dataManager.getShowId(),
                dataManager.getGameType().value,
                activity,
                layoutParam,
            )
        }
    }

    /**
     * Each returned openId gets its uid if that uid is positive, otherwise null. A null or empty
     * map leaves playersMap unchanged, and openIds absent from the response keep their earlier
     * values.
     */
    private val openIdCallback =
        object : ProtobufResponseHandler<GameAccountOuterClass.Openid2UidRsp>() {
            override fun onResponse(request: Request?, result: GameAccountOuterClass.Openid2UidRsp?): Boolean {
                result?.openid2UidsMap?.takeIf { it.isNotEmpty() }?.let {
                    for (key in it.keys) {
                        it[key]?.takeIf { uid -> uid > 0 }?.let { uid ->
                            playersMap[key] = uid
                        } ?: run {
                            playersMap[key] = null
                        }
                    }
                }
                LogUtil.i(TAG, "openId2UidCallback rsp, openid2UidsMap.size=${result?.openid2UidsMap?.size}, playersMap.size=${playersMap.size}")
                return true
            }
        }

    private val evvivoCallback =
        object : EvvivoRoomCallback {
            // Posts the error text as a ShowMessage with the flag true for the current room and
            // show; does nothing without room info.
            override fun onRoomError(error: String) {
                val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
                val roomInfo = dataManager?.getRoomInfo()
                LogUtil.d(TAG, "sendMessage, info = $roomInfo")
                roomInfo?.let {
                    getService(EvbeRoService::class.java)?.registerRoomListener(
                        ShowMessage(
                            error,
                            dataManager?.senderInfo,
                            it.strRoomId,
                            it.strShowId,
                            true,
                        ),
                    )
                }
            }

            // Same as onRoomError, but the message is posted with the flag false.
            override fun onRoomMessage(message: String) {
                val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
                val roomInfo = dataManager?.getRoomInfo()
                LogUtil.d(TAG, "sendMessage, info = $roomInfo")
                roomInfo?.let {
                    getService(EvbeRoService::class.java)?.registerRoomListener(
                        ShowMessage(
                            message,
                            dataManager?.senderInfo,
                            it.strRoomId,
                            it.strShowId,
                            false,
                        ),
                    )
                }
            }

            override fun onRoomEvent(message: String) {
                getService(PartyChatService::class.java)?.showChatTip(message)
            }

            // Karaoke state is reset only when AccountFacade.isAvailable() returns false.
            override fun onRoomExit() {
                if (AccountFacade.isAvailable()) return
                getService(PartyKaraokeModeService::class.java)?.resetKaraokeState()
            }
            // Karaoke mode is turned on only when ktv was not started and the room becomes
            // visible; every other case turns it off. Example: started=false, visible=true gives
            // mode on and started=true; a second visible=true call then turns mode off.
            override fun setRoomVisible(isVisible: Boolean) {
                dataManager?.let { dataManager ->
                    if (!dataManager.isKtvStarted() && isVisible) {
                        getService(PartyKaraokeModeService::class.java)?.setKaraokeMode(true)
                    } else {
                        getService(PartyKaraokeModeService::class.java)?.setKaraokeMode(false)
                    }
                    dataManager.setKtvStarted(isVisible)
                }
            }

            // CP maps to 4, SOLO to 3, and any other or null game type to 1.
            override fun getRoomType(): Int = when (dataManager?.getGameType()) {
                DatingGameType.CP -> 4
                DatingGameType.SOLO -> 3
                else -> 1
            }
        }

    /**
     * Handed to evvivoControl only through a WeakReference in registerViews, so this field keeps
     * it alive. For CP games, station container events hide or show the game before every interact
     * listener is notified.
     */
    private val interactListener =
        object : EvvivoEventCallback {
            override fun onGameClose(info: String) {
                if (dataManager?.getGameType() == DatingGameType.CP &&
                    StringUtils.equalsNullable(info, EvvivoViewConfig.ROOM_STATION_CONTAINER)
                ) {
                    handlePvpGameShowState(false)
                }
                for (listener in interactListeners) {
                    listener.onGameClose(info)
                }
            }

            override fun onGameInfo(info: String) {
                if (dataManager?.getGameType() == DatingGameType.CP && StringUtils.equalsNullable(info, EvvivoViewConfig.ROOM_STATION_CONTAINER)) {
                    handlePvpGameShowState(true)
                }
                for (listener in interactListeners) {
                    listener.onGameInfo(info)
                }
            }
        }

    /**
     * Handles only room messages of type 141. Game info is first updated from the "PvpGameDetail"
     * extension, which may be null. Then subType 1 schedules a greeting, 2 shows congratulations,
     * 3 shows the invite dialog, and other subTypes do nothing more.
     */
    private val imObserver =
        object : RoomMessageObserver {
            override fun onHandleIMMessage(roomSysMessage: PkMessageBody) {
                LogUtil.d(TAG, "onHandleIMMessage roomIMMessage:$roomSysMessage")
                roomSysMessage.roomMessage.let { roomIMMessage ->
                    if (roomIMMessage.type == 141) {
                        val orderMsgBody = roomIMMessage.mapExt?.get("PvpGameDetail")
                        pvpControl?.updatePvpGameInfo(orderMsgBody, true, null, true)
                        when (roomIMMessage.subType) {
                            1 -> {
                                pvpControl?.scheduleSayHi()
                            }
                            2 -> {
                                pvpControl?.showCongratsIm(roomSysMessage)
                            }
                            3 -> {
                                pvpControl?.showInviteJoinDialog()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

    /**
     * Relays non-empty chat text from a user whose uid maps to a known openId to the web bridge,
     * with the game app id attached. Messages from unknown uids or with empty text are dropped;
     * the trailing Unit fits the listener's lambda type.
     */
    private val chatMsgListener = { message: RoomMessageBase ->
        message.actUser?.let { userInfo ->
            findOpenIdByUid(userInfo.uid)?.let { openId ->
                message.text.takeIf { it.isNotEmpty() }?.also {
                    ServiceLocator.getInstance().getService(WebBridge::class.java)?.onPlayerSpeakResponse(
                        OnPlayerSpeakRspEventMsg().apply {
                            this.message = it
                            appId = dataManager?.getPvpGameInfo()?.getGameAppid()
                            this.openid = openId
                        },
                    )
                    LogUtil.i(TAG, "sendUserCommentEventToEvvivo, text=$it")
                }
            }
        }
        Unit
    }

    /**
     * Every room message is passed to dispatchRoomMessage.
     */
    private val roomMsgListener = { msg: RoomMsg ->
        dispatchRoomMessage(msg)
        Unit
    }

    private val roomStateListener =
        object : RoomGameService.GameListener {
            // A closing room game (isOpen false) triggers nothing here.
            override fun onGameStateChanged(isOpen: Boolean) {
                // When the room game opens, evvivo exits with true and the game control is
                // released. Both references are kept.
                if (isOpen) {
                    val control = evvivoControl
                    control?.onExitRoom(true)
                    pvpControl?.release()
                }
            }
        }

    /**
     * Passes the message with its type and subtype to the evvivo control; does nothing while the
     * control is null.
     */
    fun dispatchRoomMessage(roomIMMessage: RoomMsg) {
        evvivoControl?.onImTypesCome(roomIMMessage.iMsgType, roomIMMessage.iMsgSubType, roomIMMessage)
    }
}
