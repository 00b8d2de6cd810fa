/*
 * Prepares recording output once camera creation finishes. It waits for createJob, then needs a
 * recorder that has a temp directory. It prepares the record processor's output in that directory
 * and then the processor itself. Finally it starts the render report.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.module.videorecord.prepareRecord as prepareRecordOutput
import com.belrinor.singpal.R
import kotlinx.coroutines.isActive
import app.audio.GlobalRuntime

internal suspend fun VideoBaseRecordController.initRecordJob() {
    LogUtil.i("VideoBaseRecordController", "initRecordJob start")
    // A null createJob means there is no wait. Otherwise join returns once that job ends, whether
    // it completed or was cancelled.
    createJob?.join()
    LogUtil.i("VideoBaseRecordController", "initRecordJob preview ready")
    val videoRecorder = videoRecorder ?: return
    val recVideoTempPath = videoRecorder.tempDirPath
    if (recVideoTempPath == null) {
        LogUtil.e("VideoBaseRecordController", "onSingStart get video path failed")
        // A missing temp directory ends the job with a storage alert and error code 10, before any
        // output is prepared.
        recordHelper.showAlertAndExit(GlobalRuntime.getContext().getString(R.string.karaoke_storage_space_error))
        handleRecordError(10)
        return
    }
    LogUtil.i("VideoBaseRecordController", "record video path " + videoRecorder.tempDirPath)
    val recordProcessor = videoRecorder.cameraEffectManager.record
    recordProcessor.prepareRecordOutput(recVideoTempPath, isVideoEnabled())
    // Stop if the processor's scope was cancelled meanwhile
    if (!recordProcessor.isActive) return
    recordProcessor.prepareRecord()
    videoRecorder.cameraEffectManager.renderReport.start()
    LogUtil.i("VideoBaseRecordController", "initRecordJob end")
}
