package com.ralroza.party.chorus

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.account.AccountFacade
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.createViewHolders
import com.ralroza.party.business.accompany.RoomAccompanyDownloadObserver
import com.ralroza.party.chorus.config.EvbeRoChorusConfigParse
import com.ralroza.party.chorus.config.SingerConfigListener
import com.ralroza.party.chorus.controller.AdvanceRoomChorusController
import com.ralroza.party.chorus.dialog.EvbeRoChorusRequestDialog
import com.ralroza.party.chorus.controller.RoomChorusController
import com.ralroza.party.chorus.controller.ZegoRoomChorusController
import com.ralroza.party.chorus.lyric.LyricHeadCallback
import com.ralroza.party.core.lyric.LyricSongInfo
import com.ralroza.party.data.RoomCustomGameInfo
import com.tencent.karaoke.common.notedata.LyricPack
import java.util.concurrent.CopyOnWriteArrayList
import party.room.api.PartyAccompanyService
import party.room.api.PartyChorusService
import party.room.api.PartyMikeService
import rtc.data.QualityStats
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvMikeList
import chorus.report.PartyChorusReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.party.chorus.viewholder.ChorusStageAreaViewHolder
import com.belrinor.singpal.R
import app.party2.EvbeRoHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.NetResponse
import zenriza.FriendKtvDuetApplyReq
import zenriza.FriendKtvDuetApplyRsp
import zenriza.FriendKtvRoomInfo
import zenriza.FriendKtvDuetApplyListReq
import zenriza.FriendKtvDuetApplyListRsp
import zenriza.FriendKtvDuetConfirmReq
import zenriza.FriendKtvDuetConfirmRsp
import zenriza.FriendKtvDuetStatusSyncReq
import zenriza.FriendKtvDuetStatusSyncRsp
import zenriza.FriendKtvGameOprSongReq
import zenriza.emDuetStatus
import zenriza.emFriendKtvSongState
import kotlinx.coroutines.Job
import com.lordaren.module.network.response.ResultException
import com.ralroza.party.chorus.data.ApplyDuetSimpleUser
import com.ralroza.party.chorus.dialog.EvbeRoChorusModeDialog

@Suppress("EXPERIMENTAL_API_USAGE")
internal class EvbeRoChorusServiceImpl : AbsEvbeRoService(), PartyChorusService {

    // 语音房合唱的场景下永远返回true
    private object PartyChorusStrategy : () -> Boolean {
        /**
         * Ignores all state and always answers true.
         */
        override fun invoke() = true
    }

    private suspend inline fun collectEnterMatching(
        flow: Flow<NetResponse<*>>, strMikeSongId: String, strSongMid: String
    ) = flow.collect {
        LogUtil.d("EvbeRoChorusServiceImpl", "enterChorusMatchingState collectResult strMikeSongId:$strMikeSongId")
        PartyChorusReporter.reportChorusMatching(strSongMid, strMikeSongId, 0, "")
    }

    // 此处处于主线程
    private class ApplyJoinResultCollector(
        private val sense: Int,
        private val strMajorMikeSongId: String,
        private val impl: EvbeRoChorusServiceImpl,
        private val toUid: Long?,
        private val strSongMid: String,
        private val callback: ((Int, Int) -> Unit)?
    ) : FlowCollector<NetResponse<*>> {

        override suspend fun emit(value: NetResponse<*>) {
            ToastUtils.showShortRes(R.string.party_room_chorus_apply_success)
            EvbeRoHub.reporter().reportApplyJoin(
                sense, strMajorMikeSongId,
                if (impl.currentGameInfo?.strMikeSongId == strMajorMikeSongId) {
                    2
                } else {
                    1
                }, toUid, strSongMid
            )

            LogUtil.d(
                "EvbeRoChorusServiceImpl", "applyJoinRoomChorus collectResult strMikeSongId:$strMajorMikeSongId"
            )

            impl.mikeSongChorusSelect[strMajorMikeSongId] = true
            callback?.invoke(0, 0)

            val holder = impl.stageAreaViewHolder.get() as? ChorusStageAreaViewHolder
            holder?.setSoloSwitch(true)

            impl.runTryInitDownloadAccompany(RoomObbSongData(strSongMid),
                impl.singerDownloadObserver,
                2)
        }
    }

