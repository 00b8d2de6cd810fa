/*
 * Decides whether a stretch of recording is silent from buffers fed in one at a time. It counts
 * the buffers for which SilenceDetector.hasSound returns true. Until
 * RecordSilenceConfigDetector.maxMuteDuration has passed since the first buffer, it returns 0.
 * After that it returns 1 or 2 from the last buffer and the share of counted buffers.
 */
package com.tencent.karaoke.recordsdk.media.util

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.audio.SilenceDetector

class MuteEvaluator {
    private var startTime = 0L
    private var bufferCount = 0
    private var muteCount = 0
    private var lastBufferMuted = false

    /**
     * @return 0 not evaluate
     *         1 mute
     *         2 not mute
     */
    fun evaluate(buf: ByteArray, count: Int): Int {
        // startTime is set only when bufferCount is 0, so calling reset also starts a new time
        // window on the next buffer.
        if (bufferCount == 0) {
            startTime = System.currentTimeMillis()
        }
        bufferCount++
        lastBufferMuted = SilenceDetector.hasSound(buf, count)
        if (lastBufferMuted) {
            muteCount++
        }
        val duration = System.currentTimeMillis() - startTime
        // Past the limit, every later call returns a verdict again until reset is called.
        if (duration >= RecordSilenceConfigDetector.maxMuteDuration) {
            LogUtil.i("MuteEvaluate", "has evaluate ${duration}ms")
            if (lastBufferMuted) {//最后一个buffer有声，不算无声的录音
                LogUtil.i("MuteEvaluate", "evaluate not mute. last buf is not mute")
                return 2
            }
            // Example: 3 of 100 buffers counted gives 0.03, which is not above 0.05, so the result
            // is 1.
            val percent = muteCount.toDouble() / bufferCount
            LogUtil.i("MuteEvaluate", "not mute: $muteCount, total: $bufferCount, percent: $percent")
            return if (percent > 0.05) {//有声比例不超过5%才算无声
                2
            } else {
                LogUtil.w("MuteEvaluate", "evaluate muted.")
                1
            }
        }
        return 0
    }

    fun reset() {
        bufferCount = 0
        muteCount = 0
    }

    companion object
}
