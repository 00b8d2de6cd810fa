/*
 * Logs each processor event of a dynamic feature request and writes CommonTechReport records
 * tagged with the module name, the processor name and index, and the processor count. onStart and
 * onFailure write a DYNAMIC_FEATURE_PROCESSOR record for every processor. The remaining events,
 * plus request-wide start and failure summaries, go to DYNAMIC_FEATURE_REQUEST. After a download
 * event it also records whether DynamicFeatureService now lists the module as installed. The
 * constructor binds one request, and the only mutable state is a one-shot flag for onComplete.
 */
package com.tencent.ralroza.dynamic.feature.base

import com.tencent.component.utils.LogUtil
import com.tencent.dynamic.framework.DynamicFeatureRequest
import com.tencent.dynamic.framework.DynamicFeatureService
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.NetworkUtils
import feature.processor.ProcessorBase

class DynamicFeatureReportListener(private val request: DynamicFeatureRequest): DynamicFeatureRequest.RequestListener2 {
    /**
     * Set by the first onComplete and never reset, so the onComplete record is sent at most once
     * for the life of this listener.
     */
    private var downloadStarted: Boolean = false

    override fun onStart(processor: ProcessorBase) {
        LogUtil.i(TAG, "request listener: onStart (${processor.getName()})")
        // The first argument is 0 here; the other events pass 2, 3, 4, 5 or 6 in that position.
        CommonTechReport.DYNAMIC_FEATURE_PROCESSOR.reportFull(
            0,
            request.processorCount,
            request.indexOfProcessor(processor),
            request.retryCount,
            moduleName = request.moduleName,
            processorName = processor.getName(),
        )

        // Only the first processor adds the request-wide start record, which carries
        // processorCount and retryCount but no processor index.
        if (request.isFirstProcessor(processor)) {
            LogUtil.i(TAG, "request listener: onStart first processor (${processor.getName()})")

            CommonTechReport.DYNAMIC_FEATURE_REQUEST.reportFull(
                0,
                request.processorCount,
                request.retryCount,
                moduleName = request.moduleName,
            )
        }
    }

    /**
     * Writes a request-level record with 4 for every processor, without retryCount.
     */
    override fun onCancel(processor: ProcessorBase) {
        LogUtil.i(TAG, "request listener: onInstalling (${processor.getName()})")
        CommonTechReport.DYNAMIC_FEATURE_REQUEST.reportFull(
            4,
            request.processorCount,
            request.indexOfProcessor(processor),
            moduleName = request.moduleName,
            processorName = processor.getName(),
        )
    }

    /**
     * Writes a request-level record with 3 for every processor, without retryCount.
     */
    override fun onInstall(processor: ProcessorBase) {
        LogUtil.i(TAG, "request listener: onDownloaded (${processor.getName()})")
        CommonTechReport.DYNAMIC_FEATURE_REQUEST.reportFull(
            3,
            request.processorCount,
            request.indexOfProcessor(processor),
            moduleName = request.moduleName,
            processorName = processor.getName(),
        )
    }

    override fun onComplete(processor: ProcessorBase) {
        // Later onComplete calls from other processors are silently skipped once the flag is set.
        if (!downloadStarted) {
            downloadStarted = true
            LogUtil.d(TAG, "request listener: onDownloading (${processor.getName()})")
            CommonTechReport.DYNAMIC_FEATURE_REQUEST.reportFull(
                2,
                request.processorCount,
                request.indexOfProcessor(processor),
                moduleName = request.moduleName,
                processorName = processor.getName(),
            )
        }

    }

    /**
     * Writes the request record with 5, retryCount and two elapsed times, then a separate
     * install-status record.
     */
    override fun onDownload(processor: ProcessorBase) {
        // This is whole seconds since the request started; integer division truncates, so 2999 ms
        // gives 2.
        val mid = (System.currentTimeMillis() - request.startTimeMillis) / 1000
        // This is whole seconds since this processor's timestamp, passed right after the
        // request-wide figure.
        val cost = (System.currentTimeMillis() - processor.timestamp) / 1000
        LogUtil.i(TAG, "request listener: onInstalled (${processor.getName()}) retryCount=${request.retryCount}")

        CommonTechReport.DYNAMIC_FEATURE_REQUEST.reportFull(
            5,
            request.processorCount,
            request.indexOfProcessor(processor),
            request.retryCount,
            mid.toInt(),
            cost.toInt(),
            moduleName = request.moduleName,
            processorName = processor.getName(),
        )

        // Queries the service at this moment and reports 1 if it lists the module as installed,
        // else 0, under the fixed processor name on_install.
        CommonTechReport.DYNAMIC_FEATURE_INSTALL_STATUS.reportFull(
            if (DynamicFeatureService.isModuleInstalled(request.moduleName)) 1 else 0,
            moduleName = request.moduleName,
            processorName = "on_install",
        )
    }

    override fun onFailure(processor: ProcessorBase, errCode: Int, errMsg: String?) {
        LogUtil.i(TAG, "request listener: onFail (${processor.getName()}), errCode $errCode, errMsg $errMsg")
        // This is whole seconds since the processor's timestamp, sent as mid in the processor
        // record.
        val cost = (System.currentTimeMillis() - processor.timestamp) / 1000
        // Every failure produces this record, with the foreground and network flags sampled at
        // report time as 1 or 0.
        CommonTechReport.DYNAMIC_FEATURE_PROCESSOR.reportFull(
            6,
            request.processorCount,
            request.indexOfProcessor(processor),
            errCode,
            if (AppUtils.isAppForeground()) 1 else 0,
            if (NetworkUtils.isNetworkAvailable()) 1 else 0,
            retryCount = request.retryCount,
            mid = cost.toInt(),
            moduleName = request.moduleName,
            processorName = processor.getName(),
            errorMessage = errMsg,
        )

        // A request-level failure is written when the last processor fails, or for any processor
        // once the request is cancelled; other failures stay processor-level only.
        if (request.isLastProcessor(processor) || request.cancelled) {
            LogUtil.i(TAG, "request listener: onFail last processor (${processor.getName()})")
            // Unlike cost above, this is measured from the request start.
            val mid1 = (System.currentTimeMillis() - request.startTimeMillis) / 1000
            CommonTechReport.DYNAMIC_FEATURE_REQUEST.reportFull(
                6,
                request.processorCount,
                request.indexOfProcessor(processor),
                errCode,
                if (AppUtils.isAppForeground()) 1 else 0,
                if (NetworkUtils.isNetworkAvailable()) 1 else 0,
                retryCount = request.retryCount,
                mid = mid1.toInt(),
                moduleName = request.moduleName,
                processorName = processor.getName(),
                errorMessage = errMsg,
                reserve = request.cancelled.toString(),
            )
        }
    }

    companion object {
        /**
         * Log tag shared by every message in this listener.
         */
        private const val TAG = "WSDynamicFeatureManagerReportListener"
    }
}
