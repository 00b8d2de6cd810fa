/*
 * Runs one of two caller callbacks when the room theme is degraded: seriousCallback at serious
 * level and mediumCallback at medium level. At normal level the base lambda does nothing.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Uses the same positional serious-then-medium order as CallbackDowngradeStrategy, but takes no
 * normal lambda, because the empty one is fixed here.
 */
class RoomThemeStrategy(
    private val seriousCallback: () -> Unit,
    private val mediumCallback: () -> Unit,
) : DowngradeStrategy<Unit>({
    // do nothing
}) {
    override fun mediumStrategy() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[106].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 29653).isSupported
        ) {
            return
        }
        mediumCallback()
    }

    override fun seriousStrategy() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[105].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 29648).isSupported
        ) {
            return
        }
        seriousCallback()
    }
}
