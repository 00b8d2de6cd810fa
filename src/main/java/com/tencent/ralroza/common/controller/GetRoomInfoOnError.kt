/*
 * Reports a failed room fetch, then shows a dialog that cannot be cancelled, whose OK button calls
 * exitModular.
 */
package com.tencent.ralroza.common.controller

import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.belrinor.singpal.R
import app.party.report.PartyTechReport

public suspend fun QuariDorRoomInfoController.getRoomInfoOnError(
    errCode: Int,
    errMsg: String?,
    fragment: QuariDorFragment?,
) {
    PartyTechReport.reporter.reportError("", 21, errCode, errMsg)
    // With no fragment or no activity, only the report is made and no dialog appears.
    fragment?.activity?.let {
        KaraCommonDialog.Builder(it)
            .setMessage(errMsg)
            .setPositiveButton(R.string.ok) { _, _ -> exitModular() }
            .setCancelable(false)
            .show()
    }
}
