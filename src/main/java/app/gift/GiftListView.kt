/*
 * A view contract that also takes errors and receives gift items, gifts and a total count; either
 * list may be null.
 */
package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem
import base.ErrorListener
import meltezo.Gift

interface GiftListView : ErrorListener {

    fun setGiftItems(giftItems: List<GiftItem>?)
    fun setGifts(gifts: List<Gift>?)
    fun setTotalCount(totalCount: Int)
}
