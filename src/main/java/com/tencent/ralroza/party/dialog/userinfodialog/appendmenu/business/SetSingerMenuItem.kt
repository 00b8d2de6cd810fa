/*
 * Declares the "set_as_singer" dialog menu entry with its icon and default set-singer label. It
 * creates a SetSingerBusiness tied to this entry and its params, which runs the entry's
 * visibility, click and label logic.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class SetSingerMenuItem(param: RoomUserInfoParams) :
    UserInfoDialogMenu<RoomUserInfoParams>(
        "set_as_singer",
        R.drawable.solo_icon_set_singer,
        R.string.set_as_singer_text,
        param,
    ) {
    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        return SetSingerBusiness(context, dialog, this, param)
    }
}
