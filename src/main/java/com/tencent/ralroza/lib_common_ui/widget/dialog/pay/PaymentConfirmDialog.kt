/*
 * Shows a dark bottom popup that asks the user to confirm a payment of a given price, with an
 * optional never-remind check box. On confirm it passes the check box state to the listener and,
 * if the box is checked, stores a flag in the current account's preferences. shouldShowTip reads
 * that flag to decide whether the prompt is still needed. The message and the check box visibility
 * are read in onCreate, so they must be set before the dialog is first created.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.pay

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import app.audio.PrefsUtil
import app.account.AccountFacade
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R

/**
 * The base dialog is always built with the dark flag on.
 */
class PaymentConfirmDialog(context: Context, private val price: Int) : BottomPopupDialog(context, true) {

    private var priceText: TextView? = null
    private var confirmButton: TextView? = null

    private var neverRemindListener: NeverRemindListener? = null
    fun setNeverRemindListener(listener: NeverRemindListener?) {
        this.neverRemindListener = listener
    }

    /**
     * Writes 1 under the account's key; if no preferences exist for the account, nothing is
     * stored.
     */
    fun saveTipShown() {
        PrefsUtil.getPrefs(AccountFacade.instance.getAccountName())?.edit()
            ?.putInt("sp_key_pay_tips", 1)
            ?.apply()
    }

    private var neverRemindCheckbox: CheckedTextView? = null
    private var contentView: View? = null

    var message: String? = null
    private var contentText: TextView? = null

    /**
     * Read only in onCreate; hidden uses INVISIBLE, so the check box keeps its space in the
     * layout.
     */
    private var showNeverRemind = true
    fun setShowNeverRemind(show: Boolean) {
        this.showNeverRemind = show
    }

    override fun initBgColor() {
        setupThemeColor(Color.parseColor("#ff29292A"), Color.parseColor("#66FFFFFF"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置导航栏为黑色
        window?.let { dialogWindow ->
            StatusBarUtil.setNavigationBarColor(dialogWindow, Color.BLACK)
        }
        this.setContentView(R.layout.dialog_payment_confirm)
        priceText = this.findViewById(R.id.tv_price_confirm)
        confirmButton = this.findViewById(R.id.tv_confirm)
        contentText = this.findViewById(R.id.tv_content)
        neverRemindCheckbox = this.findViewById(R.id.tv_never_remind)
        contentView = this.findViewById(R.id.dialog_content)
        setupView()
        if (!showNeverRemind) {
            neverRemindCheckbox?.visibility = View.INVISIBLE
        }
        if (!StringUtils.isEmpty(message)) {
            contentText?.text = message
        }
    }

    private fun setupView() {
        priceText?.text = price.toString()
        // If the layout lacks the check box, the confirm button gets no click handler either.
        val neverRemind = this.neverRemindCheckbox ?: return
        // The click does not dismiss the dialog here.
        confirmButton?.setOnClickListener {
            neverRemindListener?.also {
                it.onNeverRemindChanged(neverRemind.isChecked)
            }
            if (neverRemind.isChecked) {
                saveTipShown()
            }
        }
        neverRemind.setOnClickListener {
            // The checked state is toggled by hand on each tap.
            neverRemind.isChecked = !neverRemind.isChecked
        }
    }

    interface NeverRemindListener {
        fun onNeverRemindChanged(neverRemind: Boolean)
    }

    companion object {
        fun shouldShowTip(): Boolean {
            // With no preferences the comparison is null == 0, which is false, so no tip is shown.
            return PrefsUtil.getPrefs(AccountFacade.instance.getAccountName())?.getInt("sp_key_pay_tips", 0) == 0
        }
    }
}
