/*
 * Wraps a lyric sentence into lines no wider than maxLength and turns each line into a
 * SplitSentence. Each one holds the line's text, its start and end times, its measured width,
 * per-token widths and per-character SentenceWord timings. Sentences that have segments are packed
 * segment by segment in breakBySegments. Otherwise splitByCharacters first tries
 * convertToSegmentsByInnerRule, which turns space-separated Chinese text into segments, and falls
 * back to packing single characters. A segment too wide for a line on its own is handed back to
 * splitByCharacters. Every width comes from the shared LruCache through measureWidth, and the
 * per-token widths use the tokens of the regex pattern.
 */
@file:JvmName("SplitLyricSentenceExtKt")

package com.tencent.intoo.effect.lyric.ext.intoo.impl.split

import android.util.LruCache
import app.lyric2.LyricCharacter
import app.lyric2.LyricSegment
import app.lyric2.LyricSentence
import java.util.regex.Pattern

/**
 * Compiled once, on first use. It matches, in order of preference: a run from the first character
 * class, or a character from the second class followed by one or more from the third, or any other
 * single character, or a newline, which '.' does not match by default. Each space is therefore its
 * own token.
 */
private val patternLazy = lazy {
  Pattern.compile(
      "[0-9a-zA-Z\'.\\u0600-\\u06FF\\u00C0-\\u01B0\\u1EA0-\\u1EF9]+|" +
          "[\\u0E00-\\u0E30\\u0E3F-\\u0E46\\u0E4F-\\u0E5B]" +
          "[\\u0E31-\\u0E3A\\u0E47-\\u0E4E]+|." +
          "|\n"
  )
}

private val pattern: Pattern
  get() = patternLazy.value

internal fun LyricSentence.breakSentenceHorizontalByCharacters(
    maxLength: Float,
    charWidthCache: LruCache<String, Float>,
    direction: Int,
    finalSplitList: MutableList<SplitSentence>
) {
  splitByCharacters(characters, startTimeMs, endTimeMs, text, maxLength, charWidthCache, direction, finalSplitList)
}

private fun LyricSentence.splitByCharacters(
    characters: List<LyricCharacter>,
    startTimeMs: Long,
    endTimeMs: Long,
    text: String,
    maxLength: Float,
    charWidthCache: LruCache<String, Float>,
    direction: Int,
    finalSplitList: MutableList<SplitSentence>
) {
  // This is non-null only for Chinese-and-space text that yields at least two segments. Those
  // segments are then packed whole instead of character by character.
  val segments = convertToSegmentsByInnerRule(this, characters)
  if (segments != null && segments.isNotEmpty()) {
    breakBySegments(segments, startTimeMs, endTimeMs, maxLength, charWidthCache, direction, finalSplitList)
    return
  }
  var curWidth = 0f
  val builder = StringBuilder()
  var cutStartTimeMs = startTimeMs
  val sentenceWords = mutableListOf<SentenceWord>()
  var trimStart = false
  // Greedy packing: leading blank characters are dropped, the first kept character is fully
  // trimmed, and character widths are added until the next one would pass maxLength. Example with
  // maxLength 100 and widths 40, 40, 40: the third gives 120 > 100, so the first two become a line
  // ending at the third's start time, and a new line begins with the third at width 40.
  characters.forEachIndexed { characterIndex, character ->
    var word = text.substring(character.textStartIndex, character.textEndIndex)
    // 如果已经开始，或者文本不为空白字符，剪出来
    if (!(trimStart || !word.isBlank())) {
      return@forEachIndexed
    }
    if (!trimStart) {
      word = word.trim()
      trimStart = true
    }
    // 如果是最后一个字，也不为空白字符，去除右边的空白字符
    if (characterIndex == characters.size - 1 && !word.isBlank()) {
      word = word.trimEnd()
    }
    val wordW = word.measureWidth(charWidthCache)
    val width = curWidth + wordW

    // A character wider than maxLength on its own still gets a line to itself. An empty builder
    // emits nothing here, and the character is appended below.
    if (width > maxLength) {
      val builderStr = builder.toString()
      if (builderStr.isNotEmpty()) {
        // direction 1: spaces are removed from the line and left out of the word widths
        val trimBuilderStr = if (direction == 1) {
          builderStr.replace(" ", "")
        } else builderStr
        val builderW = trimBuilderStr.measureWidth(charWidthCache)
        val finalBuilderWordWList = builderStr.measureWidths(charWidthCache, direction != 1)
        // The word list is copied because sentenceWords is cleared right after. The stored width
        // is measured on the joined string, so it can differ from the summed curWidth.
        finalSplitList.add(
            SplitSentence(
                trimBuilderStr,
                cutStartTimeMs,
                character.startTimeMs,
                0,
                builderW,
                finalBuilderWordWList,
                sentenceWords.toMutableList(),
                role
            )
        )
      }
      curWidth = 0f
      builder.clear()
      sentenceWords.clear()
      cutStartTimeMs = character.startTimeMs
    }

    curWidth += wordW
    builder.append(word)
    sentenceWords += SentenceWord(word, character.startTimeMs, character.endTimeMs)
  }
  // The remaining characters form the last line, which ends at the sentence's endTimeMs.
  if (builder.isNotEmpty()) {
    val builderStr = builder.toString()
    val trimBuilderStr = if (direction == 1) {
      builderStr.replace(" ", "")
    } else builderStr
    val builderW = trimBuilderStr.measureWidth(charWidthCache)
    finalSplitList.add(
        SplitSentence(
            trimBuilderStr,
            cutStartTimeMs,
            endTimeMs,
            0,
            builderW,
            builderStr.measureWidths(charWidthCache, direction != 1),
            sentenceWords.toMutableList(),
            role
        )
    )
  }
}

