/*
 * Suspends for bluetoothDelayTime milliseconds, then runs startAction and logs the delay;
 * cancelling during the wait skips both.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.delay

internal suspend fun resumeRecordingDelay(bluetoothDelayTime: Long, startAction: () -> Unit) {
    delay(bluetoothDelayTime)
    startAction()
    LogUtil.i(
        "CoreBaseRecordController",
        "由于蓝牙延迟，延迟启动歌词：$bluetoothDelayTime"
    )
}
