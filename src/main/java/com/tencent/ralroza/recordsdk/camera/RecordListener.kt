/*
 * Adds two UI-thread callbacks with empty defaults, so implementers override only those they need.
 */
package com.tencent.ralroza.recordsdk.camera

import androidx.annotation.UiThread
import com.tencent.ralroza.camerasource.CameraCallback

interface RecordListener : CameraCallback {

    /**
     * 每秒的渲染帧率
     */
    @UiThread
    fun onRenderRateUpdate(count: Int) {

    }

    @UiThread
    fun onError(error: ManagerError, e: Throwable) {
    }
}
