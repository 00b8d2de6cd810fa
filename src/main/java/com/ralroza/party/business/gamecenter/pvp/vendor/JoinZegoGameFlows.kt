/*
 * Joining a game goes through two helpers. One collects the join request flow with
 * JoinGameFlowCollector. The other logs a ResultException and passes its code and message to the
 * same callback, instead of 0 and the round id.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.lordaren.module.network.response.ResultException
import kotlinx.coroutines.flow.Flow

/**
 * 加入对战游戏：订阅流并回写结果
 */
internal suspend fun collectJoinZegoGame(
    flow: Flow<Any>,
    callback: (Int, String) -> Unit,
    control: ZegoPvpGameControl,
    manager: QuariDorDataManager,
) {
    flow.collect(JoinGameFlowCollector(callback, control, manager))
}

/**
 * joinZegoGame 错误处理
 */
internal suspend fun handleJoinZegoGameError(
    e: ResultException,
    callback: (Int, String) -> Unit,
) {
    LogUtil.e("ZegoPvpGameControl", "joinZegoGame error ${e.errorCode}, ${e.errorMsg}")
    // The callback's arguments carry either the error code and message here or 0 and the round id
    // on success.
    callback(e.errorCode, e.errorMsg)
}
