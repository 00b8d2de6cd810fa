package com.ralroza.module_partylive_common.ui.pager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.cycle.CyclePagerAdapter

/**
 * The rooms a viewer swipes through, up and down: a vertical ViewPager2 filling this layout.
 * Swiping is turned on and off through viewPager.isUserInputEnabled.
 */
open class NewViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val viewPager: ViewPager2 = ViewPager2(context).also {
        it.orientation = ViewPager2.ORIENTATION_VERTICAL
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The pager adapter follows the page changes and makes the holders; the pages are endless (the
     * cycle starts in the middle of Int.MAX_VALUE), and it fills the holders itself as pages load.
     */
    fun setAdapter(adapter: CyclePagerAdapter<*, *>) {
        viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                adapter.createViewHolder(parent, viewType) as RecyclerView.ViewHolder

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount(): Int = Int.MAX_VALUE

            override fun getItemViewType(position: Int): Int = adapter.getItemViewType(position)
        }
        viewPager.registerOnPageChangeCallback(adapter)
        // The pager stands on the adapter's current page, where its first jump loads the room.
        viewPager.setCurrentItem(adapter.currentIndex, false)
        adapter.attachRecyclerView(viewPager.getChildAt(0) as RecyclerView)
    }

    fun setScrollEnabled(enabled: Boolean) {
        viewPager.isUserInputEnabled = enabled
    }
}
