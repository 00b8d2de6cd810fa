/*
 * Immutable value pair of video encoder width and height, with data-class equality.
 */
package com.lordaren.rtc.zego.data

data class ZEGOVideoEncoderConfiguration(
  val width: Int,
  val height: Int
)
