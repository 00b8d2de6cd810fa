/*
 * Shows at most three wealth-rank entries in a reversed horizontal list. Rank styling is chosen
 * counting back from the last adapter position, not from the first. setDatas trims the list before
 * the base adapter sees it. When attached, the adapter adds a decoration that makes items overlap
 * and turns on reverse layout.
 */
package com.tencent.karaoke.module.live.topbar

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.cynora.common_.room_ranking.RoomRanking
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class ReverseLiveWealthRankAdapter: LiveWealthRankAdapter(){
    companion object {
        private const val TAG = "ReverseLiveWealthRankAd"
        private const val MAX_ITEM_COUNT = 3
        private val COLOR_RANK_1 = Color.parseColor("#FFC600")
        private val COLOR_RANK_2 = Color.parseColor("#D7E9F1")
        private val COLOR_RANK_3 = Color.parseColor("#EBAF78")
    }

    /**
     * Counted from the end: with three items position 2 gets rank 1, 1 gets rank 2, 0 gets rank 3;
     * with two items position 1 gets rank 1, 0 gets rank 2.
     */
    override fun getBoxViewDrawable(dataSize: Int, position: Int): Int = when (position) {
        dataSize - 1 -> {
            R.drawable.bg_wealth_rank_1
        }

        dataSize - 2 -> {
            R.drawable.bg_wealth_rank_2
        }

        dataSize - 3 -> {
            R.drawable.bg_wealth_rank_3
        }

        else -> {
            0
        }
    }

    /**
     * Positions outside the last three fall back to rank 1's colour; with at most three items none
     * reach it.
     */
    override fun getKbViewColor(dataSize: Int, position: Int): Int = when (position) {
        dataSize - 1 -> {
            COLOR_RANK_1
        }

        dataSize - 2 -> {
            COLOR_RANK_2
        }

        dataSize - 3 -> {
            COLOR_RANK_3
        }

        else -> {
            COLOR_RANK_1
        }
    }

    override fun showKbView(): Boolean {
        return false
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Reads datas each time offsets are computed, so later setDatas calls move the
                // edge item too; it is index 0 left-to-right and the last index right-to-left.
                val lastChildPosition = if (RtlUtil.isLayoutRtl()) {
                    datas.size - 1
                } else {
                    0
                }
                // Items overlap by 4dp, except the one at the edge
                if (parent.getChildAdapterPosition(view) == lastChildPosition) {
                    outRect.right = 0
                } else {
                    outRect.right = -DisplayUtil.dipToPx(4f)
                }
            }
        })
        // Only a LinearLayoutManager is reversed; another manager is logged and left in normal
        // order, and a missing one is skipped silently.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            if (layoutManager is LinearLayoutManager) {
                layoutManager.reverseLayout = true
            } else {
                LogUtil.w(TAG, "LayoutManager of recyclerView is $layoutManager")
            }
        }
    }

    override fun setDatas(list: List<RoomRanking.LiveHeaderRankingItem>?) {
        // Keeps the first three entries, so five become indices 0 to 2; toList copies the sublist
        // view so later changes to the caller's list don't reach the adapter, and null stays null.
        super.setDatas(list?.subList(0, Math.min(MAX_ITEM_COUNT, list.size))?.toList())
    }
}
