/*
 * Declares a feed view that binds data by position and exposes a View, which by default is the
 * implementing object itself.
 */
package feed2

import android.view.View
import app.feed2.VisibleChangeListener
import app.ui.click.ViewCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

interface FeedView<FeedData> : VisibleChangeListener {
    val view: View
        get() {
            // When bit 7 of switch entry 71 is set and SwordProxy reports support, its result is
            // returned. Otherwise the cast below needs the implementer to be a View.
            if (SwordSwitches.switches19?.get(71)?.toInt()?.shr(7)?.and(0x1) ?: 0 > 0) {
                val on = SwordProxy.proxyOneArg(this, null, 43776)
                if (on.isSupported) {
                    return on.result as View
                }
            }
            return this as View
        }

    fun bindData(itemData: FeedData, position: Int, extra: Any?, feedClickListener: ViewCallback?)
}
