/*
 * Declares the "set_as_manager" entry of the user info dialog, with its icon and default grant
 * label. Each call to createBusiness returns a new SetManagerBusiness that receives this item and
 * its shared parameter.
 */
package com.tencent.karaoke.widget.dialog.appendemnu

import android.app.Dialog
import android.content.Context
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenuBusiness
import com.belrinor.singpal.R

class SetManagerMenuItem(param: LiveUserInfoDialog.LiveParam) :
    UserInfoDialogMenu<LiveUserInfoDialog.LiveParam>(
        "set_as_manager",
        R.drawable.live_icon_admi,
        R.string.auth_admin,
        param
    ) {

    override fun createBusiness(context: Context, dialog: Dialog): UserInfoDialogMenuBusiness<LiveUserInfoDialog.LiveParam> {
        return SetManagerBusiness(context, dialog, this, param)
    }
}
