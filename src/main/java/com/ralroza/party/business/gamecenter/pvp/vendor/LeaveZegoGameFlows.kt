/*
 * Mirrors the join helpers for leaving. The flow is collected through LeaveGameFlowCollector, and
 * a ResultException is logged as a warning with its code and message passed to the callback.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException
import kotlinx.coroutines.flow.Flow

/**
 * 离开对战游戏：订阅流并回写结果
 */
internal suspend fun collectLeaveZegoGame(
    flow: Flow<Any>,
    callback: (Int, String) -> Unit,
) {
    flow.collect(LeaveGameFlowCollector(callback))
}

/**
 * leaveZegoGame 错误处理
 */
internal suspend fun handleLeaveZegoGameError(
    e: ResultException,
    callback: (Int, String) -> Unit,
) {
    LogUtil.w("ZegoPvpGameControl", "leaveZegoGame error ${e.errorCode}, ${e.errorMsg}")
    callback(e.errorCode, e.errorMsg)
}
