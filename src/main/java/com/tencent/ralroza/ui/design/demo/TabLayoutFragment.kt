/*
 * Demonstrates four custom tab layouts on one screen. onViewCreated fills the scrollable strip
 * with eight tabs and the second-level strip with the first four of those titles. It gives the
 * multi-line strip sixteen titles, and none of these three is tied to a pager. Only the fixed
 * strip follows a ViewPager2 of three empty pages through TabLayoutMediator. Half a second later
 * it shows a dot on each of its three tabs.
 */
package com.tencent.ralroza.ui.design.demo

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.ralroza.lib_common_ui.widget.tablayout.FirstNavigationWithDotTabLayout
import com.tencent.ralroza.lib_common_ui.widget.tablayout.MultiLineTabLayout
import com.tencent.ralroza.lib_common_ui.widget.tablayout.ScrollableBtnTabLayout
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout
import com.belrinor.singpal.R

class TabLayoutFragment : Fragment(R.layout.fragment_tab_layout) {

    companion object {

        fun create(): TabLayoutFragment {
            return TabLayoutFragment()
        }

        /**
         * Tab names are one-based: position 0 becomes tab1, position 2 becomes tab3.
         */
        private fun setNumberedTabText(tab: TabLayout.Tab, position: Int) {
            tab.text = "tab${position + 1}"
        }

        /**
         * Indices 0 to 2 cover exactly the three tabs the mediator builds from the adapter count
         * of 3.
         */
        private fun selectDotTabs(firstNavigationWithDotTabLayout: FirstNavigationWithDotTabLayout) {
            firstNavigationWithDotTabLayout.setDotVisible(0, true)
            firstNavigationWithDotTabLayout.setDotVisible(1, true)
            firstNavigationWithDotTabLayout.setDotVisible(2, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fixedTabLayout: FirstNavigationWithDotTabLayout = view.findViewById(R.id.fixed_tab_layout)
        val secondTabLayout: SecondNavigationTabLayout = view.findViewById(R.id.second_tab_layout)
        val scrollTabLayout: ScrollableBtnTabLayout = view.findViewById(R.id.scroll_tab_layout)
        val multiLineTab: MultiLineTabLayout = view.findViewById(R.id.multi_line_tab)
        val viewPager: ViewPager2 = view.findViewById(R.id.viewpager)

        val titleList = ArrayList<String>()
        for (i in 1..8) {
            titleList.add("tab$i")
        }

        val moreTitleList = ArrayList<String>()
        for (i in 1..16) {
            moreTitleList.add("tab$i")
        }

        val tabs = mutableListOf<TabLayout.Tab>()
        for (title in titleList) {
            // Tabs are made by the same layout that later receives them, and they are added in
            // list order, tab1 first through tab8.
            val tab = scrollTabLayout.newTab().apply { text = title }
            tabs.add(tab)
        }
        for (tab in tabs) {
            scrollTabLayout.addTab(tab)
        }

        // take(4) yields tab1 to tab4; with fewer than four titles it would return them all.
        val secondMoreTitleList = titleList.take(4)
        val tabs2 = mutableListOf<TabLayout.Tab>()
        for (title in secondMoreTitleList) {
            val tab = secondTabLayout.newTab().apply { text = title }
            tabs2.add(tab)
        }

        for (tab in tabs2) {
            secondTabLayout.addTab(tab)
        }

        multiLineTab.setTitleList(moreTitleList)

        // Built on this fragment, so the pages live in its child fragment manager; each page is a
        // bare Fragment with no view.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return Fragment()
            }

            override fun getItemCount(): Int {
                return 3
            }
        }
        val tabLayoutMediator =
            TabLayoutMediator(fixedTabLayout, viewPager) { tab, position ->
                setNumberedTabText(
                    tab,
                    position
                )
            }
        tabLayoutMediator.attach()
        // Handler() binds to this thread's looper, the main one here, and runs selectDotTabs once
        // after 500 ms.
        Handler().postDelayed(
            {
                selectDotTabs(fixedTabLayout)
            },
            500L
        )
    }
}
