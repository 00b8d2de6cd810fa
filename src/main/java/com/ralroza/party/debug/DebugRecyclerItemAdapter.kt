/*
 * Lists DebugRecyclerItemEnum entries as plain Buttons and reports which one was tapped. Each new
 * row is a Button built in code, bound by setting its text to the entry's itemName, and its click
 * goes through handleItemClick to the listener passed to the constructor. The listener is
 * optional; with null, a tap does nothing beyond the proxy check.
 */
package com.ralroza.party.debug

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import adapter.ItemAdapter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class DebugRecyclerItemAdapter(private val onDebugRecyclerItemClickListener: OnDebugRecyclerItemClickListener?) : ItemAdapter<DebugRecyclerItemEnum?, DebugButtonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugButtonViewHolder {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[194].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(parent, viewType),
                this,
                11159
            )
            if (result.isSupported) {
                return result.result as DebugButtonViewHolder
            }
        }
        // No layout is inflated; the Button itself is the row, which onBindViewHolder relies on
        // when it casts itemView to TextView.
        return DebugButtonViewHolder(Button(parent.context))
    }

    override fun onBindViewHolder(holder: DebugButtonViewHolder, position: Int) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[195].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any>(holder, position),
                this,
                11163
            ).isSupported
        ) {
            return
        }
        (holder.itemView as TextView).text = getItem(position)?.itemName
        // The listener captures the position at bind time, and each rebind replaces the row's
        // previous listener.
        holder.itemView.setOnClickListener { v -> handleItemClick(this, position, v) }
    }


    interface OnDebugRecyclerItemClickListener {
        fun onItemClick(item: DebugRecyclerItemEnum?)
    }

    companion object {
        @JvmStatic
        private fun handleItemClick(adapter: DebugRecyclerItemAdapter, position: Int, v: View) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[195].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(adapter, position, v),
                    null,
                    11168
                ).isSupported
            ) {
                return
            }
            if (adapter.onDebugRecyclerItemClickListener != null) {
                // A null entry at that position is passed on to the listener as null.
                adapter.onDebugRecyclerItemClickListener.onItemClick(adapter.getItem(position))
            }
        }
    }
}
