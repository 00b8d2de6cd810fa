/*
 * Spaces the items of a RecyclerView and draws a thin line in front of one highlighted item, laid
 * out as a vertical list or a horizontal row. getItemOffsets widens the gap before the highlighted
 * item, and onDraw draws the line in the middle of that gap, so both read the same style and
 * highlightPosition. Left and right swap in right-to-left layouts.
 */
package com.tencent.ralroza.party.game.cp

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import displayutil.DisplayUtil

class PartySocialMicDecoration : RecyclerView.ItemDecoration() {

    companion object {
        const val STYLE_HORIZONTAL = 1
        const val STYLE_VERTICAL = 2
    }

    private var style = STYLE_VERTICAL

    /**
     * Adapter position of the highlighted item; it stays 0 until setHighlight is called.
     */
    private var highlightPosition = 0
    private var highlightOffset = 0
    private var paint = Paint().apply {
        color = 0x4DFFFFFF
    }

    fun setStyle(style: Int) {
        this.style = style
    }

    fun setHighlight(position: Int, offset: Int) {
        highlightPosition = position
        highlightOffset = offset
    }

    /**
     * Each item gets a trailing gap, and the highlighted item also gets a leading gap of the same
     * size. For example, in vertical style 12dp below the item above plus 12dp above the
     * highlighted item makes a 24dp gap.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (style == STYLE_VERTICAL) {
            outRect.bottom = DisplayUtil.dipToPx(12f)
        } else if (style == STYLE_HORIZONTAL) {
            if (RtlUtil.isLayoutRtl()) {
                outRect.left = DisplayUtil.dipToPx(5f)
            } else {
                outRect.right = DisplayUtil.dipToPx(5f)
            }
        }
        (view.tag as? RecyclerView.ViewHolder)?.let {
            if (it.adapterPosition == highlightPosition) {
                if (style == STYLE_VERTICAL) {
                    outRect.top = DisplayUtil.dipToPx(12f)
                } else {
                    if (RtlUtil.isLayoutRtl()) {
                        outRect.right = DisplayUtil.dipToPx(5f)
                    } else {
                        outRect.left = DisplayUtil.dipToPx(5f)
                    }
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val firstVisibleItemPosition = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val lastVisibleItemPosition = (parent.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return

        if (highlightPosition < firstVisibleItemPosition || highlightPosition > lastVisibleItemPosition) {
            return
        }
        // The child index assumes children are ordered by adapter position, starting from the
        // first visible item.
        val firstView = parent.getChildAt(highlightPosition - firstVisibleItemPosition)

        if (style == STYLE_VERTICAL) {
            val right = if (RtlUtil.isLayoutRtl()) {
                DisplayUtil.dipToPx(4f) + DisplayUtil.dipToPx(36f)
            } else {
                parent.width - parent.paddingRight - DisplayUtil.dipToPx(4f)
            }
            val left = if (RtlUtil.isLayoutRtl()) {
                DisplayUtil.dipToPx(4f)
            } else {
                right - DisplayUtil.dipToPx(36f)
            }
            // The line is 36dp long and 2px tall, 4dp in from the end edge, and centred 12dp above
            // the item's top, which is the middle of the 24dp gap.
            c.drawRect(
                left.toFloat(),
                (firstView.top - DisplayUtil.dipToPx(12f) - 1).toFloat(),
                right.toFloat(),
                (firstView.top - DisplayUtil.dipToPx(12f) + 1).toFloat(),
                paint
            )
        } else if (style == STYLE_HORIZONTAL) {
            // The line is 2px wide and sits 5dp before the item's leading edge, midway in the 10dp
            // gap made by the previous item's trailing 5dp and this item's leading 5dp. It is
            // inset 3dp inside the vertical padding.
            c.drawRect(
                if (RtlUtil.isLayoutRtl()) {
                    firstView.right + DisplayUtil.dipToPx(5f) - 1
                } else {
                    firstView.left - DisplayUtil.dipToPx(5f) - 1
                }.toFloat(),
                (parent.paddingTop + DisplayUtil.dipToPx(3f)).toFloat(),
                if (RtlUtil.isLayoutRtl()) {
                    firstView.right + DisplayUtil.dipToPx(5f) + 1
                } else {
                    firstView.left - DisplayUtil.dipToPx(5f) + 1
                }.toFloat(),
                (parent.height - parent.paddingBottom - DisplayUtil.dipToPx(3f)).toFloat()
                ,
                paint
            )
        }
    }
}
