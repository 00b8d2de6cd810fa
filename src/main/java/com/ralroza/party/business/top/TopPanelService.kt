package com.ralroza.party.business.top

import com.lordaren.micro.service.MicroLifeService

/**
 * Implementations must also provide every member inherited from MicroLifeService.
 */
interface TopPanelService: MicroLifeService {
    fun setTabVisible(index: Int, visible: Boolean)

    fun refresh()

    fun onPanelClosed()
}
