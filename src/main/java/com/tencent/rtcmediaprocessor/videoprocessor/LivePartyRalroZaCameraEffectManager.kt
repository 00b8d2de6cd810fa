/*
 * Extends the camera effect manager so that each newly rendered camera frame is passed to an
 * optional video frame listener, and so that render performance is reported on a repeating timer.
 * The constructor installs a render callback that fills one reused VideoFrame and records timing
 * in lastFrameTime and rtcProcessTimeCost. When the configured interval is above 60 seconds and
 * fromPage is 1, renderReport starts and a delayed handler message runs reportRenderStats. That
 * method sends the metrics, schedules its next run, and may show a one-time tip about turning
 * beauty off. release stops this cycle before the base release runs.
 */
package com.tencent.rtcmediaprocessor.videoprocessor

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import app.device3.BenchmarkEvaluator
import app.device3.BenchmarkDeviceInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.camera.RecordListener
import com.tencent.ralroza.recordsdk.camera.RalroZaCameraEffectManager
import com.tencent.ralroza.recordsdk.render.RenderListener
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.rtc.rtcReport.RtcTechReport
import com.ralroza.module_partylive_common.manager.LiveVideoUpStreamLevelConfig
import com.ralroza.module_partylive_common.manager.VideoUpstreamRightManager
import com.belrinor.singpal.R
import media.frame.VideoFrame
import rtcvideo.AudienceVideoController

/**
 * 在 RalroZaCameraEffectManager 的基础上增加渲染帧回调，并定时上报渲染性能数据
 */
