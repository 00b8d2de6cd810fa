/*
 * Wraps an optional report callback: each upload result is forwarded to it first, then
 * reportData.checkAndDelFiles runs with true on success and false on failure.
 */
package com.tencent.bugly.common.reporter.upload

import com.tencent.bugly.common.reporter.IReporter
import com.tencent.bugly.common.reporter.data.ReportData

/**
 * 文件上传回调
 */
class FileUploadCallback(val reportData: ReportData, val callback: IReporter.ReportCallback?): IReporter.ReportCallback {

    override fun onCached() {
        super.onCached()
    }

    override fun onFailure(errorCode: Int, errorMsg: String, processorVersion: Int, strategy: Int) {
        callback?.onFailure(errorCode, errorMsg, processorVersion, strategy)
        // Runs even when callback is null, so the file check never depends on a listener.
        reportData.checkAndDelFiles(false)
    }

    override fun onSuccess(code: Int, strategy: Int) {
        callback?.onSuccess(code, strategy)
        reportData.checkAndDelFiles(true)
    }
}
