/*
 * Builds a chorus half-track from an ordinary solo recording in three phases, reporting progress
 * on one scale. startDownload checks for a cached mix and then starts the accompaniment download
 * through ObbDownloadListener, which maps its progress to 0–30. When that finishes, it starts the
 * UGC download through UgcDownloadListener, which reports 30–60. Unless a cached mix exists, a
 * coroutine then cross-mixes accompaniment and vocal into a temporary file (60–100) and renames it
 * to the cache key. DetailUgcListener runs alongside, fetching sponsor scores and the grove file
 * into the shared RecordFlowState singleton.
 */
package com.tencent.wesing.record.module.prerecord.model

import BRIVERO.GetUgcDetailRsp
import app.audio.GlobalRuntime
import app.chorus3.OpusInfo2
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.lyric.language.ChorusSongInfo
import chorusinfo.ExtraField
import app.task2.DownloadParams
import app.task3.SingDownloadCallback
import chorus.RoleLyric
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.karaoke.util.FileUtil2
import com.tencent.karaoke.util.RalroZaFileUtil
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.ralroza.media.codec.CodecResult
import com.tencent.ralroza.media.codec.EncodeProfile
import com.tencent.ralroza.media.codec.MediaSynthesizer
import com.tencent.ralroza.media.codec.ProgressListener
import com.tencent.ralroza.media.codec.SwitchPlan
import com.tencent.ralroza.record.data.EnterRecordingData
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.recording.ui.common.ChorusTimeSliceConfig
import com.belrinor.singpal.R
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.player.KaraokePlayerController
import karaoke.songdownload.SongDownloadManager
import java.io.File
import java.lang.ref.WeakReference
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lyric2.LyricContent
import ugc.callback.TopicDetailListener
import ugc.comment.UgcCommentPresenter

