/*
 * Bundles the settings of one recording: output path, sample rate, bit rate, channel count and
 * format.
 */
package com.tencent.ralroza.audiorecord

data class AudioRecordConfig(
    val outputPath: String,
    val sampleRate: Int,
    val bitRate: Int,
    val channel: Int,
    val format: String,
) {
    companion object AudioRecordConfigFactory {
        /**
         * Only the path varies; the other fields are fixed at 44100, 96000, 2 and m4a.
         */
        fun create(outputPath: String): AudioRecordConfig {
            return AudioRecordConfig(
                outputPath = outputPath,
                sampleRate = 44100,
                bitRate = 96000,
                channel = 2,
                format = "m4a"
            )
        }
    }
}
