/*
 * Starts a permission check-and-request flow with argument 3 for the host activity, then collects
 * each emitted state with a JoinPermissionCollector that holds both the activity and the (Int,
 * String?) callback.
 */
package com.ralroza.party.chorus

import androidx.fragment.app.FragmentActivity
import com.tencent.karaoke.permission.RalroZaPermissionUtilK

internal suspend fun handleChorusJoinRequestPermission(
    hostActivity: FragmentActivity,
    onRequestMicOnResult: (Int, String?) -> Unit,
) {
    // The third parameter of the permission request keeps its default value.
    val permissionState = RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
        3,
        hostActivity,
    )
    permissionState.collect(
        JoinPermissionCollector(
            callback = onRequestMicOnResult,
            activity = hostActivity,
        ),
    )
}
