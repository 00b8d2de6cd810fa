/*
 * Holds the live room's password and drives two dialogs: a privacy sheet with clear and set
 * actions, and a password input dialog. Clearing from the sheet calls updatePassword(null, false).
 * Choosing set opens the input dialog in set mode, and its submitted value goes through
 * updatePassword and then to the registered PasswordListener. updatePassword stores the value and
 * forwards it with the open flag to the callback from setPasswordCallback. Both sheet actions send
 * a click report carrying the light type.
 */
package com.tencent.karaoke.module.live.create

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.create.dialog.PrivacySettingDialog
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.module_partylive_common.ui.PasswordInputDialog
import com.belrinor.singpal.R

class LivePasswordManager {

    private var password: String? = null
    private var listener: PasswordListener? = null
    private var passwordCallback: ((String?, Boolean) -> Unit)? = null

    /**
     * The field is stored before the callback runs, so getPassword already returns the new value
     * inside the callback; with no callback registered only the field changes.
     */
    fun updatePassword(newPassword: String?, isOpen: Boolean) {
        password = newPassword
        passwordCallback?.invoke(newPassword, isOpen)
    }

    fun getPassword(): String? = password

    fun openInputPasswordDialog(
        context: Context,
        isSetMode: Boolean,
        showClearAudience: Boolean = false,
        showNotifyText: Boolean = false
    ) {
        // isSetMode picks the title and confirm text, and only input mode (false) also sets the
        // error hint text.
        val titleRes = if (isSetMode) {
            R.string.party_set_password_text
        } else {
            R.string.live_input_password
        }
        val dialog = PasswordInputDialog(context, titleRes)
        if (isSetMode) {
            dialog.setConfirmText(R.string.str_set)
        } else {
            dialog.setConfirmText(R.string.app_ok)
            dialog.setNotifyText(R.string.live_password_error_hint)
        }
        dialog.setOnShowListener { listener?.onDismiss() }
        dialog.setCancelListener { _ ->
            listener?.onConfirm(dialog.isClearAudienceChecked())
        }
        // Input goes through updatePassword before the listener is told, so the password callback
        // and the listener receive the same value in that order.
        dialog.setInputListener { pwd, isOpen ->
            updatePassword(pwd, isOpen)
            listener?.onPasswordSubmitted(pwd, isOpen)
        }
        dialog.show()


        // The clear-audience option appears only when the caller asks for it and this switch is
        // above 0; otherwise showNotifyText may show the notify text, so this method never makes
        // both visible.
        val switchEnable = KaraokeProvider.getConfigManager().getConfigInt("SwitchConfig", "liveClearAudienceEnable", 0)
        LogUtil.d(TAG, "openInputPasswordDialog, showClearAudience=$switchEnable")
        if (showClearAudience && switchEnable > 0) {
            dialog.setClearAudienceVisible(true)
        } else if (showNotifyText) {
            dialog.setNotifyVisible(true)
        }
    }

    fun openPrivacySettingDialog(
        context: Context,
        password: String,
        showClearAudience: Boolean,
        lightType: Int
    ) {
        LogUtil.d(TAG, "openPrivacySettingDialog")
        // The sheet shows the password passed in by the caller, not the stored field.
        PrivacySettingDialog(context).apply {
            setPassword(password)
            setOnShowListener {
                ReportCore.newReadReportBuilder(
                    TAG,
                    247954198
                )
                    .setLongValue(3, lightType.toLong())
                    .transformReport { LiveContext.getReportContext().clickReportManager.report(it) }
                    .report()

            }
            setActionListener(PrivacyDialogCallback(password, lightType, this@LivePasswordManager, context, showClearAudience))
            show()
        }
    }

    /**
     * Keeps the manager as password1 so sheet actions can update its password or reopen its input
     * dialog with the same context and showClearAudience flag.
     */
    private class PrivacyDialogCallback(
        private val password: String,
        private val lightType: Int,
        private val password1: LivePasswordManager,
        private val context: Context,
        private val showClearAudience: Boolean
    ) : PrivacySettingDialog.PrivacyActionListener {
        override fun onClear() {
            // Field 1 is the password as a number when it parses, e.g. "1234" gives 1234, while
            // "ab12" gives -1; field 2 is 2 for clear and 1 for set.
            ReportCore.newReadReportBuilder(TAG, 248954198)
                .setLongValue(1, password.toLongOrNull() ?: -1)
                .setLongValue(2, 2)
                .setLongValue(3, lightType.toLong())
                .transformReport { LiveContext.getReportContext().clickReportManager.report(it) }
                .report()

            // Clearing sends isOpen as false to the password callback.
            password1.updatePassword(null, false)
        }

        override fun onSet() {
            ReportCore.newReadReportBuilder(TAG, 248954198)
                .setLongValue(1, password.toLongOrNull() ?: -1)
                .setLongValue(2, 1)
                .setLongValue(3, lightType.toLong())
                .transformReport { LiveContext.getReportContext().clickReportManager.report(it) }
                .report()
            // 打开输入密码弹窗
            password1.openInputPasswordDialog(context, true, showClearAudience = showClearAudience)
        }
    }

    fun setListener(listener: PasswordListener?) {
        this.listener = listener
    }

    /**
     * Replaces any earlier callback; passing null stops further notifications.
     */
    fun setPasswordCallback(callback: ((String?, Boolean) -> Unit)?) {
        this.passwordCallback = callback
    }

    interface PasswordListener {
        fun onConfirm(isClearAudience: Boolean)
        fun onPasswordSubmitted(pwd: String, isSet: Boolean)
        fun onDismiss()
    }

    companion object {
        private const val TAG = "LivePasswordManager"
    }
}
