/*
 * Shows a non-cancelable message dialog whose only button leaves the module, then reports the
 * enter-room failure with the given code, a fixed close reason and the current room id and owner
 * name.
 */
package com.tencent.ralroza.common.controller

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.belrinor.singpal.R

internal suspend inline fun QuariDorRoomInfoController.showCloseErrorDialog(
    quariDorFragment: QuariDorFragment?,
    errCode: Int,
    str: String
) {
    quariDorFragment?.activity?.let {
        KaraCommonDialog.Builder(it).setMessage(str)
            .setPositiveButton(R.string.ok) { _, _ ->
                exitModular()
            }.setCancelable(false).show()
    }
    // A missing dispatcher, data manager or enter param sends a null room id and owner name.
    val dataManager = QuariDorEventDispatcher.getInstance()?.getDataManager()
    PartyEnterReport.getInstance().reportEnterRoomError(
        2,
        errCode,
        "close -32725",
        dataManager?.getEnterParam()?.roomId,
        dataManager?.getEnterParam()?.ownerName,
    )
}
