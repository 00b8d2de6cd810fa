/*
 * Polls a QualityStats supplier on the main looper every RTCConfig.blockReportInterval and hands
 * each non-null snapshot to RTCReportSender off the main thread. start schedules the first
 * message, each handled message reports and then reschedules itself, and stop cancels the loop and
 * clears the shared sQuality.
 */
package com.lordaren.rtc.report.lmf.rtc

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lordaren.rtc.report.lmf.LMFReporter
import rtc.data.QualityStats

/**
 * 定时上报 RTC 质量指标
 */
class RtcQuality(
        private val repository: () -> QualityStats?
) {

    /**
     * 定时上报
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_STATISTICS -> {
                    statistics()
                    // Rescheduling happens even when the supplier returned null, so polling
                    // continues until stop is called.
                    sendMessage()
                }// end MSG_STATISTICS
            }
        }// end handleMessage
    }

    private fun removeMessage() {
        if (mHandler.hasMessages(MSG_STATISTICS)) {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 每隔blockReportInterval发送一次
     */
    private fun sendMessage() {
        // The pending-message check keeps repeated start calls from running parallel loops.
        if (mHandler.hasMessages(MSG_STATISTICS)) {
            return
        }
        mHandler.sendEmptyMessageDelayed(MSG_STATISTICS, RTCConfig.blockReportInterval)
    }

    // 上报数据
    private fun statistics(): Boolean {
        val quality = repository.invoke() ?: return false
        sQuality = quality
        LMFReporter.instance.runOnIoThread {
            RTCReportSender.pushRTCReport(quality)
        }
        return true
    }

    fun start() {
        sendMessage()
    }

    fun stop() {
        removeMessage()
        sQuality = null
    }

    companion object {
        private const val MSG_STATISTICS = 1
        var sQuality : QualityStats? = null
    }
}
