/*
 * Works out an automatic vocal gain for a recorded take and hands the resulting mode and scale to
 * the shared preview controller. A caller sets the mic PCM path and the song's gain info, then
 * calls initAutoGain. In auto mode, a job on the IO pool reads the mic file, keeps one channel,
 * resamples it to 8000 Hz mono and pads the start with silence. It then feeds that buffer with the
 * loudness target into KaraAutoGain. The caller's thread and that job share autoGain, gainMode and
 * autoGainSet, and release clears the engine and the per-take flags.
 */
package com.tencent.ralroza.record.module.preview.audioalign

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.audiobasesdk.KaraAutoGain
import com.tencent.karaoke.audiobasesdk.SimpleKaraResampler
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.cynora.interface_.song_station.GetAudioPHashRsp
import taskpool.TaskFuture
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Arrays

class SongEditAutoGainManager {

    private var micPcmFilePath = ""
    /**
     * Created once by initAutoGain and set back to null only by release; every getter and setter
     * treats null as a neutral 1.0 scale or does nothing.
     */
    private var autoGain: KaraAutoGain? = null

    @Volatile
    private var inited = false


    // gainMode 0: manual mode, 1: auto mode
    private var gainMode = GAIN_MODE_MANUAL

    // 自动增益标记
    private var usable = false
    /**
     * Volatile because the IO job sets it while other threads may read it; once true, later
     * applyAutoGain calls return early without reading the file again.
     */
    @Volatile
    private var autoGainSet = false // 在一次录制中，增益只运行一次。

    /**
     * Both values come from setAutoGainInfo; they stay 0 until it receives a non-null response.
     */
    private var vocTarget = 0.0f      // 增益目标
    private var accGain = 0.0f       // acc的伴奏增益

    /**
     * Holds the only pending auto-gain job, so a new initAutoGain or a release can cancel it
     * before it pushes a stale scale.
     */
    private var future: TaskFuture<Any>? = null


    val accScale: Float
        get() = autoGain?.accScale ?: 1.0f

    fun isInited(): Boolean = inited

    /**
     * Returns null when the path is empty, the file is missing or empty, reading runs out of
     * memory or the file cannot be opened. An IOException during reading does not return null
     * here; readMicFile keeps whatever it resampled before the error.
     */
    private fun getMicBuffer2(micBeginTime: Int): ByteArray? {
        if (StringUtil.isEmpty(micPcmFilePath)) {
            LogUtil.e(TAG, "getMicBuffer() mMicPcmFilePath is null or empty! $micPcmFilePath")
            return null
        }
        val micPcmFile = File(micPcmFilePath)
        if (!micPcmFile.exists() || micPcmFile.length() <= 0) {
            LogUtil.i(TAG, "micPcm File is not exist ")
            return null
        }

        var micWindowBuffer: ByteArray? = null

        // micPcm 有可能过大，读取时可能 oom
        var e_error: String? = null
        try {
            micWindowBuffer = readMicFile(micPcmFile) // 单声道,8000
        } catch (e: OutOfMemoryError) {
            e_error = "outOfMemoryError"
        } catch (e: FileNotFoundException) {
            e_error = "FileNotFoundException : ${e.message}"
        }

        if (e_error != null) {
            LogUtil.i(TAG, e_error)
            return null
        }

        // 处理人声静音时间补全
        micWindowBuffer?.let { buf ->
            if (micBeginTime != 0) {
                // Computes the silence length with the same channel count, rate and sample-width
                // arguments as the resampled data. This way the prefix lines the vocal up with the
                // song start.
                val len = AudioByteMath.millisToBytesWithFormat(micBeginTime, 1, 8000, 2)
                val newBuf = ByteArray(buf.size + len)
                Arrays.fill(newBuf, 0, len, 0x00.toByte())

                // Copies the mic samples after the zeroed prefix, so the new buffer is len bytes
                // of silence followed by the whole original buffer.
                for (i in len until newBuf.size) {
                    newBuf[i] = buf[i - len]
                }
                micWindowBuffer = newBuf
            }
        }
        return micWindowBuffer
    }

