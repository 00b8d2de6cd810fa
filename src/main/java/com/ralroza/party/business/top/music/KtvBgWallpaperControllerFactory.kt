/*
 * Works as a singleton zero-argument factory that builds a new KtvSoloBgWallpaperControl on each
 * call. When bit 0 of switches4[293] is set and SwordProxy reports support, it returns the proxied
 * object cast to that type instead.
 */
package com.ralroza.party.business.top.music

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.business.top.theme.KtvSoloBgWallpaperControl

object KtvBgWallpaperControllerFactory : () -> KtvSoloBgWallpaperControl {
    override fun invoke(): KtvSoloBgWallpaperControl {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[293].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 9545)
            if (result.isSupported) {
                return result.result as KtvSoloBgWallpaperControl
            }
        }
        // Instances are not cached, so callers that need one controller must keep it.
        return KtvSoloBgWallpaperControl()
    }
}
