/*
 * Creates an OboeAudioPlayer for a caller-chosen native API. The rest of its StreamConfig is
 * fixed: 44100 Hz, two channels and MMAP off.
 */
package com.tencent.karaoke.recordsdk.media.audio

import app.audio.base.StreamConfig
import app.audio.player.OboeAudioPlayer

object RecordConfigFactory {
    fun createRecordConfig(deviceApi: Int): OboeAudioPlayer {
        val streamConfig = StreamConfig(false).apply {
            sampleRate = 44100
            format = 1
            channelCount = 2
            sharingMode = 1
            performanceModel = 12
            // deviceApi is used unchecked here, with no fallback to 0.
            this.nativeApi = deviceApi
            minSharedBufferSize = 8192
            this.isMMap = false
        }
        return OboeAudioPlayer(streamConfig)
    }
}
