/*
 * Runs the mic-on permission check for the host activity and suspends while each Boolean result
 * goes to a PermissionResultCollector holding the mike type and callback.
 */
package com.ralroza.party.mike.operate

import androidx.fragment.app.FragmentActivity
import com.tencent.karaoke.permission.RalroZaPermissionUtilK

internal suspend fun EvbeRoMicOperateServiceImpl.handleMicOnRequestPermissionFlow(
    hostActivity: FragmentActivity,
    mikeType: Int,
    onRequestMicOnResult: ((Int, String) -> Unit)?
) {
    val flow = RalroZaPermissionUtilK.checkAndQuestPermissionFlow(3, hostActivity)
    flow.collect(PermissionResultCollector(this, mikeType, onRequestMicOnResult))
}
