/*
 * Reacts to progress reports from a user info dialog opened on the kicked list. When the reported
 * operation type lacks the 0x800 bit, it removes that user from the fragment's adapter, refreshes
 * the empty view and closes the dialog.
 */
package com.tencent.ralroza.party.member

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog

class KickedUserDialogListener(private val fragment: MemberKickedFragment) : BaseUserInfoDialog.ProgressCallback {

    override fun onProgress(operateUid: Long, operateType: Long) {
        val swordProxy = SwordSwitches.switches3
        if (swordProxy != null && (swordProxy[106].toInt() shr 6 and 0x1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(operateUid, operateType), this, 5655)
            .also { if (it.isSupported) return }
        }
        // the kicked right (0x800) is no longer set for this user
        if ((operateType and 0x800L) == 0L) {
            // For example, operateType 0x801 keeps the bit and changes nothing, while 0x001
            // removes the row for operateUid.
            fragment.adapter?.removeUser(operateUid)
            fragment.updateEmptyState()
            fragment.dialog?.dismiss()
        }
    }

}
