/*
 * Makes smooth scrolls in a LinearLayoutManager stop with the target item at the start edge on
 * vertical scrolls, instead of stopping as soon as it becomes visible. smoothScrollToPosition
 * builds a new SnappingSmoothScroller for each call, and that scroller asks the outer manager
 * which way to scroll. Each overridden method first checks a bit in SwordSwitches.switches3. When
 * that bit is set and SwordProxy reports the call as supported, the method skips or replaces its
 * normal work.
 */
package com.tencent.ralroza.party.vod.social

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager

class SnappingLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    CommonLinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[251].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(view, state, position), this, 6814).isSupported
        ) return
        val smoothScroller = SnappingSmoothScroller(view.context)
        // targetPosition has to be set before startSmoothScroll hands the scroller to
        // RecyclerView.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    inner class SnappingSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[251].toInt() shr 2) and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(targetPosition, this, 6811)
                if (proxy.isSupported) {
                    return proxy.result as PointF?
                }
            }
            // With no proxy result, the direction comes from the enclosing LinearLayoutManager,
            // which works it out from the target position, the first child and the layout
            // direction.
            return this@SnappingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        // Snap the target item to the start of the list.
        override fun getVerticalSnapPreference(): Int {
            return -1
        }
    }
}
