/*
 * Records a party chorus performance as PCM audio and turns it into a saved or published work.
 * setupWorkInfo creates three timestamped PCM paths and a ChorusPcmDataWriter. writeMicFrame and
 * writeChorusFrame then feed that writer local and remote frames, while the chorus callbacks
 * update role and solo state. On a post or draft click, draft stops the writer on the IO scope,
 * merges the PCM, waits for the chorus score started by requestScoreDetail, builds a WorkData and
 * passes it to the opus publish service. The save and publish callbacks then delete the files,
 * show a toast and report the outcome, and isPostMode decides which of them do so.
 */
package com.lordaren.ralroza.party.works

import TelsaTix.author
import app.account.AccountFacade
import chorus.score.ChorusScoreBusiness
import chorus.score.ChorusScoreListener
import chorus.score.ScoreDetail
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.wesing.recordservice.rank.RankInfo
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState
import com.lordaren.base.util.ToastUtils
import com.lordaren.ralroza.party.works.write.ChorusPcmDataWriter
import com.tencent.base.Global
import guide2.GuideTipsManager
import media.frame.AudioFrame
import karaoke.opussave.OpusPublishView
import karaoke.opussave.OpusSaveListener
import party.room.api.PartyChorusService
import app.obb2.ObbPlayStatus
import app.obb2.ObbligatoPlayInfo
import rank.RankCallback
import app.recording.bridge.RecordService2
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import java.io.File
import java.lang.ref.WeakReference

