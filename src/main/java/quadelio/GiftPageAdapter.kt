/*
 * Shows a list of gift pages, each as its own four-column grid RecyclerView. The adapter creates
 * the grid views and hands each page's items to GiftPageViewHolder. A full bind replaces the
 * grid's items, while a bind with payloads passes them on as gift ids so only those cells are
 * redrawn.
 */
package quadelio

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift.panel2.QuadeLioAdapter
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftItemAdapter as GiftItemRVAdapter

internal class GiftPageAdapter(
    pageDataList: List<List<GiftItem>>,
    private val giftInfoProvider: QuadeLioAdapter.GiftInfoProvider,
    private val type: Int,
    private val onItemClickListener: GiftItemRVAdapter.OnItemClickListener
) : RecyclerView.Adapter<GiftPageViewHolder>() {
    /**
     * The list is copied when the adapter is built, so later changes to the caller's list do not
     * show here.
     */
    private val pageList = ArrayList<List<GiftItem>>(pageDataList)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftPageViewHolder {
        val rv = RecyclerView(parent.context).apply {
            layoutManager = GridLayoutManager(context, 4)
            // The grid starts with no items; bindPage fills it when a page is bound.
            adapter = GiftItemRVAdapter(context, emptyList(), type, giftInfoProvider, onItemClickListener)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
            isNestedScrollingEnabled = false
        }
        return GiftPageViewHolder(rv)
    }

    override fun getItemCount(): Int = pageList.size

    override fun onBindViewHolder(holder: GiftPageViewHolder, position: Int) {
        holder.bindPage(pageList[position])
    }

    override fun onBindViewHolder(
        holder: GiftPageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads come from a partial notify call, and an empty list means a full rebind.
        if (payloads.isNotEmpty()) {
            holder.refreshGifts(pageList[position], payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
