/*
 * Formats a FriendKtvMikeInfo as one log line with its user id, mike id, position, type, state and
 * status, unless SwordProxy supplies the text instead.
 */
package com.ralroza.party.util

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import zenriza.FriendKtvMikeInfo

object RoomLogExternHelper {

    fun FriendKtvMikeInfo.logString(): String {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[71].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(this, this@RoomLogExternHelper, 12573)
            if (result.isSupported) {
                // The proxy's result is cast straight to String and replaces the built text.
                return result.result as String
            }
        }

        // Position, state and status are printed through toInt(), so they appear as plain
        // integers.
        return "uUid:$uUid mikeId:$strMikeId mikePosition:${uOnMikePosition.toInt()} iMikeType:$iMikeType " +
                "mikeState:${uMikeState.toInt()} mikeStatus:${iMikeStatus.toInt()}"
    }
}
