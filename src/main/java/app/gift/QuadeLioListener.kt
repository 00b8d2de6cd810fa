/*
 * Listener for a gift being selected, for a sent result, and for the panel being shown or hidden.
 */
package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import meltezo.ConsumeItem

interface QuadeLioListener {

    fun onGiftSelected(giftItem: GiftItem?, isNext: Int, giftSendData: GiftSendData?)
    fun onQuadeLioSent(
        consumeItem: ConsumeItem?,
        loadState: GiftSendData?,
        giftItem: GiftItem?
    )
    /**
     * Empty by default, so an implementer overrides it only if it reacts to visibility.
     */
    fun onPanelVisibleChanged(visible: Boolean) {}

    /**
     * Offers the same no-op body, taking an explicit self that may be null.
     */
    object QuadeLioListenerDefaults {

        fun onPanelVisibleChanged(self: QuadeLioListener?, visible: Boolean) {
        }
    }

}