    private class ApplyJoinCallback(
        private val currentRoomInfo: FriendKtvRoomInfo, // 当前房间信息，房间id、showid 需要
        private val strMajorMikeSongId: String,
        private val callback: ((Int, Int) -> Unit)?,
        private val impl: EvbeRoChorusServiceImpl,
        private val sense: Int,
        private val toUid: Long?,
        private val strSongMid: String
    ) : (Int, String?) -> Unit {

        override fun invoke(errorCode: Int, errorMsg: String?) {
            LogUtil.d(
                "EvbeRoChorusServiceImpl",
                "applyJoinRoomChorus errCode:$errorCode errMsg:$errorMsg"
            )

            // 申请成功，请求RPC
            if (errorCode == 0) {
                // The duet request is sent only when errorCode is 0; any other code is just logged
                // and the callback is never invoked.
                val request = FriendKtvDuetApplyReq(
                    currentRoomInfo.strRoomId, currentRoomInfo.strShowId, strMajorMikeSongId
                )

                val flow = NetClientHolder.client.request("friend_ktv.duet_apply", request)
                    .response(FriendKtvDuetApplyRsp::class.java).catchResult { e ->
                        LogUtil.e("EvbeRoChorusServiceImpl", "applyJoinRoomChorus catchResult error:$e")

                        ToastUtils.showShort(e.errorMsg)
                        // Failure reports (0, errorCode) to the callback; success reports (0, 0).
                        callback?.invoke(0, e.errorCode)
                        // 申请合唱失败，更新合唱中的sing
                        if (e.errorCode == -24749) {
                            // For this one error code the song is still marked selected and the
                            // solo switch turned on, as on success, after the callback has already
                            // received the error code.
                            impl.mikeSongChorusSelect[strMajorMikeSongId] = true
                            val holder = impl.stageAreaViewHolder.get() as? ChorusStageAreaViewHolder
                            holder?.setSoloSwitch(true)

                        }
                    }
                // Collection runs on Main because the collector shows toasts and touches the stage
                // view holder; this callback itself returns before the request finishes.
                GlobalScope.launch(Dispatchers.Main) {
                    flow.collect(
                        ApplyJoinResultCollector(
                            sense, strMajorMikeSongId, impl, toUid, strSongMid, callback
                        )
                    )
                }
            }
        }
    }

    // ---- The service's state: the room's chorus game info, the chorus engine and its listeners ----

    /** The chorus game info last set (setChorusGameInfo, showChorusPanel, the song start/stop). */
    var currentGameInfo: RoomCustomGameInfo? = null
        private set

    /** The mike songs this user applied to join, by mike song id. */
    val mikeSongChorusSelect = HashMap<String, Boolean>()

    /** The chorus stage's view holder, resolved while the room page lives. */
    val stageAreaViewHolder by lazy { createViewHolders(ChorusStageAreaViewHolder::class) }

    private val chorusListeners = CopyOnWriteArrayList<ChorusMikeListener>()
    private val configParse = EvbeRoChorusConfigParseFactory()

    /** The engine that syncs the two singers' parts (over RTC custom messages), while a chorus runs. */
    private var chorusController: RoomChorusController? = null

    private var segmentType = 0

    /** The users who applied to sing the current mike song with this user, as the stage lists them. */
    val applyDuetUsers = ArrayList<ApplyDuetSimpleUser>()

    /** A chorus song's accompaniment download, by song mid. */
    class AccompanyDownloadState {
        var isDownloadComplete = false
    }

    val accompanyDownloadStates = HashMap<String, AccompanyDownloadState>()

    /** The songs this user is adding (their accompaniment downloading), by song mid. */
    private val addingSongManager = AddingSongManager()

