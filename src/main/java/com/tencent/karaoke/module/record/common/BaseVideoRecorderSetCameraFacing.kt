package com.tencent.karaoke.module.record.common

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.common.BaseVideoRecorder.Companion.TAG

internal suspend fun BaseVideoRecorder.setCameraFacingSuspend(facingType: Int) {
    LogUtil.i(TAG, "setCameraFacing facingType:$facingType")
    // Ignore the request while a previous switch is still running
    if (isSwitching) return
    // Set before switching so that overlapping requests are dropped until it finishes.
    isSwitching = true
    try {
        setCameraAndSave(facingType)
    } finally {
        isSwitching = false
    }
}
