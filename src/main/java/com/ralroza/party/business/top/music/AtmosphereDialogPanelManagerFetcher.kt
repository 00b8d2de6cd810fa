/*
 * Supplies the atmosphere tab manager as a zero-argument function by delegating to
 * impl.getTabManager(), unless bit 0 of switches4[298] is set and SwordProxy reports the call as
 * supported.
 */
package com.ralroza.party.business.top.music

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.business.top.atmosphere.AtmosphereTabManager

class AtmosphereDialogPanelManagerFetcher(private val impl: EvbeRoAtmosphereServiceImpl): () -> AtmosphereTabManager {
    override fun invoke(): AtmosphereTabManager {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[298].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 9585)
            if (result.isSupported) {
                // A null or differently typed proxied result makes this cast throw.
                return result.result as AtmosphereTabManager
            }
        }
        return impl.getTabManager()
    }
}
