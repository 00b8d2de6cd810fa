/*
 * Provides a scrollable, start-aligned TabLayout with no indicator and no ripple, custom
 * horizontal margins on each tab, and a bold label on the selected tab. Construction reads an
 * outer and an inner margin from attributes, with dimension resources as fallbacks. It then posts
 * one pass over the tab strip that sets those margins. The pass runs once, so only tabs added
 * before it runs get margins. A selection listener switches label typefaces, and the pending pass
 * is cancelled on detach.
 */
package com.tencent.ralroza.lib_common_ui.widget.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.belrinor.singpal.R

class ScrollableBtnTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var outerMargin: Int = 0
    private var innerMargin: Int = 0
    /**
     * Kept as a field so onDetachedFromWindow can remove the exact runnable that was posted.
     */
    private var pendingAdjust: Runnable? = null

    init {
        val a = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.TabLayoutStyle)
        val defaultMargin = context.resources.getDimensionPixelSize(R.dimen.tab_layout_margin)
        val defaultInternalMargin = context.resources.getDimensionPixelSize(R.dimen.tab_layout_internal_margin)
        // Index 0 of the styleable is the outer margin and index 1 the inner one; each falls back
        // to its dimension resource when unset.
        outerMargin = a.getDimensionPixelSize(0, defaultMargin)
        innerMargin = a.getDimensionPixelSize(1, defaultInternalMargin)
        a.recycle()

        tabMode = MODE_SCROLLABLE
        tabGravity = GRAVITY_START
        setSelectedTabIndicator(null)

        pendingAdjust = Runnable { updateChildMargins() }
        tabRippleColor = null
        // Deferred so that tabs added right after construction, such as from XML children or
        // caller code, are already in the strip when margins are set.
        post(pendingAdjust)
        addTabSelectionListener()
    }

    private fun addTabSelectionListener() {
        this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                // nothing to do here
            }

            override fun onTabUnselected(tab: Tab?) {
                setTabBold(tab, false)
            }

            override fun onTabSelected(tab: Tab?) {
                setTabBold(tab, true)
            }

        })
    }

    /**
     * The tab strip is taken as the layout's first child, and each tab view in it gets margins.
     * With three tabs: tab 0 gets outer start and inner end, tab 1 gets inner on both sides, tab 2
     * gets inner start and outer end. A single tab matches case 0 first, so it gets outer start
     * and inner end.
     */
    private fun updateChildMargins() {
        val tabStrip = getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripViewGroup = tabStrip
            val count = tabStripViewGroup.childCount
            for (i in 0 until count) {
                val tabView = tabStripViewGroup.getChildAt(i)
                // Clearing the minimum width lets each tab's width follow its content plus these
                // margins.
                tabView.minimumWidth = 0
                if (tabView.layoutParams is MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as MarginLayoutParams
                    when (i) {
                        0 -> applyMargins(layoutParams, outerMargin, innerMargin)
                        count - 1 -> applyMargins(layoutParams, innerMargin, outerMargin)
                        else -> applyMargins(layoutParams, innerMargin, innerMargin)
                    }
                    // Reassigning the params makes the child pick up the changed margins.
                    tabView.layoutParams = layoutParams
                }
            }
            requestLayout()
        }
    }


    private fun applyMargins(lp: MarginLayoutParams, s: Int, e: Int) {
        lp.marginStart = s
        lp.marginEnd = e
    }

    /**
     * A null tab or view leaves everything unchanged; only the paint's typeface is swapped, and
     * the text is untouched.
     */
    private fun setTabBold(tab: Tab?, isSelected: Boolean) {
        // TabView keeps its label in a private field, so it is read by reflection
        val field = tab?.view?.run {
            TabView::class.java.getDeclaredField("textView")
        }?.apply {
            isAccessible = true
        }
        val textView = field?.get(tab?.view) as? TextView
        textView?.paint?.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the margin pass from running after the view has left the window.
        removeCallbacks(pendingAdjust)
    }
}
