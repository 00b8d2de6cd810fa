/*
 * Declares a service that accepts AbstractClickReport instances for reporting.
 */
package com.lordaren.rif.init.service.statistics

import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.lordaren.rif.service.Service2

interface RifStatisticsService : Service2 {
    fun report(report: AbstractClickReport)
}
