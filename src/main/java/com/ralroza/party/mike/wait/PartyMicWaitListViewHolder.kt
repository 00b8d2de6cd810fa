/*
 * Holds the inflated wait-list row binding so the adapter can reach its views directly.
 */
package com.ralroza.party.mike.wait

import androidx.recyclerview.widget.RecyclerView
import app.binding.RoomMicWaitListItemBinding

internal class PartyMicWaitListViewHolder(layoutBinding: RoomMicWaitListItemBinding) : RecyclerView.ViewHolder(layoutBinding.root) {
    val binding = layoutBinding
}
