package download

import com.tencent.component.utils.LogUtil

/**
 * The discovery page's note of its downloads: which explore tab the page shows now, so that the
 * page cache knows its content changed. The explore page's "switchTabInExplore" bridge call tells it.
 */
class DownloadNote {
    /** How many times the explore page switched its tab since the app started. */
    @Volatile
    var exploreTabSwitchCount: Int = 0
        private set

    /** When the explore page last switched its tab, in ms since boot (0: never). */
    @Volatile
    var lastExploreTabSwitchTime: Long = 0L
        private set

    fun onExploreTabSwitched() {
        exploreTabSwitchCount++
        lastExploreTabSwitchTime = android.os.SystemClock.elapsedRealtime()
        LogUtil.d("DownloadNote", "explore tab switched, count $exploreTabSwitchCount")
    }
}
