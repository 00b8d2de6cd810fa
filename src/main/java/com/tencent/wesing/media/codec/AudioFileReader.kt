/*
 * Double-buffered reader for audio files. Subclasses fill `spareBuffer` in `readChunk`, and each
 * load runs that on the reader's coroutine scope under `lock`. After each load, `position` moves
 * forward, the end is noted and a waiting consumer wakes. `takeBuffer` waits for a load, swaps the
 * two buffers, starts the next load and returns the filled one. `startLoading` must run before the
 * first `takeBuffer`, since only a load sets `dataReady`.
 */
package com.tencent.wesing.media.codec

import app.audioeffect.AudioBuffer
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.media.codec.CodecResult
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AudioFileReader(
    val filePath: String,
    val startTime: Int,
    val endTime: Int,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : CoroutineScope {

    /// Reads the next chunk of the file into spareBuffer.
    @Throws(IOException::class)
    protected abstract fun readChunk()

    abstract fun prepare()

    abstract fun close()

    abstract val totalLength: Int

    var position = 0
        private set

    // End of stream flag, set once the last chunk has been taken
    var isEndOfStream = false
        private set

    // Set by a load that reached the end; the chunk it loaded may not be taken yet
    private var lastChunkLoaded = false

    // Buffer filling status flag, used for signalling threads
    private var dataReady = false

    var currentBuffer = AudioBuffer(32 * 1024)
    protected var spareBuffer = AudioBuffer(32 * 1024)
    var loadState : CodecResult = CodecResult.success()
        protected set


    //状态变量，用于double buffer
    private val lock = Object()

    /**
     * The block's result is discarded. An IOException is logged and recorded in `loadState` rather
     * than thrown.
     */
    protected fun <T> runGuarded(block: () -> T) {
        try {
            block()
        } catch (e: IOException) {
            LogUtil.e("SoftwareAudioEncoderNew", "FileReader exception -> ${e.message}")
            loadState = CodecResult.fromIo(e)
        }
    }
    private fun loadDataAsync() {
        launch {

            synchronized(lock) {
                // An untaken chunk is still in `spareBuffer`, so reading again would overwrite it.
                if (dataReady) return@launch
                try {
                    readChunk()
                } catch (e: Exception) {
                    //读文件失败
                    LogUtil.w("SoftwareAudioEncoderNew", "loadDataAsync failed", e)
                    loadState = CodecResult.fromException(e)
                } finally {
                    position += max(spareBuffer.length, 0)
                    // The end is reached on an empty chunk or once `position` meets `totalLength`.
                    // For example, with a length of 100000, a chunk ending at 100000 sets it.
                    lastChunkLoaded = spareBuffer.length <= 0 || position >= totalLength
                    dataReady = true
                    lock.notifyAll()
                }
            }
        }
    }


    fun takeBuffer(): AudioBuffer {
        synchronized(lock) {
            // After any failure each call returns silence, and the end is flagged only if the last
            // load reached it.
            if (loadState != CodecResult.success()) {
                isEndOfStream = lastChunkLoaded
                return clearBuffer()
            }
            if (isEndOfStream) {
                return clearBuffer()
            }
            // Waiting in a loop rechecks `dataReady` after every wakeup.
            while (!dataReady) lock.wait()
            dataReady = false
            val tempBuffer = currentBuffer
            currentBuffer = spareBuffer
            spareBuffer = tempBuffer
            isEndOfStream = lastChunkLoaded
            // A failure or an empty chunk just swapped in is returned as silence.
            if (loadState != CodecResult.success() || currentBuffer.length <= 0) {
                return clearBuffer()
            }
            // The next chunk is loaded in the background while the caller uses this one.
            if (!isEndOfStream) loadDataAsync()
            return currentBuffer
        }
    }

    /**
     * Zeros the whole backing array and reports its full size as the length, so callers get a full
     * buffer of silence.
     */
    fun clearBuffer(): AudioBuffer {
        currentBuffer.buffer.fill(0)
        currentBuffer.length = currentBuffer.buffer.size
        return currentBuffer
    }

    fun startLoading() {
        loadDataAsync()
    }

    /**
     * Launches run on the supplied scope, which defaults to the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
