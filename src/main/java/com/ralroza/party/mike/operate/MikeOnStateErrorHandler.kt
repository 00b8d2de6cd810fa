/*
 * Failure counterpart of MikeOnStateCollector. It logs the ResultException with the mic context,
 * lets the service process the failure, and passes errorCode and errorMsg to the optional
 * callback. It still announces req.iMikeType, so the type-change notification fires after both
 * success and failure.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.response.ResultException
import zenriza.FriendKtvMikeHasOnReq

// Error handler for the result flow of EvbeRoMicOperateServiceImpl.innerRequestMikeOnWithState
internal fun EvbeRoMicOperateServiceImpl.handleMikeOnStateError(
    catchResult: ResultException,
    strMikeId: String,
    mikeType: Int,
    isCameraOrNot: Int,
    req: FriendKtvMikeHasOnReq,
    onMikeOnWithStateInvoke: ((code: Int, errMsg: String?) -> Unit)?,
) {
    LogUtil.e("EvbeRoMicOperateService", "requestVideoStateAfterMicOn <== catchResult -> $catchResult\r\n mikeId:$strMikeId mikeType:$mikeType isCameraOrNot:$isCameraOrNot")
    EvbeRoMicOperateServiceImpl.handleMikeOnFailure(this, req, catchResult)
    onMikeOnWithStateInvoke?.invoke(catchResult.errorCode, catchResult.errorMsg)
    EvbeRoMicOperateServiceImpl.notifyMikeTypeChanged(this, req.iMikeType)
}
