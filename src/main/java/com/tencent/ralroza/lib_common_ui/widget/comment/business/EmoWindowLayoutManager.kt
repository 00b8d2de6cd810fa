/*
 * Lays out the emoji panel as a grid whose span count is the column argument. When the manager is
 * attached to a RecyclerView it installs a span lookup in which the item at position
 * EmoView.EMOJI_COUNT fills a whole row and every other item takes one cell.
 */
package com.tencent.ralroza.lib_common_ui.widget.comment.business

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.comment.component.EmoView

class EmoWindowLayoutManager(context: Context, column: Int) : GridLayoutManager(context, column) {
    override fun onAttachedToWindow(view: RecyclerView?) {
        // Hand the call to SwordProxy when its switch bit is set
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[9].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 48079).isSupported) {
            return
        }
        super.onAttachedToWindow(view)
        // The lookup is installed on every attach and replaces any lookup set earlier; it is not
        // installed when the proxy handles the attach.
        setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val switches21 = SwordSwitches.switches21
                if (switches21 != null && (switches21[9].toInt() shr 7 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(position, this, 48080)
                    if (result.isSupported)
                        return result.result as Int
                }
                // With 7 columns, for example, this item gets span 7 and sits alone on its own
                // row.
                if (position == EmoView.EMOJI_COUNT)
                    return this@EmoWindowLayoutManager.spanCount
                return 1
            }
        })
    }
}
