/*
 * Requests the permissions needed before recording. Recording starts only on a granted result.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.FragmentActivity
import com.tencent.karaoke.permission.RalroZaPermissionUtilK

suspend fun PrerecordSponsorChorusFragment.runBottomClick(activity: FragmentActivity) {
    // Permission scene code passed to the permission helper
    val request = if (viewModel.isVideo) 4 else 3
    // startRecording runs once for every true value the flow emits.
    RalroZaPermissionUtilK.checkAndQuestPermissionFlow(request, activity).collect(BooleanFlowCollector(this))
}
