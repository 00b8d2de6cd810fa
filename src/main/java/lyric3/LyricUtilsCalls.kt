package lyric3

import lyric2.LyricContent
import app.lyric2.LyricSentence as LyricLine

/** The lyric functions of LyricUtils.kt under the object name that their Kotlin callers use. */
object LyricUtils {
    fun buildLines(qrc: LyricContent?, range: LongRange): List<LyricLine>? =
        lyric3.buildLines(qrc, range.first.toInt()..range.last.toInt())

    /** The sentence's end (start plus duration), ms. */
    fun getEndTime(sentence: lyric2.LyricSentence): Long = sentence.endTimeMillis()

    /** The sentence's end, ms, under the name the party chorus config reads it by. */
    fun endTimeMillis(sentence: lyric2.LyricSentence): Long = sentence.endTimeMillis()
}
