/*
 * Ignores the listener by returning itself unchanged, and shows nothing: show returns null, so
 * callers receive no dialog.
 */
package com.tencent.ralroza.party.dialog.userinfodialog

import android.app.Dialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog

class NoopUserInfoDialogBuilder : UserInfoDialogBuilder {
    override fun setListener(listener: BaseUserInfoDialog.ProgressCallback): UserInfoDialogBuilder {
        return this
    }

    override fun show(): Dialog? {
        return null
    }
}
