/*
 * Adds chorus handling to the base video record controller and routes each step by
 * RecordFlowState.recordType.isAudio. In audio mode, the ready, play, pause-click, start and
 * resume entry points lead to an audio recording that is started from a coroutine, with a
 * countdown first when joining. In video mode, each step calls the base class and then drives the
 * recorder's chorus effect. For join chorus, onSingPrepared starts prepareJob to initialize the
 * chorus file, and startRecord3 waits for that job before applying the record mode. A gesture
 * helper is built in startPreview and receives gesture, progress and stop events; in audio mode it
 * stays null.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.lyric.widget.LyricViewScroll
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.recording.ui.main.controller.common.ChorusGestureRecordController
import com.tencent.ralroza.record.module.videorecord.ChorusTemplate
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.recordsdk.camera.ManagerError
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R
import util.crypto.Md5Verifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

open class VideoChorusRecordController(fragment: KtvBaseFragment, view: ViewGroup) :
    VideoBaseRecordController(fragment, view) {

    companion object {
        private const val TAG = "VideoChorusRecordController"
    }

    /**
     * Set only in onSingPrepared for join chorus. startRecord3 joins it so that
     * applyChorusRecordMode runs after initChorus; when it is null, the join is skipped.
     */
    private var prepareJob: Job? = null

    /**
     * Created only by startPreview in video mode once a videoRecorder exists. While it is null,
     * every forwarding call through it does nothing.
     */
    private var chorusGestureController: ChorusGestureRecordController? = null

    /**
     * Holds the latest audio start. startAudioRecord cancels the previous job before replacing it,
     * and cancelAllDelayRunnable cancels it too, so a pending countdown cannot start a second
     * recording.
     */
    private var audioRecordJob: Job? = null

    override fun onGestureTriggered(info: FilterInfo, xRatio: Float, yRatio: Float) {
        super.onGestureTriggered(info, xRatio, yRatio)
        chorusGestureController?.onGestureTriggered(info, xRatio, yRatio)
    }

    override suspend fun prepareStartRecord() {
        // Sponsor events are loaded before the base preparation runs.
        chorusGestureController?.loadSponsorEvents()
        super.prepareStartRecord()
    }

    override fun formatError(error: ManagerError, e: Throwable): String {
        // Only CHORUS_PREPARE gets the chorus file diagnostics; every other error keeps the base
        // format.
        return if (error == ManagerError.CHORUS_PREPARE) {
            val chorusPath = getChorusFilePath()
            val file = if (chorusPath != null) File(chorusPath) else null
            // A null path yields (0, "null"). The md5 line further down reads the whole file into
            // memory, and any failure there is logged as null.
            val (costTime, type) = probeMediaType(file?.absolutePath)

            "isChorusFromNormal: ${RecordFlowState.recordType.isChorusFromNormal}, " +
                "filePath: ${getChorusFilePath()}, " +
                "fileExists: ${file?.exists()}, " +
                "exception: $e, " +
                "ugcId: ${RecordFlowState.ugcId}, " +
                "fileSize: ${file?.length()}, " +
                "md5: ${file?.let { runCatching { Md5Verifier.md5HexOfBytes(it.readBytes()) }.getOrNull() }}, " +
                "mediaType: $type, " +
                "mediaTypeCostTime: $costTime"
        } else {
            super.formatError(error, e)
        }
    }

    /**
     * Returns elapsed milliseconds and the container MIME type. The type is "no_type" when the
     * metadata is absent and "error" when setDataSource or extraction throws; release failures are
     * swallowed.
     */
    private fun probeMediaType(filePath: String?): Pair<Long, String> {
        if (filePath == null) return (0L to "null")

        val startTime = System.currentTimeMillis()
        val retriever = MediaMetadataRetriever()
        val type = try {
            retriever.setDataSource(filePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: "no_type"
        } catch (e: Exception) {
            "error"
        } finally {
            runCatching { retriever.release() }
        }
        val endTime = System.currentTimeMillis()

        // Example: a start at 1000 and an end at 1035 give (35, type).
        return (endTime - startTime) to type
    }

    override suspend fun startPreview() {
        // Audio-only recording has no preview, so neither the base preview nor the gesture
        // controller is created.
        if (RecordFlowState.recordType.isAudio) {
            // 纯音频没有预览地址
        } else {
            super.startPreview()
            // If the base preview produced no recorder, the method returns without a gesture
            // controller.
            val videoRecorder = videoRecorder ?: return
            chorusGestureController =
                ChorusGestureRecordController(RecordFlowState, param, state, reporter, videoRecorder, this)
        }
    }

    override fun onReadyToSing() {
        val isAudio = RecordFlowState.recordType.isAudio
        LogUtil.i(TAG, "onReadyToSing, isAudio $isAudio")
        if (isAudio) {
            startAudioRecord()
        } else {
            super.onReadyToSing()
        }
    }

    override fun handleClickPause(source: Int) {
        // In the prepared state in audio mode, a pause click starts audio recording and reports it
        // as pause source 1, instead of pausing.
        if (state.isPreparedState() && RecordFlowState.recordType.isAudio) {
            RecordReport.RECORD.report_pause(1, source, RecordFlowState.songId)
            startAudioRecord()
        } else {
            super.handleClickPause(source)
        }
    }

    override fun clickPlay() {
        if (RecordFlowState.recordType.isAudio) {
            // Play in audio mode goes through the pause-click path with source 1.
            handleClickPause(1)
        } else {
            super.clickPlay()
        }
    }

    override fun onSingStart() {
        super.onSingStart()
        reporter.reportOnVideoChorusStart()

        // 开始录制时，Chorus才开始
        if (param.isJoinChorus) {
            // For join chorus, the chorus playback starts only when singing starts.
            videoRecorder?.cameraEffectManager?.chorus?.play()
        }

        // Drops gesture events gathered before singing began.
        chorusGestureController?.clearGestureEvents()
    }

    /**
     * 点击页面的切换录制内容按钮
     */
    override fun clickSwitchRecordMode(isMedia: Boolean) {
        LogUtil.i(TAG, "clickSwitchRecordMode")
        viewHelper.initLyricMode(isMedia)
        viewHelper.setPreViewAreaVisibility(isMedia)
        RecordFlowState.recordType.setMedia(isMedia)
        viewHelper.mLyricViewer.setScrollEnable(!isMedia)

        if (isMedia && !hasVideoRecorder()) {
            launch {
                startPreview()
            }
        } else {
            videoRecorder?.enableCamera(isMedia)

            val scrollEnable = !isMedia && !RecordFlowState.recordType.isSegmentJoinChorus
            viewHelper.mLyricViewer.scrollEnable = scrollEnable
        }
        if (!isMedia) {
            // On returning to lyric mode, the scroll area is re-measured after the layout change.
            scheduleLyricScrollFix()
        }
    }

    /**
     * 强制歌词滚动区域重新测量布局
     */
    private fun scheduleLyricScrollFix() {
        viewHelper.mLyricViewer.findViewById<LyricViewScroll>(R.id.module_widget_lyric_scroll)?.let { scroll ->
            scroll.post {
                fixScrollLayoutHeight(scroll)
            }
        }
    }

    private fun fixScrollLayoutHeight(scrollView: LyricViewScroll) {
        val height = scrollView.measuredHeight
        LogUtil.i(TAG, "scrollView height $height")
        // A width spec of 0 is UNSPECIFIED; the height is forced to EXACTLY the current measured
        // height.
        scrollView.measure(0, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))

        val child = scrollView.getChildAt(0)
        LogUtil.i(TAG, "scrollLayout height ${child.measuredHeight}")
        // Stretches the first child's bottom edge to its freshly measured height, so the
        // scrollable extent matches its content.
        child.bottom = child.measuredHeight
    }

    /**
     * 演唱事件，engine prepare 完成
     */
    override fun onSingPrepared(m4AInformation: M4AInformation?, startUs: Int, endUs: Int) {
        super.onSingPrepared(m4AInformation, startUs, endUs)

        // The job waits for the base createJob, initializes the chorus from the selected file,
        // then sets the segment start from lyricStartTime. The template update below runs for
        // every recording type.
        if (param.isJoinChorus) {
            prepareJob = launch {
                createJob?.join()
                videoRecorder?.initChorus(getChorusFilePath())
                videoRecorder?.configView?.updateSegmentStartTime(RecordFlowState.userData.lyricStartTime)
            }
        }

        // 根据配置指定合唱效果
        videoRecorder?.configView?.updateTemplate(resolveChorusTemplate())
    }

    /**
     * 演唱事件，start record engine
     */
    override fun startRecord3() {
        viewHelper.mVideoSwitchButton.setVisibleOrInvisible(false)
        // Audio recording releases and drops the video recorder, so later video calls through
        // videoRecorder become no-ops.
        if (RecordFlowState.recordType.isAudio) {
            startAudioRecord()
            videoRecorder?.release()
            videoRecorder = null
        } else {
            if (param.isJoinChorus) {
                // This coroutine runs alongside super.startRecord3, so the record mode may be
                // applied after the base start has begun.
                launch {
                    prepareJob?.join()
                    applyChorusRecordMode()
                }
            }
            super.startRecord3()
        }
    }

    private fun applyChorusRecordMode() {
        // Without a chorusConfig, no record mode is set.
        val chorusConfig = param.chorusConfig ?: return
        val template = resolveChorusTemplate()
        videoRecorder?.chorusScriptPreview?.setRecordMode(template, chorusConfig)
    }

    /**
     * Chorus-from-normal always uses the exclusive template; every other type uses the configured
     * template id.
     */
    private fun resolveChorusTemplate(): ChorusTemplate {
        return when {
            RecordFlowState.recordType.isChorusFromNormal -> ChorusTemplate.EXCLUSIVE_TEMPLATE_ID
            else -> RecordConfigHelper.chorusTemplateId
        }
    }

    private fun getChorusFilePath(): String? {
        // Chorus-from-normal reads the normal-to-chorus download; every other type uses the obb or
        // half-ugc path.
        return if (RecordFlowState.recordType.isChorusFromNormal) {
                param.recordDownloadData.mUgcFromNormalPath
            } else {
                param.recordDownloadData.mObbOrHalfUgcPath
            }
    }

    override fun resumeRecord3() {
        if (RecordFlowState.recordType.isAudio) {
            LogUtil.i(TAG, "resumeRecord")
            // Audio resume stops here when permission is missing. Otherwise it reports operation 3
            // and resumes the presenter directly.
            if (!checkPermission()) {
                LogUtil.w(TAG, "resume record fail. permission not granted.")
                return
            }
            reporter.reportSingOperate(3)
            presenter.resume()
        } else {
            super.resumeRecord3()
        }
    }

    /**
     * 演唱事件，resume record engine
     */
    override fun onSingResumeRecording(fromTimeMills: Int) {
        super.onSingResumeRecording(fromTimeMills)

        if (param.isJoinChorus) {
            // Chorus playback resumes together with recording.
            videoRecorder?.cameraEffectManager?.chorus?.play()
        }
    }

    /**
     * 演唱事件，pause
     */
    override fun onSingPause() {
        super.onSingPause()

        // 暂停录制时，暂停Chorus
        if (param.isJoinChorus) {
            // Chorus playback pauses together with recording.
            videoRecorder?.cameraEffectManager?.chorus?.pause()
        }
    }

    /**
     * 演唱事件，stop record engine
     */
    override fun onSingStop() {
        super.onSingStop()
        // A stop is forwarded to the gesture helper as a recording pause.
        chorusGestureController?.onPauseRecording()
    }

    /**
     * 演唱事件，播放进度更新回调
     */
    override fun onSingProgress(current: Int, duration: Int, loading: Int, buffer: Int) {
        super.onSingProgress(current, duration, loading, buffer)
        // Only the current position and duration are passed to the gesture helper.
        chorusGestureController?.onPlaybackProgress(
            current,
            duration
        )
    }

    override fun startAudioRecord() {
        viewHelper.mVideoSwitchButton.setVisibleOrInvisible(false)
        // The previous start is cancelled first, so repeated triggers from ready, pause-click or
        // startRecord3 leave one pending start.
        audioRecordJob?.cancel()
        audioRecordJob = launch {
            countdownBeforeAudio()

            super.startAudioRecord()
        }
    }

    // 纯音频合唱需要单独显示3秒倒数
    private suspend fun countdownBeforeAudio() {
        // Only a joined audio chorus gets the 3-second countdown, and the delay matches the count.
        // Cancelling during the delay prevents super.startAudioRecord.
        if (param.isJoin && RecordFlowState.recordType.isAudio) {
            viewHelper.topCountBackView.startCount(3)
            delay(3000L)
        }
    }

    override fun cancelAllDelayRunnable() {
        super.cancelAllDelayRunnable()
        // Cancels any pending countdown, so audio recording does not start after delayed work is
        // cleared.
        audioRecordJob?.cancel()
    }
}
