package com.tencent.bugly.common.reporter

/** The SDK's report sender, as its callers are told the outcome of a report. */
interface IReporter {
    interface ReportCallback {
        /** The report was kept in the local cache to be sent later. */
        fun onCached() {}

        fun onFailure(errorCode: Int, errorMsg: String, processorVersion: Int, strategy: Int)

        fun onSuccess(code: Int, strategy: Int)
    }
}
