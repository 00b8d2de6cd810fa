/*
 * A RecyclerView adapter over an internal list of rank items: setRankList replaces the whole list,
 * appendRankList adds a page to its end, and each change redraws every row.
 */
package com.tencent.ralroza.record.module.choruschoose.ui

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import billboard.BillboardItem

class ChorusJoinListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val rankList = ArrayList<BillboardItem>()

    /**
     * The caller's elements are copied into the adapter's own list, so later changes to the
     * caller's list do not alter it. An empty list clears all rows.
     */
    fun setRankList(list: List<BillboardItem>) {
        rankList.clear()
        rankList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Items are appended as given with no duplicate check, so one item sent twice shows up twice.
     */
    fun appendRankList(list: List<BillboardItem>) {
        rankList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rankList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
