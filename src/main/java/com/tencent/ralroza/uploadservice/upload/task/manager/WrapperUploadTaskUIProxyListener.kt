/*
 * Adapts three upload callback interfaces into one ProxyUploadCallback. For PIC uploads it sends
 * start, success and failure report points tagged with the channel. It can delete the local file
 * after success or failure, and it forwards progress, success and error to the proxy. Events that
 * carry an UploadTask take its filePath. Events that carry only a task id fall back to the
 * constructor's filePath.
 */
package com.tencent.ralroza.uploadservice.upload.task.manager

import android.os.Bundle
import app.flow.UploadTaskListener
import app.upload.TaskEventListener
import app.upload.UploadTask
import app.upload.adapter.PublishServiceHolder
import app.upload.adapter.UploadErrorChecker
import app.upload6.ProxyUploadCallback
import app.upload8.UploadCallback
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ThreadUtils
import karaoke.report.ReportHelper
import java.io.File

/**
 * needCalculateSuccessRate only picks the last report argument, 1 or 0. It is a var, so changing
 * it later affects success reports but not the start report already sent from init.
 */
class WrapperUploadTaskUIProxyListener(
    val uploadTaskUIProxyListener: ProxyUploadCallback?,
    val uploadFileTypeEnum: UploadFileTypeEnum,
    val uploadChannel: UploadChannelEnum,
    var needCalculateSuccessRate: Boolean = true,
    val deleteAfterUploadSuccess: Boolean = false,
    val deleteAfterUploadFail: Boolean = false,
    val filePath: String? = null
) : UploadTaskListener, TaskEventListener, UploadCallback {

    companion object {
        /**
         * Templates turn a null msg into "null", so code -8003 with msg "timeout" gives
         * "OKHTTP_upload_-8003_timeout".
         */
        private fun reportOkHttpUploadError(code: Int, msg: String?) {
            PublishServiceHolder.getServiceAdapter().reportEvent("OKHTTP_upload_${code}_${msg}", null)
        }

        private fun reportQnuUploadError(integer: Int?, msg: String?) {
            PublishServiceHolder.getServiceAdapter().reportEvent("NorreVex_${integer}_${msg}", null)
        }
    }

    /**
     * Runs once per instance, so each listener counts exactly one PIC start.
     */
    init {
        if(uploadFileTypeEnum == UploadFileTypeEnum.PIC) {
            if (needCalculateSuccessRate) {
                ReportHelper.reportPoint("point28", uploadChannel.toString(), "PicStart", 1)
            } else {
                ReportHelper.reportPoint("point28", uploadChannel.toString(), "PicStart", 0)
            }
        }
    }

    override fun onProgress2(uploadTask: UploadTask?, current: Long, total: Long) {
        // A null task reports progress under an empty path.
        uploadTaskUIProxyListener?.onProxyUploadProgress(uploadTask?.filePath ?: "", current, total)
    }

    override fun onUploadProgress(filePath: String, current: Long, total: Long) {
        uploadTaskUIProxyListener?.onProxyUploadProgress(filePath, current, total)
    }

    override fun onUploadSuccess(filePath: String, o: Any?) {
        if (uploadFileTypeEnum == UploadFileTypeEnum.PIC) {
            if (needCalculateSuccessRate) {
                ReportHelper.reportPoint("point30", uploadChannel.toString(), "PicSuccess", 1)
            } else {
                ReportHelper.reportPoint("point30", uploadChannel.toString(), "PicSuccess", 0)
            }
        }
        // The file is deleted before the proxy is told, so the proxy may receive a path whose file
        // is already gone.
        if (deleteAfterUploadSuccess) {
            File(filePath).delete()
        }
        uploadTaskUIProxyListener?.onProxyUploadSucceed(filePath, o)
    }

    override fun onUploadError(filePath: String, code: Int, msg: String?, bundle: Bundle?) {
        if (uploadFileTypeEnum == UploadFileTypeEnum.PIC) {
            ReportHelper.reportPoint("point29", uploadChannel.toString(), "PicFailed_${code}_${msg}")
        }
        if (deleteAfterUploadFail) {
            File(filePath).delete()
        }
        uploadTaskUIProxyListener?.onProxyUploadError(filePath, code, msg, bundle)
        // Only this code sends the extra event. It is queued through ThreadUtils.j after the proxy
        // has been notified.
        if (code == -8003) {
            ThreadUtils.j {
                reportOkHttpUploadError(code, msg)
            }
        }
    }

    /**
     * onBegin also ignores its event.
     */
    override fun onError(uploadTask: UploadTask?, code: Int) {
    }

    override fun onSuccess(uploadTask: UploadTask?, p1: Any?) {
        if (uploadFileTypeEnum == UploadFileTypeEnum.PIC) {
            if (needCalculateSuccessRate) {
                ReportHelper.reportPoint("point30", uploadChannel.toString(), "PicSuccess", 1)
            } else {
                ReportHelper.reportPoint("point30", uploadChannel.toString(), "PicSuccess", 0)
            }
        }
        if (deleteAfterUploadSuccess) {
            File(uploadTask?.filePath ?: "").delete()
        }
        uploadTaskUIProxyListener?.onProxyUploadSucceed(uploadTask?.filePath ?: "", p1)
    }

    /**
     * Handled as a failure: it deletes the file, forwards the error, then reports point27 with the
     * sub code from the bundle.
     */
    override fun onResponse(uploadTask: UploadTask?, code: Int, msg: String?, bundle: Bundle?) {
        if (deleteAfterUploadFail) {
            File(uploadTask?.filePath ?: "").delete()
        }
        uploadTaskUIProxyListener?.onProxyUploadError(uploadTask?.filePath ?: "", code, msg, bundle)

        // The result is null when there is no bundle. Bundle.getInt returns 0 when the key is
        // absent.
        val subErrorCode = bundle?.getInt("FlowWrapper_ERR_SUB_CODE")
        ReportHelper.reportFailure("point27", msg ?: "", uploadFileTypeEnum.toString(), code, subErrorCode)
        if (uploadFileTypeEnum == UploadFileTypeEnum.PIC) {
            ReportHelper.reportPoint("point29", uploadChannel.toString(), "PicFailed_${code}_${msg}")
        }
        // The extra event goes out only when UploadErrorChecker.isRetryableSubError accepts the
        // sub code, which may be null.
        if(UploadErrorChecker.isRetryableSubError(subErrorCode)) {
            ThreadUtils.j {
                reportQnuUploadError(subErrorCode, msg)
            }
        }
    }

    override fun onBegin(uploadTask: UploadTask?, value: Long) {
    }

    /**
     * onCanceled, onConnected, onControlRsp, onProgress and onStateChanged only log; none reach
     * the proxy.
     */
    override fun onCanceled(taskId: Long, code: Int, subCode: Int) {
        LogUtil.d("WrapperUploadTaskUIProxyListener", "onCanceled")
    }

    override fun onConnected(taskId: Long, url: String?) {
        LogUtil.d("WrapperUploadTaskUIProxyListener", "onConnected")
    }

    override fun onControlRsp(taskId: Long, rsp: Long) {
        LogUtil.d("WrapperUploadTaskUIProxyListener", "onControlRsp")
    }

    /**
     * Task-id callbacks carry no path, so the constructor filePath is used, or an empty string if
     * it is null. Only code and msg reach the proxy; subCode, the ret values and extra are
     * dropped. No report points are sent here.
     */
    override fun onFailed(
        taskId: Long,
        code: Int,
        subCode: Int,
        msg: String?,
        retCode: Int,
        retSubCode: Int,
        retMsg: String?,
        extra: String?
    ) {
        LogUtil.d("WrapperUploadTaskUIProxyListener", "onFailed")
        if (deleteAfterUploadFail) {
            File(filePath ?: "").delete()
        }
        uploadTaskUIProxyListener?.onProxyUploadError(filePath ?: "", code, msg, null)
    }

    override fun onProgress(taskId: Long, current: Long, total: Long) {
        LogUtil.d("WrapperUploadTaskUIProxyListener", "onProgress")
    }

    override fun onStateChanged(taskId: Long, state: Int) {
        LogUtil.d("WrapperUploadTaskUIProxyListener", "onStateChanged")
    }

    /**
     * Success is forwarded with a null result because this callback has no payload, and no PIC
     * success point is sent.
     */
    override fun onSucceed(taskId: Long, total: Long) {
        LogUtil.d("WrapperUploadTaskUIProxyListener", "onSucceed")
        if (deleteAfterUploadSuccess) {
            File(filePath ?: "").delete()
        }
        uploadTaskUIProxyListener?.onProxyUploadSucceed(filePath ?: "", null)
    }
}
