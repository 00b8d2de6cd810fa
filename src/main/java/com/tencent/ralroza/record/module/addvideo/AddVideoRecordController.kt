/*
 * Drives one add-video recording session by joining a camera VideoRecorder with an audio
 * controller and moving a RecordState from IDLE through INITED, RECORD and PAUSE back to IDLE, or
 * to ERROR on failure. init() must run first; initTask, created with a count of 3, is arrived at
 * by camera readiness, audio start and the prepare coroutine before the state becomes INITED.
 * resume() then arrives at startTask, which also waits for the audio prepared callback before the
 * state becomes RECORD. Taps on the preview area or play button toggle pause and resume, and
 * setMuted stops everything, deletes temp files and reports the outcome to the listener.
 */
package com.tencent.ralroza.record.module.addvideo

import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.common.RecordEventListener
import com.tencent.ralroza.camerasource.CameraError
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.recording.ui.util.VideoRebuild
import com.tencent.ralroza.record.module.recording.ui.voice.RecordingBottomView
import com.tencent.ralroza.record.module.videorecord.VideoRecorder
import com.tencent.ralroza.record.module.videorecord.prepareRecord
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.util.AsyncProxy
import com.tencent.ralroza.record.util.CounterRunnable
import com.tencent.ralroza.recordsdk.camera.ManagerError
import com.tencent.ralroza.recordsdk.camera.RecordListener
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import opus.export.OpusExporter
import app.audio.GlobalRuntime
import service.ServiceLocator

