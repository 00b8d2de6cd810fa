package gametag

import ixriren.ExtendInfo

/** The room-create page's listener of game tag clicks (onClickGameTag), as the tags report them (onGameTagClick). */
interface RoomGameTagListener : ActionRegistry {
    fun onClickGameTag(item: ExtendInfo?)

    override fun onGameTagClick(item: ExtendInfo?) = onClickGameTag(item)
}
