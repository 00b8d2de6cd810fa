/*
 * Suspends until the flow completes, handing each response to a MikeOnStateCollector built from
 * this service and the mic-on request context.
 */
package com.ralroza.party.mike.operate

import zenriza.FriendKtvMikeHasOnReq

// Collects the result flow of EvbeRoMicOperateServiceImpl.innerRequestMikeOnWithState
internal suspend fun EvbeRoMicOperateServiceImpl.collectMikeOnState(
    collectResult: kotlinx.coroutines.flow.Flow<net.NetResponse<*>>,
    strMikeId: String,
    mikeType: Int,
    isCameraOrNot: Int,
    req: FriendKtvMikeHasOnReq,
    onMikeOnWithStateInvoke: ((code: Int, errMsg: String?) -> Unit)?,
) {
    collectResult.collect(MikeOnStateCollector(strMikeId, mikeType, isCameraOrNot, this, req, onMikeOnWithStateInvoke))
}
