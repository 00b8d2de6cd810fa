/*
 * Forwards mic start, end, check-failure, layout and exception reports to an installed reporter,
 * and silently drops each report while none is installed. destroy releases and clears the
 * reporter.
 */
package com.lordaren.live_union_mic.mic.reporter

import mic.contract.MicReporter
import ralvora.QueryMikeDetailRsp

internal object ReporterProvider : MicReporter {
    private var proxy: MicReporter? = null

    private const val TAG = "UnionMicReporter"

    override fun destroy() {
        proxy?.destroy()
        proxy = null
    }

    override fun reportException(message: String?, throwable: Throwable) {
        // Reports, exceptions included, are lost if they arrive before setProxy or after destroy.
        proxy?.reportException(message, throwable)
    }

    override fun reportMicStart(detailRsp: QueryMikeDetailRsp, isAnchor: Boolean) {
        proxy?.reportMicStart(detailRsp, isAnchor)
    }

    override fun reportMicEnd(rsp: QueryMikeDetailRsp?) {
        // A null response is passed on unchanged; checking it is left to the installed reporter.
        proxy?.reportMicEnd(rsp)
    }

    override fun reportCheckMicFailed(reason: String?, resultCode: Int, apply: Int) {
        proxy?.reportCheckMicFailed(reason, resultCode, apply)
    }

    override fun reportAddViewInLayout() {
        proxy?.reportAddViewInLayout()
    }

    fun setProxy(proxy: MicReporter) {
        this.proxy = proxy
    }
}
