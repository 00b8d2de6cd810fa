/*
 * Records the singer's voice while a room accompaniment plays, then shows a finish panel with the
 * score and sends panel reports. Page callbacks register listeners for play state, stage finish
 * and mic list. A play state with bit value 2 set creates a voice PCM controller and hooks it into
 * RTC capture. A state with any bit of 0x38 set unhooks it and hides the panel. showWorkPanel
 * builds and attaches the panel on the main thread, and reportPlayback fills in the final score
 * and builds one report per panel, which onSetVisible clears.
 */
package com.lordaren.ralroza.party.works

import android.content.Context
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.micro.service.annotation.MicroService
import com.lordaren.ralroza.party.works.widget.PartyWorkFinishPanel
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.top.music.KtvStageService
import app.account.AccountFacade
import app.location2.PoiSearchRequest
import app.location3.PoiInfoCallback
import app.obb2.ObbPlayStatus
import app.obb2.ObbligatoPlayInfo
import app.player.state.PlayStateListener
import service.ServiceLocator2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import party.room.api.PartyAccompanyService
import party.room.api.PartyAudioService
import party.room.api.PartyChorusService
import party.room.api.PartyMicListService
import party.room.api.RoomRecordService
import party.room.api.RtcService
import poi.info.PoiInfoProvider
import velrivel.GetPoiInfoRsp
import java.lang.ref.WeakReference

@MicroService(desc = "歌房作品服务")
class EvbeRoWorkServiceImpl : AbsEvbeRoService(), RoomRecordService, PartyWorkPanelListener {

    /**
     * Created lazily in showWorkPanel and set back to null in onSetVisible; reportPlayback does
     * nothing while it is null.
     */
    private var mPartyWorkFinishPanel: PartyWorkFinishPanel? = null

    @Volatile
    private var mIsRunning: Boolean = false

    // 歌曲是否在合唱模式下
    private var mIsChorus: Boolean = false

    // 歌曲是否在音频模式下
    private var mIsAudio: Boolean = true

    /**
     * A new instance replaces the old one each time playback enters a bit-2 state; the panel click
     * listener keeps whichever instance existed when the panel was built.
     */
    private var mPartyWorkVoicePcmController: PartyWorkVoicePcmController? = null

    /**
     * Built at most once per panel by setReportInfo and cleared in onSetVisible, so later
     * reportPlayback calls reuse the first values.
     */
    private var mReportInfo: PartyWorksReporter.ReportInfo? = null

    /**
     * 歌曲上报需要的字段总成
     */
    private var mScoreData: ScoreData? = null

    private val playListener = object : PlayStateListener {
        override fun onPlayProgressUpdate(playStateInfo: ObbPlayStatus, position: Int) {
            // 播放进度变化无需处理
        }

        override fun onPlaySpeedUpdate(speed: Int, gainStatus: Int) {
            super.onPlaySpeedUpdate(speed, gainStatus)
        }

        override fun onPlayStateChange(playStateInfo: ObbPlayStatus, msg: String, isMaster: Boolean) {
            LogUtil.d(TAG, "onPlayStateChange state = ${playStateInfo.state}")
            // Any state with bit value 2 set starts recording, unless the room is in chorus mode,
            // which marks the service not running and returns.
            if ((playStateInfo.state and 2) > 0) {
                val service = QuariDorEventDispatcher.getService(PartyChorusService::class.java)
                if (service?.isInPartyChorusMode(false) == true) {
                    mIsRunning = false
                    val stringBuilder = StringBuilder()
                            .append("onPlayStateChange ignore")
                            .append(" isChorus:")
                            .append(true)
                            .append(" state = ")
                            .append(playStateInfo.state)
                    LogUtil.e(TAG, stringBuilder.toString())
                    return
                }

                LogUtil.e(TAG, "onPlayStateChange invoke state = ${playStateInfo.state}")
                // The song id falls back to an empty string when the state object is not an
                // ObbligatoPlayInfo.
                mPartyWorkVoicePcmController = PartyWorkVoicePcmController()
                mPartyWorkVoicePcmController?.setupWorkInfo(
                    AccountFacade.lastLoginTime,
                    (playStateInfo as? ObbligatoPlayInfo)?.mSongId ?: ""
                )
                // Routes origin capture audio to the controller's observer so it receives the
                // singer's PCM.
                getService(RtcService::class.java)?.setProcessObserverForType(
                    RtcAudioMixProcessor.SCENES.ON_CAPTURE_AUDIO_ORIGIN,
                    mPartyWorkVoicePcmController?.audioProcessObserver
                )
                mIsRunning = true
            } else if ((playStateInfo.state and 0x38) > 0) {
                val service = QuariDorEventDispatcher.getService(PartyChorusService::class.java)
                if (service?.isInPartyChorusMode(false) == true) {
                    val stringBuilder = StringBuilder()
                            .append("onPlayStateChange ignore")
                            .append(" isChorus:")
                            .append(true)
                            .append(" state = ")
                            .append(playStateInfo.state)
                    LogUtil.e(TAG, stringBuilder.toString())
                    return
                }

                LogUtil.e(TAG, "onPlayStateChange invoke state = ${playStateInfo.state}")

                // Restores the RTC role and hides the panel without force before stopping the
                // controller; the stopped controller stays referenced.
                getService(RtcService::class.java)?.setRole(RtcAudioMixProcessor.SCENES.ON_CAPTURE_AUDIO_ORIGIN)
                hideWorkPanel(false)
                mPartyWorkVoicePcmController?.stopWork()
                mIsRunning = false
            }
        }
    }

