/*
 * Models a VIP price query response and decides whether it is usable. The validity getter lets a
 * SwordProxy hook answer first when bit 2 of switches22[63] is set.
 */
package com.lordaren.ralroza.pay.bean

import androidx.annotation.Keep
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

@Keep
data class VipPriceInfoResult(
    val eligibility_info: List<EligibilityInfo>?,
    val gwallet_eligibility_info: List<GwalletEligibilityInfo>?,
    val gwallet_productInfo: List<GwalletProductInfo>?,
    val only_local: String?,
    val ret: Int?
) {
    val isRetValid: Boolean
        get() {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[63].toInt() shr 2 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 50907)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // Valid only when ret is exactly 0 and the product list is non-null and non-empty, so
            // a null ret fails.
            return ret == 0 && !gwallet_productInfo.isNullOrEmpty()
        }
}
