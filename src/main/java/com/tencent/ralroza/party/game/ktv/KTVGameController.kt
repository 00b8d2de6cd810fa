/*
 * Runs the KTV game mode of a party room. It builds an area adapter, a mic-area adapter and a
 * song-list controller in onGameCreate. It decodes each incoming GameInfo into a KtvGameInfo,
 * rewrites the room's pendingInfo, and reports state transitions and sing results. It then pushes
 * the new info to the adapters, the data manager and several room services. The last decoded info
 * is kept in lastGameInfo, and later messages are compared against it. onGameCreate must run
 * before the other callbacks can reach the adapters, and onMuteChanged undoes it by destroying the
 * adapters and removing the observers that onGameCreate registered. Most methods first test one
 * bit of SwordSwitches.switches3; when that bit is set and SwordProxy reports isSupported, the
 * method returns at once, or returns the proxy's result.
 */
package com.tencent.ralroza.party.game.ktv

import app.account.AccountFacade
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.audio.GlobalRuntime as AppGlobal
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.common.logic.reportLastSing
import com.tencent.ralroza.party.game.EvbeRoGame
import com.tencent.ralroza.party.ui.game.StageSelectSongBtnState
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.core.helper.FollowSingerGuideHelper
import com.ralroza.party.core.lyric.EvbeRoLyricServiceImpl
import com.ralroza.party.core.song.PartySingReporter
import com.ralroza.party.data.RoomCustomGameInfo
import app.layout3.QuariDorEnterUtil
import event.OnVodAndShowSongListDialogEvent as VodAndShowSongListDialogEvent
import eventbus.dispatch.EventBusFacade
import java.io.File
import java.util.ArrayList
import jce.JceEncoder
import app.party.api.KtvPartyService
import app.party.api.PartyLifeService
import app.login.LoginApi
import mic.MicApplyType
import app.party2.EvbeRoHub
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvSongInfo
import zenriza.GameInfo
import zenriza.KtvGameInfo
import app.party.report.PartyTechReport
import party.room.api.PartyAccompanyService
import party.room.api.PartyAudioService
import party.room.api.PartyCashoutService
import party.room.api.PartyChorusService
import party.room.api.PartyLyricService
import party.room.api.PartyMikeService
import party.room.api.EvbeRoService
import party.room.api.RoomGiftService
import party.room.api.RtcService
import roommessage.PkMessageBody
import immsg.SongInfo2
import service.ServiceLocator
import dating.room.view.DialogManager

/**
 * KTV场景下的游戏处理类，用于处理游戏生命周期中的具体业务逻辑
 */
@MicroService(preLoad = false)
class KTVGameController : EvbeRoGame(), QuariDorSongListController.SongListObserver, PartyLifeService {

    companion object {
        private const val TAG = "KTVGameController"
    }

    /**
     * Last KtvGameInfo decoded in onGameDataUpdate; it is null until the first successful decode.
     * It is the "old" side of the transition report, the reference for the strMikeSongId match in
     * onGameInfoChanged, and it is pushed to the adapters again in onClose.
     */
    private var lastGameInfo: KtvGameInfo? = null
    /**
     * Created in onGameCreate only when a fragment and a dataManager both exist; otherwise it
     * stays null and every call on it is skipped through the safe call.
     */
    private var ktvAreaAdapter: QuariDorKtvAreaAdapter? = null
    private var ktvMicAreaAdapter: QuariDorKtvMicAreaAdapter? = null

    /**
     * Created once by initSongListController and set back to null by releaseSongList, so calls
     * made after teardown do nothing.
     */
    private var songListController: QuariDorSongListController? = null

    /**
     * Set true in onMicListUpdate and false in onMuteChanged; isRunning returns it directly.
     */
    private var running: Boolean = false

    /**
     * Recomputed in onMicListUpdate as true when the current user is on a normal mic or on a mic
     * by uid; it keeps its old value when no dispatcher data manager exists.
     */
    var micReady: Boolean = false

    /**
     * Built in onGameCreate only when dataManager is non-null; lyricObserver feeds it lyric layout
     * changes.
     */
    private var followSingerGuideHelper: FollowSingerGuideHelper? = null

    init {
        // Sets the inherited index before any lifecycle callback runs.
        index = 2
    }

