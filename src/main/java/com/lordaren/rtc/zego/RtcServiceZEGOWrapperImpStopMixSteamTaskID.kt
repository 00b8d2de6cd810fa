/*
 * Reports a mixer-stop result to the optional action after logging it, passing null for success
 * and otherwise an ErrorInfo2 wrapping the SDK code.
 */
package com.lordaren.rtc.zego

import com.lordaren.rtc.util.RTCLog
import com.lordaren.rtc.zego.consts.ZEGO
import im.zego.zegoexpress.callback.IZegoMixerStopCallback
import rtc.data.ErrorInfo2

internal class RtcServiceZEGOWrapperImpStopMixSteamTaskID(
  private val action: ((ErrorInfo2?) -> Unit)?
) : IZegoMixerStopCallback {

  override fun onMixerStopResult(errorCode: Int) {
    RTCLog.keyI(
      "RtcServiceZEGOWrapperImp", ZEGO.FUNC_TAG, "stopMixSteamTaskID", null,
      mapOf("errorCode" to errorCode)
    )
    // Nonzero codes get the same fixed first field as the mixer-start handler, and a null action
    // leaves only the log entry.
    if (errorCode == 0) {
      action?.invoke(null)
    } else {
      action?.invoke(
        ErrorInfo2(
          -60101001, errorCode,
          ""
        )
      )
    }
  }
}
