/*
 * Provides one shared AppUpdateReporter through the companion's UPDATE_REPORT, built lazily around
 * the ClickReportManager instance fetched when the companion is initialized.
 */
package com.tencent.karaoke.appupdate

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class AppUpdateReportKt {
    companion object {
        private val clickReportManager: ClickReportManager = ClickReportManager.getInstance()

        /**
         * Built on the first read of UPDATE_REPORT through the default synchronized lazy, so
         * concurrent first reads get one instance. A reporter supplied by the proxy is cached just
         * like a built one.
         */
        private val updateReport: Lazy<AppUpdateReporter> = lazy {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[182].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 42261)
                if (result.isSupported) {
                    return@lazy result.result as AppUpdateReporter
                }
            }
            val clickReportManager = clickReportManager
            AppUpdateReporter(clickReportManager)
        }

        /**
         * Each read checks bit 3 of switches18[182]; when the proxy supports the call, its
         * reporter is returned and the lazy value is not touched.
         */
        val UPDATE_REPORT: AppUpdateReporter
            get() {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && ((switches18[182].toInt() shr 3) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 42260)
                    if (result.isSupported) {
                        return result.result as AppUpdateReporter
                    }
                }
                return updateReport.value
            }
    }
}
