/*
 * Waits for both the record and camera start jobs. Then it shows the countdown and holds the
 * caller for three seconds before returning.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll

internal suspend fun VideoBaseRecordController.startJob(cameraStartJob: Job, recordStartJob: Job) {
    LogUtil.i("VideoBaseRecordController", "prepareStartRecord start")
    videoRecorder?.configView?.scheduleRestoreEntry()
    listOf(recordStartJob, cameraStartJob).joinAll()
    LogUtil.i("VideoBaseRecordController", "prepareStartRecord ready")

    invokeShowCountBack()
    // This is a fixed 3000 ms pause. Cancelling the calling coroutine ends it early with a
    // CancellationException.
    delay(3000L)

    LogUtil.i("VideoBaseRecordController", "prepareStartRecord end")
}
