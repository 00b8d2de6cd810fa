/*
 * Works as a singleton factory that returns a new SocialBgWallpaperControl on each call. When bit
 * 2 of switches4[294] is set and SwordProxy reports support, it returns the proxied result cast to
 * that type instead.
 */
package com.ralroza.party.business.top.music

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

object SocialBgWallpaperControllerFactory : () -> SocialBgWallpaperControl {
    override fun invoke(): SocialBgWallpaperControl {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[294].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 9555)
            if (result.isSupported) {
                return result.result as SocialBgWallpaperControl
            }
        }
        return SocialBgWallpaperControl()
    }
}
