/*
 * Factory function object returning a new default ZegoAudioFrameParam each time it is invoked.
 */
package com.lordaren.rtc.zego

import im.zego.zegoexpress.entity.ZegoAudioFrameParam

internal object RtcServiceZEGOWrapperImpMAudioRenderFrame : () -> ZegoAudioFrameParam {
  override fun invoke(): ZegoAudioFrameParam {
    return ZegoAudioFrameParam()
  }
}
