package com.ralroza.common.rtc.config

import com.lordaren.rtc.trtc.RtcServiceTRTCWrapperImp
import com.lordaren.rtc.zego.RtcServiceZEGOWrapperImp
import rtc.engine.RtcEngine
import wrapper.WrapperFactory

/**
 * Makes the RTC wrapper for an SDK type, where 1 is TRTC and 4 is ZEGO (as its sibling factories
 * number them); other types get none.
 */
class RTCWrapperFactory : WrapperFactory {

    override fun createWrapperByType(type: Int): RtcEngine? {
        return when (type) {
            // TRTC
            1 -> RtcServiceTRTCWrapperImp()
            // ZEGO
            4 -> RtcServiceZEGOWrapperImp()
            else -> null
        }
    }
}
