/*
 * Dialog listener given to UpgradeService.checkUpdate. On close it may toast the
 * already_latest_version string; the enabled and cancelable callbacks do nothing.
 */
package com.tencent.karaoke.router

import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import ui.dialog.DialogStateListener

class UpdateCallback : DialogStateListener {
    override fun onDialogClose(isForce: Boolean, result: Int) {
        // The toast appears only for a non-forced close with result 1. Any other combination
        // closes silently.
        if (!isForce && result == 1) {
            ToastUtils.showShort(
                GlobalRuntime.getContext().getString(R.string.already_latest_version)
            )
        }
    }

    override fun onEnabledChanged(enabled: Boolean) {}
    override fun onCancelableChanged(cancelable: Boolean) {}
}
