/*
 * Forwards each selected gift to the room gift view listener with a null second argument, and does
 * nothing while animationDirector is null.
 */
package com.tencent.karaoke.module.live.business

import android.view.View
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.module.quadelio.controller.GiftSelectListener
import app.flags.RoomGiftViewListener
import app.mivaria.MivaRiaMessage

class GiftAnimationHelper(var animationDirector: RoomGiftViewListener<MivaRiaMessage>?, var isAnchor: Boolean, var giftIconView: View) : GiftSelectListener {

    override fun onGiftSelected(giftInfo: GiftInfo) {
        animationDirector?.onGiftReceived(giftInfo, null)
    }
}
