/*
 * Runs an invite request flow by collecting it with an InviteMicCollector, suspending until the
 * flow completes.
 */
package com.ralroza.party.mike.operate

import kotlinx.coroutines.flow.Flow
import net.NetResponse

class InviteUserMicOnAction(
    private val flow: Flow<NetResponse<*>>,
    private val impl: EvbeRoMicOperateServiceImpl,
    private val mikeType: Int
) {
    suspend fun invokeSuspend() {
        flow.collect(InviteMicCollector(impl, mikeType))
    }
}
