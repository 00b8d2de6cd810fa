/*
 * Defines the user info dialog menu item keyed "setAsHost", with the host icon and label. Its
 * visibility, click handling and relabelling are handled by SetHostBusiness.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class SetAsHostItem(param: RoomUserInfoParams) : UserInfoDialogMenu<RoomUserInfoParams>(
    "setAsHost",
    R.drawable.party_room_user_dialog_set_host_icon_white,
    R.string.auth_host_user,
    param
) {

    /**
     * Each call yields a new SetHostBusiness that shares this item's param.
     */
    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        return SetHostBusiness(context, dialog, this, param)
    }
}
