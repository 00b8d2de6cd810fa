package feed2

import android.view.View
import app.feed2.VisibleChangeListener
import app.ui.click.ViewCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

interface FeedItem<ItemData> : VisibleChangeListener {
    val view: View
        get() {
            // When bit 6 of entry 71 is set and the proxy reports isSupported, its result is the
            // view; otherwise the implementer must itself be a View.
            if (SwordSwitches.switches19?.get(71)?.toInt()?.shr(6)?.and(0x1) ?: 0 > 0) {
                val on = SwordProxy.proxyOneArg(this, null, 43775)
                if (on.isSupported) {
                    return on.result as View
                }
            }
            return this as View
        }

    fun bindData(itemData: ItemData, position: Int, extra: Any?, feedClickListener: ViewCallback?)

    fun onRecycled()

    fun onMainFocusGet() {
    }

    /** Prepares the item once its view exists; nothing by default. */
    fun setup() {
    }

    fun onAttached() = DefaultItemHelper.onAttached(this)

    fun onVisibilityChanged(visible: Boolean) = DefaultItemHelper.onVisibilityChanged(this, visible)

    /**
     * The default members above, for items whose own defaults hand on to them.
     */
    object DefaultItemHelper {
        /** An item is its own view unless it says otherwise. */
        fun toView(item: FeedItem<*>): View = item as View

        /** Gaining the main focus needs nothing by default. */
        fun onAttached(item: FeedItem<*>) {
        }

        /** A visibility change needs nothing by default. */
        fun onVisibilityChanged(item: FeedItem<*>, visible: Boolean) {
        }
    }
}
