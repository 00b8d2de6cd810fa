package com.ralroza.party.business.gamecenter.pvp.vendor

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse

/**
 * Collector for checking join game status.
 *
 * Handles successful game join status check.
 */
class CheckJoinCollector(
    private val control: ZegoPvpGameControl
) : FlowCollector<NetResponse> {

    override suspend fun emit(value: NetResponse) {
        LogUtil.i("ZegoPvpGameControl", "checkJoinZegoGame ok")
        // Any successful response resets the control; the response body itself is never read.
        ZegoPvpGameControl.resetControl(control)
    }
}
