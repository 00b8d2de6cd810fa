/*
 * Boolean downgrade strategy that allows the feature at the medium level and refuses it silently
 * at the serious level, with no toast. Each override first consults SwordProxy when its switch bit
 * is set.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class SwordFlagDowngradeStrategy(normalStrategy: () -> Boolean): DowngradeStrategy<Boolean>(normalStrategy) {

    override fun mediumStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        // Bit 4 of entry 105: a value of 0x10 gives 1 and routes to the proxy, while a null
        // switches13 skips it.
        if (switches13 != null && (switches13[105].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29645)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return true
    }

    override fun seriousStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[104].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29635)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return false
    }

}
