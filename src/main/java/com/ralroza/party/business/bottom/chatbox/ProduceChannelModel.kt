/*
 * Declares a generic holder with suspend produce and consume calls, each guarded by the same
 * SwordSwitches and SwordProxy check that can end the call early, then writing a debug log.
 */
package com.ralroza.party.business.bottom.chatbox

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ProduceChannelModel<T> {
    suspend fun produce(data: T) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[86].toInt() shr 1) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 7890)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // Logs the value through string templating, so a null T prints as "null".
        LogUtil.d("ProduceChannelModel", "produce send $data")
        throw NullPointerException()
    }

    suspend fun consume() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[86].toInt() shr 2) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 7891)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        LogUtil.d("ProduceChannelModel", "consume receive")
        throw NullPointerException()
    }
}
