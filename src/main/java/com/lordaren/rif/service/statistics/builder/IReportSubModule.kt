/*
 * Third chain step: takes a sub-module name and returns the operation step.
 */
package com.lordaren.rif.service.statistics.builder

interface IReportSubModule {

    fun subModule(name: String?): IReportOperation

}
