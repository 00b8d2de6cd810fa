package com.tencent.wesing.record.module.publish.model

import TelsaTix.author
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordType
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.preview.audioalign.AudioOffsetListener
import com.tencent.ralroza.record.module.preview.audioalign.VoiceOffsetType
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.wesing.recordservice.rank.RankInfo
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import service.ServiceLocator2
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * Base presenter of the publish page: holds the recording handed over from the recording page,
 * checks it, builds the opus info that is saved and published, and tells the page
 * ([UIInitListener]) what happens through its [PublishListener].
 */
abstract class SongPublishBasePresenter(val bundleData: RecordingToPreviewData) : CoroutineScope, AudioOffsetListener {

    /** What the presenter's helpers report (see notifyInited, notifyRankResult, ...). */
    interface PublishListener {
        fun onInited2()
        fun onLyricLoaded(pack: LyricPack)
        fun onRankResult(info: RankInfo, ratio: Float, basePercent: Float, isChampion: Boolean,
                         me: author?, preChampion: author?, tips: String?, rank: Int)
        fun onScoreRank(errorCode: Int)
        fun onErrorMessage(msg: String?)
    }

    /** The page's side: SongPublishFragment. */
    interface UIInitListener {
        fun onInited()
        fun onInitFailed(errCode: Int)
        fun onLoadLyric(pack: LyricPack)
        fun onLoadLyricError(info: String?)
        fun onLoadRank(info: RankInfo, totalRatio: Float, scorePercent: Float, isShowChorusUnit: Boolean,
                       user1: author?, user2: author?, task_num: String?, percent: Int)
        /** The page's keyboard focus changed (non-zero: focused). */
        fun onKeyboardFocusChanged(hasFocus: Int) {}
    }

    /** What the save and the player read of the publish: the mixed file, the video, the chorus mode. */
    class PublishInfo(val filePath: String?, val videoPath: String?, val chorusMode: Int)

    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    private var uiListener: WeakReference<UIInitListener>? = null
    private var playReady = false

    /** Hands the helpers' reports on to the page. */
    private val publishListener = object : PublishListener {
        override fun onInited2() { uiListener?.get()?.onInited() }
        override fun onLyricLoaded(pack: LyricPack) { uiListener?.get()?.onLoadLyric(pack) }
        override fun onRankResult(info: RankInfo, ratio: Float, basePercent: Float, isChampion: Boolean,
                                  me: author?, preChampion: author?, tips: String?, rank: Int) {
            scoreRank = rank
            opusInfo.scoreRank = rank
            uiListener?.get()?.onLoadRank(info, ratio, basePercent, isJoinChorus(), me, preChampion, tips, rank)
        }
        override fun onScoreRank(errorCode: Int) { LogUtil.w(TAG, "onScoreRank -> errorCode $errorCode") }
        override fun onErrorMessage(msg: String?) { uiListener?.get()?.onLoadLyricError(msg) }
    }
    protected val publishListenerRef = WeakReference<PublishListener>(publishListener)

    var opusInfo: LocalOpusInfoCacheData = LocalOpusInfoCacheData()
        private set

    @get:JvmName("scoreRankValue")
    var scoreRank: Int = 0
    fun getScoreRank(): Int = scoreRank

    val previewData: RecordingToPreviewData get() = bundleData
    val recordType: RecordType get() = bundleData.mRecordType

    @get:JvmName("songIdValue")
    val songId: String get() = bundleData.mSongId ?: ""
    fun getSongId(): String = songId
    /** Whether the score page may ask to judge the accompaniment (its canEvaluateObb argument). */
    val songMid: Boolean get() = bundleData.mNeedShowJudgeObbDialog
    /** The recorded song's file id, as the feedback helper reads it. */
    val fileId: String? get() = bundleData.mFileId
    val songTitle: String get() = bundleData.mSongTitle ?: ""
    val title: String get() = songTitle
    val opusId: String? get() = opusInfo.opusId
    val totalScore: Int get() = bundleData.mTotalScore
    /** The score's rank level, as the publish page hands it to the score page. */
    val scoreDetail: Int get() = scoreRank
    val videoPath: String? get() = bundleData.mVideoPath
    val maxVolumeScale: Float get() = bundleData.mMaxVolumeScale
    val multiScoreConfig: String? get() = bundleData.multiScoreData?.multiScoreConfigPath

    @get:JvmName("tuningToneValue")
    val tuningTone: Int get() = RecordFlowState.userData.tuningData.reverb
    fun getTuningTone(): Int = tuningTone

    @get:JvmName("startTimeValue")
    val startTime: Long get() = bundleData.mRecordStartTime
    fun getStartTime(): Long = startTime
    fun getEndTime(): Long = bundleData.mRecordEndTime
    val segmentStartTime: Long get() = bundleData.mRecordStartTime
    val segmentEndTime: Long get() = bundleData.mRecordEndTime
    val mabStart: Long get() = bundleData.mABSection?.startTime ?: segmentStartTime
    val mabEnd: Long get() = bundleData.mABSection?.endTime ?: segmentEndTime
    val recordDuration: Int get() = (getEndTime() - getStartTime()).toInt()

    @get:JvmName("isAudioValue")
    val isAudio: Boolean get() = recordType.isAudio
    fun isAudio(): Boolean = isAudio

    @get:JvmName("isVideoValue")
    val isVideo: Boolean get() = recordType.isVideo
    fun isVideo(): Boolean = isVideo

    @get:JvmName("isAcappellaValue")
    val isAcappella: Boolean get() = recordType.isAcappella
    fun isAcappella(): Boolean = isAcappella

