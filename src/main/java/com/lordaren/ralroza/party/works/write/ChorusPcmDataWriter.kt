/*
 * Records a local and a remote audio stream into two PCM files, then splices them into one output
 * PCM by duet sections and appends the accompaniment tail. Incoming frames go to per-file
 * WorkFileThreads. The first frame of each side sets that side's start timestamp, and section
 * times are later made relative to it. When calibration is enabled, remote frames also add
 * CalibrationPoints that map a remote time offset to the byte count received by then.
 * generateChorusPcm then builds, checks and sorts the AudioSection list, appends each section's
 * bytes in order and appends the decoded tail. Each public method first returns early, or with
 * SwordProxy's result, when its bit in SwordSwitches.switches4 is set and the proxy reports the
 * call as supported.
 */
package com.lordaren.ralroza.party.works.write

import app.account.AccountFacade
import media.frame.AudioFrame
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.utils.Arrays
import com.tencent.ralroza.media.codec.AudioDecodeInfo
import com.tencent.wesing.media.codec.AudioFileReader
import com.tencent.ralroza.media.codec.PcmAudioFileReader
import com.tencent.ralroza.media.codec.SoftwareAudioDecoder
import com.lordaren.ralroza.party.works.WorkFileThread
import com.ralroza.party.business.work.write.WriteLocalPcmException
import com.ralroza.party.business.work.write.WriteRemotePcmException
import app.mix.result.MixResult
import belvedor.DuetSection
import belvedor.DuetSyncData
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The four paths are the accompaniment source, the spliced output, the local recording and the
 * remote recording. outputPcmPath must contain a '.', because appendObbPcmTailData builds its
 * temporary file name from the part before the last one.
 */
