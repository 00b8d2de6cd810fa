/*
 * Handles a preview start failure: the controller formats the error and throwable into one detail
 * string, which is logged as a warning and then reported as a technical error with the error's
 * code.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.camera.ManagerError

class StartPreviewErrorTask(
    private val controller: VideoBaseRecordController,
    private val error: ManagerError,
    private val e: Throwable
) {

    fun run() {
        val errorDetail = controller.formatError(error, e)
        LogUtil.w("VideoBaseRecordController", "errorDetail: $errorDetail")
        controller.reportTechError(9, error.code, errorDetail)
    }
}
