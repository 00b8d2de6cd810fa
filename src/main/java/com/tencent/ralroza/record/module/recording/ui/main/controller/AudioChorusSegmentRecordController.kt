/*
 * Extends the chorus controller so that recording waits for a countdown when joining. Each
 * prepare, progress, sentence and stop event goes to the parent first and then to a
 * SegmentRecordController. startRecord3 keeps its coroutine in recordJob, so
 * cancelAllDelayRunnable can cancel a countdown that is still pending before the parent's start
 * runs.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.view.ViewGroup
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.ralroza.record.module.recording.ui.main.controller.common.SegmentRecordController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioChorusSegmentRecordController(
    fragment: KtvBaseFragment,
    view: ViewGroup
) : AudioChorusRecordController(
    fragment, view
) {

    /**
     * Property initializers run after the superclass constructor, so viewHelper, param and state
     * are read from the parent's already-constructed state.
     */
    private val recordStateHandler = SegmentRecordController(this, viewHelper, param, state)
    private lateinit var recordJob: Job

    override fun cancelAllDelayRunnable() {
        super.cancelAllDelayRunnable()
        // The check is needed because this can run before startRecord3 ever assigns the job, and
        // reading an unset lateinit would throw.
        if (this::recordJob.isInitialized) recordJob.cancel()
    }

    override fun startRecord3() {
        // super.startRecord3 runs only after waitForJoin returns; cancelling during the delay
        // skips it entirely.
        recordJob = launch {
            waitForJoin()
            super.startRecord3()
        }
    }

    override fun stopRecord(isMidway: Boolean) {
        super.stopRecord(isMidway)
        recordStateHandler.disableUnfinishedEvaluation(isMidway)
    }

    override fun onSingPrepared(
        information: M4AInformation?,
        sampleRate: Int,
        channelNumber: Int
    ) {
        super.onSingPrepared(information, sampleRate, channelNumber)
        recordStateHandler.onSingPrepared()
    }

    override fun onSingProgress(
        what: Int,
        position: Int,
        extra: Int,
        timeStamp: Int
    ) {
        super.onSingProgress(what, position, extra, timeStamp)
        recordStateHandler.onRecordProgress(what, extra)
    }

    override fun onSingSentenceUpdate(
        readyEndTime: Int,
        startTime: Int,
        index: Int,
        allScore: IntArray,
        check: ByteArray
    ) {
        super.onSingSentenceUpdate(readyEndTime, startTime, index, allScore, check)
        recordStateHandler.onSingSentenceUpdate(allScore)
    }

    // When joining a chorus, show a 3-second countdown before recording starts.
    private suspend fun waitForJoin() {
        if (!param.isJoin) return
        viewHelper.topCountBackView.startCount(3)
        delay(3000)
    }

}