    private val musicListener = object : KtvStageService.StageFinishListener {
        override fun onFinish() {
            mPartyWorkFinishPanel?.hidePanel(false)
        }
    }

    private val poiListener = object : PoiInfoCallback {
        override fun onGetPoiInfo(rsp: GetPoiInfoRsp?, req: PoiSearchRequest?) {
            LogUtil.d(TAG, "detect poi $rsp")
            // Only the first POI entry is used; a null response, an empty list or a null first
            // entry leaves mPoiLocation unchanged.
            if (rsp?.vPoiList == null || rsp.vPoiList.size == 0 || rsp.vPoiList[0] == null) {
                LogUtil.w(TAG, "detect poi fail：rsp is null")
                return
            }
            mPoiLocation = PoiData().apply {
                // Missing GPS data gives 0.0 for latitude and longitude.
                latitude = rsp.vPoiList[0].stGps?.fLat ?: 0.0
                longitude = rsp.vPoiList[0].stGps?.fLon ?: 0.0
                poiId = rsp.vPoiList[0].strPoiId
                poiName = rsp.vPoiList[0].strName
                city = rsp.vPoiList[0].strCity
            }

        }

        override fun sendErrorMessage(errorMsg: String?) {
            LogUtil.i(TAG, "detect poi fail：$errorMsg")
        }
    }
    /**
     * Set once detection succeeds and never cleared here, so later panels reuse it instead of
     * detecting again.
     */
    private var mPoiLocation: PoiData? = null
    /**
     * Audio with chorus gives 109, solo audio gives 107, and video gives 210 whether or not chorus
     * runs.
     */
    private fun getReportType() = when {
        mIsAudio -> if (mIsChorus) 109 else 107
        else -> 210
    }

    private val micListener = object : PartyMicListService.MicListCallback {
        override fun onMicListError() {
            // When the singer is on neither audio nor video, both flags keep their previous
            // values; mIsAudio starts as true.
            val quariDorDataManager = dataManager ?: return
            if (quariDorDataManager.isSingerOnAudio()) {
                mIsAudio = true
                mIsChorus = quariDorDataManager.isDuetRunning()
            } else if (quariDorDataManager.isSingerOnVideo()) {
                mIsAudio = false
                mIsChorus = quariDorDataManager.isDuetRunning()
            }

            LogUtil.d(TAG, "onMicDataUpdated isAudio: $mIsAudio, isChorus: $mIsChorus")
        }
    }

    /**
     * Showing restores the mic list to full opacity at once, while hiding fades it out over 200
     * ms.
     */
    private fun updatePanelAlpha(isNeedShow: Boolean) {
        QuariDorEventDispatcher.dispatcher?.currentHolder()?.micListLayer?.apply {
            if (isNeedShow) {
                micListView?.alpha = 1f
            } else {
                micListView?.animate()
                    ?.alpha(0f)
                    ?.setDuration(200)
                    ?.start()
            }
        }
    }

