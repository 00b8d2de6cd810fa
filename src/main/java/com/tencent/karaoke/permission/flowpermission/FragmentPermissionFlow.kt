/*
 * Gives any FragmentActivity a Flow of PermissionResult for the requested permissions. When bit 2
 * of SwordSwitches.switches20[276] is set and SwordProxy reports the call supported, that result
 * is returned; otherwise PermissionFlow.requestEach builds the flow.
 */
package com.tencent.karaoke.permission.flowpermission

import androidx.fragment.app.FragmentActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.flow.Flow

fun FragmentActivity.requestPermissionFlow(vararg permissionsToRequest: String): Flow<PermissionResult> {
    // 热补丁开关打开且代理已接管时，直接返回代理结果
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && (switches20[276].toInt() shr 2 and 1) > 0) {
        val result = SwordProxy.proxyMoreArgs(arrayOf(this, permissionsToRequest), null, 47811)
        if (result.isSupported) {
            return result.result as Flow<PermissionResult>
        }
    }
    return PermissionFlow.requestEach(this, *permissionsToRequest)
}
