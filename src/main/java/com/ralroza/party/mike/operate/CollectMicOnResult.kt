/*
 * Consumes a mic-on response flow, forwarding each NetResponse with the original request and
 * micType to the service's static result handler.
 */
package com.ralroza.party.mike.operate

import kotlinx.coroutines.flow.Flow
import net.NetResponse
import zenriza.FriendKtvMikeReqOnReq

internal suspend fun Flow<NetResponse<*>>.collectMicOnResult(
    impl: EvbeRoMicOperateServiceImpl,
    req: FriendKtvMikeReqOnReq,
    micType: Int,
    onRequestMicOnResult: (Int, String) -> Unit,
) {
    collect { netResponse ->
        EvbeRoMicOperateServiceImpl.handleRequestMicOnResult(impl, req, netResponse, micType, onRequestMicOnResult)
    }
}
