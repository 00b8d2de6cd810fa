/*
 * Hosts a two-page pager of button demos under a tab strip. onViewCreated finds the ViewPager2 and
 * TabLayout and gives the pager a DemoPagerAdapter. It then lets TabLayoutMediator keep tabs and
 * pages in step, naming each tab through setTabText. Page 0 shows ButtonsFragment and page 1
 * ButtonsWithIconFragment.
 */
package com.tencent.ralroza.ui.design.demo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrinor.singpal.R

class ButtonsContainerFragment : Fragment(R.layout.fragment_buttons_container) {

    companion object {

        fun create(): ButtonsContainerFragment {
            return ButtonsContainerFragment()
        }

        /**
         * Position 0 gets the first label; every other position, here only 1, gets the second.
         */
        private fun setTabText(tab: TabLayout.Tab, position: Int) {
            tab.text = if (position == 0) "普通button" else "带icon的button"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager2)!!
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)!!

        tabLayout.addTab(tabLayout.newTab().setText("普通button"))
        tabLayout.addTab(tabLayout.newTab().setText("带icon的button"))

        // Built on the activity, so the pages are held by the activity's fragment manager and
        // follow the activity's lifecycle.
        val adapter = DemoPagerAdapter(requireActivity())
        viewPager.adapter = adapter

        TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, pos: Int ->
            setTabText(tab, pos)
        }.attach()
    }

    class DemoPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) ButtonsFragment() else ButtonsWithIconFragment()
        }
    }
}
