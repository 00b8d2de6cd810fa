/*
 * Boolean downgrade strategy that returns true at the medium level and false at the serious level,
 * with a toast on the serious refusal. Each override first lets SwordProxy answer when its own bit
 * in entry 106 of switches13 is set.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

class SwordBitToastDowngradeStrategy2(normalStrategy: () -> Boolean) : DowngradeStrategy<Boolean>(normalStrategy) {

    override fun mediumStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[106].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29654)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return true
    }

    override fun seriousStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[106].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29649)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The toast appears only when the proxy did not answer, so a proxied result stays silent.
        ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
        return false
    }

}
