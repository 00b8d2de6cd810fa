/*
 * Acts on each mic-on permission result: a grant starts mic-on through the service, while a denial
 * sends an error code to the optional callback, resets that mike type's mic-on state and files an
 * on-mic failure report.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import app.party.report.PartyTechReport

internal class PermissionResultCollector(
    private val service: EvbeRoMicOperateServiceImpl,
    private val mikeType: Int,
    private val onRequestMicOnResult: ((Int, String) -> Unit)?
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onPermissionResult(value)
    }

    private suspend fun onPermissionResult(hasPermission: Boolean) {
        LogUtil.d(
            "EvbeRoMicOperateService",
            "handleMicOnRequestPermission grantPermission:$hasPermission"
        )
        if (hasPermission) { // 授权成功
            service.startMicOn(mikeType, onRequestMicOnResult)
        } else { // 上麦失败
            onRequestMicOnResult?.invoke(
                -110006,
                "handleMicOnRequestPermission error"
            )
            service.resetMicOnState(mikeType)
            // Room, show and mike ids are read through the nullable dataManager, so a missing
            // manager or self mike reports nulls rather than failing.
            PartyTechReport.reporter.reportOnMic(
                service.dataManager?.roomInfo?.strRoomId,
                service.dataManager?.roomInfo?.strShowId,
                service.dataManager?.getSelfMikeInfo(mikeType)?.strMikeId,
                -160004
            )
        }
    }
}
