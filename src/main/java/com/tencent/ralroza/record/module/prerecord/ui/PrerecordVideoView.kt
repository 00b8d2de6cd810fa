/*
 * Hosts a camera preview shown before recording starts. startVideoPreview builds a single
 * VideoRecorder inside the inflated frame layout and attaches a listener that notifies
 * previewCallback, starts render reporting and may sample frame lightness for a report.
 * stopVideoPreview releases that recorder. The recorder field is the shared state: a non-null
 * value means a preview is running, and the background lightness work reads it again. Coroutines
 * launched by the view run on the main dispatcher, and the view cancels them when it is detached.
 */
package com.tencent.ralroza.record.module.prerecord.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.ralroza.camerasource.CameraError
import com.tencent.ralroza.media.video.probe.MVEncoderDetector
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.business.RecordParamHelper
import com.tencent.ralroza.record.data.RecordType
import com.tencent.ralroza.record.module.videorecord.VideoRecorder
import com.tencent.ralroza.record.module.videorecord.prepareRecord
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.recordsdk.camera.ManagerError
import com.tencent.ralroza.recordsdk.camera.RecordListener
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.util.ToastUtils
import com.lordaren.lib_image.ralroza.util.LightnessDetector.DetectConfig
import com.lordaren.lib_image.ralroza.util.LightnessDetector.DetectResult
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PrerecordVideoView(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs), RecordListener, CoroutineScope {
    interface PreviewCallback {
        fun onReady()
    }

    companion object {
        private const val TAG = "PrerecordVideoView"
    }

    /**
     * Only non-null lookups are stored, so an id that is not found is searched for again on every
     * call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * The CoroutineScope factory adds a Job when none is given, which is what lets cancel() in
     * onDetachedFromWindow stop work launched from this view.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Null until startVideoPreview creates a recorder, and set back to null by stopVideoPreview;
     * getHasStartPreview reports exactly this state.
     */
    private var recorder: VideoRecorder? = null

    var previewCallback: PreviewCallback? = null

    init {
        // Because the layout is attached to this view, its children become descendants that
        // findViewCached can find.
        LayoutInflater.from(context).inflate(R.layout.song_prerecord_video_view, this, true)
    }

    public var songId: String = ""

    public fun findViewCached(
        @IdRes id: Int,
    ): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    public fun dismissFilterPopup(): Boolean {
        // Returns false when no preview has been started.
        return recorder?.dismissFilterPopup() ?: false
    }

    @SuppressLint("SetTextI18n")
    public fun startVideoPreview(
        activity: Activity?,
        recordType: RecordType,
    ) {
        // A null or non-AppCompat activity returns without creating anything, so recorder stays
        // null and a later call can try again.
        if (activity !is AppCompatActivity) {
            return
        }
        LogUtil.i(TAG, "startVideoPreview begin.")
        // Prevents a second recorder from being built over a running preview. The caller must call
        // stopVideoPreview first to restart.
        if (recorder != null) {
            LogUtil.i(TAG, "startVideoPreview isInitialized.")
            return
        }

        // The cast throws if the layout has no FrameLayout under video_view_layout.
        val videoRecorder =
            VideoRecorder(
                activity,
                findViewCached(R.id.video_view_layout) as FrameLayout,
                RecordConfigHelper.realCameraConfig,
                recordType,
                isOnPrerecord = true,
            )

        videoRecorder.configView.setVisibleOrInvisible(false)
        videoRecorder.setCameraListener(
            object : RecordListener {
                override fun onAvailable() {
                    LogUtil.i(TAG, "onAvailable")
                    previewCallback?.onReady()
                    RecordReport.PRE_RECORD.bindCameraEffectManager(videoRecorder.cameraEffectManager)
                    videoRecorder.cameraEffectManager.renderReport.start()
                    RecordParamHelper.getDetectConfig()?.let { detectConfig ->
                        val isNeedDetect = detectConfig.shouldDetect()
                        LogUtil.i(TAG, "LightnessDetector config: $detectConfig, isNeedDetect: $isNeedDetect")
                        if (!isNeedDetect) return
                        // Runs in the recorder's own scope and reads the recorder field rather
                        // than the local value, so if stopVideoPreview has already cleared it, no
                        // sampling happens.
                        videoRecorder.launch {
                            val cameraManager = recorder?.cameraEffectManager
                            cameraManager?.source?.let { cameraSourceManager ->
                                val result: DetectResult? =
                                    cameraSourceManager.initImageProcessor(
                                        DetectConfig(detectTimeMillList = detectConfig.detectTimeList),
                                    )

                                result?.let { readyResult ->
                                    LogUtil.i(TAG, "LightnessDetector result: $readyResult")
                                    // Too few samples means no report at all. For example, with
                                    // reportMinCount 3, a result holding two samples is dropped.
                                    if (readyResult.samples.size >= detectConfig.reportMinCount) {
                                        // 只有采样足够成功
                                        val isBadLightness = result.samples.fold(true) { acc, next -> acc && next.lightness <= detectConfig.reportMinLightness }
                                        LogUtil.i(TAG, "LightnessDetector isBadLightness: $isBadLightness")
                                        // data1 is 1 for bad light and 2 for good. data2 to data4
                                        // hold the first three lightness values, or -1 when a
                                        // sample is missing. Thumbnails are sent only for bad
                                        // light, as "null" when missing.
                                        CRType.LIGHTNESS_DETECT.report(
                                            data1 = if (isBadLightness) 1 else 2,
                                            data2 = result.samples.getOrNull(0)?.lightness ?: -1,
                                            data3 = result.samples.getOrNull(1)?.lightness ?: -1,
                                            data4 = result.samples.getOrNull(2)?.lightness ?: -1,
                                            data5 = if (isBadLightness) result.samples.getOrNull(0)?.thumb ?: "null" else "good",
                                            data6 = if (isBadLightness) result.samples.getOrNull(1)?.thumb ?: "null" else "good",
                                            data7 = if (isBadLightness) result.samples.getOrNull(2)?.thumb ?: "null" else "good",
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                @UiThread
                override fun onOpened() {
                    super.onOpened()
                }

                override fun onClosed() {
                    // Stops the render report that onAvailable started.
                    videoRecorder.cameraEffectManager.renderReport.stop()
                    LogUtil.i(TAG, "render report \$${videoRecorder.cameraEffectManager.renderReport}")
                }

                @UiThread
                override fun onError(
                    code: CameraError,
                    e: Throwable,
                ) {
                    super.onError(code, e)
                }

                override fun onError(
                    code: ManagerError,
                    e: Throwable,
                ) {
                    LogUtil.e(TAG, "onError $code", e)
                    val errorHint =
                        when (code) {
                            // Only a failure to open the camera gets its own message. Every other
                            // manager error shows the generic preview failure toast.
                            ManagerError.CAMERA_OPEN -> R.string.recording_video_error_can_not_open_camera
                            else -> R.string.recording_video_preview_fail
                        }
                    ToastUtils.showShortRes(errorHint)
                    // The code and exception text go to the prerecord report together with the
                    // state value 1.
                    RecordReport.PRE_RECORD.reportVideoState(
                        1,
                        code.code,
                        e.toString(),
                    )
                }

                @UiThread
                override fun onFrameRateUpdate(frameRate: Int) {
                    super.onFrameRateUpdate(frameRate)
                }

                @UiThread
                override fun onRenderRateUpdate(renderRate: Int) {
                    super.onRenderRateUpdate(renderRate)
                }
            },
        )
        // Assigned only after the listener is set, so getHasStartPreview turns true once the
        // recorder is fully wired.
        recorder = videoRecorder

        // Encoder detection runs only while the config marks it as the first detection and soft
        // encoding is not forced.
        if (RecordConfigHelper.isFirstDetectEncode && !RecordConfigHelper.forceSoftEncode) {
            LogUtil.i(TAG, "detect encode")
            launch {
                // 检测结束后, 使用实际初始化结果来reopen相机
                videoRecorder.tempDirPath?.let { videoRecorder.cameraEffectManager.record.prepareRecord(it, false) }
                    ?.let {
                        LogUtil.i(TAG, "detect encode reopen")
                        if (it != MVEncoderDetector.EncodeInitResult.UseHard) {
                            videoRecorder.cameraEffectManager.source.open(RecordConfigHelper.realCameraConfig)
                        }
                    }
            }
        }
        LogUtil.i(TAG, "startVideoPreview end.")
    }

    /**
     * Safe to call when no preview is running, since nothing happens in that case.
     */
    public fun stopVideoPreview() {
        LogUtil.i(TAG, "stopVideoPreview begin.")
        recorder?.let {
            // The field is cleared before the release callback fires, so getHasStartPreview is
            // false at once and startVideoPreview can build a new recorder while the old one is
            // still releasing.
            recorder = null
            it.release { LogUtil.i(TAG, "stopVideoPreview end finish.") }
        }
    }

    public fun getHasStartPreview(): Boolean {
        return recorder != null
    }

    @UiThread
    override fun onAvailable() {
        // The view's own listener overrides, here and below, only forward to the interface
        // defaults. The camera events handled above go to the anonymous listener given to the
        // recorder.
        return super.onAvailable()
    }

    @UiThread
    override fun onOpened() {
        return super.onOpened()
    }

    @UiThread
    override fun onClosed() {
        return super.onClosed()
    }

    @UiThread
    override fun onError(
        code: CameraError,
        e: Throwable,
    ) {
        return super.onError(code, e)
    }

    @UiThread
    override fun onError(
        code: ManagerError,
        e: Throwable,
    ) {
        return super.onError(code, e)
    }

    @UiThread
    override fun onFrameRateUpdate(frameRate: Int) {
        return super.onFrameRateUpdate(frameRate)
    }

    @UiThread
    override fun onRenderRateUpdate(renderRate: Int) {
        return super.onRenderRateUpdate(renderRate)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This cancels only the view's scope. The recorder is not released here, which still needs
        // stopVideoPreview.
        cancel()
    }
}
