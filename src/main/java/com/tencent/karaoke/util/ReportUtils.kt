package com.tencent.karaoke.util

import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.routingcenter.Modular

/**
 * The result is cast with as, which throws ClassCastException if the service returns another type.
 */
fun ReportItem.addPartyReportCommonInfo(): ReportItem =
    Modular.getPartyService().addPartyReportCommonInfo(this) as ReportItem

/** The same, in the call form the song click reports use. */
@JvmName("addPartyReportCommonInfoOf")
fun addPartyReportCommonInfo(item: ReportItem): ReportItem = item.addPartyReportCommonInfo()
