package com.ralroza.party.business.top

import com.lordaren.micro.service.MicroLifeService

/**
 * Implementations must also provide every member inherited from MicroLifeService.
 */
interface TopPanelService: MicroLifeService {
    /** The room's type is set: the top panel is built for its tab. */
    fun setTabVisible(index: Int, visible: Boolean) = handleRoomGameTypeChanged(index, visible)

    /** The user's role changed. */
    fun refresh() = onRoleChange()

    /** The manage panel closed, possibly with new room info. */
    fun onPanelClosed() = updateRoomInfo()

    fun handleRoomGameTypeChanged(tabType: Int, isVisible: Boolean)

    fun onRoleChange()

    fun updateRoomInfo()
}
