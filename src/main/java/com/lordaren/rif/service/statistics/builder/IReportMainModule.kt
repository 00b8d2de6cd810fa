/*
 * Second chain step: takes a main-module name and returns the sub-module step.
 */
package com.lordaren.rif.service.statistics.builder

interface IReportMainModule {

    fun mainModule(name: String?): IReportSubModule

}
