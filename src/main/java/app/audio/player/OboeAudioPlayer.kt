/*
 * Drives one playback stream through the native engine. open() releases any earlier stream, shares
 * the inherited buffer with the native side and reapplies the saved volume. Start, pause and stop
 * need an open, active stream, count the target state or its transition as success, and release
 * the stream on a negative native code. writeAudioData fills the shared buffer for each chunk and
 * grows the native buffer after new underruns.
 */
package app.audio.player

import com.tencent.karaoke.recordsdk.base.SdkLog
import com.tencent.karaoke.recordsdk.oboe.stream.NativeEngine
import com.tencent.karaoke.recordsdk.oboe.stream.StreamState
import app.audio.base.AudioStream
import app.audio.base.StreamConfig

class OboeAudioPlayer(requestStreamConfig: StreamConfig) : AudioStream(requestStreamConfig) {



    companion object {
        private const val TAG = "OboeAudioPlayer"
    }

    var volume: Float? = null

    /**
     * The size is the buffer size in frames times bytesPerFrame: 960 frames at 4 bytes each gives
     * 3840. It is -1 when the stream is not open and active.
     */
    val bufferSizeInBytes: Int
        get() {
            return if (isOpen && isActive) {
                (NativeEngine.getBufferSizeInFramesNative(streamId) * bytesPerFrame).apply {
                    SdkLog.d(TAG, "getPlayBackBufferSizeInBytes, bufferSizeInBytes:$this")
                }
            } else {
                (-1).apply {
                    SdkLog.e(TAG, "Try getPlayBackBufferSizeInBytes, but CurrentState is:$stateName")
                }
            }
        }

    //------------------------------------------------------------------------------------------
    // Stream commands
    //------------------------------------------------------------------------------------------

    @Synchronized
    fun pausePlayback(): Boolean {
        if (!isOpen) {
            SdkLog.w(TAG, "pause playback before create.")
            return false
        }
        if (!isActive) {
            SdkLog.e(TAG, "Try pausePlayBack, but CurrentState is:$stateName")
            return false
        }
        if (state == StreamState.Pausing || state == StreamState.Paused) {
            return true
        }
        val result = NativeEngine.pausePlaybackNative(streamId)
        val success = result >= 0
        if (!success) {
            release()
        }
        SdkLog.d(TAG, "pausePlayBack result:$result")
        return success
    }

    @Synchronized
    fun startPlayback(): Boolean {
        if (!isOpen) {
            SdkLog.w(TAG, "start playback before create.")
            return false
        }
        if (!isActive) {
            SdkLog.e(TAG, "Try startPlayBack, but CurrentState is:$stateName")
            // An inactive stream is reopened here before starting, and open() first releases
            // whatever stream state is left.
            val openType = open()
            if (!openType) return false
        } else if (state == StreamState.Starting || state == StreamState.Started) {
            return true
        }
        val result = NativeEngine.startStreamNative(streamId)
        val success = result >= 0
        if (!success) {
            release()
        }
        SdkLog.d(TAG, "startPlayBack result:$result")
        return success
    }

    @Synchronized
    fun stopPlayback(): Boolean {
        if (!isOpen || !isActive) {
            SdkLog.e(TAG, "Try stopPlayBack, but CurrentState is:$stateName")
            return false
        }
        if (state == StreamState.Stopping || state == StreamState.Stopped) {
            return true
        }
        val result = NativeEngine.stopStreamNative(streamId)
        val success = result >= 0
        if (!success) {
            release()
        }
        SdkLog.d(TAG, "stopPlayBack result:$result")
        return success
    }

    @Synchronized
    fun writeAudioData(audioData: ByteArray, length: Int): Int {
        if (!isOpen) {
            SdkLog.w(TAG, "write audio data before create.")
            return -1
        }
        // Clear, put and flip leave the chunk at position 0 with the limit at its end, ready for
        // the native side to read; the whole array is copied, while only length is passed to
        // playbackNative.
        buffer?.clear()
        buffer?.put(audioData)
        buffer?.flip()
        return NativeEngine.run {
            var result = playbackNative(streamId, length)
            // On a failed write the stream is reopened, restarted and written again once, but only
            // if it is no longer active. An active stream returns the error code as is, and a
            // failed reopen releases the stream.
            if (result != 0) {
                // Reopen and restart the stream once, then retry the write
                if (!isActive) {
                    if (open() && startStreamNative(streamId) == 0) {
                        result = playbackNative(streamId, length)
                    } else {
                        release()
                    }
                }
            }
            else {
                val xRun = getXRunCountNative(streamId)
                // openResult holds the last underrun count seen, so the buffer grows only when the
                // count has risen since the previous write.
                if (xRun > openResult) {//视为发生欠载自动动态调整Buffer Size
                    val lastBufferSizeInFrames = actualConfig.bufferSizeInFrames
                    // The buffer grows by one burst: 192 frames with a burst of 96 requests 288,
                    // and the size the engine returns is the one stored.
                    val newBufferSizeInFrames = setBufferSizeInFramesNative(streamId, actualConfig.bufferSizeInFrames + actualConfig.framesPerBurst)
                    actualConfig.bufferSizeInFrames = newBufferSizeInFrames
                    openResult = xRun
                    SdkLog.d(TAG, "XRun:$xRun , lastBufferSizeInFrames:$lastBufferSizeInFrames , newBufferSizeInFrames:$newBufferSizeInFrames")
                }
                latencyStats.add(getLatencyNative(streamId))
            }
            return@run result
        }
    }

    //------------------------------------------------------------------------------------------
    // Audio stream
    //------------------------------------------------------------------------------------------

    @Synchronized
    override fun open(): Boolean {
        if (state != StreamState.Uninitialized) {
            release()
        }
        val openType =  super.open()
        if (openType) {
            NativeEngine.setSharedBufferNative(streamId, buffer)
            // Reapplies the last volume set through changeVolume, which acts only if the stream
            // counts as open and active at this point.
            volume?.let { changeVolume(it) }
        }
        SdkLog.d(TAG, "create result:$openType")
        return openType
    }

    fun changeVolume(volume: Float) {
        if (isOpen && isActive) {
            // The raw value is stored, and it is clamped only for the engine: 1.5 keeps volume at
            // 1.5 but sends 1.0. Calls made while the stream is not open and active are ignored.
            this.volume = volume
            if (volume > 1) {
                NativeEngine.changeVolumeNative(streamId, 1F)
            } else if (volume < 0) {
                NativeEngine.changeVolumeNative(streamId, 0F)
            } else {
                NativeEngine.changeVolumeNative(streamId, volume)
            }
        } else {
            SdkLog.e(TAG, "Try changePlayBackVolume, but CurrentState is:$stateName")
        }
    }

    @Synchronized
    fun flush(): Boolean {
        // Being already flushing or flushed counts as success, and the native code is only logged,
        // so true comes back whenever the stream is open and active.
        var result = true
        if (isOpen && isActive) {
            if (state != StreamState.Flushing && state != StreamState.Flushed) {
                val code = NativeEngine.flushNative(streamId)
                SdkLog.d(TAG, "flush result:$code")
            }
        } else {
            result = false
            SdkLog.e(TAG, "Try flush, but CurrentState is:$stateName")
        }
        return result
    }
}
