/*
 * Declares one step that maps a click report to another.
 */
package com.tencent.karaoke.common.reporter.click.report

interface ReportTransform {
    fun transform(report: AbstractClickReport): AbstractClickReport
}
