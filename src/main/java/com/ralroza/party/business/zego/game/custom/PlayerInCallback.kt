/*
 * Singleton (Int, String?) -> Unit callback for a player-in result that only writes the result
 * code and message to the debug log.
 */
package com.ralroza.party.business.zego.game.custom

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal object PlayerInCallback : (
    Int,
    String?
) -> Unit {
    override fun invoke(
        result: Int,
        resultMsg: String?
    ) {
        val swordSwitches = SwordSwitches.switches5
        // Bit 7 of switches5[40] lets proxy call 9928 handle the call, and in that case nothing is
        // logged.
        if (swordSwitches != null && (swordSwitches[40].toInt() shr 7 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    result,
                    resultMsg
                ),
                this,
                9928
            )
            if (swordProxyResult.isSupported) return
        }
        LogUtil.d("ZegoGameStartGameViewModel", "PlayerIn result = " + result + " resultMsg = " + resultMsg)
    }
}
