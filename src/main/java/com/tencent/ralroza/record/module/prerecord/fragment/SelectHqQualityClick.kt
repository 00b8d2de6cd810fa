/*
 * Click handler that chooses the HQ obb quality for the fragment's container view model. If the
 * account passes isRecentlyValidated, the choice is applied at once with setSingHQObb(1).
 * Otherwise the record service shows a subscribe dialog, and its SubscribeCallback applies the
 * same value only when the subscription succeeds.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.report.RecordReport
import app.account.AccountFacade
import service.ServiceLocator
import app.recording.bridge.RecordService2

internal class SelectHqQualityClick(
    private val fragment: PrerecordSponsorSoloFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[274].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(view, this, 21399).isSupported) {
            return
        }

        LogUtil.i("PrerecordSponsorFragment", "click select HQ Quality")
        if (AccountFacade.instance.isRecentlyValidated()) {
            fragment.containerViewModel.setSingHQObb(1)
        } else {
            LogUtil.i("PrerecordSponsorFragment", "click select HQ Quality is not vip")
            val callback = SubscribeCallback(fragment)
            ServiceLocator.getInstance()
                .getService(RecordService2::class.java)
                .showSubscribeVipDialog(null, callback, true, 5, 5, 5398)
        }
        // This runs after both branches, so a click is reported with value 2 even when the dialog
        // opens and the user never subscribes.
        RecordReport.PRE_RECORD.reportObbQualityClick(true, 2, true)
    }
}
