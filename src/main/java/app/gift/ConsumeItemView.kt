/*
 * A view contract that also takes errors and receives a consume result with its id, text, send
 * data and gift item; every argument except the id may be null.
 */
package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import base.ErrorListener
import meltezo.ConsumeItem

interface ConsumeItemView : ErrorListener {

    fun showConsumeItem(
        id: Long,
        item: String?,
        showInfo: ConsumeItem?,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?,
    )

}
