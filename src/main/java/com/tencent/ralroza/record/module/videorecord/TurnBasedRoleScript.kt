/*
 * Decides whose turn it is in a turn-based chorus from the elapsed time and the template's
 * regionWidth.
 */
package com.tencent.ralroza.record.module.videorecord

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class TurnBasedRoleScript(templateId: ChorusTemplate) : RoleChorusScript(templateId) {
    override fun calculateRole(timeNow: Long): ChorusRole {
        if (SwordSwitches.switches11 != null && SwordSwitches.switches11[121].toInt() shr 3 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(timeNow, this, 24972)
            if (proxyOneArg.isSupported) return proxyOneArg.result as ChorusRole
        }
        // Picture-in-picture has no turn-taking, so it always returns MY_TURN.
        if (templateId == ChorusTemplate.PIC_IN_PIC_TEMPLATE_ID) return ChorusRole.MY_TURN
        // For example, regionWidth 1000 gives myTurnTime 1500. Times 0..1500 are MY_TURN, since
        // 1500 lies in both ranges and MY_TURN wins. Times 1501..3000 are YOUR_TURN, and anything
        // later or negative falls back to MY_TURN.
        val myTurnTime = templateId.regionWidth + 500
        val myTurnMs = 0L..myTurnTime
        val inMyTurn = timeNow in myTurnMs
        val yourTurnMs = myTurnTime..myTurnTime * 2
        val inYourTurn = timeNow in yourTurnMs
        return if (inMyTurn || !inYourTurn) ChorusRole.MY_TURN else ChorusRole.YOUR_TURN
    }
}
