/*
 * Base RecyclerView adapter that can reserve a first row for a vertical LinearLayout header and
 * passes every later position to the subclass's bindItem, shifted down by one. The header counts
 * only once its laid-out height exceeds one pixel, so initHeader has to run and the header has to
 * be laid out before it takes a row.
 */
package com.tencent.karaoke.module.message.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

abstract class HeaderItemsAdapter<VH : RecyclerView.ViewHolder, T : Any, W : Any>(
    val items: MutableList<T>, var otherItems: MutableList<W>? = null
) : RecyclerView.Adapter<VH>() {
    var header: LinearLayout? = null

    // 获取最大数量
    val limit: Int = Int.MAX_VALUE - 1

    // 创建子类view holder
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createItemViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        // Example: three items, two other items and a 40-pixel header give six rows; with the
        // header still at one pixel, five.
        return items.size + (otherItems?.size ?: 0) + if ((header?.height ?: 0) > 1) 1 else 0
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if ((header?.height ?: 0) > 1 && (position == 0)) {
            return
        }
        bindItem(holder, position - if ((header?.height ?: 0) > 1) 1 else 0)
    }

    abstract fun bindItem(holder: VH, position: Int)

    fun initHeader(baseFragment: KtvBaseFragment) {
        if (header == null) {
            header = LinearLayout(baseFragment.context).apply {
                orientation = LinearLayout.VERTICAL
            }
            header?.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // An empty header stays at one pixel, which is not above the threshold, so it takes no
            // row.
            header?.minimumHeight = 1
        }
    }
}
