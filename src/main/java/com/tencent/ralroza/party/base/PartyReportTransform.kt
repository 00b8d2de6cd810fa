/*
 * Forwards every click report to EvbeRoHub's report helper transform; AbsOperatePartyFragment
 * passes it to RoomCreateReporter for its password-dialog reports.
 */
package com.tencent.ralroza.party.base

import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import app.party2.EvbeRoHub

class PartyReportTransform : ReportTransform {
    override fun transform(report: AbstractClickReport): AbstractClickReport {
        return EvbeRoHub.reportHelper.transform(report)
    }
}
