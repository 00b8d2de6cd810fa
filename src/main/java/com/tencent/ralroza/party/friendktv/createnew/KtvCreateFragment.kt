/*
 * Room-creation screen for KTV or solo rooms: the game type passed to newInstance becomes the
 * screen's RoomCreateData, which drives the tab text.
 */
package com.tencent.ralroza.party.friendktv.createnew

import android.os.Bundle
import com.belrinor.singpal.R

class KtvCreateFragment : RoomCreateFragment() {

    private val roomCreateDataLazy: RoomCreateData by lazy {
        // Built once on first use; with no arguments or no stored key the type falls back to 2,
        // which getRoomTypeText shows as the KTV tab, while any other value shows solo.
        RoomCreateData(arguments?.getInt("arg_game_type", 2) ?: 2)
    }

    override fun getCreateRoomData(): RoomCreateData {
        return roomCreateDataLazy
    }

    override fun getRoomTypeText() = if (getCreateRoomData().gameType == 2) {
        getString(R.string.room_tab_ktv)
    } else {
        getString(R.string.room_tab_solo)
    }

    override fun getSelectGameId(): String {
        return ""
    }

    companion object {
        fun newInstance(gameType: Int) = KtvCreateFragment().apply {
            arguments = Bundle().apply { putInt("arg_game_type", gameType) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
