/*
 * Delivers the outcome of the permission request for joining a chorus. emit passes each Boolean to
 * handlePermissionResult, which reports success or failure through the optional callback. On
 * denial it also hands the activity to the permission denial handling.
 */
package com.ralroza.party.chorus

import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.flow.FlowCollector

/**
 * Desc 加入合唱时的权限申请结果的Collector
 */
internal class JoinPermissionCollector constructor(
    private val callback: ((Int, String?) -> Unit)?,
    private val activity: FragmentActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handlePermissionResult(value)
    }

    suspend fun handlePermissionResult(grantPermission: Boolean) {
        val switches5 = SwordSwitches.switches5
        // When bit 0 of switches5[59] is set and the proxy result is supported, the handler
        // returns before the callback runs.
        if (switches5 != null && (switches5[59].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(grantPermission, null), this, 10073).isSupported
        ) return
        LogUtil.d("EvbeRoChorusServiceImpl", "handleChorusJoinRequestPermission grantPermission:$grantPermission")
        if (grantPermission) {
            callback?.invoke(0, null)
        } else {
            // A null callback skips only the notification, and the denial handling below still
            // runs with the activity.
            callback?.invoke(-110006, "handleMicOnRequestPermission error")
            RalroZaPermissionUtilK.handlePermissionDenied(
                activity,
                3,
                true,
                false
            )
        }
    }

}
