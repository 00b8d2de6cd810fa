/*
 * Handles a dialog button click. It reports through EvbeRoChatServiceImpl.reportMatchEntry for the
 * held service, then dismisses the dialog.
 */
package com.ralroza.party.business.chat

import android.content.DialogInterface
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class DisbandConfirmListener(
    private val chatService: EvbeRoChatServiceImpl
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[110].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(dialog, which), this, 8082).isSupported) {
            return
        }
        // Reporting comes before dismissal and still runs when dialog is null; in that case
        // nothing is dismissed.
        EvbeRoChatServiceImpl.reportMatchEntry(chatService)
        dialog?.dismiss()
    }
}