    companion object {
        private const val TAG = "EvbeRoWorkServiceImpl"
    }

    override val isRunning get() = mIsRunning

    /**
     * onPageDestroy removes the play and mic listeners added here.
     */
    override fun onViewCreated(isCreate: Boolean) {
        LogUtil.d(TAG, "onViewCreated")
        getService(PartyAccompanyService::class.java)?.addObbStateListener(playListener)
        getService(KtvStageService::class.java)?.setStageListener(musicListener)
        getService(PartyMicListService::class.java)?.addMicListCallback(micListener)
    }

    override fun onPageDestroy() {
        LogUtil.d(TAG, "onPageDestroy")
        getService(PartyAccompanyService::class.java)?.removeObbStateListener(playListener)
        getService(PartyMicListService::class.java)?.removeMicListCallback(micListener)
        mIsRunning = false
    }

    override fun onRoomReinitialize() {
        LogUtil.d(TAG, "onRoomReinitialize")
        // Forces the panel closed and brings the mic list back to full opacity.
        hideWorkPanel(true)
        updatePanelAlpha(true)
    }

    /**
     * 展示歌房作品展示面板
     */
    override fun showWorkPanel(scoreInfo: ScoreData) {
        // Runs on the main thread because it touches views; each call launches in a new scope.
        CoroutineScope(Dispatchers.Main).launch {
            QuariDorEventDispatcher.dispatcher?.currentHolder()?.mainPanel?.let {
                val tips = "showWorkPanel mPartyWorkFinishPanel = $mPartyWorkFinishPanel ; parent = ${mPartyWorkFinishPanel?.parent}"
                LogUtil.d(TAG, tips)
                // The score info is applied only when the panel is created, so a later call for an
                // existing panel does not update mScoreData.
                if (mPartyWorkFinishPanel == null) {
                    mPartyWorkFinishPanel = PartyWorkFinishPanel(it.context)
                    mPartyWorkFinishPanel?.mOnWorkPanelClickListener = mPartyWorkVoicePcmController
                    mPartyWorkFinishPanel?.mOnWorkPanelCancelReportListener = this@EvbeRoWorkServiceImpl
                    updateScoreInfo(scoreInfo)
                }
                // Attaches only a detached panel, because adding a view that already has a parent
                // throws IllegalStateException.
                if (mPartyWorkFinishPanel?.parent == null) {
                    it.addView(mPartyWorkFinishPanel, ViewGroup.LayoutParams(-1, -1))
                    updatePanelAlpha(false)
                    // The first show uses an empty rank, zero coins and flowers, and false for the
                    // last flag; reportPlayback later shows it again with the real values and
                    // true.
                    mPartyWorkFinishPanel?.showPanel(scoreInfo.songName, "", 0, 0, scoreInfo.uid, 0, false)
                    mPartyWorkVoicePcmController?.refreshRank(true)

                    // The first panel without a cached location starts detection, and a later
                    // panel passes the cached location to the controller.
                    if (mPoiLocation == null) {
                        // 曝光poi采集时机
                        startDetectPoi(it.context)
                    } else {
                        // mPoilocation不为空表明已经采集成功，复用已采集的mPoiLocation
                        mPartyWorkVoicePcmController?.setLocationInfo(mPoiLocation)
                    }
                }
            } ?: LogUtil.d(TAG, "showWorkPanel viewContaier null")

        }
    }

    /**
     * 主动隐藏歌房作品展示面板
     */
    fun hideWorkPanel(force: Boolean) {
        // Only hides the view; the panel stays referenced until onSetVisible clears it.
        CoroutineScope(Dispatchers.Main).launch {
            LogUtil.d(TAG, "hideWorkPanel mPartyWorkFinishPanel = $mPartyWorkFinishPanel")
            mPartyWorkFinishPanel?.hidePanel(force)
        }
    }

