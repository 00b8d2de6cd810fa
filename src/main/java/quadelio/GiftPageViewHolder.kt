/*
 * Binds one page of gifts into a grid RecyclerView built by GiftPageAdapter, redrawing either the
 * whole grid or only the cells named by gift id.
 */
package quadelio

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftItemAdapter as GiftItemRVAdapter

/**
 * itemView must be a RecyclerView whose adapter is a GiftItemRVAdapter, or the casts throw.
 */
internal class GiftPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @SuppressLint("NotifyDataSetChanged")
    fun bindPage(pageData: List<GiftItem>) {
        ((itemView as RecyclerView).adapter as GiftItemRVAdapter).apply {
            setItems(pageData)
            notifyDataSetChanged()
        }
    }
    fun refreshGifts(pageData: List<GiftItem>, giftIdList: List<Any>) {
        ((itemView as RecyclerView).adapter as GiftItemRVAdapter).apply {
            setItems(pageData)
            // Payloads that are not Long are skipped. For id 42 at page index 2, only cell 2
            // redraws, and if ids repeat, only the first match redraws.
            giftIdList.forEach { giftId ->
                pageData.firstOrNull { giftId is Long && it.giftId == giftId }?.let { gift ->
                    val index = pageData.indexOf(gift)
                    if (index >= 0 && index < pageData.size) {
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
