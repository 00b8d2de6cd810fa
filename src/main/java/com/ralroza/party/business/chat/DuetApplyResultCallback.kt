/*
 * Callback that receives two integer results after a duet apply. When both are zero, it re-enables
 * the stored button and has the chat panel redraw it.
 */
package com.ralroza.party.business.chat

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import chat.message.ButtonBean

class DuetApplyResultCallback(
    private val item: ButtonBean,
    private val buttonBean: ButtonBean,
    private val chatService: EvbeRoChatServiceImpl
) : (Int, Int) -> Unit {
    override fun invoke(int1: Int, int2: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[108].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(int1, int2), this, 8069).isSupported) {
            return
        }
        LogUtil.d("EvbeRoChatService", "onClickDuetApply callback : $item int1: $int1 int2: $int2")
        // Only the pair (0, 0) counts. For example, (0, 1) or (1, 0) is only logged, and the
        // button stays as it is.
        if (int1 == 0 && int2 == 0) {
            if (!buttonBean.isEnabled) {
                buttonBean.enabled = true
                // A null holder or panel view skips the redraw, but enabled has already been set
                // to true.
                chatService.getChatPanelViewHolder()?.getChatPanelView()?.handleButtonBean(buttonBean)
            }
        }
    }
}
