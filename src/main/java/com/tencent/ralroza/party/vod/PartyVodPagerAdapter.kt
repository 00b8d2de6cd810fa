/*
 * Serves a fixed set of pre-built page views to a ViewPager, with a parallel list of titles.
 * addPage appends to both lists, so view i always pairs with title i. Each view object is its own
 * page key, matched by identity in isViewFromObject.
 */
package com.tencent.ralroza.party.vod

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.audio.GlobalRuntime
import com.belrinor.singpal.R

class PartyVodPagerAdapter : PagerAdapter() {
    private val viewContainer = ArrayList<View>()
    private val titleList = ArrayList<String>()

    fun addPage(view: View, title: String) {
        viewContainer.add(view)
        titleList.add(title)
    }

    fun getPageView(index: Int): View? {
        return viewContainer.getOrNull(index)
    }

    fun getPageIndex(view: View): Int {
        return viewContainer.indexOf(view)
    }

    fun updateSongListTitle(count: Int) {
        // Only the second title is rewritten, and only once at least two pages exist. A count of 3
        // gives the tab string followed by " 3", while zero or less gives the bare string.
        if (titleList.size > 1) {
            val newTitle = if (count > 0) {
                "${GlobalRuntime.getContext().getString(R.string.party_song_list_tab)} $count"
            } else {
                GlobalRuntime.getContext().getString(R.string.party_song_list_tab)
            }
            titleList[1] = newTitle
            // Notifies the adapter's observers so they pick up the new title.
            notifyDataSetChanged()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = viewContainer[position]
        // A view is attached only when it has no parent, so instantiating a page whose view is
        // still attached does not add it twice.
        if (view.parent == null) {
            container.addView(view)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(viewContainer[position])
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return viewContainer.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
