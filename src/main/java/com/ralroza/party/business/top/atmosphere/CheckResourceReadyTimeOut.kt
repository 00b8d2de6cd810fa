/*
 * On a resource readiness timeout, clears the manager's downloading mid and reports failure
 * through the load listener's onError.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.component.utils.LogUtil
import com.ralroza.party.business.top.music.QuariDorBgMusicManager

internal fun onCheckResourceTimeOut(
    manager: AtmosphereTabManager,
    cb: QuariDorBgMusicManager.BgmLoadListener
): Unit {
    LogUtil.i("AtmosphereSelectManager", "checkResourceReady IIxviToListener timeOut")
    manager.setDownloadingMid("")
    cb.onError()
}
