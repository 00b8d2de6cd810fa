/*
 * Defines a user info dialog menu item keyed "ban_speaking". Its visibility and click handling
 * live in a BanCommentBusiness that is created on demand.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.app.Dialog
import android.content.Context
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class BanSpeakingItem(param: RoomUserInfoParams) : UserInfoDialogMenu<RoomUserInfoParams>(
    "ban_speaking", R.drawable.live_icon_banned, R.string.ban_speaking, param) {

    /**
     * Returns a new business on each call, sharing this item's param with it.
     */
    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        return BanCommentBusiness(context, dialog, this, param)
    }
}
