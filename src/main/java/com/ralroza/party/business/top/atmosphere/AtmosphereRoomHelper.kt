/*
 * Receives a room's atmosphere info, which may be null, and takes no action on it.
 */
package com.ralroza.party.business.top.atmosphere

import zenriza.FriendKtvRoomAtmosphereInfo

internal object AtmosphereRoomHelper {
    fun onRoomInfo(info: FriendKtvRoomAtmosphereInfo?) {
        // 暂不处理
    }
}
