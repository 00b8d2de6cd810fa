/*
 * Thread-local holder that gives each thread its own AudioFrame, created and logged with the
 * thread name on that thread's first get.
 */
package com.lordaren.rtc.zego.util

import com.lordaren.rtc.util.RTCLog
import com.lordaren.rtc.zego.consts.ZEGO
import media.frame.AudioFrame

class ZEGOFrameHelperAudioFrameCache : ThreadLocal<AudioFrame>() {
  override fun initialValue(): AudioFrame {
    RTCLog.i(
      "ZEGOFrameHelper", ZEGO.FUNC_TAG,
      "audioFrameCache_initialValue", "current thread: ${Thread.currentThread()}"
    )
    return AudioFrame()
  }
}
