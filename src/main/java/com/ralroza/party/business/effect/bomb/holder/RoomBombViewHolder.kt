/*
 * Adds two nullable layers to a room holder, for bomb icons and room animations.
 */
package com.ralroza.party.business.effect.bomb.holder

import android.view.ViewGroup
import com.ralroza.party.base.RoomViewHolder

interface RoomBombViewHolder : RoomViewHolder {
    val bombIconLayer: ViewGroup?
    val bombRoomAnimLayer: ViewGroup?
}
