/*
 * Declares the drop-mic menu entry with its key, icon and label. When the menu needs this entry's
 * checks and click handling, it builds a DropMicItemBusiness bound to the same params.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class DropMicItemCreator(param: RoomUserInfoParams) :
    UserInfoDialogMenu<RoomUserInfoParams>(
        "drop_mic",
        R.drawable.party_icon_offline,
        R.string.ktv_release_mic,
        param
    ) {

    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        return DropMicItemBusiness(context, dialog, this, param)
    }
}
