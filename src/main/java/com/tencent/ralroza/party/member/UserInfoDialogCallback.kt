/*
 * Forwards rights changes from the member screen's user info dialog so the screen reloads its
 * lists.
 */
package com.tencent.ralroza.party.member

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog

internal class UserInfoDialogCallback(private val fragment: MemberManageFragment) :
    BaseUserInfoDialog.ProgressCallback {
    /**
     * The old and new right values are not inspected; every event calls onAuthChange.
     */
    override fun onProgress(oldRight: Long, newRight: Long) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[114].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(oldRight, newRight), this, 5715).isSupported
        ) {
            return
        }
        (fragment).onAuthChange()
    }
}
