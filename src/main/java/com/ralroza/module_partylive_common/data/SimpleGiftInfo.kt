/*
 * Compact gift description with a converter into the fuller GiftInfo type. @Keep stops code
 * shrinking from removing or renaming the class and its members.
 */
package com.ralroza.module_partylive_common.data

import androidx.annotation.Keep
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

@Keep
class SimpleGiftInfo(
    val giftId: Long,
    val giftLogo: String,
    val giftCount: Int,
    val giftPrice: Int
) {
    companion object {
        /**
         * Declared as an extension inside the companion, so callers need it in scope to call it.
         * It fills a new GiftInfo field by field, and giftCount goes to GiftNum.
         */
        fun SimpleGiftInfo.toGiftInfo(): GiftInfo {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[100].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(this, this@Companion, 29608)
                if (result.isSupported) {
                    return result.result as GiftInfo
                }
            }
            val giftInfo = GiftInfo()
            giftInfo.GiftId = this.giftId
            giftInfo.GiftLogo = this.giftLogo
            giftInfo.GiftPrice = this.giftPrice
            giftInfo.GiftNum = this.giftCount
            return giftInfo
        }
    }
}
