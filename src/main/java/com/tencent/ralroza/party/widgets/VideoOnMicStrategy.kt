/*
 * Supplies the Boolean function that PartyModelDialog.onClick hands to
 * SwordBitToastDowngradeStrategy for the video choice; its own body returns true, and only a
 * supported SwordProxy call can replace that answer.
 */
package com.tencent.ralroza.party.widgets

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal object VideoOnMicStrategy : () -> Boolean {

    override fun invoke(): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[273].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 6987)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return true
    }
}
