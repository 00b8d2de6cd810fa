/*
 * Boolean gate like ShowTipStrategy, except the serious-level toast can be turned off.
 * toastWhenDowngrade only decides whether the unsupported-feature toast is shown, and serious
 * level returns false either way. Because the normal lambda is the last parameter, callers can
 * pass it as a trailing lambda and keep the default of showing the toast.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

/**
 * 严重降级时按需Toast提示并返回false
 */
class ToggleToastStrategy(
    private val toastWhenDowngrade: Boolean = true,
    normalStrategy: () -> Boolean
) : DowngradeStrategy<Boolean>(normalStrategy) {

    /**
     * Medium level allows the action and never calls the normal lambda.
     */
    override fun mediumStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[104].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29639)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return true
    }

    override fun seriousStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[103].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29628)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // With toastWhenDowngrade false, the denial is silent and the caller only sees the false
        // result.
        if (toastWhenDowngrade) {
            ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
        }
        return false
    }

}
