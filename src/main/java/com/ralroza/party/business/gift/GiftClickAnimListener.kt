/*
 * Forwards each gift chosen in the selector to the animation director as received with no user,
 * and drops it while animDirector is null.
 */
package com.ralroza.party.business.gift

import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.module.quadelio.controller.GiftSelectListener
import app.flags.RoomGiftViewListener
import roommessage.PkMessageBody

class GiftClickAnimListener(
    var animDirector: RoomGiftViewListener<PkMessageBody?>?
) : GiftSelectListener {

    override fun onGiftSelected(giftInfo: GiftInfo) {
        animDirector?.onGiftReceived(giftInfo, null)
    }

}
