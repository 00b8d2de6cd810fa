/*
 * Factory function object returning a new ZEGOFrameHelper on every invoke call.
 */
package com.lordaren.rtc.zego

import com.lordaren.rtc.zego.util.ZEGOFrameHelper

internal object RtcServiceZEGOWrapperImpZegoFrameHelper : () -> ZEGOFrameHelper {
  override fun invoke(): ZEGOFrameHelper {
    return ZEGOFrameHelper()
  }
}