    private fun readMicFile(file: File): ByteArray? {
        val startTime = SystemClock.elapsedRealtime()

        // 单声道,8000
        val fileLength = file.length()
        // The output buffer is sized from the file's duration, so its capacity caps how much
        // resampled audio is kept.
        val totalTime = AudioByteMath.bytesToMillis(fileLength.toInt())
        val resampleSize = AudioByteMath.millisToBytesWithFormat(totalTime.toInt(), 1, 8000, 2)
        LogUtil.i(TAG, "getMicPcmData -> file length:$fileLength, time:$totalTime, resampleSize:$resampleSize")

        val resampleByteBuffer = ByteBuffer.allocateDirect(resampleSize)

        val inputStream = FileInputStream(file)
        val resampler = SimpleKaraResampler()

        // Each 8192-byte read is treated as interleaved 16-bit stereo and shrinks to at most 4096
        // mono bytes. That fits the 4096-byte resampler input buffer.
        val recordBufferMono = ByteArray(1024 * 8)
        val recordBufferMono2 = ByteArray(1024 * 4)
        val resampleInputBuffer = ByteBuffer.allocateDirect(1024 * 4)
        val resampleOutputBuffer = ByteBuffer.allocateDirect(1024 * 4)
        val resampleBuffer = ByteArray(resampleOutputBuffer.capacity())

        // The resampler is one channel, converting 44100 Hz to 8000 Hz, which matches the 8000 Hz
        // mono format that KaraAutoGain is initialised with.
        resampler.init(1, 44100, 8000, 1024 * 4)

        try {
            var count = inputStream.read(recordBufferMono)
            while (count > 0) {
                // Takes the first two bytes of every four-byte frame, which is the left sample.
                // For example, 8192 bytes read give 2048 frames, so 4096 mono bytes.
                for (i in 0 until count step 4) {
                    recordBufferMono2[i / 2] = recordBufferMono[i] // left
                    recordBufferMono2[i / 2 + 1] = recordBufferMono[i + 1]
                }
                count /= 2

                resampleInputBuffer.put(recordBufferMono2, 0, count)
                resampleInputBuffer.flip()


                // The sample count is bytes divided by 2. At 44100 to 8000, 2048 input samples
                // yield about 371 output samples, or about 742 bytes.
                val writeCount = resampler.resample(resampleInputBuffer, resampleInputBuffer.remaining() / 2, resampleOutputBuffer)
                // A negative result stores nothing for this chunk and moves on to the next read.
                if (writeCount < 0) {
                    LogUtil.w(TAG, "getMicPcmData -> resample ret:$writeCount")
                    count = inputStream.read(recordBufferMono)
                    continue
                }
                resampleInputBuffer.clear()
                val resampleBufferLen = writeCount * 2
                resampleOutputBuffer.get(resampleBuffer, 0, resampleBufferLen)
                resampleOutputBuffer.clear()
                // Stops reading once a chunk no longer fits strictly inside the remaining
                // capacity, so any audio past the buffer's computed size is dropped.
                if (resampleByteBuffer.remaining() > resampleBufferLen) {
                    resampleByteBuffer.put(resampleBuffer, 0, resampleBufferLen)
                } else {
                    LogUtil.w(TAG, "getMicPcmData -> file buffer capacity:${resampleByteBuffer.capacity()}, remain:${resampleByteBuffer.remaining()}")
                    break
                }
                count = inputStream.read(recordBufferMono)
            }
        } catch (e: FileNotFoundException) {
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            inputStream.close()
        }

        resampler.release()

        // Flip switches the buffer from writing to reading, so remaining() is the number of bytes
        // written. If none were written, the method returns null and auto gain is not applied.
        resampleByteBuffer.flip()
        val size = resampleByteBuffer.remaining()
        LogUtil.i(TAG, "getMicPcmData -> buffer length:$size")
        return if (size > 0) {
            val bytes = ByteArray(size)
            resampleByteBuffer.get(bytes)

            val endTime = SystemClock.elapsedRealtime()
            val agcTime = 0
            val resampleTime = 0

            LogUtil.i(TAG, "process mic cost:${endTime - startTime}, agc cost:$agcTime, resample cost:$resampleTime")
            bytes
        } else {
            null
        }
    }

