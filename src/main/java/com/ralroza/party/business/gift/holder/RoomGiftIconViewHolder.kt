/*
 * Declares the views a room view holder must expose for gift icons, a charge animation stub and
 * the batter icon layout, each of which may be null.
 */
package com.ralroza.party.business.gift.holder

import android.view.ViewStub
import android.widget.ImageView
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.QuadeLioLayoutListener
import com.ralroza.party.base.RoomViewHolder

interface RoomGiftIconViewHolder : RoomViewHolder {

    fun getChargeAnimView(): ViewStub?

    fun getGiftIconView(): ImageView?

    fun getGiftExternalView(): GiftIconView?

    fun getBatterIconView(): QuadeLioLayoutListener?

}
