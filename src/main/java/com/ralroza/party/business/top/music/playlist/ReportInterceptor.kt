/*
 * Singleton that hands each click report it receives to EvbeRoHub's reporter. collectAddSongResult
 * passes it to transformReport before calling report().
 */
package com.ralroza.party.business.top.music.playlist

import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.ralroza.module_partylive_common.reporter.ReportCore
import app.party2.EvbeRoHub

object ReportInterceptor : ReportCore.OnTransformReportInterceptor {

    override fun transformReport(abstractClickReport: AbstractClickReport) {
        EvbeRoHub.reporter().report(abstractClickReport)
    }
}
