/*
 * Collects render statistics for one timed session. Callers report each frame's finish, new-frame
 * arrivals and display timestamps, and the derived properties turn the counts and per-stage time
 * totals into rates and per-frame averages. start() resets the counters before starting the
 * inherited DefaultTimer, whose timeNow feeds renderTime. The counts are AtomicIntegers, but
 * hasNewFrame and the timestamp fields are plain vars.
 */
package com.tencent.ralroza.recordsdk.render

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.camera.CameraEffectManager
import com.tencent.ralroza.recordsdk.processor.chorus.DefaultTimer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

class RenderReport : DefaultTimer(true) {
    /** 上一个摄像头子系统时间戳 */
    private var lastCameraTime: Long = 0
    /** 上一个显示子系统时间戳 */
    private var lastDisplayTime: Long = 0
    /** 与上上个摄像头子系统时间差 */
    private var lastDeltaCameraTime: Long = 0
    /** 与上上个显示子系统时间差 */
    private var lastDeltaDisplayTime: Long = 0

    /** 当前滤镜id */
    var filterId = 0
    /** 总渲染帧数 */
    var totalFrame: AtomicInteger = AtomicInteger(1)
        /**
         * Both counts start at 1, not 0, so the divisors in the averages below are never zero;
         * start() swaps in fresh instances.
         */
        private set
    /** UI渲染总帧数 */
    var totalAllFrame: AtomicInteger = AtomicInteger(1)
        private set

    /** 用于标记是否有设置过 hasNewFrame */
    private var hasNewFrame = false
    /** 渲染前新帧可用次数 */
    private var cameraAvailableAfterRender: AtomicInteger = AtomicInteger(0)
    /** 显示子系统丢帧数 */
    private var renderDroppedFrame: AtomicInteger = AtomicInteger(0)
    /** 摄像头丢帧数 */
    private var recordDroppedFrame: AtomicInteger = AtomicInteger(0)

    /** 摄像头画面到录制的总时间 */
    var totalRenderCamera: Long = 0
        /**
         * The five stage totals can be set from inside the module, and the averages below divide
         * them per frame by 1,000,000.
         */
        internal set
    /** 滤镜效果总时间 */
    var totalRenderFilter: Long = 0
        internal set
    /** 美颜效果总时间 */
    var totalRenderBeauty: Long = 0
        internal set
    /** 合唱总时间 */
    var totalRenderChorus: Long = 0
        internal set
    /** 录制总时间 **/
    var totalRenderRecord: Long = 0
        internal set

    /**
     * ui刷新帧率
     */
    val averageAllFrameRate: Int
        get() = (totalAllFrame.get() * 1000f / renderTime).roundToInt()

    /**
     * 平均渲染帧率(不包括摄像机未打开等其他原因导致的黑画面)
     */
    val averageFrameRate: Int
        get() = (totalFrame.get() * 1000f / renderTime).roundToInt()

    /**
     * Each stage average is total / totalFrame / 1,000,000, rounded: 300,000,000 over 100 frames
     * gives 3, which is milliseconds if the total is in nanoseconds.
     */
    val averageRenderCamera: Int
        get() = (totalRenderCamera * 1f / totalFrame.get() / 1000000).roundToInt()

    val averageRenderFilter: Int
        get() = (totalRenderFilter * 1f / totalFrame.get() / 1000000).roundToInt()

    val averageRenderBeauty: Int
        get() = (totalRenderBeauty * 1f / totalFrame.get() / 1000000).roundToInt()

    val averageRenderChorus: Int
        get() = (totalRenderChorus * 1f / totalFrame.get() / 1000000).roundToInt()


    val averageRenderRecord: Int
        get() = (totalRenderRecord * 1f / totalFrame.get() / 1000000).roundToInt()

    val averageRenderTime: Int
        get() = (totalRender * 1f / totalFrame.get() / 1000000).roundToInt()

    /**
     * Share of frames for which onNewFrame ran again before onRenderFinish, counting each extra
     * arrival.
     */
    val renderOccupancyRate: Float
        get() = cameraAvailableAfterRender.get() * 1f / totalFrame.get()

    val displayDroppedFrameRate: Float
        get() = renderDroppedFrame.get() * 1f / totalFrame.get()

    val cameraDroppedFrameRate: Float
        get() = recordDroppedFrame.get() * 1f / totalFrame.get()

