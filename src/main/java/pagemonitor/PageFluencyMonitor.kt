package pagemonitor

/** The page the fluency (frame) monitor attributes its samples to: the last page entered. */
object PageFluencyMonitor {
    @Volatile
    var currentPageId: Int = 0
        private set

    @JvmStatic
    fun onPageEnter(pageId: Int) {
        currentPageId = pageId
    }
}
