/*
 * Inflates one chorus request row per duet user and passes taps on the row's button to
 * onClickDuetUserResult. DuetViewHolder fills in the avatar and name, and the adapter then
 * attaches the real click handler to the button.
 */
package com.ralroza.party.chorus.dialog

import adapter.ItemAdapter
import android.view.ViewGroup
import app.binding.RoomChorusItemBinding
import com.belrinor.singpal.R
import zenriza.FriendKtvDuetUserInfo

class DuetRequestAdapter(
    val onClickDuetUserResult: (FriendKtvDuetUserInfo) -> Unit
) : ItemAdapter<FriendKtvDuetUserInfo, DuetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuetViewHolder {
        val binding:RoomChorusItemBinding = RoomChorusItemBinding.bind(
            inflateLayout(
                R.layout.dialog_party_room_chorus_request_item_layout,
                parent
            )
        )

        return DuetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DuetViewHolder, position: Int) {
        holder.setupViewHolder(getItem(position), position)
        // This must come after setupViewHolder, which puts an empty listener on the same button;
        // setting it first would let that empty listener replace this one. The item is read again
        // by position when the click happens.
        holder.layoutBinding.buttonView.setOnClickListener {
            onClickDuetUserResult?.invoke(getItem(position))
        }
    }
}
