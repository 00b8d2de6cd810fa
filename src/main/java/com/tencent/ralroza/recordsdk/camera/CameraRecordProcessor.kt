/*
 * Record processor that adds each new frame's render time to the manager report, passes
 * lastFrameTime to the debug report, and reports a paused encoder as an error. errorReported
 * starts true and is set false by whichever report fires first, so each instance sends at most one
 * of the two errors.
 */
package com.tencent.ralroza.recordsdk.camera

import com.tencent.ralroza.recordsdk.processor.RecordProcessor

/**
 * 录制渲染器
 */
class CameraRecordProcessor: RecordProcessor<CameraFrameState>() {
    var manager = CameraStatsListener.FACTORY.create()
    private var errorReported = true
    override fun glProcess(state: CameraFrameState) {
        if (!state.isNewFrame) {
            return
        }
        FrameTimerHolder.timer.start()
        super.glProcess(state)
        manager.report.apply {
            totalRenderRecord += FrameTimerHolder.timer.stop()
        }
        manager.debugReport.record.onFrame(status.lastFrameTime)
        // Raised only while recording is active and the encoder is paused.
        if (mvRecorder.isRecording && errorReported && mvRecorder.encoder.isPaused()) {
            errorReported = false
            manager.onError(
                ManagerError.RECORD_ENCODE,
                IllegalStateException("RECORD_ENCODE error")
            )
        }
    }
    override suspend fun prepareRecord() {
        super.prepareRecord()
        // Checked after super.prepareRecord, so the encoder state reflects the preparation that
        // just ran.
        if (errorReported && mvRecorder.encoder.isPaused()) {
            errorReported = false
            manager.onError(
                ManagerError.RECORD_PREPARE,
                IllegalStateException("RECORD_PREPARE error")
            )
        }
    }
}
