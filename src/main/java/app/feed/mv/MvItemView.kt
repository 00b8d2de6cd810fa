/*
 * Declares the MV item contract: a FeedItem over MvItemData that is also an AvatarView, with a
 * header accessor and a fromPage setter. Defaults holds shared bodies that implementers call with
 * themselves as thisRef. Each body defers to SwordProxy when its switches19 bit is set and
 * otherwise to FeedItem.DefaultItemHelper.
 */
package app.feed.mv

import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import feed2.FeedItem
import feed.user.AvatarView
import feed.user.FeedItemView

interface MvItemView : FeedItem<MvItemData>, AvatarView {
    fun getUserView(): FeedItemView

    fun setFromPage(fromPage: Int)

    object Defaults {
        @JvmStatic
        fun getView(thisRef: MvItemView): View {
            // Because these helpers are static, the receiver travels as the proxy's argument and
            // the target is null.
            val switches = SwordSwitches.switches19
            if (switches != null && switches[87].toInt() shr 6 and 1 > 0) {
                val result = SwordProxy.proxyOneArg(thisRef, null, 43903)
                if (result.isSupported) {
                    return result.result as View
                }
            }
            return FeedItem.DefaultItemHelper.toView(thisRef)
        }

        @JvmStatic
        fun onVisibleChange(thisRef: MvItemView, visible: Boolean) {
            val switches = SwordSwitches.switches19
            if (switches != null && switches[89].toInt() shr 7 and 1 > 0) {
                // thisRef and visible are packed into one array, in that order, for the proxy.
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(thisRef, visible), null, 43920)
                if (result.isSupported) return
            }
            FeedItem.DefaultItemHelper.onVisibilityChanged(thisRef, visible)
        }
    }
}