    /** The one-tap mix needs the score data the recording page kept. */
    val isOneMixDisabled: Boolean get() = isAcappella || bundleData.multiScoreData == null

    fun isSegment(): Boolean = recordType.isSegment
    fun isJoinChorus(): Boolean = recordType.isJoinChorus
    fun isSponsorChorus(): Boolean = recordType.isSponsorChorus
    /** Half a chorus: a segment of a joined chorus. */
    fun isPelraRo(): Boolean = recordType.isSegmentJoinChorus
    fun isAddVideoLocalSong(): Boolean = recordType.isAddVideo && !bundleData.mLocalAudioPath.isNullOrEmpty()
    /** A take from a local audio file has no accompaniment timing to align the voice to. */
    fun isVoiceAlignSkipped(): Boolean = !bundleData.mLocalAudioPath.isNullOrEmpty()
    fun hasNoteAndLyricAll(): Boolean = bundleData.mNoteAndLyricAllExist
    fun hasSongMaskFlag(): Boolean = bundleData.mSongMask != 0L
    fun getSongMask(): Long = bundleData.mSongMask
    fun isRankValid(): Boolean = hasNoteAndLyricAll() && totalScore > 0
    /** Templates are offered for an audio opus that has template preview cards. */
    fun isTemplateOptionEnabled(): Boolean = isAudio() && ServiceLocator2.get(UgcPreviewPresenter::class).hasPreviewCards()
    fun shouldShowFirstNoTip(): Boolean = false

    /** The player starts at once when there is no lyric to wait for. */
    fun isPlayerInitNeeded(): Boolean = !playReady && !hasNoteAndLyricAll()
    fun setPlayReady(ready: Boolean) {
        playReady = ready
    }

    /** Checks the handed-over recording; false sends the page away. */
    fun checkState(): Boolean = processArgs()

    /** No opus has been saved for this recording yet, so leaving the page drops it (nothing to publish privately). */
    fun willAbortOnExit(): Boolean = opusId.isNullOrEmpty()

    protected open fun processArgs(): Boolean {
        if (bundleData.mSongId.isNullOrEmpty() && bundleData.mLocalAudioPath.isNullOrEmpty()) {
            LogUtil.e(TAG, "processArgs -> song id is empty")
            showError(1)
            return false
        }
        return true
    }

    fun init(listener: WeakReference<UIInitListener>, singInfo: KaraServiceSingInfo?) {
        LogUtil.i(TAG, "init $singInfo")
        uiListener = listener
        // The presenters read the preview's record service (the one the recording page bound): connect to it first.
        RecordContext.karaPreviewController.prepareConnection {
            onPresenterInit()
            notifyInited(publishListenerRef)
        }
    }

    protected open fun onPresenterInit() {
        opusInfo.songId = songId
        opusInfo.songName = songTitle
        opusInfo.totalScore = totalScore
        opusInfo.isSegment = isSegment()
        opusInfo.segmentStart = segmentStartTime.toInt()
        opusInfo.segmentEnd = segmentEndTime.toInt()
        opusInfo.songMask = bundleData.mSongMask
    }

    protected fun showError(code: Int) {
        reportError(code, null)
        uiListener?.get()?.onInitFailed(code)
    }

    /** The page's fault goes out as the publish report's error detail, as the publisher reports its own. */
    fun reportError(code: Int, msg: String?) {
        LogUtil.e(TAG, "error $code: $msg")
        RecordReport.PUBLISH.reportErrorDetail(code, msg)
    }

    fun reportInitState(state: Int) {
        LogUtil.i(TAG, "reportInitState $state")
    }

    override fun onAudioOffset(type: VoiceOffsetType, offset: Int) {
        LogUtil.i(TAG, "onAudioOffset $type $offset")
        // The preview applies the aligned offset and the reporter reads it back from there.
        val previewController = RecordContext.karaPreviewController
        previewController.setVoiceOffsetType(type)
        previewController.setVoiceOffset(offset)
    }

    fun updateOpusInfo(info: LocalOpusInfoCacheData) {
        opusInfo = info
    }

    fun buildPublishInfo(): PublishInfo {
        val chorusMode = when {
            isJoinChorus() -> 2
            isSponsorChorus() -> 1
            else -> 0
        }
        return PublishInfo(opusInfo.filePath, bundleData.mVideoPath, chorusMode)
    }

    /** The opus info that is saved: the recording's song, score and range. */
    open suspend fun buildSongInfo(): LocalOpusInfoCacheData = withContext(Dispatchers.Default) {
        onPresenterInit()
        val info = opusInfo
        info.saveTime = System.currentTimeMillis()
        info.duration = recordDuration.toLong()
        info.scoreRank = scoreRank
        info.scoreSentenceCount = bundleData.mScoreSentenceCount
        info.scoreWeight = bundleData.mScoreWeight
        info.vocalSeconds = bundleData.mVocalSeconds
        info.obbSeconds = bundleData.mObbSeconds
        info.searchId = bundleData.searchId
        info.groveFilePath = bundleData.groveFilePath
        applyAudioEffects(info)
        info
    }

    protected open fun applyAudioEffects(songInfo: LocalOpusInfoCacheData) {
        songInfo.reverb = tuningTone
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_BUNDLE_DATA, bundleData)
    }

    fun release() {
        uiListener = null
        cancel()
    }

    companion object {
        const val TAG = "SongPublishBasePresenter"
        const val KEY_BUNDLE_DATA = "song_publish_bundle_data"
    }
}
