/*
 * Shared behaviour for the audio recording controllers. Each override first checks a bit in
 * SwordSwitches.switches10; when the bit is set and SwordProxy reports the call as supported, the
 * method returns without running its body. Otherwise it calls the CoreBaseRecordController version
 * and then adds its audio-specific steps. The ready-to-sing event starts recording through
 * startRecord3, and timeline updates feed the skip-tail tip check. Results from the cut-lyric page
 * (request codes 10 and 11) go to processCutLyricResponse, which resumes the recording, closes the
 * fragment or reconfigures the record type through RecordFlowState and PrerecordNavigator.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.content.Intent
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.prerecord.model.PrerecordNavigator
import com.tencent.ralroza.record.module.recording.ui.cutlyric.CutLyricResponse
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordBlockTester
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R

/**
 * 音频录制界面 Controller 的公共基类。
 */
abstract class AudioBaseRecordController(fragment: KtvBaseFragment, view: ViewGroup) :
    CoreBaseRecordController(fragment, view) {

    override fun onCreate() {
        val switches10 = SwordSwitches.switches10
        // When the guard passes, the whole method is skipped, including super.onCreate. Every
        // override in these controllers opens with the same pattern, each with its own index, bit
        // and id.
        if (switches10 != null && (switches10[260].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23681).isSupported
        ) {
            return
        }

        super.onCreate()

        // The block tester is set up only when RecordConfigHelper.isObbMicSeparate is true. It
        // runs after super.onCreate, so it gets the presenter and effects view as the base setup
        // left them.
        if (RecordConfigHelper.isObbMicSeparate) {
            val blockTester = RecordBlockTester()
            blockTester.setRecordPresenter(presenter)
            blockTester.testObbMicSeparate(viewHelper.mEffectsView)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[267].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(requestCode, resultCode, intent), this, 23741).isSupported
        ) {
            return
        }

        super.onFragmentResult(requestCode, resultCode, intent)

        LogUtil.i(TAG, "processFragmentResult requestCode = $requestCode, resultCode = $resultCode")

        // 10、11：切歌词页面返回
        if (requestCode == 10 || requestCode == 11) {
            // A missing intent or extra yields null. processCutLyricResponse handles null by
            // resuming for code 10 or finishing the fragment for code 11.
            val data = intent?.getParcelableExtra<CutLyricResponse>("BUNDLE_RESULT_KEY.CutLyricResponse")
            processCutLyricResponse(requestCode, data)
        }
    }

    override fun onReadyToSing() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[261].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23690).isSupported
        ) {
            return
        }

        super.onReadyToSing()
        // Recording starts only after the base ready handling has run. The status controller
        // overrides startRecord3 to put a countdown in front of it.
        startRecord3()
    }

    override fun restartRecordWithDialog() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[266].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23732).isSupported
        ) {
            return
        }
        super.restartRecordWithDialog()

        // The tips are hidden even when mDialogHelper is null; in that case no confirmation dialog
        // appears.
        viewHelper.hideTips()
        mDialogHelper?.showConfirmRestartRecordDialog(R.string.recording_audio_rerecording_tip)
    }

    override fun updateTimeLine(time: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[263].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(time, this, 23707).isSupported
        ) {
            return
        }
        super.updateTimeLine(time)

        // The base timeline update runs first, and then the skip-tail check sees the same time
        // value on each tick.
        checkSkipTailTips(time)
    }

    /**
     * Request codes 10 and 11 behave differently only when the response is null: 10 resumes the
     * paused recording and 11 finishes the fragment. With a response, the start and end times are
     * written to RecordFlowState.userData before the mode picks the next step, so they are stored
     * even when the mode leads to a plain restart.
     */
    fun processCutLyricResponse(requestCode: Int, response: CutLyricResponse?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[269].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(requestCode, response), this, 23753).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, String.format("processCutLyricResponse begin [response : %s]", response))

        if (response == null) {
            if (requestCode == 10) {
                LogUtil.i(TAG, "processCutLyricResponse -> resume record.")
                resumeRecord3()
            } else if (requestCode == 11) {
                LogUtil.i(TAG, "processCutLyricResponse -> finish fragment.")
                fragment.finish()
            }
        } else {
            RecordFlowState.userData.songStartTime = response.startTime
            RecordFlowState.userData.songEndTime = response.endTime

            // This is always true when called from onFragmentResult. A direct call with any other
            // code gets only the time update above.
            if (requestCode == 10 || requestCode == 11) {
                // 101：分段循环录制；102：分段不循环录制；其他：重新录制
                when (response.mode) {
                    101 -> {
                        RecordFlowState.recordType.setSegment()
                        RecordFlowState.recordType.setLoop()
                        // Segment and loop flags are both set before the navigator reopens the
                        // recording page.
                        PrerecordNavigator.instance.openRecording(fragment, true)
                    }
                    102 -> {
                        RecordFlowState.recordType.setSegment()
                        // Clearing loop stops a loop flag left over from an earlier mode 101 from
                        // carrying into this segment recording.
                        RecordFlowState.recordType.clearLoop()
                        PrerecordNavigator.instance.openRecording(fragment, true)
                    }
                    else -> {
                        // Any other mode, for example 0 or 100, restarts recording with the new
                        // start and end times already stored.
                        restartRecord()
                    }
                }
            }
        }
        LogUtil.i(TAG, "processCutLyricResponse end")
    }

    /**
     * 播放进度越过歌词结束时间且尾部还足够长时，提示一次可跳过尾部。
     */
    open fun checkSkipTailTips(time: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[264].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(time, this, 23717).isSupported
        ) {
            return
        }

        val lyricPack = param.lyricPack
        // All three checks must pass: the param allows skipping the tail, a lyric pack exists, and
        // the tip has not been shown. Once the tip is shown, the state flag blocks any further
        // showing.
        if (param.canSkipTail() && lyricPack != null && !state.isHasShowSkipTailTips) {
            if (lyricPack.lineCount > 0) {
                // Example: with lineCount 30 and audioDuration 8000, a time of 31 passes the first
                // test and 8000 - 30 = 7970 exceeds 5000, so the tip appears. With audioDuration
                // 5020 the difference is 4990 and nothing happens.
                if (time > lyricPack.lineCount && param.audioDuration - lyricPack.lineCount > 5_000) {
                    viewHelper.showTipsTime(6, -1L)
                    state.isHasShowSkipTailTips = true
                    RecordReport.RECORD.exposureSkipTail()
                }
            }
        }
    }

    override fun onSingStart() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[262].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23699).isSupported
        ) {
            return
        }

        super.onSingStart()

        // The audio start report fires after the base start handling. The chorus subclass adds its
        // own report after this one.
        reporter.reportAudioStartRecord()
    }

    companion object {
        private const val TAG = "AudioBaseRecordController"
    }
}
