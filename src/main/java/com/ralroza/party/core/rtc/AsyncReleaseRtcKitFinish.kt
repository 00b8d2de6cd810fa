/*
 * Turns audio self collection off in mainScope, then calls the optional callback's onFinish; the
 * caller returns before either step runs.
 */
package com.ralroza.party.core.rtc

import com.tencent.component.utils.LogUtil
import com.ralroza.common.rtc.rtcReport.RtcEnterRoomManager
import kotlinx.coroutines.launch

fun QuariDorSdkManager.asyncReleaseRtcKit(callback: RtcEnterRoomManager.IRtcExistRoomCallback?) {
    this.mainScope.launch {
        LogUtil.i("QuariDor-SdkManager", "asyncReleaseRtcKit in finish on main thread")
        setAudioSelfCollection(false)
        callback?.onFinish()
    }
}
