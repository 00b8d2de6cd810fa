/*
 * Records a party-room chorus performance and, once the song ends, shows a finish panel with the
 * singer's score. Playback-state callbacks decide whether the current song is a chorus and create
 * a fresh PCM controller for it. Chorus callbacks then feed that controller with local mic frames,
 * the partner's remote RTC frames and duet sync data. The score arrives separately through
 * setWorkPanelParam, which completes a deferred that showWorkPanel waits on for up to three
 * seconds before building a fallback. All listeners are added in onViewCreated and removed in
 * onPageDestroy, which also cancels pending coroutines.
 */
package com.lordaren.ralroza.party.works

import app.account.AccountFacade
import android.content.Context
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.chorus.ChorusMikeListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext
import app.location2.PoiSearchRequest
import service.ServiceLocator
import service.ServiceLocator2
import media.frame.AudioFrame
import app.obb2.ObbPlayStatus
import party.room.api.PartyAccompanyService
import party.room.api.PartyAudioService
import party.room.api.PartyChorusService
import party.room.api.PartyMicListService
import party.room.api.PartyWorksService
import party.room.api.RtcService
import photo.picker.PhotoPickView
import roommessage.PkMessageBody
import app.player.state.PlayStateListener
import poi.info.PoiInfoProvider
import app.location3.PoiInfoCallback
import zenriza.FriendKtvMikeInfo
import belvedor.HeartDuetClientEvent
import velrivel.GetPoiInfoRsp
import java.lang.ref.WeakReference

