/*
 * Gate with the same behaviour as ShowTipStrategy. It returns true at medium level, the normal
 * lambda's value at normal level, and shows a toast and returns false at serious level.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

class TipOnlyStrategy(normalStrategy: () -> Boolean) :
    DowngradeStrategy<Boolean>(normalStrategy) {

    override fun mediumStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[103].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29632)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // True is returned without calling the normal lambda, so its checks and side effects are
        // skipped at medium level.
        return true
    }

    override fun seriousStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[103].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29625)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // The toast text comes from the downgrade_unsupport_tips string resource and is shown
        // before false is returned, on each serious-level call.
        ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
        return false
    }

}
