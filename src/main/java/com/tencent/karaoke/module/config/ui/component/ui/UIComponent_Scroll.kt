/*
 * Shows a header whose tab bar pins on scroll. Three placeholder TextViews become ViewPager pages
 * through TabPagerAdapter, and the tab layout is linked to the pager. The ScrollableLayout is told
 * which page view to treat as its scroll target. The target starts at the first page and is
 * swapped whenever a page is selected, so nested scrolling follows the visible page.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableLayout
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar

// ViewPager嵌套滚动组件
class UIComponent_Scroll : UIComponentBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ui_component_scroll, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CommonTitleBar>(R.id.titleBar).setTitle("通用头部tab置顶组件(bob)")
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).setOnBackLayoutClickListener {
            onBackPressed()
        }

        // The pages are built in code with the activity as context; the adapter and both
        // scroll-target lambdas share this one list.
        val views = ArrayList<View>()
        val view1 = TextView(activity)
        view1.setText("view1")
        view1.setGravity(Gravity.CENTER)
        views.add(view1)
        val view2 = TextView(activity)
        view2.setText("view2")
        view2.setGravity(Gravity.CENTER)
        views.add(view2)
        val view3 = TextView(activity)
        view3.setText("view3")
        view3.setGravity(Gravity.CENTER)
        views.add(view3)

        requireView().findViewById<RtlViewPager>(R.id.view_pager).adapter = TabPagerAdapter(views)
        requireView().findViewById<SecondNavigationTabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById<RtlViewPager>(R.id.view_pager))
        // The first page is the starting target because the pager opens at position 0.
        requireView().findViewById<ScrollableLayout>(R.id.scroll_layout).helper.setScrollTargetProvider { views[0] }
        requireView().findViewById<RtlViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The position is the index of the selected page, 0 to 2, which matches the list's
                // indices, so the provider now returns the page being shown.
                requireView().findViewById<ScrollableLayout>(R.id.scroll_layout).helper.setScrollTargetProvider { views[position] }
            }
        })
    }
}
