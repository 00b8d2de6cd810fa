/*
 * Defines the user info dialog menu item keyed "mute", with the mute icon and silence label. Its
 * behaviour is delegated to MuteBusiness.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class MuteItem(param: RoomUserInfoParams) : UserInfoDialogMenu<RoomUserInfoParams>(
    "mute", R.drawable.live_more_mute, R.string.ktv_multi_action_silence, param
) {

    /**
     * Creates a new MuteBusiness on each call, bound to this item and its param.
     */
    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        return MuteBusiness(context, dialog, this, param)
    }
}
