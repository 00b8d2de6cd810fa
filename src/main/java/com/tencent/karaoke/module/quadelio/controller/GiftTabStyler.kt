/*
 * Styles a gift TabLayout and binds it to a ViewPager2. attachToPager attaches a TabLayoutMediator
 * that labels tabs through the given strategy. applyTabColors picks text and indicator colors from
 * colorTheme.
 */
package com.tencent.karaoke.module.quadelio.controller

import androidx.viewpager2.widget.ViewPager2

import app.audio.GlobalRuntime

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class GiftTabStyler(
    private val tab: TabLayout,
    private val colorTheme: Int,
) {
    fun attachToPager(viewPage: ViewPager2, strategy: TabLayoutMediator.TabConfigurationStrategy) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[274].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(viewPage, strategy), this, 40600).isSupported
        ) return
        // The flags are autoRefresh false and smoothScroll true, so tabs are not rebuilt when the
        // adapter changes and tab clicks scroll the pager smoothly.
        TabLayoutMediator(tab, viewPage, false, true, strategy).attach()
    }

    fun applyTabColors() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[274].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40594).isSupported
        ) return

        // theme 0 is the white theme
        if (colorTheme == 0) {
            // Text colors come from the tab's own context, while the indicator color comes from
            // GlobalRuntime resources.
            tab.setTabTextColors(
                tab.context.resources.getColor(R.color.text_color_sencondary),
                tab.context.resources.getColor(R.color.text_color_primary),
            )
            tab.setSelectedTabIndicatorColor(
                GlobalRuntime.getResources().getColor(R.color.gift_table_indicator_white_theme_color)
            )
        } else {
            // Any nonzero colorTheme uses 40 percent white for unselected text, full white for
            // selected text, and a white indicator.
            tab.setTabTextColors(
                GlobalRuntime.getResources().getColor(R.color.color_white_40_percent),
                GlobalRuntime.getResources().getColor(R.color.color_white),
            )
            tab.setSelectedTabIndicatorColor(GlobalRuntime.getResources().getColor(R.color.white))
        }
    }
}
