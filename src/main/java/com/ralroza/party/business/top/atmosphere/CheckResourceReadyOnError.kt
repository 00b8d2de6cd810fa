/*
 * Handles a failed resource download: logs the error code and text, resets the manager's
 * downloading mid, then calls onError on the BGM load listener.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.component.utils.LogUtil
import com.ralroza.party.business.top.music.QuariDorBgMusicManager

internal class CheckResourceReadyOnError (
    private val errorCode: Int,
    private val errorStr: String?,
    private val manager: AtmosphereTabManager,
    private val listener: QuariDorBgMusicManager.BgmLoadListener
) {

    /**
     * 下载资源失败
     */
    fun run() {
        LogUtil.i("AtmosphereSelectManager", "checkResourceReady IIxviToListener onError errorCode: $errorCode  errorStr: $errorStr")
        // The reset happens before the listener is notified, in the same order as the completion
        // path.
        manager.setDownloadingMid("")
        listener.onError()
    }
}
