package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import meltezo.ConsumeItem

interface QuadeLioCallback {

    fun onUserSelected(
        id: Long,
        giftItem: GiftItem?
    )

    fun onDismiss()
    fun onRefresh()
    /**
     * Both arguments may be null on failure. onGiftConsumed always receives non-null values.
     */
    fun onGiftFailed(consumeItem: ConsumeItem?, giftSendData: GiftSendData?)
    fun onGiftConsumed(consumeItem: ConsumeItem, giftSendData: GiftSendData, giftItem: GiftItem)
}
