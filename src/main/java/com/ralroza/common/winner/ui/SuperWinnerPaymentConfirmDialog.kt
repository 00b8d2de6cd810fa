/*
 * A bottom-sheet payment confirmation that shows the price, an optional tip text and a
 * never-remind toggle. onCreate inflates the layout, binds the views and then calls setupView,
 * which wires the confirm button and the toggle. If the toggle view is missing, setupView returns
 * and the confirm button gets no handler. On confirm, the listener receives the toggle state, and
 * when it is checked, a flag is saved in the current account's preferences. Tips and
 * neverRemindEnabled are read in onCreate, so they must be set before the dialog is created, while
 * the listener is read only at click time.
 */
package com.ralroza.common.winner.ui

import app.account.AccountFacade
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R
import app.audio.PrefsUtil

class SuperWinnerPaymentConfirmDialog(context: Context, private val price: Int) : BottomPopupDialog(context, false) {
    interface OnConfirmListener {
        fun onConfirm(neverRemind: Boolean)
    }

    private var priceTextView: TextView? = null
    private var confirmButton: TextView? = null
    private var dialogContent: View? = null
    private var contentTipsView: TextView? = null
    private var contentTips: String? = null
    private var neverRemindCheckBox: CheckedTextView? = null
    /**
     * When false, onCreate hides the checkbox with INVISIBLE, so its space in the layout is kept.
     */
    private var neverRemindEnabled = true
    private var confirmListener: OnConfirmListener? = null

    fun setupView() {
        priceTextView?.text = price.toString()
        // Needs the views bound by onCreate first; a null checkbox leaves the confirm button
        // unwired.
        val tvNeverRemindTip = neverRemindCheckBox ?: return
        confirmButton?.setOnClickListener {
            confirmListener?.onConfirm(tvNeverRemindTip.isChecked)
            if (tvNeverRemindTip.isChecked) {
                markPaymentTipShown()
            }
        }
        // CheckedTextView does not toggle itself on click, so the state is flipped by hand here.
        tvNeverRemindTip.setOnClickListener { tvNeverRemindTip.isChecked = !tvNeverRemindTip.isChecked }
    }

    fun setConfirmListener(confirmListener: OnConfirmListener?) {
        this.confirmListener = confirmListener
    }

    fun markPaymentTipShown() {
        // Preferences are scoped per account name, so the flag set here applies only to the
        // signed-in account.
        val prefs = PrefsUtil.getPrefs(AccountFacade.instance.accountName)
        prefs?.edit()?.putInt("sp_key_superwinner_pay_tips", 1)?.apply()
    }

    fun setContentTips(contentTips: String?) {
        this.contentTips = contentTips
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { StatusBarUtil.setColor(it, Color.BLACK) }
        setContentView(R.layout.superwinner_dialog_payment_confirm)
        priceTextView = findViewById(R.id.tv_price_confirm)
        confirmButton = findViewById(R.id.tv_confirm)
        contentTipsView = findViewById(R.id.tv_content_tips)
        neverRemindCheckBox = findViewById(R.id.tv_never_remind)
        dialogContent = findViewById(R.id.dialog_content)
        setupView()
        if (!neverRemindEnabled) {
            neverRemindCheckBox?.visibility = View.INVISIBLE
        }
        // A null or empty tip leaves the layout's own text in place.
        if (!StringUtils.isEmpty(contentTips)) {
            contentTipsView?.text = contentTips
        }
    }
}
