/*
 * One timed piece of lyric text, with its start and end in milliseconds. Equality and hashCode use
 * all three fields.
 */
package com.tencent.intoo.effect.lyric.ext.intoo.impl.split

import kotlin.math.max

class SentenceWord(
    val text: String,
    val startTimeMillis: Long,
    val endTimeMillis: Long
) {
  /**
   * Clamped at 0 when the end comes before the start.
   */
  val duration: Long
    get() = max(endTimeMillis - startTimeMillis, 0L)

  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else {
      !(other !is SentenceWord || text != other.text || startTimeMillis != other.startTimeMillis || endTimeMillis != other.endTimeMillis)
    }
  }

  override fun hashCode(): Int {
    var result = text.hashCode()
    result = result * 31 + startTimeMillis.hashCode()
    result = result * 31 + endTimeMillis.hashCode()
    return result
  }

  override fun toString(): String {
    return "SentenceWord(text=$text, startTimeMillis=$startTimeMillis, endTimeMillis=$endTimeMillis)"
  }
}
