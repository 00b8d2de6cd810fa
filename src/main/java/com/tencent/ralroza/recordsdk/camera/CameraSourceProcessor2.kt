/*
 * Camera SDK source processor that, for new frames only, adds its render time to totalRenderCamera
 * and passes the frame's timeMillis to the camera debug report.
 */
package com.tencent.ralroza.recordsdk.camera

import android.app.Activity
import com.tencent.ralroza.recordsdk.processor.CameraSourceProcessor
import kotlinx.coroutines.CoroutineScope

/**
 * 相机sdk渲染器
 */
class CameraSourceProcessor2(
    activity: Activity,
    coroutineScope: CoroutineScope
): CameraSourceProcessor<CameraFrameState>(activity, coroutineScope) {
    var manager = CameraStatsListener.FACTORY.create()
    override fun glProcess(state: CameraFrameState) {
        if (!state.isNewFrame) {
            return
        }
        // The timer brackets only the superclass render, so setup work is not counted.
        FrameTimerHolder.timer.start()
        super.glProcess(state)
        manager.report.apply {
            totalRenderCamera += FrameTimerHolder.timer.stop()
        }
        manager.debugReport.camera.onFrame(state.timeMillis)
    }
}
