package reporting

/**
 * Read report codes by their full key: each holds the module, the page and the key itself, as
 * ReadOperationReport takes them (for example 248, 248954, 248954599).
 */
object ReportCodes {
    object ReadReportCodes {
        @JvmField
        val READ_REPORT_CODE248954599 = intArrayOf(248, 248954, 248954599)

        @JvmField
        val READ_REPORT_CODE247954599 = intArrayOf(247, 247954, 247954599)
    }
}
