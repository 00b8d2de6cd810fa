/*
 * A callback given an action code and the gift item it applies to, which may be null.
 */
package app.gift

import com.tencent.karaoke.module.quadelio.ui.GiftItem

interface ItemActionCallback {

    fun onItemAction(action: Int, item: GiftItem?)
}
