/*
 * Wraps H264Encoder: encode feeds in raw frames and records each frame's timestamp in a FIFO, and
 * encoded NAL units come back through onNaluReceived. Each NALU is given a four-byte start code
 * and paired with the oldest pending timestamp unless it is a parameter-set or SEI unit. It is
 * then written to Mp4Wrapper and passed to the listener. prepare must run before encode, and
 * release logs how many frames were sent and how many NALUs were received.
 */
package app.encode

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.encodesdk.Mp4Wrapper
import com.tencent.ralroza.h264ffmpeg.H264Encoder
import com.tencent.wesing.media.video.interfaces.RecordConfig
import videoencode.EncodeParams
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

class SoftwareVideoEncoder(private val mp4Wrapper: Mp4Wrapper, private val config: RecordConfig) {
    companion object {
        private const val TAG = "SoftwareVideoEncoder"
    }

    private var listener: EncodeListener? = null
    private val h264Encoder = H264Encoder()
    private val lock = Any()
    private val timestamps = LinkedList<Long>()
    private var encodeCount = AtomicInteger(0)
    private var recvCount = AtomicInteger(0)

    // Reusable buffer for NALU data
    private var naluBuffer = ByteArray(0)

    fun encode(data: ByteArray, offset: Int, timestamp: Long) {
        synchronized(lock) {
            // Timestamps are queued in input order so that picture NALUs, which arrive in the same
            // order, can take them first in, first out.
            timestamps.addLast(timestamp)
        }
        encodeCount.getAndIncrement()
        h264Encoder.encode(data)
    }

    fun prepare(listener: EncodeListener?) {
        this.listener = listener
        h264Encoder.init(createParams())
        h264Encoder.setOnNaluRecvListener { onNaluReceived(it) }
        h264Encoder.setOnEncodeEventListener { onEncodeEvent(it) }
    }

    fun release() {
        LogUtil.i(TAG, "release encodeCnt:${encodeCount.get()} recvCnt:${recvCount.get()}")
        h264Encoder.release(true)
    }

    private fun onEncodeEvent(consuming: Long) {
        listener?.onRelease(consuming)
    }

    private fun onNaluReceived(data: ByteArray) {
        recvCount.addAndGet(1)

        // Check for 0x000001 start code — replace with 0x00000001
        val outputData: ByteArray
        val outputSize: Int
        // Example: bytes 00 00 01 65 become 00 00 00 01 65, one byte longer.
        if (data[0].toInt() == 0 && data[1].toInt() == 0 && data[2].toInt() == 1) {
            // Reuse buffer if large enough
            if (naluBuffer.size < data.size + 1) {
                // The buffer only grows, so it can be longer than the NALU; outputSize, not the
                // array size, marks the valid bytes. The array passed to the listener is
                // overwritten by the next such NALU.
                naluBuffer = ByteArray(data.size + 1)
            }
            naluBuffer[0] = 0
            System.arraycopy(data, 0, naluBuffer, 1, data.size)
            outputData = naluBuffer
            outputSize = data.size + 1
        } else {
            outputData = data
            outputSize = data.size
        }

        synchronized(lock) {
            if (outputData == null) {
                LogUtil.i(TAG, "onNaluRecvListener data is null")
            } else {
                // After a four-byte start code, byte 4 is the NAL header, whose low five bits give
                // the H.264 unit type: 7 is SPS, 8 is PPS and 6 is SEI.
                val flag = outputData[4].toInt() and 0x1F
                // Don't bind PTS for special frames
                val timestamp = if (flag == 7 || flag == 8 || flag == 6) 0L else {
                    // Special units get 0 and leave the FIFO untouched; if no timestamp is queued,
                    // 0 is used as well.
                    if (timestamps.size > 0) timestamps.removeFirst() else 0L
                }
                val remuxRet = mp4Wrapper.writeVideo(outputData, outputSize, timestamp)
                if (remuxRet < 0) {
                    LogUtil.i(TAG, "onNaluRecvListener -> writeVideo fail :$remuxRet")
                }
                listener?.onEncode(outputData, outputSize, timestamp)
            }
        }
    }

    private fun createParams(): EncodeParams {
        val p = EncodeParams()
        p.width = config.outputWidth
        p.height = config.outputHeight
        p.fps = config.fps
        p.mode = 0
        p.bitRate = config.encodeConfig.bitrate
        // The target and maximum bit rate are set to the same value.
        p.maxBitRate = config.encodeConfig.bitrate
        p.gopSize = config.encodeConfig.gop
        p.quality = config.encodeConfig.crf
        p.profile = "baseline"
        return p
    }
}
