/*
 * UI-thread listener for camera availability, open and close events, errors with a CameraError and
 * cause, and frame-rate reports; every method defaults to doing nothing.
 */
package com.tencent.ralroza.camerasource

import androidx.annotation.UiThread

interface CameraCallback {
    /**
     * 摄像头状态回调
     */

    /**
     * 摄像头可用
     */
    @UiThread
    fun onAvailable() {}

    /**
     * 摄像头不可用
     */
    @UiThread
    fun onClosed() {}

    @UiThread
    fun onOpened() {}

    @UiThread
    fun onError(error: CameraError, e: Throwable) {}

    @UiThread
    fun onFrameRateUpdate(fps: Int) {}
}