class PartyChorusWorkVoicePcmController : PartyWorkActionListener, RankCallback, OpusSaveListener,
    ChorusScoreListener, CoroutineScope {

    /**
     * Backs coroutineContext, so every bare launch in this class runs on the IO dispatcher rather
     * than the caller's thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Set only in onStartChorus when the current user started the chorus, and cleared by stopWork;
     * volatile because it is written from both caller threads and IO coroutines.
     */
    @Volatile
    private var chorusRunning = false

    /**
     * True while the latest role from onSwitchChorusRole equals the role remembered in chorusRole.
     */
    @Volatile
    private var roleMatched = false

    /**
     * Becomes true in onSwitchChorusToSolo and is not reset here; it makes createWorkData pick
     * CHORUS_SWITCH_SOLO and buildPublishDescription pick the solo text.
     */
    private var soloMode = false
    private var originatorUid = 0L
    private var joinUid = 0L

    @Volatile
    private var pcmDataWriter: ChorusPcmDataWriter? = null

    /**
     * Set in draft only after the PCM merge succeeds; the save and publish callbacks read it to
     * choose which toast and report to give.
     */
    private var isPostMode = false
    /**
     * When true, stopWork keeps the PCM files so that a later save still has its input.
     */
    private var panelHasShow = false
    /**
     * Lets draft run only once, and stops onCancel from deleting the files once a save has begun.
     */
    private var hasPostDraft = false

    private var mixConfig: MixConfig? = null
    private var aeConfig: AudioEffectConfig? = null
    private var scoreData: ScoreData? = null
    private var poiData: PoiData? = null

    /**
     * Both stay null until onRankInfo answers fetchRank, and are passed as they are into WorkData.
     */
    private var rankValue: Float? = null
    private var authorUid: Long? = null

    private var outputPcmPath = ""
    private var myPcmFilePath = ""
    private var chorusPcmPath = ""
    private var chorusRole = ""
    /**
     * Completed with the score by onScoreLoaded or with null by sendErrorMessage; draft suspends
     * on it. setPanelHasShow replaces it, so each score request has a fresh deferred to complete.
     */
    private var scoreDetailDeferred = CompletableDeferred<ScoreDetail?>()

    /**
     * Stops the writer and clears the chorus flags; the PCM files are deleted here only while the
     * result panel has not been shown.
     */
    suspend fun stopWork() {
        LogUtil.i(TAG, "stopWork mPcmDataWriter : ${pcmDataWriter != null} mPanelHasShow : $panelHasShow")
        pcmDataWriter?.stop()
        chorusRunning = false
        roleMatched = false
        if (!panelHasShow) {
            deletePcmPath()
        }
    }

    fun setWorkConfig(scoreData: ScoreData?, mixConfig: MixConfig?, aeConfig: AudioEffectConfig?) {
        this.scoreData = scoreData
        this.mixConfig = mixConfig
        this.aeConfig = aeConfig
    }

    /**
     * The deferred is replaced before the request goes out, so the coming score callback completes
     * the new instance rather than an old one.
     */
    fun setPanelHasShow(hasShow: Boolean) {
        LogUtil.i(TAG, "setPanelHasShow hasShow : $hasShow ")
        panelHasShow = hasShow
        scoreDetailDeferred = CompletableDeferred()
        requestScoreDetail()
    }

    fun setPoiData(poi: PoiData?) {
        poiData = poi
    }

    /**
     * Needs the score data from setWorkConfig; without it the click is only logged.
     */
    override fun onPostClick() {
        LogUtil.d(TAG, "onPostClick")
        scoreData?.let {
            draft(it, post = true)
            GuideTipsManager.getInstance().missingGuide59 = false
        } ?: LogUtil.w(TAG, "onPostClick mCurSoreData null")
    }

    override fun onDraftClick() {
        LogUtil.d(TAG, "onDraftClick")
        scoreData?.let { draft(it, post = false) } ?: LogUtil.w(TAG, "onDraftClick mCurSoreData null")
    }

    /**
     * Stops recording on the IO scope, then deletes the PCM files unless a draft has already
     * started using them.
     */
    override fun onCancel(isHome: Boolean) {
        LogUtil.d(TAG, "onCancel mHasPost = $hasPostDraft")
        launch {
            stopWork()
            if (!hasPostDraft) {
                deletePcmPath()
            }
        }
    }

    /**
     * Drives one save: stop, merge, wait for the score, build WorkData, then save and show the
     * publish params.
     */
    fun draft(scoreData: ScoreData, post: Boolean) {
        LogUtil.i(TAG, "draft  ispost =  $post mHasPostDraft = $hasPostDraft ;scoreData = $scoreData ")
        // hasPostDraft is set before the coroutine starts, so a second click made during the merge
        // is also dropped.
        if (hasPostDraft) return
        hasPostDraft = true
        launch {
            stopWork()
            // With no writer the result is null, and a null result is not treated as failure here.
            val result = pcmWriter()?.generateChorusPcm()
            LogUtil.i(TAG, "generateChorusPcm result = $result")
            // On a merge failure the files are removed, a toast matching the mode is shown and the
            // writer's code and detail are reported.
            if (result?.isFailure == true) {
                val errorMsg = if (post) {
                    com.belrinor.singpal.R.string.publish_save_error
                } else {
                    com.belrinor.singpal.R.string.save_error
                }
                deletePcmPath()
                ToastUtils.showShortRes(errorMsg)
                reportResult(false, result.code, result.detail)
                return@launch
            }
            isPostMode = post
            // Wait for the chorus score before building the work
            scoreDetailDeferred.await()?.let {
                // The server's chorus score replaces the local totals, and the score list is
                // copied into a new ArrayList.
                scoreData.totalScore = it.totalScore
                scoreData.allScore = ArrayList(it.scoreList)
                LogUtil.i(TAG, "draft final totalScore = ${it.totalScore} averageScore = ${scoreData.averageScore}")
            }
            val workData = createWorkData(scoreData, post)
            val publishParams = PartyOpusManager.createSavePublishParams(workData)
            // This controller is the save listener, so the outcome arrives through onSaved,
            // onSuccess, onPause, onCancel and onError below.
            ServiceLocator2.getService(OpusPublishView::class).saveOpus(
                publishParams.songData,
                this@PartyChorusWorkVoicePcmController
            )
            ServiceLocator2.getService(OpusPublishView::class).showPublishParams(publishParams)
        }
    }

    internal fun pcmWriter(): ChorusPcmDataWriter? = pcmDataWriter

    /**
     * Each of the three files is handled on its own: a failed delete is only logged and the others
     * are still tried, and any exception thrown is logged.
     */
    private fun deletePcmPath() {
        LogUtil.d(
            TAG,
            "deletePcmPath outputPcmPath = $outputPcmPath\nmyPcmFilePath = $myPcmFilePath\n  chorusPcmPath = $chorusPcmPath"
        )
        try {
            File(outputPcmPath).takeIf { it.exists() && !it.delete() }?.let {
                LogUtil.e(TAG, "delete output pcm file failed! $outputPcmPath")
            }
            File(myPcmFilePath).takeIf { it.exists() && !it.delete() }?.let {
                LogUtil.e(TAG, "delete my pcm file failed! $myPcmFilePath")
            }
            File(chorusPcmPath).takeIf { it.exists() && !it.delete() }?.let {
                LogUtil.e(TAG, "delete chorus pcm file failed! $chorusPcmPath")
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "deletePcmPath exception = $e")
        }
    }

    /**
     * Passes itself through a WeakReference and sends 0 for scores that are not set yet; the
     * answer arrives in onRankInfo.
     */
    fun fetchRank() {
        ServiceLocator2.getService(RecordService2::class)
            .getRank(
                WeakReference(this),
                scoreData?.songId,
                scoreData?.averageScore ?: 0,
                false,
                scoreData?.totalScore ?: 0,
                null,
                0,
                0,
                true
            )
    }

    /**
     * Example: uid 1001, songId "abc" and 1700000000123 ms give
     * "<worksDir>/1001_abc_1700000000_partywork.pcm". The time is in whole seconds, so paths made
     * within the same second differ only by their suffix.
     */
    fun makePcmPath(uid: Long, songId: String, suffix: String): String =
        "${worksDirPath()}${File.separator}${uid}_${songId}_${System.currentTimeMillis() / 1000}_${suffix}.pcm"

    fun worksDirPath(): String = WorksDirectory.getWorksDir()

    private fun createWorkData(scoreData: ScoreData, isPost: Boolean): WorkData {
        val dataCenter = QuariDorEventDispatcher.getInstance()
        val roomInfo = dataCenter?.dataManager?.getRoomInfo()
        val ktvRoomType = roomInfo?.let {
            // Only the low bit of iKTVRoomType counts: type 3 gives 4 and type 2 gives 6. The
            // value is null when there is no room info.
            if (it.iKTVRoomType and 1 > 0) 4 else 6
        }
        val roomMgr = QuariDorEventDispatcher.getInstance()?.dataManager
        val lyricVersion = ServiceLocator2.getService(SongDownloadManager::class)
            .getPack(scoreData.songId)?.versionQrc
        LogUtil.d(TAG, "createWorkData lyricVersion = $lyricVersion")
        // A chorus switched to solo is still saved, only with a different work type and
        // description.
        val isChorus = !soloMode
        val saveState = if (isPost) {
            SavePublishOperateState.SAVE_AND_PUBLISH_NOW
        } else {
            SavePublishOperateState.SAVE
        }
        // Missing location falls back to -180.0 for both coordinates, and opusDuration is also
        // passed divided by 1000 and as an Int.
        return WorkData(
            saveState,
            roomMgr?.getRoomId() ?: "",
            scoreData.songId,
            outputPcmPath,
            scoreData.totalScore,
            scoreData.averageScore,
            scoreData.allScore,
            scoreData.isSongScored,
            scoreData.scoreRank,
            scoreData.opusDuration,
            0L,
            scoreData.opusDuration / 1000,
            0,
            scoreData.opusDuration.toInt(),
            scoreData.sentenceCount,
            scoreData.scoreSentenceCount,
            aeConfig,
            mixConfig,
            poiData?.latitude ?: -180.0,
            poiData?.longitude ?: -180.0,
            poiData?.poiId,
            poiData?.poiName,
            poiData?.city,
            roomInfo?.stOwnerInfo?.uid,
            ktvRoomType,
            when (roomInfo?.uGameType) {
                // Game types 1, 2 and 3 map to 201, 202 and 203; any other value, or a missing
                // room, gives null.
                1L -> 201
                2L -> 202
                3L -> 203
                else -> null
            },
            rankValue,
            authorUid,
            scoreData.songName,
            scoreData.obbFilePath,
            if (isChorus) WorkType.CHORUS else WorkType.CHORUS_SWITCH_SOLO,
            AudioSaveInfo.MixMode.Dry,
            originatorUid,
            joinUid,
            buildPublishDescription(),
            lyricVersion,
            isChorusWork = isChorus,
        )
    }

    /**
     * Checked in order: solo text first, then the text for the joining user, and otherwise the
     * thank-you text, which is also used for the originator.
     */
    fun buildPublishDescription(): String {
        return if (soloMode) {
            Global.getContext().getString(com.belrinor.singpal.R.string.party_publish_desc)
        } else if (AccountFacade.getCurrentUid() == joinUid) {
            Global.getContext().getString(com.belrinor.singpal.R.string.glad_to_sing_with_you)
        } else {
            Global.getContext().getString(com.belrinor.singpal.R.string.thanks_to_join_party_chorus)
        }
    }

    /**
     * Falls back to an empty mike song id when there is no data manager; the result comes back
     * through onScoreLoaded or sendErrorMessage.
     */
    fun requestScoreDetail() {
        val service = QuariDorEventDispatcher.getInstance()?.dataManager
        val mikeSongId = service?.getMikeSongId() ?: ""
        LogUtil.d(TAG, "getScoreDetail mikeSongId=$mikeSongId")
        ChorusScoreBusiness.getChorusScore(mikeSongId, WeakReference(this))
    }

    fun isSolo(): Boolean = soloMode

    /**
     * Frames are dropped silently until setupWorkInfo has created a writer.
     */
    fun writeMicFrame(tmeAudioFrame: AudioFrame) {
        pcmDataWriter?.onAudioFrameProcess(tmeAudioFrame)
    }

    fun writeChorusFrame(tmeAudioFrame: AudioFrame) {
        pcmDataWriter?.onRemoteAudioFrameProcess(tmeAudioFrame)
    }

    /**
     * Both uids are always stored, but the role, the flags and the writer's first-turn mark are
     * set only when the current user is the originator.
     */
    fun onStartChorus(originatorUid: Long, joinUid: Long, curRole: String) {
        LogUtil.d(TAG, "onStartChorus originatorUid:$originatorUid joinUid:$joinUid curRole:$curRole")
        this.originatorUid = originatorUid
        this.joinUid = joinUid
        if (originatorUid == AccountFacade.getCurrentUid()) {
            chorusRole = curRole
            chorusRunning = true
            roleMatched = true
            pcmDataWriter?.setMyTurnIsFirst(true)
        }
    }

    /**
     * The first role seen becomes the reference if none is stored; for example, with chorusRole
     * "A" a switch to "B" sets roleMatched to false.
     */
    fun onSwitchChorusRole(curRole: String) {
        LogUtil.d(TAG, "onSwitchChorusRole curRole:$curRole")
        if (chorusRole.isEmpty()) {
            chorusRole = curRole
        }
        roleMatched = curRole == chorusRole
    }

    fun onSwitchChorusToSolo(soloUid: Long) {
        LogUtil.d(TAG, "onSwitchChorusToSolo soloUid:$soloUid")
        pcmDataWriter?.handleSwitchSolo(soloUid)
        soloMode = true
    }

    /**
     * Has to run before any frame is written. songId is empty when the status is not an
     * ObbligatoPlayInfo, and the segment index is 0 when there is no chorus service.
     */
    fun setupWorkInfo(playControlInfo: ObbPlayStatus) {
        val uid = AccountFacade.getCurrentUid()
        val songId = (playControlInfo as? ObbligatoPlayInfo)?.mSongId ?: ""
        val obbPath = playControlInfo.obbPath
        val obbDuration = playControlInfo.duration
        LogUtil.d(TAG, "setupWorkInfo uid:$uid songId:$songId obbPath:$obbPath obbDuration:$obbDuration")
        outputPcmPath = makePcmPath(uid, songId, "partywork")
        myPcmFilePath = makePcmPath(uid, songId, "mywork")
        chorusPcmPath = makePcmPath(uid, songId, "choruswork")
        pcmDataWriter = ChorusPcmDataWriter(
            obbDuration,
            QuariDorEventDispatcher.getInstance()?.getController(PartyChorusService::class.java)?.chorusSegmentIndex
                ?: 0,
            obbPath,
            outputPcmPath,
            myPcmFilePath,
            chorusPcmPath
        )
    }

    private fun reportResult(isSuccess: Boolean, code: Int, msg: String?) {
        PartyWorksReporter.reportWorkResult(
            isPostMode,
            isSuccess,
            code,
            msg ?: "",
            scoreData?.songId ?: "",
            true,
            soloMode
        )
    }

    override fun onFailure(s: String) {
        LogUtil.w(TAG, "setErrorMessage $s")
    }

    /**
     * Completing with null lets a waiting draft go on with the score data it already has.
     */
    override fun sendErrorMessage(s: String) {
        LogUtil.w(TAG, "sendErrorMessage $s")
        scoreDetailDeferred.complete(null)
    }

    override fun onRankInfo(
        info: RankInfo?,
        oldRank: Float,
        newRank: Float,
        success: Boolean,
        author1: author?,
        author2: author?,
        msg: String?,
        result: Int
    ) {
        // Keeps the uid of the second author and the old rank, not the new one.
        authorUid = author2?.userid
        rankValue = oldRank
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        private const val TAG = "PartyChorusWorkVoicePcmController"
    }

    /**
     * complete has no effect if the deferred already holds a value, so only the first answer per
     * request is used.
     */
    override fun onScoreLoaded(scoreDetail: ScoreDetail) {
        LogUtil.i(TAG, "onGetChorusScore totalScore = ${scoreDetail.totalScore}")
        LogUtil.i(TAG, "scoreArray: ${scoreDetail.scoreList}")
        scoreDetailDeferred.complete(scoreDetail)
    }

    /**
     * Handled as a save failure: the files are deleted, the data still goes to publishOpus, and a
     * failure toast for the mode is shown and reported with code 0.
     */
    override fun onSaved(errorMsg: String, data: LocalOpusInfoCacheData?) {
        LogUtil.i(TAG, "onSaveError")
        deletePcmPath()
        ServiceLocator2.getService(OpusPublishView::class).publishOpus(data, this)
        val msg = if (!isPostMode) {
            com.belrinor.singpal.R.string.work_save_fail
        } else {
            com.belrinor.singpal.R.string.work_post_fail
        }
        ToastUtils.showShortRes(msg)
        reportResult(false, 0, errorMsg)
    }

    /**
     * Only forwards the data to publishOpus; the toasts come from the later callbacks.
     */
    override fun onSuccess(data: LocalOpusInfoCacheData?) {
        LogUtil.i(TAG, "onComplete")
        ServiceLocator2.getService(OpusPublishView::class).publishOpus(data, this)
    }

    /**
     * Deletes the PCM files and, in draft mode, shows and reports the save success.
     */
    override fun onPause(data: LocalOpusInfoCacheData?) {
        LogUtil.i(TAG, "onSaveSuccess")
        deletePcmPath()
        if (!isPostMode) {
            ToastUtils.showShortRes(com.belrinor.singpal.R.string.work_save_success)
            reportResult(true, 0, "")
        }
    }

    override fun onRetry(data: LocalOpusInfoCacheData?) {}

    /**
     * In post mode this is where the post success is shown and reported.
     */
    override fun onCancel(data: LocalOpusInfoCacheData?) {
        LogUtil.i(TAG, "onPublishSuccess")
        if (isPostMode) {
            ToastUtils.showShortRes(com.belrinor.singpal.R.string.work_post_success)
            reportResult(true, 0, "")
        }
    }

    /**
     * Forwards the data to publishOpus, and shows and reports the failure only in post mode.
     */
    override fun onError(code: Int, errorMsg: String, data: LocalOpusInfoCacheData?) {
        LogUtil.i(TAG, "onPublishError")
        ServiceLocator2.getService(OpusPublishView::class).publishOpus(data, this)
        if (isPostMode) {
            ToastUtils.showShortRes(com.belrinor.singpal.R.string.work_post_fail)
            reportResult(false, code, errorMsg)
        }
    }

    override fun onProgress(progress: Float, data: LocalOpusInfoCacheData?) {}
}
