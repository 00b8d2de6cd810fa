/*
 * Collects responses of a mic-deletion request; each emitted value, whatever its content, forces
 * the mic list service to refresh its mic sequence.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse
import party.room.api.PartyMicListService

class DeleteMikeCollector(
    private val impl: EvbeRoMicOperateServiceImpl
) : FlowCollector<NetResponse<*>> {
    override suspend fun emit(value: NetResponse<*>) {
        LogUtil.d("EvbeRoMicOperateService", "deleteMikeProtocol collectResult")
        impl.getService(PartyMicListService::class.java)?.apply {
            forceUpdateMicSequenceWithDefaults()
        }
    }
}
