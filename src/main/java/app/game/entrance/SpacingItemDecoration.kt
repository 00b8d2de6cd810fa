/*
 * Adds horizontal gaps between items in a RecyclerView row and puts double space at the row's two
 * outer edges. The layout is mirrored for right-to-left.
 */
package app.game.entrance

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil

class SpacingItemDecoration(val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // For left-to-right with space 8 and three items, the offsets are left 16/right 0, then
        // left 8/right 0, then left 8/right 16.
        val position = parent.getChildLayoutPosition(view)
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount
        if (RtlUtil.isLayoutRtl()) {
            // In a one-item list this first-item branch wins, so only the leading edge gets double
            // space.
            if (position == 0) {
                outRect.right = space * 2
            } else if (position == itemCount - 1) {
                outRect.right = space
                outRect.left = space * 2
                return
            } else {
                outRect.right = space
            }
            // Items other than the last get no gap on their trailing side, because the next item's
            // leading gap separates them.
            outRect.left = 0
        } else {
            if (position == 0) {
                outRect.left = space * 2
            } else if (position == itemCount - 1) {
                outRect.left = space
                outRect.right = space * 2
                return
            } else {
                outRect.left = space
            }
            outRect.right = 0
        }
    }
}
