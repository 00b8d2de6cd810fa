/*
 * Provides a variant of the dot tab layout in which each tab shows a simple on/off dot rather than
 * a count. Titles are set in all caps and colored primary when selected, secondary otherwise.
 * Selecting a tab hides its dot. Margin handling and the deferred setVisibility follow the same
 * pattern as the numeric version. setDotTabs queues two posts: the first fills the custom views,
 * and the second applies margins again while the layout is hidden.
 */
package com.tencent.ralroza.lib_common_ui.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.belrinor.singpal.R
import app.tabs.TabMarginHelper

class SecondNavigationWithDotTabLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var marginStart: Int = 0
    private var marginEnd: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.TabLayoutStyle)
        val defaultMargin = resources.getDimensionPixelSize(R.dimen.tab_layout_margin)
        marginStart = a.getDimensionPixelSize(0, defaultMargin)
        marginEnd = a.getDimensionPixelSize(1, defaultMargin)
        a.recycle()
        initLayout()
    }

    private fun addTabColorListener() {
        this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                val tabDotTitleView = tab?.customView?.findViewById<TextView>(R.id.tab_with_dot_title)
                tabDotTitleView?.setTextColor(context.resources.getColor(R.color.text_color_primary))
                // Once a tab is selected its dot stays hidden; onTabUnselected does not show it
                // again.
                val tabWithDot = tab?.customView?.findViewById<TextView>(R.id.tab_with_dot)
                tabWithDot?.let {
                    tabWithDot.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: Tab?) {

            }

            override fun onTabUnselected(tab: Tab?) {
                val tabDotTitleView = tab?.customView?.findViewById<TextView>(R.id.tab_with_dot_title)
                tabDotTitleView?.setTextColor(context.resources.getColor(R.color.text_color_sencondary))
            }
        })
    }

    private fun initLayout() {
        // stay hidden until the tab margins have been applied
        val isVisible = this.visibility == View.VISIBLE
        if (isVisible) {
            super.setVisibility(View.INVISIBLE)
        }

        post {
            TabMarginHelper.applyMargins(this, marginStart, marginEnd)
            if (isVisible) {
                super.setVisibility(View.VISIBLE)
            }
        }
        addTabColorListener()
    }

    override fun setVisibility(visibility: Int) {
        this.post {
            super.setVisibility(visibility)
        }

    }

    /**
     * A map whose size differs from tabCount is ignored. Entry n in insertion order configures tab
     * n, and true shows that tab's dot.
     */
    fun setDotTabs(titleWithDots: LinkedHashMap<String, Boolean>, selectPosition: Int) {

        if (this.tabCount != titleWithDots.size) {
            return
        }

        this.post {
            var index = 0

            for ((title, isShow) in titleWithDots) {
                val tab = this.getTabAt(index)!!
                tab.setCustomView(R.layout.tab_with_dot2)
                tab.customView!!.findViewById<TextView>(R.id.tab_with_dot_title)!!.let {
                    it.text = title
                    it.isAllCaps = true
                    // Every title is colored explicitly, so the starting colors match
                    // selectPosition without waiting for a selection event.
                    it.setTextColor(context.resources.getColor(if (index == selectPosition) R.color.text_color_primary else R.color.text_color_sencondary))
                }
                tab.customView!!.findViewById<TextView>(R.id.tab_with_dot)!!.let {
                    it.visibility = View.GONE
                    if (isShow) {
                        it.visibility = View.VISIBLE
                    }
                }
                index++
            }
        }

        // Posted after the fill pass, so it runs once the new custom views exist. It applies the
        // default margin dimension to both sides rather than the attribute values read at
        // construction, and hides the layout during the change through super.setVisibility.
        post {
            val isVisible = this.visibility == View.VISIBLE
            if (isVisible) {
                super.setVisibility(View.INVISIBLE)
            }
            val margin = resources.getDimensionPixelSize(R.dimen.tab_layout_margin)
            TabMarginHelper.applyMargins(this, margin, margin)
            if (isVisible) {
                super.setVisibility(View.VISIBLE)
            }
        }
    }
}
