/*
 * Receives the Boolean results of the camera permission flow that PartyModelDialog.onClick starts.
 * When permission is granted and VideoUpstreamRightManager allows party video, the listener gets
 * onModeSelected(false); otherwise a toast shows and onGiveUp(true, -111001) is called, and in
 * both cases the dialog is dismissed. A false result is only logged, leaving the dialog and its
 * countdown running.
 */
package com.tencent.ralroza.party.widgets

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.manager.VideoUpstreamRightManager
import com.belrinor.singpal.R
import kotlinx.coroutines.flow.FlowCollector

class PermissionCameraCollector(private val dialog: PartyModelDialog) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handlePermissionResult(value)
    }

    private suspend fun handlePermissionResult(it: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[272].toInt() and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOfNulls<Any>(1).apply { this[0] = it }, this, 6977).isSupported
        ) {
            return
        }
        LogUtil.d("PartyModelDialog", "requestPermission camera onPermissionGrant $it")
        if (it) {
            if (VideoUpstreamRightManager.isCanPartyVideo()) {
                LogUtil.i("PartyModelDialog", "onClick -> VideoUpstreamRightManager.isCanPartyVedio() is true")
                // listener!! relies on onClick having returned early when the listener was null.
                dialog.mParam.listener!!.onModeSelected(false)
            } else {
                ToastUtils.showShortRes(R.string.party_mic_permission_tips)
                LogUtil.i("PartyModelDialog", "onClick -> VideoUpstreamRightManager.isCanPartyVedio() is false")
                dialog.mParam.listener!!.onGiveUp(true, -111001)
            }
            dialog.dismiss()
        }
    }
}
