/*
 * Logs the outcome of a successful award-clear request. Each emitted value is cast to a
 * NetResponse whose response is a FriendKtvClearLevelAwardNoticeRsp, and that response's
 * iPlaceholder is logged.
 */
package com.ralroza.party.business.effect

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.business.effect.EvbeRoEffectServiceImpl.Companion.SERVICE_TAG

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.FlowCollector

import net.NetResponse

import zenriza.FriendKtvClearLevelAwardNoticeRsp

class ClearAwardCollector<T> : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val switches4 = SwordSwitches.switches4
        // When this SwordSwitches bit is set and SwordProxy reports the call as supported, emit
        // returns without logging.
        if (switches4 != null && ((switches4[126].toInt() shr 2) and 1) > 0) {
            val isSupported = suspendCoroutineUninterceptedOrReturn<Boolean> { continuation ->
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(value, continuation), this, 8211).isSupported
            }
            if (isSupported) {
                return
            }
        }
        // The response may be null, in which case the log prints null for the id.
        val rsp = (value as NetResponse<*>).response as FriendKtvClearLevelAwardNoticeRsp?
        LogUtil.i(SERVICE_TAG, "showKtvLevelAward clear success id: ${rsp?.iPlaceholder}")
    }
}