internal class ChorusPcmDataWriter(
    private val obbDuration: Int,
    private val lyricEndTime: Int,
    private val obbPath: String,
    private val outputPcmPath: String,
    private val myPcmPath: String,
    private val chorusPcmPath: String
) : CoroutineScope {

    /**
     * 我方第一帧音频的时间戳
     */
    @Volatile
    private var myStartWritePcmTimestamp = 0L

    /**
     * Timestamp of the first remote frame, with 0 meaning no remote frame yet. Remote section
     * times and calibration point times are both offsets from this value, which lets them be
     * compared directly.
     */
    @Volatile
    private var chorusStartWritePcmTimestamp = 0L

    // 我是否是前半段
    private var myTurnIsFirst = false

    // 对端独唱
    @Volatile
    private var otherSolo = false

    // 我独唱
    @Volatile
    private var mySolo = false

    // 上次记录校验点的时间
    @Volatile
    private var lastCalibrationTime = 0L

    // 累积数据长度
    @Volatile
    private var accumulatedBytes = 0

    /**
     * Raw sections from setSendDuetSyncData, still holding absolute timestamps;
     * calculateAudioSectionList converts them by subtracting myStartWritePcmTimestamp.
     */
    private var mySectionList: MutableList<DuetSection> = mutableListOf()

    /**
     * Raw remote sections from setReceiveDuetSyncData, converted the same way against
     * chorusStartWritePcmTimestamp.
     */
    private var chorusSectionList: MutableList<DuetSection> = mutableListOf()

    /**
     * Filled in arrival order and cleared on the first remote frame. writeChorusPcmDataAdvanced
     * scans it front to back and treats that order as ascending time.
     */
    private val calibrationPoints = arrayListOf<CalibrationPoint>()

    /**
     * Resolved once on first access and cached, so later config changes are not seen; the config
     * default is false.
     */
    private val useCalibration: Boolean by lazy {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[24].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 7398)
            if (result.isSupported) {
                return@lazy result.result as Boolean
            }
        }
        KaraokeConfigManager.getInstance().getBoolean("KTV", "chorusOpusUseCalibration", false)
    }

    /**
     * Minimum wall-clock gap in milliseconds between two calibration points, 1000 unless the
     * config says otherwise; it is also resolved only once.
     */
    private val calibrationInterval: Int by lazy {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[24].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 7393)
            if (result.isSupported) {
                return@lazy result.result as Int
            }
        }
        KaraokeConfigManager.getInstance().getInt("KTV", "chorusOpusCalibrationInterval", 1000)
    }

    /**
     * An IO-dispatcher scope that supplies this class's coroutineContext unless the switch path
     * returns another context.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Local frames queued by onAudioFrameProcess go to the thread for myPcmPath.
     */
    private val myFileThread = WorkFileThread(myPcmPath, false)

    /**
     * Remote frames queued by onRemoteAudioFrameProcess go to the thread for chorusPcmPath.
     */
    private val chorusFileThread = WorkFileThread(chorusPcmPath, false)

    override val coroutineContext: CoroutineContext
        get() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[53].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 7631)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * Always reads from the remote file chorusPcmPath, whatever the caller is writing, and appends
     * the bytes between startMs and endMs to file through readAudioBuffer.
     */
    fun writePcmRange(startMs: Int, endMs: Int, context: CoroutineContext, file: File) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[75].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(startMs, endMs, context, file), this, 7805)
            if (result.isSupported) {
                return
            }
        }
        val audioReader = PcmAudioFileReader(
            chorusPcmPath,
            startMs,
            endMs,
            false
        )
        readAudioBuffer(audioReader, context, file)
    }

    /**
     * 处理对端一段音频，需要读取文件与校验点进行映射
     */
    fun writeChorusPcmDataAdvanced(section: AudioSection, coroutineContext: CoroutineContext, fileOutput: File) {
        // Maps the section onto the remote file by bytes received instead of by time. Where the
        // received data falls short of the section length, it writes what exists and pads the rest
        // with zeros.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[76].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(section, coroutineContext, fileOutput), this, 7815)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "writeChorusPcmDataAdvanced start calibrationPoints size=${calibrationPoints.size}")
        // 预估对端发声区间
        var leftCalibrationPoint: CalibrationPoint? = null
        var rightCalibrationPoint: CalibrationPoint? = null
        // 从小到大遍历 calibrationPoints 点，找到第一个大于对端发声开始时间的点，记录左边的点
        var lastPoint: CalibrationPoint? = null
        // Finds the point to the left of section.startTime and the first point at or past
        // section.endTime. Both are offsets from chorusStartWritePcmTimestamp, the same base as
        // the points.
        for (point in calibrationPoints) {
            // While still unset, the left point is taken as the point seen just before a point
            // whose time exceeds startTime.
            if (leftCalibrationPoint == null && point.time > section.startTime) {
                leftCalibrationPoint = lastPoint
            }

            // An endTime of 0 gets no right point. calculateAudioSectionList sets 0 for a solo
            // singer's final remote section when it has no end, so that section falls to the plain
            // read below.
            if (point.time >= section.endTime && section.endTime != 0L) {
                rightCalibrationPoint = point
                break
            }
            lastPoint = point
        }

        LogUtil.d(TAG, "writeChorusPcmDataAdvanced left point ${leftCalibrationPoint?.time} right point ${rightCalibrationPoint?.time}," +
                " audioSection ${section.startTime} ${section.endTime}")
        if (leftCalibrationPoint != null && rightCalibrationPoint != null) {
            // 按校验点把片段起止时间映射为对端 pcm 数据中的字节位置
            val leftSoundStart = leftCalibrationPoint!!.length + AudioByteMath.millisToBytes((section.startTime - leftCalibrationPoint!!.time).toInt())
            val rightSoundEnd = rightCalibrationPoint!!.length - AudioByteMath.millisToBytes((rightCalibrationPoint!!.time - section.endTime).toInt())
            // The bytes actually received for the section can be fewer than its duration implies
            // when remote frames were dropped; a negative value means the two mapped ends crossed.
            val availableLength = rightSoundEnd - leftSoundStart
            val expectedLength = AudioByteMath.millisToBytes((section.endTime - section.startTime).toInt())
            LogUtil.w(TAG, "writeChorusPcmDataAdvanced 片段可用长度${availableLength}, 预期长度 $expectedLength 偏差 ${availableLength - expectedLength}")
            // Enough bytes arrived, so a plain time-based read covers the section.
            if (availableLength >= expectedLength) {
                seekChorusPcmDataAndWrite(section, coroutineContext, fileOutput)
            } else {
                // 可用长度不足，用 0 补齐
                val maxValidEndTime = AudioByteMath.bytesToMillis(leftSoundStart) + AudioByteMath.bytesToMillis(availableLength)
                // The read stops where the received bytes run out. Example: with leftSoundStart
                // worth 2300 ms and 2800 ms available, the read ends at 5100. Then expectedLength
                // minus availableLength zero bytes are appended to the output file, and
                // only when availableLength is positive.
                this.writePcmRange(section.startTime.toInt(), maxValidEndTime.toInt(), coroutineContext, fileOutput)
                if (availableLength > 0) {
                    fillZeroData(fileOutput, expectedLength - availableLength)
                }
            }
        }
        // The left point is checked first, so a missing left point throws even when the right
        // point is also missing. crossPcmData wraps the exception again as
        // WriteRemotePcmException.
        if (leftCalibrationPoint == null) {
            LogUtil.e(TAG,
                "writeChorusPcmDataAdvanced 找不到左边校验点 audioSection ${section.startTime} ${section.endTime} first point = ${calibrationPoints.firstOrNull()?.time} last point = ${calibrationPoints.lastOrNull()?.time}")
            throw WriteRemotePcmException("can not find right calibration point")
        }

        // The left point exists but no right point does, for example the last section or endTime
        // 0. The section is then read by time without a length check.
        if (rightCalibrationPoint == null) {
            LogUtil.w(TAG, "writeChorusPcmDataAdvanced 缺少右边的校验点，按照普通方式读取")
            seekChorusPcmDataAndWrite(section, coroutineContext, fileOutput)
        }
    }

    /**
     * Reads the section straight from the remote file by its start and end offsets, with no
     * calibration mapping.
     */
    fun seekChorusPcmDataAndWrite(section: AudioSection, coroutineContext: CoroutineContext, fileOutput: File) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[76].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(section, coroutineContext, fileOutput), this, 7810)
            if (result.isSupported) {
                return
            }
        }
        this.writePcmRange(section.startTime.toInt(), section.endTime.toInt(), coroutineContext, fileOutput)
    }

    /**
     * 每次远端音频帧到来，累积数据长度，并按间隔记录校验点
     */
    fun accumulateChorusFrame(timestamp: Long, bytes: Int) {
        // Records data only while calibration is enabled. Each point pairs the frame's offset from
        // the remote start with the bytes counted so far, including this frame.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[57].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(timestamp, bytes), this, 7663)
            if (result.isSupported) {
                return
            }
        }
        if (!useCalibrationEnabled) {
            return
        }
        accumulatedBytes += bytes
        val now = System.currentTimeMillis()
        // lastCalibrationTime starts at 0, so the first frame always records a point. After that,
        // with a 1000 ms interval, frames arriving every 20 ms add a point about every 50 frames.
        if (now - lastCalibrationTime >= calibrationIntervalMs) {
            val offset = timestamp - chorusStartWritePcmTimestamp
            val calibrationPoint = CalibrationPoint(offset, accumulatedBytes)
            calibrationPoints.add(calibrationPoint)
            lastCalibrationTime = now
        }
    }

    /**
     * Decodes the accompaniment from cutStartTime to obbDuration into a temporary PCM, appends it
     * to file, then deletes the temporary file.
     */
    fun appendObbPcmTailData(cutStartTime: Int, coroutineContext: CoroutineContext, file: File): MixResult {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[68].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(cutStartTime, coroutineContext, file), this, 7746)
            if (result.isSupported) {
                return result.result as MixResult
            }
        }
        LogUtil.d(TAG, "appendObbPcmTailData cutStartTime $cutStartTime obbDuration $obbDuration ")
        // The range is inclusive, so cutStartTime equal to obbDuration passes and gives an empty
        // tail range.
        if (cutStartTime !in 0..obbDuration) {
            LogUtil.e(TAG, "截取尾奏的区间不合法！cutStartTime $cutStartTime obbDuration $obbDuration")
            return MixResult.invalidCutRange()
        }
        // Example: "/data/out.pcm" becomes "/data/out_obb.pcm", a file next to the output.
        val tempFilePath = outputPcmPath.substring(0, outputPcmPath.lastIndexOf(".")) + "_obb.pcm"
        val tempFileOutput = File(tempFilePath)
        try {
            val result = SoftwareAudioDecoder(
                AudioDecodeInfo(
                    obbPath,
                    tempFilePath,
                    cutStartTime,
                    obbDuration
                )
            ).decodeAudio()
            // If decoding fails, the partial temporary file is deleted and the decoder's code is
            // passed back in the result.
            if (result.isFailure()) {
                LogUtil.e(TAG, "decode audio pcm fail")
                tempFileOutput.delete()
                return MixResult.codecError(result.code)
            }
            // 读取解码后的文件，边读边写
            val audioReader = PcmAudioFileReader(
                tempFilePath,
                0,
                0,
                false
            )
            // Appends to file after the spliced sections already in it, so the tail follows the
            // last section.
            readAudioBuffer(audioReader, coroutineContext, file)
            tempFileOutput.delete()
        } catch (e: Exception) {
            LogUtil.e(TAG, "appendObbPcmTailData error", e)
            return MixResult.fromException(e)
        }
        return MixResult.success()
    }

    /**
     * 把双方的 section 转换为 AudioSection，并按开始时间排序
     */
    fun calculateAudioSectionList(): List<AudioSection> {
        // Turns both raw section lists into AudioSections relative to each side's first frame.
        // Example: with myStartWritePcmTimestamp 1000000, a section from 1002500 to 1006000
        // becomes 2500 to 6000, marked as my turn.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[63].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 7708)
            if (result.isSupported) {
                return result.result as List<AudioSection>
            }
        }
        // Own sections come before remote ones in the concatenation, and sortedWith is stable, so
        // an own and a remote section with equal startTime keep own first.
        LogUtil.d(TAG, "calculateAudioSectionList start myTurnIsFirst $myTurnIsFirst")
        // 把自己的 section 转换为 AudioSection，并都偏移 myStartWritePcmTimestamp
        val mySectionList = mySectionList.map { duetSection ->
            AudioSection(
                duetSection.iStartTime - myStartWritePcmTimestamp,
                duetSection.iEndTime - myStartWritePcmTimestamp,
                true
            )
        }.toCollection(ArrayList())
        // 把对端的 section 转换为 AudioSection，并都偏移 chorusStartWritePcmTimestamp
        val chorusSectionList = chorusSectionList.map { duetSection ->
            AudioSection(
                duetSection.iStartTime - chorusStartWritePcmTimestamp,
                duetSection.iEndTime - chorusStartWritePcmTimestamp,
                false
            )
        }.toCollection(ArrayList())
        // 对端第一段音频发声起始时间偏移可能为负值，需要校准为 0
        val firstChorusSection = chorusSectionList.firstOrNull()
        // A remote section that began before the first remote frame arrived gets a negative start;
        // it is clamped so checkAudioSectionList does not reject it.
        if ((firstChorusSection?.startTime ?: 0L) < 0) {
            LogUtil.w(TAG, "firstChorusSection start time ${firstChorusSection?.startTime} < 0, adjust to 0")
            firstChorusSection?.startTime = 0
        }
        // 我独唱时，对端最后一段音频发声结束时间可能不存在
        if (mySolo) {
            val lastChorusSection = chorusSectionList.lastOrNull()
            // An empty list yields -1 here, but the assignment below then has no section to
            // change. A negative end becomes 0, which writeChorusPcmDataAdvanced treats as having
            // no right point.
            if ((lastChorusSection?.endTime ?: -1) < 0) {
                LogUtil.w(TAG, "chorusAudioSectionList last section lack of endTime！")
                chorusSectionList.lastOrNull()?.endTime = 0
            }
        }

        // 创建一个新列表并按 StartTime 从小到大排序
        return (mySectionList + chorusSectionList).sortedWith(SectionStartComparator<AudioSection>())
    }

    /**
     * Codes 1, 2 and 3 in invalidParam mark an empty list, a negative start and a missing end
     * before the last section, in that order of checking.
     */
    fun checkAudioSectionList(audioSectionList: List<AudioSection>): MixResult {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[66].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(audioSectionList, this, 7732)
            if (result.isSupported) {
                return result.result as MixResult
            }
        }
        if (audioSectionList.isEmpty()) {
            return MixResult.invalidParam(1)
        }
        // Returns on the first bad section, so only the earliest fault is reported.
        audioSectionList.forEachIndexed { index, section ->
            if (section.startTime < 0) {
                LogUtil.e(TAG, "duetSection startTime < 0  index $index startTime ${section.startTime}")
                return MixResult.invalidParam(2)
            }
            // 只有最后一段 section 可以没有结束时间
            if (index < audioSectionList.size - 1 && section.endTime < 0) {
                return MixResult.invalidParam(3)
            }
        }
        return MixResult.success()
    }

    /**
     * 按照每段的时间戳获取相应的音频数据
     * 如果是我唱的段，读取 myPcmPath 中对应时间戳的数据
     * 如果是对端唱的段，从 chorusPcmPath 中读取对应的数据
     */
    fun crossPcmData(audioSectionList: List<AudioSection>, coroutineContext: CoroutineContext, file: File) {
        // Sections must already be sorted, because each read appends to file, and list order
        // becomes playback order in the output.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[70].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(audioSectionList, coroutineContext, file), this, 7761)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "crossPcmData start audioSectionList size=${audioSectionList.size}")
        audioSectionList.forEach { duetSection ->
            LogUtil.d(TAG, "crossPcmData startTime:${duetSection.startTime} endTime:${duetSection.endTime} isMyTurn:${duetSection.isMyTurn}")
            // Own sections are read from myPcmPath by time; any failure is rethrown as
            // WriteLocalPcmException so generateChorusPcm can report which side failed.
            if (duetSection.isMyTurn) {
                val startTime = duetSection.startTime.toInt()
                val endTime = duetSection.endTime.toInt()
                LogUtil.d(TAG, "myAudioReader startTime:$startTime endTime:$endTime")
                try {
                    // 从本地 pcm 文件 myPcmPath 中读取对应时间戳的数据
                    val audioReader = PcmAudioFileReader(
                        myPcmPath,
                        startTime,
                        endTime,
                        false
                    )
                    readAudioBuffer(audioReader, coroutineContext, file)
                } catch (e: Exception) {
                    LogUtil.e(TAG, e.toString())
                    throw WriteLocalPcmException(e)
                }
            } else {
                LogUtil.d(TAG, "chorusAudioReader startTime:${duetSection.startTime.toInt()} endTime:${duetSection.endTime.toInt()}")
                try {
                    // Remote sections go through writeSection, which picks the calibrated or plain
                    // path; failures become WriteRemotePcmException.
                    writeSection(section = duetSection, coroutineContext, file)
                } catch (e: Exception) {
                    LogUtil.e(TAG, e.toString())
                    throw WriteRemotePcmException(e)
                }
            }
        }
    }

    /**
     * Appends len zero bytes to file in chunks. A zero or negative len writes nothing, but the
     * file is still opened in append mode.
     */
    fun fillZeroData(file: File, len: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[80].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(file, len), this, 7847)
            if (result.isSupported) {
                return
            }
        }

        LogUtil.d(TAG, "fillZeroData len:$len")
        // 以追加方式写入全 0 数据
        FileOutputStream(file, true).use { stream ->
            val buffer = ByteArray(10240)
            var remaining = len
            while (remaining > 0) {
                // Example: len 25000 writes 10240, 10240 and then 4520 bytes.
                val readSize = if (remaining > buffer.size) buffer.size else remaining
                stream.write(buffer, 0, readSize)
                remaining -= readSize
            }
        }
    }

    /**
     * 拼接双方的音频数据并追加伴奏尾奏，输出到 outputPcmPath
     */
    suspend fun generateChorusPcm(): MixResult {
        val startTime = System.currentTimeMillis()
        // All file work runs on the IO dispatcher. Inside this block, coroutineContext is the
        // block's own, so cancelling the caller stops readAudioBuffer's copy loops.
        val mixResult = withContext(Dispatchers.IO) {
            LogUtil.d(TAG, "generateChorusPcm start")
            return@withContext try {
                // 重新创建输出文件
                val outputFile = File(outputPcmPath)
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                outputFile.createNewFile()
                // 获取 audio section 列表
                val audioSectionList = calculateAudioSectionList()
                try {
                    val authResult = checkAudioSectionList(audioSectionList)
                    // Validation failure returns before anything is written to the output file.
                    if (authResult.isFailure) {
                        return@withContext authResult
                    }
                    // 把拼接的音频输出到 outputPcmPath 中
                    crossPcmData(audioSectionList, coroutineContext, outputFile)
                }catch (e: WriteLocalPcmException) {
                    // Only these two exception types get specific results; any other exception
                    // reaches the outer catch and becomes MixResult.fromThrowable.
                    return@withContext MixResult.localWriteError(e)
                }catch (e: WriteRemotePcmException) {
                    return@withContext MixResult.remoteWriteError(e)
                }

                // Falls back to the end of the last section in sorted order. Example: a final
                // section ending at 180000 starts the tail at 180000; with no sections, or a final
                // end of 0, the whole accompaniment from 0 is used.
                val cutStartTime = if (lyricEndTime > 0) {
                    lyricEndTime
                } else {
                    LogUtil.w(TAG, "lyricEndTime is 0!")
                    audioSectionList.lastOrNull()?.endTime?.toInt() ?: 0
                }
                // The tail's MixResult becomes the method's result, so a tail failure is reported
                // even though the sections were written.
                val finnalResult = appendObbPcmTailData(cutStartTime, coroutineContext, outputFile)
                LogUtil.d(TAG, "appendTailSuccess $finnalResult")
                finnalResult
            } catch (e: Exception) {
                LogUtil.e(TAG, "generateChorusPcm error", e)
                MixResult.fromThrowable(e)
            }
        }
        LogUtil.d(TAG, "generateChorusPcm end cost ${System.currentTimeMillis() - startTime}")
        return mixResult
    }

    /**
     * Appends everything session yields to file until the stream ends or the coroutine is no
     * longer active; a cancelled run leaves a partial file.
     */
    fun readAudioBuffer(session: AudioFileReader, coroutineContext: CoroutineContext, file: File) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[72].toInt() shr 4) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(session, coroutineContext, file), this, 7781).isSupported) {
                return
            }
        }
        var totalLength = 0
        LogUtil.d(TAG, "readAudioBuffer filePath:${session.filePath} startTime:${session.startTime} endTime:${session.endTime}")
        // A missing source throws before the reader is prepared; crossPcmData turns this into a
        // local or remote write error.
        if (!File(session.filePath).exists()) {
            throw FileNotFoundException("file not exist ${session.filePath}")
        }
        session.prepare()
        session.startLoading()
        // Append mode lets successive calls stack sections one after another in the same file.
        FileOutputStream(file, true).use { stream ->
            while (coroutineContext.isActive && !session.isEndOfStream) {
                val audioBuffer = session.takeBuffer()
                val writeBuffer = Arrays.copyOf(audioBuffer.buffer, audioBuffer.buffer.size)
                // totalLength is used only for the closing log.
                totalLength += audioBuffer.length
                stream.write(writeBuffer)
            }
        }
        LogUtil.d(TAG, "readAudioBuffer end filePath:${session.filePath} len:$totalLength")
    }

    fun setMyTurnIsFirst(flag: Boolean) {
        myTurnIsFirst = flag
    }

    /**
     * Replaces the remote section list with the received one; the loop only logs the offsets.
     * Offsets are applied later, so this may run before the first remote frame sets
     * chorusStartWritePcmTimestamp.
     */
    fun setReceiveDuetSyncData(data: DuetSyncData) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[60].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 7681)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "setReceiveDuetSyncData vctDeutSecion size ${data.vctDeutSecion.size}")
        chorusSectionList.clear()
        chorusSectionList.addAll(data.vctDeutSecion)
        chorusSectionList.forEachIndexed { index, section ->
            val startTime = section.iStartTime - chorusStartWritePcmTimestamp
            // A negative iEndTime marks an open section and is logged unchanged rather than
            // offset.
            val endTime = if (section.iEndTime >= 0) {
                section.iEndTime - chorusStartWritePcmTimestamp
            } else {
                section.iEndTime
            }
            LogUtil.d(
                TAG,
                "chorusStartWritePcmTimestamp $chorusStartWritePcmTimestamp chorusSectionList iStartTime:${section.iStartTime} iEndTime:${section.iEndTime} "
            )
            LogUtil.d(TAG, "chorusSectionList: pos: $index startTime: $startTime endTime: $endTime duration: ${endTime - startTime}")
        }
    }

    /**
     * Same as setReceiveDuetSyncData, but for the local section list and myStartWritePcmTimestamp.
     */
    fun setSendDuetSyncData(data: DuetSyncData) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[58].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 7670)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "setSendDuetSyncData vctDeutSecion size ${data.vctDeutSecion.size}")
        mySectionList.clear()
        mySectionList.addAll(data.vctDeutSecion)
        mySectionList.forEachIndexed { index, section ->
            val startTime = section.iStartTime - myStartWritePcmTimestamp
            val endTime = if (section.iEndTime >= 0) {
                section.iEndTime - myStartWritePcmTimestamp
            } else {
                section.iEndTime
            }
            LogUtil.d(
                TAG,
                "myStartWritePcmTimestamp $myStartWritePcmTimestamp  mySectionList iStartTime:${section.iStartTime} iEndTime:${section.iEndTime}"
            )
            LogUtil.d(TAG, "mySectionList pos $index startTime:$startTime endTime:$endTime, duration:${endTime - startTime}")
        }
    }

    /**
     * Queues a local frame for myPcmPath; once the remote side is marked solo, local frames are
     * dropped.
     */
    fun onAudioFrameProcess(audioFrame: AudioFrame) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[55].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(audioFrame, this, 7646)
            if (result.isSupported) {
                return
            }
        }

        // 对端独唱时不处理我方音频数据
        if (otherSolo) {
            return
        }
        // 0 means unset, so only the first accepted frame fixes the local start. A frame whose own
        // timestamp is 0 would leave it unset.
        if (myStartWritePcmTimestamp == 0L) {
            myStartWritePcmTimestamp = audioFrame.timestamp
            LogUtil.e(TAG, "onAudioFrameProcess myStartWritePcmTimestamp = $myStartWritePcmTimestamp")
        }
        myFileThread.queueData(audioFrame.data, audioFrame.sampleRate, audioFrame.channels)
    }

    /**
     * Queues a remote frame for chorusPcmPath and feeds calibration. Frames are dropped only when
     * both solo flags are set.
     */
    fun onRemoteAudioFrameProcess(audioFrame: AudioFrame) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[56].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(audioFrame, this, 7654)
            if (result.isSupported) {
                return
            }
        }

        if (mySolo && otherSolo) {
            return
        }
        // The first remote frame resets calibration, so points and byte counts are measured from
        // the same frame the remote file starts with.
        if (chorusStartWritePcmTimestamp == 0L) {
            chorusStartWritePcmTimestamp = audioFrame.timestamp
            LogUtil.e(TAG, "onRemoteAudioFrameProcess: chorusStartWritePcmTimestamp = $chorusStartWritePcmTimestamp")

            calibrationPoints.clear()
            accumulatedBytes = 0
        }
        // Calibration counts audioFrame.len before the frame is queued, so each point's byte count
        // includes the frame it was taken at.
        accumulateChorusFrame(audioFrame.timestamp, audioFrame.len)
        chorusFileThread.queueData(audioFrame.data, audioFrame.sampleRate, audioFrame.channels)
    }

    /**
     * Stops both file threads on the IO dispatcher, suspending the caller until both stopSave
     * calls return.
     */
    suspend fun stop() {
        withContext(Dispatchers.IO) {
            myFileThread.stopSave()
            chorusFileThread.stopSave()
        }
    }

    /**
     * Chooses the byte-mapped path when calibration is enabled, otherwise a plain time-range read.
     */
    fun writeSection(section: AudioSection, coroutineContext: CoroutineContext, file: File) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[75].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(section, coroutineContext, file), this, 7802)
            if (result.isSupported) {
                return
            }
        }
        if (useCalibrationEnabled) {
            this.writeChorusPcmDataAdvanced(section, coroutineContext, file)
        } else {
            this.seekChorusPcmDataAndWrite(section, coroutineContext, file)
        }
    }

    /**
     * Returns the cached useCalibration unless the switch path supplies a value on this call.
     */
    private val useCalibrationEnabled: Boolean
        get() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[54].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 7636)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return useCalibration
        }

    /**
     * Returns the cached calibrationInterval unless the switch path supplies a value on this call.
     */
    private val calibrationIntervalMs: Int
        get() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[54].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 7640)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return calibrationInterval
        }

    /**
     * ChorusSectionList & mySectionList sort cmp
     */
    class SectionStartComparator<T> : Comparator<AudioSection> {
        /**
         * Orders sections by startTime only; end time and owner do not affect the order.
         */
        override fun compare(o1: AudioSection, o2: AudioSection): Int {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[23].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(o1, o2), this, 7385)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return compareValues(o1.startTime, o2.startTime)
        }
    }

    /**
     * Marks mySolo when soloUid equals the value from AccountFacade.getLastLoginTime(), otherwise
     * otherSolo. Neither flag is reset here, so a second call with the other uid sets both.
     */
    fun handleSwitchSolo(soloUid: Long) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[67].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(soloUid, this, 7740)
            if (result.isSupported) {
                return
            }
        }
        val myUid = AccountFacade.getLastLoginTime()
        LogUtil.d(TAG, "handleSwitchSolo soloUid:$soloUid myUid:$myUid")
        if (soloUid == myUid) {
            mySolo = true
        } else {
            otherSolo = true
        }
    }

    companion object {
        private const val TAG = "ChorusPcmDataWriter"
    }
}
