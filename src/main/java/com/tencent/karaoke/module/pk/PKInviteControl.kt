/*
 * Shows one bottom invite dialog per PK activity notification and closes it when the observed
 * lifecycle is destroyed. showInviteDialog dismisses any dialog still open before creating the
 * next one, so inviteDialog tracks only the latest. onRelease runs on ON_DESTROY only after this
 * object is added as an observer to a Lifecycle.
 */
package com.tencent.karaoke.module.pk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.pk.ui.BottomInviteDialog
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.common_.room_im_msg.RoomImMsg

class PKInviteControl(val context: Context) : LifecycleObserver {
    /**
     * Points at the last dialog shown and is not cleared after dismissal.
     */
    var inviteDialog : BottomInviteDialog? = null

    fun showInviteDialog(pkActivityNotify: RoomImMsg.PkActivityNotify){
        // Hot-fix hook: a loaded patch may take over this call
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[260].toInt() shr 0) and 1) > 0
            && SwordProxy.proxyOneArg(pkActivityNotify, this, 16481).isSupported) {
            return
        }
        // Dismiss before the reference is replaced; otherwise the old dialog would stay on screen
        // with nothing left to close it.
        inviteDialog?.dismiss()
        // The notification's countdown seconds go to the dialog. Outside touches do not close it,
        // and the exposure is reported only after show().
        inviteDialog = BottomInviteDialog(context, pkActivityNotify, pkActivityNotify.countDownSeconds).apply {
            setCanceledOnTouchOutside(false)
            show()
            LiveContext.getHelper().remarkUtilFactory.reportInviteDialogShow()
        }
    }

    /**
     * Closes the last dialog, if any, so it does not outlive its host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onRelease(){
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[260].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 16488).isSupported) {
            return
        }
        inviteDialog?.dismiss()

    }
}
