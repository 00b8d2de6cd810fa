/*
 * Animation downgrade strategy that shows the same short toast at both medium and serious levels,
 * while the normal level runs the lambda passed in. The class is open, so subclasses may override
 * either level.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

open class AnimBlockDowngradeStrategy(normalStrategy: () -> Any) : DowngradeStrategy<Any>(normalStrategy) {

    /**
     * Both degraded levels return Unit while the base type is Any. So takeStrategyByModule yields
     * Unit at medium or serious level, and yields the normal lambda's value otherwise.
     */
    override fun mediumStrategy() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[102].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 29618).isSupported
        ) {
            return
        }
        ToastUtils.showShortRes(R.string.downgrade_anim_block_tips)
    }

    override fun seriousStrategy() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[101].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 29614).isSupported
        ) {
            return
        }
        ToastUtils.showShortRes(R.string.downgrade_anim_block_tips)
    }

}
