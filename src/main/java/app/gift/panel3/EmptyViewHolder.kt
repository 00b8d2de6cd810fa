/*
 * Shows the empty-state row of a RecyclerView. bind chooses the message from tabId and the text
 * colour from currentTabId, and reads both from GlobalRuntime resources.
 */
package app.gift.panel3

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

/**
 * 空礼物页面 ViewHolder
 */
class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val emptyText: TextView = itemView.findViewById(R.id.tv_empty)

    /**
     * The layout's original colours are saved when the holder is built. A recycled holder that tab
     * 1 turned white can then be switched back in bind.
     */
    private val defaultTextColors = emptyText.textColors

    fun bind(tabId: Int, currentTabId: Int) {
        val switches17 = SwordSwitches.switches17
        // If this switch bit is set and SwordProxy reports the call as supported, bind returns at
        // once and changes neither text nor colour.
        if (switches17 != null && (switches17[265].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(tabId, currentTabId), this, 40522).isSupported) return
        // Only tab 1 sets the text colour to white; other tabs restore the layout's default colour.
        if (currentTabId == 1) {
            emptyText.setTextColor(
                ResourcesCompat.getColor(
                    GlobalRuntime.getResources(),
                    R.color.white, null
                )
            )
        } else {
            emptyText.setTextColor(defaultTextColors)
        }
        // The text depends on tabId and the colour on currentTabId, and the two are chosen
        // separately. For example, tabId 2 with currentTabId 1 shows the gift-bag message in
        // white.
        emptyText.text = GlobalRuntime.getResources().getString(
            when (tabId) {
                0 -> R.string.network_request_no_data
                1 -> R.string.fans_gift_empty_text
                else -> R.string.gift_bag_empty
            }
        )
    }
}
