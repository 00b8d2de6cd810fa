/*
 * Keeps a row's horizontal RecyclerView so that binding can set its adapter.
 */
package com.tencent.karaoke.module.record.common

import androidx.recyclerview.widget.RecyclerView

class FilterListViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)