    fun getAddingSongManager(): AddingSongManager = addingSongManager

    /** The join's wait for the chorus singer's accompaniment, and the major singer's wait for the partner's join. */
    private var jobChorusWaitingAccompany: Job? = null
    private var jobForWaitingChorusSyncState: Job? = null

    /** The chorus singer's accompaniment downloads. */
    val singerDownloadObserver: RoomAccompanyDownloadObserver = RoomAccompanySingerDownloadObserver(this)

    /** The accompaniment of a song this user adds: once downloaded, the song is added to the room's list. */
    private val majorDownloadObserver: RoomAccompanyDownloadObserver = object : RoomAccompanyDownloadObserver {
        override fun onDownloadQueued(roomObbSongData: RoomObbSongData, type: Int) {
            addingSongManager.onAddSongFlowStart(roomObbSongData, type)
        }

        override fun onLoadProgress(roomObbSongData: RoomObbSongData, progress: Float) {
            LogUtil.d(TAG, "major accompany ${roomObbSongData.strSongMid} progress $progress")
        }

        override fun onDownloadSuccess(roomObbSongData: RoomObbSongData, type: Int) {
            accompanyDownloadStates[roomObbSongData.strSongMid]?.isDownloadComplete = true
            getService(PartyAccompanyService::class.java)
                ?.unregisterOnSongAccompanyDownloadObserver(roomObbSongData.strSongMid, this)
            PartyChorusReporter.reportAccompanyDownloadResult(roomObbSongData.strSongMid, true, 0, "")
            onRoomAccompanyMajorDownloadComplete(roomObbSongData)
        }

        override fun onDownloadError(roomObbSongData: RoomObbSongData, errorCode: Int, errorMsg: String?) {
            LogUtil.e(TAG, "major accompany ${roomObbSongData.strSongMid} failed $errorCode $errorMsg")
            getService(PartyAccompanyService::class.java)
                ?.unregisterOnSongAccompanyDownloadObserver(roomObbSongData.strSongMid, this)
            addingSongManager.onAddSongFinished(roomObbSongData.strSongMid, "onDownLoadError")
            PartyChorusReporter.reportAccompanyDownloadResult(roomObbSongData.strSongMid, true, errorCode, errorMsg)
            onRoomAccompanyMajorDownloadError()
        }
    }

    /** Starts downloading a chorus song's accompaniment (chorusType as the accompany service takes it), with its observer. */
    fun runTryInitDownloadAccompany(song: RoomObbSongData, observer: RoomAccompanyDownloadObserver, chorusType: Int) {
        val accompany = getService(PartyAccompanyService::class.java) ?: return
        accompanyDownloadStates[song.strSongMid] = AccompanyDownloadState()
        accompany.registerOnSongAccompanyDownloadObserver(song.strSongMid, observer)
        accompany.playObbSong(song, chorusType)
    }

    /** The accompaniment of a song this user adds is ready: the song goes into the room's list (a duet when it was chosen as one). */
    fun runTryInvokeAddSongByMajor(song: RoomObbSongData, reason: String) {
        val mid = song.strSongMid
        val isDuet = addingSongManager.addingSongs[mid] == 1
        val viewModel = dataManager?.roomMikeSingViewModel
        LogUtil.i(TAG, "tryInvokeAddSongByMajor $mid duet=$isDuet reason=$reason")
        if (viewModel == null) {
            addingSongManager.onAddSongFinished(mid, "noViewModel")
            return
        }
        viewModel.roomSingRequestAddSong(mid, null, isDuet, false, {
            // The song leaves the adding list once the room's list holds it.
            addingSongManager.onAddSongFinished(mid, reason, true)
            viewModel.roomSingSyncSongList()
        }, { code, _ ->
            addingSongManager.onAddSongFinished(mid, "addSongFailed:$code")
        })
    }

    fun runIsValidMikeSongId(strMikeSongId: String?): Boolean = !strMikeSongId.isNullOrEmpty()

