/*
 * Turns the mixer-start result into a call of the optional action: each result is logged first,
 * then the action gets null on success or an ErrorInfo2.
 */
package com.lordaren.rtc.zego

import com.lordaren.rtc.util.RTCLog
import com.lordaren.rtc.zego.consts.ZEGO
import im.zego.zegoexpress.callback.IZegoMixerStartCallback
import org.json.JSONObject
import rtc.data.ErrorInfo2

internal class RtcServiceZEGOWrapperImpStartMixStreamTaskWithConfig(
  private val action: ((ErrorInfo2?) -> Unit)?
) : IZegoMixerStartCallback {

  override fun onMixerStartResult(errorCode: Int, extendedData: JSONObject?) {
    RTCLog.keyI(
      "RtcServiceZEGOWrapperImp", ZEGO.FUNC_TAG, "startMixerTask", null,
      mapOf("errorCode" to errorCode, "extendedData" to extendedData)
    )
    // Only code 0 counts as success; any other SDK code becomes the second ErrorInfo2 field,
    // behind a fixed first value.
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
