/*
 * A TabLayout that, after each layout, pads its tab strip so the first and last tabs can scroll to
 * the horizontal center. It then reselects the current tab without updating the indicator.
 */
package com.ralroza.module_partylive_common.create

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class CenteringTabLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null as AttributeSet?,
    defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[98].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(changed, l, t, r, b), this, 29585).isSupported
        ) {
            return
        }
        super.onLayout(changed, l, t, r, b)
        // The first child is taken as the tab strip. If it is not a ViewGroup or has no tabs,
        // layout ends here with no padding applied.
        val tabStrip = getChildAt(0) as? ViewGroup ?: return
        val childView = tabStrip.getChildAt(0) ?: return
        val lastView = tabStrip.getChildAt(tabStrip.childCount - 1) ?: return

        // Pad the tab strip so the first and last tabs can scroll to the center.
        val padding = width / 2 - childView.width / 2
        // With a width of 1080 and a 200-wide first tab, the start padding is 540 - 100 = 440. The
        // end padding is worked out the same way from the last tab's width.
        val paddingLast = width / 2 - lastView.width / 2

        if (tabStrip.paddingStart != padding || tabStrip.paddingEnd != paddingLast) {
            tabStrip.setPadding(padding, 0, paddingLast, 0)
        }
        getTabAt(selectedTabPosition)?.also { selectTab(it, false) }
    }
}
