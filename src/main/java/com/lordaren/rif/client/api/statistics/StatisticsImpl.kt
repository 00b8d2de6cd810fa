/*
 * Builds a ReportParam through ReportBuilder from the page, module and operation values, after the
 * SDK version check passes.
 */
package com.lordaren.rif.client.api.statistics

import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.service.statistics.ReportParam
import com.lordaren.rif.service.statistics.builder.ReportBuilder
import logging2.AppLog

class StatisticsImpl : IStatistics {

    override fun report(
        page: String?,
        mainModule: String?,
        subModule: String?,
        operation: String?
    ): ReportParam {
        // check sdk version available
        val errorCode = LiveClientInternal.checkSdkVersionAvailable()
        // The method must return a ReportParam, so a failed check cannot come back as a code. It
        // is logged and thrown as IllegalStateException instead.
        if (errorCode != 0) {
            AppLog.error(TAG, "[report] errorCode:$errorCode")
            throw IllegalStateException("SDK not available: $errorCode")
        }
        // Null arguments are handed to the builder as they are.
        return ReportBuilder
            .page(page)
            .mainModule(mainModule)
            .subModule(subModule)
            .operation(operation)
            .build()
    }

    companion object {
        private const val TAG = "StatisticsImpl"
    }

}
