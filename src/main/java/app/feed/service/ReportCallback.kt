/*
 * Single-method callback handed out by WebServiceProvider; callers pass every report detail in one
 * report call.
 */
package app.feed.service

interface ReportCallback {

    fun report(
        contentType: Int,
        contentName: String?,
        suspectedReportType: Int,
        extraType: Int,
        rec: Long,
        appointCoverId: String,
        position: String,
        mask: Long,
        reportSource: String?
    )
}
