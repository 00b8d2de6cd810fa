/*
 * Drives the camera side of a recording screen on top of CoreBaseRecordController. It builds a
 * VideoRecorder for the preview and starts, pauses, resumes and stops its video track alongside
 * the audio handled by the parent, and it reports camera, encoder and lightness results. onCreate
 * or resetAndInit launches createJob, which runs startPreview. The first clickPlay launches
 * startRecordJob, which waits for createJob, then for the init jobs and the camera's
 * pendingDeferred, and only then starts audio; the video track starts later, in onSingStart. The
 * camera listener completes pendingDeferred when the camera becomes available and replaces it when
 * the camera closes, and the parent's onSingStop runs only after resetSinging has been called
 * twice.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import app.recording.bridge.RecordService2
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.kit.MagicEffectView
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.karaoke.module.record.common.RecordEventListener
import com.tencent.karaoke.module.record.common.isVip
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.ralroza.camerasource.CameraError
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.business.RecordParamHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordBlockTester
import com.tencent.ralroza.record.module.videorecord.VideoRecorder
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.recordsdk.camera.ManagerError
import com.tencent.ralroza.recordsdk.camera.RecordListener
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.visibleOrInvisible
import com.lordaren.base.util.ThrottleUtil
import com.lordaren.lib_image.ralroza.util.LightnessDetector
import com.belrinor.singpal.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import service.ServiceLocator2
import runtime.getResources

abstract class VideoBaseRecordController(
    fragment: KtvBaseFragment,
    view: ViewGroup
) : CoreBaseRecordController(fragment, view), RecordEventListener {

    companion object {
        private const val TAG = "VideoBaseRecordController"
    }

    /**
     * 是否初始化了录像
     */
    open fun isVideoEnabled(): Boolean = true

    /**
     * Null until the first startPreview. Each startPreview closes and releases the previous
     * instance before storing a new one, so this field holds at most one recorder at a time.
     */
    var videoRecorder: VideoRecorder? = null
        set(value) {
            field = value
        }

    /**
     * Job that runs startPreview, set by onCreate and resetAndInit. startRecord3 joins it so
     * recording never begins before the preview is set up; it is read-only outside the class.
     */
    var createJob: Job? = null
        private set

    /**
     * startRecordJob and resumeRecordJob are kept only so cancelAllDelayRunnable can cancel them.
     */
    private var startRecordJob: Job? = null

    private var resumeRecordJob: Job? = null

    /**
     * True until the first clickPlay after creation or after onReadyToSing; that click starts
     * recording instead of reaching the parent's clickPlay.
     */
    private var firstPlayPending = true

    /**
     * Gate that prepareStartRecord waits on. The camera listener's onAvailable completes it, and
     * onClosed swaps in a fresh incomplete one, so a prepare that runs after a camera close waits
     * until the camera is available again.
     */
    internal var pendingDeferred = CompletableDeferred<Unit>()

    /**
     * Toggle for resetSinging rather than a live singing state: false means no stop call has
     * arrived yet in the current round.
     */
    private var isSinging = false

    /**
     * The record and camera init jobs run concurrently. The method returns only after both finish
     * and, if the camera is not yet available, after pendingDeferred completes. Repeated
     * onAvailable calls are harmless because complete on an already completed deferred returns
     * false.
     */
    open suspend fun prepareStartRecord() {
        LogUtil.i(TAG, "prepareStartRecord")
        val initRecordJob = launch {
            this@VideoBaseRecordController.initRecordJob()
        }

        val initCameraJob = launch {
            this@VideoBaseRecordController.initCameraJob()
        }

        val startJobs = launch {
            // 等待audio和camera都初始化完成
            initRecordJob.join()
            initCameraJob.join()

            // 相机暂停了，需要等待相机初始化好
            if (pendingDeferred.isCompleted.not()) {
                pendingDeferred.join()
            }
        }
        startJobs.join()
    }

    override fun onCreate() {
        super.onCreate()
        // Waits for startRecordController's permission job, if one exists, so startPreview runs
        // only after that job ends; startPreview still returns early when permission 2 is not
        // granted.
        createJob = launch {
            startRecordController.permissionJob?.join()
            startPreview()
        }
    }

    // 需要调用两次（录制停止与歌唱停止）才会真正执行 super.onSingStop()
    /** The record dialogs, for the stop task, which runs outside the class. */
    internal val dialogHelper: com.tencent.ralroza.record.module.recording.ui.main.logic.RecordDialogHelper?
        get() = mDialogHelper

    /**
     * Acts only on every second call. The first call, with isSinging false, just sets the flag;
     * the second calls the parent's onSingStop and clears it. On a normal stop, stopRecord's
     * coroutine and onSingStop each call it once, so the parent's onSingStop runs after the later
     * of the two, whichever order they finish in.
     */
    internal fun resetSinging() {
        if (isSinging) {
            super.onSingStop()
            isSinging = false
        } else {
            isSinging = true
        }
    }

    /** startPreview, under the name the resumed preview runs it. */
    internal suspend fun runStartPreview() = startPreview()

    /**
     * Returns without doing anything if permission 2 is not granted or the fragment is not
     * attached to an AppCompatActivity, leaving videoRecorder as it was.
     */
    open suspend fun startPreview() {
        // Step1. 检测前置条件
        if (!RalroZaPermissionUtilK.checkPermissionGranted(2)) {
            return
        }

        val activity = mFragment.activity
        val container = viewHelper.mPreviewContainer
        if (activity == null || activity !is AppCompatActivity) {
            LogUtil.e(TAG, "startPreview invalid state")
            return
        }

        LogUtil.i(TAG, "startPreview")

        // The earlier recorder's camera source is closed and the recorder released before a new
        // one is built, so two recorders are never open together when this runs again from
        // resetAndInit.
        videoRecorder?.let {
            LogUtil.i(TAG, "startPreview old controller $it")
            it.cameraEffectManager.source.close()
            it.release()
            LogUtil.i(TAG, "startPreview old controller released")
        }
        // Step2. 创建镜头管理类
        val videoRecordController = VideoRecorder(
            activity,
            container,
            RecordConfigHelper.realCameraConfig,
            RecordFlowState.recordType
        )
        LogUtil.i(TAG, "startPreview new controller $videoRecordController")
        // Step3. 注册视频镜头监听
        videoRecordController.setCameraListener(
            object : RecordListener {
                // Counts CAMERA_OPEN failures for this listener only; each startPreview creates a
                // new listener, so the count restarts at zero for every preview.
                var errorCount = 0
                override fun onAvailable() {
                    LogUtil.i(TAG, "onAvailable camera")
                    // 设置镜头好了，可以开始初始化程序了
                    // Step5.1 检测光线
                    detectLightness()

                    // Step5.2 继续执行prepareStartRecord后面的流程
                    pendingDeferred.complete(Unit)
                }

                @UiThread
                override fun onOpened() {
                    super.onOpened()
                }

                override fun onClosed() {
                    LogUtil.i(TAG, "onClosed camera")
                    super.onClosed()
                    // camera暂停了，重置deferred，prepare方法等到camera能用的时候才能继续执行
                    pendingDeferred = CompletableDeferred()
                }

                @UiThread
                override fun onError(error: CameraError, e: Throwable) {
                    super.onError(error, e)
                }

                override fun onError(error: ManagerError, e: Throwable) {
                    LogUtil.e(TAG, "onError camera $error", e)

                    // CAMERA_OPEN is retried up to three times, reported with codes 100, 101 and
                    // 102, and the fourth failure falls through to the alert below. The retry runs
                    // in a coroutine so this callback returns at once.
                    if (error == ManagerError.CAMERA_OPEN) {
                        if (errorCount < 3) {
                            RecordReport.PRE_RECORD.reportError(
                                100 + errorCount,
                                error.code,
                                e.toString()
                            )
                            errorCount++
                            launch {
                                videoRecordController.retryStartPreview()
                            }
                            return
                        }
                    }

                    if (error == ManagerError.CAMERA_CLOSED) {
                        RecordReport.PRE_RECORD.reportError(
                            2,
                            error.code,
                            e.toString()
                        )
                        // camera closed 不影响界面，不做处理
                        return
                    }

                    // The alert text defaults to the preview-failure string. Prepare and encode
                    // errors switch it to the cannot-record string and also report the encoder
                    // state as 1 when it was recording and 2 otherwise.
                    var info = R.string.recording_video_preview_fail
                    if (error == ManagerError.RECORD_PREPARE || error == ManagerError.RECORD_ENCODE) {
                        info = R.string.recording_video_error_can_not_record
                        val mvRecorder = videoRecordController.cameraEffectManager.record.mvRecorder
                        RecordReport.PRE_RECORD.reportError(
                            4,
                            error.code,
                            null,
                            if (mvRecorder.encoder.isRecording()) 1 else 2,
                            mvRecorder.encoder.getStats().averageCost.toInt(),
                            RecordConfigHelper.hardEncodeSuccessCount
                        )
                        // An encoder failure while recording resets the success counter to -4, and
                        // if the counter was already 0 or below it also forces soft encoding.
                        // Example: with the counter at 2, a first error sets -4 without forcing.
                        // stopRecord adds 1 per completed recording, so a second error before five
                        // such stops finds the counter at or below 0 and sets forceSoftEncode.
                        if (mvRecorder.encoder.isRecording()) {
                            if (RecordConfigHelper.hardEncodeSuccessCount <= 0) {
                                RecordConfigHelper.forceSoftEncode = true
                            }
                            RecordConfigHelper.hardEncodeSuccessCount = -4
                        }
                    }

                    // 使用Alert，阻断型通知弹窗
                    recordHelper.showAlertAndExit(getResources().getString(info))

                    // The failure is logged through formatError, which subclasses can override to
                    // add detail.
                    launch(Dispatchers.Main) {
                        LogUtil.e(TAG, "startPreview fail: ${formatError(error, e)}")
                    }
                }

                @UiThread
                override fun onFrameRateUpdate(frameRate: Int) {
                    super.onFrameRateUpdate(frameRate)
                }

                @UiThread
                override fun onRenderRateUpdate(renderCost: Int) {
                    super.onRenderRateUpdate(renderCost)
                }
            }
        )
        // Step4. 注册业务监听，主要是自定义拍摄交互按钮点击监听
        videoRecordController.listener = this

        // Step5. 启动相机
        this.videoRecorder = videoRecordController

        // Step6. 上报
        if (RecordConfigHelper.isObbMicSeparate) {
            // Runs only when RecordConfigHelper.isObbMicSeparate is set, handing the presenter,
            // the new mvRecorder and the effects view to RecordBlockTester.
            RecordBlockTester().apply {
                this.setRecordPresenter(presenter)
                this.setRecordVideoPresenter(videoRecordController.cameraEffectManager.record.mvRecorder)
                this.testObbMicSeparate(viewHelper.mEffectsView)
            }
        }
    }

    /**
     * Calls the parent's startRecord3 directly rather than this class's override, which would
     * launch another job and wait for the preview again.
     */
    open fun startAudioRecord() {
        super.startRecord3()
    }

    /**
     * Called from onSingStart, so video recording and the render report begin when singing starts,
     * after startRecord3 has already started the audio.
     */
    open fun startVideoRecord() {
        LogUtil.i(TAG, "startVideoRecord")
        reporter.reportVideoStartRecord(RecordConfigHelper.getFilterId())
        videoRecorder?.cameraEffectManager?.let {
            it.record.startRecord()
            it.renderReport.start()
        }
    }

    /**
     * The first click starts recording. After that, clicks reach the parent only once recording
     * has started and ThrottleUtil reports no click within its 1000 window, so double taps are
     * dropped.
     */
    override fun clickPlay() {
        if (firstPlayPending) {
            firstPlayPending = false
            LogUtil.i(TAG, "clickPlay first time")
            startRecord3()
        } else {
            if (state.hasStartRecord && ThrottleUtil.isThrottled(1000).not()) {
                super.clickPlay()
            } else {
                LogUtil.w(TAG, "clickPlay fast click")
            }
        }
    }

    /**
     * Re-arms firstPlayPending so the next clickPlay starts a new recording rather than going to
     * the parent's handler.
     */
    override fun onReadyToSing() {
        LogUtil.i(TAG, "onReadyToSing, do nothing")
        firstPlayPending = true
    }

    /**
     * The order is: wait for createJob so the preview exists, then wait for prepareStartRecord,
     * then start audio. Cancelling startRecordJob through cancelAllDelayRunnable stops this before
     * audio starts if it is still waiting.
     */
    override fun startRecord3() {
        LogUtil.i(TAG, "startRecord")
        startRecordJob = launch {
            LogUtil.i(TAG, "startRecord startRecordJob in")
            // 等待startPreview()调用成功
            createJob?.join()

            LogUtil.i(TAG, "startRecord prepareStartRecord")

            // 先启动录像，再启动音频
            prepareStartRecord()

            LogUtil.i(TAG, "startRecord start audio record")

            startAudioRecord()

            LogUtil.i(TAG, "startRecord startRecordJob out")
        }
    }

    /**
     * Shows a 3-step countdown and waits 3000 ms before resuming. The permission check comes after
     * the wait, so a permission that is lost during the countdown cancels the resume. The parent
     * resumes first, then the camera recording and the config view.
     */
    override fun resumeRecord3() {
        LogUtil.i(TAG, "resumeRecord")
        resumeRecordJob = launch {
            showCountBack()
            delay(3000)

            // 检查权限
            if (checkPermission().not()) {
                LogUtil.w(TAG, "resume record fail. permission not granted.")
                return@launch
            }

            // 恢复录制
            super.resumeRecord3()

            videoRecorder?.let {
                it.cameraEffectManager.record.resumeRecord()
                it.configView.onResumeRecord()
            }
        }
    }

    /**
     * Clears the stop toggle before the parent's reset, removes old MagicEffectView children, then
     * starts a new preview job. Unlike onCreate, this path does not wait for the permission job.
     */
    override fun resetAndInit() {
        isSinging = false
        super.resetAndInit()
        val viewHelper = this.viewHelper
        val childCount = viewHelper.mPreviewContainer.childCount
        // Iterates from the last child down, so removing a view never shifts an index still to be
        // visited. Example: with children [A, effect, B], index 2 keeps B, index 1 removes the
        // effect and index 0 keeps A.
        for (i in childCount - 1 downTo 0) {
            if (viewHelper.mPreviewContainer.getChildAt(i) is MagicEffectView) {
                viewHelper.mPreviewContainer.removeViewAt(i)
            }
        }
        createJob = launch {
            startPreview()
        }
    }

    /**
     * With no recorder, the toggle advances at once and nothing else happens. Otherwise the
     * preview stop is posted to the main dispatcher while the record stop runs in its own
     * coroutine and advances the toggle when it ends, so the two can finish in either order.
     */
    override fun stopRecord(isCancel: Boolean) {
        super.stopRecord(isCancel)
        val videoRecordController = videoRecorder

        if (videoRecordController == null) {
            LogUtil.i(TAG, "exit with mVideoRecordController null")
            resetSinging()
            return
        }

        launch(Dispatchers.Main) {
            videoRecordController.stopPreview(isCancel)
        }
        val record = videoRecordController.cameraEffectManager.record
        launch {
            record.stopRecord(isCancel)
            resetSinging()
        }

        // On a real stop rather than a cancel, the waiting dialog is shown. If the encoder is
        // still recording and not paused, hardEncodeSuccessCount also grows by one; this is the
        // counter the encode-error handler resets to -4.
        if (isCancel.not()) {
            val dialogHelper = mDialogHelper
            dialogHelper?.showWaitingLoading(mFragment.activity)
            val encoder = record.mvRecorder.encoder
            if (encoder.isPaused().not() && encoder.isRecording()) {
                RecordConfigHelper.hardEncodeSuccessCount = RecordConfigHelper.hardEncodeSuccessCount + 1
                LogUtil.i(TAG, "hardEncodeSuccessCount ${RecordConfigHelper.hardEncodeSuccessCount}")
            }
        }

        // Reports each block item gathered by the blocker, iterating over a toList copy instead of
        // the live collection.
        record.mvRecorder.blocker.reportItems.toList().forEach {
            RecordReport.ALIGN.reportBlock(it.operateType, it.sessionId, it.syncDuration, it.prdType)
        }
    }

    override fun onSingStart() {
        super.onSingStart()
        startVideoRecord()
    }

    /**
     * 准备发布
     */
    override fun buildPreviewData(): RecordingToPreviewData {
        // Marks the data for advance save and adds the recorder's temp directory, which is null
        // when no recorder exists, together with the chorus effect id from the user data.
        val recordToPreviewData = super.buildPreviewData()
        recordToPreviewData.mAdvanceSave = true
        recordToPreviewData.mVideoPath = videoRecorder?.tempDirPath
        recordToPreviewData.hookDuetFilterId = RecordFlowState.userData.chorusEffectId
        return recordToPreviewData
    }

    override fun restartRecordWithDialog() {
        super.restartRecordWithDialog()
        mDialogHelper?.showConfirmRestartRecordDialog(R.string.recording_mv_rerecording_tip)
    }

    /**
     * Cancels this class's start, create and resume jobs after the parent's cancellation. A
     * cancelled createJob makes a later startRecord3 join return at once rather than wait.
     */
    override fun cancelAllDelayRunnable() {
        super.cancelAllDelayRunnable()

        startRecordJob?.cancel()
        createJob?.cancel()
        resumeRecordJob?.cancel()
    }

    override fun onSingStop() {
        resetSinging()
        videoRecorder?.release()
    }

    /**
     * Pauses the parent first, then the camera recording and the config view; resumeRecord3 undoes
     * these in the same order.
     */
    override fun pauseRecord() {
        super.pauseRecord()
        videoRecorder?.let {
            it.cameraEffectManager.record.pauseRecord()
            it.configView.onPauseRecord()
        }
    }

    /**
     * Releases the recorder, then, only while its render report is still running, stops the report
     * and sends render stats with the filter id, both record levels, the encoder state and the
     * product type.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoRecorder?.release()
        videoRecorder?.cameraEffectManager?.let {
            if (it.renderReport.isRunning.not()) {
                return
            }
            it.renderReport.stop()
            LogUtil.i(TAG, "render report on destroy ${it.renderReport}")

            RecordReport.PUBLISH.reportRender(
                it.renderReport,
                RecordConfigHelper.getFilterId(),
                RecordConfigHelper.mvRecordLevel.code,
                (ServiceLocator2.getService(RecordService2::class) as RecordService2).mvRecordLevel.code,
                it.record.mvRecorder.encoder.isRecording(),
                RecordFlowState.recordType.toPrdType(),
                true
            )
        }
    }

    /**
     * A tap on the preview pauses through handleClickPause(2) only after recording has started and
     * outside the throttle window.
     */
    override fun onClickPreviewArea() {
        // 防止过快点击
        if (state.hasStartRecord && ThrottleUtil.isThrottled(1000).not()) {
            handleClickPause(2)
        } else {
            LogUtil.w(TAG, "onClickPreviewArea fast click")
        }
    }

    /**
     * A back press first closes an open filter popup and counts as handled; only when no popup was
     * dismissed does the parent decide.
     */
    override fun showLeaveConfirm(): Boolean {
        if (videoRecorder?.dismissFilterPopup() == true) {
            return true
        }
        return super.showLeaveConfirm()
    }

    /** showCountBack for the start job, which runs outside the class. */
    internal fun invokeShowCountBack() = showCountBack()

    /**
     * Uses the solo countdown view for a cappella recordings and the full-screen one otherwise,
     * both counting from 3.
     */
    protected fun showCountBack() {
        if (param.isAcappella) {
            viewHelper.soloCountBackView.startCountdown(3)
        } else {
            viewHelper.fullScreenCountBackView.startCountDown(3)
        }
    }

    /**
     * Reports a beauty tab click only when isSelected is false.
     */
    override fun onTabSelected(isSelected: Boolean, filterType: String) {
        if (isSelected.not()) {
            RecordReport.RECORD.clickBeautyTab()
        }
    }

    /**
     * The resume tip is hidden while the filter popup is open and shown again on dismiss only if
     * recording is paused.
     */
    override fun onDismissFilterPopup() {
        if (state.isPause()) {
            viewHelper.mResumeTipView.visibleOrInvisible(true)
        }
    }

    override fun onShowFilterPopup() {
        viewHelper.mResumeTipView.visibleOrInvisible(false)
    }

    /**
     * The report id falls back to -1 when there is no recorder, no filter helper or no id. Non-LUT
     * filters report as beauty items and LUT filters as filter selections, and stickers also
     * report as effect items with their VIP flag.
     */
    override fun onFilterClick(filterInfo: FilterInfo) {
        val info = videoRecorder?.filterBizImpl?.getReportId(filterInfo) ?: -1
        if (FilterTypes.isLutInfo(filterInfo).not()) {
            RecordReport.RECORD.clickBeautyItem(info)
        } else {
            RecordReport.RECORD.reportVideoRecordSelectFilter(info)
        }

        if (FilterTypes.isStickerInfo(filterInfo)) {
            RecordReport.RECORD.reportVideoRecordClickEffectItem(info, filterInfo.isVip())
        }
    }

    /**
     * For sponsor recordings, the progress is shifted by the song start time and floored at 0
     * before it reaches the blocker. Example: current 15000 with start 12000 gives 3000, and
     * current 10000 gives 0. Other record types pass current unchanged.
     */
    override fun onSingPlayProgress(current: Int) {
        super.onSingPlayProgress(current)
        val mvRecorder = videoRecorder ?: return
        val newPlayTime = if (RecordFlowState.recordType.isSponsor) {
            // 改变发起人首唱进度传给blocker，进度从0开始
            val startTime = RecordFlowState.userData.songStartTime
            (current - startTime).coerceAtLeast(0L).toInt()
        } else {
            current
        }

        mvRecorder.cameraEffectManager.record.mvRecorder.blocker.setSessionInfo(newPlayTime, param.getSessionId())
    }

    /**
     * Runs only with a detect config whose shouldDetect is true, and results with fewer than
     * reportMinCount samples are not reported. Lightness counts as bad when every sample is at or
     * below reportMinLightness. The report carries the first three sample values, with -1 for
     * missing ones, and their thumbs only when lightness is bad, using "null" for a missing thumb
     * and "good" otherwise.
     */
    private fun detectLightness() {
        val detectConfig = RecordParamHelper.getDetectConfig() ?: return
        val isNeedDetect = detectConfig.shouldDetect()
        LogUtil.i(TAG, "LightnessDetector config: $detectConfig, isNeedDetect: $isNeedDetect")
        if (isNeedDetect.not()) {
            return
        }
        launch {
            videoRecorder?.cameraEffectManager?.source?.let { processor ->
                val config = LightnessDetector.DetectConfig(detectTimeMillList = detectConfig.detectTimeList)
                val result = processor.initImageProcessor(config) ?: return@launch
                LogUtil.i(TAG, "LightnessDetector result: $result")

                if (result.samples.size < detectConfig.reportMinCount) {
                    return@launch
                }

                result.samples.all {
                    it.lightness <= detectConfig.reportMinLightness
                }.also {
                    LogUtil.i(TAG, "LightnessDetector isBadLightness: $it")
                }.let { isBadLightness ->
                    CRType.LIGHTNESS_DETECT.reportWithUgc(
                        b1 = if (isBadLightness) 1 else 2,
                        i1 = result.samples.getOrNull(0)?.lightness ?: -1,
                        i2 = result.samples.getOrNull(1)?.lightness ?: -1,
                        i3 = result.samples.getOrNull(2)?.lightness ?: -1,
                        s1 = if (isBadLightness) result.samples.getOrNull(0)?.thumb ?: "null" else "good",
                        s2 = if (isBadLightness) result.samples.getOrNull(1)?.thumb ?: "null" else "good",
                        s3 = if (isBadLightness) result.samples.getOrNull(2)?.thumb ?: "null" else "good",
                    )
                }
            }
        }
    }

    override fun onFilterStrengthChange() {
        super.onFilterStrengthChange()
    }

    override fun onFilterLoad(filterInfo: FilterInfo) {
        super.onFilterLoad(filterInfo)
    }

    override fun onGestureTriggered(filterInfo: FilterInfo, f: Float, f2: Float) {
        super.onGestureTriggered(filterInfo, f, f2)
    }

    override fun onResetBeautyClicked() {
        super.onResetBeautyClicked()
    }

    override fun onSwitchCamera(facing: Facing) {
        super.onSwitchCamera(facing)
    }

    /**
     * Returns the throwable's toString by default; only the startPreview error log uses it.
     */
    open fun formatError(error: ManagerError, e: Throwable): String {
        return e.toString()
    }

    /**
     * True whenever a recorder has been stored, including one that onSingStop or onDestroy has
     * already released.
     */
    fun hasVideoRecorder() = videoRecorder != null
}
