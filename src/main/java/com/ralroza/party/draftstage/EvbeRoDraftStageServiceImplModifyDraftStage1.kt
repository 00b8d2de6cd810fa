/*
 * Error callback for modifying the draft stage: it only logs the failed result and its exception,
 * without rethrowing.
 */
package com.ralroza.party.draftstage

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

internal class EvbeRoDraftStageServiceImplModifyDraftStage1 : suspend (ResultException) -> Unit {
    override suspend fun invoke(exception: ResultException) {
        LogUtil.e("EvbeRoSubDraftStageService", "modifyDraftStage => catchResult $exception")
    }
}
