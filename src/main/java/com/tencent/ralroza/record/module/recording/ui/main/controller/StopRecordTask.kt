/*
 * Stops a camera recording in a fixed order: pause, stop, stop the render report, then publish
 * render and queue statistics. When the stop is not an abort and the recorder's monitor is active,
 * the video file is rebuilt from the effect manager's record configuration. Last, the controller's
 * waiting dialog is dismissed and its singing state is reset.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.recording.ui.util.VideoRebuild
import com.tencent.ralroza.record.module.videorecord.VideoRecorder
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.recordsdk.camera.CameraRecordProcessor
import app.recording.bridge.RecordService2 as RecordSettingService
import service.serviceOf as getService

class StopRecordTask(
    private val record: CameraRecordProcessor,
    private val recorder: VideoRecorder,
    private val isAbort: Boolean,
    private val controller: VideoBaseRecordController,
) {

    suspend fun run() {
        LogUtil.i("VideoBaseRecordController", "start pauseRecord")
        //暂停录制
        record.pauseRecord()
        //停止录制并等待完成
        LogUtil.i("VideoBaseRecordController", "start stopRecord")
        record.stopRecord()
        // The render report is stopped before it is read and published below.
        recorder.cameraEffectManager.renderReport.stop()
        LogUtil.i("VideoBaseRecordController","onVideoStopComplete")
        //录像完成上报Render数据
        val renderReportData = recorder.cameraEffectManager.renderReport
        LogUtil.i("VideoBaseRecordController","render report $renderReportData")
        // Besides the render data, this sends the sticker id, the level from RecordConfigHelper,
        // the level from the settings service and whether the monitor is active.
        RecordReport.PUBLISH.reportRenderData(
            renderReportData,
            RecordFlowState.userData.stickerId,
            RecordConfigHelper.mvRecordLevel.code,
            getService(RecordSettingService::class).mvRecordLevel.code,
            record.mvRecorder.monitor().isActive(),
            RecordFlowState.recordType.toPrdType(),
            false
        )
        //录像完成上报Queue数据
        val videoRecordQueueReportData = record.mvRecorder.monitor().queueReport()
        LogUtil.i("VideoBaseRecordController","queue report $videoRecordQueueReportData")
        RecordReport.PUBLISH.reportQueueData(videoRecordQueueReportData, RecordFlowState.recordType.toPrdType())
        // Aborted recordings skip the rebuild entirely.
        if(isAbort.not()) {
            if (record.mvRecorder.monitor().isActive()) {
                val recordConfig = recorder.cameraEffectManager.settings.recordConfig
                VideoRebuild.rebuildVideoFile(recordConfig)
            }
        }
        // If dialogHelper is null, nothing is dismissed, but singing is still reset.
        controller.dialogHelper?.dismissWaitingLoading()
        controller.resetSinging()
    }
}
