/*
 * Suspends the controller's camera-init step until pendingDeferred completes, logging before and
 * after the wait.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.component.utils.LogUtil

internal suspend fun VideoBaseRecordController.initCameraJob() {
    LogUtil.i("VideoBaseRecordController", "initCameraJob start")
    pendingDeferred.await()
    LogUtil.i("VideoBaseRecordController", "initCameraJob end")
}
