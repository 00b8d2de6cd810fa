/*
 * Logs the ResultException from a failed start at error level, under the tag the collectors use.
 */
package com.ralroza.party.draftstage

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException

internal suspend fun handleStartDraftStageError(e: ResultException) {
    LogUtil.e("EvbeRoSubDraftStageService", "startDraftStage => catchResult $e")
}
