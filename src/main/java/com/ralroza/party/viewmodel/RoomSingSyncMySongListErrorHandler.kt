/*
 * Suspend error handler for the sync-my-song-list call: when the proxy does not claim the call, it
 * logs the ResultException and forwards its code and message to the optional callback, which may
 * be null.
 */
package com.ralroza.party.viewmodel

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.response.ResultException

/**
 * handle error for sing
 * */
class RoomSingSyncMySongListErrorHandler(private val onResultError: ((code:Int,message:String)->Unit)?) : suspend (ResultException) -> Unit {
    override suspend fun invoke(e: ResultException) {

        // Lets SwordProxy take over this call when its switch is on
        val switches6 = SwordSwitches.switches6
        // Reads bit 2 of byte 80, so a byte of 4 gives 1 and the proxy is tried, while a null
        // array skips it.
        if (switches6 != null && (switches6[80].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(Unit, this, 12643)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.e("RoomMikeSingViewModel", "roomSingSyncMimeSongList <== catchResult:$e")
        onResultError?.also { it.invoke(e.errorCode, e.errorMsg) }
    }
}
