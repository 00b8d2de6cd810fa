package app.party.report

import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport

interface ReportInterceptor {
    /**
     * Returns a report rather than Unit, so an interceptor may pass it through, change it or
     * replace it. Either side may be null: the party reporters pass a missing report through as null.
     */
    fun intercept(report: AbstractClickReport?): AbstractClickReport?
}
