/*
 * Stores a loaded atmosphere list on the manager and sets the shared minimum room level. It then
 * re-resolves the selection against the new list, adds the default items and notifies the
 * callback.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import zenriza.AtmosphereListRsp

internal fun applyAtmosphereList(
    manager: AtmosphereTabManager,
    response: AtmosphereListRsp,
): Unit {
    manager.setListRspOf(response)
    AtmosphereTabManager.SHARED.sharedId = response
        .let { rsp ->
            if (
                QuariDorEventDispatcher.dispatcher
                    ?.dataManager
                    ?.let { it.isSoloGameType() } == true
            ) {
                rsp.stCustomBackGroundInfo?.uMinRoomLevel
            } else {
                rsp.stCustomKtvBackGroundInfo?.uMinRoomLevel
            }
        }
    manager.getSelectedItemOf()?.run { manager.findSelectItem(type, uId) }?.also { manager.setSelectedItemOf(it) }
    manager.addDefaultItemsOf()
    manager.getCallbackOf()?.onListLoaded(response, manager.isLoadByBuyOf())
}
