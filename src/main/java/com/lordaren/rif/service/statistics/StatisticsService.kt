package com.lordaren.rif.service.statistics

import com.lordaren.rif.service.BaseService

interface StatisticsService : BaseService {
    /**
     * Takes Any. ReportParam.launch passes the ReportParam itself.
     */
    fun report(param: Any)
}
