/*
 * After a room check returns a notice, this shows it in a dialog on the current fragment's
 * activity. Cancel calls handleNotifyKickedCancel, and confirm calls handleRoomCheckSuccess with
 * the request's password.
 */
package com.tencent.ralroza.common.controller

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.belrinor.singpal.R
import zenriza.FriendKtvInfoReq

public suspend fun QuariDorRoomInfoController.checkRoomKickedOnSuccess(
    notifyMessage: String?,
    request: FriendKtvInfoReq,
) {
    val fragment = QuariDorEventDispatcher.getInstance()?.fragment
    // Returns early without marking the blocking dialog when no fragment is registered or it is
    // inactive.
    if (fragment == null || !fragment.isFragmentActive) return
    PartyEnterReport.getInstance().markBlockDialog()
    KaraCommonDialog.Builder(fragment.activity)
        .setMessage(notifyMessage)
        .setNegativeButton(R.string.dating_room_enter_kicked_cancel) { _, _ -> handleNotifyKickedCancel() }
        .setPositiveButton(R.string.dating_room_enter_kicked_sure) { _, _ -> handleRoomCheckSuccess(request.strPassword) }
        .create().show()
}
