/*
 * Receives the outcome of the VIP subscribe dialog that SelectHqQualityClick opens. On success it
 * applies HQ obb quality with setSingHQObb(1), the same value the HQ click sets directly for
 * validated accounts. On failure it only logs, and resetNoneVipSelect does nothing.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import vip.effect.SubscribeCallback as SubscribeVipCallback

class SubscribeCallback(
    private val fragment: PrerecordSponsorSoloFragment,
) : SubscribeVipCallback {
    override fun resetNoneVipSelect() {
    }

    override fun subscribeFail() {
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[273].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 21388).isSupported) {
            return
        }

        LogUtil.i("PrerecordSponsorFragment", "click select，subscribeFail")
    }

    override fun subscribeSuccess() {
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[273].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 21386).isSupported) {
            return
        }

        LogUtil.i("PrerecordSponsorFragment", "click select，subscribeSuccess")
        // On the subscribe path, HQ is set only here. If the dialog fails, nothing in these
        // handlers changes the quality.
        fragment.containerViewModel.setSingHQObb(1)
    }
}
