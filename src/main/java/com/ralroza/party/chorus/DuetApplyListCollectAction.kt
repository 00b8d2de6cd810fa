/*
 * Runs the collection of the duet application list response flow, handing every emitted response
 * to a DuetApplyListCollector built on the shared service instance.
 */
package com.ralroza.party.chorus

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.flow.Flow
import net.NetResponse
import zenriza.FriendKtvDuetApplyListRsp

/**
 * Desc 申请合唱名单的数据流的Collector对应的Action
 */
internal class DuetApplyListCollectAction constructor(
    private val collectResult: Flow<NetResponse<FriendKtvDuetApplyListRsp>>,
    private val impl: EvbeRoChorusServiceImpl
) {
    suspend operator fun invoke() {
        val switches5 = SwordSwitches.switches5
        // Skips collecting when bit 1 of switches5[56] is set and SwordProxy reports the call as
        // supported.
        if (switches5 != null && (switches5[56].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                Unit,
                this,
                10050
            ).isSupported
        ) return
        collectResult.collect(DuetApplyListCollector(impl))
    }
}
