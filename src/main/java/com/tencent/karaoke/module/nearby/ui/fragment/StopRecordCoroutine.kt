/*
 * Ends recording: clears the started flag, sets state 2 and stops both animations.
 */
package com.tencent.karaoke.module.nearby.ui.fragment

import com.tencent.component.utils.LogUtil
import java.io.File

/**
 * 停止协程录音方法
 */
internal suspend fun NearbyVoiceEditFragment.stopRecordCoroutine() {
    isRecordingStarted = false
    state = 2
    recordButtonView.stopRecordAnimation()
    hideVoiceAnimation()
    // The duration is read from the temp file, not worked out from recordStartTime.
    recordDuration = getFileDuration(File(NearbyVoiceEditFragment.TEMP_FILE_PATH))
    LogUtil.d("NearbyVoiceEditFragment", "mLocalGarviBexDuration $recordDuration")
}
