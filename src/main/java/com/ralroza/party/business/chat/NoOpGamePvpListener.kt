/*
 * PvpGameCallback that ignores magic-voice state changes. For guide dismissals and clicks, it
 * defers to the interface defaults unless a SwordProxy hook claims the call first.
 */
package com.ralroza.party.business.chat

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.business.gamecenter.pvp.PvpGameCallback

class NoOpGamePvpListener : PvpGameCallback {
    override fun onStateChanged(isMagicVoiceOpen: Boolean) {}
    override fun onGuideDismissed() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[110].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 8086).isSupported) {
            return
        }
        // super calls the default implementation declared in PvpGameCallback.
        super.onGuideDismissed()
    }

    override fun onGuideClicked() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[109].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 8080).isSupported) {
            return
        }
        super.onGuideClicked()
    }
}
