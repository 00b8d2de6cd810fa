/*
 * Builds a FlowCollector that logs each emitted permission result and passes it, with the captured
 * user, mic type, flag and callback, to the service's static handler.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal fun mikeOnWithStateByMyselfCollector(
    impl: EvbeRoMicOperateServiceImpl,
    userId: String,
    micType: Int,
    flag: Boolean,
    onRequestMikeOnResult: (Int, String) -> Unit,
): FlowCollector<Boolean> {
    // Does nothing until a flow emits into it, then runs once per value.
    return FlowCollector { grantPermission ->
        LogUtil.d("EvbeRoMicOperateService", "requestMikeOnWithStateByMyself grantPermission:$grantPermission")
        EvbeRoMicOperateServiceImpl.handleRequestMikeOnWithState(
            impl, grantPermission, userId, micType,
            flag, onRequestMikeOnResult
        )
    }
}
