/*
 * Listener told when a gift is sent, with a result, send data and item that may each be null.
 */
package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import meltezo.ConsumeItem

interface GiftSendListener {

    fun onGiftSent(
        consumeItem: ConsumeItem?,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?,
    )
    /**
     * The panel's send data, or null.
     */
    val panel: GiftSendData?
}