    /** This user's songs with their duet requests: the current song's applicants on the stage, the first applicant and count on the bottom bar. */
    fun runFetchDuetRequestInfo(reason: String) {
        val manager = dataManager ?: return
        manager.roomMikeSingViewModel.roomSingSyncMySongList(reason, FetchMySongListAndDuetRequestHandler(manager, this))
    }

    /** The users who applied to sing a mike song with this user. */
    fun runFetchDuetApplyList(strMikeSongId: String?) {
        val roomInfo = dataManager?.getRoomInfo() ?: return
        val request = FriendKtvDuetApplyListReq(roomInfo.strRoomId, roomInfo.strShowId, strMikeSongId)
        val errorHandler = FetchDuetApplyListErrorHandler()
        val flow = NetClientHolder.client.request("friend_ktv.duet_apply_list", request)
            .responseFlow(FriendKtvDuetApplyListRsp::class.java)
            .catchResult { e: ResultException -> errorHandler(e) }
        mainScope.launch { DuetApplyListCollectAction(flow, this@EvbeRoChorusServiceImpl)() }
    }

    /** The major singer, on the mike, opens its song to applicants (the chorus matching state). */
    fun enterChorusMatchingState(strMikeSongId: String?, strSongMid: String?) {
        val roomInfo = dataManager?.getRoomInfo() ?: return
        val mikeSongId = strMikeSongId ?: ""
        val songMid = strSongMid ?: ""
        val errorHandler = EnterChorusMatchingErrorHandler(songMid, mikeSongId)
        val flow = NetClientHolder.client.request("friend_ktv.duet_confirm", FriendKtvDuetConfirmReq(roomInfo.strRoomId, roomInfo.strShowId, mikeSongId))
            .responseFlow(FriendKtvDuetConfirmRsp::class.java)
            .catchResult { e: ResultException -> errorHandler(e) }
        mainScope.launch { collectEnterMatching(flow, mikeSongId, songMid) }
    }

    /** The chorus song goes on as a solo of its major singer. */
    private fun handleSwitchSolo(info: RoomCustomGameInfo) {
        val viewModel = dataManager?.roomMikeSingViewModel ?: return
        val req = FriendKtvGameOprSongReq().apply {
            uState = emFriendKtvSongState._FRIEND_KTV_SONG_STATE_DUET_TO_SOLO.toLong()
            strMikeId = dataManager?.getSingMikeInfoByUid(info.uUid)?.strMikeId
            strMikeSongId = info.strMikeSongId
            strMid = info.strSongMid
            strReason = "switchSolo"
        }
        viewModel.roomSingRequestOperateSongState(req, SwitchSoloSuccessCallback(info), SwitchSoloFailureCallback(info))
    }

    /** The chorus is available to join: a duet song waiting for its matched partner, and this user is that partner. */
    fun runIsChorusAvailable(): Boolean {
        val info = currentGameInfo ?: return false
        return info.isDuet() == 1 && info.iDuetStatus == emDuetStatus._DUET_STATUS_WAITING_READY && info.isChorusApplySinger()
    }

    /**
     * The matched partner joins: with its accompaniment downloaded it goes on the mike and tells the
     * server its accompaniment is ready, else it tells the server it could not get it.
     */
    fun runHandleInnerSyncJoinRoomChorus(info: RoomCustomGameInfo?, reason: String) {
        runReleaseJobChorusWaitingAccompany(reason)
        val gameInfo = info ?: return
        val downloaded = accompanyDownloadStates[gameInfo.strSongMid ?: ""]?.isDownloadComplete == true
        LogUtil.i(TAG, "handleInnerSyncJoinRoomChorus ${gameInfo.strMikeSongId} downloaded=$downloaded reason=$reason")
        val mike = getService(PartyMikeService::class.java)
        if (downloaded && mike != null) {
            mike.requestMikeOnWithStateByMyself(dataManager?.getSelfSingMikeInfo()?.strMikeId ?: "", 128, false,
                SyncJoinRoomChorusFailureCallback(this, gameInfo))
        } else {
            runSyncJoinRoomChorusDirect(gameInfo.strMikeSongId, 0)
        }
    }

