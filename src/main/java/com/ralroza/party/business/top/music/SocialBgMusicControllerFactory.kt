package com.ralroza.party.business.top.music

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Returns a new EvbeRoBgMusicController per call unless bit 7 of switches4[298] is set and the
 * proxy supports it.
 */
object SocialBgMusicControllerFactory : () -> EvbeRoBgMusicController {
    override fun invoke(): EvbeRoBgMusicController {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[298].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 9592)
            if (result.isSupported) {
                return result.result as EvbeRoBgMusicController
            }
        }
        return EvbeRoBgMusicController()
    }
}
