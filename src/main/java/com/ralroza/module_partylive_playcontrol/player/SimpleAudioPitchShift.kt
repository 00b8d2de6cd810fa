/*
 * Shifts the pitch of PCM buffers in place, for offsets from −12 to 12, using a
 * PitchShiftImplement and a 16 KiB staging ByteBuffer. A nonzero offset in setPitchShift creates
 * the shifter and buffer if they do not exist yet. An offset of 0, or a negative result from
 * process, releases both. While they are absent, processAudio returns at once and leaves the input
 * untouched. processAudio, setPitchShift and releasePitchShiftProcessor are synchronized on the
 * instance.
 */
package com.ralroza.module_partylive_playcontrol.player

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.audiofx.PitchShiftImplement
import com.tencent.karaoke.util.LimitLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.nio.ByteBuffer

class SimpleAudioPitchShift(
    private val enableNewPitch: Boolean,
    private val targetSampleRate: Int,
    private val targetChannelNum: Int,
) {
    @Volatile
    private var pitchShifter: PitchShiftImplement? = null

    @Volatile
    private var buffer: ByteBuffer? = null

    @Volatile
    private var pitchShiftOffset = 0

    private val logger = LimitLogger("SimpleAudioPitchShift", 300)

    @Synchronized
    fun processAudio(inAudioBuffer: ByteArray, inBufferSize: Int) {
        // If the switch bit is set and SwordProxy supports the call, the method returns before any
        // processing.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[44].toInt() shr 6 and 1) > 0) {
            val proxy =
                SwordProxy.proxyMoreArgs(arrayOf(inAudioBuffer, inBufferSize), this, 43559)
            if (proxy.isSupported) {
                return
            }
        }
        // Both fields are set together in setupProcessor and cleared together on release, so
        // missing either means no shifting.
        val processor = pitchShifter ?: return
        val pitchInBufferRef = buffer ?: return
        // The processed output is taken from the first ret bytes of inAudioBuffer and staged in
        // the buffer. inBufferSize bytes are copied back only once that many have built up. For
        // example, with 4096-byte input and an empty buffer, ret 3000 leaves 3000 bytes staged and
        // returns. A next ret of 4096 brings it to 7096, copies 4096 back into inAudioBuffer, and
        // keeps 3000 staged.
        val ret = processor.process(inAudioBuffer, inBufferSize)
        if (ret > 0) {
            if (ret != inBufferSize) {
                logger.logE(
                    "SimpleAudioPitchShift",
                    "run -> process ret:$ret",
                )
            }
            pitchInBufferRef.put(inAudioBuffer, 0, ret)
            pitchInBufferRef.flip()
            if (pitchInBufferRef.remaining() < inBufferSize) {
                logger.logD(
                    "SimpleAudioPitchShift",
                    "run -> ret:$ret, remaining:${pitchInBufferRef.remaining()}",
                )
                // compact keeps the staged bytes and switches the buffer back to writing for the
                // next call.
                pitchInBufferRef.compact()
                return
            }
            pitchInBufferRef[inAudioBuffer, 0, inBufferSize]
            pitchInBufferRef.compact()
        } else {
            if (ret == 0) {
                logger.logD(
                    "SimpleAudioPitchShift",
                    "run -> pitch process ret:$ret",
                )
                return
            }
            logger.logE(
                "SimpleAudioPitchShift",
                "run -> pitch process ret:$ret",
            )
            // A negative result is treated as fatal and the processor is dropped. pitchShiftOffset
            // keeps its value, and a later nonzero setPitchShift builds a new processor.
            releasePitchShiftProcessor()
        }
    }

    /**
     * Returns the last accepted offset, even if the processor failed to initialise or was released
     * after an error.
     */
    fun getCurrentPitchShift(): Int {
        return pitchShiftOffset
    }

    /**
     * 释放变调处理器
     */
    @Synchronized
    fun releasePitchShiftProcessor() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[43].toInt() shr 4 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 43549)
            if (proxy.isSupported) {
                return
            }
        }
        LogUtil.e(
            "SimpleAudioPitchShift",
            "releasePitchShiftProcessor",
        )
        buffer?.clear()
        buffer = null
        pitchShifter?.release()
        pitchShifter = null
    }

    /**
     * This method, processAudio and releasePitchShiftProcessor are synchronized. setupProcessor
     * relies on the volatile fields instead.
     */
    @Synchronized
    fun setPitchShift(offset: Int): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[44].toInt() and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(offset, this, 43553)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // Out-of-range offsets return false and leave the stored offset and the processor
        // unchanged.
        if (offset < -12 || offset > 12) {
            LogUtil.e("SimpleAudioPitchShift", "setPitchShift offset:$offset")
            return false
        }
        pitchShiftOffset = offset
        LogUtil.e("SimpleAudioPitchShift", "setPitchShift offset:$offset")

        if (offset == 0) {
            //释放相关实例及资源
            releasePitchShiftProcessor()
        } else {
            //设置变调的值
            setupProcessor()
            // If setupProcessor failed, pitchShifter is still null and this call is skipped. The
            // method still stores the offset and returns true.
            pitchShifter?.setPitchShift(offset)
        }
        return true
    }

    fun setupProcessor() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[42].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 43544)
            if (proxy.isSupported) {
                return
            }
        }
        // An existing shifter is reused. The sample rate, channel count and enableNewPitch flag
        // therefore take effect only when a shifter is first built, and the new offset is then
        // applied by setPitchShift.
        if (pitchShifter == null) {
            val currentPitchShifter = PitchShiftImplement()
            val initResult = currentPitchShifter.init(
                targetSampleRate,
                targetChannelNum,
                if (enableNewPitch) 1 else 0,
            )
            if (initResult) {
                // The buffer is created only after init succeeds, so it exists exactly when
                // pitchShifter does.
                buffer = ByteBuffer.allocate(1024 * 16)
                pitchShifter = currentPitchShifter
                LogUtil.e(
                    "SimpleAudioPitchShift",
                    "setup enableNewPitch:" + enableNewPitch +
                        " targetSampleRate:" + targetSampleRate +
                        " targetChannelNum:" + targetChannelNum,
                )
            } else {
                LogUtil.e(
                    "SimpleAudioPitchShift",
                    "setup error initResult:" + initResult + " enableNewPitch:" + enableNewPitch +
                        " targetSampleRate:" + targetSampleRate +
                        " targetChannelNum:" + targetChannelNum,
                )
            }
        }
    }

    companion object {
        private const val TAG = "SimpleAudioPitchShift"
    }
}
