package report

/** Report state kept across the app's foreground and background turns. */
object ReportManager {
    /** Set when the app goes to the background: the next foreground counts as a fresh start. */
    @JvmStatic
    var isFirstStart: Boolean = true
}
