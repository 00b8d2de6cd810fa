/*
 * Handles each successful mic-on-with-state response. It logs the response with the mic context,
 * applies the result through the service, reports code 0 to the optional caller callback, and then
 * announces req.iMikeType. handleMikeOnStateError follows the same three steps on failure.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import zenriza.FriendKtvMikeHasOnReq

internal class MikeOnStateCollector(
    private val strMikeId: String,
    private val mikeType: Int,
    private val isCameraOrNot: Int,
    private val service: EvbeRoMicOperateServiceImpl,
    private val req: FriendKtvMikeHasOnReq,
    private val onMikeOnWithStateInvoke: ((code: Int, errMsg: String?) -> Unit)?,
) : kotlinx.coroutines.flow.FlowCollector<net.NetResponse<*>> {
    override suspend fun emit(value: net.NetResponse<*>) {
        LogUtil.d("EvbeRoMicOperateService", "requestVideoStateAfterMicOn <== collectResult -> $value mikeId:$strMikeId mikeType:$mikeType isCameraOrNot:$isCameraOrNot")
        EvbeRoMicOperateServiceImpl.handleMikeOnResult(service, req, value)
        onMikeOnWithStateInvoke?.invoke(0, null)
        EvbeRoMicOperateServiceImpl.notifyMikeTypeChanged(service, req.iMikeType)
    }
}
