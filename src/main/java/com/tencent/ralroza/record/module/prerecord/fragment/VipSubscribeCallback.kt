/*
 * Receives the subscribe dialog's result for HqQualityClickHandler. Failure is only logged.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.component.utils.LogUtil
import vip.effect.SubscribeCallback

internal class VipSubscribeCallback(private val fragment: PrerecordSponsorChorusFragment) : SubscribeCallback {
    override fun resetNoneVipSelect() {
    }

    override fun subscribeFail() {
        LogUtil.i("PrerecordSponsorChorusFragment", "click select，subscribeFail")
    }

    override fun subscribeSuccess() {
        LogUtil.i("PrerecordSponsorChorusFragment", "click select，subscribeSuccess")
        // Applies the HQ quality 1 that the handler withheld because the account had not been
        // recently validated.
        fragment.prerecordViewModel.selectObbQuality(1)
    }
}
