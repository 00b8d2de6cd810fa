/*
 * Warns when the recorder stops delivering buffers. Every non-empty buffer re-arms one delayed
 * task on a main-thread handler. If no buffer arrives before the task runs, it logs an error and
 * re-arms itself every 3000 ms. Start and resume add an optional extra delay to the first wait,
 * and pause, stop and onStop cancel the task.
 */
package com.tencent.karaoke.recordsdk.media.util

import android.os.Handler
import android.os.Looper
import com.tencent.component.utils.LogUtil
import io.callback.RecordListener

/**
 * 录音缓冲区检测
 */
class RecorderWatchDog: RecordListener {

    companion object {
        private const val TAG = "RecorderWatchDog"

        /**
         * task 执行间隔
         */
        private const val INTERVAL = 3000L

    }

    /**
     * Used only for the watchdog task, so clearing all its callbacks cancels only that task.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun notifyPause() {
        LogUtil.i(TAG, "recorder watchdog pause")
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 录制重启
     *
     * @param delay 缓冲区检测延时，ms. 若提前知道缓冲区恢复时长可以传入
     */
    @JvmOverloads
    fun notifyResume(delay: Long = 0) {
        LogUtil.i(TAG, "recorder watchdog resume. delay = $delay")
        postBufferCheckTask(delay + INTERVAL)
    }

    /**
     * 开始录制
     *
     * @param delay 缓冲区检测延时，ms. 若提前知道缓冲区恢复时长可以传入
     */
    @JvmOverloads
    fun notifyStart(delay: Long = 0) {
        LogUtil.i(TAG, "recorder watchdog start. delay = $delay")
        postBufferCheckTask(delay + INTERVAL)
    }

    /**
     * 录制停止
     */
    fun notifyStop() {
        LogUtil.i(TAG, "recorder watchdog stop")
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Each call replaces the pending task. Example: notifyStart(500) waits 3500 ms, logs "no buf
     * recorded in 3500ms", then repeats with 3000 ms until a buffer or a cancel arrives.
     */
    private fun postBufferCheckTask(duration: Long = INTERVAL) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            LogUtil.e(TAG, "no buf recorded in ${duration}ms")
            postBufferCheckTask()
        }, duration)
    }

    /**
     * [buf] 有数据采集
     */
    override fun onRecord(buf: ByteArray?, length: Int, extra: Int) {
        // Null or empty buffers do not re-arm the timer, so they count as no data.
        if (buf?.isNotEmpty() == true) {
            postBufferCheckTask()
        }
    }

    override fun onSeek(extra: Int, time: Int, result: Int) {
    }

    /**
     * Cancels the timer in the same way as notifyStop, so no error is logged after recording ends.
     */
    override fun onStop(extra: Int) {
        LogUtil.i(TAG, "recorder watchdog onStop")
        handler.removeCallbacksAndMessages(null)
    }
}