internal fun LyricSentence.breakSentenceHorizontalBySegments(
    maxLength: Float,
    charWidthCache: LruCache<String, Float>,
    direction: Int,
    finalSplitList: MutableList<SplitSentence>
) {
  // Returns without adding any line when segments is null.
  breakBySegments(segments ?: return, startTimeMs, endTimeMs, maxLength, charWidthCache, direction, finalSplitList)
}

private fun LyricSentence.breakBySegments(
    segments: List<LyricSegment>,
    startTimeMs: Long,
    endTimeMs: Long,
    maxLength: Float,
    charWidthCache: LruCache<String, Float>,
    direction: Int,
    finalSplitList: MutableList<SplitSentence>
) {
  var curWidth = 0f
  var cutStartTimeMs = startTimeMs
  var builder = StringBuilder()
  val sentenceWords = mutableListOf<SentenceWord>()
  // Shares curWidth, builder, sentenceWords and cutStartTimeMs with the loop below. With maxLength
  // 0 or less nothing wraps, and all segments join one line.
  fun makeUp(segment: LyricSegment) {
    val text = this.text.substring(segment.textStartIndex, segment.textEndIndex)
    val wordW = text.measureWidth(charWidthCache)
    curWidth += wordW
    // A loop, not an if. After the current line is flushed, curWidth becomes this segment's width;
    // if that alone still passes maxLength, the next pass finds the builder empty and splits the
    // segment by characters. Example with maxLength 100, curWidth 70 and a segment 150 wide: 220
    // flushes the line, then 150 sends the segment to splitByCharacters.
    while (curWidth > maxLength && maxLength > 0) {
      val startTimeMs = segment.startTimeMs
      val builderStr = builder.toString()
      if (builderStr.isEmpty()) {
        // a single segment wider than the line is split by its characters
        splitByCharacters(segment.charactersInSegment(this.characters), startTimeMs, segment.endTimeMs, this.text, maxLength, charWidthCache, direction, finalSplitList)

        builder = StringBuilder()
        sentenceWords.clear()
        // -1 tells the loop below to start the next line at the next segment's start time. The
        // oversized segment was already emitted by splitByCharacters and is not appended here.
        cutStartTimeMs = -1
        curWidth = 0f

        return
      }
      val trimBuilderStr = if (direction == 1) {
        builderStr.replace(" ", "")
      } else builderStr
      val builderW = trimBuilderStr.measureWidth(charWidthCache)
      val finalBuilderWordWList = builderStr.measureWidths(charWidthCache, direction != 1)
      finalSplitList.add(
          SplitSentence(
              trimBuilderStr,
              cutStartTimeMs,
              startTimeMs,
              0,
              builderW,
              finalBuilderWordWList,
              sentenceWords.toMutableList(),
              role
          )
      )
      builder = StringBuilder()
      sentenceWords.clear()
      cutStartTimeMs = startTimeMs
      curWidth = wordW
    }
    builder.append(text)
    sentenceWords += segment.segmentWords(this)

  }
  segments.forEach { segment ->
    if (cutStartTimeMs == -1L) {
      cutStartTimeMs = segment.startTimeMs
    }
    makeUp(segment)
  }
  if (builder.isNotEmpty()) {
    val builderStr = builder.toString()
    val trimBuilderStr = if (direction == 1) {
      builderStr.replace(" ", "")
    } else builderStr
    val builderW = trimBuilderStr.measureWidth(charWidthCache)
    finalSplitList.add(
        SplitSentence(
            trimBuilderStr,
            cutStartTimeMs,
            endTimeMs,
            0,
            builderW,
            builderStr.measureWidths(charWidthCache, direction != 1),
            sentenceWords.toMutableList(),
            role
        )
    )
  }
}

private fun LyricSegment.charactersInSegment(allCharacters: List<LyricCharacter>): List<LyricCharacter> {
  // m is the first character starting at or after the segment start, n the first ending at or
  // after its end, and the inclusive range m..n is returned. Example: characters [0,1), [1,2),
  // [2,3) and segment [1,3) give m 1, n 2 and subList(1, 3). An index not found becomes 0, and a
  // range that subList rejects yields an empty list.
  val m = allCharacters.indexOfFirst { it.textStartIndex >= textStartIndex }
  val n = allCharacters.indexOfFirst { it.textEndIndex >= textEndIndex }
  return try {
    allCharacters.subList(if (m == -1) 0 else m, (if (n == -1) 0 else n) + 1)
  } catch (e: Exception) {
    emptyList()
  }

}

