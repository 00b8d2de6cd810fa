package com.lordaren.rif.service.statistics

import com.tencent.karaoke.common.routingcenter.BaseService

interface StatisticsService : BaseService {
    /**
     * Takes Any. ReportParam.launch passes the ReportParam itself.
     */
    fun report(param: Any)
}
