/*
 * Builds an IntonationDriverConfig from a note file, the lyric sentences and a score array.
 * parseNoteItem loads the file at notePath into NoteData and passes its bytes and the lyric
 * timeline to NoteParser. On onParsed, loadConfig stores the parsed items, toNoteList converts
 * them to SingNote, and buildConfig combines them with getTimeRanges, getAllScores and rankLine.
 * Every outcome goes through the callback, with null for a missing path, an empty buffer or a
 * parse error. Each method first checks a SwordSwitches bit; when the bit is set and SwordProxy
 * reports support, the proxy's result replaces the method body.
 */
package app.driver

import androidx.annotation.WorkerThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.NoteItem
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.notedata.NoteData
import com.tencent.karaoke.common.notedata.NoteParser
import com.tencent.karaoke.common.notedata.ParseCallback
import com.tencent.karaoke.common.notedata.ParseConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import chorus.ChorusConfig
import sing.data.LyricSentenceItem
import sing.data.SingNote

/**
 * singNotePath is passed unchanged into the config as notePathOfSing. notePath is the file that is
 * actually read and parsed.
 */
class DriverConfigProvider(
    val singNotePath: String?,
    val notePath: String?,
    private val allScores: IntArray?,
    private val lyricPack: LyricPack?,
    val rankLine: RankLine
) {

    @WorkerThread
    private fun toNoteList(noteData: NoteData): ArrayList<SingNote> {
        val switches20 = SwordSwitches.switches20
        // shr then and 1 isolates a single bit of the switch byte. The proxy is asked only when
        // that bit is 1, and its result is cast unchecked only if isSupported is true.
        if (switches20 != null && (switches20[182].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(noteData, this, 47063)
            if (proxyResult.isSupported) {
                return proxyResult.result as ArrayList<SingNote>
            }
        }
        val result = ArrayList<SingNote>()
        // Null items give an empty list. Each NoteItem's start and end times are widened to Long,
        // and its height is kept.
        noteData.items?.forEach { item: NoteItem ->
            result.add(SingNote(item.startTime.toLong(), item.endTime.toLong(), item.height))
        }
        return result
    }

    private fun buildConfig(noteList: ArrayList<SingNote>, notePathOfSing: String?, mChorusData: ChorusConfig?): IntonationDriverConfig {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[181].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(noteList, notePathOfSing, mChorusData), this, 47055)
            if (proxyResult.isSupported) {
                return proxyResult.result as IntonationDriverConfig
            }
        }
        // A null notePathOfSing becomes an empty string. Time ranges and scores are rebuilt from
        // lyricPack and allScores on every call, not cached.
        return IntonationDriverConfig(noteList, notePathOfSing.orEmpty(), getTimeRanges(), getAllScores(), rankLine)
    }

    fun getTimeRanges(): MutableList<LyricSentenceItem> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[185].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47085)
            if (proxyResult.isSupported) {
                return proxyResult.result as MutableList<LyricSentenceItem>
            }
        }
        val result = ArrayList<LyricSentenceItem>()
        // Each sentence becomes one start/end item; for example, start 1000 and duration 2500 give
        // 1000 to 3500. A missing pack, primary lyric or sentence list yields an empty list.
        lyricPack?.primaryLyric?.sentences?.apply {
            this.forEach { sentence ->
                result.add(LyricSentenceItem(sentence.startTime, sentence.startTime + sentence.duration))
            }
        }
        return result
    }

    fun getAllScores(): MutableList<Int> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[184].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47078)
            if (proxyResult.isSupported) {
                return proxyResult.result as MutableList<Int>
            }
        }
        // Copies allScores into a new list, so callers can change the result without touching the
        // array. A null array gives an empty list.
        val result = ArrayList<Int>()
        allScores?.apply {
            this.forEach { score ->
                result.add(score)
            }
        }
        return result
    }

    @WorkerThread
    private fun loadConfig(
        noteData: NoteData,
        data: Array<NoteItem>?,
        notePathOfSing: String?,
    ): IntonationDriverConfig {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[180].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(noteData, data, notePathOfSing), this, 47048)
            if (proxyResult.isSupported) {
                return proxyResult.result as IntonationDriverConfig
            }
        }
        // Clears the NoteData before storing the parsed items. toNoteList then reads those items
        // back through noteData.items.
        noteData.reset()
        noteData.setItems(data)
        return buildConfig(toNoteList(noteData), notePathOfSing, null)
    }

    fun parseNoteItem(
        callback: (IntonationDriverConfig?) -> Unit
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[177].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(callback, this, 47022).isSupported) {
            return
        }
        LogUtil.i(TAG, "parseNoteItem mNotePath: $notePath")
        // A null or empty path ends here with callback(null), and no file is read.
        if (notePath.isNullOrEmpty()) {
            LogUtil.i(TAG, "notePath isNullOrEmpty")
            callback(null)
            return
        }
        // A missing singNotePath is passed on as an empty string.
        val notePathOfSing = singNotePath ?: ""
        val noteData = NoteData()
        noteData.loadFromFile(notePath)
        // loadFromFile fills noteData.data. A null or zero-length buffer reports null without
        // starting the parser.
        if (noteData.data == null || noteData.data.isEmpty()) {
            LogUtil.i(TAG, "noteData.buffer isEmpty, notePath: $notePath")
            callback(null)
            return
        }

        // Without a lyric pack, an empty timeline is passed. The result arrives only through
        // onParsed or onError, never as a return value.
        NoteParser().parse(
            ParseConfig(noteData.data, lyricPack?.timeline ?: IntArray(0)),
            object : ParseCallback {
                override fun onParsed(data: Array<NoteItem>) {
                    val parseSwitches = SwordSwitches.switches20
                    if (parseSwitches != null && (parseSwitches[174].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(data, this, 46995).isSupported) {
                        return
                    }
                    LogUtil.i(TAG, "parse onSuccess")
                    // Reuses the NoteData that held the raw file, so the parsed items replace its
                    // contents before conversion.
                    val config = loadConfig(noteData, data, notePathOfSing)
                    callback(config)
                }

                override fun onError(msg: String) {
                    val parseSwitches = SwordSwitches.switches20
                    if (parseSwitches != null && (parseSwitches[175].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(msg, this, 47006).isSupported) {
                        return
                    }
                    LogUtil.i(TAG, "parse onError: $msg")
                    // Parse failures are only logged; the caller sees the same null as for a
                    // missing file.
                    callback(null)
                }
            }
        )
    }

    companion object {
        private const val TAG = "DriverConfigProvider"
    }
}
