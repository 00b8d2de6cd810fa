/*
 * Hosts the room's current game and replaces it as room messages arrive. Mic-list callbacks feed
 * handleNewGameMsg, which checks the data manager's game info, detects a room change against
 * lastRoomId and then, on the main thread, either passes new data to the running game or stops it
 * and builds a new one in startGame. currentGame, gameId and lastRoomId are the shared state:
 * gameId is cleared when the game info is unusable, so the next valid message starts a fresh game,
 * and onPageDestroy drops both the game and the room id. Most KaraokeSongService calls go to the
 * current game, many are posted to the main dispatcher, and they do nothing while no game is set.
 */
package com.ralroza.party.core

import app.account.AccountFacade
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.ralroza.party.game.EvbeRoGame
import com.tencent.ralroza.party.game.cp.EvbeRoSocialGameController
import com.tencent.ralroza.party.game.ktv.KTVGameController
import com.tencent.ralroza.party.reporter.PartyReporter
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.freeService
import com.ralroza.party.base.loadService
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.business.top.music.KtvStageService
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.core.song.PartySingReporter
import com.ralroza.party.keepmic.mic.DorleNixService
import com.ralroza.party.pk.PkLifeService
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import party.room.api.KaraokeSongService
import party.room.api.PartyLifecycleService
import party.room.api.PartyMicListService
import party.room.api.PartyPermissionService
import party.room.api.EvbeRoService
import party.room.api.RoomGameService
import party.room.api.RoomEvvivoService
import party.room.api.RoomPvpService
import party.room.api.RoomVolumeService
import app.party.api.KtvPartyService
import app.party.api.PartyLifeService
import app.party.api.PartyStateService
import app.party2.EvbeRoHub
import zenriza.FriendKtvMikeInfo
import zenriza.GameInfo
import roommessage.PkMessageBody
import app.audio.GlobalRuntime

@MicroService(desc = "游戏中心服务")
class EvbeRoCoreGameServiceImpl : AbsEvbeRoService(), KaraokeSongService, EvbeRoGame.GameListener {
    companion object {
        private const val TAG = "EvbeRoCoreGameService"
    }

