/*
 * Boolean downgrade strategy that allows the feature at the medium level and refuses it at the
 * serious level, where it shows the unsupported-feature toast and returns false. Both overrides
 * first hand the decision to SwordProxy when their switch bit in switches13 is set. The proxy's
 * result is used only if it reports support; otherwise the local answer follows.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

class SwordBitToastDowngradeStrategy(
    normalStrategy: () -> Boolean
) : DowngradeStrategy<Boolean>(normalStrategy) {

    override fun mediumStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[105].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29643)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return true
    }

    override fun seriousStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[104].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29633)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
        return false
    }
}
