/*
 * Shows lucky gift winners in a RecyclerView. The row count is the list size, each row is inflated
 * from quadelio_winner_info, and WinnerViewHolder.bind fills it with one UserWinInfo and the
 * adapter-wide colorTheme. Each override returns a SwordProxy result instead when its
 * SwordSwitches bit is set and the proxy reports isSupported.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.common_.lucky_gift.LuckyGiftOuterClass
import com.belrinor.singpal.R

/**
 * Keeps the list it is given and has no way to replace it. colorTheme 1 picks the dark row style
 * in WinnerViewHolder; any other value picks the light one.
 */
class WinnerListAdapter(private val winnerList: List<LuckyGiftOuterClass.UserWinInfo>,
                        private val colorTheme: Int) : RecyclerView.Adapter<WinnerViewHolder>() {

    override fun getItemCount(): Int {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[287].toInt() shr 4 and 1 > 0)) {
            val result = SwordProxy.proxyOneArg(null, this, 40701)

            if (result.isSupported) return result.result as Int
        }
        return winnerList.size
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[286].toInt() shr 3 and 1 > 0)) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    holder,
                    position
                ), this, 40692
            )

            if (result.isSupported) return
        }
        // position comes from RecyclerView and lies within 0 until getItemCount.
        holder.bind(winnerList[position], colorTheme)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[284].toInt() shr 7 and 1 > 0)) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    parent,
                    viewType
                ), this, 40680
            )

            if (result.isSupported) return result.result as WinnerViewHolder
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.quadelio_winner_info, parent, false)
        return WinnerViewHolder(view)
    }
}
