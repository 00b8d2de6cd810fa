/*
 * Singleton provider of chat mode listeners. It returns an empty list unless the switch bit lets
 * SwordProxy supply one.
 */
package com.ralroza.party.business.chat

import party.room.api.PartyChatService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object ViewModeChangeObserversProvider : () -> List<PartyChatService.ChatModeListener> {
    override fun invoke(): List<PartyChatService.ChatModeListener> {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[108].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 8071)
            if (proxyOneArg.isSupported) {
                // The proxy result is cast without a check to the listener list type.
                return proxyOneArg.result as List<PartyChatService.ChatModeListener>
            }
        }
        return ArrayList()
    }
}
