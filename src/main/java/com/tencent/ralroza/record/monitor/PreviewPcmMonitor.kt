/*
 * Records the first 60 seconds of preview PCM to a file and keeps a text log of player events,
 * each prefixed with the player position. The first onPcmData call starts a job that recreates the
 * PCM file. Later write and stop jobs join that start job and take the mutex, so opening, writing
 * and closing the file happen in that order on the IO dispatcher. Events collect in memory, and
 * onStop writes them to the event file. Once hasStopped is set, the callbacks and log do nothing.
 */
package com.tencent.ralroza.record.monitor

import android.system.ErrnoException
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PreviewPcmMonitor(
    private val player: KaraPreviewController,
    private val previewPcmFile: File,
    private val previewEventTextFile: File,
    enabled: Boolean,
) : CoroutineScope {
    companion object {
        fun create(karaPreviewController: KaraPreviewController): PreviewPcmMonitor {
            // Passes enabled as false, so the monitor starts stopped and onStop returns at once;
            // in effect every callback does nothing.
            return PreviewPcmMonitor(karaPreviewController, File(""), File(""), false)
        }
    }

    /**
     * coroutineContext delegates to this IO scope, so the bare launch calls below also run on IO
     * threads.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() {
            return scope.coroutineContext
        }

    /**
     * Synchronizing on previewEventTextFile guards this list and the file, because log runs both
     * on caller threads and in IO coroutines.
     */
    private val events = mutableListOf<String>()

    private val mutex = Mutex()

    private var hasStarted = false

    private val disabled = !enabled

    @Volatile
    private var startJob: Job? = null

    /**
     * Counts the bytes handed to encode jobs so far; getSavedTime converts the count to
     * milliseconds for the 60 s cutoff.
     */
    private var writtenBytes = 0

    private var firstSentenceTime = 0

    private var hasStopped = false

    init {
        log("monitor init")
        // Property initializers and init blocks run in order, so the log call above sees
        // hasStopped still false and records "monitor init" even on a disabled monitor.
        hasStopped = !enabled
    }

    @Volatile
    private var mixJob: Job? = null

    /**
     * Stays null if the file could not be created; the safe calls in encode and stopSave then skip
     * the write and the close.
     */
    private var outputStream: OutputStream? = null

    private fun getSavedTime(): Double {
        return AudioByteMath.bytesToMillis(writtenBytes)
    }

    private fun getPlayerTime(): Long {
        return player.currentPosition.toLong()
    }

    private fun startSave(): Job {
        return launch(Dispatchers.IO) {
            mutex.withLock {
                log("start save")
                val file = previewPcmFile
                // createNewFile returns false when the file already exists, so an old file is
                // deleted first.
                if (file.exists()) {
                    file.delete()
                }
                try {
                    if (file.createNewFile()) {
                        outputStream = FileOutputStream(file)
                    } else {
                        log("create preview pcm failed")
                    }
                } catch (e: IOException) {
                    log("create preview pcm got IOException ${e.message}")
                }
            }
        }
    }

    private fun stopSave(): Job {
        return launch(Dispatchers.IO) {
            // Joining startJob keeps a stop from running before the stream has been opened.
            startJob?.join()
            mutex.withLock {
                log("stop record, savedTime: ${getSavedTime()}")
                try {
                    outputStream?.flush()
                    outputStream?.close()
                    log("stop record done")
                } catch (e: Exception) {
                    log("close failed $e")
                }
            }
        }
    }

    private fun encode(byteArray: ByteArray, size: Int): Job {
        return launch(Dispatchers.IO) {
            startJob?.join()
            mutex.withLock {
                // The count goes up before the write, so saved time advances even when the stream
                // is null or the write throws.
                writtenBytes += size
                try {
                    outputStream?.write(byteArray, 0, size)
                } catch (e: Exception) {
                    // write failures are ignored
                }
            }
        }
    }

    private fun log(msg: String) {
        if (hasStopped) {
            return
        }
        val str = "${getPlayerTime()}: $msg"
        synchronized(previewEventTextFile) {
            events.add(str)
        }
        LogUtil.i("PreviewPcmMonitor", str)
    }

    fun onSeek(pos: Int) {
        if (hasStopped) {
            return
        }
        log("seek to $pos")
    }

    fun onChangeMixConfig(mixConfig: MixConfig) {
        if (hasStopped) {
            return
        }
        // Only the first call in a burst logs a start. Each call cancels the pending end job and
        // restarts the 500 ms delay. Example: changes at 0 and 300 ms log start at 0 and end near
        // 800 ms.
        if (mixJob == null) {
            log("changeMixConfig start $mixConfig")
        }
        mixJob?.cancel()
        mixJob = launch {
            delay(500)
            log("changeMixConfig end $mixConfig")
            mixJob = null
        }
    }

    fun onPlay() {
        if (hasStopped) {
            return
        }
        synchronized(previewEventTextFile) {
            // Deletes the file on disk but leaves the events list intact, so events from before
            // play are still written on stop.
            previewEventTextFile.delete()
        }
        log("play")
    }

    fun onPause() {
        if (hasStopped) {
            return
        }
        log("pause")
    }

    fun setVoiceType(voiceType: Int) {
        if (hasStopped) {
            return
        }
        log("setVoiceType $voiceType")
    }

    fun setAuxEffect(effectId: Int) {
        if (hasStopped) {
            return
        }
        log("setAuxEffect $effectId")
    }

    fun setVolume(volume: Float) {
        if (hasStopped) {
            return
        }
        log("setVolumeBaseAcc $volume")
    }

    /**
     * 设置启唱期望单句
     */
    fun setFirstSentenceTime(time: Int) {
        if (hasStopped) {
            return
        }
        firstSentenceTime = time
        log("firstSentenceTime $time")
    }

    fun onPcmData(byteArray: ByteArray, size: Int) {
        if (hasStopped) {
            return
        }
        if (!hasStarted) {
            hasStarted = true
            startJob = startSave()
        }
        if (!hasStarted) {
            return
        }
        // only the first 60 seconds of pcm are saved
        if (getSavedTime() < 60000.0) {
            encode(byteArray, size)
        } else {
            if (!hasStopped) {
                hasStopped = true
                log("reach end record time 60000ms")
                stopSave()
            }
        }
    }

    fun onStop() {
        // Checks disabled rather than hasStopped, so events are still written after the 60 s
        // cutoff has closed the PCM stream.
        if (disabled) {
            return
        }
        log("stop, hasStartSave: $hasStarted, hasStopSave: $hasStopped")
        launch(Dispatchers.IO) {
            // Closes the stream only if saving began and the cutoff has not already closed it;
            // join waits for the flush before the events are written.
            if (hasStarted && !hasStopped) {
                hasStopped = true
                stopSave().join()
            }
            val file = previewEventTextFile
            synchronized(file) {
                file.delete()
                var json =
                    events
                        .joinToString("\n")
                // Keeps the first 10240 characters, counted in String chars rather than UTF-8
                // bytes.
                if (json.length > 10 * 1024) {
                    json = json.substring(0, 10 * 1024)
                }
                try {
                    file.writeText(json, Charset.forName("utf-8"))
                } catch (t: ErrnoException) {
                    LogUtil.e("PreviewPcmMonitor", "writeText failed", t)
                } catch (t: IOException) {
                    LogUtil.e("PreviewPcmMonitor", "writeText failed", t)
                }
            }
            log("save events done")
        }
    }
}
