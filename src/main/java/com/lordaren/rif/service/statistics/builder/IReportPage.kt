/*
 * First chain step: takes a page name and returns the main-module step.
 */
package com.lordaren.rif.service.statistics.builder

interface IReportPage {

    fun page(name: String?): IReportMainModule

}
