/*
 * Menu entry for removing a member, registered under the key "remove_member" with its icon and
 * default label; createBusiness builds the RemoveMemberBusiness that handles the entry for a given
 * dialog.
 */
package com.tencent.karaoke.module.dialog.userinfo.appendmenu

import android.app.Dialog
import android.content.Context
import com.tencent.karaoke.module.dialog.userinfo.FamilyUserInfoDialog
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.belrinor.singpal.R

class RemoveMemberItemCreator(
    param: FamilyUserInfoDialog.DialogParam
) : UserInfoDialogMenu<FamilyUserInfoDialog.DialogParam>(
    "remove_member", R.drawable.family_icon_remove_member, R.string.remove_member, param
) {
    /**
     * Unless SwordProxy supplies the object, this returns a new RemoveMemberBusiness bound to this
     * entry and its param.
     */
    override fun createBusiness(context: Context, dialog: Dialog): FamilyItemBusiness {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[182].toInt() shr 7) and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(context, dialog), this, 27864)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as FamilyItemBusiness
            }
        }
        return RemoveMemberBusiness(context, dialog, this, param)
    }
}
