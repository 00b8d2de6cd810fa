/*
 * Spaces the effect list's items for RecyclerView. Every item gets an 8dp gap on its start side,
 * and the last item gets 16dp on its end side. When isFragment is set, the first item's start gap
 * is 20dp instead. Which side counts as start comes from SoundEffectFragment.isLayoutLtr().
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.base.Global
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.publish.ui.SoundEffectFragment
import displayutil.DisplayUtil

class SoundEffectItemDecoration(val isFragment: Boolean = false) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[155].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(outRect, view, parent, state), this, 22848).isSupported) {
            return
        }

        // The superclass call clears outRect, so a row with no adapter gets zero offsets.
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter == null) {
            return
        }

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // viewLayoutPosition is the position in the current layout, not the adapter's updated
        // position.
        val viewLayoutPosition = layoutParams.viewLayoutPosition
        // With an empty adapter, last is -1, which no position matches.
        val last = (parent.adapter?.itemCount ?: 0) - 1

        if (SoundEffectFragment.isLayoutLtr()) {
            outRect.left = DisplayUtil.dipToPxWithContext(Global.getContext(), 8f)
            if (viewLayoutPosition == last) {
                outRect.right = DisplayUtil.dipToPxWithContext(Global.getContext(), 16f)
            }

            // This check runs after the 8dp assignment and overrides it. In a one-item list,
            // position 0 is also last, so it gets 16dp on the end and 20dp on the start.
            if (viewLayoutPosition == 0 && isFragment) {
                outRect.left = DisplayUtil.dipToPxWithContext(Global.getContext(), 20f)
            }
        } else {
            // This mirrors the branch above, with right as the start side.
            outRect.right = DisplayUtil.dipToPxWithContext(Global.getContext(), 8f)
            if (viewLayoutPosition == last) {
                outRect.left = DisplayUtil.dipToPxWithContext(Global.getContext(), 16f)
            }

            if (viewLayoutPosition == 0 && isFragment) {
                outRect.right = DisplayUtil.dipToPxWithContext(Global.getContext(), 20f)
            }
        }
    }
}
