/*
 * Handles a chorus-to-solo message. A match on singerId switches this client to solo, the
 * originator or joiner otherwise stops the chorus, and every receiver notifies listeners.
 */
package com.ralroza.party.chorus.controller

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import party.room.api.PartyAccompanyService

fun recChorusToSoloMsg(singerId: Long, mRoomChorusController: RoomChorusController) {
    val userId = AccountFacade.getInstance().lastLoginTime
    LogUtil.i("RoomChorusController", "recChorusToSoloMsg curSingerUid: $singerId")

    // The singerId match is checked first, so an originator or joiner who is the singer switches
    // to solo rather than stopping.
    if (singerId == userId) {
        QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)
            ?.setSongProgress("合唱转独唱", singerId)

        mRoomChorusController.switchSingleSing()
    } else if (userId == mRoomChorusController.mOriginatorUid ||
        userId == mRoomChorusController.mJoinUid
    ) {
        // 伴奏同步合唱结束
        QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)
            ?.setSongProgress("合唱转独唱", singerId)

        mRoomChorusController.stopChorusBySolo()
    }

    // This runs for every receiver, including users outside the chorus.
    mRoomChorusController.notifyChorusToSolo(singerId)
}
