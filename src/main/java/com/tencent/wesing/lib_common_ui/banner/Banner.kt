package com.tencent.wesing.lib_common_ui.banner

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.pager.PagerPageListener

/**
 * A pager of cards that turns to the next card by itself: a ViewPager2 showing the adapter the
 * caller sets, stepping one page every interval while started (wrapping to the first page after
 * the last when it loops), with an optional page indicator laid over it.
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager2(context)
    private var loop = true
    private var interval = 3000L
    private var indicator: PagerPageListener? = null
    private var started = false
    private var startPosition = 0

    private val turnPage = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            if (!started || count < 2) return
            val next = pager.currentItem + 1
            if (next < count) {
                pager.setCurrentItem(next, true)
            } else if (loop) {
                pager.setCurrentItem(0, false)
            } else {
                return
            }
            postDelayed(this, interval)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator?.onPageScrollStateChanged(state)
            }
        })
    }

    /** Whether the last page is followed by the first again. */
    fun autoLoop(loop: Boolean): Banner {
        this.loop = loop
        return this
    }

    /** The time each page stays, in milliseconds. */
    fun intervalTime(ms: Long): Banner {
        interval = ms
        return this
    }

    fun setLoopTime(ms: Long): Banner = intervalTime(ms)

    /**
     * The time a page turn takes; ViewPager2 turns a page at its own speed, so the interval alone
     * paces the banner.
     */
    fun animScrollDuration(ms: Long): Banner = this

    fun setIndicator(indicator: PagerPageListener): Banner {
        this.indicator?.let { removeView(it.view) }
        this.indicator = indicator
        addView(indicator.view, indicator.params ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        pager.adapter?.let { indicator.setCurrentPage(it.itemCount) }
        return this
    }

    fun setIndicatorVisible(visible: Boolean): Banner {
        indicator?.view?.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1). */
    fun setOrientation(orientation: Int): Banner {
        pager.orientation = orientation
        return this
    }

    fun setBannerOrientation(orientation: Int): Banner = setOrientation(orientation)

    /**
     * The indicator's style (1: dots); the indicator itself is the one setIndicator lays over the
     * pager, so the style changes nothing here.
     */
    fun setBannerStyle(style: Int): Banner = this

    fun setUserInputEnabled(enabled: Boolean): Banner {
        pager.isUserInputEnabled = enabled
        return this
    }

    /** Clips the banner to a rectangle with corners of this radius, in pixels. */
    fun setRoundedCorner(radius: Int): Banner {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        clipToOutline = radius > 0
        return this
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        pager.registerOnPageChangeCallback(callback)
    }

    /** The page shown first when an adapter is set. */
    fun setStartPosition(position: Int): Banner {
        startPosition = position
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        pager.adapter = adapter
        if (adapter != null && startPosition in 0 until adapter.itemCount) {
            pager.setCurrentItem(startPosition, false)
        }
        indicator?.setCurrentPage(adapter?.itemCount ?: 0)
    }

    /** Starts turning the pages; a second start keeps one turn pending. */
    fun start() {
        removeCallbacks(turnPage)
        started = true
        postDelayed(turnPage, interval)
    }

    fun stop() {
        started = false
        removeCallbacks(turnPage)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (started) {
            removeCallbacks(turnPage)
            postDelayed(turnPage, interval)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }
}
