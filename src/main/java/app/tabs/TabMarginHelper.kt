package app.tabs

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * Sets the margins of a TabLayout's tab views: tempBuffer spaces them with an outer margin at
 * both ends and an internal margin between neighbours; apply/applyMargins give every tab the
 * same start and end margins.
 */
object TabMarginHelper {

    @JvmStatic
    fun tempBuffer(tabLayout: TabLayout, outerMargin: Int, internalMargin: Int) {
        val strip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        val count = strip.childCount
        for (i in 0 until count) {
            val start = if (i == 0) outerMargin else internalMargin / 2
            val end = if (i == count - 1) outerMargin else internalMargin - internalMargin / 2
            setMargins(strip.getChildAt(i), start, end)
        }
        tabLayout.requestLayout()
    }

    @JvmStatic
    fun apply(tabLayout: TabLayout, marginStart: Int, marginEnd: Int) = applyMargins(tabLayout, marginStart, marginEnd)

    @JvmStatic
    fun applyMargins(tabLayout: TabLayout, marginStart: Int, marginEnd: Int) {
        val strip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until strip.childCount) {
            setMargins(strip.getChildAt(i), marginStart, marginEnd)
        }
        tabLayout.requestLayout()
    }

    private fun setMargins(tab: android.view.View, start: Int, end: Int) {
        val params = tab.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = start
        params.marginEnd = end
        tab.layoutParams = params
    }
}
