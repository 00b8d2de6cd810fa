/*
 * A view contract that also takes errors and receives, in one call, all a consume screen shows:
 * receiver and show info, content with its MD5, title, send data, gift item and balances.
 */
package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import base.ErrorListener
import meltezo.ConsumeInfo
import meltezo.ShowInfo

interface ConsumeView : ErrorListener {

    /**
     * Every argument may be null except couponBalance, an Int, while the coin balance arrives as a
     * String.
     */
    fun showConsume(
        receiverInfo: ConsumeInfo?,
        showInfo: ShowInfo?,
        content: String?,
        contentMd5: String?,
        item: String?,
        title: String?,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?,
        coinBalance: String?,
        couponBalance: Int,
    )
}
