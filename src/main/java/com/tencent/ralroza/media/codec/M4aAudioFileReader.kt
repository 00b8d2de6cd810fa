/*
 * Decodes an M4A file through M4aDecoder, optionally decrypting it, and fills the inherited
 * spareBuffer one chunk at a time. prepare opens the decoder, records any failure in loadState,
 * works out the clipped length and seeks to the start. readChunk then decodes from that opened
 * decoder, and close releases it. All three are synchronized on the instance, so they never
 * overlap.
 */
package com.tencent.ralroza.media.codec

import com.tencent.wesing.media.codec.AudioFileReader
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.decodesdk.M4aDecoder
import mediacallback.TimeUtil
import kotlin.math.max

class M4aAudioFileReader(path: String, startTime: Int, endTime: Int, private val needDecrypt: Boolean) :
    AudioFileReader(path, startTime, endTime) {
    private val decoder = M4aDecoder()
    private var length = 0

    @Synchronized
    override fun prepare() {
        runGuarded {
            val ret = decoder.init(filePath, needDecrypt)
            if (ret != 0) {
                loadState = CodecResult.fromErrorCode(ret)
                return@runGuarded
            }
            val m4aInfo = decoder.audioInformation
            if (m4aInfo == null) {
                LogUtil.i("SoftwareAudioEncoderNew", "decodeAudio m4aInfo is null")
                loadState = CodecResult.missingAudioInfo()
                return@runGuarded
            } else {
                LogUtil.i("SoftwareAudioEncoderNew", "decodeAudio m4aInfo duration: ${m4aInfo.getDuration()}")
            }
            val beginTime = max(startTime, 0)
            // A non-positive or out-of-range end time means "until the end of the file"
            val duration =
                if (endTime <= 0 || endTime >= m4aInfo.duration) m4aInfo.duration else endTime
            // Example: startTime 2000, endTime 0 and a file duration of 10000 give a duration of
            // 10000, so 8000 is converted; a start past the end clamps to 0.
            length = TimeUtil.durationToLength(max(duration - beginTime, 0))
            // Only a positive start seeks, since beginTime already treats negatives as 0.
            if (startTime > 0) {
                decoder.seekTo(startTime)
            }
        }
    }

    @Synchronized
    override fun readChunk() {
        val ret: Int = decoder.decode(spareBuffer.data.size, spareBuffer.data)
        if (ret <= 0) {
            LogUtil.i("SoftwareAudioDecoder", "loadData done $ret")
            // A zero or negative result is kept as the size, so the caller sees the end of data or
            // an error rather than a full buffer.
            spareBuffer.size = ret
        } else {
            // Zero the unused tail so a short read still fills a whole buffer
            if (ret < spareBuffer.data.size) {
                spareBuffer.data.fill(0, ret, spareBuffer.data.size)
            }
            spareBuffer.size = spareBuffer.data.size
        }
    }

    @Synchronized
    override fun close() {
        try {
            LogUtil.i("SoftwareAudioEncoderNew", "file reader release")
            // Release failures are logged and swallowed, so close does not propagate them.
            decoder.release()
        } catch (e: Exception) {
            LogUtil.w("SoftwareAudioEncoderNew", "file reader release failed", e)
        }
    }

    override val totalLength: Int
        get() = length
}
