/*
 * Supplies the same impl.getTabManager() result as the atmosphere fetcher, but through its own
 * switch. When bit 4 of switches4[298] is set and SwordProxy reports support, it returns the
 * proxied result cast to AtmosphereTabManager instead.
 */
package com.ralroza.party.business.top.music

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.business.top.atmosphere.AtmosphereTabManager

class KtvThemeDialogPanelManagerFetcher(private val impl: EvbeRoAtmosphereServiceImpl) :
    () -> AtmosphereTabManager {
    override fun invoke(): AtmosphereTabManager {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[298].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 9589)
            if (result.isSupported) {
                // A null or differently typed proxied result makes this cast throw.
                return result.result as AtmosphereTabManager
            }
        }
        return impl.getTabManager()
    }

}
