/*
 * Shows the already-followed toast, then asks the chat service to hide the follow button keyed by
 * the item's startTime.
 */
package com.ralroza.party.business.chat

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import chat.message.ButtonBean
import com.belrinor.singpal.R

class FollowAlreadyCallback(
    private val chatService: EvbeRoChatServiceImpl,
    private val item: ButtonBean,
    private val buttonBean: ButtonBean
) : () -> Unit {
    override fun invoke() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[108].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 8066).isSupported) {
            return
        }
        ToastUtils.showShortRes(R.string.tip_already_follow)
        // The key comes from item, while buttonBean is the button handed over to be hidden.
        chatService.hideFollowButton(item.startTime, buttonBean)
    }
}
