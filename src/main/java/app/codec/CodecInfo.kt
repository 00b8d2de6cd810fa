/*
 * Exposes a MediaCodec's codec info and name as extension properties.
 */
package app.codec

import android.media.MediaCodec
import android.media.MediaCodecInfo

val MediaCodec.codecInfoCompact: MediaCodecInfo
  get() {
    return codecInfo
  }

val MediaCodec.nameCompact: String
  get() = name
