/*
 * Provides implementers of the animation listener with a shared onVideoConfigReady whose answer
 * can come from an external proxy before the inherited listener default is used.
 */
package com.tencent.ralroza.party.game.anim

import app.animation.listener.QuaviVioListener
import com.tencent.qgame.quavivio.AnimConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

interface AudienceVideoController : QuaviVioListener {
    /**
     * Default body for implementers: the switch-gated proxy runs first, and otherwise
     * QuaviVioListener's own default applies.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        val switches2 = SwordSwitches.switches2
        // The switch array can be null. The proxy is asked only when the array exists and bit 1 of
        // entry 258 is set, and an unsupported result still falls through to super.
        if (switches2 != null && (switches2[258].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(this, config), null, 4466)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return super.onVideoConfigReady(config)
    }
}
