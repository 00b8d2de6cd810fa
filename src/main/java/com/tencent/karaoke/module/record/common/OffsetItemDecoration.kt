/*
 * Adds a left inset to the first item of a RecyclerView and leaves every other item with the
 * default offsets from the superclass.
 */
package com.tencent.karaoke.module.record.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class OffsetItemDecoration(
    private var offset: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[160].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(outRect, view, parent, state), this, 46881).isSupported
        ) return
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        // getChildLayoutPosition gives the item's layout position, so only item 0 gets the inset
        // even after views are recycled. With an 8dp offset, the first item starts 8dp from the
        // left edge.
        if (position == 0) {
            outRect.left = offset
        }
    }
}
