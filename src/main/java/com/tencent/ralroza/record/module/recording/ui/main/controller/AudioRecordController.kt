/*
 * Adds segment recording to the audio recording flow. The base class handles each stop, prepare,
 * progress and sentence event first, and the event is then relayed to a SegmentRecordController
 * that shares the base's viewHelper, param and state.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.view.ViewGroup
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.ralroza.record.module.recording.ui.main.controller.common.SegmentRecordController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class AudioRecordController(fragment: KtvBaseFragment, view: ViewGroup) : AudioBaseRecordController(fragment, view) {
    /**
     * This is created during construction, after the base constructor has run, so the inherited
     * viewHelper, param and state are already set.
     */
    private val commonController = SegmentRecordController(this, viewHelper, param, state)

    override fun stopRecord(isInterrupt: Boolean) {
        super.stopRecord(isInterrupt)
        commonController.disableUnfinishedEvaluation(isInterrupt)
    }

    override fun onSingPrepared(informationM4a: M4AInformation?, duetM4a: Int, extendDuetM4a: Int) {
        super.onSingPrepared(informationM4a, duetM4a, extendDuetM4a)
        commonController.onSingPrepared()
    }

    override fun onSingProgress(nPralyedTime: Int, stopTime: Int, nCurrentSentenceIndex: Int, nCurrentLrcIndex: Int) {
        super.onSingProgress(nPralyedTime, stopTime, nCurrentSentenceIndex, nCurrentLrcIndex)
        // Only the played time and the sentence index are passed on, while stopTime and the lyric
        // index stay with the base.
        commonController.onRecordProgress(nPralyedTime, nCurrentSentenceIndex)
    }

    override fun onSingSentenceUpdate(beginTime: Int, endTime: Int, avgScore: Int, lineSymbol: IntArray, bStatus: ByteArray) {
        super.onSingSentenceUpdate(beginTime, endTime, avgScore, lineSymbol, bStatus)
        commonController.onSingSentenceUpdate(lineSymbol)
    }
}
