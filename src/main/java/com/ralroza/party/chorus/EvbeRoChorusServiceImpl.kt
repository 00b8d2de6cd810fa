package com.ralroza.party.chorus

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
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

    /** Each song's chorus state: 0 while its accompaniment is being prepared, 1 once it is chosen. */
    private val chorusScoreLiveData = MutableLiveData<HashMap<String, Int>>(HashMap())
    private var segmentType = 0

    /** The chorus singer's accompaniment downloads: the chosen song is selected once it is ready. */
    val singerDownloadObserver: RoomAccompanyDownloadObserver = object : RoomAccompanyDownloadObserver {
        override fun onLoadProgress(roomObbSongData: RoomObbSongData, progress: Float) {
            LogUtil.d(TAG, "singer accompany ${roomObbSongData.strSongMid} progress $progress")
        }

        override fun onDownloadSuccess(roomObbSongData: RoomObbSongData, type: Int) {
            updateChorusScore(roomObbSongData.strSongMid, 1)
            getService(PartyAccompanyService::class.java)?.run {
                selectSongById(roomObbSongData.strSongMid)
                unregisterOnSongAccompanyDownloadObserver(roomObbSongData.strSongMid, this@EvbeRoChorusServiceImpl.singerDownloadObserver)
            }
        }

        override fun onDownloadError(roomObbSongData: RoomObbSongData, errorCode: Int, errorMsg: String?) {
            LogUtil.e(TAG, "singer accompany ${roomObbSongData.strSongMid} failed $errorCode $errorMsg")
            removeChorusScore(roomObbSongData.strSongMid)
            getService(PartyAccompanyService::class.java)
                ?.unregisterOnSongAccompanyDownloadObserver(roomObbSongData.strSongMid, this)
            onRoomAccompanySingerDownloadError()
        }
    }

    /** Starts downloading a chorus song's accompaniment (chorusType as the accompany service takes it), with its observer. */
    fun runTryInitDownloadAccompany(song: RoomObbSongData, observer: RoomAccompanyDownloadObserver, chorusType: Int) {
        val accompany = getService(PartyAccompanyService::class.java) ?: return
        updateChorusScore(song.strSongMid, 0)
        accompany.registerOnSongAccompanyDownloadObserver(song.strSongMid, observer)
        accompany.playObbSong(song, chorusType)
    }

    private fun updateChorusScore(songMid: String?, state: Int) {
        if (songMid.isNullOrEmpty()) return
        val map = HashMap(chorusScoreLiveData.value ?: HashMap())
        map[songMid] = state
        chorusScoreLiveData.postValue(map)
    }

    private fun removeChorusScore(songMid: String?) {
        if (songMid.isNullOrEmpty()) return
        val map = HashMap(chorusScoreLiveData.value ?: HashMap())
        map.remove(songMid)
        chorusScoreLiveData.postValue(map)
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
        getService(PartyMikeService::class.java)?.handleMicOnRequestPermission(sense, join)
            ?: callback?.invoke(0, -1)
    }

    override fun setChorusMicEnabled(enabled: Int, skipValidation: Boolean) {
        LogUtil.i(TAG, "setChorusMicEnabled roomType=$enabled changed=$skipValidation")
        // A change of room type ends the chorus the engine was running for the old room.
        if (skipValidation) {
            releaseChorusResources()
        }
    }

    override fun onChorusMikeChanged(newMike: FriendKtvMikeInfo, oldMike: FriendKtvMikeInfo, playback: LyricHeadCallback) {
        val info = currentGameInfo ?: return
        if (info.isDuet() != 1) return
        val controller = obtainController()
        controller.startEnterChorus(partnerUid(info), info.uUid, newMike, oldMike, info.strMikeSongId, info.strSongMid)
        playback.onFinishLyricHead()
    }

    override fun updateChorusMikeList(musicId: FriendKtvMikeList?, activeChorusMikeList: RoomCustomGameInfo) {
        currentGameInfo = activeChorusMikeList
        chorusListeners.forEach { it.onSingerUidChanged(activeChorusMikeList.uUid) }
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
        runTryInitDownloadAccompany(playbackDurationMs, singerDownloadObserver, if (playbackDuration) 2 else 1)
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

    override fun setChorusGameInfo(gameInfo: RoomCustomGameInfo?, changeToSolo: Int, logInfo: String) {
        LogUtil.i(TAG, "setChorusGameInfo changeToSolo=$changeToSolo from $logInfo")
        currentGameInfo = gameInfo
        val info = gameInfo ?: return
        if (changeToSolo == 1) {
            chorusController?.switchSingleSing()
        }
        stageAreaViewHolder.obtainHolder()?.onChorusStateChanged(info.iDuetStatus, info)
    }

    override fun showChorusPanel(viewGroup: ViewGroup, value: RoomCustomGameInfo) {
        currentGameInfo = value
        stageAreaViewHolder.obtainHolder()?.loadTargetChorusLayout(viewGroup, value)
    }

    override fun showRoomChorusReadyDialog(value: RoomCustomGameInfo, readyStatus: Boolean) {
        currentGameInfo = value
        stageAreaViewHolder.obtainHolder()?.onChorusStateChanged(value.iDuetStatus, value)
    }

    override val chorusStartTime: Long
        get() = chorusController?.getCurChorusSingUid() ?: 0L

    override val chorusUid: Long
        get() = currentGameInfo?.takeIf { it.isDuet() == 1 }?.uUid ?: 0L

    override fun addChorusScoreObserver(observer: Observer<in HashMap<String, Int>>) {
        chorusScoreLiveData.observeForever(observer)
    }

    override fun removeChorusScoreObserver(observer: Observer<in HashMap<String, Int>>) {
        chorusScoreLiveData.removeObserver(observer)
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
        get() = chorusScoreLiveData.value ?: emptyMap()

    override fun stopChorusSong(playbackDuration: Int, value: RoomCustomGameInfo, callback: () -> Unit) {
        currentGameInfo = value
        chorusController?.onFinishSong(RoomChorusController.STOP_BY_SELF)
        callback()
    }

    override fun startChorusSong(pass: Int, value: RoomCustomGameInfo, callback: () -> Unit) {
        currentGameInfo = value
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
        chorusListeners.clear()
        mikeSongChorusSelect.clear()
        currentGameInfo = null
    }

    private companion object {
        const val TAG = "EvbeRoChorusServiceImpl"
    }
}
