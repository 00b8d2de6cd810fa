/*
 * Entry point that wraps one lyric sentence into lines no wider than maxLength. Sentences with
 * segments are packed segment by segment, others character by character, and the lines go into a
 * new list that is returned.
 */
package com.tencent.intoo.effect.lyric.ext.intoo.impl.split

import android.util.LruCache
import app.lyric2.LyricSentence

fun LyricSentence.breakSentenceHorizontal(
    maxLength: Float,
    charWidthCache: LruCache<String, Float>,
    direction: Int
): List<SplitSentence> {
  val finalSplitList = mutableListOf<SplitSentence>()
  if (segments.isNullOrEmpty()) {
    breakSentenceHorizontalByCharacters(maxLength, charWidthCache, direction, finalSplitList)
  } else {
    breakSentenceHorizontalBySegments(maxLength, charWidthCache, direction, finalSplitList)
  }
  return finalSplitList
}
