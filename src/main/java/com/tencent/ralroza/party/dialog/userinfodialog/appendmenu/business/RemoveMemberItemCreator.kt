/*
 * Declares the "remove_member" menu entry with its kickout icon and remove_member label, and
 * builds the business that handles it when createBusiness is called.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class RemoveMemberItemCreator(param: RoomUserInfoParams) :
    UserInfoDialogMenu<RoomUserInfoParams>(
        "remove_member",
        R.drawable.live_icon_kickout,
        R.string.remove_member, param
    ) {
    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[217].toInt() shr 6 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(context, dialog), this, 4143)
            if (result.isSupported) {
                return result.result as PartyItemBusiness
            }
        }
        // Unless SwordProxy supplies a result, each call creates a new RemoveMemberBusiness bound
        // to this entry and its param.
        return RemoveMemberBusiness(context, dialog, this, param)
    }
}
