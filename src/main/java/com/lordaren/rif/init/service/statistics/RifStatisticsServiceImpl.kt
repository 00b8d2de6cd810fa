/*
 * Forwards each click report unchanged to the report manager of LiveContext's helper, with no
 * filtering or buffering.
 */
package com.lordaren.rif.init.service.statistics

import android.content.Context
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.lordaren.rif.service.BaseService2

class RifStatisticsServiceImpl(context: Context) : BaseService2<RifStatisticsService>(context),
    RifStatisticsService {
    override fun report(params: AbstractClickReport) {
        // 上报K歌stat
        LiveContext.getHelper().reportManager.report(params)
    }
}
