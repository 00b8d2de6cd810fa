/*
 * Consumes a mic-off response flow, forwarding each emitted NetResponse and the caller's callback
 * to the service's static result handler.
 */
package com.ralroza.party.mike.operate

import kotlinx.coroutines.flow.Flow
import net.NetResponse

internal suspend fun Flow<NetResponse<*>>.collectMicOffByMyselfResult(
    impl: EvbeRoMicOperateServiceImpl,
    onRequestMicOffResult: (Int, String) -> Unit,
) {
    collect { netResponse ->
        EvbeRoMicOperateServiceImpl.handleRequestMicOffResult(impl, netResponse, onRequestMicOffResult)
    }
}
