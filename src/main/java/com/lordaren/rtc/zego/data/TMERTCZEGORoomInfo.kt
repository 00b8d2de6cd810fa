/*
 * Room info extended with appSign and token; copy carries both over after copying the base fields.
 */
package com.lordaren.rtc.zego.data

import rtc.data.RoomInfo2

open class TMERTCZEGORoomInfo : RoomInfo2() {
  var appSign: String? = null
  var token: String? = null

  override fun copy(): RoomInfo2 {
    return TMERTCZEGORoomInfo().also {
      copy(it)
      it.appSign = appSign
      it.token = token
    }
  }
}