    /**
     * Adds 1 to timeNow and divides by 1,000,000. The frame rates multiply counts by 1000 over
     * this value, so 600 frames over 20,000 gives 30.
     */
    val renderTime: Long
        get() = (timeNow + 1) / 1000000

    val totalRender: Long
        get() = totalRenderCamera + totalRenderFilter + totalRenderBeauty + totalRenderChorus + totalRenderRecord

    /**
     * Clears counts and totals but keeps filterId and the last timestamps and deltas, so the first
     * drop check after a restart compares against the previous session's interval.
     */
    override fun start() {
        totalFrame = AtomicInteger(1)
        totalAllFrame = AtomicInteger(1)
        cameraAvailableAfterRender = AtomicInteger(0)
        renderDroppedFrame = AtomicInteger(0)
        recordDroppedFrame = AtomicInteger(0)

        totalRenderCamera = 0
        totalRenderFilter = 0
        totalRenderBeauty = 0
        totalRenderChorus = 0
        totalRenderRecord = 0

        super.start()
    }

    /**
     * 画面到达子系统的时间戳
     */
    fun onDisplay(timestampNs: Long) {
        // On the very first call lastDisplayTime is 0, so deltaTime is the raw timestamp;
        // lastDeltaDisplayTime is still 0 then, so no drop is counted.
        val deltaTime = timestampNs - lastDisplayTime
        if (CameraEffectManager.isDebug()) {
            LogUtil.d("CameraEffectManager", "onReportDisplay " + deltaTime + " " + lastDeltaDisplayTime)
        }

        if (lastDeltaDisplayTime > 0) {
            // A frame counts as dropped when its interval exceeds the previous one by more than
            // 20%: 33 then 45 gives 1.36 and counts, while 33 then 38 gives 1.15 and does not.
            if (deltaTime * 1f / lastDeltaDisplayTime > 1.2f) {
                if (CameraEffectManager.isDebug()) {
                    LogUtil.d("CameraEffectManager", "onReportDisplay drop frame!")
                }
                renderDroppedFrame.addAndGet(1)
            }
        }

        lastDisplayTime = timestampNs
        lastDeltaDisplayTime = deltaTime
    }

    /**
     * 新帧到达
     */
    fun onNewFrame() {
        // A second arrival before onRenderFinish clears the flag counts as an extra available
        // frame.
        if (hasNewFrame) {
            cameraAvailableAfterRender.addAndGet(1)
        }
        hasNewFrame = true
    }

    /**
     * 摄像头子系统时间统计
     */
    fun onRenderFinish(haveFrame: Boolean, timestampNs: Long) {
        // Every call counts toward totalAllFrame. Only calls with haveFrame count toward
        // totalFrame and update the camera timestamps, so empty renders leave the interval
        // baseline unchanged.
        totalAllFrame.addAndGet(1)
        hasNewFrame = false
        if (haveFrame) {
            totalFrame.addAndGet(1)
        }
        if (haveFrame) {
            val deltaTime = timestampNs - lastCameraTime
            if (CameraEffectManager.isDebug()) {
                LogUtil.d("CameraEffectManager", "onReportCamera " + deltaTime + " " + lastDeltaCameraTime)
            }

            if (lastDeltaCameraTime > 0) {
                if (deltaTime * 1f / lastDeltaCameraTime > 1.2f) {
                    if (CameraEffectManager.isDebug()) {
                        LogUtil.d("CameraEffectManager", "onReportCamera drop frame!")
                    }
                    recordDroppedFrame.addAndGet(1)
                }
            }
            lastDeltaCameraTime = deltaTime
            lastCameraTime = timestampNs
        }
    }

    override fun toString(): String = buildString {
        append("filterId: $filterId, ")

        append("renderTime $renderTime, ")

        append("totalFrame $totalFrame, ")
        append("totalUiFrame $totalAllFrame, ")

        append("averageFrameRate $averageFrameRate, ")
        append("averageAllFrameRate $averageAllFrameRate, ")

        append("averageRenderCamera $averageRenderCamera, ")
        append("averageRenderFilter $averageRenderFilter, ")
        append("averageRenderBeauty $averageRenderBeauty, ")
        append("averageRenderChorus $averageRenderChorus, ")
        append("averageRenderRecord $averageRenderRecord, ")

        append("averageRenderTime $averageRenderTime, ")

        append("renderOccupancyRate $renderOccupancyRate, ")
        append("displayDroppedFrameRate $displayDroppedFrameRate, ")
        append("cameraDroppedFrameRate $cameraDroppedFrameRate")

    }
}
