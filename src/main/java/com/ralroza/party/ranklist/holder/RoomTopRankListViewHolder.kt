/*
 * Contract for a room's top rank strip: click handling, ranked items and a refer value.
 */
package com.ralroza.party.ranklist.holder

import TelsaTix.RankItem
import android.view.View

interface RoomTopRankListViewHolder {
    fun setupViewClickListener(listener: ((View) -> Unit)?)
    fun updateRankList(list: ArrayList<RankItem>?)
    fun updateRankRefer(refer: Short?)
}
