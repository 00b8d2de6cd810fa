package app.monitor.api

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ReportSource
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object FromPageManager {
    /**
     * -1 means unset. fromPage then seeds it from currentPage on the first read.
     */
    private var cachedPage = -1

    /** The manager itself, under the name its Java callers read. */
    @JvmField
    val instance: FromPageManager = this

    /** The manager again, under the Companion name that other Java callers read. */
    @JvmField
    val Companion: FromPageManager = this
    val pageIds = arrayOf(1099, 2299, 1399, 1499, 1, 2, 5199, 5099)

    /** The pages that keep per-page memory samples: the tracked pages above. */
    val samplePages: List<Int> get() = pageIds.asList()

    @Volatile
    var currentPage: Int = 0
        @Synchronized get() {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[257].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 52460)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            LogUtil.i("FromPageManager", "getCurrentPage: $field")
            return field
        }
        /**
         * Every write also goes through switchPage, so cachedPage follows currentPage except for
         * ignored ids.
         */
        @Synchronized set(value) {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[256].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 52453).isSupported) {
                return
            }
            LogUtil.i("FromPageManager", "setCurrentPage: $value")
            field = value
            switchPage(field)
        }

    val fromPage: Int
        get() {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[253].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 52427)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            if (cachedPage < 0) {
                val ret = currentPage
                cachedPage = ret
            }
            val page = cachedPage
            return page
        }

    /** Sets [currentPage], under the name that the Kotlin callers give it. */
    @JvmName("updateCurrentPage")
    fun setCurrentPage(pageId: Int) {
        currentPage = pageId
    }

    /** Sets [currentPage], under the name the rank page calls. */
    fun setCurrentFromPage(pageId: Int) {
        currentPage = pageId
    }

    /** Sets [currentPage], under the name the user pages call. */
    fun setFromPage(pageId: Int) {
        currentPage = pageId
    }

    fun switchPage(pageId: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[254].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(pageId, this, 52438).isSupported) {
            return
        }
        var newPageId = pageId
        // 6599 is ignored and cachedPage keeps its value. When called from the currentPage setter,
        // currentPage has already been written.
        if (newPageId == 6599 || newPageId == 6599) {
            return
        }
        // 1199 and 1299 are recorded as 1099: switchPage(1299) leaves cachedPage at 1099.
        if (newPageId == 1199 || newPageId == 1299) {
            newPageId = 1099
        }
        if (cachedPage != newPageId) {
            // fromPage is read before the update, so the log names the previous page.
            LogUtil.i("FromPageManager", "switch page from ${pageToString(fromPage)} to ${pageToString(newPageId)}")
            cachedPage = newPageId
        }
    }

    fun pageToString(pageId: Int): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[255].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(pageId, this, 52444)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Only 1 and 2 are named here; every other id goes to ReportSource.
        return when(pageId) {
            1 -> { "歌房" }
            2 -> {"直播"}
            else -> ReportSource.getSourceName(pageId)
        }
    }

    /** A page was shown: it becomes the current page. */
    @JvmStatic
    fun reportPage(pageId: Int) {
        currentPage = pageId
    }

    /** [reportPage] under the name the message tab calls. */
    @JvmStatic
    fun report(pageId: Int) = reportPage(pageId)
}
