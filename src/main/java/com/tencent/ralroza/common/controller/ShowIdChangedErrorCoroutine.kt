/*
 * Handles a changed show id by clearing the room through the exit service, closing the page, then
 * reporting the enter-room error with the room parameters.
 */
package com.tencent.ralroza.common.controller

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.business.enter.report.PartyEnterReport
import party.room.api.RoomExitService

internal suspend inline fun QuariDorRoomInfoController.showIdChangedError(errCode: Int) {
    // Clearing is skipped when no exit service is returned, but the page still closes.
    QuariDorEventDispatcher.getService(RoomExitService::class.java)?.let {
        it.clearRoom()
    }
    QuariDorEventDispatcher.getInstance()?.finishPage(false, "ShowId变化 -23920")
    val dataManager = QuariDorEventDispatcher.getInstance()?.getDataManager()
    PartyEnterReport.getInstance().reportEnterRoomError(
        2,
        errCode,
        "ShowId变化 -23920",
        dataManager?.getEnterParam()?.roomId,
        dataManager?.getEnterParam()?.ownerName,
    )
}