    fun getVocScale(): Float =
        autoGain?.vocScale ?: 1.0f

    /**
     * The callback fires with the init result only when the engine is first created, and again
     * with false if the auto job falls back to manual. When init fails, the method returns before
     * any mode or gain is pushed.
     */
    fun initAutoGain(micBeginTime: Int, listener: WeakReference<AutoGainCallback?>) {
        LogUtil.i(TAG, "initAutoGain -> mGainMode:$gainMode mMicPcmFilePath:$micPcmFilePath")

        if (autoGain == null) {
            autoGain = KaraAutoGain().apply {
                inited = init(8000, 1)
            }
            listener.get()?.onResult(inited)
            if (!inited) {
                LogUtil.e(TAG, "initAutoGain -> error ret:$inited")
                return
            }
        }

        setAutoGainMode(gainMode)
        autoGain?.setAccGain(accGain)

        // Any earlier job is cancelled first, so only the newest job updates the controller.
        if (gainMode == GAIN_MODE_AUTO) {
            future?.let {
                if (!it.isDone) {
                    it.cancel()
                }
            }
            future = KaraokeProvider.getIoThreadPool().submit {
                if (autoGain == null) {
                    LogUtil.e(TAG, "mAutoGain is null when in initAutoGain job")
                }
                autoGain?.let { autoGain ->
                    if (applyAutoGain(micBeginTime) || autoGainSet) {
                        autoGainController.setAutoGain(gainMode, autoGain.processScale)
                        autoGainController.setAutoVolumeRate(autoGainController.autoVocVolumeBias, autoGainController.autoAccVolumeBias)
                    } else {
                        // If no mic data could be processed, the manager switches itself to manual
                        // mode. It tells the controller and reports false to the listener.
                        gainMode = GAIN_MODE_MANUAL
                        autoGainController.setAutoGain(gainMode, autoGain.processScale)
                        listener.get()?.onResult(false)
                    }
                }
            }
        } else { // Normal
            LogUtil.i(TAG, "initAutoGain -> setAutoVocVolumeBias:${autoGainController.autoVocVolumeBias}")
            // autoGain is non-null here, because the block above either creates it or returns.
            autoGainController.setAutoGain(gainMode, autoGain!!.processScale)
            autoGainController.setAutoVolumeRate(autoGainController.autoVocVolumeBias, autoGainController.autoAccVolumeBias)
        }
    }

    fun isManualMode(): Boolean =
        gainMode == GAIN_MODE_MANUAL

    fun isAutoGainUsable(): Boolean =
        usable

    /**
     * gainMode, accGain, vocTarget and the mic path survive release. A later initAutoGain reuses
     * them unless they are set again.
     */
    fun release() {
        LogUtil.i(TAG, "release begin.")
        future?.let {
            if (!it.isDone) {
                it.cancel()
            }
        }
        future = null

        autoGain?.release()

        autoGain = null
        inited = false
        autoGainSet = false
        usable = false
    }

    fun setAccBias(accBias: Float) {
        autoGain?.setAccBias(accBias)
    }

    fun setVocBias(vocBias: Float) {
        autoGain?.setVocBias(vocBias)
    }

