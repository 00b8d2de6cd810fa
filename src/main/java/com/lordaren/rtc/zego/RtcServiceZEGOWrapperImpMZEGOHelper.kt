/*
 * Factory function object returning a new ZEGOHelper on every invoke call.
 */
package com.lordaren.rtc.zego

import com.lordaren.rtc.zego.util.ZEGOHelper

internal object RtcServiceZEGOWrapperImpMZEGOHelper : () -> ZEGOHelper {
  override fun invoke(): ZEGOHelper {
    return ZEGOHelper()
  }
}
