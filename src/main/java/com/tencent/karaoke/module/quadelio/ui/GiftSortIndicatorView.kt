/*
 * Shows a sort title with up and down arrow images and, on each tap anywhere on the view, steps
 * through a three-state sort cycle whose states are sent to a SortClickListener. The sort only
 * advances while the attached ViewPager2 is on page 0; a tap on any other page just scrolls back
 * to page 0. setTheme and setTabChange share colorTheme, so a tab change reapplies whichever theme
 * was set last. Every method except setOnSortClickListener first asks SwordProxy and returns early
 * when the checked switch bit is set and the proxy reports the call supported.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.report2.QuadeLioReporter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ThrottleUtil
import com.belrinor.singpal.R

class GiftSortIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the state chosen by onSortClick: reset on the 1st, 4th, 7th counted tap, ascending
     * on the 2nd, 5th, and descending on the 3rd, 6th.
     */
    interface SortClickListener {
        fun onSortReset()

        fun onSortAscending()

        fun onSortDescending()
    }

    private var viewPager: ViewPager2? = null
    private var titleView: TextView
    private var topArrow: ImageView
    private var bottomArrow: ImageView

    /**
     * Counts only taps made while page 0 is showing; its value modulo 3 picks the next state, and
     * it is never reset.
     */
    private var clickCount = 0
    private var pageIndex: Int = 0
    private var sortClickListener: SortClickListener? = null

    /**
     * Set to 1 in init without applying any drawables, so the layout's own colors show until
     * setTheme or setTabChange applies the black variants.
     */
    private var colorTheme = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.gift_sort_indicator_view, this, true)

        titleView = findViewById(R.id.gift_sort_title_tv)
        topArrow = findViewById(R.id.top_price_iv)
        bottomArrow = findViewById(R.id.bottom_price_iv)
        // Both arrows start disabled; the first counted tap enables the top one.
        topArrow.isEnabled = false
        bottomArrow.isEnabled = false
        this.setOnClickListener { onSortClick(it) }

        colorTheme = 1
    }

    private fun onSortClick(clicked: View) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[291].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, clicked), null, 40734).isSupported
        ) {
            return
        }

        if (ThrottleUtil.isThrottled()) return

        // viewPager is read with !!, so setViewPager must have been called before a tap gets past
        // the throttle check.
        pageIndex = viewPager!!.currentItem

        // Switching back to page 0 returns before clickCount++, so that tap does not advance the
        // sort; e.g. on page 2 one tap scrolls to page 0 and the next tap gives the reset state.
        if (pageIndex != 0) {
            viewPager!!.setCurrentItem(0, true)
            return
        }

        // Each click moves on to the next of three sort states
        when (clickCount % 3) {
            0 -> {
                sortClickListener?.onSortReset()
                bottomArrow.isEnabled = false
                topArrow.isEnabled = true
                // Only the first two states report, with 1 and 2; the descending branch sends no
                // report.
                QuadeLioReporter.getInstance().reportLuckyGiftCount(1)
            }
            1 -> {
                sortClickListener?.onSortAscending()
                QuadeLioReporter.getInstance().reportLuckyGiftCount(2)
                bottomArrow.isEnabled = true
                topArrow.isEnabled = false
            }
            else -> {
                sortClickListener?.onSortDescending()
                bottomArrow.isEnabled = false
                topArrow.isEnabled = false
            }
        }

        clickCount++
    }

    fun setOnSortClickListener(v: SortClickListener?) {
        sortClickListener = v
    }

    fun setTabChange(i: Int) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[287].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(i, this, 40703).isSupported
        ) {
            return
        }

        // The title is selected only for tab 0; setTheme then reapplies the stored colorTheme to
        // the title and both arrows.
        titleView.setSelected(if (i == 0) true else false)
        setTheme(colorTheme)
    }

    fun setTheme(theme: Int) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[283].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(theme, this, 40671).isSupported
        ) {
            return
        }

        colorTheme = theme
        // Only 0 picks the white-background selector and arrows; any other value, including the
        // default 1, picks the black variants.
        if (colorTheme == 0) {
            titleView.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.gift_sort_indicator_text_selector
                )
            )
            topArrow.setImageResource(R.drawable.gift_indicator_sort_top_arrow_white_bg)
            bottomArrow.setImageResource(R.drawable.gift_indicator_sort_bottom_arrow_white_bg)
        } else {
            titleView.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.gift_sort_indicator_text_black_selector
                )
            )
            topArrow.setImageResource(R.drawable.gift_indicator_sort_top_arrow_black_bg)
            bottomArrow.setImageResource(R.drawable.gift_indicator_sort_bottom_arrow_black_bg)
        }
    }

    fun setTitle(title: String) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[286].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(title, this, 40693).isSupported
        ) {
            return
        }

        titleView.text = title
    }

    fun setViewPager(container: ViewPager2) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[285].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(container, this, 40684).isSupported
        ) {
            return
        }

        viewPager = container
    }

}
