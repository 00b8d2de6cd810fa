/*
 * Shows a three-button dialog in which each button calls one ActionCallback method and then closes
 * the dialog. onCreate loads the layout and connects the buttons to the click methods: the switch
 * button calls onConfirm, the logout button calls onDismiss and the cancel button calls cancel.
 * Each method first checks a bit of SwordSwitches.switches21 and returns early when SwordProxy
 * handles the call.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.logout

import android.content.Context
import android.os.Bundle
import android.view.View
import callback5.ActionCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.belrinor.singpal.R

/**
 * 注销账户弹窗
 */
class LogoutDialog(context: Context, listener: ActionCallback?) : KaraCommonBaseDialog(context, R.style.common_dialog) {
    /**
     * May be null; in that case every button only closes the dialog.
     */
    private val listener: ActionCallback? = listener

    init {
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false)
    }

    fun onSwitchClick(view: View) {

        val switches21 = SwordSwitches.switches21
        if (switches21 != null && ((switches21[13].toInt() shr 2) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 48107)
            if (swordProxyResult.isSupported) {
                return
            }
        }

        // The callback runs before dismiss(), so it sees the dialog still open.
        listener?.onConfirm()
        dismiss()
    }

    fun onLogoutClick(view: View) {

        val switches21 = SwordSwitches.switches21
        if (switches21 != null && ((switches21[14].toInt() shr 3) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 48116)
            if (swordProxyResult.isSupported) {
                return
            }
        }

        listener?.onDismiss()
        dismiss()
    }

    fun onCancelClick(view: View) {

        val switches21 = SwordSwitches.switches21
        if (switches21 != null && ((switches21[15].toInt() shr 6) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 48127)
            if (swordProxyResult.isSupported) {
                return
            }
        }

        listener?.cancel()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val switches21 = SwordSwitches.switches21
        // When bit 0 of switches21[12] is set and the proxy handles the call, the whole setup,
        // including super.onCreate, is skipped.
        if (switches21 != null && (switches21[12].toInt() and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 48097)
            if (swordProxyResult.isSupported) {
                return
            }
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.logout_dialog)
        // Each !! throws if the layout lacks that id.
        findViewById<View>(R.id.tv_switch)!!.setOnClickListener { onSwitchClick(it) }
        findViewById<View>(R.id.tv_logout)!!.setOnClickListener { onLogoutClick(it) }
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { onCancelClick(it) }
    }
}
