/*
 * Feeds a ViewPager with song-list pages that are themselves views, appended through addPage.
 * instantiateItem returns each page as its own key, and isViewFromObject matches that key by
 * identity. Pages stay in pageList after destroyItem, so the same instance is reused when the
 * pager comes back to it.
 */
package com.tencent.ralroza.party.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.tencent.ralroza.party.ui.page.BaseSongListPage

class SongListPagerAdapter(val context: Context) : PagerAdapter() {

    private val pageList = ArrayList<BaseSongListPage>()

    fun addPage(songListPage: BaseSongListPage) {
        pageList.add(songListPage)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // the base implementation throws, so the page is removed here
        container.removeView(pageList[position])
    }

    override fun getCount() = pageList.size

    override fun getPageTitle(position: Int): CharSequence? {
        return pageList[position].getPageTitle()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return pageList[position].let {
            // Skips addView when the page is still attached to a parent.
            if (it.parent == null)
                container.addView(it)
            it
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
