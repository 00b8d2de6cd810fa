/*
 * Produces AAC audio in an MP4 container. It reads a music track and a mic track, mixes each pair
 * of blocks with AudioMixer, and encodes the result with FdkAacEncoder. Encoded data reaches
 * mp4Wrapper through the encoder's data callback, not through return values. startEncode first
 * opens the encoder and both readers, then runs encodeLoop, then calls release. It calls release
 * after an init failure and after an IOException. Progress is reported after each mixed block.
 */
package com.tencent.ralroza.media.codec

import app.audioeffect.AudioBuffer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.encodesdk.FdkAacEncoder
import com.tencent.karaoke.encodesdk.Mp4Wrapper
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.wesing.media.codec.AudioFileReader
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class SoftwareAudioEncoderNew(
    private val mp4Wrapper: Mp4Wrapper,
    private val profile: EncodeProfile,
    private val info: AudioSaveInfo,
    private val progressUpdate: ProgressListener?
) {
    private var encoder: FdkAacEncoder
    private val mixer = AudioMixer(profile, info)

    /**
     * Serialises the calls to mp4Wrapper.writeAudio made from the encoder's data callback.
     */
    private val lock = Object()

    private var musicReader: AudioFileReader
    private var micReader: AudioFileReader

    /**
     * Empty readers are placeholders, so release can close both readers even when init fails
     * before they are replaced.
     */
    init {
        encoder = FdkAacEncoder()
        musicReader = EmptyAudioFileReader()
        micReader = EmptyAudioFileReader()
    }

    @Suppress("VariableNaming")
    suspend fun startEncode(): CodecResult = coroutineScope {
        LogUtil.i(TAG, "startAudioEncode config:${this@SoftwareAudioEncoderNew.profile} " +
            "info:$info")
        val result = initEncoderAndReaders()
        // Any non-success result from init is returned after the resources opened so far are
        // released.
        if (result != CodecResult.FACTORY.successResult) {
            release()
            return@coroutineScope result
        }

        val ret = try {
            encodeLoop(coroutineContext)
        } catch (e: IOException) {
            LogUtil.w(TAG, "startEncode failed", e)
            CodecResult.FACTORY.ofWriteException(e)
        }
        release()

        return@coroutineScope ret
    }

    @Suppress("MagicNumber")
    private fun encodeLoop(context: CoroutineContext): CodecResult {
        var writeCnt = 0
        // The encoder calls this whenever AAC output is ready. A negative write result is only
        // logged; it is passed back to the encoder and does not stop the loop here.
        encoder.setOnAacDataRecvListener { bs, size ->
            synchronized(lock) {
                val ret = mp4Wrapper.writeAudio(bs, size)
                writeCnt++
                if (ret < 0) {
                    LogUtil.e(
                        TAG,
                        "onAacDataRecv -> " + "size :" + size + " ret:" + ret
                    )
                }

                return@synchronized ret
            }
        }

        var ret = CodecResult.FACTORY.successResult
        // Each pass works on a 32768-byte mixed block, fed to the encoder as eight 4096-byte
        // chunks.
        val buffer = ByteArray(4096)
        val bigBuffer = AudioBuffer(32768)

        musicReader.startLoading()
        micReader.startLoading()

        // 耗时统计
        var readTime = 0L
        var processTime = 0L
        var encodeTime = 0L
        var readCnt = 0
        var encodeCnt = 0

        // Cancelling the coroutine ends the loop. ret is then still success, because every failure
        // path breaks out early.
        while (context.isActive) {
            // Encoding finishes only when both readers report end of stream.
            if (musicReader.isEndOfStream && micReader.isEndOfStream) {
                ret = CodecResult.FACTORY.successResult
                break
            }

            var cost: Long

            /* 1.读 */
            cost = System.nanoTime()
            musicReader.takeBuffer()
            micReader.takeBuffer()
            readCnt++
            readTime += System.nanoTime() - cost

            /* 2.处理 */
            cost = System.nanoTime()
            val size = mixer.mixData(
                musicReader.currentBuffer,
                micReader.currentBuffer,
                bigBuffer
            )
            // A short positive result is zero-padded to a full block. For 20000 mixed bytes, bytes
            // 20000 to 32767 are cleared and the length becomes 32768.
            if (size > 0 && bigBuffer.length < 32768) {
                bigBuffer.buffer.fill(0, bigBuffer.length)
                bigBuffer.length = 32768
            }
            processTime += System.nanoTime() - cost
            // Negative mixer codes, such as -3 for a missing mic buffer in Dry mode, become
            // close-code results.
            if (size < 0) {
                LogUtil.i(TAG, "encodeData mix mode ${info.mixMode} ret: $size")
                ret = CodecResult.FACTORY.ofCloseCode(size)
                break
            }

            /* 3.编码 */
            cost = System.nanoTime()
            var pos = 0
            // The whole 32768-byte block is always encoded, whatever length the mixer reported.
            while (pos < 32768) {
                System.arraycopy(bigBuffer.buffer, pos, buffer, 0, 4096)
                val encodeSize = encoder.aacEncode(buffer, 4096)
                encodeCnt++
                if (encodeSize < 0) {
                    LogUtil.e(TAG, "encodeData encode fail in loop $encodeSize")
                    // This inner break only leaves the chunk loop; the check after timing stops
                    // the outer loop.
                    ret = CodecResult.FACTORY.ofReadCode(encodeSize)
                    break
                }
                pos += 4096
            }
            encodeTime += System.nanoTime() - cost
            if (ret != CodecResult.FACTORY.successResult) {
                break
            }

            // Progress combines both tracks: the sum of the read positions over the sum of the
            // total lengths.
            progressUpdate?.update(
                musicReader.position + micReader.position,
                musicReader.totalLength + micReader.totalLength
            )
        }

        // Times are gathered in nanoseconds and logged in milliseconds by dividing by 1,000,000.
        LogUtil.i(
            TAG,
            "encodeData readTime ${readTime / 1000000}, " +
                "processTime ${processTime / 1000000}, " +
                "encodeTime ${encodeTime / 1000000}, " +
                "totalTime ${(readTime + processTime + encodeTime) / 1000000}"
        )
        LogUtil.i(TAG, "encodeData readCnt: $readCnt , encodeCnt: $encodeCnt, writeCnt: $writeCnt")

        return ret
    }

    @Suppress("MagicNumber")
    private fun initEncoderAndReaders(): CodecResult {
        // 初始化混音编码器
        encoder = FdkAacEncoder()
        val initRet = encoder.init(
            profile.sampleRate,
            profile.channelCount,
            profile.bitRate,
            profile.aacType,
            1024
        )
        if (initRet < 0) {
            LogUtil.i(TAG, "fdkAacEncoder init Failed:$initRet")
            return CodecResult.FACTORY.ofSeekCode(initRet)
        }
        musicReader = when (info.mixMode) {
            // Dry output uses only the mic side, so the music reader is left empty.
            AudioSaveInfo.MixMode.Dry -> {
                EmptyAudioFileReader()
            }

            else -> {
                // accompanimentPath is preferred and read as M4A, where a ".tkm" suffix means
                // decrypt. Otherwise obbPath is read as PCM, where a ".ecm" suffix means decrypt.
                val musicPath: String = info.accompanimentPath ?: info.obbPath
                val isM4a: Boolean = info.accompanimentPath != null
                val dencryptM4a = when {
                    isM4a -> musicPath.endsWith(".tkm")
                    else -> musicPath.endsWith(".ecm")
                }
                when {
                    isM4a -> M4aAudioFileReader(
                        musicPath,
                        info.startTime,
                        info.endTime,
                        dencryptM4a
                    )

                    else -> PcmAudioFileReader(
                        musicPath,
                        info.startTime,
                        info.endTime,
                        dencryptM4a
                    )
                }
            }
        }
        // prepare must run before loadState is checked; a failed load state is returned unchanged
        // to startEncode.
        musicReader.prepare()
        if (musicReader.loadState != CodecResult.FACTORY.successResult) {
            LogUtil.e(TAG, "encodeData obb err:$initRet")
            return musicReader.loadState
        }

        // 混音 encoder reader init
        val isMicM4a = info.vocalPath != null
        val micPath: String = info.vocalPath ?: info.micPath
        val dencryptMicM4a = when {
            isMicM4a -> micPath.endsWith(".tkm")
            else -> micPath.endsWith(".ecm")
        }
        micReader = when {
            isMicM4a -> M4aAudioFileReader(micPath, info.startTime, info.endTime, dencryptMicM4a)
            else -> PcmAudioFileReader(micPath, info.startTime, info.endTime, dencryptMicM4a)
        }
        micReader.prepare()
        if (micReader.loadState != CodecResult.FACTORY.successResult) {
            LogUtil.e(TAG, "encodeData mic err:$initRet")
            return micReader.loadState
        }

        return CodecResult.FACTORY.successResult
    }

    /**
     * Releases the readers, the encoder and the mixer; it runs after a successful or failed
     * encode.
     */
    private fun release() {
        LogUtil.i(TAG, "releaseEncoder")
        musicReader.close()
        micReader.close()
        encoder.release()

        mixer.release()
    }

    companion object {
        private const val TAG = "SoftwareAudioEncoderNew"
    }
}
