/*
 * Suspends until the flow completes, passing every response to a DeleteMikeCollector bound to this
 * service.
 */
package com.ralroza.party.mike.operate

import kotlinx.coroutines.flow.Flow

internal suspend fun EvbeRoMicOperateServiceImpl.collectDeleteMikeResult(flow: Flow<net.NetResponse<*>>) {
    flow.collect(DeleteMikeCollector(this))
}
