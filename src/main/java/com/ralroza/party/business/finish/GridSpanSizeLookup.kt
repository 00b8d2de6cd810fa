/*
 * Makes adapter position 1 take the whole row of the given layout manager, and every other
 * position take one span.
 */
package com.ralroza.party.business.finish

import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.CommonGridLayoutManager

class GridSpanSizeLookup(private val layoutManager: CommonGridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[150].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 8401)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // With the two spans PartyFinishFragment sets, position 1 sits alone on its row while the
        // others take half a row each.
        return if (position == 1) layoutManager.spanCount else 1
    }
}