class AddVideoRecordController(
    activity: AppCompatActivity,
    glContainer: ViewGroup,
    private val buttonsGroup: RecordingBottomView,
    request: EnterVideoRecordingData,
    listener: AddVideoListener
) : CoroutineScope, AddVideoController, AddVideoAudioController.AudioControllerListener {
    /**
     * Main-thread scope behind coroutineContext, so plain launch calls in this class run on Main
     * unless they are given another dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override val video: VideoRecorder
        get() = videoRecorder
    /**
     * Built with the real camera config and the request's record type; its camera and event
     * listeners are wired during construction.
     */
    private val videoRecorder = VideoRecorder(
        activity,
        glContainer,
        RecordConfigHelper.realCameraConfig,
        request.previewData.mRecordType
    ).apply {
        setCameraListener(object : RecordListener {

            @UiThread
            override fun onOpened() {
                super.onOpened()
            }

            @UiThread
            override fun onFrameRateUpdate(frameRate: Int) {
                super.onFrameRateUpdate(frameRate)
            }

            @UiThread
            override fun onRenderRateUpdate(frameRate: Int) {
                super.onRenderRateUpdate(frameRate)
            }

            // Camera readiness is one of the three arrivals on initTask; the others come from
            // onStart and the coroutine started in init().
            override fun onAvailable() {
                super.onAvailable()
                initTask.arrive()
            }

            @UiThread
            override fun onClosed() {
                super.onClosed()
            }

            @UiThread
            override fun onError(
                cameraError: CameraError,
                throwable: Throwable
            ) {
                super.onError(cameraError, throwable)
            }

            // A record manager failure sets ERROR, so resume() and togglePlay ignore later input,
            // and sends the preview-failure message; unlike the audio error path, the first
            // onResult argument is true.
            override fun onError(error: ManagerError, throwable: Throwable) {
                LogUtil.e(TAG, "onError $error", throwable)
                recordState = RecordState.ERROR
                val message = GlobalRuntime.getResources().getString(R.string.recording_video_preview_fail)
                this@AddVideoRecordController.listener.onResult(true, message)
                RecordReport.PRE_RECORD.reportError(3, error.code, throwable.toString())
            }
        })

        this.listener = (object : RecordEventListener {
            override fun onGestureTriggered(filterInfo: FilterInfo, duration: Float, strength: Float) {
                super.onGestureTriggered(filterInfo, duration, strength)
            }

            override fun onResetBeautyClicked() {
                super.onResetBeautyClicked()
            }

            override fun onFilterClick(filterInfo: FilterInfo) {
                super.onFilterClick(filterInfo)
            }

            override fun onFilterStrengthChange() {
                super.onFilterStrengthChange()
            }

            override fun onTabSelected(manual: Boolean, resourceKey: String) {
                super.onTabSelected(manual, resourceKey)
            }

            override fun onFilterLoad(info: FilterInfo) {
                super.onFilterLoad(info)
            }

            override fun onDismissFilterPopup() {
                super.onDismissFilterPopup()
            }

            override fun onShowFilterPopup() {
                super.onShowFilterPopup()
            }

            override fun onSwitchCamera(facing: Facing) {
                super.onSwitchCamera(facing)
            }

            // A tap on the preview does the same as the play button: it pauses while recording and
            // resumes while paused.
            override fun onClickPreviewArea() {
                togglePlay()
            }
        })
    }

    /**
     * Guards each lifecycle entry: init() needs IDLE, resume() needs INITED, and togglePlay needs
     * paused or recording; setMuted returns it to IDLE.
     */
    private var recordState: RecordState = RecordState.IDLE
    /**
     * Created with this controller as its listener, so its onStart, onPrepared, onProgress,
     * onComplete and onError calls land in the overrides below.
     */
    private val audioController = AddVideoAudioController.createController(request.previewData, this)
    private val videoPath = request.previewData.mVideoPath
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        private const val TAG = "AddVideoRecordController"
    }

    /**
     * Set only through setOnReadyListener and run when the restart button is clicked; until then
     * it is null and the click does nothing.
     */
    var restartCallback: (() -> Unit)? = null
        private set

    // Listener calls are forwarded to the main thread
    private val listener: AddVideoListener

    init {
        // The buttons stay unclickable until startTask runs and re-enables them on Main.
        scope.launch { buttonsGroup.isClickable = false }
        buttonsGroup.setVoiceClickListener(object : RecordingBottomView.VoiceViewClickListener {
            override fun onVolumeChange(volume: Float) {
            }

            override fun onSoundSelect(pos: Int, isLocalMusic: Boolean) {
            }

            override fun onClickVoiceMode() {
            }

            override fun onEffectDialogDismiss() {
            }

            override fun onClickEffect() {
            }

            override fun onClickFinish() {
            }

            override fun onClickRestart() {
                restartCallback?.invoke()
            }

            fun triggerAcc(volume: Float) {
            }

            override fun onTriggerTone(isUp: Boolean, type: Int) {
            }

            override fun onTriggerAcc(acc: Float) {
                triggerAcc(acc)
            }

            override fun onClickPlay() {
                togglePlay()
            }
        })
        buttonsGroup.setMode(request.previewData.mRecordType)
        buttonsGroup.setLoadFinish(false)
        // Wrapping is the last step of init, so every later use of listener goes through the
        // main-thread proxy.
        this.listener = AsyncProxy.createMainProxy(AddVideoListener::class.java, listener)
    }

    /**
     * Its count of 3 matches its three arrive() call sites; the block marks the session INITED and
     * calls onFinish.
     */
    private val initTask = CounterRunnable(3) {
        LogUtil.i(TAG, "onInitTask")
        recordState = RecordState.INITED
        this.listener.onFinish()
    }

    /**
     * An audio failure sets ERROR and sends onResult with false and a message built from the error
     * code.
     */
    override fun onError(errorCode: Int) {
        recordState = RecordState.ERROR
        val format = String.format("processAudioError : %d", errorCode)
        LogUtil.e(TAG, format)
        val message = String.format(GlobalRuntime.getResources().getString(R.string.audio_controller_error), errorCode)
        listener.onResult(false, message)
    }

    override fun onStart() {
        LogUtil.i(TAG, "onAudioInit")
        initTask.arrive()
    }

    /**
     * Valid only from IDLE; a second call while a session is being set up or is running is logged
     * and dropped.
     */
    override fun init() {
        if (recordState != RecordState.IDLE) {
            LogUtil.w(TAG, "initRecord invalid recordState: $recordState")
            return
        }
        LogUtil.i(TAG, "initRecord " + audioController.javaClass.simpleName)
        val tempDirPath = video.tempDirPath
        // Without a temp directory nothing can be recorded, so it reports the failure and returns
        // with the state still IDLE and no arrival on initTask.
        if (tempDirPath == null) {
            RecordReport.PRE_RECORD.reportFailure("", "", RecordReport.Page.AddVideo, null, 4)
            val tip = GlobalRuntime.getResources().getString(R.string.recording_video_error_can_not_record)
            listener.onResult(true, tip)
            return
        }
        // Runs on Main; the audio init and both prepareRecord calls finish before this coroutine
        // arrives, so initTask cannot fire before the processor is prepared.
        scope.launch {
            audioController.init()
            val processor = video.getRecordManager().getRecordProcessor()
            // The overload that takes the temp directory is called before the one with no
            // arguments.
            processor.prepareRecord(tempDirPath, false)
            processor.prepareRecord()
            initTask.arrive()
        }
    }

    /**
     * Count of 2: one arrival from resume() and one from the audio onPrepared callback, in either
     * order; only then does the state become RECORD and the buttons become clickable.
     */
    private val startTask = CounterRunnable(2) {
        LogUtil.i(TAG, "onStartTask")
        recordState = RecordState.RECORD
        this.listener.onReset()
        scope.launch {
            buttonsGroup.onRecordStart()
            buttonsGroup.isClickable = true
        }
    }

    override fun onPrepared() {
        LogUtil.i(TAG, "onAudioStart")
        startTask.arrive()
    }

    /**
     * Valid only after initTask has fired (INITED); starts the audio and the video processor, then
     * adds its own arrival on startTask.
     */
    override fun resume() {
        if (recordState != RecordState.INITED) {
            LogUtil.w(TAG, "startRecord invalid recordState: $recordState")
            return
        }
        LogUtil.i(TAG, "startRecord")
        audioController.start()
        // 启动录制
        video.getRecordManager().getRecordProcessor().startRecord()
        // 录制时间启动
        startTask.arrive()
        video.configView.onRecordStart()
        LogUtil.i(TAG, "startRecord end ")
    }

    override fun destroy() {
        LogUtil.i(TAG, "destroy")
        audioController.destroy()
        video.release()
    }

    /**
     * Only the current position is forwarded; total is not used.
     */
    override fun onProgress(now: Int, total: Int) {
        listener.onTimeUpdate(now)
    }

    /**
     * No state guard: the UI updates are posted to Main while the audio and the processor pause at
     * once, and the state becomes PAUSE before listener.onCancel.
     */
    override fun pause() {
        LogUtil.i(TAG, "pauseRecord")
        scope.launch {
            buttonsGroup.onRecordPause()
            video.configView.onRecordPause()
        }
        audioController.pause()
        video.getRecordManager().getRecordProcessor().pauseRecord()
        recordState = RecordState.PAUSE
        listener.onCancel()
    }

    /**
     * Mirrors pause(): restores RECORD and reports the audio controller's current position through
     * onStateChange.
     */
    fun resumeRecord() {
        LogUtil.i(TAG, "resumeRecord")
        scope.launch {
            buttonsGroup.onRecordStart()
            video.configView.onRecordResume()
        }
        audioController.resume()
        video.getRecordManager().getRecordProcessor().resumeRecord()
        recordState = RecordState.RECORD
        listener.onStateChange(audioController.getCurrentPosition())
    }

    /**
     * Runs on Main through this scope and returns the Job; in any other state, for example IDLE
     * before init finishes, the tap is only logged.
     */
    fun togglePlay() =
        launch {
            if (recordState.isPaused()) {
                resumeRecord()
            } else if (recordState.isRecording()) {
                pauseRecord()
            } else {
                LogUtil.i(TAG, "clickVideoCover currentState: $recordState")
            }
        }

    /**
     * isAbort decides which path is deleted, whether a hard-encoded file is rebuilt and what
     * onUploadResult receives.
     */
    override fun setMuted(isAbort: Boolean) {
        LogUtil.i(TAG, "stopRecord")
        // initTask is reset before the state returns to IDLE, where init() accepts a new call.
        initTask.reset()
        audioController.stop()
        // Temp cleanup runs on IO alongside the blocking stop below.
        launch(Dispatchers.IO) {
            val temps = mutableListOf<String?>()
            // On abort the request's video path is deleted; otherwise the recorder temp directory
            // is deleted, which may be null and is then removed by filterNotNull.
            temps.add(if (isAbort) videoPath else video.tempDirPath)
            // 视频的本地草稿缓存
            ServiceLocator.getInstance().getService(OpusExporter::class.java).getLocalOpusDisplay()?.let {
                for (data in it) {
                    val tmpVideo = data.tmpVideoFilePath
                    // Only drafts whose sendState is one of the three listed values and whose temp
                    // video path is non-empty are added, and each path is added once.
                    if (((data.sendState == -3) || (data.sendState == 8) || (data.sendState == -1)) &&
                        tmpVideo.isNullOrEmpty().not()
                    ) {
                        if (temps.contains(tmpVideo).not()) {
                            temps.add(data.tmpVideoFilePath)
                        }
                    }
                }
            }
            video.deleteTempFiles(temps.filterNotNull())
        }

        // Blocks the calling thread until the processor has stopped and, for a kept hard-encoded
        // recording, the file has been rebuilt, so onUploadResult is sent only after that.
        runBlocking {
            val recorder = video.getRecordManager().getRecordProcessor()
            recorder.stopRecord()
            if (isAbort.not()) {
                if (video.getRecordManager().getRecordProcessor().mvRecorder.encoder.getStats().isHardEncode()) {
                    VideoRebuild.rebuildVideoFile(video.getRecordManager().getRecordProcessor().getRecordConfig())
                }
            }
        }

        // onUploadResult receives true for a kept recording and false for an abort.
        recordState = RecordState.IDLE
        listener.onUploadResult(isAbort.not())
    }

    /**
     * When the audio reaches its end, the session stops as a kept recording.
     */
    override fun onComplete() {
        LogUtil.i(TAG, "onAudioComplete")
        setMuted(false)
    }

    override fun setOnReadyListener(lambda: () -> Unit) {
        restartCallback = lambda
    }

    /**
     * Sets the advance-save flag and points the preview data at the recorder temp directory, which
     * can be null.
     */
    override fun setPreviewData(data: RecordingToPreviewData) {
        LogUtil.i(TAG, "updateToPreviewData")
        data.mAdvanceSave = true
        // view录制临时文件夹
        data.mVideoPath = video.tempDirPath
    }
}
