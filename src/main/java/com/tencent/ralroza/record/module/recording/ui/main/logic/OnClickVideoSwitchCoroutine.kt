/*
 * Requests the given permissions as a flow and feeds each emitted result to VideoSwitchCollector.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import androidx.fragment.app.FragmentActivity
import com.tencent.karaoke.permission.RalroZaPermissionUtilK

// 请求权限，获得授权后切换视频
internal suspend fun onClickVideoSwitchCoroutine(helper: RecordViewHelper, permissions: Int) {
    // The cast throws ClassCastException if the root view's context isn't a FragmentActivity.
    val context = helper.mRootView.context as FragmentActivity
    RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
        permissions,
        context,
    ).collect(VideoSwitchCollector(helper))
}
