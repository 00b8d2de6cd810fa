package com.tencent.karaoke.module.live.base.videolayer.controller.andience

import live.room2.LiveRoomInfo
import rtc.data.ErrorInfo2

/**
 * The audience stream's events that the audience video controller hands on to the link business.
 */
interface AudienceEventListener {
    fun onPlayerReady(roomInfo: LiveRoomInfo?, error: ErrorInfo2?, mainStreamQuality: Long)

    fun onReceiveSEIMsg(streamId: String?, data: ByteArray?)

    fun onErrorOccurred(code: Int, msg: String?)
}
