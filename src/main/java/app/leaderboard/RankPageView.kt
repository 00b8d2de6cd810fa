/*
 * Feed item for leaderboard pages that adds fragment attachment and a report feed type. It wraps
 * FeedItem's default setup and view behind SwordProxy checks.
 */
package app.leaderboard

import android.view.View
import androidx.fragment.app.Fragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import feed2.FeedItem

interface RankPageView : FeedItem<LeaderBoardData>{
    override fun setup(){
        val switches19 = SwordSwitches.switches19
        // When the bit is set and the proxy handles the call, setup returns early and FeedItem's
        // own setup never runs.
        if (switches19 != null && (switches19[86].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(this, null, 43893).isSupported) {
            return
        }
        super.setup()
    }

    override val view: View
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[85].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(this, null, 43888)
                if (result.isSupported) {
                    // The proxy result is cast as a non-null View. Otherwise the inherited view is
                    // used.
                    return result.result as View
                }
            }
            return super.view
        }

    fun attachFragment(fragment: Fragment)

    fun setReportFeedType(feedType:Int)
}
