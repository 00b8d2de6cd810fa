/*
 * Looks up a row's title, class-name text and checkbox once at construction;
 * DebugPartyServiceRecyclerAdapter's click handler toggles the checkbox through this holder.
 */
package com.ralroza.party.debug

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R

class DebugPartyServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView = itemView.findViewById<TextView>(R.id.debug_party_service_title_view)
    val tipsClassNameView = itemView.findViewById<TextView>(R.id.debug_party_service_tips_class_name)
    val checkBox = itemView.findViewById<CheckBox>(R.id.debug_party_service_checkbox)
}
