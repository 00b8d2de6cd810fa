/*
 * Maps each downgrade level to a lambda from the caller: seriousCallback, mediumCallback, or the
 * normal lambda handed to the base class.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Arguments are positional in the order serious, medium, normal. All three have type () -> Unit,
 * so swapping two of them compiles and silently changes which level runs which code.
 */
class CallbackDowngradeStrategy(
    private val seriousCallback: () -> Unit,
    private val mediumCallback: () -> Unit,
    normalStrategy: () -> Unit,
) : DowngradeStrategy<Unit>(normalStrategy) {

    override fun mediumStrategy() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[103].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 29630).isSupported
        ) {
            return
        }
        mediumCallback()
    }

    override fun seriousStrategy() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[102].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 29621).isSupported
        ) {
            return
        }
        seriousCallback()
    }

}
