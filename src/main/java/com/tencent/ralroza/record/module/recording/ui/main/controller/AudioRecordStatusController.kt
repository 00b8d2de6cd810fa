/*
 * Hides the effects view and the lyric viewer and shows a centred AudioRecordStatusView, which the
 * recording callbacks then drive. Tapping the view pauses while recording and resumes while
 * paused, and the bottom view is updated to match. Starting a recording first shows a 3-count
 * countdown. The base startRecord3 then runs 3000 ms later through countdownRunnable, which
 * cancelAllDelayRunnable can remove. The sing callbacks copy the running state, position and
 * visual level into the view, and a stop or reset returns it to its initial state.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.recording.ui.widget.AudioRecordStatusView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * 音频录制状态栏 Controller.
 */
class AudioRecordStatusController(fragment: KtvBaseFragment, view: ViewGroup) :
    AudioBaseRecordController(fragment, view) {

    /**
     * Null until onCreate runs, so each callback uses a safe call and leaves the view alone before
     * then.
     */
    var statusView: AudioRecordStatusView? = null
    /**
     * Holds the pending start so that cancelAllDelayRunnable can remove it. Each startRecord3 call
     * replaces this reference with a new runnable.
     */
    var countdownRunnable: Runnable? = null

    override fun onCreate() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[259].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23675).isSupported
        ) {
            return
        }

        super.onCreate()

        val helper = viewHelper
        // INVISIBLE keeps the space these views take in the layout, unlike GONE.
        helper.mEffectsView.visibility = View.INVISIBLE
        helper.mLyricViewer.visibility = View.INVISIBLE

        // Built with the context from KaraokeProvider and a null attribute set.
        val statusView = AudioRecordStatusView(KaraokeProvider.getContext(), null)
        this.statusView = statusView

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // WRAP_CONTENT with CENTER_IN_PARENT places the view in the centre of mMiddleGroup.
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        statusView.layoutParams = params
        helper.mMiddleGroup.addView(statusView)

        statusView.listener = object : AudioRecordStatusView.ClickListener {
            override fun onClick() {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[255].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 23647).isSupported
                ) {
                    return
                }

                // In any state other than recording or paused, such as before the countdown ends,
                // a tap does nothing.
                if (state.isRecord()) {
                    pauseRecord()
                    // On pause, pauseRecord runs before the bottom view is updated. On resume the
                    // order is reversed: the bottom view is updated first, then resumeRecord3
                    // runs.
                    viewHelper.mBottomView.onRecordPause()
                } else if (state.isPause()) {
                    viewHelper.mBottomView.onRecordStart()
                    resumeRecord3()
                }
            }
        }
    }

    override fun resetAndInit() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[269].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23760).isSupported
        ) {
            return
        }

        super.resetAndInit()
        // The status view is reset after the base reset; before onCreate, the safe call skips it.
        statusView?.resetState()
    }

    override fun cancelAllDelayRunnable() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[270].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23767).isSupported
        ) {
            return
        }

        super.cancelAllDelayRunnable()

        countdownRunnable?.let {
            fragment.removeRunnable(it)
        }
    }

    override fun startRecord3() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[260].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23685).isSupported
        ) {
            return
        }

        // This override never calls super directly; the base start runs only inside the runnable,
        // after the countdown.
        viewHelper.soloCountBackView.startCountdown(3)

        // 倒数结束后再开始录制
        countdownRunnable = Runnable {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[271].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 23772).isSupported
            ) {
                return@Runnable
            }
            // Calls the inherited startRecord3, not this override, so the countdown is not started
            // a second time.
            super@AudioRecordStatusController.startRecord3()
        }
        fragment.postDelayed(countdownRunnable, 3000)
    }

    override fun onSingPause() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[265].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23727).isSupported
        ) {
            return
        }

        super.onSingPause()
        // running mirrors the recorder: false on pause, true on start and on resume.
        statusView?.running = false
    }

    override fun onSingProgress(nowMill: Int, totalMill: Int, extra1: Int, extra2: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[267].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(nowMill, totalMill, extra1, extra2), this, 23738).isSupported
        ) {
            return
        }

        super.onSingProgress(nowMill, totalMill, extra1, extra2)
        // Only the current position is passed to the view; totalMill and the extras go to the base
        // handler alone.
        statusView?.nowMill = nowMill
    }

    override fun onSingResumeRecording(position: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[264].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(position, this, 23720).isSupported
        ) {
            return
        }

        super.onSingResumeRecording(position)
        statusView?.running = true
    }

    override fun onSingStart() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[261].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23696).isSupported
        ) {
            return
        }

        super.onSingStart()
        statusView?.running = true
        // The view is enabled here, after the base start handling, at the same time it is set
        // running.
        statusView?.isEnabled = true
    }

    override fun onSingStop() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[263].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23708).isSupported
        ) {
            return
        }

        super.onSingStop()
        // On stop, the view returns to the same initial state that resetAndInit gives it.
        statusView?.resetState()
    }

    override fun onSingVisualUpdate(visualVal: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[268].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(visualVal, this, 23751).isSupported
        ) {
            return
        }

        super.onSingVisualUpdate(visualVal)
        // The visual level is passed to the view unchanged, after the base handler has received
        // it.
        statusView?.visualVal = visualVal
    }
}
