/*
 * Forwards each NetResponse from an invite-reply flow to the service's handleInviteReplyResult.
 */
package com.ralroza.party.mike.operate

internal class InviteReplyCollector(
    private val service: EvbeRoMicOperateServiceImpl,
) : kotlinx.coroutines.flow.FlowCollector<net.NetResponse> {
    override suspend fun emit(value: net.NetResponse) {
        EvbeRoMicOperateServiceImpl.handleInviteReplyResult(service, value)
    }
}
