package com.lordaren.rif.client.api.statistics

import com.lordaren.rif.service.statistics.ReportParam

/**
 * Returns the built param directly, so there is no error code to report.
 */
interface IStatistics {

    /**
     * Builds a report for the given page, modules and operation.
     */
    fun report(
        page: String?,
        mainModule: String?,
        subModule: String?,
        operation: String?
    ): ReportParam

}