    /** Tells the server whether this partner's accompaniment is ready (1) or not (0); the answer sets the singing volumes. */
    fun runSyncJoinRoomChorusDirect(strMikeSongId: String?, accompanyResult: Int) {
        val roomInfo = dataManager?.getRoomInfo() ?: return
        val request = FriendKtvDuetStatusSyncReq(roomInfo.strRoomId, roomInfo.strShowId, strMikeSongId ?: "", accompanyResult)
        val flow = NetClientHolder.client.request("friend_ktv.duet_status_sync", request)
            .responseFlow(FriendKtvDuetStatusSyncRsp::class.java)
            .catchResult { e: ResultException -> logSyncJoinRoomChorusError(e) }
        mainScope.launch { collectVolumeUpdates(flow, accompanyResult, strMikeSongId) }
    }

    fun runReleaseJobChorusWaitingAccompany(reason: String) {
        jobChorusWaitingAccompany?.let {
            LogUtil.d(TAG, "releaseJobChorusWaitingAccompany $reason")
            it.cancel()
        }
        jobChorusWaitingAccompany = null
    }

    fun runReleaseJobForWaitingChorusSyncState(reason: String) {
        jobForWaitingChorusSyncState?.let {
            LogUtil.d(TAG, "releaseJobForWaitingChorusSyncState $reason")
            it.cancel()
        }
        jobForWaitingChorusSyncState = null
    }

    private fun selfUid(): Long = AccountFacade.instance.lastLoginTime

    private fun partnerUid(info: RoomCustomGameInfo?): Long = info?.vctDuetUserInfo?.firstOrNull()?.uUid ?: 0L

    /** The engine for this room's chorus plan: the ZEGO mixed stream on ZEGO rooms, else the advancing switch. */
    private fun obtainController(): RoomChorusController {
        chorusController?.let { return it }
        val listeners: MutableList<ChorusMikeListener?> = ArrayList(chorusListeners)
        val controller = if (isZegoChorusPlanType(true)) {
            ZegoRoomChorusController(configParse, dataManager?.getRoomId() ?: "", chorusListeners.toList())
        } else {
            AdvanceRoomChorusController(configParse, true, 2, listeners)
        }
        chorusController = controller
        return controller
    }

    // ---- PartyChorusService ----

    override fun applyJoinRoomChorus(strMajorMikeSongId: String?, strSongMid: String, sense: Int, toUid: Long?, callback: ((Int, Int) -> Unit)?) {
        val roomInfo = dataManager?.getRoomInfo()
        if (roomInfo == null || strMajorMikeSongId.isNullOrEmpty()) {
            LogUtil.e(TAG, "applyJoinRoomChorus ignore, roomInfo=$roomInfo mikeSongId=$strMajorMikeSongId")
            callback?.invoke(0, -1)
            return
        }
        val join = ApplyJoinCallback(roomInfo, strMajorMikeSongId, callback, this, sense, toUid, strSongMid)
        // The microphone permission is asked first; the duet request goes out once it is granted.
        val activity = requireFragmentActivity()
        if (activity == null) {
            callback?.invoke(0, -1)
            return
        }
        mainScope.launch { handleChorusJoinRequestPermission(activity, join) }
    }

    override fun setChorusMicEnabled(enabled: Int, skipValidation: Boolean) {
        LogUtil.i(TAG, "setChorusMicEnabled roomType=$enabled changed=$skipValidation")
        // A change of room type ends the chorus the engine was running for the old room.
        if (skipValidation) {
            releaseChorusResources()
        }
    }

    override fun onChorusMikeChanged(newMike: FriendKtvMikeInfo, oldMike: FriendKtvMikeInfo, playback: LyricHeadCallback) {
        // The two singers' heads are put on the lyric lines each sings; the engine goes on once they are.
        RoomChorusLyricHeadControllerFactory().loadChorusHeads(newMike, oldMike, configParse, playback)
    }

