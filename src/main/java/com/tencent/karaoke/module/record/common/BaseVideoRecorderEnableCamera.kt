/*
 * Turns the recorder's camera source on or off from a coroutine, logging each request before
 * acting.
 */
package com.tencent.karaoke.module.record.common

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.common.BaseVideoRecorder.Companion.TAG

internal suspend fun BaseVideoRecorder.enableCameraSuspend(isEnable: Boolean) {
    LogUtil.i(TAG, "enableCamera isEnable:$isEnable")
    if (isEnable) {
        // Enabling calls reopen on the same source that disabling closes.
        cameraEffectManager.source.reopen()
    } else {
        cameraEffectManager.source.close()
    }
}
