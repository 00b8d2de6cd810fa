/*
 * Factory function object returning a new default-constructed ZegoEngineConfig on every call.
 */
package com.lordaren.rtc.zego

import im.zego.zegoexpress.entity.ZegoEngineConfig

internal object RtcServiceZEGOWrapperImpEngineConfig : () -> ZegoEngineConfig {
  override fun invoke(): ZegoEngineConfig {
    return ZegoEngineConfig()
  }
}
