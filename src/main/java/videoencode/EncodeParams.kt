package videoencode

/**
 * Settings of one H.264 encode, filled by the video encoders and read by H264Encoder.init. The
 * frame rate and bit rate are set under two names each (fps/frameRate, bitRate/bitrate) and held
 * once.
 */
class EncodeParams {
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var frameRate = 0
    @JvmField var gopSize = 0
    @JvmField var bitrate = 0
    @JvmField var maxBitRate = 0
    @JvmField var qMin = 0
    @JvmField var qMax = 0
    @JvmField var threads = 0
    @JvmField var profile: String? = null
    @JvmField var mode = 0
    @JvmField var quality = 0
    @JvmField var level = 0
    @JvmField var preset = 0
    @JvmField var crf = 0

    var fps: Int
        get() = frameRate
        set(value) {
            frameRate = value
        }

    var bitRate: Int
        get() = bitrate
        set(value) {
            bitrate = value
        }

    override fun toString(): String =
        "width=$width, height=$height, frameRate=$frameRate, gopSize=$gopSize, bitrate=$bitrate, " +
            "maxBitRate=$maxBitRate, qMin=$qMin, qMax=$qMax, threads=$threads, profile=$profile, mode=$mode, " +
            "quality=$quality, level=$level, preset=$preset, crf=$crf"
}
