/*
 * Extends the room view holder contract with access to the game area container and the on-mic
 * audience list, plus ways to add a match layer and toggle overlays.
 */
package com.tencent.ralroza.party.game.cp.holder

import android.view.View
import android.view.ViewGroup
import com.tencent.ralroza.party.game.cp.PartySocialMicAudienceRecyclerView
import com.ralroza.party.base.RoomViewHolder

interface RoomSocialViewHolder : RoomViewHolder {
    fun getGameAreaLayer(): ViewGroup?

    fun addMatchLayer(view: View)

    val roomOnMicRecyclerView: PartySocialMicAudienceRecyclerView?

    fun showOnMicRecyclerView(show: Boolean)

    fun showRoomUpgradeLayer(show: Boolean)
}
