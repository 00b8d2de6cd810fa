/*
 * Adds 16dp of space above the first four items of a RecyclerView, converted to pixels each time
 * offsets are measured.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.base.Global
import displayutil.DisplayUtil

class TopSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        // Positions 0 to 3 qualify. A view without a layout position (-1), or a list without an
        // adapter, gets no extra space.
        if ((parent.adapter != null && position >= 0) and (position < 4)) {
            outRect.top = DisplayUtil.dipToPxWithContext(Global.getContext(), 16f)
        }
    }
}
