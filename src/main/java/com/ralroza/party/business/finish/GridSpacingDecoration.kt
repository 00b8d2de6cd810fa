/*
 * Sets each grid item's offsets: nothing above, rowSpacing below, and horizontal margins chosen by
 * whether the layout position is even or odd, which splits items into left and right columns.
 */
package com.ralroza.party.business.finish

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime

class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    private val rowSpacing = DisplayUtil.dipToPx(8f)
    private val columnSpacing = GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.spacingStandard)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[151].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(outRect, view, parent, state), this, 8410).isSupported
        ) {
            return
        }
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildLayoutPosition(view)

        outRect.top = 0
        outRect.bottom = rowSpacing

        // Even positions get columnSpacing on the left and half of rowSpacing inside, and odd
        // positions the mirror. At 16 px rowSpacing, two neighbours are 8 + 8 = 16 px apart. A
        // NO_POSITION of -1 gives -1 % 2 = -1, so it takes the odd branch.
        if (position % 2 == 0) {
            outRect.left = columnSpacing
            outRect.right = rowSpacing / 2
        } else {
            outRect.left = rowSpacing / 2
            outRect.right = columnSpacing
        }
    }
}
