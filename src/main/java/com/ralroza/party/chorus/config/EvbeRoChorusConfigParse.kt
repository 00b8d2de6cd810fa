/*
 * Reads a singer configuration file, assigns each primary lyric line to role A or B through a
 * native role processor, and then answers timing questions about when each role sings next.
 * startParseChorusConfig checks its inputs and queues parseChorusConfig on a single-thread pool
 * under a lock shared by every instance. Results reach the SingerConfigListener from an IO
 * coroutine. A successful parse replaces sentences, the A and B row lists and partInfos, and the
 * query methods read those; before any parse they see empty lists.
 */
package com.ralroza.party.chorus.config

import android.text.TextUtils
import chorus.report.PartyChorusReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.audiobasesdk.ChorusRoleProcessor
import com.tencent.karaoke.common.notedata.LyricPack
import lyric2.LyricSentence
import lyric3.LyricUtils
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EvbeRoChorusConfigParse {
    private val roleProcessor = ChorusRoleProcessor()

    @Volatile
    private var mCurSongMid = ""

    val curSongMid: String
        get() = mCurSongMid

    @Volatile
    private var mAPart: ArrayList<Int> = ArrayList()

    @Volatile
    private var mBPart: ArrayList<Int> = ArrayList()

    val partInfos = ArrayList<PartInfo>()

    @Volatile
    var sentences: List<LyricSentence> = ArrayList()
        private set

    data class PartInfo(
        val startTime: Long,
        var endTime: Long,
        val role: String
    )

    private fun isRoleA(role: String): Boolean {
        if (role.isEmpty()) {
            return false
        }
        /**
         * Only the first letter is tested, so any role string beginning with "A" counts as A.
         */
        if (role.startsWith("A")) {
            return true
        }
        return false
    }

    private fun isRoleB(role: String): Boolean {
        if (role.isEmpty()) {
            return false
        }
        if (role.startsWith("B")) {
            return true
        }
        return false
    }

    /**
     * Returns "A" only when row 0 was assigned to A; a B or empty-role row 0, or no parse yet,
     * gives "B".
     */
    fun getFirstRole(): String {
        if (mAPart.contains(0)) {
            return "A"
        }
        return "B"
    }

    fun getLastEndTime(): Int {
        if (sentences.isEmpty()) {
            return 0
        }
        return LyricUtils.endTimeMillis(sentences.last()).toInt()
    }

    /**
     * Reads the whole file as UTF-8 and rejoins its lines with '\n', so the result always ends
     * with a newline; any exception is logged and gives null.
     */
    private fun readConfigContent(path: String, isEncrypted: Boolean): String? {
        val bufferText = StringBuffer()
        var reader: BufferedReader? = null
        var inputReader: InputStreamReader? = null
        var inputStream: InputStream? = null
        try {
            inputStream = FileInputStream(path)
            inputReader = InputStreamReader(inputStream, Charset.forName("UTF-8"))
            reader = BufferedReader(inputReader)
            var lineTxt: String?
            while (reader.readLine().also { lineTxt = it } != null) {
                bufferText.append(lineTxt)
                bufferText.append('\n')
            }
            return bufferText.toString()
        } catch (e: Exception) {
            LogUtil.e(TAG, "loadConfigContent read failed: $path", e)
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
            }
            try {
                inputReader?.close()
            } catch (e: IOException) {
            }
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
        }
        return null
    }

    private fun parseChorusConfig(lyricPack: LyricPack, singerConfigPath: String, callback: SingerConfigListener) {
        LogUtil.i(TAG, "parseChorusConfig songId: ${lyricPack.ugcId}  configPath: $singerConfigPath  lyricLines: ${lyricPack.primaryLyric?.sentences?.size}")
        // A null read becomes an empty string, so a read failure and an empty file both take the
        // error-3 path.
        val configContent = readConfigContent(singerConfigPath, true).orEmpty()
        if (TextUtils.isEmpty(configContent)) {
            LogUtil.i(TAG, "startParseChorusConfig  configStr is empty")
            PartyChorusReporter.reportParseError(3, lyricPack.ugcId, singerConfigPath)
            GlobalScope.launch(Dispatchers.IO) {
                callback.onParseSingerConfigFailed("configStr is empty")
            }
            return
        }

        val qrcTimeArray = lyricPack.primaryLyric?.qrcTimeArray()
        if (qrcTimeArray == null || qrcTimeArray.isEmpty()) {
            LogUtil.i(TAG, "startParseChorusConfig qrcTimeArray is empty")
            PartyChorusReporter.reportParseError(4, lyricPack.ugcId, singerConfigPath)
            GlobalScope.launch(Dispatchers.IO) {
                callback.onParseSingerConfigFailed("qrcTimeArray is empty")
            }
            return
        }
        val configBytes = configContent.toByteArray(Charset.forName("UTF-8"))
        val parseList = roleProcessor.lineMappingRole(configBytes, qrcTimeArray)
        // The check requires twice as many time entries as roles, e.g. 10 roles need exactly 20
        // qrcTimeArray entries; anything else is reported as error 5.
        if (parseList == null || parseList.size * 2 != qrcTimeArray.size) {
            PartyChorusReporter.reportParseError(5, lyricPack.ugcId, singerConfigPath)
            LogUtil.i(TAG, "startParseChorusConfig parseList size error ${parseList?.size} qrcTimeArray size: ${qrcTimeArray.size}")
            GlobalScope.launch(Dispatchers.IO) {
                callback.onParseSingerConfigFailed("parseList size error")
            }
            return
        }
        // Role row i is paired with sentences[i], so the role list must follow the primary lyric's
        // line order.
        sentences = lyricPack.primaryLyric?.sentences!!
        mAPart.clear()
        mBPart.clear()
        partInfos.clear()
        for (row in parseList.indices) {
            val parseItem = parseList[row]
            if (TextUtils.isEmpty(parseItem)) {
                continue
            }
            val upperRole = parseItem.uppercase(Locale.getDefault())
            // Lines that are neither A nor B are treated as A
            val isRoleA = isRoleA(upperRole) || !isRoleB(upperRole)
            val sentence: LyricSentence = sentences[row]
            if (partInfos.isEmpty()) {
                partInfos.add(
                    PartInfo(
                        sentence.startTime, LyricUtils.endTimeMillis(sentence),
                        if (isRoleA) "A" else "B"
                    )
                )
            } else if (isRoleA && partInfos.last().role == "A" || !isRoleA && partInfos.last().role == "B") {
                // Same role as the previous span, so the span is extended to this line's end
                // instead of starting a new one.
                partInfos.last().endTime = LyricUtils.endTimeMillis(sentence)
            } else {
                partInfos.add(
                    PartInfo(
                        sentence.startTime, LyricUtils.endTimeMillis(sentence),
                        if (isRoleA) "A" else "B"
                    )
                )
            }
            if (isRoleA) {
                mAPart.add(row)
            } else {
                mBPart.add(row)
            }
        }
        // Set only after a full parse, so after a failure curSongMid still names the previous
        // song.
        mCurSongMid = lyricPack.ugcId
        LogUtil.i(TAG, "parseChorusConfig mAPart: ${mAPart.size} mBPart:${mBPart.size} mCurSongMid: $mCurSongMid")
        // The listener is always called from an IO coroutine, never on the pool thread that
        // parsed.
        GlobalScope.launch(Dispatchers.IO) {
            callback.onParseSingerConfigSuccess()
        }
    }

    /**
     * Returns at once; a null pack reports error 1 and an empty path error 2, each through the
     * listener's failure call.
     */
    fun startParseChorusConfig(mLyricPack:LyricPack?, mSingerConfigPath:String?, callback:SingerConfigListener) {
        if (mLyricPack == null) {
            GlobalScope.launch(Dispatchers.IO) {
                PartyChorusReporter.reportParseError(1, "", mSingerConfigPath)
                callback.onParseSingerConfigFailed("mLyricPack is empty")
            }
            return
        }
        if (TextUtils.isEmpty(mSingerConfigPath)) {
            GlobalScope.launch(Dispatchers.IO) {
                PartyChorusReporter.reportParseError(2, mLyricPack.ugcId, mSingerConfigPath)
                callback.onParseSingerConfigFailed("mSingerConfigPath is empty")
            }
            return
        }
        // The single-thread pool plus the shared lock stop two parses from writing the same lists
        // at once.
        KaraokeProvider.getSingleThreadPool().submit {
            synchronized(lock) {
                parseChorusConfig(mLyricPack, mSingerConfigPath!!, callback)
            }
        }
    }

    /**
     * Searches the other role's rows for the first line starting strictly after curTime; any role
     * other than "A" searches A's rows. E.g. role A, B lines at 5000 and 9000, curTime 6000 gives
     * 9000; none left gives Int.MAX_VALUE.
     */
    fun getNextPlayTime(curTime: Long, curRole: String): Int {
        val nextLineParts = if (curRole == "A")  mBPart else mAPart
        for (part in nextLineParts) {
            val sentence = sentences[part]
            val startTime = sentence.startTime
            if (startTime > curTime) {
                return startTime.toInt()
            }
        }
        return Int.MAX_VALUE
    }

    // 获取当前时间对应的角色
    fun getRoleAtTime(playTime: Int): String {
        if (sentences.isEmpty()) {
            return "A"
        }
        for (index in sentences.indices) {
            // The first line not yet ended decides, so a time in a gap before a line returns that
            // coming line's role; rows in neither list return "B".
            if (LyricUtils.endTimeMillis(sentences[index]) > playTime) {
                return if (mAPart.contains(index)) "A" else "B"
            }
        }
        // Past the last line's end the answer falls back to "A".
        return "A"
    }

    /**
     * Same search as getNextPlayTime but by row index: the first row of the other role after
     * curLine.
     */
    fun getNextLineIndex(curLine: Int, curRole: String):Int {
        val nextLineParts = if (curRole == "A")  mBPart else mAPart
        for (part in nextLineParts) {
            if (part > curLine) {
                return part
            }
        }
        return Int.MAX_VALUE
    }

    /**
     * Like getNextPlayTime, but moves the start earlier into the gap after the previous line.
     */
    fun getNextSingerPlayTime(curTime: Long, curRole: String): Int {
        val nextLineParts = if (curRole == "A") mBPart else mAPart
        for (part in nextLineParts) {
            val sentence = sentences[part]
            val startTime = sentence.startTime
            if (startTime > curTime) {
                //获取上一行歌词结束时间
                val lastEndTime =
                    if (part - 1 >= 0) LyricUtils.endTimeMillis(sentences[part - 1]) else 0L
                // No earlier line (row 0) or a previous line ending at 0 means no lead-in, so the
                // plain start is returned.
                if (lastEndTime > 0) {
                    //计算空闲时长
                    var distance = (startTime - lastEndTime - 100)
                    LogUtil.i(TAG, "getNextSingerPlayTime lastEndTime: $lastEndTime startTime: $startTime distance: $distance")
                    if (distance <= 0) {
                        return startTime.toInt()
                    }
                    if (distance > 900) {
                        distance = 900
                    }
                    //返回结果，歌词时间-剪切时间
                    return (startTime.toInt() - distance.toInt())
                }
                return startTime.toInt()
            }
        }
        return Int.MAX_VALUE
    }

    companion object {
        private const val TAG = "EvbeRoChorusConfigParse"
        /**
         * Lives in the companion, so parses by every instance take the same lock.
         */
        private val lock = Object()
    }
}
