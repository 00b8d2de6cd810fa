/*
 * Adds to ConsumeItemView one callback showing a user's consumption for an id.
 */
package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem

interface ConsumeItemUserView : ConsumeItemView {

    fun showUserConsume(
        id: Long,
        input: String?,
        giftItem: GiftItem?,
    )
}
