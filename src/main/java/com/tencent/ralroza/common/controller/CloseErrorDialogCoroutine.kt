/*
 * Shows a non-cancelable upgrade prompt over the fragment's activity, where cancel leaves the
 * module and confirm opens the upgrade page, then reports the enter-room failure with the error
 * code and the current room id and owner name.
 */
package com.tencent.ralroza.common.controller

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.belrinor.singpal.R

internal suspend inline fun QuariDorRoomInfoController.showUpgradeErrorDialog(
    quariDorFragment: QuariDorFragment?,
    errCode: Int,
    str: String
) {
    // With no fragment or no activity the dialog is skipped, but the report below still runs.
    quariDorFragment?.activity?.let {
        KaraCommonDialog.Builder(it).setMessage(str)
            .setNegativeButton(R.string.cancel) { _, _ ->
                exitModular()
            }.setPositiveButton(R.string.new_version_upgrade_instantly) { _, _ ->
                openUpgradePage()
            }.setCancelable(false).show()
    }
    val dataManager = QuariDorEventDispatcher.getInstance()?.getDataManager()
    PartyEnterReport.getInstance().reportEnterRoomError(
        2,
        errCode,
        "close -24801",
        dataManager?.getEnterParam()?.roomId,
        dataManager?.getEnterParam()?.ownerName,
    )
}