    override fun updateChorusMikeList(musicId: FriendKtvMikeList?, activeChorusMikeList: RoomCustomGameInfo) {
        currentGameInfo = activeChorusMikeList
        chorusListeners.forEach { it.onSingerUidChanged(activeChorusMikeList.uUid) }
        val info = activeChorusMikeList
        if (info.isDuet() != 1) {
            runReleaseJobForWaitingChorusSyncState("notDuet")
            return
        }
        stageAreaViewHolder.obtainHolder()?.onChorusStateChanged(info.iDuetStatus, info)
        // The major singer waits for the partner's join while the partner readies; past the
        // state's time the song goes on as a solo.
        if (info.isChorusMajorSinger() && info.iDuetStatus == emDuetStatus._DUET_STATUS_WAITING_READY) {
            if (jobForWaitingChorusSyncState == null) {
                val waitingSecond = info.iDuetStatusContinueSec.toLong()
                jobForWaitingChorusSyncState = mainScope.launch { launchJobForWaitingChorusSyncState(waitingSecond) }
            }
        } else {
            runReleaseJobForWaitingChorusSyncState("duetStatus:${info.iDuetStatus}")
        }
        if (info.isChorusMajorSinger() && info.iDuetStatus == emDuetStatus._DUET_STATUS_WAITING_MATCH) {
            runFetchDuetApplyList(info.strMikeSongId)
        }
    }

    override val chorusMode: Int
        get() = chorusController?.getPlanType() ?: 0

    override val chorusSingRole: String?
        get() {
            val info = currentGameInfo ?: return null
            if (info.isDuet() != 1) return null
            chorusController?.getCurChorusSingRole()?.takeIf { it == "A" || it == "B" }?.let { return it }
            return when (selfUid()) {
                info.uUid -> "A"
                partnerUid(info) -> "B"
                else -> null
            }
        }

    override fun isMikeSongInChorus(strMikeSongId: String?): Boolean =
        !strMikeSongId.isNullOrEmpty() && mikeSongChorusSelect[strMikeSongId] == true

    override val chorusSegmentIndex: Int
        get() {
            val time = getService(PartyAccompanyService::class.java)?.currentPlayPosition?.toLong() ?: return -1
            return configParse.partInfos.indexOfFirst { time >= it.startTime && time < it.endTime }
        }

    override fun addChorusListener(position: ChorusMikeListener) {
        if (!chorusListeners.contains(position)) chorusListeners.add(position)
    }

    override fun removeChorusListener(position: ChorusMikeListener) {
        chorusListeners.remove(position)
    }

    override fun loadChorusNoteData(height: LyricPack?, until: String, duration: SingerConfigListener) {
        configParse.startParseChorusConfig(height, until, duration)
    }

    override fun isInPartyChorusMode(includeSoloMode: Boolean): Boolean {
        val manager = dataManager ?: return false
        return manager.isDuetRunning() || (includeSoloMode && manager.isSoloGameType() && currentGameInfo?.isDuet() == 1)
    }

    override fun playChorusObb(playbackDurationMs: RoomObbSongData, playbackDuration: Boolean) {
        // The user's own song: a duet (1) or a solo (0); a join's download (2) goes through applyJoinRoomChorus.
        runTryInitDownloadAccompany(playbackDurationMs, majorDownloadObserver, if (playbackDuration) 1 else 0)
    }

    override fun isZegoChorusPlanType(includeSoloMode: Boolean): Boolean =
        isInPartyChorusMode(includeSoloMode) && dataManager?.getStreamType() == 4

    override fun releaseChorusResources() {
        chorusController?.onRelease()
        chorusController = null
    }

    override fun onStatistics(qualityStats: QualityStats?) {
        chorusController?.onStatistics(qualityStats)
    }

    override fun onPlayerRecAudioSideInfo(quality: String?, until: ByteArray?) {
        chorusController?.onPlayerRecAudioSideInfo(quality, until)
    }

    override fun onReceiveCustomMsg(quality: String, until: ByteArray?, networkDelay: Int, playbackDuration: Int) {
        chorusController?.onReceiveCustomMsg(quality, until, networkDelay, playbackDuration)
    }

