/*
 * A callback told which non-null gift item was selected.
 */
package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem

interface GiftItemCallback {

    fun onItemSelected(giftItem: GiftItem)
}
