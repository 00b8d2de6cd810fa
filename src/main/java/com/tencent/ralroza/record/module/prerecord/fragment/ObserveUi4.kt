package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.extension.mapAndCollect

internal class ObserveUi4(
    private val fragment: PrerecordSponsorSoloFragment,
) {
    suspend fun run() {
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[271].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(Unit, this, 21376)
            if (result.isSupported) return
        }

        // The obb quality of each state goes through ObbQualityGetter to QualityLabelUpdater, which
        // updates the fragment.
        fragment.containerViewModel.uiState
            .mapAndCollect(ObbQualityGetter, QualityLabelUpdater(fragment))
    }
}
