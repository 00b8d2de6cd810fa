/*
 * Boolean downgrade strategy that allows the feature at the medium level and refuses it at the
 * serious level after showing the unsupported-feature toast. Both overrides first let SwordProxy
 * decide when their bit in switches13 is set and it reports support.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

class SwordFlagToastDowngradeStrategy(normalStrategy: () -> Boolean): DowngradeStrategy<Boolean>(normalStrategy) {

    override fun mediumStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[104].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29638)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return true
    }

    override fun seriousStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        // Bit 6 of entry 103 gates the proxy; if either check fails, the toast shows and false is
        // returned.
        if (switches13 != null && (switches13[103].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29631)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
        return false
    }

}