    /**
     * Returns the proxy's result when the switch path applies; otherwise it returns the song-list
     * controller's sing state, which is null before initSongListController or after
     * releaseSongList.
     */
    override val enabledFlag: Boolean? get() {
        val switches3 = SwordSwitches.switches3
        // The bit test isolates one bit of a byte, for example a byte of 0b0000_0010 shifted right
        // by 1 gives 1, and 1 and 1 is 1 > 0, so the proxy is consulted.
        if (switches3 != null && ((switches3[132].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 5858)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean?
            }
        }
        return songListController?.isSingState()
    }

    /**
     * Hides the result view on the area adapter whenever the game is shown again.
     */
    override fun onGameShow() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[129].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5833).isSupported) {
            return
        }
        ktvAreaAdapter?.hideDorleNixResult()
    }

    /**
     * Creates the adapters and the song-list controller, then the guide helper, then registers the
     * lyric and room-message observers; onMuteChanged removes both observers again.
     */
    override fun onGameCreate() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[86].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5491).isSupported) {
            return
        }
        super.onGameCreate()

        // Without a fragment, neither adapter and no song-list controller is made, but the guide
        // helper and both observers are still set up below.
        val fragment = requireFragment()
        if (fragment != null) {
            val dataManager = dataManager
            ktvAreaAdapter = if (dataManager != null) {
                // layoutHolder is force-unwrapped, so a non-null dataManager combined with a null
                // holder throws here.
                QuariDorKtvAreaAdapter(
                    fragment, dataManager, layoutHolder!!, this
                )
            } else {
                null
            }

            val micDataManager = dataManager
            ktvMicAreaAdapter = if (micDataManager != null) {
                QuariDorKtvMicAreaAdapter(fragment, micDataManager, stageHolder!!, this)
            } else {
                null
            }
            // Only the mic-area adapter gets a create call; the area adapter is started later
            // through onStart in onMicListUpdate.
            ktvMicAreaAdapter?.handleCreate()
            LogUtil.d(TAG, "onCreate")

            // initSongListController does nothing when a controller already exists, so repeated
            // creates keep the same instance.
            initSongListController()
        }
        // The helper's callback releases chorus resources while a duet is running; otherwise it
        // restarts the area adapter through onStart.
        followSingerGuideHelper = dataManager?.let {
            FollowSingerGuideHelper(it, guide@{
                val switches = SwordSwitches.switches3
                if (switches != null && ((switches[53].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5231).isSupported) {
                    return@guide
                }
                if (it.isDuetRunning()) {
                    getService(PartyChorusService::class.java)?.releaseChorusResources()
                } else {
                    ktvAreaAdapter?.onStart()
                }
            })
        }
        getService(PartyLyricService::class.java)?.addLyricListener(lyricObserver)
        // Registers imMessageObserver with 115, the same msgType that the observer checks before
        // it reports anything.
        getService(EvbeRoService::class.java)?.addRoomMessageObserver(imMessageObserver, 115)
    }

    /**
     * Passes the bottom-icon and mic-flip flags straight to the mic-area adapter's speak button.
     */
    override fun onVisibilityChanged(showBottomIcons: Boolean, shouldFlipMic: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[126].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(showBottomIcons, shouldFlipMic), this, 5809
            ).isSupported
        ) {
            return
        }
        ktvMicAreaAdapter?.setSpeakBtnStatus(showBottomIcons, shouldFlipMic)
    }

    /**
     * Only calls the base reset; none of this class's own state is cleared here.
     */
    override fun onGameReset() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[89].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5517).isSupported) {
            return
        }
        super.onGameReset()
        LogUtil.d(TAG, "onDestroy")
    }

    /**
     * Starting the game only tells the mic-area adapter that its waiting data changed.
     */
    override fun startGame() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[123].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5790).isSupported) {
            return
        }
        ktvMicAreaAdapter?.onWaitDataChanged()
    }

    /**
     * Central handler for new game data: decode, report the transition, rebuild pendingInfo,
     * optionally report the sing result, then store the info and spread it to the adapters and
     * services.
     */
    override fun onGameDataUpdate(
        gameData: GameInfo, micList: ArrayList<FriendKtvMikeInfo>, message: PkMessageBody?
    ) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[103].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(gameData, micList, message), this, 5626
            ).isSupported
        ) {
            return
        }
        // The base class sees the update before decoding, so its handling runs even when decoding
        // fails below.
        super.onGameDataUpdate(gameData, micList, message)

        LogUtil.i(
            TAG,
            "onNewGameMsg : " + message?.msgInfo?.type + " " + message?.msgInfo?.subType
        )

        // Any exception inside, from decoding or a null field, is only printed, and the rest is
        // skipped, so lastGameInfo keeps its old value.
        try {
            // Decodes the KTV-specific struct from the raw game_info bytes; a null result ends the
            // call with no state change.
            val newGameInfo = JceEncoder.decodeStruct(KtvGameInfo::class.java, gameData.game_info)
            if (newGameInfo == null) {
                LogUtil.d(TAG, "onNewGameMsg -> newGameInfo = $newGameInfo")
                return
            }
            LogUtil.i(
                TAG,
                "onNewGameMsg -> KtvGameInfo:\r\n" + "  uSongState = " + newGameInfo.uSongState + "，strCurSongMikeId = " + newGameInfo.strCurSongMikeId + "，strMuid = " + newGameInfo.strMuid + "，uUid = " + newGameInfo.uUid + "，strSongName = " + newGameInfo.strSongName + ", isDuet = " + newGameInfo.iIsDuet + ", iDuetStatus = " + newGameInfo.iDuetStatus + "" + "  GameInfo:\r\n" + "  strGameId = " + gameData.strGameId + "，strPlayId = " + gameData.strPlayId + ", type = " + message?.msgInfo?.type + ", subType = " + message?.msgInfo?.subType
            )

            // Without a room data manager nothing is reported or stored, and lastGameInfo stays as
            // it was.
            val room = dataManager ?: return
            val lastUSongState = lastGameInfo?.uSongState
            // Maps the old→new uSongState pair to a report code. 3→2 gives -10024 and 1→3 gives
            // -10032. 2→1 gives -10043, while 2→anything else, including 2→2, gives -10042. Every
            // other pair, and a null old state, gives 0.
            val code = when (lastUSongState) {
                3L -> {
                    if (newGameInfo.uSongState == 2L) {
                        -10024
                    } else {
                        0
                    }
                }
                1L -> {
                    if (newGameInfo.uSongState == 3L) {
                        -10032
                    } else {
                        0
                    }
                }
                2L -> {
                    if (newGameInfo.uSongState == 1L) {
                        -10043
                    } else {
                        -10042
                    }
                }
                else -> 0
            }

            // Runs before lastGameInfo is overwritten, so the old mic id and old state come from
            // the previous update.
            PartyTechReport.reportKtvGameStateTransfer(
                roomId = dataManager?.getRoomId(),
                showId = dataManager?.getShowId(),
                oldMicId = lastGameInfo?.strCurSongMikeId,
                oldSongState = lastGameInfo?.uSongState,
                newMicId = newGameInfo.strCurSongMikeId,
                newSongState = newGameInfo.uSongState,
                imType = message?.msgInfo?.type,
                errCode = code
            )

            // In state 1 the pending song comes from the message, unless the message subType is 1
            // or 2; in that case the existing pendingInfo is kept.
            if (newGameInfo.uSongState == 1L) {
                if (message != null) {
                    if (message.msgInfo.subType != 1 && message.msgInfo.subType != 2) {
                        room.pendingInfo = message.songInfo
                    }
                    room.pendingInfo?.run {
                        // A uid of zero or less, or an empty songMid, is filled in from the
                        // decoded game info, so the pending song always names the singer and song
                        // when the game info does.
                        if (uid <= 0L) {
                            uid = newGameInfo.uUid
                        }
                        if (TextUtils.isEmpty(songMid)) {
                            songMid = newGameInfo.strSongMid ?: ""
                        }
                    }
                } else { // 没有消息时兜底手动构造一个SongInfo2信息
                    // With no message, for example the call from onMicListUpdate, the pending song
                    // is built from the game info's uid and songMid alone.
                    room.pendingInfo = SongInfo2().apply {
                        uid = newGameInfo.uUid
                        songMid = newGameInfo.strSongMid ?: ""
                    }
                }
                ktvMicAreaAdapter?.refreshGameInfo(newGameInfo)
                // cyteFen may be null, in which case the gift service call is skipped.
                cyteFen?.getService(RoomGiftService::class.java)?.hideQuadeLio()
            } else {
                // In any state other than 1, pendingInfo is cleared when strMikeSongId is null or
                // empty. Otherwise it is rebuilt from the mike song id, uid, current mike id and
                // song mid.
                if (newGameInfo.strMikeSongId.isNullOrEmpty()) {
                    room.pendingInfo = null
                } else {
                    room.pendingInfo = SongInfo2(
                        newGameInfo.strMikeSongId,
                        newGameInfo.uUid,
                        newGameInfo.strCurSongMikeId,
                        newGameInfo.strSongMid ?: ""
                    )
                }
                // Every update whose state is not 1 asks the RTC service to switch role.
                cyteFen?.getService(RtcService::class.java)?.switchRole()
            }

            LogUtil.d(
                TAG,
                "onNewGameMsg : gameInfo" + " uSongState=" + newGameInfo.uSongState + "\n" + "strMuid=" + newGameInfo.strMuid + "\n" + "iMikeType=" + newGameInfo.iMikeType + "\n" + "strMikeSongId=" + newGameInfo.strMikeSongId + "\n" + "strSongMid=" + newGameInfo.strSongMid + "\n" + "strSongName=" + newGameInfo.strSongName + "\n" + "uUid=" + newGameInfo.uUid + "\n" + "strCurSongMikeId=" + newGameInfo.strCurSongMikeId + "\n" + "uTotalScore=" + newGameInfo.uTotalScore + "\n"
            )

            // muid first takes strMuid, or "" when it is null. When the dispatcher's stream type
            // is not 1, it is replaced by the stream id of the singer's mike info, or "" when that
            // lookup yields null.
            room.pendingInfo?.muid = newGameInfo.strMuid ?: ""
            if (QuariDorEventDispatcher.dispatcher?.dataManager?.getStreamType() != 1) {
                room.pendingInfo?.muid = QuariDorEventDispatcher.dispatcher?.dataManager?.getStreamIdByMikeInfo(
                    QuariDorEventDispatcher.dispatcher?.dataManager?.getAnyMikeInfoByUid(
                        newGameInfo.uUid
                    )
                ) ?: ""
            }
            val loginUid = AccountFacade.loginUid
            // Sing-state reporting only runs for messages of type 117.
            if (message != null && message.msgInfo?.type == 117) {
                // curMode is derived from subType. 1 refreshes the song list and gives -1. 2 gives
                // 2 when the acting user is the logged-in user and 1 otherwise. 5 gives 2.
                // Anything else gives -1, and -1 blocks the report below.
                val curMode =
                    if (message.msgInfo.subType == 1) {
                        songListController?.refreshSongList()
                        -1
                    } else if (message.msgInfo.subType == 2) {
                        val actor = message.msgInfo.actUser
                        if (actor?.uid == AccountFacade.loginUid) {
                            2
                        } else {
                            1
                        }
                    } else if (message.msgInfo.subType == 5) {
                        2
                    } else {
                        -1
                    }
                val lastShowSingInfo = dataManager?.getGameInfoAccessor()?.lastSingInfo
                // finishFlag is true when the new mike song id is not empty and equals the last
                // shown sing's id. When the new id is empty, it is true only for subType 2, when
                // the message song's uid matches the last song owner and that song has not yet
                // been reported finished. Otherwise it is false.
                val finishFlag =
                    if (newGameInfo.strMikeSongId == lastShowSingInfo?.songMikeId && newGameInfo.strMikeSongId?.isEmpty() != true) {
                        true
                    } else if (newGameInfo.strMikeSongId?.isEmpty() == true) {
                        val finishFlagRes =
                            (lastShowSingInfo != null && message.songInfo.uid == lastShowSingInfo.songOwnerUid)
                        message.msgInfo.subType == 2 && finishFlagRes && !(lastShowSingInfo?.hasReportSongFinished ?: false)
                    } else {
                        false
                    }
                // Reports only for a finished song sung by the logged-in user, as owner or chorus
                // partner, with a usable curMode.
                if (finishFlag && ((lastShowSingInfo?.songOwnerUid == loginUid) || (lastShowSingInfo?.chorusPartnerUid == loginUid)) && curMode != -1) {
                    // The mic position falls back to -1 when the data manager has no position for
                    // the user.
                    val position: Short = dataManager?.getSingMikeStateByUid(loginUid) ?: -1
                    PartySingReporter.reportSingState(
                        micPosition = position,
                        curMode = curMode,
                        songId = message.songInfo.songMid,
                        showId = message.payload.payloadLong,
                        micTime = message.payload.payloadInt,
                        stageNum = -1,
                        isAuto = false,
                        groupId = roomEventDispatcher?.dataManager?.getGroupTag()?.uGroupId.toString()
                    )
                }
            }

            // Stored only after the transition report and the finish check, so both compare
            // against the previous update.
            lastGameInfo = newGameInfo
            // The room data, the song-list controller, both adapters, the mic operate state and
            // the KTV and chorus services all receive the same decoded info, in this order.
            room.updateKtvGameInfo(newGameInfo)
            if (newGameInfo.uSongState == 1L) {
                LogUtil.i(
                    TAG,
                    "onNewGameMsg: " + "当前收到的im带的歌曲mid为 " + newGameInfo.strSongMid + ",歌曲名:" + newGameInfo.strSongName + ",演唱者uid:" + newGameInfo.uUid
                )
            }
            if (songListController != null) {
                songListController!!.onGameInfoChanged(newGameInfo)
            }
            updateGameInfo(newGameInfo)
            val roomCustomGameInfo = RoomCustomGameInfo(newGameInfo)
            dataManager?.getMicSongOperateState()?.handleGameInfoChanged(roomCustomGameInfo)
            cyteFen?.getService(KtvPartyService::class.java)
                ?.updateGameInfo(gameData, roomCustomGameInfo)
            cyteFen?.getService(PartyChorusService::class.java)
                ?.updateChorusMikeList(dataManager?.getMicList(), roomCustomGameInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the score only when all of these hold: the update carries the same strMikeSongId as
     * lastGameInfo, a message exists, a mike with the current mike id and 128 is present, and the
     * subType is 7. It then disables the mic. lastGameInfo is not changed here.
     */
    override fun onGameInfoChanged(
        gameData: GameInfo, micList: ArrayList<FriendKtvMikeInfo>?, message: PkMessageBody?
    ) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[129].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(gameData, micList, message), this, 5836
            ).isSupported
        ) {
            return
        }
        try {
            val newGameInfo = JceEncoder.decodeStruct(KtvGameInfo::class.java, gameData.game_info)
            if (newGameInfo == null) {
                LogUtil.d(TAG, "onScoreShow -> newGameInfo = $newGameInfo")
                return
            }
            LogUtil.d(
                TAG,
                "onScoreShow : gameInfo" + " uSongState=" + newGameInfo.uSongState + "\n" + "strMuid=" + newGameInfo.strMuid + "\n" + "strMikeSongId=" + newGameInfo.strMikeSongId + "\n" + "strSongMid=" + newGameInfo.strSongMid + "\n" + "strSongName=" + newGameInfo.strSongName + "\n" + "uUid=" + newGameInfo.uUid + "\n" + "strCurSongMikeId=" + newGameInfo.strCurSongMikeId + "\n" + "uTotalScore=" + newGameInfo.uTotalScore + "\n" + "GameInfo:" + "   " + "strGameId = " + gameData.strGameId + "，strPlayId = " + gameData.strPlayId + ", type = " + message?.msgInfo?.type + ", subType = " + message?.msgInfo?.subType
            )
            if (newGameInfo.strMikeSongId == lastGameInfo?.strMikeSongId && message != null && dataManager?.hasMikeInfoByMikeId(
                    newGameInfo.strCurSongMikeId, 128
                ) == true && message.msgInfo.subType == 7
            ) {
                ktvAreaAdapter?.postScoreShow(message)
                LogUtil.i("KtvScoreTag", "onScoreShow from onScoreShowView, curMikeID=" + newGameInfo.strCurSongMikeId)
                getService(KtvPartyService::class.java)?.setMicEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the raw message body, possibly null, to the area adapter's mic animation.
     */
    override fun onMessageReceived(messageBody: String?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[127].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(messageBody, this, 5822).isSupported) {
            return
        }
        ktvAreaAdapter?.setMicAnimation(messageBody)
    }

    /**
     * Shows a single score only when the event's mikeSongId is non-empty and equals the data
     * manager's current mike song id; a null data manager or a null event ends the call.
     */
    override fun onEvent(event: PkMessageBody?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[121].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(event, this, 5776).isSupported) {
            return
        }
        if (dataManager == null || event == null) return
        if (event.scoreInfo.mikeSongId?.isNotEmpty() == true && event.scoreInfo
                .mikeSongId == dataManager?.getMikeSongId()
        ) {
            ktvAreaAdapter?.onSongSingleScoreShow(event)
        }
    }

    /**
     * Marks the game running before any check, so isRunning is true even when no fragment is
     * alive.
     */
    override fun onMicListUpdate(
        gameData: GameInfo, micList: ArrayList<FriendKtvMikeInfo>
    ) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[99].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(gameData, micList), this, 5600
            ).isSupported
        ) {
            return
        }
        super.onMicListUpdate(gameData, micList)
        running = true

        val curDispatcher = QuariDorEventDispatcher.dispatcher
        val curDataManager = curDispatcher?.dataManager
        val fragment = curDispatcher?.currentFragment()
        if (curDataManager != null) {
            // Readiness and the later start steps use the dispatcher's data manager, not the
            // inherited dataManager field.
            micReady = curDataManager.isSelfOnNormalMic() || curDataManager.isOnMicByUid()
            // fragement需存在且存活，防止异常情况出现
            if (fragment != null && fragment.isAlive) {
                ktvAreaAdapter?.onStart()
                ktvMicAreaAdapter?.handleStart()
                // Passing a null message makes state 1 use the fallback SongInfo2 and skips the
                // type 117 reporting.
                onGameDataUpdate(gameData, micList, null)

                // requireActivity is reached only for an alive fragment; the cashout dialog is
                // shown for that activity.
                notifyActivityStarted(fragment.requireActivity(), curDataManager)
            }
        }
        LogUtil.d(TAG, "onStart")
    }

    /**
     * Delegates to showSongListDialog with the same arguments.
     */
    override fun showPanel(
        showDialog: Boolean, showOptions: Bundle?, tab: Int?
    ) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[96].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(showDialog, showOptions, tab), this, 5572
            ).isSupported
        ) {
            return
        }
        showSongListDialog(showDialog, showOptions, tab)
    }

    /**
     * On exit only the mic adapter is refreshed.
     */
    override fun onGameExit() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[125].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5801).isSupported) {
            return
        }
        ktvMicAreaAdapter?.refreshMicAdapter()
    }

    /**
     * On pause only the mic adapter's user role is refreshed.
     */
    override fun onGamePause() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[126].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5811).isSupported) {
            return
        }
        ktvMicAreaAdapter?.refreshUserRole()
    }

    /**
     * On resume the mic adapter is told its waiting data changed, as in startGame.
     */
    override fun onGameResume() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[127].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5819).isSupported) {
            return
        }
        ktvMicAreaAdapter?.onWaitDataChanged()
    }

    /**
     * Tears the game down: audio tuner, song list, dialog, dispatcher state, adapters, pending
     * song and observers, with running set false.
     */
    override fun onMuteChanged(isMute: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[88].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(isMute, this, 5510).isSupported) {
            return
        }
        super.onMuteChanged(isMute)
        running = false
        releaseAudioTuner()
        releaseSongList()
        showSongListDialog(false)
        QuariDorEventDispatcher.dispatcher?.notifyStateChanged(true, "gameType changed")
        ktvAreaAdapter?.onDestroy()
        ktvMicAreaAdapter?.handleDestroy()
        // Clearing pendingInfo here means the next onGameDataUpdate builds it from scratch.
        dataManager?.pendingInfo = null
        // Removes the two observers registered in onGameCreate, so lyric and message callbacks
        // stop after this.
        getService(PartyLyricService::class.java)?.removeLyricListener(lyricObserver)
        getService(EvbeRoService::class.java)?.removeRoomMessageObserver(imMessageObserver)
        LogUtil.d(TAG, "onStop")
    }

    /**
     * Passes the file and its loop and notify flags to the area adapter, then tells the mic
     * adapter the atmosphere changed.
     */
    override fun onFileReady(file: File?, isLoop: Boolean, notify: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[126].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(file, isLoop, notify), this, 5813
            ).isSupported
        ) {
            return
        }
        ktvAreaAdapter?.showMicFile(file, isLoop, notify)
        ktvMicAreaAdapter?.onAtmosphereChanged()
    }

    /**
     * Shows or hides the area adapter's result view to match the flag.
     */
    override fun onShowChanged(show: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[128].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(show, this, 5832).isSupported) {
            return
        }
        ktvAreaAdapter?.showDorleNixResult(show)
    }

    /**
     * After the base close, refreshes roles and pushes lastGameInfo to both adapters again; that
     * is null when no update was decoded.
     */
    override fun onClose() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[124].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5796).isSupported) {
            return
        }
        super.onClose()
        songListController?.onUserRoleChange()
        ktvMicAreaAdapter?.refreshUserRole()
        updateGameInfo(lastGameInfo)
    }

    /**
     * The only override without a switch check; it reads the flag set by onMicListUpdate and
     * onMuteChanged.
     */
    override fun isRunning(): Boolean {
        return running
    }

    /**
     * Song-list observer callback: the list, possibly null, is stored in the data manager before
     * the mic adapter is told.
     */
    override fun onSongListReceived(songList: ArrayList<FriendKtvSongInfo>?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[125].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(songList, this, 5804).isSupported) {
            return
        }
        this.dataManager?.updateSongList(songList)
        ktvMicAreaAdapter?.onSongListChanged(songList)
    }

    /**
     * Forwards per-user volume levels, keyed by string, to the mic adapter.
     */
    override fun onVolumeChanged(volumeMap: Map<String, Int>) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[128].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(volumeMap, this, 5829).isSupported) {
            return
        }
        ktvMicAreaAdapter?.onVolumeUpdate(volumeMap)
    }

    /**
     * Delegates to hideAudioTuner, which resets the audio service's config.
     */
    private fun releaseAudioTuner() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[90].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5521).isSupported) {
            return
        }
        hideAudioTuner()
    }

    /**
     * Hands the controller a null game info before destroying it, then drops it, so a later
     * initSongListController makes a new one.
     */
    private fun releaseSongList() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[92].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5544).isSupported) {
            return
        }
        songListController?.onGameInfoChanged(null)
        songListController?.onDestroyController()
        songListController = null
    }

    /**
     * Returns the proxy's result when the switch path applies; otherwise true only while the area
     * adapter's score layer is visible, and false when the adapter is null.
     */
    override fun canExit(): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[128].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 5826)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return ktvAreaAdapter?.isScoreLayerVisible() == true
    }

    /**
     * Select-song applies open the song list; select-song and normal applies both report the
     * button state.
     */
    fun handleApplyClick2(applyType: Int, selectSongBtnState: StageSelectSongBtnState) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[97].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(applyType, selectSongBtnState), this, 5578
            ).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "handleApplyClick() applyType = $applyType, selectSongBtnState = $selectSongBtnState")
        if (applyType == MicApplyType.APPLY_SELECT_SONG) {
            tryOpenVodSongList()
        }
        if (applyType == MicApplyType.APPLY_SELECT_SONG || applyType == MicApplyType.APPLY_NORMAL) {
            EvbeRoHub.getPartyReporter().reportSongSelect(selectSongBtnState.getStateForReport())
        }
    }

    /**
     * Enables or disables the audio effect; the completion callback runs onAudioTunerFinished,
     * which asks the song list to show its stop-play dialog.
     */
    override fun showAudioTunerDialog(show: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[90].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(show, this, 5527).isSupported) {
            return
        }
        cyteFen?.getService(PartyAudioService::class.java)?.setEffectEnabled(show) tuner@{
            val switches = SwordSwitches.switches3
            if (switches != null && ((switches[54].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5236).isSupported) {
                return@tuner
            }
            onAudioTunerFinished()
        }
    }

    /**
     * Pushes the info, or null, to both adapters; the adapters that are still null are skipped.
     */
    fun updateGameInfo(gameInfo: KtvGameInfo?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[123].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(gameInfo, this, 5786).isSupported) {
            return
        }
        ktvAreaAdapter?.refreshKtvGameInfo(gameInfo)
        ktvMicAreaAdapter?.refreshGameInfo(gameInfo)
    }

    /**
     * Builds and starts the controller only when none exists; cyteFen and its dataManager are
     * passed even when null.
     */
    private fun initSongListController() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[92].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5539).isSupported) {
            return
        }
        if (songListController == null) {
            songListController = QuariDorSongListController(cyteFen, cyteFen?.dataManager, this)
            songListController?.onCreateController()
        }
    }

    /**
     * After the base release, reports the last sing through the game info accessor with true, when
     * a data manager and an accessor exist.
     */
    override fun onRelease() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[132].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5862).isSupported) {
            return
        }
        super.onRelease()
        dataManager?.run {
            gameInfoAccessor?.let {
                it.reportLastSing(true)
            }
        }
    }

    /**
     * Without a dispatcher nothing happens, not even the login check.
     */
    fun showSongListDialog(show: Boolean, showOptions: Bundle? = null, tab: Int? = null) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[93].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(show, showOptions, tab), this, 5550
            ).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "showSongListDialog showDialog:$show")
        val dispatcher = QuariDorEventDispatcher.dispatcher ?: return
        val hasObb = QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)
            ?.obbSongList?.isNotEmpty() == true

        val hasSelectSongs =
            dispatcher.dataManager.roomMikeSingViewModel.hasSelectSongAlready(AccountFacade.loginUid)
        // Picks the starting tab. An explicit tab always wins. Otherwise 0 when there are no
        // accompaniment songs and the user has not picked a song, else 1. For example, tab null
        // with a non-empty accompaniment list gives 1.
        val initTab =
            if (tab != null) {
                tab
            } else if (!hasObb && !hasSelectSongs) {
                0
            } else { // 已经点过歌的人自动跳 tab1
                1
            }
        // The dialog only opens after login succeeds; when the song-list controller has been
        // released, the runnable does nothing.
        ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin(Runnable {
            val switches = SwordSwitches.switches3
            if (switches != null && ((switches[54].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5239).isSupported) {
                return@Runnable
            }
            songListController?.showLayoutWithArgs(show, initTab, showOptions)
        }, false, 2, 1132)
    }

    /**
     * Opens song selection only when mic control is allowed; otherwise it logs and shows the
     * low-device toast.
     */
    private fun tryOpenVodSongList() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[98].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5590).isSupported) {
            return
        }
        if (QuariDorEnterUtil.canGetMicControl()) {
            // The event is posted only when the mike service's interception calls back and a
            // fragment activity is still available.
            cyteFen?.getService(PartyMikeService::class.java)?.handleChooseSongIntercept(callback = vod@{
                val switches = SwordSwitches.switches3
                if (switches != null && ((switches[55].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(it, this, 5242).isSupported) {
                    return@vod
                }
                if (requireFragmentActivity() != null) {
                    EventBusFacade.postEvent(
                        VodAndShowSongListDialogEvent(true, 0)
                    )
                }
            })
        } else {
            LogUtil.e(TAG, "cannot apply mic cause low phone.")
            DialogManager.showToast(
                AppGlobal.getResources().getString(com.belrinor.singpal.R.string.ktv_low_machine_apply_mic_tips)
            )
        }
    }

    /**
     * Called when the audio effect dialog finishes; asks the song list to show its stop-play
     * dialog.
     */
    override fun onAudioTunerFinished() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[91].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5533).isSupported) {
            return
        }
        songListController?.showStopPlayDialog()
    }

    /**
     * Shows the cashout dialog for the given activity, which may be null.
     */
    fun notifyActivityStarted(activity: FragmentActivity?, dataManager: QuariDorDataManager?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[102].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(activity, dataManager), this, 5621).isSupported) {
            return
        }
        QuariDorEventDispatcher.getService(PartyCashoutService::class.java)?.showCashoutDialog(activity)
    }

    /**
     * Hiding the tuner resets the audio service's configuration; cyteFen being null skips it.
     */
    override fun hideAudioTuner() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[90].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 5524).isSupported) {
            return
        }
        cyteFen?.getService(PartyAudioService::class.java)?.resetAudioConfig()
    }

    /**
     * Reports an automatic sing state, with mode 1 and isAuto true, for message type 115 subType
     * 5. It does so only when the room is a duet, the message's mike_type extension is "128" and
     * the affected user is the logged-in user.
     */
    val imMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomSysMessage: PkMessageBody) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[55].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(roomSysMessage, this, 5244).isSupported) {
                return
            }
            if (roomSysMessage.msgType == 115 && roomSysMessage.msgSubType == 5) {
                val uid = AccountFacade.loginUid
                // mike_type is compared as the string "128", so a missing extension map or key
                // never matches.
                val shouldReport = dataManager?.isDuet() == true && roomSysMessage.msgInfo.mapExt?.get("mike_type") == "128" && roomSysMessage.msgInfo.effectUser?.uid == uid
                if (shouldReport) {
                    val position: Short = dataManager?.getSingMikeStateByUid(uid) ?: -1
                    PartySingReporter.reportSingState(
                        micPosition = position,
                        curMode = 1,
                        songId = roomSysMessage.songInfo.songMid,
                        showId = roomSysMessage.payload.payloadLong,
                        micTime = roomSysMessage.payload.payloadInt,
                        stageNum = -1,
                        isAuto = true,
                        groupId = dataManager?.getGroupTag()?.uGroupId.toString()
                    )
                }
            }
        }
    }

    /**
     * Forwards lyric layout changes, given as the right count and words per line, to the
     * follow-singer guide helper, which may be null.
     */
    val lyricObserver = object : EvbeRoLyricServiceImpl.LyricLayoutListener {
        override fun onLyricLayoutChanged(rightCount: Int, wordPerLine: Int) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[53].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(rightCount, wordPerLine),
                    this,
                    5230
                ).isSupported
            ) {
                return
            }
            followSingerGuideHelper?.receiveLyricUpdateTime(rightCount, wordPerLine)
        }
    }
}
