/*
 * For each response to the stop call, logs it and clears the draft stage's running flag in the
 * view model held by the service.
 */
package com.ralroza.party.draftstage

import com.tencent.component.utils.LogUtil
import com.ralroza.party.draftstage.viewmodel.EvbeRoDraftStageViewModel
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

internal class StopDraftStageCollector(
    private val serviceImpl: EvbeRoDraftStageServiceImpl,
) : FlowCollector<NetResponse> {
    override suspend fun emit(value: NetResponse) {
        LogUtil.i("EvbeRoSubDraftStageService", "stopDraftStage => collectResult")
        // The reset is skipped when getViewModel returns null. The response content plays no part
        // in the reset.
        serviceImpl.getViewModelHolder().getViewModel<EvbeRoDraftStageViewModel>()?.setDraftStageRunning(false)
    }
}