fun convertToSegmentsByInnerRule(
    originSentence: LyricSentence,
    characterList: List<LyricCharacter>
): List<LyricSegment>? {
  if (characterList.isEmpty()) {
    return null
  }
  val start = characterList.first().textStartIndex
  val end = characterList.last().textEndIndex
  // Only the span [start, end) covered by the characters is checked; without a space in it there
  // is nothing to split at.
  if (!originSentence.text.filterIndexed { index, c -> start <= index && end > index }.any { it == ' ' }) {
    return null
  }

  // only text made of Chinese characters and spaces is split at the spaces
  if (!originSentence.text.filterIndexed { index, c -> start <= index && end > index }.all { it == ' ' || it.isChinese() }) {
    return null
  }

  val mutableList = mutableListOf<LyricSegment>()
  var cache: LyricCharacter? = null

  // A character starting with a space closes the open group just before it and opens a new group.
  // A character ending with a space closes the group, itself included. Example: text "我爱 你" with
  // characters 我, "爱 " and 你 gives segments covering "我爱 " and "你".
  characterList.forEachIndexed { index, character ->
    if (cache == null) {
      cache = character
    }
    cache?.apply {
      if (character.startsWithSpace(originSentence) && character !== cache) {
        val lastCharacter = characterList[index - 1]
        mutableList.add(
            LyricSegment(
                startTimeMs = this.startTimeMs,
                endTimeMs = lastCharacter.endTimeMs,
                textStartIndex = this.textStartIndex,
                textEndIndex = lastCharacter.textEndIndex
            )
        )
        cache = character
      }
    }

    cache?.apply {
      if (!character.endsWithSpace(originSentence)) {
        return@forEachIndexed
      }

      mutableList.add(
          LyricSegment(
              startTimeMs = this.startTimeMs,
              endTimeMs = character.endTimeMs,
              textStartIndex = this.textStartIndex,
              textEndIndex = character.textEndIndex
          )
      )
      cache = null
    }
  }

  // A group still open after the last character runs to that character's end.
  val lastCache = cache
  if (lastCache != null) {
    val lastCharacter = characterList.last()
    mutableList.add(
        LyricSegment(
            startTimeMs = lastCache.startTimeMs,
            endTimeMs = lastCharacter.endTimeMs,
            textStartIndex = lastCache.textStartIndex,
            textEndIndex = lastCharacter.textEndIndex
        )
    )
  }

  // A single segment offers no split point, so fewer than two segments count as no result.
  return if (mutableList.isEmpty() || mutableList.size == 1) {
    null
  } else mutableList
}

private fun LyricSegment.segmentWords(lyricSentence: LyricSentence): List<SentenceWord> {
  if (lyricSentence.characters.isEmpty()) {
    return emptyList()
  }
  // Each character in the segment becomes one SentenceWord with its own text slice and timing.
  return charactersInSegment(lyricSentence.characters).map {
    SentenceWord(
        text = lyricSentence.text.substring(it.textStartIndex, it.textEndIndex),
        startTimeMillis = it.startTimeMs,
        endTimeMillis = it.endTimeMs
    )
  }
}

private fun String.isArabic(): Boolean {
  for (i in 0 until length) {
    val c = get(i)
    if (c in '\u0600'..'\u06ff') {
      return true
    }
  }
  return false
}

private fun Char.isChinese(): Boolean {
  val start = '\u4e00'
  val end = '\u9fa5'
  return this in start..end
}

private fun LyricCharacter.endsWithSpace(lyricSentence: LyricSentence): Boolean {
  return lyricSentence.text[textEndIndex - 1] == ' '
}

private fun LyricCharacter.startsWithSpace(lyricSentence: LyricSentence): Boolean {
  return lyricSentence.text[textStartIndex] == ' '
}

/**
 * Returns the pattern's matches in order.
 */
fun String.splitText(): List<String> {

  val matcher = pattern.matcher(this)
  val splitList = mutableListOf<String>()
  while (matcher.find()) {
    val group = matcher.group()
    splitList += group
  }
  return splitList
}

fun String.measureWidth(charWidthCache: LruCache<String, Float>): Float {
  // LruCache.get calls the cache's create() on a miss. With LyricSplitter's cache, that measures
  // the text with the layout and style and stores the result.
  return charWidthCache[this]
}

/**
 * Gives one width per pattern token. Single-space tokens are skipped when includeSpace is false,
 * which matches the space-free text used for direction 1. If the string holds any character that
 * isArabic checks for, the list is reversed: widths [10, 20, 5] become [5, 20, 10].
 */
private fun String.measureWidths(charWidthCache: LruCache<String, Float>, includeSpace: Boolean): MutableList<Float> {
  val matcher = pattern.matcher(this)
  val wordWList = mutableListOf<Float>()
  while (matcher.find()) {
    if (!includeSpace && matcher.group() == " ") {
      continue
    }
    wordWList += matcher.group().measureWidth(charWidthCache)
  }
  return if (isArabic()) {
    wordWList.mapIndexed { index, _ -> wordWList[wordWList.size - 1 - index] }.toMutableList()
  } else {
    wordWList
  }
}
