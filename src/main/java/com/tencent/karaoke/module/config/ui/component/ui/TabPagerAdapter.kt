/*
 * Serves a fixed list of ready-made views as ViewPager pages, using each view itself as its page
 * key, so a page is attached to the container when instantiated and removed when destroyed.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class TabPagerAdapter(val views: List<View>) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }


    override fun getCount(): Int {
        return views.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return "Tab$position"
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        // A view that already has a parent is not added again, because adding an attached view to
        // a second parent throws.
        if (view.parent == null) {
            container.addView(view)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(views[position])
    }
}
