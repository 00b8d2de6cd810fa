/*
 * Handles a wallpaper resource download by calling impl.applyStageAnimFile with false as the
 * second argument: it passes the file looked up by url on success and null on failure. Each
 * callback first returns early when its bit in switches4[295] is set and SwordProxy reports
 * support.
 */
package com.ralroza.party.business.top.music

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import party.gift.QuadeLioView
import service.ServiceLocator

class WallpaperDownloadListener(private val url: String, private val impl: EvbeRoAtmosphereServiceImpl) :
    ResDownloadIistener {
    override fun onDownloadFail() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[295].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 9567).isSupported) {
            return
        }
        // Unlike the atmosphere listener, nothing is logged on failure.
        impl.applyStageAnimFile(null, false)
    }

    override fun onDownloadSuccess() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[295].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 9564).isSupported) {
            return
        }
        // The downloaded file is looked up in QuadeLioView by the url given at construction.
        val file = ServiceLocator.get(QuadeLioView::class).getResFile(url)
        // The url is non-null here, so no empty-string fallback is used.
        impl.applyStageAnimFile(file, false)
    }
}
