/*
 * Works in the RTC engine's audio callbacks on 16-bit little-endian PCM: each captured frame may
 * be zeroed for mute, then gets queued accompaniment and connected-room audio added in. putObbData
 * fills obbBuffer, and frames from allowed remote users fill connBuffer; each captured frame
 * drains up to its own length from both. The time stamps and the mic peak sit in volatile fields
 * for other threads to read, and onRelease clears the buffers, the allowed users and those fields.
 */
package com.tencent.rtcmediaprocessor.audioprocessor

import app.audio.listener.AudioFrameListener
import media.frame.AudioFrame
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * The live room's audio processor on the RTC engine: mixes the decoded accompaniment into the
 * microphone frames before they are sent, mutes the voice on request, measures the microphone
 * volume and keeps the time stamps of the last sent and received frames for lyric sync.
 */
open class RtcAudioDataProcessorImp(val sdkType: Int, val audioSampleRate: Int, val channels: Int) :
    AudioFrameListener {

    /**
     * Time stamp of the last frame sent; it is set only while the engine reports sending, and it
     * is zero after onRelease.
     */
    @Volatile
    var lastAudioStampSend: Long = 0L
        private set

    /**
     * Time stamp of the last remote frame from any user, whether that user is allowed or not.
     */
    @Volatile
    var lastAudioStampRecv: Long = 0L
        private set

    /** Peak of the last captured frame, 0..100. */
    @Volatile
    var micVolume: Int = 0
        private set

    @Volatile
    var voiceMuted = false

    @Volatile
    var playAccompany = false

    /** Accompaniment volume, 0..100. */
    @Volatile
    var obbVolume = 100

    /**
     * The last send flag from onAudioProcessBeforeSend; onMixedAllAudioFrame updates the send
     * stamp only while this flag is true.
     */
    @Volatile
    private var sending = false

    private val obbBuffer = PcmQueue()
    private val allowedRemoteUids = ConcurrentHashMap.newKeySet<String>()
    private val connBuffer = PcmQueue()

    fun putObbData(data: ByteArray, length: Int) {
        obbBuffer.put(data, length)
    }

    fun clearObb() {
        obbBuffer.clear()
    }

    fun addAllowRemoteUid(uid: String) {
        allowedRemoteUids.add(uid)
    }

    fun removeAllowRemoteUid(uid: String) {
        allowedRemoteUids.remove(uid)
    }

    fun clearConnBuffer() {
        connBuffer.clear()
    }

    override fun onCapturedOriginAudioFrame(audioFrame: AudioFrame) {
        micVolume = peak(audioFrame)
    }

    override fun onCapturedAudioFrame(audioFrame: AudioFrame) {
        val data = audioFrame.data ?: return
        // A len outside 0..data.size falls back to the whole array, so len -1 on a 3840-byte frame
        // processes all 3840 bytes.
        val len = if (audioFrame.len in 0..data.size) audioFrame.len else data.size
        if (voiceMuted) {
            data.fill(0, 0, len)
        }
        if (playAccompany) {
            // obb starts zero-filled, and only the got bytes taken from the queue are mixed, so an
            // underrun leaves the rest of the frame as it was captured.
            val obb = ByteArray(len)
            val got = obbBuffer.take(obb, len)
            mix(data, obb, got, obbVolume)
        }
        // A connected room's anchor is heard in the own stream too.
        val conn = ByteArray(len)
        mix(data, conn, connBuffer.take(conn, len), 100)
    }

    override fun onAudioProcessBeforeSend(audioFrame: AudioFrame, send: Boolean) {
        sending = send
        if (send) {
            lastAudioStampSend = audioFrame.timestamp
        }
    }

    override fun onMixedPlayAudioFrame(audioFrame: AudioFrame, playEffect: Boolean) {}

    override fun onMixedAllAudioFrame(audioFrame: AudioFrame, processed: Boolean) {
        if (sending) {
            lastAudioStampSend = audioFrame.timestamp
        }
    }

    override fun onRemoteAudioFrameCome(audioFrame: AudioFrame, userId: String) {
        lastAudioStampRecv = audioFrame.timestamp
        if (allowedRemoteUids.contains(userId)) {
            val data = audioFrame.data ?: return
            connBuffer.put(data, if (audioFrame.len in 0..data.size) audioFrame.len else data.size)
        }
    }

    /**
     * Leaves voiceMuted, playAccompany and obbVolume as they are; setupAudioProcessor copies the
     * manager's values into the processor that replaces this one.
     */
    override fun onRelease() {
        obbBuffer.clear()
        connBuffer.clear()
        allowedRemoteUids.clear()
        lastAudioStampSend = 0L
        lastAudioStampRecv = 0L
        micVolume = 0
    }

    private fun peak(frame: AudioFrame): Int {
        val data = frame.data ?: return 0
        val len = if (frame.len in 0..data.size) frame.len else data.size
        var max = 0
        var i = 0
        // Samples are little-endian: the low byte is masked so it stays unsigned, and the high
        // byte keeps its sign; an odd trailing byte is skipped.
        while (i + 1 < len) {
            val sample = (data[i].toInt() and 0xff) or (data[i + 1].toInt() shl 8)
            max = maxOf(max, abs(sample.toShort().toInt()))
            i += 2
        }
        // Scales the peak to 0..100: a peak of 16384 gives 16384*100/32767 = 50, and -32768 gives
        // 100.
        return max * 100 / Short.MAX_VALUE
    }

    /** Adds 16-bit little-endian samples of [src], scaled by volume/100, into [dst], clipping. */
    private fun mix(dst: ByteArray, src: ByteArray, len: Int, volume: Int) {
        var i = 0
        while (i + 1 < len && i + 1 < dst.size) {
            val a = ((dst[i].toInt() and 0xff) or (dst[i + 1].toInt() shl 8)).toShort().toInt()
            val b = ((src[i].toInt() and 0xff) or (src[i + 1].toInt() shl 8)).toShort().toInt() * volume / 100
            // Clips instead of wrapping: 30000 + 5000 = 35000 becomes 32767 rather than a negative
            // sample.
            val s = (a + b).coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
            dst[i] = (s and 0xff).toByte()
            dst[i + 1] = (s shr 8).toByte()
            i += 2
        }
    }

    /** A bounded byte queue of PCM (about two seconds of 48 kHz stereo). */
    private class PcmQueue {
        private val buffer = ByteArray(48000 * 2 * 2 * 2)
        private var start = 0
        private var size = 0

        @Synchronized
        fun put(data: ByteArray, length: Int) {
            for (k in 0 until length) {
                // When the buffer is full, the oldest byte is dropped to make room, so put never
                // waits and keeps the newest data.
                if (size == buffer.size) {
                    start = (start + 1) % buffer.size
                    size--
                }
                buffer[(start + size) % buffer.size] = data[k]
                size++
            }
        }

        @Synchronized
        fun take(out: ByteArray, length: Int): Int {
            // Takes at most what is queued: asking for 3840 bytes with 1000 queued copies and
            // returns 1000.
            val n = minOf(length, size, out.size)
            for (k in 0 until n) {
                out[k] = buffer[(start + k) % buffer.size]
            }
            start = (start + n) % buffer.size
            size -= n
            return n
        }

        @Synchronized
        fun clear() {
            start = 0
            size = 0
        }
    }
}
