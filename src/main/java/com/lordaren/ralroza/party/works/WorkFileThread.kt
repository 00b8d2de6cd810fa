/*
 * Saves PCM audio to a file on its own background thread, converting chunks that are not 44100 Hz
 * stereo with a resampler before writing. The constructor does setup only in write mode: it
 * deletes any old file, opens it, and starts the thread. Once the looper is ready, the thread
 * creates a handler; queueData posts a copy of each chunk to it, and the handler writes each chunk
 * directly or resamples it first. Any write failure closes the file and sets it to null, so later
 * chunks are dropped. stopSave ends the thread, and run then releases the resampler on that
 * thread.
 */
package com.lordaren.ralroza.party.works

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.system.ErrnoException
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraResampler
import cache.MemCachePool as ActionRegistry
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

class WorkFileThread(file: String, private var isRead: Boolean) : HandlerThread("WorkFileThread-" + System.currentTimeMillis()){

    companion object {
        private const val TAG = "WorkFileThread"
    }
    @Volatile
    private var outputFile: RandomAccessFile? = null
    private var handler: Handler? = null

    @Volatile
    private var outBuffer: ByteBuffer? = null
    /**
     * Supplies the scratch array that the resampler fills, requested by key and minimum size on
     * each call.
     */
    private var bufferPool: ActionRegistry = ActionRegistry()

    @Volatile
    private var resampler : KaraResampler? = null

    init {
        val file = File(file)
        // In read mode nothing is opened or started, so outputFile stays null and queueData
        // returns at once.
        if (!isRead) {
            if (file.exists() && !file.delete()) {
                LogUtil.e(TAG, "delete file failed! $file")
            }
            resampler = KaraResampler()
            resampler?.init(48000, 2, 44100, 2, 0)
            try {
                outputFile = RandomAccessFile(file, "rw")
            } catch (e: ErrnoException) {
                LogUtil.e(TAG, e.message)
                outputFile = null
            } catch (e: FileNotFoundException) {
                LogUtil.e(TAG, e.message)
                outputFile = null
            }

            start()
            LogUtil.d(TAG, "FileThread write start $file")
        }
    }

    /**
     * 包含重采样和存储
     */
    fun resampleAndWrite(data: ByteArray, len : Int) {
        try {
            // A missing resampler or a zero size skips the chunk and logs it, without writing
            // anything.
            val reSampleMaxSize = resampler?.getMaxOututSize(len)?:0
            if (reSampleMaxSize <= 0) {
                LogUtil.d(TAG, "onRealReSampleMaxSize onDecode Size: reSampleMaxSize = $reSampleMaxSize")
                return
            }
            val reSampleBuffer = bufferPool.getBuffer("reSampleBuffer", reSampleMaxSize)
            val realReSampleSize = resampler?.resample(data, len, reSampleBuffer, reSampleMaxSize)?:0
            if (realReSampleSize <= 0) {
                LogUtil.d(TAG, "onRealReSampleSize onDecode Size: realReSampleSize = $realReSampleSize")
                return
            }
            // The direct buffer is only replaced when a chunk is larger than its capacity, so it
            // grows over time and never shrinks.
            outBuffer?.let { buff ->
                if (realReSampleSize > buff.capacity()) {
                    this.outBuffer = ByteBuffer.allocateDirect(realReSampleSize)
                }
            } ?: run {
                outBuffer = ByteBuffer.allocateDirect(realReSampleSize)
            }
            // The copy is capped at the scratch array's length in case the reported count exceeds
            // it.
            val isBufferExceed = realReSampleSize > reSampleBuffer.size
            outBuffer?.put(reSampleBuffer, 0, if (isBufferExceed) reSampleBuffer.size else realReSampleSize)
            // flip sets the limit to the bytes just put in so the channel writes only those; clear
            // then resets the buffer for the next chunk.
            outBuffer?.flip()
            outputFile?.channel?.write(outBuffer)
            outBuffer?.clear()
        } catch (ex: Exception) {
            LogUtil.e(TAG, "workfilethread save error", ex)
            // On a failed write, pending chunks are discarded and the file is closed; because
            // outputFile is null afterwards, queueData ignores all later input.
            handler?.removeCallbacksAndMessages(null)
            try {
                outputFile?.close()
            } catch (ignore: IOException) {
                LogUtil.w(TAG, ignore.message)
            }
            outputFile = null
        }
    }

    fun stopSave() {
        LogUtil.i(TAG, "stopSave mObbfile = $outputFile")
        // Pending chunks are removed before closing, so audio still queued at this point is not
        // written.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        outputFile?.close()
        outputFile = null
        quitSafely()
    }

    inner class WorkFileHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                kotlin.run {
                    val arrData = msg.obj as? ByteArray
                    val srcSampleRate : Int = msg.arg1
                    val srcChannelCount : Int = msg.arg2
                    arrData?.let { data ->
                        if (srcSampleRate == 44100 && srcChannelCount == 2) {
                            writeData(data, data.size)
                        } else {
                            resampleAndWrite(data, data.size)
                        }
                    }
                }
            }
        }
    }

    fun queueData(data: ByteArray?, sampleRate: Int, channelCount: Int) {
        if (outputFile == null) {
            return
        }
        if (data != null && data.isNotEmpty()) {
            val msg = Message.obtain()
            msg.what = 1
            // The array is copied because the caller may reuse its buffer before the handler
            // thread reads it.
            msg.obj = data.copyOf(data.size)
            msg.arg1 = sampleRate
            msg.arg2 = channelCount
            // The handler is null until onLooperPrepared runs, so data queued right after
            // construction is silently lost.
            handler?.sendMessage(msg)
        }
    }

    fun writeData(data: ByteArray, len: Int) { // 采样率为44100和2
        try {
            outputFile?.channel?.write(ByteBuffer.wrap(data, 0, len))
        } catch (ex: Exception) {
            LogUtil.e(TAG, "workfilethread save error", ex)
            handler?.removeCallbacksAndMessages(null)
            try {
                outputFile?.close()
            } catch (ignore: IOException) {
                LogUtil.w(TAG, ignore.message)
            }
            outputFile = null
        }
    }

    override fun onLooperPrepared() {
        val looper = looper
        handler = WorkFileHandler(looper)
    }

    override fun run() {
        super.run()
        // This runs after the looper exits, so the resampler is released on the thread that used
        // it.
        resampler?.release()
        resampler = null
    }
}
