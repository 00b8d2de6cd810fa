/*
 * Runs when all resources have loaded: clears the manager's downloading mid and then tells the BGM
 * load listener that loading completed.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.component.utils.LogUtil
import com.ralroza.party.business.top.music.QuariDorBgMusicManager

internal class CheckResourceReadyOnAllLoad(
    private val manager: AtmosphereTabManager,
    private val listener: QuariDorBgMusicManager.BgmLoadListener
) {

    /**
     * 下载资源成功
     */
    fun run() {
        LogUtil.i("AtmosphereSelectManager", "checkResourceReady IIxviToListener onAllLoad")
        manager.setDownloadingMid("")
        listener.onComplete()
    }
}
