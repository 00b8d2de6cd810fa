/*
 * Declares the invite-to-mic menu entry with its key, icon and label. When the menu needs this
 * entry's checks and click handling, it builds an InviteItemBusiness bound to the same params.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class InviteItemCreator(param: RoomUserInfoParams) :
    UserInfoDialogMenu<RoomUserInfoParams>(
        "invite",
        R.drawable.party_icon_invitation,
        R.string.ktv_multi_action_mic_on,
        param
    ) {

    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        return InviteItemBusiness(context, dialog, this, param)
    }
}
