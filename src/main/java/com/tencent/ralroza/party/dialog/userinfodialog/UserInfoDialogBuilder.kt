package com.tencent.ralroza.party.dialog.userinfodialog

import android.app.Dialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog

interface UserInfoDialogBuilder {
    fun setListener(listener: BaseUserInfoDialog.ProgressCallback): UserInfoDialogBuilder
    /**
     * Returns null when no dialog was shown, so callers must check before using it.
     */
    fun show(): Dialog?
}
