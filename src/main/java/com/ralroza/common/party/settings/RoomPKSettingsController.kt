/*
 * Holds at most one room PK settings dialog per controller and shows, fills and dismisses it.
 * showPkSettingsDialog builds the dialog on its first call through the overridable
 * buildPkSettingsDialog and caches it in roomPkSettingsDialog, where setupRoomPkSetting and
 * dismissDialog find it. Each call attaches the back listener and this controller as the view
 * listener, and only a dialog that is not already showing gets loadRoomPKSettings followed by
 * show. Each method with a body first checks a SwordSwitches bit; when it is set and the
 * SwordProxy call reports support, the method returns without running its own body.
 */
package com.ralroza.common.party.settings

import android.content.Context
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.common.party.dialog.RoomPkSettingsDialog
import app.pk.dialog.PkSettingsDialogCallback

open class RoomPKSettingsController : PkSettingsDialogCallback,
    RoomPkSettingsDialog.OnPkSettingsViewClickListener {

    private var roomPkSettingsDialog: RoomPkSettingsDialog? = null

    companion object {
        const val KEY_GAME_SETTINGS = "refuse_pk"
        const val TYPE_ACCEPT = "0"
        const val TYPE_REFUSE = "1"
    }

    /**
     * Returns the proxy's result, cast to RoomPkSettingsDialog, when the switch bit is set and the
     * proxy supports the call; otherwise it returns a new dialog. showPkSettingsDialog calls this
     * only while no dialog is cached.
     */
    open fun buildPkSettingsDialog(context: Context): RoomPkSettingsDialog {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[49].toInt() shr 0) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(context, this, 29193)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as RoomPkSettingsDialog
            }
        }
        return RoomPkSettingsDialog(context)
    }

    // 加载所有的设置项
    open fun loadRoomPKSettings() {
    }

    // 设置默认值
    open fun setupRoomPkSetting(isRefuse: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[52].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(isRefuse, this, 29221)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // If no dialog has been built yet, this does nothing and the value is not kept for later.
        roomPkSettingsDialog?.setupToggleView(isRefuse)
    }

    // 显示对战设置的弹窗
    override fun showPkSettingsDialog(
        context: Context,
        onPkSettingsBackClickListener: RoomPkSettingsDialog.OnPkSettingsBackClickListener
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[50].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(context, onPkSettingsBackClickListener), this, 29206)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // The cached dialog is reused across calls, so whatever state it holds from an earlier
        // showing carries over.
        if (null == roomPkSettingsDialog) {
            roomPkSettingsDialog = buildPkSettingsDialog(context)
        }
        // Listeners are set again on every call, so the most recent back listener replaces any
        // earlier one.
        roomPkSettingsDialog?.setOnPkSettingsBackClickListener(onPkSettingsBackClickListener)
        roomPkSettingsDialog?.setOnPkSettingsViewClickListener(this)
        // isShowing is read through a null-aware call and so is a Boolean?; comparing with false
        // skips the block on null as well as on true.
        if (false == roomPkSettingsDialog?.isShowing) {
            // Settings are loaded just before show, and only when the dialog is hidden, so repeat
            // calls while it is visible do not reload them.
            loadRoomPKSettings()
            roomPkSettingsDialog?.show()
        }
    }

    override fun onPkSettingsAcceptEnable(accept: Boolean) {

    }

    // 如果弹窗已经显示了，关闭它
    override fun dismissDialog() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[53].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29227).isSupported
        ) {
            return
        }
        // Only dismisses; the reference is kept, so the next showPkSettingsDialog reuses this same
        // instance.
        roomPkSettingsDialog?.dismiss()
    }
}
