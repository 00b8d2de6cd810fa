/*
 * Receives click and show events for floating gift items, and supplies the report parameters used
 * when those events are reported.
 */
package com.ralroza.module_partylive_common.ixritix

import com.tencent.karaoke.common.reporter.click.report.ReportTransform

interface FloatGiftHornListener {

    // 点击事件
    fun onGiftClicked(info: IxriTixInfo2)

    // 展示事件
    fun showGift(view: FloatGiftHornView?, info: IxriTixInfo2) {}

    // 得到全局上报参数
    fun getReportTransform(): ReportTransform

}
