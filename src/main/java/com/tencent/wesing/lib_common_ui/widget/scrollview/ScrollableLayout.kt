package com.tencent.wesing.lib_common_ui.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A vertical layout whose first child is a header that scrolls away before the scrolling view of
 * its current page (found through helper) scrolls: dragging up first hides the header, dragging
 * down shows it again only once that view is at its top. The layout scrolls at most the header's
 * height plus extraMaxY (a negative extra keeps the header's bottom part, such as a tab bar, in
 * view).
 */
class ScrollableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val helper = ScrollableHelper()

    private var extraMaxY = 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastY = 0f
    private var downY = 0f
    private var dragging = false

    init {
        orientation = VERTICAL
    }

    fun setExtraMaxY(extraMaxY: Int) {
        this.extraMaxY = extraMaxY
        scrollTo(0, scrollY)
    }

    /** How far the layout scrolls: the header's height plus the extra. */
    val maxY: Int
        get() = max(0, (getChildAt(0)?.measuredHeight ?: 0) + extraMaxY)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The pages below the header fill the viewport once the header has scrolled away, so the
        // layout is measured taller than its viewport by the scroll range.
        if (childCount > 1 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxY, MeasureSpec.EXACTLY))
            setMeasuredDimension(measuredWidth, height)
        }
    }

    /** Told the layout's scroll position and its range after each scroll. */
    fun interface OnScrollListener {
        fun onScroll(currentY: Int, maxY: Int)
    }

    private var onScrollListener: OnScrollListener? = null

    fun setOnScrollListener(listener: OnScrollListener?) {
        onScrollListener = listener
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, min(max(y, 0), maxY))
        onScrollListener?.onScroll(scrollY, maxY)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (!dragging && abs(dy) > touchSlop) {
                    // Up: the header scrolls away first. Down: it comes back only when the page's
                    // scrolling view is at its top.
                    dragging = (dy < 0 && scrollY < maxY) || (dy > 0 && scrollY > 0 && helper.isTop())
                    lastY = ev.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = (lastY - event.y).toInt()
                lastY = event.y
                scrollBy(0, dy)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return super.onTouchEvent(event)
    }
}