    /**
     * Marked volatile because it is read from coroutines posted to Main, from room callbacks and
     * from runnables posted by ThreadUtils. It is written only in startGame and onPageDestroy.
     */
    @Volatile
    private var currentGame: EvbeRoGame? = null
    /**
     * Starts as KTV, so updateGameType skips its room-info and game-mode update for the first game
     * info that maps to KTV.
     */
    private var gameType = DatingGameType.KTV
    /**
     * Holds the strGameId of the game that was last started, or "" when there is none.
     * applyNewGameMsg compares incoming ids with it to choose between updating the running game
     * and starting a new one.
     */
    private var gameId = ""
    /**
     * Collects the parameters of a party-type request (gameType, url, text, subType, extra) before
     * requestStartGame is called with the target type.
     */
    private var partyTypeHandler: GameRequestController? = GameRequestController(this)
    private var lastRoomChanged = true
    /**
     * Holds the room id seen by the previous game message. It is overwritten on every message, and
     * onPageDestroy resets it to "", so the next message is compared against an empty id.
     */
    private var lastRoomId: String? = ""
    /**
     * Set when a score view arrives with a mike song id. getSongDuration reads it, and onRelease
     * clears it.
     */
    private var scoreInfo: ScoreShowInfo? = null
    /**
     * Copy-on-write, so startGame can iterate over a snapshot while listeners are added or
     * removed. Null entries are skipped when it notifies.
     */
    private val gameStateObservers = CopyOnWriteArrayList<KaraokeSongService.SongTypeListener?>()
    /**
     * Maps the mic-list callbacks onto this service: an update resumes the game, an error re-sends
     * the mic list, and a mic message runs the full game-message check.
     */
    private val gameDataListener = object : PartyMicListService.MicListCallback {
        override fun onMicListUpdated() {
            LogUtil.d(TAG, "onWaitDataUpdated")
            handleWaitDataUpdated()
        }

        override fun onMicListError() {
            LogUtil.d(TAG, "onMicDataUpdated")
            handleMicDataUpdated()
        }

        override fun onMicMessage(sysMessage: PkMessageBody?, forceUpdate: Boolean) {
            LogUtil.d(TAG, "onMicSeqNoUpdated forceUpdate:$forceUpdate")
            handleNewGameMsg(sysMessage, forceUpdate)
        }
    }
    private val imObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(sysMessage: PkMessageBody) {
            val roomIMMessage = sysMessage.imMessage
            // Only messages of type 117 go further. Any other type, and any subtype not listed
            // below, is ignored.
            if (roomIMMessage.type != 117) {
                return
            }
            when (roomIMMessage.subType) {
                // Subtypes 7 and 18 take the same path: they refresh the game from the message's
                // mike list and, when possible, report the score.
                7 -> {
                    handleScoreViewShow(sysMessage)
                }
                18 -> {
                    handleScoreViewShow(sysMessage)
                }
                20 -> {
                    LogUtil.d(TAG, "onHandleIMMessage roomIMMessage:$sysMessage")
                    // Subtype 20 reaches the game only when its mike song id is not empty and
                    // equals the data manager's current one. With no data manager the local id is
                    // null, so the message is dropped.
                    if (!sysMessage.songInfo.mikeSongId.isNullOrEmpty()) {
                        val dataManager = dataManager
                        val mikeSongId = dataManager?.getMikeSongId()
                        if (TextUtils.equals(mikeSongId, sysMessage.songInfo.mikeSongId)) {
                            onSongSingleScoreShow(sysMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the hide case is handled. A false flag leaves the game as it is.
     */
    private val micStateListener = object : RoomGameService.GameListener {
        override fun onGameStateChanged(isHideMic: Boolean) {
            if (isHideMic) {
                currentGame?.onGameHide()
            }
        }
    }

    override fun onSongSingleScoreShow(sysMessage: PkMessageBody) {
        LogUtil.d(TAG, "onSongSingleScoreShow strMikeSongId:${sysMessage.songInfo.mikeSongId} localMikeSongId:${this.dataManager?.getMikeSongId()}")
        currentGame?.onEvent(sysMessage)
    }

    fun getCurrentGame(): EvbeRoGame? = currentGame

    override fun setLayoutSongIndex(i: Int) {
        // Resets the handler's gameType to 0 before the request, so type-specific fields set by an
        // earlier checkAndRequestSwitchPartyType are not used under their old type.
        partyTypeHandler?.gameType = 0
        partyTypeHandler?.requestStartGame(i)
        // The two reporter constants swap places by index: index 1 reports (music, social), and
        // every other index reports (social, music).
        if (i == 1) {
            EvbeRoHub.getReporter().reportSwitchPartyType(PartyReporter.musicPartyType, PartyReporter.socialPartyType)
        } else {
            EvbeRoHub.getReporter().reportSwitchPartyType(PartyReporter.socialPartyType, PartyReporter.musicPartyType)
        }
    }

    override fun checkAndRequestSwitchPartyType(data: HashMap<String, String>) {
        var type = -1
        var showType = -1
        try {
            // A missing key returns at once. A non-numeric value is only logged, and that variable
            // stays at -1. For example, showType "2" with type "x" goes on with showType 2 and
            // type -1.
            showType = data.get("showType")?.toInt() ?: return
            type = data.get("type")?.toInt() ?: return
        } catch (e: Exception) {
            LogUtil.e(TAG, "checkAndRequestSwitchPartyType error")
            e.printStackTrace()
        }
        LogUtil.d(TAG, "checkAndRequestSwitchPartyType type = $type showType = $showType")

        // The request is dropped when the room already has the requested type or chat is disabled.
        if (shouldSkipPartyTypeSwitch(showType)) {
            return
        }

        partyTypeHandler?.gameType = type
        if (type == 1) {
            val url = Uri.decode(data["url"])
            partyTypeHandler?.url = url
        }
        // For type 2, gameConfig stays 0 when the value is not a number. It becomes null when the
        // "game_config" key is absent, because the safe call yields null.
        if (type == 2) {
            val gameAppId = data["game_appid"]
            var gameConfig: Int? = 0
            try {
                gameConfig = data["game_config"]?.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            val gameDesc = Uri.decode(data["name"])
            partyTypeHandler?.text = gameAppId
            partyTypeHandler?.subType = gameConfig
            partyTypeHandler?.extra = gameDesc
        }
        // The panel's showType is turned into the room type index before the request, for example
        // SOLO's fromType becomes 3.
        partyTypeHandler?.requestStartGame(mapShowTypeToPartyType(showType))
    }

    override fun showSelectSongDialog(showOptions: Bundle?, tab: Int?) {
        if (currentGame != null) {
            currentGame?.showPanel(true, showOptions, tab)
        } else LogUtil.w(TAG, "showSelectSongDialog fail, current game is not BaseQuariDorGame")
    }

    override fun nextSong() {
        (currentGame as? EvbeRoSocialGameController)?.hideGameView()
    }

    /**
     * Like the other setters below, this posts to the main dispatcher, because the game's
     * callbacks touch its views.
     */
    override fun showDorleNixResultView(isSuccess: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            currentGame?.onShowChanged(isSuccess)
        }
    }

    override fun isAccompanying(): Boolean? {
        return currentGame?.enabledFlag
    }

    override fun getSongPlayMode(): Int? {
        return currentGame?.priority
    }

    override fun resumeGame() {
        // Runs on the current fragment's post queue and resumes only a game that reports itself
        // running. Without a dispatcher or fragment, nothing happens.
        QuariDorEventDispatcher.dispatcher?.currentFragment()?.post {
            resumeGameIfRunning()
        }
    }

    /**
     * When the page is gone or dead, this releases the KTV stage service. Otherwise it calls
     * onReady again only on a running game.
     */
    override fun onSoundEffectSettingChange() {
        GlobalScope.launch(Dispatchers.Main) {
            val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
            if (fragment == null || !fragment.isAlive) {
                getService(KtvStageService::class.java)?.release()
            } else {
                if (currentGame?.isRunning() == true) {
                    currentGame?.onReady()
                }
            }
        }
    }

    override fun setOnMicAnimation(url: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            currentGame?.onMessageReceived(url)
        }
    }

    override fun setStageAnimResource(file: File?, needPreview: Boolean, noResource: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            currentGame?.onFileReady(file, needPreview, noResource)
        }
    }

    /**
     * Only the social controller takes the progress value. Other games ignore it.
     */
    override fun setPlayProgress(precent: Int) {
        val game = currentGame
        if (game is EvbeRoSocialGameController) {
            game.setGameStatus(precent)
        }
    }

    /**
     * Returns the elapsedRealtime stamp taken when the score view for this mike song id was
     * recorded, not a length. It returns -1 when there is no record or the id differs.
     */
    override fun getSongDuration(strMikeSongId: String?): Long {
        val info = scoreInfo ?: return -1L
        if (strMikeSongId != info.mikeSongId) return -1L
        return info.startTime
    }

    override fun setSpeakBtnStatus(enableMic: Boolean, closeSelf: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            currentGame?.onVisibilityChanged(enableMic, closeSelf)
        }
    }

    /**
     * True only when a game exists and its own canExit() is true. With no game, exit is refused.
     */
    override fun canExit(): Boolean {
        return !(currentGame == null || currentGame?.canExit() == false)
    }

    /**
     * Gives the social controller's status and null for any other game or no game; getSongIndex
     * returns the same value.
     */
    override fun getVolumeLevel(): Int? {
        val game = currentGame
        return if (game is EvbeRoSocialGameController) {
            game.getGameStatus()
        } else null
    }

    override fun updateScores(volumeMap: Map<String, Int>) {
        currentGame?.onVolumeChanged(volumeMap)
    }

    override fun onViewCreated(bCreate: Boolean) {
        // The mic list service's remove really removes (its observers are cleared at page destroy),
        // so the game listens to the mic list by adding itself; the other two add under their names.
        getService(PartyMicListService::class.java)?.addMicListCallback(gameDataListener)
        getService(RoomGameService::class.java)?.removeGameListener(micStateListener)
        getService(EvbeRoService::class.java)?.removeRoomMessageObservers(imObserver,
            117, 126, 29, 2, 138)
        val fragment = requireFragment() ?: return
        // Observes with the fragment as lifecycle owner, so the observer stops when the page's
        // lifecycle ends. It returns before observing if there is no fragment.
        dataManager?.getBooleanLiveData()?.observe(fragment, MuteAllUserObserver())
    }

    override fun onEnterGetRoomInfo() {
        GlobalScope.launch(Dispatchers.Main) {
            currentGame?.onGameEnter()
        }
    }

    override fun onPageDestroy() {
        // The same teardown as stopGame, but mute is always passed false. The service that was
        // freed depends on the game's index: 1, 2 or 3.
        currentGame?.run {
            onMuteChanged(false)
            onGameReset()
            when (getCurrentIndex()) {
                1 -> freeService(SocialPlaylistService::class.java)
                2 -> freeService(PartyLifeService::class.java)
                3 -> freeService(PartyStateService::class.java)
                else -> {}
            }
        }
        // Clears the mic song state and the room id, and drops the game, so the next game message
        // after the page is rebuilt counts as a new room and a new game.
        dataManager?.getMicSongOperateState()?.clearState()
        lastRoomId = ""
        currentGame = null
    }

    /**
     * Only the listeners and score record are cleared here. The game itself is dropped in
     * onPageDestroy.
     */
    override fun onRelease() {
        gameStateObservers.clear()
        scoreInfo = null
    }

    override fun controlCPMatch() {
        GlobalScope.launch(Dispatchers.Main) {
            (currentGame as? EvbeRoSocialGameController)?.startSocialCoupleMatch()
        }
    }

    override fun unRegisterRoomCoreGameStateChangeObserver(listener: KaraokeSongService.SongTypeListener?) {
        // A null listener is only logged as an error. Both register and unregister leave the list
        // untouched for null.
        if (listener != null) {
            LogUtil.d(TAG, "unRegisterRoomCoreGameStateChangeObserver :$listener")
            gameStateObservers.remove(listener)
            return
        }
        LogUtil.e(TAG, "unRegisterRoomCoreGameStateChangeObserver :$listener")
    }

    override fun registerRoomCoreGameStateChangeObserver(listener: KaraokeSongService.SongTypeListener?) {
        if (listener != null) {
            LogUtil.d(TAG, "registerRoomRtcStateObserver :$listener")
            // Duplicates are rejected, so a listener is notified once per game change however
            // often it registers.
            if (!gameStateObservers.contains(listener)) {
                gameStateObservers.add(listener)
            }
        } else {
            LogUtil.e(TAG, "registerRoomRtcStateObserver :$listener")
        }
    }

    override fun hideDorleNixResultView() {
        GlobalScope.launch(Dispatchers.Main) {
            currentGame?.onShowChanged(false)
        }
    }

    /**
     * Any change, including a null value, closes the current game. The value itself is only
     * logged.
     */
    inner class MuteAllUserObserver : Observer<Boolean?> {
        override fun onChanged(muteAllUser: Boolean?) {
            LogUtil.d(TAG, "onMikeMuteAllUserObserver muteAllUser:$muteAllUser")
            getCurrentGame()?.onClose()
        }
    }

    /**
     * Posts to Main and returns without forwarding when the data manager has no game info. A null
     * mic list copy is sent as an empty list.
     */
    fun handleMicDataUpdated() {
        GlobalScope.launch(Dispatchers.Main) {
            val manager = dataManager
            val gameInfo = manager?.getGameInfo() ?: return@launch
            currentGame?.onMicListUpdate(gameInfo, manager.getOnMikeListCopy() ?: ArrayList())
        }
    }

    fun handleWaitDataUpdated() {
        GlobalScope.launch(Dispatchers.Main) {
            currentGame?.onGameResume()
        }
    }

    /**
     * The game info counts only when it has game_info, a type of 1, 2 or 3, and a non-empty
     * strGameId.
     */
    fun handleNewGameMsg(sysMessage: PkMessageBody?, forceUpdate: Boolean) {
        val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        val gameInfo = dataManager?.getGameInfo()
        val isGameInfoAvailable =
            this.isGameInfoAvailable(gameInfo) && !isGameInfoEmpty(gameInfo)

        LogUtil.i(
            TAG,
            "onNewGameMsg --gameMsg = $sysMessage ,gameType = ${gameInfo?.uGameType} , forceUpdate = $forceUpdate , isGameInfoAvailable = $isGameInfoAvailable" +
                    "} , type = ${sysMessage?.imMessage?.type}, subType = ${sysMessage?.imMessage?.subType}"
        )
        LogUtil.i(
            TAG,
            "onNewGameMsg --mGameId = ${gameId} ,remoteGameId = ${gameInfo?.strGameId} gameController:$this"
        )
        // The room change is decided before lastRoomId is overwritten. For example, lastRoomId "a"
        // with current id "b" gives true, and the next message from "b" gives false.
        val isRoomChange = !StringUtils.equalsNullable(dataManager?.getRoomId(), lastRoomId)
        LogUtil.i(TAG, "onNewGameMsg  isRoomChange: ${isRoomChange}  mLastRoomId: $lastRoomId  mCurrentRoomId: ${dataManager?.getRoomId()}")
        lastRoomId = dataManager?.getRoomId()
        // applyNewGameMsg is posted to the main thread with the values captured here, not read
        // again later.
        if (isGameInfoAvailable) {
            ThreadUtils.runOnMainThread(Runnable {
                applyNewGameMsg(gameInfo, this@EvbeRoCoreGameServiceImpl, sysMessage, fragment,
                    isGameInfoAvailable, dataManager, isRoomChange, forceUpdate
                )
            })
        } else {
            // Clearing gameId makes the next valid message take the new-game branch, even for the
            // same strGameId.
            gameId = ""
            LogUtil.i(TAG, "onNewGameMsg ：exitGame, strGameId = ${gameInfo?.strGameId}")
        }
    }

    private fun applyNewGameMsg(
        gameInfo: GameInfo?,
        gameController: EvbeRoCoreGameServiceImpl,
        gameMsg: PkMessageBody?,
        fragment: QuariDorFragment?,
        isGameInfoAvailable: Boolean,
        dataManager: QuariDorDataManager?,
        isRoomChange: Boolean,
        forceUpdate: Boolean
    ) {
        // Updates the data manager's type and the room game service before the game instance is
        // chosen, so both already carry the new type when startGame runs.
        if (gameInfo != null) {
            gameController.updateGameTypeData(DatingGameType.fromValue(gameInfo.uGameType), gameInfo)
        }

        gameController.getService(RoomGameService::class.java)?.startGame(gameMsg, gameInfo)
        gameController.updateGameType(gameInfo)

        // The instance switch happens only while the page is alive. Otherwise only the type
        // updates above are applied.
        if (fragment != null && fragment.isAlive && isGameInfoAvailable) {
            // The update view is shown when the data manager reports the version is not OK. The
            // same flag is stored in lastRoomChanged.
            val isRoomChanged = dataManager?.isVersionOk() ?: false
            QuariDorEventDispatcher.dispatcher?.roomViewHolder?.setUpdateViewVisible(!isRoomChanged)

            var startGameFlag = false
            // The not-null assertion holds because isGameInfoAvailable is true here. It is the
            // same game only when the ids match, the index matches the type, and the room has not
            // changed.
            if (gameInfo!!.strGameId?.compareTo(gameController.gameId) == 0 && gameController.isSameGameType(DatingGameType.fromValue(gameInfo.uGameType), isRoomChange)) {
                LogUtil.i(TAG, "onNewGameMsg ：same game ,target GameId = ${gameInfo.strGameId} mGameId = ${gameController.gameId} ==> forceUpdate:$forceUpdate subType = ${gameMsg?.imMessage?.subType}")
                // 游戏本身没有改变，依然使用原来的实例
                gameController.currentGame?.onGameDataUpdate(gameInfo, dataManager!!.getOnMikeListCopy(), gameMsg)
            } else {
                LogUtil.i(TAG, "onNewGameMsg ：new game ,target GameId = ${gameInfo.strGameId} mGameId = ${gameController.gameId} ==> forceUpdate:$forceUpdate subType = ${gameMsg?.imMessage?.subType}")
                // isTheSameGame is true when the ids match but the type or the room differs.
                // startGame then passes it to stopGame, which sets the old game's mute to false.
                gameController.startGame(DatingGameType.fromValue(gameInfo.uGameType), gameInfo, dataManager!!.getOnMikeListCopy(), gameInfo.strGameId?.compareTo(gameController.gameId) == 0, isRoomChange)
                startGameFlag = true
                gameController.gameId = gameInfo.strGameId ?: ""
            }

            // The plugin is set active only when a new game was started. The PK, evvivo and
            // bottom-view cleanup below runs in both branches.
            gameController.getService(DorleNixService::class.java)?.setDorleNixActive(startGameFlag)
            gameController.getService(PkLifeService::class.java)?.release()
            gameController.getService(RoomEvvivoService::class.java)?.hideGame()
            QuariDorEventDispatcher.getInstance()?.getService(RoomPvpService::class.java)?.setGameState(1)
            gameController.getService(PartyBottomViewService::class.java)?.dismissBottomViews()

            gameController.lastRoomChanged = isRoomChanged
        }
    }

    fun handleScoreViewShow(sysMessage: PkMessageBody?) {
        val manager = QuariDorEventDispatcher.dispatcher?.dataManager
        val mikeInfo = sysMessage?.mikeData
        // The game is refreshed and the score time recorded only when the message carries a mike
        // list. The report below does not depend on this.
        if (mikeInfo != null) {
            val mikeList = mikeInfo.mikeList
            if (mikeList != null) {
                currentGame?.onGameInfoChanged(
                    mikeList.stGameInfo, manager?.getOnMikeListCopy(), sysMessage
                )
                val gameInfoAccessor = manager?.getGameInfoAccessor()

                val mikeSongId = gameInfoAccessor?.strMikeSongId
                if (!mikeSongId.isNullOrEmpty()) {
                    // The timestamp is taken now, from the data manager's current mike song id,
                    // not from the message.
                    scoreInfo = ScoreShowInfo(mikeSongId)
                    LogUtil.i(
                        TAG, "onScoreViewShow at " +
                                "${scoreInfo?.startTime}, mikeSongId=${mikeSongId}"
                    )
                }
            }
        }
        manager ?: return
        sysMessage ?: return
        val lastLoginTime = AccountFacade.lastLoginTime
        val mySingMikeInfo = manager.getMySingMikeInfo()
        // Only users who hold a sing mic produce a report. A missing role is reported as -1.
        if (mySingMikeInfo == null) {
            LogUtil.d(TAG, "onScoreViewShow, has no sing mikeId, return.")
            return
        }
        var role = manager.getSingMikeStateByUid(lastLoginTime)
        if (role == null) {
            role = (-1).toShort()
        }
        // This id is read through roomEventDispatcher, unlike the dispatcher used for the manager
        // above.
        val roomId = roomEventDispatcher?.dataManager?.getGroupTag()?.uGroupId

        PartySingReporter.report(
            role.toShort(),
            0,
            sysMessage.songInfo.songMid,
            sysMessage.scoreInfo.score,
            sysMessage.scoreInfo.scoreRank,
            sysMessage.scoreInfo.supportScore,
            false,
            roomId.toString()
        )
    }

    /**
     * Returns false only when both the current game's index and the requested type lie in 2..3.
     * For example, index 2 with type 3 gives false, while index 1 with type 2, or no game at all,
     * gives true.
     */
    fun canSwitchGameType(gameType: Int?): Boolean {
        if (currentGame == null) {
            return true
        }

        val intRange = IntRange(2, 3)
        val currentIndex = currentGame?.getCurrentIndex()

        val oldType = currentIndex
        val can = currentIndex != null && intRange.contains(oldType)
                && gameType != null && intRange.contains(gameType)
        return !can
    }

    fun isGameInfoEmpty(gameInfo: GameInfo?): Boolean {
        return TextUtils.isEmpty(gameInfo?.strGameId)
    }

    /**
     * Any type other than 1, 2 or 3, or a missing game_info, makes the info unusable, and
     * handleNewGameMsg then clears gameId.
     */
    fun isGameInfoAvailable(gameInfo: GameInfo?): Boolean {
        return if (gameInfo == null || gameInfo.game_info == null) {
            false
        } else gameInfo.uGameType == 1L || gameInfo.uGameType == 2L || gameInfo.uGameType == 3L
    }

    /**
     * True only for a matching index with no room change. A room change always forces a new
     * instance.
     */
    fun isSameGameType(gameType: DatingGameType, isRoomChange: Boolean): Boolean {
        val gameIndex = currentGame?.index?.toLong() == gameType.value
        return gameIndex && !isRoomChange || false
    }

    fun startGame(
        gameType: DatingGameType,
        gameInfo: GameInfo?,
        onMicList: ArrayList<FriendKtvMikeInfo>?,
        isTheSameGame: Boolean,
        isRoomChanged: Boolean,
    ) {
        LogUtil.i(TAG, "startGame，gameType = $gameType  isRoomChange: $isRoomChanged")
        val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
        val context = fragment?.context
        // Without a fragment context no game is built. The toast appears only in debug builds.
        if (context == null) {
            LogUtil.i(TAG, "startGame error: null == fragment.context")
            if (GlobalRuntime.isDebug()) {
                ToastUtils.showShort("游戏异常")
            }
            return
        }
        val isSameType = currentGame?.index?.toLong() == gameType.value
        // The same type in the same room keeps the existing instance, even though the caller still
        // records the new gameId.
        if (isSameType && !isRoomChanged) {
            LogUtil.i(TAG, "startGame，相同的游戏，不需要重新去start!")
            return
        }

        // Resources are released only when a game is being replaced, not on the first start.
        if (currentGame != null) {
            LogUtil.d(TAG, "startGame | is change game")
            getService(PartyLifecycleService::class.java)?.releaseResources()
        } else {
            LogUtil.d(TAG, "startGame | is first start game")
        }

        stopGame(isTheSameGame)

        val type = gameType.value.toInt()
        // canSwitchGameType is evaluated here while the old game is still set, so it compares the
        // old index with the new type.
        getService(RoomVolumeService::class.java)?.applyLevel(type, canSwitchGameType(type))

        // The old index is passed, or -1 when there was no game, before currentGame is replaced.
        notifyRoomTypeChanged(
            currentGame?.index ?: -1,
            type
        )

        var newGame: EvbeRoGame? = null
        // CP builds a new social controller after loading its playlist service. Any type other
        // than CP, KTV or SOLO gets a new KTV controller.
        when (gameType) {
            DatingGameType.CP -> {
                loadService(SocialPlaylistService::class.java)
                newGame = EvbeRoSocialGameController()
            }
            DatingGameType.KTV -> {
                // The KTV and SOLO games are the loaded services themselves. If a service does not
                // implement EvbeRoGame, currentGame becomes null.
                val service: Any? = loadService(PartyLifeService::class.java)
                if (service is EvbeRoGame) {
                    newGame = service
                }
            }
            DatingGameType.SOLO -> {
                val service: Any? = loadService(PartyStateService::class.java)
                if (service is EvbeRoGame) {
                    newGame = service
                }
            }
            else -> {
                newGame = KTVGameController()
            }
        }

        for (listener in gameStateObservers) {
            // The second argument is true when a previous game existed, because currentGame still
            // holds the old instance at this point.
            listener?.onRoomGameTypeChanged(gameType.value.toInt(), currentGame != null, canSwitchGameType(type))
        }

        // The listener is set and the field assigned before onGameCreate, so callbacks raised
        // during creation find this service and the new game.
        newGame?.setOnGameListener(this)
        currentGame = newGame
        newGame?.onGameCreate()
        // The new game gets the mic list at once when game info was passed. handleMicDataUpdated
        // then posts another update that reads the data manager's current list.
        gameInfo?.let { newGame?.onMicListUpdate(it, onMicList ?: ArrayList()) }

        handleMicDataUpdated()
    }

    /**
     * Mute is set to false when the same game id is restarting, and to true otherwise. The plugin
     * is destroyed even when no game was running.
     */
    fun stopGame(isTheSameGame: Boolean) {
        currentGame?.let {
            LogUtil.i(TAG, "stopGame isTheSameGame = $isTheSameGame")
            it.run {
                onMuteChanged(!isTheSameGame)
                onGameReset()

                when (getCurrentIndex()) {
                    1 -> freeService(SocialPlaylistService::class.java)
                    2 -> freeService(PartyLifeService::class.java)
                    3 -> freeService(PartyStateService::class.java)
                    else -> {}
                }
            }
        }

        getService(DorleNixService::class.java)?.destroyPlugin()
    }

    /**
     * 映射游戏面板请求类型与房间类型
     */
    fun mapShowTypeToPartyType(showType: Int): Int {
        // Each panel fromType maps to a room index. An unknown value falls back to 2, the same as
        // KTV.
        return when (showType) {
            DatingGameType.CP.fromType -> 1
            DatingGameType.SOLO.fromType -> 3
            DatingGameType.KTV.fromType -> 2
            else -> 2
        }
    }

    /**
     * 是否跳过游戏切换
     * @param mode 请求切换的房间类型
     * @return 是否跳过
     * */
    fun shouldSkipPartyTypeSwitch(mode: Int): Boolean {
        // The comparison uses the data manager's current game type. With no manager or type, only
        // the permission check remains.
        val roomType = dataManager?.getGameType()?.fromType

        //如果房间类型相同，直接跳过
        if (roomType != null && roomType == mode) {
            return true
        }

        val service = getService(PartyPermissionService::class.java)
        // The switch is skipped when chat is disabled. If the permission service is missing, the
        // switch is allowed.
        if (service != null && !service.isChatEnabled) {
            return true
        }

        return false
    }

    fun updateGameTypeData(gameType: DatingGameType, gameData: GameInfo) {
        val manager = dataManager
        manager?.setGameType(gameType)
        getService(DorleNixService::class.java)?.switchRoomGameType(gameType.value)
    }

    fun updateGameType(gameInfo: GameInfo?) {
        // Acts only when the type differs from the stored one. It writes the type into the room
        // info and the game mode, and for types 1 and 2 re-runs the sound-effect check.
        if (gameInfo != null && gameType != DatingGameType.fromValue(gameInfo.uGameType)) {
            gameType = DatingGameType.fromValue(gameInfo.uGameType)
            val dataManager = dataManager
            val roomInfo = dataManager?.getRoomInfo()
            roomInfo?.uGameType = gameInfo.uGameType
            getService(RoomGameService::class.java)?.setGameMode(gameInfo.uGameType.toInt())
            if (gameInfo.uGameType == 2L || gameInfo.uGameType == 1L) {
                onSoundEffectSettingChange()
            }
        }
    }

    private fun resumeGameIfRunning() {
        if (currentGame != null && currentGame?.isRunning() == true) {
            currentGame?.onGameResume()
        }
    }

    fun notifyRoomTypeChanged(lastGameType: Int, gameType: Int) {
        // Type 1 frees the KTV party service and types 2 and 3 load it. Any other type leaves it
        // as is, and the registry is told in every case.
        when (gameType) {
            1 -> freeService(KtvPartyService::class.java)
            2, 3 -> loadService(KtvPartyService::class.java)
            else -> {}
        }

        serviceRegistry?.onRoomTypeChanged(lastGameType, gameType)
    }

    /**
     * startTime is taken once, at construction, from the monotonic clock since boot.
     */
    class ScoreShowInfo(val mikeSongId: String) {
        val startTime = SystemClock.elapsedRealtime()
    }

    /**
     * The KaraokeSongService calls under the interface's names, handed on to this service's members
     * of the same job: the game-type listeners, the party type by index (the manage page and the
     * more menu pass the chosen type), the mic state from the dispatcher's speak button, the song
     * service refreshed on a role change, the party-type request's params, the current game's
     * pause/resume/start/running state, a song message and the game status.
     */
    override fun addTypeListener(listener: KaraokeSongService.SongTypeListener) =
        registerRoomCoreGameStateChangeObserver(listener)

    override fun removeTypeListener(listener: KaraokeSongService.SongTypeListener) =
        unRegisterRoomCoreGameStateChangeObserver(listener)

    override fun setSongIndex(index: Int) = setLayoutSongIndex(index)

    /**
     * The muted flag is inverted into setSpeakBtnStatus's enable flag, and force is passed as
     * closeSelf.
     */
    override fun setMicMuted(muted: Boolean, force: Boolean) = setSpeakBtnStatus(!muted, force)

    /**
     * release() does not free anything here. It re-runs the sound-effect check, which releases the
     * stage only when the page is gone.
     */
    override fun release() = onSoundEffectSettingChange()

    override fun setExtraParams(params: HashMap<String, String>?) {
        params?.let { checkAndRequestSwitchPartyType(it) }
    }

    override fun resumeSong() = resumeGame()

    override fun pauseSong() {
        currentGame?.onGamePause()
    }

    override fun startSong() {
        currentGame?.startGame()
    }

    override fun isPlaying(): Boolean? = currentGame?.isRunning()

    /**
     * A null message is ignored. Otherwise it goes to the current game as a single-score event,
     * without the mike song id check used for subtype 20.
     */
    override fun setSongData(data: PkMessageBody?) {
        data?.let { onSongSingleScoreShow(it) }
    }

    override fun getSongIndex(): Int? = getVolumeLevel()

    /**
     * This and setLoopPlayback below only log their arguments and change no state.
     */
    override fun removeSong(songId: String?) {
        LogUtil.i(TAG, "removeSong songId:$songId: the room's song list removes its songs itself")
    }

    override fun setLoopPlayback(enable: Boolean) {
        LogUtil.i(TAG, "setLoopPlayback enable:$enable: the room's games play no loop")
    }
}
