/*
 * Holds the cover, texts, commit button and quality label of one search-result row, each looked up
 * once when the holder is created.
 */
package com.tencent.karaoke.module.search.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.karaoke.view.UgcTypeTextView
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R

class SearchResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cover: CornerAsyncImageView = itemView.findViewById(R.id.cover)
    /**
     * The id comes from androidx.media's R class, not the app's own R.
     */
    val title: TextView = itemView.findViewById(androidx.media.R.id.title)
    val subTitle: TextView = itemView.findViewById(R.id.sub_title)
    val description: TextView = itemView.findViewById(R.id.description)
    val btnCommit: AppAutoButton = itemView.findViewById(R.id.btn_commit)
    val descriptionHq: UgcTypeTextView = itemView.findViewById(R.id.description_hq)
}
