/*
 * Handles each response of a set-mic-state request by telling the service whether all users are
 * now muted, then showing a success toast.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse
import zenriza.FriendKtvSetMikeStatReq

class MuteAllCollector(
    private val impl: EvbeRoMicOperateServiceImpl
) : FlowCollector<NetResponse<*>> {
    override suspend fun emit(value: NetResponse<*>) {
        LogUtil.d("EvbeRoMicOperateService", "requestMuteAllUser collectResult:$value actionType:${(value.reqStruct as? FriendKtvSetMikeStatReq)?.iActionType}")
        // Only iActionType 3 counts as mute all; a request of another type, or none, passes false.
        impl.onMuteAllUserChanged((value.reqStruct as? FriendKtvSetMikeStatReq)?.iActionType == 3)
        ToastUtils.showShortRes(R.string.operate_success)
    }
}
