/*
 * Records party audio frames into a PCM file in a "partyworks" directory, then saves it as a draft
 * or saves and publishes it through OpusPublishView. The calls run in this order. setWorkConfig
 * and setupWorkInfo supply the score data and a WorkFileThread. audioProcessObserver feeds that
 * writer frame by frame. refreshRank fetches rank data, which onRankInfo stores. A post or draft
 * click then runs saveOrPostWork once: it stops the writer, builds a WorkData and hands it to the
 * save flow in a coroutine. The OpusSaveListener overrides receive the outcome, then show toasts,
 * report through PartyWorksReporter and delete the PCM file.
 */
package com.lordaren.ralroza.party.works

import TelsaTix.author
import app.audio.GlobalRuntime
import app.recording.bridge.RecordService2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.wesing.recordservice.rank.RankInfo
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import karaoke.opussave.OpusPublishView
import karaoke.opussave.OpusSaveListener
import guide2.GuideTipsManager
import media.frame.AudioFrame
import rank.RankCallback
import service.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import java.io.File
import java.lang.ref.WeakReference

/**
 * 声音成果的保存和发布
 */
class PartyWorkVoicePcmController : CoroutineScope, OpusSaveListener, PartyWorkActionListener, RankCallback {

    // task
    @Volatile
    private var pcmWriter: WorkFileThread? = null

    // data
    private var scoreData: ScoreData? = null

    // data
    private var mixConfig: MixConfig? = null

    // data
    private var audioEffectConfig: AudioEffectConfig? = null

    // data
    private var workPath: String = ""

    // true when publishing, false when only saving
    private var isPost = false

    // data
    private var locationInfo: PoiData? = null

    // rank
    private var partnerUid: Long? = null

    // rank
    private var score: Float? = null

    // task post state
    private var hasPostDraft = false

    /**
     * refreshRank sets this. When stopWork closes the writer while this is false, it also deletes
     * the PCM file, so the recording is kept only after the panel was reported shown.
     */
    private var panelShown = false