    override fun onReceiveSeiMsg(roomUID: String, data: ByteArray?) {
        chorusController?.onPlayerRecAudioSideInfo(roomUID, data)
    }

    override fun pushChorusAudio(quality: String, until: ByteArray) {
        LogUtil.d(TAG, "pushChorusAudio $quality ${until.size}")
    }

    override fun isChorusSongPlaying(songMid: String): Boolean {
        val info = currentGameInfo ?: return false
        return info.isDuet() == 1 && info.strSongMid == songMid && dataManager?.isDuetRunning() == true
    }

    override fun isChorusUser(uid: Long): Boolean {
        val info = currentGameInfo ?: return false
        return info.isDuet() == 1 && (info.uUid == uid || info.containsChorusSinger(uid))
    }

    override fun attachChorusView(viewGroup: ViewGroup) {
        val info = currentGameInfo ?: dataManager?.getGameInfoAccessor() as? RoomCustomGameInfo ?: return
        stageAreaViewHolder.obtainHolder()?.loadTargetChorusLayout(viewGroup, info)
    }

    /** The chorus goes on as a solo: asked by the major singer (0), at the end of matching (1), or when the partner never joined (2). */
    override fun setChorusGameInfo(gameInfo: RoomCustomGameInfo?, changeToSolo: Int, logInfo: String) {
        LogUtil.i(TAG, "setChorusGameInfo changeToSolo=$changeToSolo from $logInfo")
        runReleaseJobForWaitingChorusSyncState(logInfo)
        val info = gameInfo ?: return
        currentGameInfo = info
        handleSwitchSolo(info)
    }

    override fun showChorusPanel(viewGroup: ViewGroup, value: RoomCustomGameInfo) {
        currentGameInfo = value
        stageAreaViewHolder.obtainHolder()?.loadTargetChorusLayout(viewGroup, value)
    }

    /**
     * The major singer's song is about to be sung as a duet: singing goes on the mike and opens the
     * song to applicants, refusing (or letting the countdown run out) sings it alone.
     */
    override fun showRoomChorusReadyDialog(value: RoomCustomGameInfo, readyStatus: Boolean) {
        currentGameInfo = value
        val activity = requireFragmentActivity() ?: return
        val dialog = EvbeRoChorusModeDialog(activity, if (readyStatus) 1 else 0, value.strMikeSongId, value.strSongMid, value.iDuetStatusContinueSec)
        dialog.anchorUid = value.uUid
        dialog.anchorTimestamp = value.uHeadTimestamp
        dialog.setChorusModeListener(object : EvbeRoChorusModeDialog.ChorusModeListener {
            override fun onSingClicked(dialogMode: Int, mikeSongId: String?, songMid: String?, singScoreEnable: Boolean) {
                val onMike = RoomChorusDialogClickSure(this@EvbeRoChorusServiceImpl, mikeSongId, songMid)
                getService(PartyMikeService::class.java)?.requestMikeOnWithStateByMyself(
                    dataManager?.getSelfSingMikeInfo()?.strMikeId ?: "", 128, false, onMike
                ) ?: onMike(-1, "no mike service")
            }

            override fun onRefuseClicked(dialogMode: Int, mikeSongId: String?, songMid: String?, singScoreEnable: Boolean) {
                setChorusGameInfo(value, 0, "chorusDialogRefuse")
            }

            override fun onCancelConfirmed(dialogMode: Int, mikeSongId: String?, songMid: String?) {
                songMid?.let { getService(PartyAccompanyService::class.java)?.selectSongById(it) }
            }

            override fun onRoomChorusDialogDismiss(dialogMode: Int, mikeSongId: String?, songMid: String?, singScoreEnable: Boolean, forceDismiss: Boolean) {
                if (forceDismiss) {
                    setChorusGameInfo(value, 1, "chorusDialogTimeout")
                }
            }
        })
        dialog.show()
    }

