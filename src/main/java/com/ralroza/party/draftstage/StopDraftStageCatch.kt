/*
 * Logs a failed draft stage stop's ResultException, which may be null, as an error.
 */
package com.ralroza.party.draftstage

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

internal suspend fun stopDraftStageCatch(e: ResultException?) {
    LogUtil.e("EvbeRoSubDraftStageService", "stopDraftStage => catchResult $e")
}
