/*
 * Extends the chorus video record controller for segment recording. After the parent handles the
 * prepared, progress and sentence callbacks, it forwards them to a SegmentRecordController. Before
 * recording starts, it begins a three-count top countdown. For a joining singer, it then sets the
 * countdown progress and suspends for three seconds.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.view.ViewGroup
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.ralroza.record.module.recording.ui.main.controller.common.SegmentRecordController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import kotlinx.coroutines.delay

class VideoChorusSegmentRecordController(
    fragment: KtvBaseFragment,
    view: ViewGroup,
): VideoChorusRecordController(fragment, view) {

    private val segmentHelper = SegmentRecordController(this, viewHelper, param, state)

    override suspend fun prepareStartRecord() {
        viewHelper.topCountBackView.startCount(3)
        super.prepareStartRecord()
        // Non-joining singers return right after the parent's preparation, with no three-second
        // wait.
        if (!param.isJoin) {
            return
        }
        viewHelper.topCountBackView.updateProgress(3)
        delay(3000)
    }

    override fun stopRecord(isAbort: Boolean) {
        super.stopRecord(isAbort)
        // Runs after the parent stop, passing the same abort flag.
        segmentHelper.disableUnfinishedEvaluation(isAbort)
    }

    override fun onSingPrepared(information: M4AInformation?, col: Int, extra: Int) {
        super.onSingPrepared(information, col, extra)
        segmentHelper.onSingPrepared()
    }

    override fun onSingProgress(
        currentPosition: Int,
        totalTime: Int,
        currentSentence: Int,
        totalSentence: Int
    ) {
        super.onSingProgress(currentPosition, totalTime, currentSentence, totalSentence)
        // Only the current position and sentence index reach the segment helper.
        segmentHelper.onRecordProgress(currentPosition, currentSentence)
    }

    override fun onSingSentenceUpdate(
        from: Int,
        sentence1: Int,
        sentence2: Int,
        allScore: IntArray,
        check: ByteArray
    ) {
        super.onSingSentenceUpdate(from, sentence1, sentence2, allScore, check)
        segmentHelper.onSingSentenceUpdate(allScore)
    }
}
