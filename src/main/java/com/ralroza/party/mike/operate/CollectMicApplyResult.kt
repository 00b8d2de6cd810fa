/*
 * Consumes a mic-apply response flow, passing each NetResponse with the original request to the
 * service's static result handler.
 */
package com.ralroza.party.mike.operate

import kotlinx.coroutines.flow.Flow
import net.NetResponse
import zenriza.FriendKtvApplyMikeReq

internal suspend fun Flow<NetResponse<*>>.collectMicApplyResult(
    impl: EvbeRoMicOperateServiceImpl,
    req: FriendKtvApplyMikeReq,
    onRequestMicApplyResult: (Int, String) -> Unit,
) {
    // Suspends the caller until the flow completes or fails.
    collect { netResponse ->
        EvbeRoMicOperateServiceImpl.handleRequestMicApplyResult(impl, req, netResponse, onRequestMicApplyResult)
    }
}
