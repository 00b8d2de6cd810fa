/*
 * Encodes rendered camera frames into a video through MVRecorder. Setup goes through initRecord,
 * then prepareRecord, then startRecord. The setup steps run on the GL coroutine via withContext,
 * so they finish only when glProcess next drains the dispatcher queue. On each frame, if
 * RecordStatus says recording and accepts a frame at that time, the current texture gets the
 * sticker overlay. It is then center-cropped to the configured output size if that differs, and
 * passed to the encoder with the last frame duration. Pause, resume and stop update RecordStatus
 * before the recorder.
 */
package com.tencent.ralroza.recordsdk.processor

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.media.video.MVRecorder
import com.tencent.wesing.media.video.interfaces.RecordConfig
import com.tencent.ralroza.media.video.interfaces.RecordStatus
import com.tencent.ralroza.media.video.probe.MVEncoderDetector
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import recorder.EncodeCallback
import app.gpu.filter.CenterCropFilter
import app.gpu.filter.StickerFilter
import kotlinx.coroutines.withContext

open class RecordProcessor<T : CameraFrameState> : CoroutineGlProcessor<T>() {

    @Suppress("PropertyName")
    val TAG = "RecordProcessor"

    /**
     * Set only by initRecord; getRecordConfig throws if read before that.
     */
    private lateinit var recordConfig: RecordConfig

    fun getRecordConfig(): RecordConfig {
        return recordConfig
    }

    /**
     * Replaced by a fresh RecordStatus on every initRecord, so the previous take's status is
     * discarded.
     */
    private var _status: RecordStatus = RecordStatus()
    val status: RecordStatus
        get() = this._status

    // 录制器
    private var _mvRecorder: MVRecorder = MVRecorder()
    val mvRecorder: MVRecorder
        get() = this._mvRecorder

    private val cropFilter = CenterCropFilter()

    val stickerFilter = StickerFilter()

    override fun glInit() {
    }

    override fun glProcess(state: T) {
        // Queued GL coroutine work runs first, so an initRecord or prepareRecord waiting in
        // withContext resumes during this frame, before the encode checks.
        super.glProcess(state)
        // 说明不用录制
        if (!status.isRecording) {
            return
        }
        // 判断是否需要新建一帧
        if (!status.onFrameEncode(state.timeMillis)) {
            return
        }

        val currentTextureId = state.getCurrentTexture().textureId
        stickerFilter.setOutputSize(state.getCurrentWidth(), state.getCurrentHeight())
        val corpBefore = stickerFilter.draw(currentTextureId)
        // Example: a 720x1280 texture with a 540x960 output config is center-cropped, while
        // matching sizes send the sticker output straight to the encoder.
        val outputTexture = if ((state.getCurrentWidth() != getRecordConfig().outputWidth) || (state.getCurrentHeight() != getRecordConfig().outputHeight)) {
            // 则进行裁剪
            cropFilter.setFrameSize(
                state.getCurrentWidth(),
                state.getCurrentHeight(),
                getRecordConfig().outputWidth,
                getRecordConfig().outputHeight,
            )
            cropFilter.draw(corpBefore)
        } else {
            corpBefore
        }

        this.mvRecorder.encodeFrame(outputTexture, status.lastFrameDuration.toLong())
    }

    override fun glRelease() {
        cropFilter.release()
        stickerFilter.release()
        _mvRecorder.release()
    }

    suspend fun initRecord(recordConfig: RecordConfig): MVEncoderDetector.EncodeInitResult {
        LogUtil.i(TAG, "init $recordConfig")
        // 更新录制内容
        this.recordConfig = recordConfig
        // 状态清空
        this._status = RecordStatus()
        // Releasing the old recorder and creating and initializing the new one all happen inside
        // the GL coroutine; the caller stays suspended until a glProcess drains the queue.
        val result = withContext(coroutineContext) {
            LogUtil.i(TAG, "init in gl coroutine")
            // 并初始化录制
            _mvRecorder.release()
            _mvRecorder = MVRecorder()
            _mvRecorder.initEncoder(recordConfig)
        }
        LogUtil.i(TAG, "init result $result")
        return result
    }

    open suspend fun prepareRecord() {
        LogUtil.i(TAG, "prepare")
        // Both checks only log a warning; preparation goes ahead either way.
        if (!status.isIdle) {
            LogUtil.w(TAG, "please stop before prepare")
        }
        if (!::recordConfig.isInitialized) {
            LogUtil.w(TAG, "please call initRecord before prepareRecord")
        }
        withContext(coroutineContext) {
            LogUtil.i(TAG, "prepare in gl coroutine")
            // Only the encode callback is installed here; each encoded frame reports its index,
            // and its time truncated to Int, to RecordStatus.
            if (mvRecorder.isPrepared) {
                LogUtil.w(TAG, "mvRecorder already prepared")
            } else {
                mvRecorder.setEncodeCallback(
                    object : EncodeCallback {
                        override fun onEncode(bs: ByteArray?, index: Int, time: Long) {
                            status.onFrameSave(
                                index,
                                time.toInt(),
                            )
                        }
                    },
                )
            }
        }
    }

    fun startRecord() {
        // Unlike the setup calls, this is not suspending and runs directly on the caller's thread
        // rather than the GL coroutine.
        if (!mvRecorder.isPrepared) {
            LogUtil.w(TAG, "please call prepareRecord() before startRecord")
            return
        }

        LogUtil.i(TAG, "startRecord ${getRecordConfig()}")
        if (status.isRecording) {
            LogUtil.w(TAG, "mvRecorder already recording！")
            return
        }

        status.onStart()
        mvRecorder.startRecord()
    }

    suspend fun stopRecord() {
        if (!mvRecorder.isPrepared) {
            LogUtil.w(TAG, "please call prepareRecord() before stopRecord")
            return
        }
        // An idle status means no recording was started, so stopping is refused with a warning.
        if (status.isIdle) {
            LogUtil.w(TAG, "please call startRecord() before stopRecord")
            return
        }
        LogUtil.i(TAG, "stopRecord")
        status.onStop()
        mvRecorder.stopRecord()
    }

    /** Stops the recording as stopRecord() does; a cancelled take (isCancel) is only logged as such, its file is the caller's to drop. */
    suspend fun stopRecord(isCancel: Boolean) {
        LogUtil.i(TAG, "stopRecord isCancel=$isCancel")
        stopRecord()
    }

    fun pauseRecord() {
        if (!mvRecorder.isPrepared) {
            LogUtil.w(TAG, "please call prepareRecord() before pauseRecord")
            return
        }

        // Pause and resume only check for idle, not for an already paused or running take, so
        // repeated calls reach RecordStatus and the recorder again.
        if (status.isIdle) {
            LogUtil.w(TAG, "please call startRecord() before pauseRecord")
            return
        }
        LogUtil.i(TAG, "pauseRecord")

        status.onPause()
        mvRecorder.pauseRecord()
    }

    fun resumeRecord() {
        if (!mvRecorder.isPrepared) {
            LogUtil.w(TAG, "please call prepareRecord() before resumeRecord")
            return
        }
        if (status.isIdle) {
            LogUtil.w(TAG, "please call startRecord() before resumeRecord")
            return
        }
        LogUtil.i(TAG, "resumeRecord")
        status.onResume()
        mvRecorder.resumeRecord()
    }
}
