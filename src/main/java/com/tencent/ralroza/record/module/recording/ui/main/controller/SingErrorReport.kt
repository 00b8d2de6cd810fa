/*
 * Reports a chorus error with code 3 and feedCnt set to what, then deletes the entered recording
 * file.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.ralroza.record.data.RecordFlowState
import java.io.File

internal fun reportSingError(what: Int) {
    CRType.CHORUS_FROM_NORMAL.report(errorCode = 3, feedCnt = what)
    File(RecordFlowState.enterRecordingData.filePath()).delete()
}
