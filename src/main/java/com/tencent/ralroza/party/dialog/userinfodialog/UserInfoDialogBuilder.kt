package com.tencent.ralroza.party.dialog.userinfodialog

import android.app.Dialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog

interface UserInfoDialogBuilder {
    fun setListener(listener: BaseUserInfoDialog.ProgressCallback): UserInfoDialogBuilder

    /** setListener, under the name the song list and member callers use. */
    fun setProgressCallback(listener: BaseUserInfoDialog.ProgressCallback): UserInfoDialogBuilder = setListener(listener)

    /**
     * Returns null when no dialog was shown, so callers must check before using it.
     */
    fun show(): Dialog?
}
