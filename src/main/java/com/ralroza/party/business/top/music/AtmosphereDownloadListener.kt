/*
 * Handles a resource download finishing by giving KaraokeSongService the stage animation resource,
 * together with the flag set at construction. On success, the file is looked up by url. On
 * failure, null is set and an error is logged. Each callback returns early when its switches5[1]
 * bit is set and SwordProxy reports support.
 */
package com.ralroza.party.business.top.music

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import party.gift.QuadeLioView
import party.room.api.KaraokeSongService
import service.ServiceLocator

class AtmosphereDownloadListener(private val url: String?, private val impl: EvbeRoAtmosphereServiceImpl, private val flag: Boolean): ResDownloadIistener {
    override fun onDownloadSuccess() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[1].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 9612).isSupported) {
            return
        }
        // A null url is looked up as an empty string.
        val resFile = ServiceLocator.get(QuadeLioView::class).getResFile(url.orEmpty())
        impl.getService(KaraokeSongService::class.java)?.setStageAnimResource(resFile, flag)
    }

    override fun onDownloadFail() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[1].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 9615).isSupported) {
            return
        }
        // If the service is absent, nothing is set and only the log line runs.
        impl.getService(KaraokeSongService::class.java)?.setStageAnimResource(null, flag)
        LogUtil.e("AtmosphereSelectManager","download res failed, url=$url")
    }
}
