/*
 * Click handler that chooses the SQ obb quality. It logs the click, sets setSingHQObb(0) on the
 * container view model and reports the click, with no account check.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.report.RecordReport

internal class SelectSqQualityClick(
    private val fragment: PrerecordSponsorSoloFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[272].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(view, this, 21383).isSupported) {
            return
        }

        LogUtil.i("PrerecordSponsorFragment", "click select SQ Quality")
        // Unlike the HQ handler, this needs no subscription, so 0 is applied on every click the
        // hook does not take over.
        fragment.containerViewModel.setSingHQObb(0)
        // Reports 1, where the HQ handler reports 2.
        RecordReport.PRE_RECORD.reportObbQualityClick(true, 1, true)
    }
}
