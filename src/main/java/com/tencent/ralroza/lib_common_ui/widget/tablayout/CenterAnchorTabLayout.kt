/*
 * Wraps a ViewPager2 that holds at most three tabs, pads it so the current page sits in the
 * horizontal center, and draws a white ring around that center spot. setData builds TabItem
 * wrappers that the adapter from setAdapter renders. A page selection goes from the pager callback
 * to a posted setSelectedIndex, which moves the isSelected flag and refreshes both rows. Centering
 * padding is applied on the first layout and again after attach. Scrolls from code run a
 * ValueAnimator that fake-drags the pager by each frame's change.
 */
package com.tencent.ralroza.lib_common_ui.widget.tablayout

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.tabs.MarginPageTransformer
import app.tabs.TabAdapter
import app.tabs.TabItem
import com.tencent.wesing.lib_common_ui.widget.viewpager.ScalePageTransformer
import displayutil.DisplayUtil
import kotlin.jvm.internal.Ref
import kotlin.math.max

open class CenterAnchorTabLayout<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager: ViewPager2 = ViewPager2(context)

    /**
     * ViewPager2 keeps its internal RecyclerView as child 0; the padding and clipping are set on
     * that view.
     */
    private val recyclerView:RecyclerView = viewPager.getChildAt(0) as RecyclerView


    private val items = mutableListOf<TabItem<T>>()

    private val pageTransformer = CompositePageTransformer()

    private var itemWidth: Int = defaultItemWidthPx
    private var offscreenPageLimit: Int = 1

    private var adapter: TabAdapter<*, T>? = null

    private var currentIndex: Int = 0

    /**
     * The stroke width equals halfSpacingPx, so the ring is as thick as the gap that drawAnchor's
     * radius leaves for it.
     */
    private val anchorPaint: Paint = Paint().apply {
        color = Color.WHITE
        strokeWidth = halfSpacingPx.toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    init {
        // FrameLayout skips onDraw by default; without this the anchor ring is never drawn.
        super.setWillNotDraw(false)
        addPagerView()
        setupViewPager()
    }

    fun addPagerView() {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // With the defaults (4dp half spacing plus 4dp margin), the pager starts 8dp down, which
        // is where the ring's inner edge plus its margin ends.
        val topMargin = halfSpacingPx + anchorMarginPx
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = topMargin

        addView(viewPager, layoutParams)
    }

    open fun drawAnchor(canvas: Canvas?) {
        // Default worked example: 56dp item gives 28 + 2 + 4 = 34dp radius, leaving a 4dp gap
        // between the item and the ring's 4dp stroke.
        val radius = itemWidth / 2 + halfSpacingPx / 2 + anchorMarginPx
        val x = width / 2f
        val y = radius.toFloat() + halfSpacingPx / 2f//Y轴再下移半个描边宽度

        canvas?.drawCircle(x, y, radius.toFloat(), getAnchorPaint())
    }

    open fun getAnchorPaint(): Paint {
        return anchorPaint
    }

    fun getAdapter(): TabAdapter<*, T>? {
        return adapter
    }

    fun getCurrentItem(): Int = viewPager.currentItem

    fun getItemWidth(): Int = itemWidth

    fun getOffscreenPageLimit(): Int = offscreenPageLimit

    fun getViewPager2(): ViewPager2 = viewPager

    fun addPageChangeCallback(callback: ViewPager2.OnPageChangeCallback){
        viewPager.registerOnPageChangeCallback(callback)
    }

    fun createScrollAnimator(
        pager: ViewPager2,
        item: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pagePxWidth: Int = pager.width
    ): Animator {
        // The end value is the distance in pixels to the target. For example, with a 168px page
        // going from item 0 to item 2, it animates from 0 to 336; a negative value scrolls
        // backwards.
        val animator = ValueAnimator.ofInt(0, pagePxWidth * (item - pager.currentItem))
        // Holds the last animated value so each frame drags only the change since the previous
        // frame.
        val previousValue = Ref.IntRef()
        animator.addUpdateListener { valueAnimator ->
            fakeDragTo(previousValue, pager, valueAnimator)
        }
        animator.addListener(FakeDragListener(pager))
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
        return animator
    }

    fun applyCenterPadding() {
        // Example: a 1080px-wide list with 168px items gets 456px on each side, so the current
        // page is centered. With clipToPadding off, the neighbouring pages stay visible inside
        // that padding.
        val padding = (recyclerView.measuredWidth - itemWidth) / 2
        recyclerView.clipToPadding = false
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    // Scrolls by one item width per page instead of the pager width
    fun smoothScrollToItem(item: Int, duration: Long): Animator {
        return createScrollAnimator(viewPager, item, duration, pagePxWidth = itemWidth)
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(item, smoothScroll)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the padding is recomputed from the measured width once the view is attached.
        post { applyPaddingTask(this) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawAnchor(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Padding is applied only while both sides are zero, so later layouts keep the first
        // value; setItemWidth does not re-pad by itself.
        if (recyclerView.paddingLeft == 0 && recyclerView.paddingRight == 0) {
            applyCenterPadding()
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setupViewPager() {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageSelected2(position)
            }
        })
        pageTransformer.addTransformer(ScalePageTransformer())
        pageTransformer.addTransformer(MarginPageTransformer(DisplayUtil.dipToPx(32), viewPager))
        viewPager.setPageTransformer(pageTransformer)
        viewPager.offscreenPageLimit = offscreenPageLimit
    }

    fun onPageSelected2(i: Int) {
        // setSelectedIndex runs later on the UI thread, not inside the pager callback.
        post { setSelectedIndex(this, i) }
    }

    fun setAdapter(value: TabAdapter<*, T>?) {
        adapter = value
        // setData hands items only to an adapter that is already set, so set the adapter first.
        viewPager.setAdapter(value)
    }

    fun setData(data: List<T>) {
        require(data.size <= 3) { "data size must less than 3" }
        items.clear()
        items.addAll(data.map {
            TabItem(contentData = it)
        })
        adapter?.setItems(items)

        // Picks the middle index: 3 items give 1, 2 or 1 item give 0, and 0 items give (-1)/2 = 0.
        currentIndex = max((data.size - 1) / 2, 0)
    }

    fun setItemWidth(w:Int){
        itemWidth = w
    }

    fun setOffscreenPageLimit(y:Int){
        offscreenPageLimit = y
        // Applied to the pager at once, unlike itemWidth.
        viewPager.offscreenPageLimit = offscreenPageLimit
    }

    companion object {
        /**
         * These sizes are converted from dp once and shared by every instance.
         */
        private val spacingPx = DisplayUtil.dipToPx(8)

        val halfSpacingPx = spacingPx / 2

        private val defaultItemWidthPx = DisplayUtil.dipToPx(56)

        val anchorMarginPx = DisplayUtil.dipToPx(4)

        private fun applyPaddingTask(layout: CenterAnchorTabLayout<*>) {
            layout.applyCenterPadding()
        }

        private fun fakeDragTo(previousValue: Ref.IntRef, pager: ViewPager2, animator: ValueAnimator) {
            val currentValue = animator.animatedValue as Int
            // The change since the last frame. In left-to-right layouts it is negated because
            // dragging content left moves to later pages.
            val offset = (currentValue - previousValue.element).toFloat()
            val isRtl = pager.layoutDirection == View.LAYOUT_DIRECTION_RTL
            pager.fakeDragBy(if (isRtl) offset else -offset)
            previousValue.element = currentValue
        }

        private fun setSelectedIndex(layout: CenterAnchorTabLayout<*>, i: Int) {
            // Both currentIndex and i must be valid indices into items, so setData must already
            // have filled it.
            layout.items[layout.currentIndex].isSelected = false
            layout.items[i].isSelected = true

            layout.adapter?.notifyItemChanged(layout.currentIndex)
            layout.adapter?.notifyItemChanged(i)
            layout.currentIndex = i
        }
    }

}
