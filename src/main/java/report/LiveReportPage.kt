package report

/**
 * The page a live room's report is sent from, as the reports' show type: the anchor's page or an
 * audience member's page.
 */
class LiveReportPage {

    fun anchorPage(): Int = ANCHOR_PAGE

    fun audiencePage(): Int = AUDIENCE_PAGE

    companion object {
        const val ANCHOR_PAGE = 1

        const val AUDIENCE_PAGE = 2

        @JvmField
        val instance = LiveReportPage()
    }
}
