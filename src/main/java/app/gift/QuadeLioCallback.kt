package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import meltezo.ConsumeItem

interface QuadeLioCallback {

    fun onUserSelected(
        id: Long,
        giftItem: GiftItem?
    )

    /** The implementers' name for the panel's dismissal; onDismiss hands on to it. */
    fun onDismiss3()

    fun onDismiss() = onDismiss3()
    fun onRefresh()
    /**
     * Both arguments may be null on failure. onGiftConsumed's implementers check theirs too.
     */
    fun onGiftFailed(consumeItem: ConsumeItem?, giftSendData: GiftSendData?)
    fun onGiftConsumed(consumeItem: ConsumeItem?, giftSendData: GiftSendData?, giftItem: GiftItem?)

    /** A flower (a free gift) was sent; a host that shows the sent gifts refreshes on it. */
    fun onSendFlowerSuccess(consumeItem: ConsumeItem?, giftSendData: GiftSendData?) {
    }
}
