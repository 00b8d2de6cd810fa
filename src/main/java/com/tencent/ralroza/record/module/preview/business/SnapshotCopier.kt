/*
 * Moves the sample buffer and PCM format fields between PcmBuffer and AudioBuffer in both
 * directions. bytesPerSample and bitDepth are assigned to each other unchanged, so both sides
 * carry the same number.
 */
package com.tencent.ralroza.record.module.preview.business

import app.audioeffect.AudioBuffer
import com.tencent.karaoke.recordsdk.media.audio.PcmBuffer

class SnapshotCopier {
    companion object {
        @JvmStatic
        fun copyFromSnapshot(data1: PcmBuffer, data2: AudioBuffer) {
            // The target's existing data, length and format fields are overwritten, not merged.
            data1.data = data2.buffer
            data1.length = data2.length
            data1.sampleRate = data2.sampleRate
            data1.channelCount = data2.channelCount
            data1.bytesPerSample = data2.bitDepth
        }

        @JvmStatic
        fun toSnapshot(data: PcmBuffer): AudioBuffer {
            val buffer = data.data
            val snapshot = AudioBuffer(buffer)
            snapshot.length = data.length
            snapshot.sampleRate = data.sampleRate
            snapshot.channelCount = data.channelCount
            snapshot.bitDepth = data.bytesPerSample
            return snapshot
        }
    }
}
