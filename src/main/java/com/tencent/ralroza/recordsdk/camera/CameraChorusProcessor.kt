/*
 * Wraps the chorus processor so that errors in glInit, play and prepare are sent to the stats
 * manager as ManagerError codes instead of propagating. It also adds the chorus render time of
 * each new frame to the manager's report. Frames that are not new are neither rendered nor timed.
 */
package com.tencent.ralroza.recordsdk.camera

import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusScript
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 合唱渲染器
 */
class CameraChorusProcessor(coroutineScope: CoroutineScope): ChorusProcessor<CameraFrameState>(coroutineScope) {
    /**
     * Created from the factory for each instance and declared var, so it can be replaced.
     */
    var manager = CameraStatsListener.FACTORY.create()
    override fun glInit() {
        try {
            super.glInit()
        } catch (e: Exception) {
            manager.onError(ManagerError.CHORUS_INIT, e)
        }
    }
    override fun play() {
        try {
            super.play()
        } catch (e: Exception) {
            manager.onError(ManagerError.CHORUS_PLAY, e)
        }
    }
    override suspend fun prepare(videoPath: String?, script: ChorusScript?, isUseCompat: Boolean?) {
        try {
            super.prepare(videoPath, script, isUseCompat)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            manager.onError(ManagerError.CHORUS_PREPARE, e)
        }
    }
    override fun glProcess(state: CameraFrameState) {
        if (!state.isNewFrame) {
            return
        }
        // Started just before the superclass render, so the value returned by stop() covers only
        // that call.
        FrameTimerHolder.timer.start()
        super.glProcess(state)
        manager.report.apply {
            totalRenderChorus += FrameTimerHolder.timer.stop()
        }
    }
}
