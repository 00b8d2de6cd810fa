/*
 * A RecyclerView scroll listener whose two callbacks first check a bit of
 * SwordSwitches.switches23. Each one lets SwordProxy take the call, and otherwise passes it to the
 * base OnScrollListener with the same arguments.
 */
package com.tencent.karaoke.common.reportsdk.util

import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * RecyclerView滚动监听实现.
 */
class RecyclerViewScrollListenerImpl : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val switches23 = SwordSwitches.switches23
        // The super call below runs only when bit 4 of switches23[6] is clear or the proxy does
        // not support call 52853.
        if (switches23 != null && (switches23[6].toInt() shr 4 and 1) > 0) {
            val dispatch =
                SwordProxy.proxyMoreArgs(arrayOf(recyclerView, newState), this, 52853)
            if (dispatch.isSupported) {
                return
            }
        }
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val switches23 = SwordSwitches.switches23
        // This is the same pattern with bit 4 of switches23[5] and call 52845, and the scroll
        // deltas dx and dy are forwarded as given.
        if (switches23 != null && (switches23[5].toInt() shr 4 and 1) > 0) {
            val dispatch =
                SwordProxy.proxyMoreArgs(arrayOf(recyclerView, dx, dy), this, 52845)
            if (dispatch.isSupported) {
                return
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