class LivePartyRalroZaCameraEffectManager(
    activity: Activity,
    rtcStatusListener: RecordListener,
    // 来源页面，为 1 时开启渲染上报
    private val fromPage: Int,
    private val sdkType: Int,
    frameListener: AudienceVideoController?
) : RalroZaCameraEffectManager(
    activity,
    true,
    false,
    false
) {

    /**
     * Elapsed-realtime milliseconds of the latest new frame. It is volatile so that writes from
     * the render callback are visible to readers on other threads.
     */
    @Volatile
    var lastFrameTime = 0L

    /**
     * Milliseconds the frame listener spent in onVideoFrame for the latest frame.
     * reportRenderStats reads this value.
     */
    @Volatile
    var rtcProcessTimeCost = 0

    /**
     * Counts completed reports and is incremented before the beauty check. Because the check needs
     * more than 5, the tip can first appear on the sixth report, which is 720 s in with the
     * default 120 s interval.
     */
    @Volatile
    private var reportCount = 0

    private var videoFrameListener: AudienceVideoController? = null

    /**
     * One instance is overwritten and handed out for every frame, so a listener must not keep it
     * past the onVideoFrame call.
     */
    private var frameStats: VideoFrame = VideoFrame(1, 3, -1, null, null, null, 0, 0, 0)

    // 渲染数据上报间隔（秒），大于 60 时才开启上报
    private var frameCountReportInterval = KaraokeProvider.getConfigStore().getInt(
        "VideoUpstreamConfig",
        "rtcVideoFrameCountReportInterval",
        120
    )

    /**
     * The no-argument Handler binds to the Looper of the constructing thread. The manager
     * therefore has to be created on a thread with a Looper, and reports run on that thread.
     */
    private val reportHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                REPORT_MESSAGE -> {
                    // The interval is rechecked because it is a var. Values of 60 or below skip
                    // the report for this message.
                    if (frameCountReportInterval > 60) {
                        reportRenderStats()
                    }
                }
            }
        }
    }

    init {
        videoFrameListener = frameListener
        // With the default of 120, reporting is on only for fromPage 1. An interval of 60 or below
        // turns it off everywhere.
        if (frameCountReportInterval > 60 && fromPage == 1) {
            renderReport.start()
            // The first report comes one full interval after construction. For example, 120 s
            // becomes 120000 ms.
            reportHandler.sendEmptyMessageDelayed(
                REPORT_MESSAGE,
                frameCountReportInterval * 1000L
            )
        }
        renderCallback = object : RenderListener<CameraFrameState> {
            override fun onRenderEnd(state: CameraFrameState, iCostTime: Long) {
                state.let {
                    if (it.isNewFrame) {
                        frameStats.textureId = it.currentTexture.textureId
                        frameStats.width = it.width
                        frameStats.height = it.height
                        // Only sdkType 4 gets a real timestamp. Every other type receives 0.
                        frameStats.timestamp =
                            if (sdkType == 4) SystemClock.elapsedRealtime() else 0
                        lastFrameTime = SystemClock.elapsedRealtime()
                        // For sdkType 4, frames with a zero width or height are withheld. Other
                        // types forward every new frame.
                        if (!(sdkType == 4 && (frameStats.width == 0 || frameStats.height == 0))) {
                            videoFrameListener?.onVideoFrame(frameStats)
                        }
                        // lastFrameTime was set just before the listener call, so this difference
                        // is the time spent inside onVideoFrame, truncated to Int.
                        rtcProcessTimeCost = (SystemClock.elapsedRealtime() - lastFrameTime).toInt()
                    }
                }
            }
        }
        listener = rtcStatusListener
    }

    fun reportRenderStats() {
        try {
            LogUtil.d(
                "LivePartyRalroZaCameraEffectManager",
                "doRenderReport -> mIsOpenFrameCountReport = $frameCountReportInterval"
            )
            // If renderReport was never started or the interval was lowered, pending messages are
            // cleared and the periodic cycle ends.
            if (renderReport.isStarted && frameCountReportInterval > 60) {
                val frameRate: Int = renderReport.averageFrameRate
                val averageRenderCamera: Int = renderReport.averageRenderCamera
                val averageRenderFilter: Int = renderReport.averageRenderFilter
                val averageRenderBeauty: Int = renderReport.averageRenderBeauty
                val startLiveRight: LiveVideoUpStreamLevelConfig? =
                    VideoUpstreamRightManager.startLiveRight
                // Falls back to "0" when there is no start-live right or it resolves no level.
                val phoneLevel: String = startLiveRight?.resolveLevel()?.code?.toString() ?: "0"
                val benchmarkInfo: BenchmarkDeviceInfo =
                    BenchmarkEvaluator.getCachedInfo()
                val cpuScore: String = benchmarkInfo.cpuScore.toString()
                val gpuScore: String = benchmarkInfo.gpuScore.toString()
                val api: String = Build.VERSION.SDK_INT.toString()
                val phoneModel: String = benchmarkInfo.model
                val renderTime = renderReport.averageRenderTime
                val rtcProcessTimeCost = rtcProcessTimeCost
                val sdkType = sdkType
                val dpi = LiveRecordConfigHelper.getLiveCameraConfig().resolution
                    .width // 当前的 dpi
                val renderOccupancyRate: Float = renderReport.renderOccupancyRate
                val displayDroppedFrameRate: Float =
                    renderReport.displayDroppedFrameRate
                val cameraDroppedFrameRate: Float =
                    renderReport.cameraDroppedFrameRate
                // Width of the high preset, which is sent to the report but not written to the
                // log.
                val maxDpi = LiveRecordConfigHelper.CameraPresetConfigs.createHighConfig().resolution
                    .width
                val benchmarkDpi =
                    LiveRecordConfigHelper.getBenchmarkCameraConfig().resolution
                        .width
                val screenWidth = LiveRecordConfigHelper.screenWidth
                LogUtil.i(
                    "LivePartyRalroZaCameraEffectManager",
                    "doRenderReport -> frameRate = " + frameRate +
                            "  averageRenderCamera = " + averageRenderCamera +
                            "  averageRenderFilter = " + averageRenderFilter +
                            "  averageRenderBeauty = " + averageRenderBeauty +
                            "  phoneLevel = " + phoneLevel +
                            "  renderOccupancyRate = " + renderOccupancyRate +
                            "  displayDroppedFrameRate = " + displayDroppedFrameRate +
                            "  cameraDroppedFrameRate = " + cameraDroppedFrameRate +
                            "  cpuScore = " + cpuScore +
                            "  gpuScore = " + gpuScore +
                            "  api = " + api +
                            "  phoneModel = " + phoneModel +
                            "  curDPI = " + dpi +
                            "  benchmarkDPI = " + benchmarkDpi +
                            "  renderTime = " + renderTime +
                            "  mRtcProcessTimeCost = " + rtcProcessTimeCost +
                            "  sdkType = " + sdkType
                )
                RtcTechReport.reportVideoFpsAndPhoneMap(
                    frameRate,
                    averageRenderCamera,
                    averageRenderFilter,
                    averageRenderBeauty,
                    phoneLevel,
                    cpuScore,
                    gpuScore,
                    phoneModel,
                    renderTime,
                    rtcProcessTimeCost,
                    sdkType,
                    dpi,
                    benchmarkDpi,
                    maxDpi,
                    screenWidth
                )

                reportHandler.obtainMessage(REPORT_MESSAGE)
                // Rescheduling comes before the close-filter lookup, so the early return below
                // does not stop the periodic reports. An exception thrown before this point does
                // end the cycle.
                reportHandler.sendEmptyMessageDelayed(
                    REPORT_MESSAGE,
                    frameCountReportInterval * 1000L
                )
                reportCount++

                if (fromPage == 1) {
                    // A missing close-filter config skips only the beauty check for this round.
                    val closeFilterConfigInfo =
                        LiveRecordConfigHelper.closeFilterConfig ?: return
                    // 滤镜或者美颜耗时过高，且帧率较低，就尝试根据机型判断是否关闭美颜
                    if ((averageRenderFilter > closeFilterConfigInfo.filterCostTime ||
                                averageRenderBeauty > closeFilterConfigInfo.beautyCostTime)
                        && frameRate < closeFilterConfigInfo.frame
                        && reportCount > 5
                    ) {
                        // Fires when filter or beauty cost exceeds its limit, the frame rate is
                        // below the configured floor, and more than five reports have passed.
                        disableBeautyOnHighLoad(closeFilterConfigInfo)
                    }
                }
            } else {
                reportHandler.removeCallbacksAndMessages(null)
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed. If one is thrown before the reschedule, no
            // further reports run.
            LogUtil.d("LivePartyRalroZaCameraEffectManager", "doRenderReport -> ${e.message}")
        }
    }

    /**
     * 高负载且帧率低时，提示关闭美颜（只提示一次）
     */
    private fun disableBeautyOnHighLoad(record: LiveRecordConfigHelper.CloseFilterConfigInfo) {
        // isShowTips is set only when the toast is actually shown. On devices that fail the checks
        // below, the condition is evaluated again on every later report.
        if (record.isShowTips) return
        if (LiveRecordConfigHelper.isLowDevice() && LiveRecordConfigHelper.isLiveRecordSupported) {
            record.isShowTips = true
            ToastUtils.showShortRes(R.string.tips_live_phone_load_high_close_beauty)
        }
    }

    /**
     * Listeners are cleared and pending REPORT_MESSAGE entries are dropped before the base
     * release. This stops frames and reports from arriving after release.
     */
    override fun release(releaseCallback: (() -> Unit)?) {
        listener = null
        videoFrameListener = null
        renderReport.stop()
        reportHandler.removeCallbacksAndMessages(null)
        super.release(releaseCallback)
    }

    companion object {
        /**
         * The only message code the handler acts on. Other codes are ignored.
         */
        private const val REPORT_MESSAGE = 10001
    }
}
