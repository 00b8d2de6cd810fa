/*
 * Shows one RecyclerView page per tab, taken from an insertion-ordered map of tab id to lists of
 * gift pages, where each position is the key at that index in map order. A tab whose list is null
 * or empty gets the empty layout; any other tab gets a pager holder that receives the lists, the
 * click listener and the body listener. Payload updates go to the pager holder one at a time as
 * strings; any other bind falls back to a full bind.
 */
package app.gift.panel2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gift.panel3.EmptyViewHolder
import app.gift.panel3.GiftPagerViewHolder
import com.tencent.karaoke.module.quadelio.controller.QuadeLioCallback as QuadeLioBodyListener
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftItemAdapter
import com.belrinor.singpal.R
import ralvibex.UserInfo
import java.util.concurrent.CopyOnWriteArrayList

class QuadeLioAdapter(
    private val dataMap: LinkedHashMap<Int, CopyOnWriteArrayList<List<GiftItem>>>,
    val giftInfoProvider: GiftInfoProvider,
    private val quadeLioBodyListener: QuadeLioBodyListener?,
    private val onGiftItemClickListener: GiftItemAdapter.OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_CONTENT = 1
    }

    /**
     * Passed to every pager holder; the empty holder only reads the current tab type from it.
     */
    interface GiftInfoProvider {
        fun getFirstTabId(): Long
        fun getUserInfo(): UserInfo?
        fun getGiftCount(): Int
        fun getGiftForTab(tabType: Int): GiftItem?
        fun getDefaultGiftForTab(tabType: Int): GiftItem?
        fun getCurrentTabType():Int
    }

    /**
     * One page per tab key, including keys whose list is empty.
     */
    override fun getItemCount(): Int = dataMap.size

    override fun getItemViewType(position: Int): Int {
        // A position past the map's size gives a null key and so the empty type rather than an
        // exception.
        val key = dataMap.keys.toList().getOrNull(position)
        val sub = key?.let { dataMap[it] }
        return if (sub.isNullOrEmpty()) TYPE_EMPTY else TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.gift_panel_body, parent, false)
                GiftPagerViewHolder(view, giftInfoProvider, onGiftItemClickListener)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.gift_panel_empty, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val key = dataMap.keys.toList()[position]
        val sub = dataMap[key]

        when (holder) {
            is GiftPagerViewHolder -> {
                // The non-null assertion relies on getItemViewType having picked the content type
                // only for a non-empty list at this position.
                holder.bindPages(position, sub!!, quadeLioBodyListener)
            }

            is EmptyViewHolder -> {
                val tabIds = dataMap.keys.toList()
                val tabId = tabIds.getOrNull(position) ?: return
                holder.bind(tabId, giftInfoProvider.getCurrentTabType())
            }
        }
    }

    /**
     * Returns null when the position has no key, so callers must handle out-of-range positions.
     */
    fun getTabDataAt(position: Int): CopyOnWriteArrayList<List<GiftItem>>? {
        val key = dataMap.keys.toList().getOrNull(position) ?: return null
        return dataMap[key]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isNotEmpty() && holder is GiftPagerViewHolder){
            // A position at or past the key count makes this call do nothing instead of throwing.
            if (dataMap.keys.size > position) {
                val key = dataMap.keys.toList()[position]
                val sub = dataMap[key]!!
                for (payload in payloads) {
                    holder.onPayload(position,sub,payload.toString())
                }
            }
        }else{
            // Runs when there are no payloads or the holder is an empty one, so those holders
            // always get a full bind.
            onBindViewHolder(holder, position)
        }
    }
}
