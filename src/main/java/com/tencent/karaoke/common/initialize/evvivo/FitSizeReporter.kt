/*
 * Forwards each FitSizeStatsListener callback unchanged to PerformanceMonitorWrapper, so fit-size
 * image stats from the Evvivo image loader reach the app's performance monitor. It keeps no state
 * of its own.
 */
package com.tencent.karaoke.common.initialize.evvivo

import app.fitsize.report.FitSizeStatsListener
import app.monitor.api.PerformanceMonitorWrapper

class FitSizeReporter : FitSizeStatsListener {
    override fun isFitSizeEnable(): Boolean {
        return PerformanceMonitorWrapper.isFitSizeEnable()
    }

    override fun reportFitSizeImageLoadFail(url: String, originUrl: String, code: Int, flag: Boolean) {
        PerformanceMonitorWrapper.reportFitSizeImageLoadFail(url, originUrl, code, flag)
    }

    override fun addFitViewSizeUrlStartLoadCount() {
        PerformanceMonitorWrapper.addFitViewSizeUrlStartLoadCount()
    }

    override fun addFitViewSizeUrlLoadFailedCount() {
        PerformanceMonitorWrapper.addFitViewSizeUrlLoadFailedCount()
    }

}
