/*
 * Mixes one or two PCM tracks and encodes the result to AAC, writing each encoded frame into an
 * MP4 through mp4Wrapper. startEncode drives the run: initResources builds an FDK AAC encoder and
 * opens the readers, with only the mic in Dry mode and the accompaniment plus mic otherwise.
 * encodeData then loops, reading 8 KiB from each reader, mixing the chunks through AudioMixer and
 * feeding the mix to the encoder in two halves, and releaseEncoder closes everything afterwards.
 * Encoded output arrives through aacDataListener, which writes it and counts writes under lock;
 * readCount, encodeCount and writeCount are logged at the end.
 */
package com.tencent.ralroza.media.codec

import app.audioeffect.AudioBuffer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto
import com.tencent.karaoke.encodesdk.AacEncoder as AacEncodeCallbacks
import com.tencent.karaoke.encodesdk.FdkAacEncoder
import com.tencent.ralroza.media.AudioSaveInfo
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import mediacallback.TimeUtil

class SoftwareAudioEncoder(
    private val mp4Wrapper: com.tencent.karaoke.encodesdk.Mp4Wrapper,
    val profile: EncodeProfile,
    val info: AudioSaveInfo,
    private val progressCallback: ProgressListener?,
) {
    private val mixer = AudioMixer(profile, info)
    var obbReader: FileReader? = null
        private set
    var micReader: FileReader? = null
        private set

    private var aacEncoder = FdkAacEncoder()

    private val lock = Any()
    private var readCount = 0
    private var encodeCount = 0
    private var writeCount = 0

    /**
     * The encoder calls this with each encoded AAC frame. The frame goes straight to mp4Wrapper,
     * and the wrapper's return value is handed back to the encoder; a negative result is only
     * logged here.
     */
    private val aacDataListener = AacEncodeCallbacks.OnAacDataRecvListener { aacData, len ->
        synchronized(lock) {
            // 写入MP4
            val ret = mp4Wrapper.writeAudio(aacData, len)
            writeCount += 1

            if (ret < 0) {
                LogUtil.i(TAG, "onAacDataRecv -> size :$len ret:$ret")
            }
            return@OnAacDataRecvListener ret
        }
    }

    private var stopped = false

    private fun initResources(): CodecResult {
        // A new encoder replaces the one from the field initializer, so each run starts with an
        // encoder that releaseEncoder has not yet released.
        aacEncoder = FdkAacEncoder()
        // 初始化aac编码器
        val aacEncoderInitRet = aacEncoder.init(
            profile.sampleRate,
            profile.channelCount,
            profile.bitRate,
            profile.channelMode,
            1024,
        )
        if (aacEncoderInitRet < 0) {
            LogUtil.i(TAG, "fdkAacEncoder init Failed:$aacEncoderInitRet")
            return CodecResult.FACTORY.initFailed(aacEncoderInitRet)
        }
        aacEncoder.setOnAacDataRecvListener(aacDataListener)

        val startPos = TimeUtil.msToBytes(info.startTime)
        val endPos = TimeUtil.msToBytes(info.endTime)
        val obbPath = info.obbPath
        val micPath = info.micPath
        // Dry mode needs only the mic file and leaves obbReader null; every other mode needs both
        // paths. Readers are built even if opening fails, because their failure is kept in state
        // and checked in encodeData.
        micReader = if (info.mixMode == AudioSaveInfo.MixMode.Dry) {
            if (micPath == null) {
                LogUtil.e(TAG, "initResource no file -> dry -> $info")
                return CodecResult.FACTORY.noMicFile()
            }
            FileReader(micPath, startPos, endPos)
        } else {
            if (obbPath == null || micPath == null) {
                LogUtil.e(TAG, "initResource no file -> ${info.mixMode} -> $info")
                return CodecResult.FACTORY.noObbOrMicFile()
            }
            obbReader = FileReader(obbPath, startPos, endPos)
            FileReader(micPath, startPos, endPos)
        }
        return CodecResult.FACTORY.success()
    }

    private fun releaseEncoder() {
        LogUtil.i(TAG, "releaseEncoder")
        obbReader?.close()
        micReader?.close()
        aacEncoder.release()
        mixer.release()
    }

    suspend fun startEncode(): CodecResult = coroutineScope {
        LogUtil.i(TAG, "startAudioEncode config:$profile info:$info")

        val initRet = initResources()
        // Resources are released on init failure too, because the encoder is already initialised
        // by the time a missing path is detected.
        if (initRet.isFailure()) {
            releaseEncoder()
            return@coroutineScope initRet
        }

        // Only an IOException from reading becomes a result; the readers and encoder are released
        // after either outcome.
        val encodeRet = try {
            encodeData(coroutineContext, obbReader, micReader)
        } catch (e: IOException) {
            LogUtil.w(TAG, "encodeData IOException", e)
            CodecResult.FACTORY.ioError(e)
        }
        LogUtil.i(TAG, "handleComplete readCnt: $readCount , encodeCnt: $encodeCount, writeCnt: $writeCount")
        releaseEncoder()
        encodeRet
    }

    @Throws(IOException::class)
    private fun encodeData(
        sc: CoroutineContext,
        leftReader: FileReader?,
        rightReader: FileReader?,
    ): CodecResult {
        val mixBuffer: AudioBuffer = AudioBuffer(MIX_BUFFER_SIZE)
        val aacInput = ByteArray(MIX_BUFFER_SIZE / 2)
        // A reader whose file failed to open keeps a null file, so its readChunk returns without
        // ever setting eof. Checking state here keeps such a reader out of the loop.
        if (leftReader?.state?.isFailure() == true) {
            LogUtil.i(TAG, "encodeData right err:${leftReader.state}")
            return leftReader.state
        }
        if (rightReader?.state?.isFailure() == true) {
            LogUtil.e(TAG, "encodeData right err:${rightReader.state}")
            return rightReader.state
        }
        if (leftReader == null && rightReader == null) {
            return CodecResult.FACTORY.noInput()
        }
        // The loop runs until every present reader is at eof, so a shorter track is padded: once a
        // reader is at eof, its readChunk yields a zeroed full buffer, which is mixed as silence.
        // A null reader passes null to the mixer.
        while (sc.isActive && !stopped && (leftReader?.eof == false || rightReader?.eof == false)) {
            leftReader?.readChunk()
            rightReader?.readChunk()
            readCount += 1
            // 混音
            val length = mixer.mixData(
                leftReader?.buffer,
                rightReader?.buffer,
                mixBuffer,
            )
            if (length < 0) {
                LogUtil.e(TAG, "encodeData mix mode ${info.mixMode} ret: $length")
                return CodecResult.FACTORY.mixFailed(length)
            }
            // 这里我们把8k大小的半音分2次编码写入MP4文件
            var aacRet: Int

            // The 8192-byte mix is encoded as two 4096-byte halves, copied one after the other
            // into the same aacInput array.
            System.arraycopy(mixBuffer.buffer, 0, aacInput, 0, MIX_BUFFER_SIZE / 2)
            aacRet = aacEncoder.aacEncode(aacInput, MIX_BUFFER_SIZE / 2)
            encodeCount += 1
            if (aacRet < 0) {
                LogUtil.e(TAG, "encodeData encode fail $aacRet")
                return CodecResult.FACTORY.encodeFailed(aacRet)
            }
            // 另一半
            System.arraycopy(mixBuffer.buffer, MIX_BUFFER_SIZE / 2, aacInput, 0, MIX_BUFFER_SIZE / 2)
            aacRet = aacEncoder.aacEncode(aacInput, MIX_BUFFER_SIZE / 2)
            encodeCount += 1
            if (aacRet < 0) {
                LogUtil.e(TAG, "encodeData encode fail $aacRet")
                return CodecResult.FACTORY.encodeFailed(aacRet)
            }
            // Progress follows the accompaniment reader when there is one, otherwise the mic
            // reader.
            val reader = leftReader ?: rightReader
            if (reader != null) {
                progressCallback?.update(reader.position, reader.totalSize)
            }
        }
        return CodecResult.FACTORY.success()
    }

    /**
     * Opens one input file, decides from its .ecm extension whether it is encrypted, and hands out
     * 8 KiB chunks while tracking the byte position reached and flagging eof. Errors from opening
     * the file or from crypto init are stored in state rather than thrown.
     */
    class FileReader(path: String, startPos: Int, endPos: Int) {
        private var file: RandomAccessFile? = null
        private val bufferSize = 8 * 1024
        val buffer = AudioBuffer(bufferSize)
        var position: Int = startPos
            private set
        var eof = false
            private set
        private var crypto: KaraMediaCrypto? = null
        var state: CodecResult = CodecResult.FACTORY.success()
        var totalSize: Int = 0
        val path: String

        init {
            this.path = path
            LogUtil.i(TAG, "read path:$path, startPos:$startPos endPos:$endPos")
            runGuarded {
                val randomFile = RandomAccessFile(path, "r")
                file = randomFile
                LogUtil.i(TAG, "filePointer: ${randomFile.filePointer}")

                val len = randomFile.length()
                // totalSize falls back to the whole file length when the range is empty, inverted
                // or longer than the file; e.g. startPos 1000 with endPos 5000 gives 4000, while
                // endPos 0 gives len.
                totalSize = endPos - startPos
                if (totalSize <= 0 || totalSize > len) {
                    totalSize = len.toInt()
                }
                LogUtil.i(TAG, "read file len:$len, totalSize:$totalSize")
                // .ecm 格式才需要解密
                if (path.endsWith(".ecm")) {
                    crypto = KaraMediaCrypto()
                    val ret = crypto!!.java_init()
                    if (ret < 0) {
                        LogUtil.i(TAG, "init crypto failed errCode")
                        state = CodecResult.FACTORY.decryptFailed(ret)
                    }
                }
            }
        }

        /**
         * Only an IOException is captured; if the open itself threw, the file field stays null.
         */
        private fun <T> runGuarded(block: () -> T) {
            try {
                block()
            } catch (e: IOException) {
                LogUtil.e(TAG, "FileReader exception -> ${e.message}")
                state = CodecResult.FACTORY.fileError(e)
            }
        }

        private fun clearBuffer() {
            buffer.buffer.fill(0, 0, bufferSize)
            buffer.length = bufferSize
        }

        @Throws(IOException::class)
        fun readChunk() {
            val randomFile = file ?: return
            if (eof) {
                clearBuffer()
                return
            }
            val startPos = randomFile.filePointer
            // A -1 result sets eof; later calls return a zeroed full buffer.
            val readCnt = randomFile.read(buffer.buffer)
            if (readCnt == -1) {
                LogUtil.i(TAG, "getAudioData -> file read end")
                eof = true
                return
            }
            // decrypt gets the file offset this chunk was read from, taken before read advanced
            // the pointer.
            crypto?.decrypt(startPos.toInt(), buffer.buffer, readCnt)
            if (readCnt < bufferSize) {
                buffer.buffer.fill(0, readCnt, buffer.buffer.size)
            }
            buffer.length = bufferSize
            // position is the file offset after this chunk and is compared with totalSize. E.g.
            // with totalSize 20000 and a longer file, reads end at 8192, 16384 and then 24576, so
            // eof is set on the third read without waiting for a -1.
            position = startPos.toInt() + readCnt
            if (position >= totalSize) {
                eof = true
            }
        }

        /**
         * Errors while releasing are ignored.
         */
        fun close() {
            try {
                LogUtil.i(TAG, "release fileReader")
                crypto?.java_release()
                file?.close()
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        private const val TAG = "SoftwareAudioEncoder"
        /**
         * Equals the 8 KiB FileReader buffer, and each encode call takes half of it.
         */
        private const val MIX_BUFFER_SIZE = 1024 * 8
    }
}
