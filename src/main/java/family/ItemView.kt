/*
 * Gives feed items for a family not yet joined default behaviour for building their view, gaining
 * main focus and changing visibility. FamilyNotJoinedView's view getter, onMainFocusGet and
 * onVisibleChange call these helpers. Each helper takes the item as self and tests one bit of
 * SwordSwitches.switches19. When that bit is set and SwordProxy supports the helper's fixed id,
 * the proxy handles the call. Otherwise the helper uses FeedItem.DefaultItemHelper.
 */
package family

import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import feed2.FeedItem

interface ItemView : FeedItem<FamilyNotJoinedItemData> {

    object ItemViewDefaults {

        fun getView(self: ItemView): View? {
            // Let SwordProxy handle the call when its switch is on.
            val switches19 = SwordSwitches.switches19
            // Example: with bit 7 of switches19[81] set and id 43856 supported, the proxy's result
            // is returned as is; a null switches19 always falls back.
            if (switches19 != null && (switches19[81].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(self, null, 43856)
                if (result.isSupported) {
                    return result.result as View?
                }
            }
            return FeedItem.DefaultItemHelper.toView(self)
        }

        fun onMainFocusGet(self: ItemView) {
            val switches19 = SwordSwitches.switches19
            // No result is needed here, so a supported proxy call just returns before the default
            // runs.
            if (switches19 != null && (switches19[83].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(self, null, 43867).isSupported
            ) {
                return
            }
            FeedItem.DefaultItemHelper.onAttached(self)
        }

        fun onVisibleChange(
            self: ItemView,
            visible: Boolean
        ) {
            val switches19 = SwordSwitches.switches19
            // The visible flag is boxed into the argument array next to self, so the proxy
            // receives both.
            if (switches19 != null && (switches19[84].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        self,
                        java.lang.Boolean.valueOf(visible)
                    ), null, 43874
                ).isSupported
            ) {
                return
            }
            FeedItem.DefaultItemHelper.onVisibilityChanged(self, visible)
        }
    }
}
