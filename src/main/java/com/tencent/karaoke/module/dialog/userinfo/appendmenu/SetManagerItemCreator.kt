/*
 * Menu entry for promoting a member to manager, registered under the key "set_as_manager" with
 * auth_admin as its default label; createBusiness builds the SetManagerBusiness that also handles
 * demotion.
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

class SetManagerItemCreator(param: FamilyUserInfoDialog.DialogParam) :
    UserInfoDialogMenu<FamilyUserInfoDialog.DialogParam>(
        "set_as_manager",
        R.drawable.family_icon_set_manager,
        R.string.auth_admin,
        param
    ) {
    /**
     * Unless SwordProxy supplies the object, this returns a new SetManagerBusiness bound to this
     * entry and its param.
     */
    override fun createBusiness(context: Context, dialog: Dialog): FamilyItemBusiness {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[183].toInt() shr 7) and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(context, dialog), this, 27872)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as FamilyItemBusiness
            }
        }
        return SetManagerBusiness(context, dialog, this, param)
    }
}
