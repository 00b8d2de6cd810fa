/*
 * Runs a mute-all request flow, collecting each response with a MuteAllCollector until the flow
 * ends.
 */
package com.ralroza.party.mike.operate

import kotlinx.coroutines.flow.Flow
import net.NetResponse

class RequestMuteAllUserAction(
    private val flow: Flow<NetResponse<*>>,
    private val impl: EvbeRoMicOperateServiceImpl
) {
    suspend fun invokeSuspend() {
        flow.collect(MuteAllCollector(impl))
    }
}
