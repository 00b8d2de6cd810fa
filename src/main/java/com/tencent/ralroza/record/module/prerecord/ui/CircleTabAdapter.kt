/*
 * Shows a list of tab items, each drawn as an icon over a background whose selected look follows
 * the item's isSelected flag. setItems replaces the whole list and redraws every row, and
 * getItemCount and onBindViewHolder then read that list by position. A row click goes through the
 * companion onItemClick to the listener, which gets the view, the bound position and the item's
 * selection flag; the adapter never changes selection itself. Each override first tests one bit of
 * SwordSwitches.switches10, and when it is set and SwordProxy reports support, it returns early or
 * returns the proxy's result instead.
 */
package com.tencent.ralroza.record.module.prerecord.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.tabs.TabAdapter
import app.tabs.TabItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class CircleTabAdapter : TabAdapter<CircleTabAdapter.CircleTabViewHolder, RecordItem>() {

    /**
     * Null means row clicks do nothing, because onItemClick calls it with ?.invoke;
     * setOnItemClickListener writes the same field.
     */
    internal var onItemClickListener: ((View, Int, Boolean) -> Unit)? = null

    /**
     * Filled only by setItems in this class; an empty list gives zero rows.
     */
    internal val items = ArrayList<TabItem<RecordItem>>()

    override fun onBindViewHolder(holder: CircleTabViewHolder, position: Int) {
        val switches10 = SwordSwitches.switches10
        // When this bit is set and the proxy reports support, binding is skipped and the row keeps
        // whatever it showed before.
        if (switches10 != null && (switches10[15].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 21722).isSupported
        ) {
            return
        }
        val item = items[position]
        // Both background and icon are resource IDs carried in the item's contentData.
        holder.background.setBackgroundResource(item.contentData.background)
        // Setting isSelected on the container lets a background drawable that reacts to the
        // selected state show the chosen tab.
        holder.background.isSelected = item.isSelected
        holder.icon.setImageResource(item.contentData.icon)
        // The listener is set again on every bind, so a recycled view reports its current row; the
        // position is the one captured at bind time.
        holder.itemView.setOnClickListener { view ->
            onItemClick(this, position, item, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleTabViewHolder {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[14].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 21718)
            if (proxyResult.isSupported) {
                return proxyResult.result as CircleTabViewHolder
            }
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.circle_tab_item, parent, false)
        return CircleTabViewHolder(view)
    }

    fun setOnItemClickListener(listener: ((View, Int, Boolean) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[16].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 21729)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(dataList: List<TabItem<RecordItem>>) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[16].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(dataList, this, 21732).isSupported
        ) {
            return
        }
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Looks up both child views once per holder; the circle_tab_item layout must contain iv_icon
     * and rl_bg.
     */
    class CircleTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val background: FrameLayout = itemView.findViewById(R.id.rl_bg)
    }

    companion object {
        /**
         * Reads item.isSelected when the click happens, not when the row was bound, because the
         * item object itself is captured.
         */
        private fun onItemClick(adapter: CircleTabAdapter, position: Int, item: TabItem<RecordItem>, view: View) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[17].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        adapter,
                        position,
                        item,
                        view
                    ),
                    null,
                    21738
                ).isSupported
            ) {
                return
            }
            adapter.onItemClickListener?.invoke(view, position, item.isSelected)
        }
    }
}
