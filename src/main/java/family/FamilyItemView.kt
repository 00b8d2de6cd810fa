/*
 * Gives views of joined-family feed items default behaviour for building their view, gaining main
 * focus and changing visibility. Each helper in FamilyItemViewDefaults takes the item as self and
 * tests one bit of SwordSwitches.switches19. When that bit is set, the helper first offers the
 * call to SwordProxy under a fixed id. It falls back to FeedItem.DefaultItemHelper only when the
 * proxy reports no support or the bit is clear.
 */
package family

import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import feed2.FeedItem

interface FamilyItemView : FeedItem<FamilyJoinedItemData> {

    object FamilyItemViewDefaults {

        fun getView(self: FamilyItemView): View? {
            // Let SwordProxy handle the call when its switch is on.
            val switches19 = SwordSwitches.switches19
            // Example: with bit 7 of switches19[80] set and id 43848 supported, the proxy's view
            // is returned; a null switches19 always takes the fallback.
            if (switches19 != null && (switches19[80].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(self, null, 43848)
                if (result.isSupported) {
                    return result.result as View?
                }
            }
            return FeedItem.DefaultItemHelper.toView(self)
        }

        fun onMainFocusGet(self: FamilyItemView) {
            val switches19 = SwordSwitches.switches19
            // No result is needed here, so a supported proxy call just ends the method before the
            // default runs.
            if (switches19 != null && (switches19[81].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(self, null, 43855).isSupported
            ) {
                return
            }
            FeedItem.DefaultItemHelper.onAttached(self)
        }

        fun onVisibleChange(
            self: FamilyItemView,
            visible: Boolean
        ) {
            val switches19 = SwordSwitches.switches19
            // The visible flag is boxed into the argument array next to self, so the proxy
            // receives both.
            if (switches19 != null && (switches19[82].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        self,
                        java.lang.Boolean.valueOf(visible)
                    ), null, 43863
                ).isSupported
            ) {
                return
            }
            FeedItem.DefaultItemHelper.onVisibilityChanged(self, visible)
        }
    }
}
