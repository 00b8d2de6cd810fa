/*
 * Keeps one shared DetailReport, built with the ClickReportManager instance on first read of
 * DETAIL_REPORT, then reused.
 */
package com.tencent.karaoke.module.detail.util

import com.tencent.karaoke.common.reporter.ClickReportManager

class DetailReportKt {
    companion object {
        private val clickReportManager = ClickReportManager.getInstance()

        /**
         * 详情页上报对象，首次使用时才创建
         */
        val DETAIL_REPORT: DetailReport by lazy { DetailReport(clickReportManager) }
    }
}
