/*
 * Holds the note bytes and lyric times passed to NoteParser.parse, with equality, hashing and text
 * based on the arrays' contents rather than their identity. Each override first tests one bit of
 * SwordSwitches.switches20 and returns the SwordProxy result when the proxy reports support.
 */
package com.tencent.karaoke.common.notedata

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class ParseConfig(val noteBuffer: ByteArray,
                  val lyricTimes: IntArray) {

  override fun equals(other: Any?): Boolean {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && ((switches20[153].toInt() shr 0) and 1) > 0){
      val obtain: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 46825)
      if (obtain.isSupported) return obtain.result as Boolean
    }
    if (this === other) return true

    if (other?.javaClass != javaClass) return false

    other as ParseConfig

    // Compares element by element, so two configs built from separate arrays holding the same
    // bytes and times are equal.
    if (!noteBuffer.contentEquals(other.noteBuffer)) return false

    return lyricTimes.contentEquals(other.lyricTimes)
  }

  override fun hashCode(): Int {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && ((switches20[153].toInt() shr 7) and 1) > 0){
      val obtain: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46832)
      if (obtain.isSupported) return obtain.result as Int
    }
    var result = noteBuffer.contentHashCode()
    // Combines both content hashes with the factor 31, which keeps it consistent with equals:
    // configs equal by content get the same hash.
    result = 31 * result + lyricTimes.contentHashCode()
    return result
  }

  override fun toString(): String {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && ((switches20[155].toInt() shr 7) and 1) > 0){
      val obtain: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46848)
      if (obtain.isSupported) return obtain.result as String
    }
    // Prints every element of both arrays, so the text grows with the size of the note buffer.
    return "ParseConfig(noteBuffer=${noteBuffer.contentToString()}, lyricTimes=${lyricTimes.contentToString()})"
  }
}
