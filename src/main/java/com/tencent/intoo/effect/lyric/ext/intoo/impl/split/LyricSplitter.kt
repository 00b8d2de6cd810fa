/*
 * Wraps a whole lyric into width-limited SplitSentence lines when the object is built, one
 * sentence after another in order. All sentences share one width cache.
 */
package com.tencent.intoo.effect.lyric.ext.intoo.impl.split

import android.util.LruCache
import app.lyric2.LyricLayout
import app.lyric2.LyricSentence
import app.lyric2.LyricStyle

internal class LyricSplitter(
    lyric: List<LyricSentence>,
    private val maxLength: Float,
    private val layout: LyricLayout,
    private val style: LyricStyle,
    private val direction: Int
) {

  /**
   * Holds up to 2000 measured strings. On a miss the string is measured with the layout and style,
   * so repeated characters and words are measured only once.
   */
  private val widthCache = object : LruCache<String, Float>(2000) {
    override fun create(key: String?): Float {
      return if (key == null) 0f else layout.measureText(key, style)
    }
  }

  val lines = mutableListOf<SplitSentence>()

  init {
    lyric.forEach { sentence ->
      lines += sentence.breakSentenceHorizontal(maxLength, widthCache, direction)
    }
  }
}
