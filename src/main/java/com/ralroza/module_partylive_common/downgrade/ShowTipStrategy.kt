/*
 * Boolean gate for an action under downgrade. The normal level returns the supplied lambda's
 * result, medium allows the action by returning true, and serious shows an unsupported-feature
 * toast and returns false.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

class ShowTipStrategy(
    normalStrategy: () -> Boolean
) : DowngradeStrategy<Boolean>(normalStrategy) {

    override fun mediumStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[103].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29627)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Medium skips the normal lambda entirely, so any side effect inside that lambda does not
        // happen at this level.
        return true
    }

    override fun seriousStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[102].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29623)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The toast is shown on every serious-level call, so a caller that checks repeatedly will
        // toast each time.
        ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
        return false
    }

}
