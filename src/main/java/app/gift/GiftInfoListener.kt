/*
 * Listener for a gift's info changing under its id and for a finished consume, whose response and
 * send data are non-null while the gift item may be null.
 */
package app.gift

import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import meltezo.ConsumeItem

interface GiftInfoListener {
    fun onGiftUpdated(giftId: Long, giftInfo: GiftInfo)
    fun onGiftConsumed(
        response: ConsumeItem,
        giftSendData: GiftSendData,
        giftItem: GiftItem?
    )

}