    // 根据人声和伴奏做I等开始
    // 调用前确认mAutoGain不为null
    private fun applyAutoGain(micBeginTime: Int): Boolean { // 根据人声和伴奏做I等之前
        LogUtil.i(TAG, "setAudioAutoGain -> vocTarget:$vocTarget, accGain:$accGain mIsAutoGainSet:$autoGainSet micBeginTime:$micBeginTime")

        // Only one gain calculation runs per take. autoGainSet is reset only by release.
        if (autoGainSet) {
            return false
        }
        getMicBuffer2(micBeginTime)?.let { buf ->
            autoGain?.let { autoGain ->
                autoGainSet = true
                autoGain.setVocGain(buf, vocTarget)
                LogUtil.i(TAG, "setAudioAutoGain -> scale:${autoGain.processScale}")
                return true
            }
            return false
        }
        return false
    }


    fun setAutoGainInfo(songAutoGainInfo: GetAudioPHashRsp?) {
        songAutoGainInfo?.let {
            LogUtil.i(
                TAG,
                "setAutoGainInfo fAccomGain:${songAutoGainInfo.audioPhash.accomGain}," +
                    "fDryLoudness:${songAutoGainInfo.audioPhash.dryLoudness}, strMid:${songAutoGainInfo.audioPhash.mid}," +
                    "strAccFileMid:${songAutoGainInfo.audioPhash.accFileMid},strOriFileMid:${songAutoGainInfo.audioPhash.oriFileMid}, " +
                    "iStartMs:${songAutoGainInfo.audioPhash.startMs},strSongMid:${songAutoGainInfo.audioPhash.songId},"
            )
        }

        // A missing response forces manual mode but keeps the previous accGain and vocTarget.
        if (songAutoGainInfo == null) {
            gainMode = GAIN_MODE_MANUAL
        } else {
            accGain = songAutoGainInfo.audioPhash.accomGain.toFloat()
            vocTarget = songAutoGainInfo.audioPhash.dryLoudness.toFloat()

            // Auto mode is chosen unless both values are within 1e-6 of zero. For example,
            // accomGain 0 with dryLoudness -18 still gives auto mode.
            gainMode = if (isNearZero(accGain) && isNearZero(vocTarget)) {
                GAIN_MODE_MANUAL
            } else {
                GAIN_MODE_AUTO
            }
        }

        LogUtil.i(TAG, "setAutoGainInfo -> vocTarget:$vocTarget, accGain:$accGain, mGainMode:$gainMode")
    }

    fun setManualMode() {
        LogUtil.i(TAG, "setAutoGainManualModel ")

        gainMode = GAIN_MODE_MANUAL
        // The controller gets scale 1.0 when no engine exists yet.
        autoGainController.setAutoGain(gainMode, autoGain?.processScale ?: 1.0f)
    }

    private fun setAutoGainMode(mode: Int) {
        LogUtil.i(TAG, "setAutoGainMode -> $mode")
        autoGain?.setAutoGainMode(mode)
    }

    fun setAutoGainUsable(usable: Boolean) {
        LogUtil.i(TAG, "setAutoGainUsable -> from ${this.usable} to $usable")
        this.usable = usable
    }

    fun setMicPcmFilePath(micPcmFilePath: String) {
        this.micPcmFilePath = micPcmFilePath
    }

    interface AutoGainCallback {
        fun onResult(result: Boolean)
    }

    companion object {

        private const val TAG = "SongEditAutoGainManager"

        private const val GAIN_MODE_MANUAL = 0
        private const val GAIN_MODE_AUTO = 1

        /**
         * SYNCHRONIZED makes sure only one instance is built even if several threads read instance
         * at the same time on first access.
         */
        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SongEditAutoGainManager() }


        val instance: SongEditAutoGainManager by instanceLazy


        /**
         * Every manager call that changes the gain mode or scale reports it to this single preview
         * controller.
         */
        private val autoGainController: KaraPreviewController = KaraPreviewController.instance


        /**
         * The bounds are exclusive, so exactly ±0.000001 counts as non-zero.
         */
        private fun isNearZero(num: Float): Boolean = -0.000001 < num && num < 0.000001


    }
}
