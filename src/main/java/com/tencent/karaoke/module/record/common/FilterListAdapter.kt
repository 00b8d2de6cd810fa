/*
 * Feeds a list of ActivityRouter objects into rows, where each row is a horizontal RecyclerView
 * that takes one of those objects as its own adapter. Assigning items replaces the whole list and
 * redraws every row. onCreateViewHolder builds the row view in code, and onBindViewHolder only
 * swaps the inner adapter. Each entry point first checks a SwordSwitches bit, and when SwordProxy
 * reports the call as supported it returns early or returns the proxy's result instead of running
 * the body.
 */
package com.tencent.karaoke.module.record.common

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import displayutil.DisplayUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class FilterListAdapter : RecyclerView.Adapter<FilterListViewHolder>() {
    /**
     * The setter calls notifyDataSetChanged, so giving it a new list is the way to refresh rows,
     * and every visible row rebinds.
     */
    var items: List<ActivityRouter> = listOf()
        set(value) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[158].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 46868).isSupported
            ) return
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[160].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 46883)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        return items.size
    }

    override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[160].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, position), this, 46888).isSupported
        ) return
        // position indexes items directly, which stays in step with getItemCount because both read
        // the same list.
        holder.recyclerView.adapter = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterListViewHolder {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[159].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, viewType), this, 46873)
            if (result.isSupported) {
                return result.result as FilterListViewHolder
            }
        }

        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        // Both values are -1, which is MATCH_PARENT for width and height.
        recyclerView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        // The decoration adds 8dp only before the first child, so each inner row starts indented.
        recyclerView.addItemDecoration(OffsetItemDecoration(DisplayUtil.dipToPx(8f)))
        return FilterListViewHolder(recyclerView)
    }
}
