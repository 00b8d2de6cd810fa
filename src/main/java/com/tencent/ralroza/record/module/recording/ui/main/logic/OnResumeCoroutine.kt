/*
 * Waits out a Bluetooth delay before running a start action.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.delay

internal suspend fun resumeAfterBluetoothDelay(
    bluetoothDelayTime: Long,
    startAction: () -> Unit,
) {
    // If the coroutine is cancelled during the delay, delay throws and startAction never runs.
    delay(bluetoothDelayTime)
    LogUtil.i("RecordViewHelper", "start after bt delay：$bluetoothDelayTime")
    startAction()
}
