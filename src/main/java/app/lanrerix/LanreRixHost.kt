/*
 * Declares the feed item contract for a panel bound to LanreRixData and adds setters for the page
 * number and the hosting fragment. Each ViewDefaults function takes the host as an explicit
 * argument and first lets SwordProxy answer under its own switch bit. If the proxy does not
 * support the call, the function delegates to FeedItem.DefaultItemHelper.
 */
package app.lanrerix

import android.view.View
import androidx.fragment.app.Fragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import feed2.FeedItem

/**
 * This is a feed item bound to LanreRixData. ViewDefaults holds the default behaviour that
 * implementations forward to.
 */
interface LanreRixHost : FeedItem<LanreRixData>{

    fun setFromPage(fromPage: Int)

    fun setFragment(fragment: Fragment)

    object ViewDefaults {
        fun getView(host: LanreRixHost): View {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[82].toInt() shr 7 and 1) > 0) {
                var swordReturn = SwordProxy.proxyOneArg(host, null, 43864)
                if (swordReturn.isSupported) return swordReturn.result as View
            }
            return FeedItem.DefaultItemHelper.toView(host)
        }

        fun onMainFocusGet(host: LanreRixHost) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[84].toInt() shr 2 and 1) > 0) {
                var swordReturn = SwordProxy.proxyOneArg(host, null, 43875)
                if (swordReturn.isSupported) return
            }
            // The fallback calls DefaultItemHelper.onAttached, so gaining main focus runs the same
            // default path as attachment.
            FeedItem.DefaultItemHelper.onAttached(host)
        }

        fun onVisibleChange(host: LanreRixHost, visible: Boolean) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[85].toInt() shr 2 and 1) > 0) {
                var swordReturn = SwordProxy.proxyMoreArgs(arrayOf(host, visible), null, 43883)
                // When the proxy supports the call, default visibility handling is skipped
                // entirely; the function returns nothing on either path.
                if (swordReturn.isSupported) return
            }
            FeedItem.DefaultItemHelper.onVisibilityChanged(host, visible)
        }
    }
}
