/*
 * Fourth chain step: takes an operation name and returns the build step.
 */
package com.lordaren.rif.service.statistics.builder

interface IReportOperation {

    fun operation(name: String?): IReportBuilder

}
