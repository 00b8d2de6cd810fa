/*
 * Turns a finished image load into a completion callback on the shared load listener when run is
 * invoked.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.business.top.music.QuariDorBgMusicManager

class ImageLoadedHandler(
    private val listener: QuariDorBgMusicManager.BgmLoadListener
) {
    suspend fun run() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[256].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9253).isSupported) {
            return
        }

        // Reached only when the proxy check above did not intercept the call.
        listener.onComplete()
    }
}
