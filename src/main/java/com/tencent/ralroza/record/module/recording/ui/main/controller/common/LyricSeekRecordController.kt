/*
 * Handles seeking the recording by scrolling the lyrics, including a rewind-with-countdown after a
 * seek. onSingSeekComplete stores the seek time and backward delay. If playback was running, it
 * also posts a delayed main-thread message to resume at the target. handleClickPause cancels that
 * message and flags a re-seek when the pause falls inside the delay window. handleClickResume then
 * seeks again and clears the stored state.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller.common

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.recording.ui.main.controller.CoreBaseRecordController
import com.tencent.ralroza.record.report.RecordReport

class LyricSeekRecordController(private val controller: CoreBaseRecordController) {

    private var lastSeekTimeMillis: Long = 0
    private var backwardDelayMills: Int = 0
    private var needResumeAfterSeek: Boolean = false

    /**
     * Resumes only if the presenter is still playing when the delayed message arrives, and only
     * when the payload is an Int target time.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == DRT_RESUME_LYRIC) {
                if (controller.presenter.isPlay) {
                    val targetTime = msg.obj
                    if (targetTime is Int) {
                        controller.onSingResumeRecording(targetTime)
                    }
                }
            }
        }
    }

    fun scrollLyricToPosition(newPosition: Int) {
        LogUtil.i(TAG, "scrollLyricToPosition newPosition=" + newPosition)
        controller.reporter.reportSingOperate(2)
        RecordReport.RECORD.apply {
            reportRecordingSeek(RecordFlowState.songId)
            report_lyric_scroll()
        }
        controller.noop()
        controller.viewHelper.hideTips()
        // Positions above 3000 pass an offset of 3000, while smaller ones pass 0. For example,
        // 2500 gives 0 and 8000 gives 3000.
        var seekOffset = 0
        if (newPosition > 3000) {
            seekOffset = 3000
        }
        // Resumes when neither recording nor prepared, and otherwise seeks.
        if (!controller.state.isRecord() && !controller.state.isPreparedState()) {
            controller.presenter.resume(newPosition, seekOffset)
        } else {
            controller.presenter.seek(newPosition, seekOffset)
        }
    }

    fun handleClickPause() {
        handler.removeMessages(DRT_RESUME_LYRIC)
        // 距上次 seek 的间隔小于回退延迟时间时，恢复时需要重新 seek
        val diffTime = System.currentTimeMillis() - lastSeekTimeMillis
        LogUtil.i(
            TAG,
            "handleClickPause diffTime=" + diffTime + ", backwardDelayMills=" + backwardDelayMills
        )
        if (diffTime < backwardDelayMills) {
            needResumeAfterSeek = true
        }
    }

    fun handleClickResume() {
        if (needResumeAfterSeek) {
            LogUtil.i(TAG, "handleClickResume need to seek last position")
            controller.presenter.seek(controller.lyricPosition, 3000)
            // After 1500 ms, drops any resume message still queued, such as one posted by the seek
            // completion that follows this re-seek.
            handler.postDelayed(Runnable {
                LogUtil.i(TAG, "remove DRT_RESUME_LYRIC ")
                handler.removeMessages(DRT_RESUME_LYRIC)
            }, 1500)
            needResumeAfterSeek = false
            backwardDelayMills = 0
            lastSeekTimeMillis = 0
        }
    }

    fun onSingSeekComplete(targetTime: Int, backwardDelayMills: Int, isPlayBefore: Boolean) {
        LogUtil.i(
            TAG,
            "onSingSeekComplete targetTime=" + targetTime + ", backwardDelayMills=" + backwardDelayMills + ", isPlayBefore=" + isPlayBefore
        )
        lastSeekTimeMillis = System.currentTimeMillis()
        this.backwardDelayMills = backwardDelayMills
        // A zero delay means no countdown; any pending resume is cancelled either way.
        if (backwardDelayMills != 0) {
            handler.removeMessages(DRT_RESUME_LYRIC)
            showBackwardCountdown(targetTime, backwardDelayMills)
            // The second argument is true only when playback was not running before the seek.
            controller.viewHelper.mLyricViewer.seekTo(targetTime, !isPlayBefore)
            controller.viewHelper.mLyricViewer.refresh()

            if (isPlayBefore) {
                val msg = Message.obtain()
                msg.what = DRT_RESUME_LYRIC
                msg.obj = targetTime
                LogUtil.i(TAG, "onSingSeekComplete send msg DRT_RESUME_LYRIC")
                handler.sendMessageDelayed(msg, backwardDelayMills.toLong())
            }
        } else {
            handler.removeMessages(DRT_RESUME_LYRIC)
        }
    }

    fun showBackwardCountdown(targetTime: Int, backwardDelayMills: Int) {
        val topCountBackView = controller.viewHelper.topCountBackView
        // Integer division truncates, so 2500 ms shows a 2-second countdown.
        val totalSeconds = backwardDelayMills / 1000
        topCountBackView.startCount(totalSeconds)
    }

    companion object {
        private const val DRT_RESUME_LYRIC = 0x03
        private const val TAG = "LyricSeekRecordController"
    }
}