    override val chorusStartTime: Long
        get() = chorusController?.getCurChorusSingUid() ?: 0L

    /** The seconds the duet state has run, from its server timestamp: QuariDorChorusLayout counts the match down by it. */
    override val chorusUid: Long
        get() = currentGameInfo?.uDuetStatusTimestamp?.takeIf { it > 0L }
            ?.let { (System.currentTimeMillis() / 1000 - it).coerceAtLeast(0L) } ?: 0L

    override fun addChorusScoreObserver(observer: Observer<in HashMap<String, Int>>) {
        addingSongManager.myAddingSongObservable.observeForever(observer)
    }

    override fun removeChorusScoreObserver(observer: Observer<in HashMap<String, Int>>) {
        addingSongManager.myAddingSongObservable.removeObserver(observer)
    }

    override fun onChorusProgress(duration: Any, diff: Long, currentTimeMs: Long) {
        chorusController?.songStateChange(duration, diff, currentTimeMs)
    }

    override val chorusStatus: Int
        get() = currentGameInfo?.iDuetStatus ?: 0

    override val chorusSongMid: String
        get() = currentGameInfo?.strSongMid ?: ""

    override val chorusRoomId: Long
        get() = currentGameInfo?.uDuetStatusTimestamp ?: 0L

    override val lyricManager: LyricSongInfo
        get() = chorusController?.getWatchLyricSyncInfo() ?: LyricSongInfo()

    override fun setChorusSegment(type: Int) {
        segmentType = type
    }

    override val chorusConfigs: ArrayList<EvbeRoChorusConfigParse.PartInfo>
        get() = configParse.partInfos

    override fun sendChorusMsg(msg: String?, type: String?) {
        // The major singer opens the list of the users who applied to join its mike song (msg),
        // of that song (type), while matching, to agree to one.
        val activity = requireFragmentActivity() ?: return
        EvbeRoChorusRequestDialog(activity, dataManager, msg, type, true).show()
    }

    override val chorusScoreMap: Map<String, Int>
        get() = addingSongManager.addingSongs

    /**
     * The matched partner's duet song waits to be played: with its accompaniment ready it joins now,
     * else it waits for the download for the state's time.
     */
    override fun stopChorusSong(playbackDuration: Int, value: RoomCustomGameInfo, callback: () -> Unit) {
        currentGameInfo = value
        if (accompanyDownloadStates[value.strSongMid ?: ""]?.isDownloadComplete == true) {
            runHandleInnerSyncJoinRoomChorus(value, "waitingPlay")
        } else if (jobChorusWaitingAccompany == null) {
            val leftDuration = value.iDuetStatusContinueSec.toLong()
            jobChorusWaitingAccompany = mainScope.launch { launchJobChorusWaitingAccompany(leftDuration, value) }
        }
        callback()
    }

    override fun startChorusSong(pass: Int, value: RoomCustomGameInfo, callback: () -> Unit) {
        currentGameInfo = value
        // The major singer's duet song waits to be played: it applies for the mike and goes on it.
        if (value.isChorusMajorSinger()) {
            getService(PartyMikeService::class.java)
                ?.requestApplyAndOnMic(value.strMikeSongId ?: "", pass, MajorSingWaitingPlayCallback(value, this))
        }
        val controller = obtainController()
        if (value.isChorusMajorSinger() || value.isChorusApplySinger()) {
            controller.enterAnchorChorusSongSate(value)
        } else {
            controller.enterAudienceChorusMode(value)
        }
        callback()
    }

    override fun onRelease() {
        super.onRelease()
        releaseChorusResources()
        runReleaseJobChorusWaitingAccompany("onRelease")
        runReleaseJobForWaitingChorusSyncState("onRelease")
        addingSongManager.clearAddingSongs()
        chorusListeners.clear()
        mikeSongChorusSelect.clear()
        applyDuetUsers.clear()
        accompanyDownloadStates.clear()
        currentGameInfo = null
    }

    private companion object {
        const val TAG = "EvbeRoChorusServiceImpl"
    }
}