@MicroService(desc = "歌房合唱作品服务")
internal class EvbeRoChorusWorkServiceImpl : AbsEvbeRoService(), CoroutineScope, PartyWorksService,
    PartyWorkPanelListener {
    companion object {
        private const val TAG = "EvbeRoChorusWorkServiceImpl"
        /**
         * Upper bound in milliseconds that awaitScoreInfo waits for setWorkPanelParam before
         * falling back to createScoreInfo.
         */
        private const val AWAIT_SCORE_TIME_OUT = 3000L

        /**
         * Values of workType, sent as the last field of the report record.
         */
        private const val WORK_PANEL_TYPE_CHORUS_AUDIO = 109
        private const val WORK_PANEL_TYPE_SINGLE_AUDIO = 107
        private const val WORK_PANEL_TYPE_SINGLE_VIDEO = 210
    }

    /**
     * Main-thread scope with a supervisor job; coroutineContext delegates to it, so every bare
     * launch in this class runs here and onPageDestroy can cancel them together.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * 提示面板Panel
     */
    private var finishPanel: PartyChorusWorkFinishPanel? = null

    /**
     * 录制控制类
     */
    private var voicePcmController: PartyChorusWorkVoicePcmController? = null

    /**
     * ScoreData
     */
    private var scoreInfo: ScoreData? = null

    /**
     * 记录用户的POIInfo
     */
    private var poiInfo: PoiData? = null

    /**
     * 录制过程中是否为合唱模式
     */
    private var isChorusWhenPlay = false

    /**
     * Refreshed by micListener.onMicDataUpdated; together these flags choose workType and the
     * report's mike type, starting as single audio.
     */
    private var isAudio = true
    private var isChorus = false

    /*保存上报数据*/
    private var reportInfo: PartyWorksReporter.ReportInfo? = null
    /**
     * Completed by setWorkPanelParam and awaited by showWorkPanel. A completed deferred stays
     * completed, so onMikeInfoUpdated swaps in a new one each round; otherwise an old score would
     * satisfy the next wait.
     */
    private var scoreInfoDeferred = CompletableDeferred<KtvRoomState>()
    /**
     * Slots from the latest chorus update plus the uid from onSingerUidChanged; fixChorusRoleInfo
     * and createScoreInfo compare them to find the slot belonging to selfUid.
     */
    private var firstMikeInfo: FriendKtvMikeInfo? = null
    private var secondMikeInfo: FriendKtvMikeInfo? = null
    private var selfUid: Long = 0L

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * Undoes each registration from onViewCreated, plus the RTC observer that onMikeInfoUpdated
     * may have added, then cancels running coroutines while leaving the scope usable.
     */
    override fun onPageDestroy() {
        LogUtil.d(TAG, "onPageDestroy")
        getService(PartyAccompanyService::class.java)?.removeObbStateListener(mOnPlayControlStateChangeListener)
        getService(PartyChorusService::class.java)?.removeChorusListener(chorusListener)
        getService(RtcService::class.java)?.unRegisterRtcRemoteAudioObserver(audioObserver)
        getService(PartyMicListService::class.java)?.removeMicListCallback(micListener)
        scope.coroutineContext.cancelChildren()
    }

    override fun onViewCreated(isFirst: Boolean) {
        super.onViewCreated(isFirst)
        getService(PartyAccompanyService::class.java)?.addObbStateListener(mOnPlayControlStateChangeListener)
        getService(PartyChorusService::class.java)?.addChorusListener(chorusListener)
        getService(PartyMicListService::class.java)?.addMicListCallback(micListener)
        updateOfficialGallery()
    }

    /**
     * Shows the panel only for a non-Zego chorus detected when playback began. The ScoreData
     * argument is stored only when a new panel is created; the room score awaited below is merged
     * into it.
     */
    override fun showWorkPanel(scoreInfo: ScoreData) {
        val isZegoChorus = getService(PartyChorusService::class.java)?.isZegoChorusPlanType(true)
        LogUtil.d(
            TAG,
            "showWorkPanel score = ${scoreInfo.totalScore} isChorusWhenPlay = "
                    + isChorusWhenPlay + "  isZegoChorus: $isZegoChorus"
        )
        if (isZegoChorus == true) {
            return
        }
        if (!isChorusWhenPlay) {
            return
        }
        // Queued on the main thread, so the view work below runs after this call returns.
        launch {
            voicePcmController?.setPanelHasShow(true)

            var workScoreInfo = awaitScoreInfo()
            // awaitScoreInfo catches every Throwable, including the cancellation raised when
            // onPageDestroy cancels the scope; this check rethrows it instead of building a panel
            // for a destroyed page.
            ensureActive()
            if (workScoreInfo == null) {
                workScoreInfo = createScoreInfo()
            }

            // Without a main panel nothing is attached and ret stays null; with one, ret is true
            // once the panel is shown.
            val viewContainer = QuariDorEventDispatcher.dispatcher?.currentHolder()?.mainPanel

            var ret = if (viewContainer != null) {
                LogUtil.d(
                    TAG,
                    " mFinishPanel = " + finishPanel + " ; parent = " + finishPanel?.parent
                )
                // A new panel is built only after onSetVisible has cleared the previous one; its
                // click listener is whatever controller exists at that moment.
                if (finishPanel == null) {
                    LogUtil.i(TAG, "create PartyChorusWorkFinishPanel")
                    finishPanel =
                        PartyChorusWorkFinishPanel(viewContainer.context)
                    finishPanel?.mOnWorkPanelClickListener = voicePcmController
                    finishPanel?.mOnWorkPanelCancelReportListener = this@EvbeRoChorusWorkServiceImpl
                    setupScoreInfo(scoreInfo)
                }

                // Merges the awaited or fallback room score into scoreInfo before the panel reads
                // it.
                updateScoreData(workScoreInfo)
                // First attach: add full-size, fade out the mic list, show, then fetch rank and
                // location. An already attached panel is only re-shown with the new score.
                if (finishPanel?.parent == null) {
                    viewContainer.addView(
                        finishPanel,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    setPlayMainPanelVisibility(false)
                    var manager = dataManager
                    manager?.let {
                        finishPanel?.show(workScoreInfo, it, false)
                    }

                    voicePcmController?.fetchRank()
                    // Location is looked up once; a result stored later by poiListener reaches the
                    // controller on a following attach.
                    if (poiInfo == null) {
                        startDetectPoi(viewContainer.context)
                    } else {
                        voicePcmController?.setPoiData(poiInfo)
                    }
                    true
                } else dataManager?.let { finishPanel?.show(workScoreInfo, it, false); true }
            } else null

            if (ret == null) {
                LogUtil.d(TAG, "showWorkPanel viewContaier null")
            }
        }
    }

    /**
     * Builds the report record from the room score, then completes the deferred that showWorkPanel
     * awaits. A second call in the same round leaves the first score in place, because complete
     * returns false on a completed deferred.
     */
    override fun setWorkPanelParam(scoreInfo: KtvRoomState, dataManager: QuariDorDataManager) {
        LogUtil.d(
            TAG,
            "setWorkPanelParam ${finishPanel != null} totalScore = " + scoreInfo.state
        )
        // Room state fields carry the score: state is the total, name the rank letter (C when
        // missing), mode the star count and seatIndex the flower count.
        val totalScore = scoreInfo.state
        val rank = scoreInfo.name ?: "C"
        val totalStar = scoreInfo.mode
        val flowers = scoreInfo.seatIndex
        setReportInfo(totalScore, rank, totalStar, flowers)
        this.scoreInfoDeferred.complete(scoreInfo)
    }

    /**
     * Runs on the page scope, so the wait on the photo-picker service's job ends if onPageDestroy
     * cancels it.
     */
    private fun updateOfficialGallery() {
        launch {
            val result = ServiceLocator.getInstance().getService(PhotoPickView::class.java)
            result.getJob().join()
        }
    }

    /**
     * Queued on the main thread so playback callbacks can call it; force is passed through to the
     * panel's hide.
     */
    override fun hideWorkPanel(force: Boolean) {
        launch {
            LogUtil.d(TAG, "hideWorkPanel mFinishPanel = $finishPanel")
            finishPanel?.hide(force)
        }
    }

    /**
     * Hiding fades the mic list over 200 ms, while showing restores full opacity at once; the view
     * stays in the layout either way.
     */
    private fun setPlayMainPanelVisibility(show: Boolean) {
        LogUtil.i(TAG, "setPlayMainPanelVisibility show = $show")
        QuariDorEventDispatcher.dispatcher?.currentHolder()?.let {
            val con = it.micListLayer?.micListView ?: return
            if (show) {
                con.alpha = 1.0f
            } else {
                con.animate()?.alpha(0f)?.setDuration(200)?.start()
            }
        }
    }

    /**
     * Builds the report record once per panel and reports it as a panel show; later calls do
     * nothing until onSetVisible clears reportInfo.
     */
    fun setReportInfo(totalScore: Int, rank: String, totalStar: Int, flowers: Int) {
        if (reportInfo == null) {
            val mikeType = if (isAudio) 1 else 2
            var uSongTimeLong = 0
            var strFullSongEffectInfo = ""
            var from = 0
            // 伴奏服务不存在时不再读取音效和歌曲来源
            try {
                // An exception from these services is caught and logged, leaving position 0, an
                // empty effect string and source 0.
                val accompanyService = QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)
                if (accompanyService != null) {
                    // Integer division drops the remainder, so a position of 125400 becomes 125.
                    uSongTimeLong = accompanyService.currentPlayPosition / 1000
                    // Joins the reverb type and the RTC audio state with '#', so reverb 3 and
                    // state 1 give "3#1"; a missing service contributes 0.
                    strFullSongEffectInfo = StringBuilder().apply {
                        append(
                            QuariDorEventDispatcher.findService(PartyAudioService::class.java)?.tunerConfig?.getReverbType()
                                ?: 0
                        )
                        append('#')
                        append(QuariDorEventDispatcher.getService(RtcService::class.java)?.getAudioState() ?: 0)
                    }.toString()
                    from = QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.obbPlayStatus ?: 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtil.d(
                TAG,
                "setReportInfo mikeType:$mikeType uSongTimeLong:$uSongTimeLong totalStar:$totalStar flowers:$flowers"
            )
            // songId comes from the ScoreData stored by setupScoreInfo; before that runs, the
            // record carries no song id.
            val info = PartyWorksReporter.ReportInfo(
                0,
                mikeType,
                uSongTimeLong,
                strFullSongEffectInfo,
                totalStar,
                flowers,
                from,
                totalScore,
                rank,
                scoreInfo?.songId ?: "",
                workType
            )
            reportInfo = info
            PartyWorksReporter.reportPanelShow(info)
        }
    }

    /**
     * Stores the ScoreData that updateScoreData later fills in and hands it, with the mix and
     * effect settings, to the controller; with no controller only the field is set.
     */
    private fun setupScoreInfo(scoreData: ScoreData?) {
        scoreInfo = scoreData
        val mixConfig = getService(PartyAudioService::class.java)?.mixConfig
        val effectConfig = getService(PartyAudioService::class.java)?.audioEffectConfig
        voicePcmController?.setWorkConfig(scoreInfo, mixConfig, effectConfig)
    }

    private fun startDetectPoi(context: Context) {
        LogUtil.d(TAG, "startDetectPOI begin")
        // Location lookup starts only when this check passes; otherwise poiInfo stays null and the
        // panel shows without it.
        if (RalroZaPermissionUtilK.checkPermissionGranted(1)) {
            LogUtil.d(TAG, "startDetectPOI have permission")
            // The provider gets only a weak reference; poiListener stays reachable because this
            // service holds it in a field.
            ServiceLocator2.get(PoiInfoProvider::class).bindHost(WeakReference(poiListener), context)
        } else {
            LogUtil.d(TAG, "startDetectPOI no have permission")
        }
    }

    private fun updateScoreData(scoreData: KtvRoomState?) {
        LogUtil.i(
            TAG,
            "updateScoreData iScore:${scoreData?.state}, strScoreRank:${scoreData?.name}，iSupportScore:${scoreData?.supportScore}"
        )
        // Nothing changes when the room score or the stored ScoreData is null.
        val data = scoreData ?: return
        scoreInfo?.let {
            // The rank is uppercased first, so "a" and "A" convert alike; a missing name counts as
            // C.
            val rank = data.name?.uppercase() ?: "C"
            it.scoreRank = ScoreData.scoreToValue(rank)
            it.totalScore = data.state
            // Integer division, so a total of 905 over 10 sentences gives 90; zero sentences gives
            // 0 instead of a division error.
            it.averageScore = if (it.sentenceCount == 0) 0 else data.state / it.sentenceCount
            it.supportScore = data.supportScore
            LogUtil.i(TAG, "updateScoreData averageScore:${it.averageScore}")
        }
    }

    private val workType: Int
        get() = if (isAudio) {
            if (isChorus) WORK_PANEL_TYPE_CHORUS_AUDIO else WORK_PANEL_TYPE_SINGLE_AUDIO
        } else WORK_PANEL_TYPE_SINGLE_VIDEO

    /**
     * Attached to one singer's stream by onMikeInfoUpdated; each remote frame goes to the
     * controller as the chorus track.
     */
    private val audioObserver = object : RtcAudioMixProcessor.OnRtcRemoteAudioObserver {
        override fun onAudioFrameProcess(rtcUserId: String, audioFrame: AudioFrame) {
            pushAudioFrame(audioFrame)
        }
    }



    private val mOnPlayControlStateChangeListener = object : PlayStateListener {
        override fun onPlayProgressUpdate(playStateInfo: ObbPlayStatus, position: Int) {
        }

        override fun onPlayStateChange(playStateInfo: ObbPlayStatus, extra: String, progress: Boolean) {
            val state = playStateInfo.state
            LogUtil.d(TAG, "onPlayStateChange state = $state")
            // Bit 2 samples chorus mode into isChorusWhenPlay, which showWorkPanel and the other
            // branch read later.
            if (state and 2 > 0) {
                isChorusWhenPlay =
                    getService(PartyChorusService::class.java)?.isInPartyChorusMode(false)
                        ?: false
                val isZegoChorus = getService(PartyChorusService::class.java)?.isZegoChorusPlanType(true)
                LogUtil.e(
                    TAG,
                    "onPlayStateChange invoke state = $state isChorusWhenPlay = $isChorusWhenPlay  isZegoChorus: $isZegoChorus"
                )
                // A null Zego answer, as when no chorus service exists, fails this check, so no
                // controller is created.
                if (isChorusWhenPlay && isZegoChorus == false) {
                    voicePcmController = PartyChorusWorkVoicePcmController()
                    voicePcmController?.setupWorkInfo(playStateInfo)
                }
            } else if (state and 0x38 > 0) {
                // Reached when any of bits 0x08, 0x10 or 0x20 is set and bit 2 is not; only a
                // round marked as chorus is hidden and stopped.
                LogUtil.e(
                    TAG,
                    "onPlayStateChange invoke state = $state isChorusWhenPlay = $isChorusWhenPlay"
                )
                if (isChorusWhenPlay) {
                    hideWorkPanel(false)
                    // Stopping the recording runs on Dispatchers.IO instead of the
                    // main scope that the other coroutines here use.
                    val controller = voicePcmController
                    // The controller was read into a local first, so the stop targets this round's
                    // controller even if a later state change replaces voicePcmController before
                    // the IO task runs.
                    launch(Dispatchers.IO) {
                        controller?.stopWork()
                    }
                }
            }
        }
    }

    // 等待打分信息，超时后返回 null
    private suspend fun awaitScoreInfo(): KtvRoomState? {
        return try {
            // withTimeout throws once AWAIT_SCORE_TIME_OUT passes, and the catch turns that into
            // null.
            withTimeout(AWAIT_SCORE_TIME_OUT) {
                val scoreInfo = scoreInfoDeferred.await()
                fixChorusRoleInfo(scoreInfo)
                LogUtil.d(TAG, "showWorkPanel: awaitScoreInfo Success")
                scoreInfo
            }
        } catch (timeout: Throwable) {
            LogUtil.e(TAG, "showWorkPanel awaitScoreInfo timeout！")
            null
        }
    }

    /*
    * 修复用户角色
    * */
    private fun fixChorusRoleInfo(scoreInfo: KtvRoomState) {
        // Keeps server-set roles; otherwise sets mikeInfo to the slot whose uid equals selfUid,
        // the first slot winning a tie, or null when neither matches.
        if (scoreInfo.mikeInfo != null || scoreInfo.pendingMikeInfo != null) return
        LogUtil.d(TAG, "fix chorus role info")
        val firstSelf = firstMikeInfo != null && firstMikeInfo!!.uUid == selfUid
        val secondSelf = secondMikeInfo != null && secondMikeInfo!!.uUid == selfUid
        scoreInfo.mikeInfo = if (firstSelf) firstMikeInfo else if (secondSelf) secondMikeInfo else null
    }

    /**
     * Fallback used when setWorkPanelParam is late; only the enabled flag and mike slots are set
     * here.
     */
    private fun createScoreInfo(): KtvRoomState {
        LogUtil.d(TAG, "createScoreInfo")
        return KtvRoomState().also {
            // Enabled unless the controller reports solo, and enabled when no controller exists.
            // Enabled keeps both slots; solo keeps only the user's own, picked as in
            // fixChorusRoleInfo.
            val enabled = !(voicePcmController?.isSolo() ?: false)
            it.isEnabled = enabled
            if (enabled) {
                it.mikeInfo = firstMikeInfo
                it.pendingMikeInfo = secondMikeInfo
            } else {
                val firstSelf = firstMikeInfo != null && firstMikeInfo!!.uUid == selfUid
                val secondSelf = secondMikeInfo != null && secondMikeInfo!!.uUid == selfUid
                it.mikeInfo = if (firstSelf) firstMikeInfo else if (secondSelf) secondMikeInfo else null
            }
        }
    }

    private val chorusListener = object : ChorusMikeListener {
        override fun onSingerUidChanged(uid: Long) {
            super.onSingerUidChanged(uid)
            // Stored for the slot matching in fixChorusRoleInfo and createScoreInfo.
            selfUid = uid
            voicePcmController?.onSwitchChorusToSolo(uid)
            if (uid == AccountFacade.getLastLoginTime()) {
                //当前用户是上麦用户
                getService(RtcService::class.java)?.unRegisterRtcRemoteAudioObserver(audioObserver)
            }
        }

        override fun onRoleChanged(curRole: String) {
            super.onRoleChanged(curRole)
            voicePcmController?.onSwitchChorusRole(curRole)
        }

        // Each update starts a round: slots are stored, the controller is started, a remote
        // observer may be attached and the score deferred is reset.
        override fun onMikeInfoUpdated(
            uid: Long,
            ts: Long,
            firstMike: FriendKtvMikeInfo?,
            secondMike: FriendKtvMikeInfo?,
            curRole: String
        ) {
            super.onMikeInfoUpdated(uid, ts, firstMike, secondMike, curRole)
            firstMikeInfo = firstMike
            secondMikeInfo = secondMike
            voicePcmController?.onStartChorus(uid, ts, curRole)
            // When uid equals AccountFacade.getLastLoginTime() the second slot's stream is
            // observed, otherwise the first; no stream id means no observer.
            val targetMikeInfo = if (uid == AccountFacade.getLastLoginTime()) secondMike else firstMike
            val streamId = dataManager?.getStreamIdByMikeInfo(targetMikeInfo)
            LogUtil.d(TAG, "onStartChorus targetRtcUid = $streamId")
            if (streamId != null) {
                getService(RtcService::class.java)?.registerRtcRemoteAudioObserver(
                    streamId,
                    audioObserver
                )
            }
            // Reset last so this round's score completes a fresh deferred.
            scoreInfoDeferred = CompletableDeferred<KtvRoomState>()
        }

        override fun onAudioFrame(audioFrame: AudioFrame) {
            super.onAudioFrame(audioFrame)
            // Local mic frames go in as the mic track, apart from the remote frames audioObserver
            // writes.
            voicePcmController?.writeMicFrame(audioFrame)
        }

        override fun onReceiveHeartDuetClientEvent(heartDuetClientEvent: HeartDuetClientEvent) {
            super.onReceiveHeartDuetClientEvent(heartDuetClientEvent)
            // Duet sync data is dropped when there is no controller or PCM writer.
            voicePcmController?.pcmWriter()?.setReceiveDuetSyncData(heartDuetClientEvent.stDuetSyncData)
        }

        override fun onSendHeartDuetClientEvent(heartDuetClientEvent: HeartDuetClientEvent) {
            super.onSendHeartDuetClientEvent(heartDuetClientEvent)
            voicePcmController?.pcmWriter()?.setSendDuetSyncData(heartDuetClientEvent.stDuetSyncData)
        }
    }

    private val poiListener: PoiInfoCallback = object : PoiInfoCallback {
        override fun onGetPoiInfo(getPoiInfoRsp: GetPoiInfoRsp?, location: PoiSearchRequest?) {
            LogUtil.d(TAG, "detect poi $getPoiInfoRsp")
            // Keeps only the first POI; a null response, empty list or null first entry is logged
            // and ignored.
            if (getPoiInfoRsp?.vPoiList == null || getPoiInfoRsp.vPoiList.size == 0 || getPoiInfoRsp.vPoiList[0] == null) {
                LogUtil.w(TAG, "detect poi fail：rsp is null")
                return
            }
            poiInfo = PoiData().also {
                // Missing GPS values become 0.0 instead of failing.
                it.latitude = getPoiInfoRsp.vPoiList[0].stGps?.fLat?.toDouble() ?: 0.0
                it.longitude = getPoiInfoRsp.vPoiList[0].stGps?.fLon?.toDouble() ?: 0.0
                it.poiId = getPoiInfoRsp.vPoiList[0].strPoiId
                it.poiName = getPoiInfoRsp.vPoiList[0].strName
                it.city = getPoiInfoRsp.vPoiList[0].strCity
            }
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.i(TAG, "detect poi fail：$errMsg")
        }
    }

    private val micListener =
        object : PartyMicListService.MicListCallback {
            override fun onMicListUpdated() {
                super.onMicListUpdated()
            }

            override fun onMicDataUpdated() {
                val dataManger = dataManager ?: return
                // Flags change only when a singer is on audio or video; otherwise the previous
                // values stay.
                if (dataManger.isSingerOnAudio()) {
                    isAudio = true
                    isChorus = dataManger.isDuetRunning()
                } else if (dataManger.isSingerOnVideo()) {
                    isAudio = false
                    isChorus = dataManger.isDuetRunning()
                }
                LogUtil.d(
                    TAG, "onMicDataUpdated isAudio: $isAudio, isChorus: $isChorus"
                )
            }

            override fun onMicMessage(pkMessageBody: PkMessageBody?, isFirstMicroMsg: Boolean) {
                super.onMicMessage(pkMessageBody, isFirstMicroMsg)
            }
        }

    fun pushAudioFrame(tmeAudioFrame: AudioFrame) {
        voicePcmController?.writeChorusFrame(tmeAudioFrame)
    }

    /**
     * These callbacks report against the current record, which is null until setReportInfo runs.
     */
    override fun onPanelShow() {
        PartyWorksReporter.reportPanelPostClick(reportInfo)
    }

    override fun onPanelDismiss() {
        PartyWorksReporter.reportPanelDraftClick(reportInfo)
    }

    /**
     * Restores the mic list and drops the panel and record, so the next showWorkPanel builds both
     * anew; the cancel click is reported only when visible is true.
     */
    override fun onSetVisible(visible: Boolean) {
        if (visible) {
            PartyWorksReporter.reportPanelCancelClick(reportInfo)
        }
        setPlayMainPanelVisibility(true)
        finishPanel = null
        reportInfo = null
    }
}
