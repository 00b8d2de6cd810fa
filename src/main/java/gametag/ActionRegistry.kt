package gametag

import ixriren.ExtendInfo

/** Told when a game tag of the room-create page is clicked, with the tag's game (null if it has none). */
interface ActionRegistry {
    fun onGameTagClick(item: ExtendInfo?)
}
