/*
 * Carries a byte array of audio together with the window used inside it (offset and length) and
 * its format, which defaults to 44100 Hz, two channels and 16 bits.
 */
package app.audioeffect

/**
 * 音频数据和参数
 */
class AudioBuffer {
    @JvmField
    var buffer: ByteArray
    @JvmField
    var offset: Int = 0
    @JvmField
    var length: Int = 0
    @JvmField
    var sampleRate: Int = 44100
    @JvmField
    var channelCount: Int = 2
    @JvmField
    var bitDepth: Int = 16
    @get:JvmName("isEnabled")
    var enabled: Boolean = true

    constructor() {
        this.buffer = ByteArray(0)
    }

    constructor(bufferSize: Int) {
        this.buffer = ByteArray(bufferSize)
    }

    constructor(buffer: ByteArray) {
        this.buffer = buffer
    }

    /** The names the M4A reader gives buffer and length. */
    val data: ByteArray
        get() = buffer

    /**
     * An alias for length: reading or writing it goes straight to that field, so the two never
     * differ.
     */
    var size: Int
        get() = length
        set(value) {
            length = value
        }
}
