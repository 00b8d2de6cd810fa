package com.tencent.wesing.lib_common_ui.widget.textview.marque.horizontal

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A one-line tip bar that shows its tips one at a time: while scrolling, each interval the next
 * tip slides in from the side (over the scroll duration), the last followed by the first.
 */
class AutoScrollTextWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply { maxLines = 1 }
    private var tips: Array<String> = emptyArray()
    private var index = 0
    private var intervalMs = 3000L
    private var scrollMs = 500L
    private var scrolling = false

    private val next = object : Runnable {
        override fun run() {
            if (!scrolling || tips.size < 2) return
            index = (index + 1) % tips.size
            textView.text = tips[index]
            textView.translationX = width.toFloat()
            textView.animate().translationX(0f).setDuration(scrollMs).start()
            postDelayed(this, intervalMs)
        }
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
    }

    /** How long each tip stays, and how long the next one takes to slide in, in milliseconds. */
    fun setScrollInterval(intervalMs: Long, scrollMs: Long) {
        this.intervalMs = intervalMs
        this.scrollMs = scrollMs
    }

    fun setAlignment(alignment: Layout.Alignment) {
        textView.gravity = when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> Gravity.CENTER
            Layout.Alignment.ALIGN_OPPOSITE -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.START or Gravity.CENTER_VERTICAL
        }
    }

    /** The tips, the first shown at once. */
    fun setDisplayTips(tips: Array<String>) {
        this.tips = tips
        index = 0
        textView.text = tips.firstOrNull() ?: ""
    }

    /** The text size, in pixels. */
    fun setTextSize(px: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun startScroll() {
        removeCallbacks(next)
        scrolling = true
        postDelayed(next, intervalMs)
    }

    fun stopScroll() {
        scrolling = false
        removeCallbacks(next)
    }

    override fun onDetachedFromWindow() {
        stopScroll()
        super.onDetachedFromWindow()
    }
}
