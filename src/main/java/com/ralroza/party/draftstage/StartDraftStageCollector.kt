/*
 * Logs once for each response the start call emits. The response content itself is never read.
 */
package com.ralroza.party.draftstage

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class StartDraftStageCollector : FlowCollector<NetResponse> {
    override suspend fun emit(value: NetResponse) {
        LogUtil.i("EvbeRoSubDraftStageService", "startDraftStage => collectResult")
    }
}
