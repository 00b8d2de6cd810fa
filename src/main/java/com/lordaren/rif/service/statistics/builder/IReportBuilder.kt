/*
 * Final step of the report chain: build() produces the ReportParam.
 */
package com.lordaren.rif.service.statistics.builder

import com.lordaren.rif.service.statistics.ReportParam

interface IReportBuilder {

    fun build() : ReportParam
}
