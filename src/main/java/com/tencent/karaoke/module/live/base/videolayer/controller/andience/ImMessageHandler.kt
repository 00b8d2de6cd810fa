package com.tencent.karaoke.module.live.base.videolayer.controller.andience

import com.lordaren.live_union_mic.mic.data.IMModel

/**
 * Takes the room's link (union mic) IM messages that the link controller receives.
 */
interface ImMessageHandler {
    fun handleIM(im: IMModel)
}
