/*
 * Declares the "ban_speaking" entry of the user info dialog, with its icon and default ban label.
 * When the dialog asks for the item's logic, it builds a BanSpeakingBusiness bound to this item
 * and its parameter.
 */
package com.tencent.karaoke.widget.dialog.appendemnu

import android.app.Dialog
import android.content.Context
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenuBusiness
import com.belrinor.singpal.R

class BanSpeakingMenuItem(param: LiveUserInfoDialog.LiveParam) : UserInfoDialogMenu<LiveUserInfoDialog.LiveParam>("ban_speaking", R.drawable.live_icon_banned, R.string.ban_speaking, param) {

    override fun createBusiness(
        context: Context,
        dialog: Dialog
    ): UserInfoDialogMenuBusiness<LiveUserInfoDialog.LiveParam> {
        return BanSpeakingBusiness(context, dialog, this, param)
    }
}
