/*
 * Handles ModeListener events. A mode change is passed to EvbeRoChatServiceImpl.onGameModeChanged
 * with the held service, and a reset hides the new-message tip and zeroes the unread count.
 */
package com.ralroza.party.business.chat

import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import report4.ModeListener

class RoomGameStateObserver(
    private val chatService: EvbeRoChatServiceImpl
) : ModeListener {
    override fun onModeChanged(newMode: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[113].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(newMode, this, 8106).isSupported) {
            return
        }
        EvbeRoChatServiceImpl.onGameModeChanged(chatService, newMode)
    }

    override fun onReset() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[112].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 8103).isSupported) {
            return
        }
        // A missing holder or tip view leaves visibility unchanged, yet the count below is still
        // reset.
        chatService.getChatPanelViewHolder()?.getNewMessageTipView()?.visibility = View.INVISIBLE
        EvbeRoChatServiceImpl.setNewMessageCount(chatService, 0)
    }
}
