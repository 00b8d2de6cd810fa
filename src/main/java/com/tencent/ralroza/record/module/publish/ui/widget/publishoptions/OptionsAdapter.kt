/*
 * Shows the publish options as a list of toggles keyed by an integer type and reports each toggle
 * to an OptionsListener. setOptions turns a list of types into unselected OptionsData items.
 * onBindViewHolder picks the title by type, then lets the holder style the row. A click flips the
 * item's flag in place, calls the listener method for that type and rebinds the row.
 * isOptionSelected and updateOption read and write the same item list by type.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.publishoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R

class OptionsAdapter : RecyclerView.Adapter<OptionsViewHolder>() {

    private var items: List<OptionsData> = listOf()
    private var listener: OptionsListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.publish_options_item, parent, false)
        return OptionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        // A position outside the list binds nothing, so the row keeps its previous content.
        val item = items.getOrNull(position) ?: return
        holder.titleView.setText(
            when (item.optionType) {
                2 -> R.string.save_to_draft
                3 -> R.string.song_record_publish_game
                4 -> R.string.allow_chorus
                else -> R.string.private_upload
            }
        )
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // The shared OptionsData is changed in place, so isOptionSelected sees the new state
            // at once.
            item.isSelected = !item.isSelected
            // A type outside 1 to 4 still flips its flag, but no listener method is called.
            when (item.optionType) {
                1 -> listener?.onPrivateChanged(item.isSelected)
                2 -> listener?.onDraftChanged(item.isSelected)
                3 -> listener?.onGameChanged(item.isSelected)
                4 -> listener?.onChorusChanged(item.isSelected)
            }
            // Rebinding this row lets OptionsViewHolder.bind apply the new background, text colour
            // and icon tint.
            notifyItemChanged(position)
        }
    }

    fun setListener(listener: OptionsListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    fun setOptions(list: List<Int>) {
        // Every item starts unselected. A repeated type gives separate items, and lookups by type
        // only reach the first of them.
        items = list.map { OptionsData(it, false) }
        notifyDataSetChanged()
    }

    /**
     * 查询指定选项是否选中
     */
    fun isOptionSelected(optionType: Int): Boolean {
        return items.find { it.optionType == optionType }?.isSelected == true
    }

    fun updateOption(optionType: Int, isSelected: Boolean) {
        // An unknown type changes nothing, but the whole list is still refreshed.
        items.find { it.optionType == optionType }?.isSelected = isSelected
        notifyDataSetChanged()
    }

    companion object
}
