/*
 * Lists languages with a check icon on the selected one and lets the user move the selection by
 * tapping a row. The holder is an inner class, so its click handler can change flags in the shared
 * LanguageSelectVO list, pass the new language id to the listener and ask the adapter to rebind
 * the affected rows. getSelectedItem later reads those same flags.
 */
package com.tencent.karaoke.module.config.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

class LanguageAdapter(private val languageList: List<LanguageSelectVO>, val languageChooseListener: LanguageChooseListener?) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.config_choose_language_item, parent, false)

        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = languageList[position]
        // Stored because onClick reads it; each rebind from notifyItemChanged writes it again.
        holder.itemPosition = position
        // The label is resolved from the item's string resource id through GlobalRuntime's
        // resources, not through the parent view's context.
        holder.languageNameView?.text = GlobalRuntime.getResources().getString(item.languageResId)
        holder.selectedIconView?.visibility = if (!item.isSelect) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun getItemCount(): Int = languageList.size

    /**
     * Returns the first item whose isSelect is true. If none is selected it falls back to item 0,
     * and on an empty list that index throws IndexOutOfBoundsException.
     */
    fun getSelectedItem(): LanguageSelectVO {
        languageList.forEach {
            if (it.isSelect) {
                return it
            }
        }
        return languageList[0]
    }

    /**
     * Receives the languageId of a newly chosen row; tapping the row that is already selected does
     * not call it.
     */
    interface LanguageChooseListener {

        fun onLanguageChosen(languageId: String)
    }

    /**
     * Declared inner so that onClick can reach the enclosing adapter's languageList,
     * languageChooseListener and notifyItemChanged.
     */
    inner class LanguageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        /**
         * Holds 0 until onBindViewHolder first sets it.
         */
        var itemPosition: Int = 0
        val languageNameView: TextView? = itemView.findViewById(R.id.language_name)
        val selectedIconView: ImageView? = itemView.findViewById(R.id.language_selected)

        init {
            // The holder listens on its own root view, so one handler serves the row for the
            // holder's whole life.
            itemView.setOnClickListener(this)
        }

        /**
         * Clears every selection, then selects the tapped row. The listener and refresh fire only
         * if the selection moved: with row 1 selected, tapping row 3 sends row 3's id and rebinds
         * rows 1 and 3. With nothing selected, previousPos stays -1, so any tap fires the
         * listener and rebinds only the tapped row.
         */
        override fun onClick(v: View?) {
            var previousPos = -1
            // If several rows were flagged, all of them are cleared, but previousPos keeps only
            // the last index, so only that row is rebound.
            languageList.forEachIndexed { index, languageSelectVO ->
                if (languageList[index].isSelect) {
                    previousPos = index
                    languageSelectVO.isSelect = false
                }
            }
            languageList[itemPosition].isSelect = true
            if (previousPos != itemPosition) {
                languageChooseListener?.onLanguageChosen(languageList[itemPosition].languageId)
                if (previousPos >= 0) {
                    notifyItemChanged(previousPos)
                }
                notifyItemChanged(itemPosition)
            }
        }
    }
}
