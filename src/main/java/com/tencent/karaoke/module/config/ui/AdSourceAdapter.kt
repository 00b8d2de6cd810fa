/*
 * Shows a list of AdSourceItem rows in a RecyclerView, with each source's text and a check icon
 * that appears only when isChecked is true. A tap anywhere on a row, whether on the root, the text
 * or the icon, goes to the registered AdSourceClickListener with the row position. The adapter
 * never changes isChecked itself, so the listener has to update the public list and notify the
 * adapter.
 */
package com.tencent.karaoke.module.config.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R

class AdSourceAdapter(val adSourceList: ArrayList<AdSourceItem>) : RecyclerView.Adapter<AdSourceAdapter.AdSourceViewHolder>() {

    /**
     * Stays null until setClickListener is called; the safe calls below ignore any taps made
     * before then.
     */
    private var clickListener: AdSourceClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdSourceViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.ad_source_item_view, parent, false)
        return AdSourceViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AdSourceViewHolder, position: Int) {
        val source = adSourceList[position]
        holder.sourceText.text = source.adSource
        // GONE rather than INVISIBLE, so an unchecked row's icon takes up no space in the layout.
        holder.checkedView.visibility = if (source.isChecked) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // All three views report the same bound position, so the listener cannot tell which part
        // of the row was tapped.
        holder.rootView.setOnClickListener {
            this.clickListener?.onAdSourceClick(position)
        }
        holder.sourceText.setOnClickListener {
            this.clickListener?.onAdSourceClick(position)
        }
        holder.checkedView.setOnClickListener {
            this.clickListener?.onAdSourceClick(position)
        }
    }

    override fun getItemCount(): Int = adSourceList.size

    fun setClickListener(adSourceClickListener: AdSourceClickListener) {
        this.clickListener = adSourceClickListener
    }

    class AdSourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sourceText: TextView = itemView.findViewById(R.id.tv_ad_source)
        val checkedView: ImageView = itemView.findViewById(R.id.iv_ad_source_checked)

        /**
         * Gives the holder's itemView a second name; it is the same view and not a separate child.
         */
        val rootView: View
            get() = itemView
    }
}
