package com.tencent.ralroza.media.codec

/**
 * The output format of a saved work: the AAC audio track (44.1 kHz stereo, AAC-LC) and, for a
 * video work, the picture size and frame rate.
 */
class EncodeProfile {
    var sampleRate = 44100
    var channelCount = 2
    var bitRate = 96000

    /** AAC object type handed to the encoder: 2 is AAC-LC. */
    var aacType = 2
    var width = 720
    var height = 1280
    var frameRate = 30

    /** Other names the mixer and muxer read these under. */
    var channelMode: Int
        get() = aacType
        set(value) {
            aacType = value
        }

    val channels: Int
        get() = channelCount

    var bitrate: Int
        get() = bitRate
        set(value) {
            bitRate = value
        }

    var fps: Int
        get() = frameRate
        set(value) {
            frameRate = value
        }

    override fun toString(): String =
        "EncodeProfile(sampleRate=$sampleRate, channelCount=$channelCount, bitRate=$bitRate, aacType=$aacType, " +
            "width=$width, height=$height, frameRate=$frameRate)"
}
