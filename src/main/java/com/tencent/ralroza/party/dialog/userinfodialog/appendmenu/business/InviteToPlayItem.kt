/*
 * Defines the user info dialog menu item keyed "invitetoplay", with a pvp invite icon and label.
 * Its logic is delegated to InviteToPlayBusiness.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class InviteToPlayItem(param: RoomUserInfoParams) : UserInfoDialogMenu<RoomUserInfoParams>(
    "invitetoplay", R.drawable.pvp_invite, R.string.pvp_invite_user, param) {

    /**
     * Builds a new InviteToPlayBusiness on each call, passing this item and its param.
     */
    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        return InviteToPlayBusiness(context, dialog, this, param)
    }
}