    /**
     * Backs coroutineContext, so launch in saveOrPostWork runs on Dispatchers.Default.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Every guarded member has the same shape. If the tested bit of SwordSwitches.switches4 is set
     * and SwordProxy reports the call supported, the member returns the proxy's result or just
     * returns, and the body below is skipped.
     */
    override val coroutineContext: CoroutineContext get() {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[22].toInt() shr 1 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7378)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as CoroutineContext
            }
        }
        return coroutineScope.coroutineContext
    }

    /**
     * Exposed for an RtcAudioMixProcessor. It forwards each frame's samples, with their sample
     * rate and channel count, to the current writer.
     */
    val audioProcessObserver = object :
        RtcAudioMixProcessor.OnRtcAudioProcessObserver {
        override fun onAudioFrameProcess(audioFrame: AudioFrame) {
            if (SwordSwitches.switches4 != null &&
                (SwordSwitches.switches4[12].toInt() shr 3 and 1) > 0
            ) {
                val proxyOneArg = SwordProxy.proxyOneArg(audioFrame, this, 7300)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // pcmWriter is @Volatile and the safe call reads it once. Frames that arrive before
            // setupWorkInfo, or after stopWork nulls the writer, are dropped.
            pcmWriter?.queueData(audioFrame.data, audioFrame.sampleRate, audioFrame.channels)
        }
    }

    override fun onProgress(progress: Float, data: LocalOpusInfoCacheData?) {
    }

    /**
     * This controller was the listener given to saveOpus in saveOrPostWork. It passes the saved
     * data straight on to publishOpus, again with itself as listener.
     */
    override fun onSuccess(data: LocalOpusInfoCacheData?) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[39].toInt() shr 3 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(data, this, 7516)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "onComplete")
        ServiceLocator.getInstance().getService(OpusPublishView::class.java).publishOpus(data, this)
    }

    /**
     * Hands the data to publishOpus like onSuccess. Only on the publish path does it also show the
     * post-failure toast and report a failed result with the given code.
     */
    override fun onError(code: Int, errorMsg: String, data: LocalOpusInfoCacheData?) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[36].toInt() shr 7 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(code, errorMsg, data), this, 7496)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "onPublishError")
        ServiceLocator.getInstance().getService(OpusPublishView::class.java).publishOpus(data, this)
        if (isPost) {
            ToastUtils.showShortRes(R.string.work_post_fail)
            // Missing score data reports an empty song id rather than skipping the report.
            val songId = scoreData?.songId ?: ""
            PartyWorksReporter.reportWorkResult(isPost, false, code, errorMsg, songId)
        }
    }

    /**
     * Deletes the PCM file and hands the data to publishOpus. It then shows the failure toast that
     * matches isPost and reports a failure with code 0 on both paths.
     */
    override fun onSaved(errorMsg: String, data: LocalOpusInfoCacheData?) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[38].toInt() shr 6 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(errorMsg, data), this, 7511)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "onSaveError")
        deleteWorkFile()
        ServiceLocator.getInstance().getService(OpusPublishView::class.java).publishOpus(data, this)
        if (!isPost) {
            ToastUtils.showShortRes(R.string.work_save_fail)
        } else {
            ToastUtils.showShortRes(R.string.work_post_fail)
        }
        val songId = scoreData?.songId ?: ""
        PartyWorksReporter.reportWorkResult(isPost, false, 0, errorMsg, songId)
    }

    /**
     * Only when isPost is true does it show the post-success toast and report a successful result.
     * On the save-only path it just logs.
     */
    override fun onCancel(data: LocalOpusInfoCacheData?) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[35].toInt() shr 5 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(data, this, 7486)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "onPublishSuccess")
        if (isPost) {
            ToastUtils.showShortRes(R.string.work_post_success)
            val songId = scoreData?.songId ?: ""
            PartyWorksReporter.reportWorkResult(isPost, true, 0, "", songId)
        }
    }

    /**
     * Deletes the PCM file. Only on the save-only path does it then toast save success and report
     * a successful result.
     */
    override fun onPause(data: LocalOpusInfoCacheData?) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[38].toInt() shr 1 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(data, this, 7506)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "onSaveSuccess")
        deleteWorkFile()
        if (!isPost) {
            ToastUtils.showShortRes(R.string.work_save_success)
            val songId = scoreData?.songId ?: ""
            PartyWorksReporter.reportWorkResult(isPost, true, 0, "", songId)
        }
    }

    override fun onRetry(data: LocalOpusInfoCacheData?) {
    }

    /**
     * Only logs the message, with no toast, report or file cleanup.
     */
    override fun onFailure(errorMsg: String?) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[43].toInt() shr 1 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(errorMsg, this, 7546)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.w(TAG, "setErrorMessage $errorMsg")
    }

    /**
     * Answer to the getRank call in refreshRank. The chorus user's id (null when chorus is null)
     * and the score are kept for WorkData. If this arrives after saveOrPostWork has run, they are
     * never used.
     */
    override fun onRankInfo(
        rankInfo: RankInfo?,
        score: Float,
        scoreRank: Float,
        hasRecord: Boolean,
        singer: author?,
        chorus: author?,
        shareContent: String?,
        status: Int
    ) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[43].toInt() shr 5 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(
                arrayOf(rankInfo, score, scoreRank, hasRecord, singer, chorus, shareContent, status),
                this,
                7550
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        partnerUid = chorus?.userid
        this.score = score
    }

    override fun onPostClick() {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[39].toInt() shr 7 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7520)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "onPostClick")
        // The local copy lets the mutable property be smart-cast to non-null.
        val scoreData = scoreData
        if (scoreData != null) {
            saveOrPostWork(scoreData, true)
            // Cleared only on the publish path. It is cleared even when saveOrPostWork ignores a
            // repeated click.
            GuideTipsManager.getInstance().missingGuide59 = false
        } else {
            LogUtil.w(TAG, "onPostClick mCurSoreData null")
        }
    }

    /**
     * Needs setWorkConfig to have supplied score data. Without it the click is only logged.
     */
    override fun onDraftClick() {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[40].toInt() shr 6 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7527)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "onDraftClick")
        val scoreData = scoreData
        if (scoreData != null) {
            saveOrPostWork(scoreData, false)
        } else {
            LogUtil.w(TAG, "onDraftClick mCurSoreData null")
        }
    }

    /**
     * Stops the writer, then deletes the file unless a save or publish has already started,
     * because that flow carries workPath in its WorkData.
     */
    override fun onCancel(isPost: Boolean) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[41].toInt() shr 6 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(isPost, this, 7535)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "onCancel mHasPost = $hasPostDraft")
        stopWork()
        if (!hasPostDraft) {
            deleteWorkFile()
        }
    }

    fun setLocationInfo(locationInfo: PoiData?) {
        this.locationInfo = locationInfo
    }

    /**
     * Records whether the panel is shown, then asks RecordService2 for the rank, with results
     * returned through onRankInfo. The callback is held in a WeakReference, so the request alone
     * does not keep this controller reachable. Missing score data sends a null song id and scores
     * of 0.
     */
    fun refreshRank(show: Boolean) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[33].toInt() shr 1 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(show, this, 7466)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        panelShown = show
        val recordService = ServiceLocator.getInstance().getService(RecordService2::class.java)
        val rankCallback = WeakReference<RankCallback?>(this)
        val songId = scoreData?.songId
        val averageScore = scoreData?.averageScore ?: 0
        val totalScore = scoreData?.totalScore ?: 0
        recordService.getRank(rankCallback, songId, averageScore, false, totalScore, null, 0, 0, true)
    }

    /**
     * Must run before onPostClick or onDraftClick. A null scoreData here turns those clicks into
     * logged no-ops.
     */
    fun setWorkConfig(
        scoreData: ScoreData?,
        mixConfig: MixConfig?,
        audioEffectConfig: AudioEffectConfig?
    ) {
        this.scoreData = scoreData
        this.mixConfig = mixConfig
        this.audioEffectConfig = audioEffectConfig
    }

    fun setupWorkInfo(ownerUid: Long, songId: String) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[24].toInt() shr 2 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(ownerUid, songId), this, 7395)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "setupWorkInfo uid = $ownerUid songId = $songId")
        // Uses seconds, not milliseconds: uid 42 and song "abc" at 5000 ms give
        // "42_abc_5_partywork.pcm". Reading workDir here also tries to create the directory.
        workPath = workDir +
            File.separator +
            "${ownerUid}_${songId}_${System.currentTimeMillis() / 1000}_partywork.pcm"
        // Frames from audioProcessObserver go to this writer until stopWork.
        pcmWriter = WorkFileThread(workPath, false)
    }

    /**
     * Does nothing once the writer is null, so a later call never deletes the file again.
     */
    fun stopWork() {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[25].toInt() shr 0 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7401)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(
            TAG,
            "stopWork saveFileThread : " +
                "${pcmWriter != null} mPanelHasShow = $panelShown"
        )
        if (pcmWriter != null) {
            pcmWriter?.stopSave()
            pcmWriter = null
            // The file is kept only if the last refreshRank call passed true.
            if (!panelShown) {
                deleteWorkFile()
            }
        }
    }

    /**
     * Removes whatever file workPath names. A missing file is skipped, and a failed delete is only
     * logged, so callers never see an error.
     */
    fun deleteWorkFile() {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[42].toInt() shr 4 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7541)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "deleteWorkPath = $workPath")
        val file = File(workPath)
        if (file.exists()) {
            if (!file.delete()) {
                LogUtil.e(TAG, "delete file failed! $workPath")
            }
        }
    }

    /**
     * Computed on every access. It builds the partyworks path under FileUtil2's root and tries to
     * create it. A failed mkdirs or a SecurityException is only logged, and the path is returned
     * anyway.
     */
    val workDir: String
        get() {
            if (SwordSwitches.switches4 != null &&
                (SwordSwitches.switches4[22].toInt() shr 6 and 1) > 0
            ) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7383)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as String
                }
            }
            val directoryPath =
                FileUtil2.getRootDir() +
                    File.separator +
                    "partyworks"
            val dir = File(directoryPath)
            if (!dir.exists()) {
                var resBool = false
                try {
                    resBool = dir.mkdirs()
                } catch (se: SecurityException) {
                    LogUtil.w(TAG, "exception happen when mkdirs")
                }
                if (!resBool) {
                    LogUtil.w(TAG, "mkdirs failed: $directoryPath")
                }
            }
            return directoryPath
        }

    /**
     * Runs at most once per controller. hasPostDraft is set before any work and nothing in this
     * class clears it, so later post or draft clicks do nothing.
     */
    fun saveOrPostWork(scoreData: ScoreData, isPost: Boolean) {
        if (SwordSwitches.switches4 != null &&
            (SwordSwitches.switches4[26].toInt() shr 0 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(scoreData, isPost), this, 7409)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "draftorpost  ispost =  $isPost mHasPostDraft = $hasPostDraft ;scoreData = $scoreData ")
        if (!hasPostDraft) {
            // Closes the writer before the file is handed off. Inside stopWork, panelShown decides
            // whether the file survives.
            stopWork()
            hasPostDraft = true
            // Stored so the later OpusSaveListener callbacks can choose their toasts and report
            // flags.
            this.isPost = isPost
            val dispatcher = QuariDorEventDispatcher.getInstance()
            val ktvroom = dispatcher?.dataManager?.getRoomInfo()
            // room source: 4 for rooms with the lowest type bit set, otherwise 6
            val roomSource = ktvroom?.let {
                // Example: room type 3 gives 3 and 1 = 1, so 4; type 2 gives 0, so 6. No room info
                // leaves roomSource null.
                if (it.iKTVRoomType and 0x01 > 0) {
                    4
                } else {
                    6
                }
            }
            val operateState = if (isPost) {
                SavePublishOperateState.SAVE_AND_PUBLISH_NOW
            } else {
                SavePublishOperateState.SAVE
            }
            // An absent dispatcher, data manager or room id becomes an empty string.
            val roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId() ?: ""
            val ownerUid: Long? = ktvroom?.stOwnerInfo?.uid
            val gameType = ktvroom?.uGameType
            // Game types 1, 2 and 3 map to 201, 202 and 203. Any other value, or no room info,
            // gives null.
            val gameId = when (gameType) {
                1L -> 201
                2L -> 202
                3L -> 203
                else -> null
            }
            // Without location info both coordinates default to -180.0, and the POI and city
            // fields stay null.
            val latitude = locationInfo?.latitude ?: -180.0
            val longitude = locationInfo?.longitude ?: -180.0
            val poiId = locationInfo?.poiId
            val poiName = locationInfo?.poiName
            val city = locationInfo?.city
            // The arguments are positional, so their order must match WorkData's constructor.
            // opusDuration is passed as is, divided by 1000 (95000 gives 95) and as an Int. score
            // and partnerUid are null unless onRankInfo ran earlier.
            val workData = WorkData(
                operateState,
                roomId,
                scoreData.songId,
                workPath,
                scoreData.totalScore,
                scoreData.averageScore,
                scoreData.allScore,
                scoreData.isSongScored,
                scoreData.scoreRank,
                scoreData.opusDuration,
                0L,
                (scoreData.opusDuration / 1000),
                0,
                scoreData.opusDuration.toInt(),
                scoreData.sentenceCount,
                scoreData.scoreSentenceCount,
                audioEffectConfig,
                mixConfig,
                latitude,
                longitude,
                poiId,
                poiName,
                city,
                ownerUid,
                roomSource,
                gameId,
                score,
                partnerUid,
                scoreData.songName,
                scoreData.obbFilePath,
                publishDescription = GlobalRuntime.getResources().getString(R.string.party_publish_desc),
                isPartyWork = true,
            )
            // Runs on this class's coroutineContext. The save starts first, with this controller
            // as listener, so results arrive through the OpusSaveListener overrides above.
            // showPublishParams follows in the same coroutine.
            launch {
                val publishParams = PartyOpusManager.createSavePublishParams(workData)
                ServiceLocator.getInstance().getService(OpusPublishView::class.java)
                    .saveOpus(publishParams.songData, this@PartyWorkVoicePcmController)
                ServiceLocator.getInstance().getService(OpusPublishView::class.java)
                    .showPublishParams(publishParams)
            }
        }
    }

    companion object {
        private const val TAG = "PartyWorkVoicePcmController"
    }
}
