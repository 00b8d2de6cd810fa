/*
 * Handles an interrupted download by logging it and calling onError on the BGM load listener;
 * unlike the error path, it does not reset the downloading mid.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.component.utils.LogUtil
import com.ralroza.party.business.top.music.QuariDorBgMusicManager

internal class CheckResourceReadyOnDownloadStop (
    private val listener: QuariDorBgMusicManager.BgmLoadListener
) {

    /**
     * 下载中断
     * */
    fun run() {
        LogUtil.i("AtmosphereSelectManager", "checkResourceReady IIxviToListener onDownloadStop")
        listener.onError()
    }
}
