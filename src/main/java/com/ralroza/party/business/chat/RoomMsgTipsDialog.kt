/*
 * Shows a non-cancelable dialog with the tip, whose only button confirms through
 * DisbandConfirmListener.
 */
package com.ralroza.party.business.chat

import com.lordaren.base.util.ActivityUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.belrinor.singpal.R

internal fun showRoomMsgTipsDialog(chatService: EvbeRoChatServiceImpl, tip: String?) {
    // A null or empty tip shows nothing and sends no report.
    if (tip.isNullOrEmpty()) return

    EvbeRoChatServiceImpl.reportRoomAction(chatService)
    val topActivity = ActivityUtil.getTopActivity()
    // The report is already sent even if no activity is on top and no dialog appears.
    if (topActivity != null) {
        KaraCommonDialog.Builder(topActivity)
            .setMessage(tip)
            .setCancelable(false)
            .setPositiveButton(R.string.party_manage_disband_btn_sure, DisbandConfirmListener(chatService))
            .show()
    }
}
