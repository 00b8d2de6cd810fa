/*
 * Holds one page's switch timestamps in milliseconds, where zero means not yet recorded, and a
 * flag that stops the page being reported twice.
 */
package app.monitor.page

data class PageSwitchInfo(private val pageName: String) {
    var startTime: Long =0
    private var viewReadyTime: Long = 0
    var dataReadyTime: Long = 0
    var reported: Boolean =false
    fun getViewReadyTime(): Long {
        return viewReadyTime
    }

    fun setViewReadyTime(viewReadyTime: Long) {
        this.viewReadyTime = viewReadyTime
    }

    fun getPageName(): String {
        return this.pageName
    }

}
