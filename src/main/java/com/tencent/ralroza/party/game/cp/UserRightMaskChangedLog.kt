/*
 * Logs the user's nick only when MicListAdapter2's position map has an entry for the user's uid,
 * or for 0L when the user or uid is null.
 */
package com.tencent.ralroza.party.game.cp

import com.tencent.component.utils.LogUtil
import ralvibex.RoomUserInfo

/**
 * 用户权限掩码变化时在协程中执行的逻辑
 */
internal fun logUserRightMaskChanged(roomUser: RoomUserInfo?) {
    val positions = MicListAdapter2.getItemPositions(null)
    val position = positions[roomUser?.uid ?: 0L]
    if (null != position) {
        LogUtil.d("EvbeRoSocialMicListAdapter", "onUserRightMaskChanged roomUser:${roomUser?.nick}")
        position.toInt()
    }
}
