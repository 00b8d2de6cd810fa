/*
 * Extension helpers on LyricSentence, plus buildLines, which turns parsed lyric content into
 * display lines for one time window. buildLines walks the sentences in order, rewrites their
 * character spans with stripMetaPrefix, filters them with isVisibleInRange and isMetaInfo, drops a
 * leading run of colon lines, and shifts all times to be relative to the window start. When a
 * sentence has only one character timing, splitWords makes per-word timings instead. Each function
 * first checks a SwordSwitches.switches20 bit and returns the SwordProxy result when the call is
 * supported.
 */
package lyric3

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import lyric2.LyricCharacter
import lyric2.LyricContent
import lyric2.LyricSentence
import app.lyric2.LyricCharacter as LyricWord
import app.lyric2.LyricSentence as LyricLine

fun LyricSentence.endTimeMillis(): Long {
	val switches20 = SwordSwitches.switches20
	if (switches20 != null && (switches20[160].toInt() shr 1 and 1) > 0) {
		val result = SwordProxy.proxyOneArg(this, null, 46882)
		if (result.isSupported) {
			return result.result as Long
		}
	}
	// End is start plus duration, e.g. 1000 + 2500 = 3500 ms.
	return startTimeMs + durationMs
}

fun LyricSentence.containsColon(): Boolean {
	val switches20 = SwordSwitches.switches20
	if (switches20 != null && (switches20[166].toInt() shr 1 and 1) > 0) {
		val result = SwordProxy.proxyOneArg(this, null, 46930)
		if (result.isSupported) {
			return result.result as Boolean
		}
	}
	// Matches either the ASCII or the full-width colon; a null text counts as no colon.
	return text?.contains(Regex("[：:]")) ?: false
}

fun LyricSentence.isVisibleInRange(
	musicStartTimeMillis: Int,
	musicEndTimeMillis: Int,
	atLeastShowUpPercentage: Float
): Boolean {
	val switches20 = SwordSwitches.switches20
	if (switches20 != null && (switches20[162].toInt() shr 4 and 1) > 0) {
		val result = SwordProxy.proxyMoreArgs(
			arrayOf<Any>(
				this,
				musicStartTimeMillis,
				musicEndTimeMillis,
				atLeastShowUpPercentage
			),
			null,
			46901
		)
		if (result.isSupported) {
			return result.result as Boolean
		}
	}
	// The window grows on each side by (1 - percentage) of the sentence's own duration, and both
	// start and end must lie inside. Example: 0.2 gives 0.8; with duration 5000 and range
	// 10000..20000 the window is 6000..24000, so a sentence from 7000 to 12000 passes.
	val percent = 1f - atLeastShowUpPercentage.coerceIn(0f, 1f)
	val startTime = (musicStartTimeMillis - durationMs * percent).toLong()
	val endTime = (musicEndTimeMillis + durationMs * percent).toLong()
	return this.startTimeMs in startTime..endTime && this.endTimeMillis() in startTime..endTime
}

/**
 * Each prefix appears with both the ASCII and the full-width colon, because isMetaInfo compares
 * with a plain startsWith and no normalization.
 */
val lyricistPrefixes = listOf(
	"词:",
	"曲:",
	"编曲:",
	"ci:",
	"qu:",
	"Written by:",
	"词：",
	"曲：",
	"编曲：",
	"ci：",
	"qu：",
	"Written by："
)

fun LyricSentence.isMetaInfo(): Boolean {
	val switches20 = SwordSwitches.switches20
	if (switches20 != null && (switches20[164].toInt() shr 4 and 1) > 0) {
		val result = SwordProxy.proxyOneArg(this, null, 46917)
		if (result.isSupported) {
			return result.result as Boolean
		}
	}
	return lyricistPrefixes.any { text.startsWith(it) }
}

fun LyricSentence.stripMetaPrefix() {
	val switches20 = SwordSwitches.switches20
	if (switches20 != null && (switches20[167].toInt() shr 1 and 1) > 0 &&
		SwordProxy.proxyOneArg(this, null, 46938).isSupported
	) {
		return
	}
	// Only the characters list is rewritten below; text itself is never changed, so later
	// isMetaInfo calls still see the original prefix.
	val text = this.text ?: return
	// idx ends up just past the first colon, with ASCII checked first; it is only used to return
	// early when neither colon occurs.
	var idx = text.indexOf(":")
	if (idx < 0) {
		val idx1 = text.indexOf("：")
		if (idx1 >= 0) idx = idx1 + 1
	} else idx += 1
	if (idx <= 0) return

	// 同步修正 characters 列表：丢弃第一个含冒号的字符之前的字符，并把该字符的起点移到冒号之后
	val adjCharacters = this.characters ?: return
	var colonFound = false
	// Once colonFound turns true it stays true, so every character after the first colon character
	// is kept, and any later one that contains a colon also has its start moved. Example: "词:你好"
	// with one-char spans keeps ":" as an empty span (start coerced to end) and keeps the next two
	// unchanged, while the first is dropped.
	val filteredAdj = adjCharacters.mapNotNull { char ->
		val charText = text.substring(char.start, char.end)
		var adjusted = char
		if (":" in charText) {
			val colonOffset = charText.indexOf(":") + 1
			val newStart = (char.start + colonOffset).coerceAtMost(char.end)
			adjusted = LyricCharacter(char.startTime, char.duration, newStart, char.end)
			colonFound = true
		} else if ("：" in charText) {
			val colonOffset = charText.indexOf("：") + 1
			val newStart = (char.start + colonOffset).coerceAtMost(char.end)
			adjusted = LyricCharacter(char.startTime, char.duration, newStart, char.end)
			colonFound = true
		}
		if (colonFound) adjusted else null
	}
	characters = ArrayList(filteredAdj)
}

