/*
 * Shared tag constant passed to RTCLog calls throughout this ZEGO integration.
 */
package com.lordaren.rtc.zego.consts

object ZEGO {
  const val FUNC_TAG = "ZEGO"
}