class RecordFromNormalDownloader(
    val mEnterRecordingData: EnterRecordingData,
    private val mDownloader: RecordDownloader,
    val mListener: RecordDownloader.DownloadListener,
    private val coroutineScope: CoroutineScope,
) : CoroutineScope {
    companion object {
        private const val TAG = "RecordFromNormalDownloader"
    }

    /**
     * Chorus directory shared by every instance; startDownload creates it if it is missing.
     */
    private val basePath = RalroZaFileUtil.getChorusDir()
    /**
     * Mix output is written here first and only renamed to the cache key after a successful mix,
     * so a failed mix never leaves a partial file under the cache key.
     */
    val tempDestPath = "${basePath}/tmp_chorus_from_normal_dest"
    /**
     * Running mix coroutine, kept so onDestroy can cancel it.
     */
    private var mixJob: Job? = null
    private var obbDownloadListener: ObbDownloadListener? = null
    /**
     * Strong reference that keeps DetailUgcListener alive, because refreshComments only receives
     * it through a WeakReference.
     */
    private var detailUGCListener: TopicDetailListener? = null
    /**
     * Set by onDestroy from the caller's thread and read on IO threads, hence volatile; only
     * UgcDownloadListener's callbacks check it.
     */
    @Volatile
    private var destroyed = false
    /**
     * Set in startDownload when a cache file of at least 50 KiB exists; it makes the UGC phase
     * skip mixing and makes reports send 2 instead of 1.
     */
    var hasCache = false
    /**
     * Coroutines started with launch here belong to the supplied scope, so cancelling that scope
     * also stops the download setup and the mix.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun deleteTempFile() {
        val file = File(tempDestPath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Receives accompaniment download callbacks, records chorus metadata, and starts the UGC
     * download when the accompaniment is complete.
     */
    inner class ObbDownloadListener : RecordDownloader.DownloadListener {
        private val listenerDelegate: RecordDownloader.DownloadListener = mListener
        override fun onLoadSingInfo(
            lyricType: RecordDownloader.LricType,
            lyricContent: LyricContent?,
            text: String?,
            extra: ChorusSongInfo?,
            roleLyric: RoleLyric?,
        ) {
            // A null roleLyric also yields "Z", because the safe call returns null.
            RecordFlowState.userData.singRoleTitle = if (roleLyric?.findRole("B") == null) "Z" else "B"

            // The sponsor fields are copied into the shared download result before forwarding, so
            // later onAllLoad calls pass them on through downloadResultExtra.
            val chorusData = mEnterRecordingData.accompanyInfo
            RecordFlowState.downloadResultExtra.apply {
                sponsorUid = chorusData.sponsorUid
                sponsorNickName = chorusData.sponsorNickName
                sponsorMapAuth = chorusData.sponsorMapAuth
                sponsorTimeStamp = chorusData.sponsorTimeStamp
            }
            CRType.CHORUS_FROM_NORMAL.reportCommon(
                reportInfo1 = 102,
                reportInfo2 = if (hasCache) 2 else 1
            )
            mListener.onLoadSingInfo(lyricType, lyricContent, text, extra, roleLyric)
        }

        override fun onNetworkTimeout() = listenerDelegate.onNetworkTimeout()
        override fun onNetworkWeak() = listenerDelegate.onNetworkWeak()
        override fun onNetworkBroken() = listenerDelegate.onNetworkBroken()
        override fun onError(code: Int, errorStr: String) = listenerDelegate.onError(code, errorStr)
        override fun onHQError(code: Int, errorStr: String) = listenerDelegate.onHQError(code, errorStr)
        /**
         * The accompaniment phase ends here at 30%, and the second download begins.
         */
        override fun onAllLoad(z: Boolean, c: ChorusSongInfo?) {
            LogUtil.i(TAG, "onAllLoad obb")
            mListener.onLoadProgress(30)
            val playUrl = (ServiceLocator2[KaraokePlayerController::class] as KaraokePlayerController)
                .getPlayUrl(mEnterRecordingData.accompanyInfo.vid ?: "", 96)
            val opusInfo = OpusInfo2(
                mEnterRecordingData.chorusUgcId,
                mEnterRecordingData.accompanyInfo.vid,
                false,
                playUrl ?: "",
                0
            )
            // The accompaniment path is read from shared state at this moment and captured by the
            // UGC listener, which uses it as the accompaniment input of the mix.
            val obbPath = RecordFlowState.recordDownloadData.mObbOrHalfUgcPath.orEmpty()
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                .loadByPack(opusInfo, UgcDownloadListener(obbPath))
            CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 103, reportInfo2 = if (hasCache) 2 else 1)
        }

        /**
         * Scales this phase into the first 30%: for example, 50 becomes 15 and 100 becomes 30.
         */
        override fun onLoadProgress(progress: Int) {
            mListener.onLoadProgress((0.3f * progress).toInt()) // 1-100 % to 0-30
        }
    }

    /**
     * Receives the UGC download callbacks and either reuses the cached mix or runs the cross-mix;
     * every callback that forwards does nothing once destroyed is set.
     */
    inner class UgcDownloadListener(private val obbPath: String) : SingDownloadCallback {
        /**
         * Builds the mix parameters, attaches the role switch plan from the lyric, and encodes at
         * the same sample rate as saveInfo.
         */
        private suspend fun crossMix(ugcPath: String): CodecResult {
            val saveInfo = getAudioSaveInfo(obbPath, ugcPath)
            saveInfo.codecParams = parseLyric()
            val profile = EncodeProfile()
            profile.sampleRate = saveInfo.sampleRate
            return MediaSynthesizer.saveAudioNew(
                profile,
                saveInfo,
                object : ProgressListener {
                    override fun update(done: Int, total: Int) {
                        // Maps encoder progress onto 60–100: done=50 and total=100 gives 20 + 60 =
                        // 80.
                        mListener.onLoadProgress((40f * done / total).toInt() + 60)
                    }
                })
                .also {
                    LogUtil.i(TAG, "crossMix ret $it")
                }
        }

        /**
         * Cross mode takes the accompaniment and the vocal as separate inputs, and the result is
         * always written to tempDestPath.
         */
        private fun getAudioSaveInfo(obbPath: String, ugcPath: String): AudioSaveInfo {
            val saveInfo = AudioSaveInfo()
            saveInfo.dstFilePath = tempDestPath
            saveInfo.startTime = 0
            saveInfo.endTime = 0
            saveInfo.sampleRate = 96000
            saveInfo.audioEffectConfig = AudioEffectConfig()
            saveInfo.mixConfig = MixConfig()
            saveInfo.accompanimentPath = obbPath
            saveInfo.vocalPath = ugcPath
            saveInfo.mixMode = AudioSaveInfo.MixMode.CROSS
            return saveInfo
        }

        /**
         * Turns the chorus time slices into parallel lists: each slice contributes its start time
         * and one value chosen by whether its part title is "A".
         */
        private fun parseLyric(): SwitchPlan {
            val roleLyric = RecordFlowState.recordDownloadData.chorusRoleLyric
            val bRole = roleLyric?.findRole("B")
            val config = ChorusTimeSliceConfig(roleLyric, bRole)
            val start = ArrayList<Int>()
            val channel = ArrayList<Int>()
            config.mTimeSlices.forEach {
                start.add(it.startTime)
                channel.add(
                    if (it.part.title == "A")
                        SwitchPlan.defaultTime
                    else
                        SwitchPlan.defaultChannel
                )
            }
            // The two lists have equal length, one entry per time slice, in the slice order of
            // ChorusTimeSliceConfig.
            return SwitchPlan(start, channel, 300)
        }

        override fun onTimeOut() {
            if (destroyed) return
            mListener.onNetworkTimeout()
        }

        override fun onSingDownloadInfo(lp: LyricPack?, extra: ChorusSongInfo?, success: Boolean) {
        }

        /**
         * Only the first returned path is used; a null or empty array ends the phase with no
         * further callback to mListener.
         */
        override fun onAllLoad(obbligatoPath: Array<String>?, notePath: String?, lp: LyricPack?, extra: ChorusSongInfo?) {
            if (destroyed) return
            CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 104, reportInfo2 = if (!hasCache) 1 else 2)
            obbligatoPath?.getOrNull(0)?.let { ugcPath ->
                LogUtil.i(TAG, "onAllLoad ugc ${ugcPath}")
                mListener.onLoadProgress(60)
                // A valid cached mix already exists, so the shared paths are set and completion is
                // reported without mixing.
                if (hasCache) {
                    RecordFlowState.recordDownloadData.mObbOrHalfUgcPath = mEnterRecordingData.getCacheKey()
                    RecordFlowState.recordDownloadData.mUgcFromNormalPath = ugcPath
                    mListener.onAllLoad(false, RecordFlowState.downloadResultExtra)
                    return@let
                }
                // One full mix attempt; on success the report of code 2 carries the elapsed
                // milliseconds.
                suspend fun doJob(): Unit {
                    val start = System.currentTimeMillis()
                    val ret = crossMix(ugcPath)
                    if (!ret.isFailure()) {
                        val costTime = System.currentTimeMillis() - start
                        LogUtil.i(TAG, "mix finished, cost time: $costTime")
                        CRType.CHORUS_FROM_NORMAL
                            .reportCommon(
                                reportInfo1 = 2,
                                reportInfo2 = costTime.toInt(),
                                reportInfo10 = mEnterRecordingData.songId
                            )
                        CRType.CHORUS_FROM_NORMAL
                            .reportCommon(reportInfo1 = 105, reportInfo2 = if (hasCache) 2 else 1)
                        // The temp output becomes the cache entry, so the next startDownload finds
                        // it and sets hasCache.
                        File(tempDestPath).renameTo(File(mEnterRecordingData.getCacheKey()))
                        RecordFlowState.recordDownloadData.mObbOrHalfUgcPath = mEnterRecordingData.getCacheKey()
                        RecordFlowState.recordDownloadData.mUgcFromNormalPath = ugcPath
                        mListener.onAllLoad(false, RecordFlowState.downloadResultExtra)
                    } else {
                        onMixFailed(ret)
                    }
                }
                // retry the mix up to three times when the native library fails to link
                mixJob = launch(Dispatchers.IO) {
                    // Up to three attempts run in nested try blocks; only UnsatisfiedLinkError
                    // triggers a retry, and each attempt's outcome gets its own report code from
                    // 201 to 206.
                    try {
                        doJob()
                        CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 201, reportInfo10 = "success1")
                    } catch (e1: UnsatisfiedLinkError) {
                        CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 202, reportInfo10 = "failed1", reportInfo11 = e1.message)
                        try {
                            doJob()
                            CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 203, reportInfo10 = "success2")
                        } catch (e2: UnsatisfiedLinkError) {
                            CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 204, reportInfo10 = "failed2", reportInfo11 = e2.message)
                            try {
                                doJob()
                                CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 205, reportInfo10 = "success3")
                            } catch (e3: UnsatisfiedLinkError) {
                                CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 206, reportInfo10 = "failed3", reportInfo11 = e3.message)
                                // After three link failures the result code 207 is reported as a
                                // mix failure, like a failed CodecResult from a completed attempt.
                                onMixFailed(CodecResult(207))
                            }
                        }
                    }
                }
            }
        }

        override fun onError(code: Int, errorStr: String) {
            if (destroyed) return
            mListener.onError(code, errorStr)
        }

        override fun onWarn(code: Int, errorStr: String) {
        }

        override fun onLoadProgress(progress: Float) {
            if (destroyed) return
            // Scales the download fraction into 30–60: 0.5 gives 15 + 30 = 45.
            mListener.onLoadProgress((progress * 30).toInt() + 30)
        }

        override fun onDownloadStop(extraField: ExtraField) {
        }
    }

    /**
     * Handles the original UGC's detail response: it stores the sponsor score array and triggers
     * the grove file download.
     */
    inner class DetailUgcListener(val ugcId: String) : TopicDetailListener {
        override fun setTopicContent(rsp: GetUgcDetailRsp?, content: String?, z: Boolean) {
            val scoreRelatedUrl = rsp?.topic?.hc_extra_info?.score_detail?.vec_score
            if (scoreRelatedUrl != null) {
                val scoreArray = scoreRelatedUrl.toIntArray()
                LogUtil.i(TAG, "setTopicContent scoreArray ${Arrays.toString(scoreArray)}")
                // This writes to the shared RecordFlowState.enterRecordingData, not to the
                // mEnterRecordingData passed into this class.
                RecordFlowState.enterRecordingData.accompanyInfo.extraData = scoreArray
            } else {
                LogUtil.e(TAG, "get sponsor score detail failed!")
            }

            // With no note URL, chorusGrovePath is left as it is.
            val groveUrl = rsp?.topic?.strNoteUrl
            if (groveUrl != null) {
                downloadGroveFile(ugcId, groveUrl)
            }
        }

        override fun sendErrorMessage(msg: String?) {
            LogUtil.w(TAG, "sendErrorMessage $msg")
        }

        override fun sendErrorMessage(msg: String?, code: Int, extra: String?) {
            LogUtil.w(TAG, "sendErrorMessage $msg $code $extra")
        }
    }

    /**
     * Resolves the grove file under root/grove/<ugcId>.vm; an existing file is reused right away,
     * and otherwise chorusGrovePath is set only when the download succeeds.
     */
    private fun downloadGroveFile(ugcId: String, groveUrl: String) {
        LogUtil.i(TAG, "downloadGroveFile groveUrl: $groveUrl")

        val filePath = "${FileUtil2.getRootDir()}${File.separator}grove${File.separator}$ugcId.vm"
        File(filePath).parentFile?.let {
            if (!it.exists()) {
                File(filePath).parentFile?.mkdirs()
            }
        }
        LogUtil.i(TAG, "downloadGroveFile: filePath = $filePath")
        // A file already on disk counts as complete, so no download is started.
        if (File(filePath).exists()) {
            RecordFlowState.recordDownloadData.chorusGrovePath = filePath
            return
        }

        val downloadController = (ServiceLocator2[DownloadController::class] as DownloadController)
        downloadController.resume(
            DownloadParams(filePath, groveUrl),
            object : DownloadListenerBase() {

                override fun onDownloadCanceled(rid: String?, resultInfo: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadGroveFile onDownloadCanceled: $rid")
                }

                // Failure and cancel are only logged; chorusGrovePath is not set.
                override fun onDownloadFailed(rid: String?, resultInfo: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadGroveFile onDownloadFailed: $rid")
                }

                override fun onDownloadProgress(rid: String?, total: Long, progress: Float) {
                }

                override fun onDownloadSucceed(rid: String?, resultInfo: DownloadResultInfo?) {
                    LogUtil.i(TAG, "downloadGroveFile onDownloadSucceed: $rid")
                    RecordFlowState.recordDownloadData.chorusGrovePath = filePath
                }
            }
        )
    }

    /**
     * Requests the detail of the chorus source UGC; the listener gets an empty id if chorusUgcId
     * is null, while the request receives the nullable id itself.
     */
    private fun getOriginUgcTopic() {
        val ugcId = mEnterRecordingData.chorusUgcId
        detailUGCListener = DetailUgcListener(ugcId.orEmpty())
        (ServiceLocator2[UgcCommentPresenter::class] as UgcCommentPresenter)
            .refreshComments(WeakReference(detailUGCListener), ugcId)
    }

    /**
     * Reports the codec code and detail, then forwards the same code to the listener with a
     * localized decode-failure message.
     */
    fun onMixFailed(result: CodecResult) {
        val errorStr = GlobalRuntime.getResources().getString(R.string.recording_file_decode_fail)
        CRType.CHORUS_FROM_NORMAL
            .reportCommon(
                reportInfo1 = 1,
                reportInfo2 = result.code,
                reportInfo10 = result.detail
            )
        mListener.onError(result.code, errorStr)
    }

    /**
     * Marks the instance destroyed first so that in-flight UGC callbacks stop forwarding, then
     * cancels the mix and stops the accompaniment download for this listener.
     */
    fun onDestroy() {
        destroyed = true
        mixJob?.cancel()
        mixJob = null
        mDownloader.stop(obbDownloadListener)

        ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getSongState(
            RecordFlowState.recordDownloadData.mObbOrHalfUgcPath
        )
    }

    /**
     * Setup runs on IO because it touches the disk; the accompaniment download and the detail
     * request start after the cache check has set hasCache.
     */
    fun startDownload() {
        CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 100)
        launch(Dispatchers.IO) {
            // The lock is the class object, so cache checks and deletions are serialized across
            // all instances.
            synchronized(RecordFromNormalDownloader::class) {
                //logic of using cached files
                val cacheFile = File(mEnterRecordingData.getCacheKey())
                if (cacheFile.exists()) {
                    // A cache file under 50 KiB (51200 bytes) is treated as a broken mix,
                    // reported, and deleted, so it is mixed again.
                    if (cacheFile.length() < 50 * 1024) {
                        LogUtil.w(TAG, "mix half hc error ${cacheFile.length()}")
                        CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 4,
                            reportInfo2 = cacheFile.length().toInt(),
                            reportInfo10 = mEnterRecordingData.songId,
                            reportInfo11 = mEnterRecordingData.chorusUgcId)
                        cacheFile.delete()
                    } else {
                        hasCache = true
                    }
                }
                //delete temp file
                deleteTempFile()
                //check if directories exist
                val dir = File(basePath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
            }
            // A new listener is created for each call, and onDestroy passes it to
            // mDownloader.stop.
            obbDownloadListener = ObbDownloadListener()
            //download ugc hc
            mDownloader.downloadSong(
                mEnterRecordingData.songId,
                mEnterRecordingData.chorusUgcId,
                obbDownloadListener,
                true,
                mEnterRecordingData.srcPage,
                false
            )
            CRType.CHORUS_FROM_NORMAL.reportCommon(reportInfo1 = 101, reportInfo2 = if (hasCache) 2 else 1)
            // The detail request runs in parallel with the downloads and does not affect progress
            // or completion.
            getOriginUgcTopic()
        }
    }
}
