/*
 * Handles a tap on the HQ option. Recently validated accounts get obb quality 1 at once; others
 * get the subscribe dialog, and VipSubscribeCallback applies quality 1 later if the subscription
 * succeeds.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import app.account.AccountFacade
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.report.RecordReport
import app.recording.bridge.RecordService2
import service.ServiceLocator

internal class HqQualityClickHandler(private val fragment: PrerecordSponsorChorusFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        LogUtil.i("PrerecordSponsorChorusFragment", "click select HQ Quality")

        // Without recent validation, the quality stays unchanged here.
        if (!AccountFacade.isRecentlyValidated()) {
            LogUtil.i("PrerecordSponsorChorusFragment", "click select HQ Quality is not vip")
            val subscribeCallback = VipSubscribeCallback(fragment)
            ServiceLocator.getInstance().getService(RecordService2::class.java).showSubscribeVipDialog(
                null,
                subscribeCallback,
                true,
                5,
                5,
                5397
            )
        } else {
            fragment.prerecordViewModel.selectObbQuality(1)
        }

        // This report is sent on both branches, even when only the dialog was shown.
        RecordReport.PRE_RECORD.reportQualitySelect(
            false,
            2,
            true
        )
    }
}
