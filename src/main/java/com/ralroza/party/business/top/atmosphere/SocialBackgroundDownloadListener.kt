/*
 * Bridges a resource download callback to the load listener. Failure logs the url and calls
 * onError, and success logs it and calls onComplete. Each listener call is posted to the main
 * thread.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import com.ralroza.party.business.top.music.QuariDorBgMusicManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SocialBackgroundDownloadListener(
    private val url: String,
    private val listener: QuariDorBgMusicManager.BgmLoadListener
) : ResDownloadIistener {
    override fun onDownloadFail() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[255].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9241).isSupported) {
            return
        }

        // The log and the listener call run later on the main thread, in a GlobalScope coroutine
        // that no lifecycle cancels.
        GlobalScope.launch(Dispatchers.Main) {
            LogUtil.e("AtmosphereSelectManager", "download res failed, url=$url")
            listener.onError()
        }
    }

    override fun onDownloadSuccess() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[254].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9237).isSupported) {
            return
        }

        // Unlike the failure path, the success log is written on the calling thread before the
        // main-thread hop.
        LogUtil.i("AtmosphereSelectManager", "download res success, url=$url")
        GlobalScope.launch(Dispatchers.Main) {
            listener.onComplete()
        }
    }
}
