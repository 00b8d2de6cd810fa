/*
 * Mutable holder for a game's id, room id and safe-area Rect, each nullable and null until set.
 */
package com.ralroza.party.business.zego.game.bean

import android.graphics.Rect
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ZegoGameInfo {
    var gameId: String? = null
    var roomId: String? = null
    var safeRect: Rect? = null

    override fun toString(): String {
        val swordSwitches = SwordSwitches.switches5
        // If bit 7 of switches5[38] is set and proxy 9912 reports support, its result replaces the
        // built string.
        if (swordSwitches != null && (swordSwitches[38].toInt() shr 7 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 9912)
            if (swordProxyResult.isSupported) return swordProxyResult.result as String
        }
        return "ZegoGameInfo(gameId=$gameId, roomId=$roomId, safeRect=$safeRect)"
    }
}