fun buildLines(qrc: LyricContent?, range: IntRange): List<LyricLine>? {
	val switches20 = SwordSwitches.switches20
	if (switches20 != null && (switches20[154].toInt() shr 7 and 1) > 0) {
		val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(qrc, range), null, 46840)
		if (result.isSupported) {
			@Suppress("UNCHECKED_CAST")
			return result.result as List<LyricLine>?
		}
	}
	// A null content gives null, not an empty list.
	if (qrc == null) {
		LogUtil.w("AnuLyricUtils", "qrc is empty, return null")
		return null
	}
	val begin = range.first
	val end = range.last
	//判断是否使用前缀过滤规则：开头连续的、8 秒内开始的带冒号歌词视为前缀
	var removePrefix = true
	
	// removePrefix turns false for good at the first sentence without a colon or starting after
	// 8000 ms, and this happens before any filtering. Example: "A:1" at 0 ms, "B:2" at 2000, "Hi"
	// at 4000, "C:3" at 6000 drops the first two and keeps "C:3". stripMetaPrefix also changes the
	// sentences inside qrc, including sentences that are filtered out.
	return qrc.sentenceList.mapIndexedNotNull { _, sentence ->
		val hasColon = sentence.containsColon()
		if (!hasColon || sentence.startTimeMs > 8000L) {
			removePrefix = false
		}
		sentence.stripMetaPrefix()
		// 仅让显示比例超过1/5的歌词上台
		if (!sentence.isVisibleInRange(begin, end, 0.2f) || sentence.isMetaInfo()) {
			return@mapIndexedNotNull null
		}
		if (removePrefix && hasColon) {
			return@mapIndexedNotNull null
		}
		
		// Times are made relative to range.first, e.g. a sentence at 12000 ms with begin 10000
		// starts at 2000; character times are shifted the same way.
		val lineBeginTime = sentence.startTimeMs - begin
		// A sentence with no characters list is dropped.
		val originalCharacters = sentence.characters ?: return@mapIndexedNotNull null
		// 只有一个字符标记时，按空格拆分并模拟每个词的时间标记
		val characters =
			if (originalCharacters.size == 1) {
				sentence.splitWords(originalCharacters.first())
			} else originalCharacters
		LyricLine(
			sentence.text,
			lineBeginTime,
			lineBeginTime + sentence.durationMs,
			characters.map {
				LyricWord(
					it.startTime - begin,
					it.startTime - begin + it.duration,
					it.start,
					it.end
				)
			}
		)
	}
}

/**
 * Splits text into chunks that run up to the next space, with the space starting the following
 * chunk, e.g. "ab cd" gives "ab" and " cd". Each chunk gets a share of the one character's
 * duration in proportion to its length, with consecutive start times and text offsets counted from
 * that character. Empty text gives an empty list.
 */
fun LyricSentence.splitWords(character: LyricCharacter): ArrayList<LyricCharacter> {
	val switches20 = SwordSwitches.switches20
	if (switches20 != null && (switches20[158].toInt() shr 2 and 1) > 0) {
		val result = SwordProxy.proxyMoreArgs(arrayOf<Any>(this, character), null, 46867)
		if (result.isSupported) {
			@Suppress("UNCHECKED_CAST")
			return result.result as ArrayList<LyricCharacter>
		}
	}
	val text = text
	val words = arrayListOf<String>()
	var i = 0
	while (i < text.length) {
		var j = i + 1
		while (j < text.length) {
			val c = text[j]
			if (c == ' ') break
			j++
		}
		val word = text.substring(i, j)
		words.add(word)
		i = j
	}
	
	val totalDuration = character.duration
	var startTime = character.startTime
	var start_ = character.start
	
	val characters = ArrayList<LyricCharacter>()
	for (word in words) {
		// Truncation to Long can leave a few milliseconds unassigned at the end, e.g. 1000 ms over
		// chunks of 1 and 2 of 3 characters gives 333 + 666.
		val duration = (word.length.toFloat() / text.length * totalDuration).toLong()
		val newCharacter = LyricCharacter(startTime, duration, start_, start_ + word.length)
		startTime += duration
		start_ += word.length
		characters.add(newCharacter)
	}
	return characters
}
