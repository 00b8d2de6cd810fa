/*
 * Provides a secondary-navigation TabLayout whose tabs can carry a custom view with a title and a
 * numeric badge. Construction reads start and end margins, which share one default dimension. It
 * hides the layout and posts a pass that hands the margins to TabMarginHelper and then restores
 * visibility. The overridden setVisibility also posts, so outside visibility changes land after
 * work already queued. setDotTabs installs the custom views and fills them. setDotCounts and the
 * selection listener only update views that setDotTabs has installed.
 */
package com.tencent.ralroza.lib_common_ui.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.belrinor.singpal.R
import app.tabs.TabMarginHelper
import java.util.IllegalFormatException
import java.util.Locale

class SecondNavigationWithDotTabLayout @JvmOverloads constructor(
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
                tabDotTitleView?.setTextColor(context.resources.getColor(R.color.color_link))
            }

            override fun onTabReselected(tab: Tab?) {
            }

            override fun onTabUnselected(tab: Tab?) {
                val tabDotTitleView = tab?.customView?.findViewById<TextView>(R.id.tab_with_dot_title)
                tabDotTitleView?.setTextColor(context.resources.getColor(R.color.color_dark))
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

    /**
     * Every external visibility change is deferred to the message queue, so it takes effect after
     * earlier posts such as the margin pass.
     */
    override fun setVisibility(visibility: Int) {
        this.post {
            super.setVisibility(visibility)
        }

    }

    /**
     * Returns the format string unchanged when it is null, when no arguments are given, or when
     * formatting throws. Locale.US keeps number formatting independent of the device locale.
     */
    private fun formatText(formatString: String?, vararg formatArgs: Any?): String? {
        var result = formatString
        if (formatString != null && formatArgs.isNotEmpty()) {
            try {
                result = String.format(Locale.US, formatString, *formatArgs)
            } catch (e: IllegalFormatException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Title i goes to tab i. Extra titles are ignored, and tabs beyond the list keep their text;
     * the update waits for the message queue.
     */
    fun setTitles(titles: List<String>) {
        this.post {
            repeat(this.tabCount) { index ->
                val tab = this.getTabAt(index)
                if (tab != null && titles.size > index) {
                    tab.text = titles[index]
                }
            }
        }
    }

    /**
     * Entries map to tabs in the map's insertion order. A size mismatch returns without any
     * change. Each tab must already have the tab_with_dot custom view from setDotTabs, or the
     * non-null assertions throw.
     */
    fun setDotCounts(titleWithDots: LinkedHashMap<String, Int>) {
        if (this.tabCount != titleWithDots.size) {
            return
        }

        this.post {
            var index = 0

            for ((title, count) in titleWithDots) {
                val tab = this.getTabAt(index)!!
                tab.customView!!.findViewById<TextView>(R.id.tab_with_dot_title)!!.text = title
                tab.customView!!.findViewById<TextView>(R.id.tab_with_dot_num)!!.let {
                    it.visibility = View.GONE
                    if (count > 0) {
                        // A count of 5 shows "5", 150 shows a fixed placeholder string, and 0 or
                        // below leaves the badge GONE.
                        it.text = if (count <= 99) count.toString() else formatText("%s", "\u00B7\u00B7\u00B7")
                        it.visibility = View.VISIBLE
                    }
                }

                index++
            }
        }
    }

    /**
     * Replaces every tab's custom view with tab_with_dot and fills its title and badge. Only the
     * tab at selectPosition gets the link color here; the others keep the layout's default title
     * color until the listener recolors them on selection changes.
     */
    fun setDotTabs(titleWithDots: LinkedHashMap<String, Int>, selectPosition: Int) {

        if (this.tabCount != titleWithDots.size) {
            return
        }

        this.post {
            var index = 0

            for ((title, count) in titleWithDots) {
                val tab = this.getTabAt(index)!!
                tab.setCustomView(R.layout.tab_with_dot)
                tab.customView!!.findViewById<TextView>(R.id.tab_with_dot_title)!!.let {
                    it.text = title
                    if (index == selectPosition) it.setTextColor(context.resources.getColor(R.color.color_link))
                }
                tab.customView!!.findViewById<TextView>(R.id.tab_with_dot_num)!!.let {
                    it.visibility = View.GONE
                    if (count > 0) {
                        it.text = if (count <= 99) count.toString() else formatText("%s", "\u00B7\u00B7\u00B7")
                        it.visibility = View.VISIBLE
                    }
                }

                index++
            }
        }
    }
}
