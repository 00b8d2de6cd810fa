/*
 * Handles a bottom button press by asking for permissions first and letting the fragment act on
 * the button only afterwards. run builds a permission-check flow for the activity and collects it
 * into a ButtonResultCollector. That collector calls the fragment's onBottomButtonClick with the
 * stored button only when a result is true.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.fragment.app.FragmentActivity
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView

internal class OnBottomClick1(
    private val fragment: PrerecordSponsorSoloFragment,
    private val activity: FragmentActivity,
    private val button: PrerecordBottomView.ButtonType,
) {
    suspend fun run() {
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[271].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(Unit, this, 21372)
            if (result.isSupported) return
        }

        // Video mode passes code 4 to the permission check and any other mode passes 3. For
        // example, isVideo true gives 4.
        val checkPermission = if (fragment.containerViewModel.isVideo) 4 else 3
        RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
            checkPermission,
            activity,
        ).collect(ButtonResultCollector(fragment, button))
    }
}
