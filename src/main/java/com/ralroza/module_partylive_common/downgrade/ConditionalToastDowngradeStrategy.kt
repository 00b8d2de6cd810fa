/*
 * Boolean downgrade strategy whose medium level allows the feature and whose serious level refuses
 * it, showing the unsupported-feature toast first only when toastWhenDowngrade is true. Each
 * override first lets SwordProxy answer when its switch bit is set.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

class ConditionalToastDowngradeStrategy(val toastWhenDowngrade: Boolean, normalStrategy: () -> Boolean): DowngradeStrategy<Boolean>(normalStrategy) {

    override fun mediumStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        // Bit 6 of entry 106 must be set (a value of 0x40 gives 1) and the proxy must report
        // support; otherwise the local default true is returned.
        if (switches13 != null && (switches13[106].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29655)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return true
    }

    override fun seriousStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[105].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29644)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // With the flag false, the refusal is silent.
        if (toastWhenDowngrade) {
            ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
        }
        return false
    }

}
