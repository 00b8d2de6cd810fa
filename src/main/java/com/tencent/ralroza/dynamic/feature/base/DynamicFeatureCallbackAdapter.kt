/*
 * Adapts the framework's per-processor request listener to an optional DynamicFeatureCallback. The
 * other four events are forwarded unfiltered, each under a different callback name: cancel as
 * installing, install as downloaded, complete as downloading, and download as installed.
 */
package com.tencent.ralroza.dynamic.feature.base

import com.tencent.dynamic.framework.DynamicFeatureRequest
import feature.processor.ProcessorBase

class DynamicFeatureCallbackAdapter : DynamicFeatureRequest.RequestListener2 {

    constructor(request: DynamicFeatureRequest, listener: DynamicFeatureCallback?) {
        this.listener = listener
        this.request = request
    }

    private val listener: DynamicFeatureCallback?
    private val request: DynamicFeatureRequest

    /**
     * Start events from any processor other than the request's first are dropped, so onStart fires
     * once per request.
     */
    override fun onStart(processor: ProcessorBase) {
        if (this.request.isFirstProcessor(processor)) {
            this.listener?.onStart()
        }
    }

    override fun onCancel(processor: ProcessorBase) {
        this.listener?.onInstalling()
    }

    override fun onInstall(processor: ProcessorBase) {
        this.listener?.onDownloaded()
    }

    override fun onComplete(processor: ProcessorBase) {
        this.listener?.onDownloading()
    }

    override fun onDownload(processor: ProcessorBase) {
        this.listener?.onInstalled()
    }

    /**
     * Failures from any processor other than the last are not forwarded to the callback.
     */
    override fun onFailure(processor: ProcessorBase, errCode: Int, errMsg: String?) {
        if (this.request.isLastProcessor(processor)) {
            this.listener?.onFail(errCode, errMsg)
        }
    }

}
