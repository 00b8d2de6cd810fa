/*
 * Recording controller for songs without lyrics. It puts a NoLyricUiController into the middle
 * group, so the user can drag a progress bar and add their own lyric lines. Three flags coordinate
 * this. isDragging stops playback ticks from moving the bar during a drag. isSeeking holds bar
 * updates from the moment a drag is released until onSingSeekComplete. isRestartPending makes the
 * next onReadyToSing run a 3-second countdown and restart instead of the normal start. Every
 * timeline update passes through seekToPosition, which feeds both the bar and the base timeline.
 * On a normal stop, any added lines are reported.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.prerecord.ui.SongProgressBar
import com.tencent.ralroza.record.module.recording.ui.widget.NoLyricUiController
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * 无歌词 Controller.
 */
class AudioNoLyricRecordController(fragment: KtvBaseFragment, view: ViewGroup) :
    AudioBaseRecordController(fragment, view) {

    private var isDragging = false
    private var isSeeking = false
    private var isRestartPending = false

    private val lyricEditView = NoLyricUiController()
    /**
     * Kept so that cancelAllDelayRunnable can remove a restart that was posted but has not run
     * yet.
     */
    private var restartRunnable: Runnable? = null

    override fun onCreate() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[264].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23713).isSupported
        ) {
            return
        }

        super.onCreate()
        val middleGroup = viewHelper.mMiddleGroup
        // Intonation display is turned off before the lyric editor is initialised into the middle
        // group.
        viewHelper.showIntonation(false)
        lyricEditView.init(fragment, middleGroup, param)
        lyricEditView.setSeekListener(object : SongProgressBar.SeekSingListener {
            override fun onSeekStopped(progress: Int) {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[262].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(progress, this, 23703).isSupported
                ) {
                    return
                }

                LogUtil.i(TAG, "onProgressChangeFinished now: $progress")
                RecordReport.RECORD.s7_REPORT()
                // Releasing the bar ends the drag and starts a seek. isSeeking stays true until
                // onSingSeekComplete, so bar updates from playback are skipped while the presenter
                // moves to the new position.
                isDragging = false
                isSeeking = true
                presenter.seek(progress, 0)
            }

            override fun onProgressChanged(progress: Int) {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[260].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(progress, this, 23688).isSupported
                ) {
                    return
                }

                LogUtil.i(TAG, "onProgressChanged now: $progress")
                isDragging = true
                // Passing false means the isDragging check in seekToPosition never drops this
                // update. The bar follows the drag while playback ticks are ignored.
                seekToPosition(progress, false)
            }
        })
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[273].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(requestCode, resultCode, intent), this, 23792).isSupported
        ) {
            return
        }

        super.onFragmentResult(requestCode, resultCode, intent)

        LogUtil.i(TAG, "processFragmentResult requestCode = $requestCode, resultCode = $resultCode")

        // 1：添加歌词页面返回
        if (requestCode == 1) {
            // Any result other than RESULT_OK leaves both the lyric view and the pending flag
            // unchanged.
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            // If the extra is missing, null is passed straight to the lyric view.
            val content = intent?.getCharSequenceArrayListExtra("add_lyric_content")
            lyricEditView.onAddLricResult(content)

            // 添加歌词后，等待倒数结束要重新开始录制
            isRestartPending = true
        }
    }

    override fun onNormalStop() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[268].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23748).isSupported
        ) {
            return
        }

        super.onNormalStop()

        // Each line's toString is joined with a trailing semicolon, so lines "a" and "b" give
        // "a;b;". With a null or empty list, nothing is reported.
        val lines = lyricEditView.getLyricLines()
        if (lines != null && lines.size > 0) {
            val builder = StringBuilder()
            for (line in lines) {
                builder.append(line.toString()).append(";")
            }
            val lyric = builder.toString()
            RecordReport.RECORD.report_addSelfLyric(RecordFlowState.songId, lyric)
        }
    }

    override fun onReadyToSing() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[270].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23764).isSupported
        ) {
            return
        }

        // After lyrics are added, this replaces the normal ready handling. super.onReadyToSing and
        // its startRecord3 are not called. Instead the position is reset to 0, and restartRecord
        // runs 3000 ms later, alongside the 3-count countdown.
        if (isRestartPending) {
            viewHelper.fullScreenCountBackView.startCountDown(3)
            presenter.seek(0, 0)

            restartRunnable = Runnable {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[275].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(this, null, 23808).isSupported
                ) {
                    return@Runnable
                }
                restartRecord()
            }

            fragment.postDelayed(restartRunnable, 3_000)
            // Cleared at once so only this ready event takes the restart path; later ready events
            // use the base behaviour.
            isRestartPending = false
        } else {
            super.onReadyToSing()
        }
    }

    override fun cancelAllDelayRunnable() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[275].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23801).isSupported
        ) {
            return
        }

        super.cancelAllDelayRunnable()

        // Removes the last restart runnable, if one was ever created. The field keeps its value
        // afterwards.
        restartRunnable?.let { fragment.removeRunnable(it) }
    }

    override fun updateTimeLine(time: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[271].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(time, this, 23774).isSupported
        ) {
            return
        }

        // This override does not call super itself; the base timeline update, including the
        // skip-tail check, runs only when seekToPosition lets the tick through.
        seekToPosition(time, true)
    }

    override fun onSingSeekComplete(position: Int, extra: Int, flag: Boolean) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[267].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(position, extra, flag), this, 23739).isSupported
        ) {
            return
        }

        super.onSingSeekComplete(position, extra, flag)
        // Ends the suppression set in onSeekStopped, so later ticks move the bar again.
        isSeeking = false
    }

    override fun onSingStart() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[266].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23731).isSupported
        ) {
            return
        }

        super.onSingStart()
        // The duration reaches the lyric view only at sing start, after the base start handling.
        lyricEditView.setDuration(param.audioDuration)
    }

    private fun seekToPosition(time: Int, flag: Boolean) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[272].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(time, flag), this, 23780).isSupported
        ) {
            return
        }

        // During a drag, playback ticks (flag true) are dropped entirely, including the base
        // timeline update. Drag updates (flag false) always go through.
        if (isDragging && flag) {
            return
        }

        // While a seek is in progress, the bar keeps the dragged position, but the base timeline
        // still receives the time.
        if (!isSeeking) {
            lyricEditView.setProgress(time)
        }

        super.updateTimeLine(time)
    }

    companion object {
        private const val TAG = "AudioNoLyricRecordFragment"
    }
}
