/*
 * Declares the "set_as_manager" dialog menu entry with its icon and default grant-admin label.
 * When the dialog needs the entry's logic, it builds a SetManagerBusiness bound to this entry and
 * its params.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class SetManagerMenuItem(param: RoomUserInfoParams) :
    UserInfoDialogMenu<RoomUserInfoParams>(
        "set_as_manager",
        R.drawable.live_icon_admi,
        R.string.auth_admin,
        param,
    ) {
    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        return SetManagerBusiness(context, dialog, this, param)
    }
}
