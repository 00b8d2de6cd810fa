/*
 * Reports each successful leave emission to the callback as code 0 with message "ok", ignoring the
 * emitted value.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * leaveZegoGame 成功 FlowCollector
 */
internal class LeaveGameFlowCollector(
    private val callback: (Int, String) -> Unit,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        LogUtil.d("ZegoPvpGameControl", "leaveZegoGame ok")
        callback(0, "ok")
    }
}