    fun setReportInfo(
        totalScore: Int,
        scoreRank: String,
        totalStar: Int,
        flowers: Int
    ) {
        // Mike type is 1 for audio and 2 for video.
        val mikeType = if (mIsAudio) {
            1
        } else {
            2
        }

        // Only the first call per panel builds the report and sends the show event; for example, a
        // second reportPlayback with a new score leaves the report as it was.
        if (mReportInfo == null) {
            var uCashTotal = 0
            var idTags = ""
            var uSongTimeLong = 0
            try {
                QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.let {
                    // Converts the play position from milliseconds to whole seconds, for example
                    // 185400 becomes 185.
                    uSongTimeLong = it.currentPlayPosition / 1000
                    val reverbType = QuariDorEventDispatcher.findService(PartyAudioService::class.java)?.tunerConfig?.getReverbType() ?: 0
                    val all = QuariDorEventDispatcher.getService(RtcService::class.java)?.getAudioState() ?: 0
                    // Joins reverb type and audio state with '#', for example 3 and 1 give "3#1".
                    idTags = "$reverbType#$all"
                    uCashTotal = QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.obbPlayStatus ?: 0
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            LogUtil.d(TAG, "setReportInfo mikeType:$mikeType uSongTimeLong:$uSongTimeLong totalStar:$totalStar flowers:$flowers")
            mReportInfo = PartyWorksReporter.ReportInfo(
                0,
                mikeType,
                uSongTimeLong,
                idTags,
                totalStar,
                flowers,
                uCashTotal,
                totalScore,
                scoreRank,
                mScoreData?.songId ?: "",
                prdType = getReportType()
            ).also {
                PartyWorksReporter.reportPanelShow(it)
            }
        }
    }

    /**
     * Stores the score data and passes it with the mix and effect configs to the controller; with
     * no controller the data is only stored.
     */
    fun updateScoreInfo(info: ScoreData?) {
        mScoreData = info
        val audioService = getService(PartyAudioService::class.java)
        val config = audioService?.mixConfig
        val config1 = getService(PartyAudioService::class.java)?.audioEffectConfig

        mPartyWorkVoicePcmController?.setWorkConfig(mScoreData, config, config1)
    }

    /**
     * 开启定位获取
     */
    private fun startDetectPoi(context: Context?) {
        LogUtil.d(TAG, "startDetectPOI begin")

        // Without the permission no detection runs and mPoiLocation stays null, so the next panel
        // shown tries again.
        if (RalroZaPermissionUtilK.checkPermissionGranted(1)) {
            LogUtil.d(TAG, "startDetectPOI have permission")
            // The provider receives the POI listener wrapped in a WeakReference.
            ServiceLocator2.get(PoiInfoProvider::class).bindHost(WeakReference(poiListener), context)
        } else {
            LogUtil.d(TAG, "startDetectPOI no have permission")
        }
    }

    override fun onPanelShow() {
        PartyWorksReporter.reportPanelPostClick(mReportInfo)
    }

    /**
     * A cancel report is sent before mReportInfo is cleared, since the report reads it; clearing
     * both lets the next show build a fresh panel and report.
     */
    override fun onSetVisible(isCancel: Boolean) {
        if (isCancel) {
            PartyWorksReporter.reportPanelCancelClick(mReportInfo)
        }
        updatePanelAlpha(true)
        mPartyWorkFinishPanel = null
        mReportInfo = null
    }

    override fun onPanelDismiss() {
        PartyWorksReporter.reportPanelDraftClick(mReportInfo)
    }

    override fun reportPlayback(songName: String?, totalScore: Int, scoreRank: String?, coins: Int, flowers: Int, uid: Long, extraId: Long) {
        LogUtil.d(
                TAG,
                "setWorkPanelParam ${mPartyWorkFinishPanel != null} songName: $songName scoreRank = $scoreRank coins = $coins flowers = $flowers"
        )
        // Without a panel the call only logs, so no report is built.
        mPartyWorkFinishPanel ?: run {
            return
        }
        mPartyWorkFinishPanel?.showPanel(songName ?: "", scoreRank ?: "", coins, flowers, uid, extraId, true)
        // Uppercases the rank before converting it; a null rank becomes an empty string.
        mScoreData?.scoreRank = ScoreData.scoreToValue((scoreRank ?: "").uppercase())
        setReportInfo(totalScore, scoreRank ?: "", coins, flowers)
    }
}
