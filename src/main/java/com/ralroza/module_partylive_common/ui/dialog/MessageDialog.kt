/*
 * Shows a dialog built from the message layout and attaches a click handler to its text button
 * once the content view is set.
 */
package com.ralroza.module_partylive_common.ui.dialog

import android.os.Bundle
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.belrinor.singpal.R

/**
 * Passes null to the base dialog constructor, so this dialog supplies no context of its own.
 */
class MessageDialog protected constructor() : KaraCommonBaseDialog(null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // When bit 4 of switches13[213] is set and the proxy call reports itself supported,
        // onCreate returns before the base setup runs. In that case neither the layout nor the
        // listener is installed.
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[213].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(savedInstanceState, this, 30509).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        LogUtil.i("MessageDialog", "onCreate")
        setContentView(R.layout.layout_message_dialog)
        // This lookup runs after setContentView. The safe call means a layout without textButton
        // gets no listener and raises no error.
        findViewById<TextView>(R.id.textButton)?.setOnClickListener {
            val clickSwitches = SwordSwitches.switches13
            if (clickSwitches != null && (clickSwitches[216].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(this, it), null, 30530).isSupported) {
                return@setOnClickListener
            }
            throw NullPointerException()
        }
    }
}
