/*
 * Builds a bottom sheet with one message and one confirm button from a DialogBuilder.
 * DialogBuilder collects the texts and the click action through chained setters, and build creates
 * the dialog. The dialog's init sets the content view and copies the texts in straight away. Text
 * changes made to the builder after build therefore do not reach the dialog, while the confirm
 * action is read from the builder only when the button is clicked.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common

import android.content.Context
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.belrinor.singpal.R

class KaraBaseBottomDialog(val builder: DialogBuilder) : BottomPopupDialog(builder.context) {
    init {
        // The content view must be set before initViews runs; otherwise its lookups find nothing
        // and the texts stay unset.
        setContentView(R.layout.kara_base_bottom_dialog_layout)
        initViews()
    }

    private fun initViews(){
        // Hand the call to SwordProxy when its switch bit is set
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[11].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48094).isSupported) {
            return
        }
        findViewById<TextView>(R.id.message)?.text = builder.message
        findViewById<TextView>(R.id.confirm_button)?.text = builder.confirmMessage
        // The dialog is dismissed before the action runs, and a null action just closes the
        // dialog.
        findViewById<TextView>(R.id.confirm_button)?.setOnClickListener { view ->
            val clickSwitches = SwordSwitches.switches21
            if (clickSwitches != null && (clickSwitches[12].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 48102).isSupported) {
                return@setOnClickListener
            }
            dismiss()
            builder.confirmClickListener?.invoke()
        }

    }

    override fun setupThemeColor(primaryColor: Int, accentColor: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[10].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(primaryColor, accentColor), this, 48088).isSupported) {
            return
        }
        super.setupThemeColor(primaryColor, accentColor)
        // A dimAmount of 0 leaves the content behind the sheet undimmed. The attributes are
        // assigned back to the window so the change takes effect.
        val window = window
        if (window != null) {
            val lp = window.attributes
            lp.dimAmount = 0f;
            window.attributes = lp;
        }
    }

    /**
     * The setters of the three properties are marked JvmSynthetic, so Java code sets them through
     * the chained methods below, each returning the same builder.
     */
    class DialogBuilder @JvmOverloads constructor(val context: Context, @set:JvmSynthetic var message: String = "", @set:JvmSynthetic var confirmMessage: String = "",@set:JvmSynthetic var confirmClickListener: (() -> Unit)? = null){
        fun build() : KaraBaseBottomDialog {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[16].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 48135)
                if (result.isSupported) {
                    return result.result as KaraBaseBottomDialog
                }
            }
            // Each call creates a new dialog from the builder's current values.
            return KaraBaseBottomDialog(this)
        }

        fun setMessage(message: String): DialogBuilder {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[14].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(message, this, 48117)
                if (result.isSupported) {
                    return result.result as DialogBuilder
                }
            }
            this.message = message
            return this
        }

        fun setConfirmMessage(confirmMessage: String): DialogBuilder {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[15].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(confirmMessage, this, 48125)
                if (result.isSupported) {
                    return result.result as DialogBuilder
                }
            }
            this.confirmMessage = confirmMessage
            return this
        }

        fun setConfirmClickListener(confirmClickListener: (() -> Unit)?):DialogBuilder{
            this.confirmClickListener = confirmClickListener
            return this
        }
    }
}
