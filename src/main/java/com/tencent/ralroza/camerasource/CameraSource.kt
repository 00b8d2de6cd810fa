/*
 * Contract for a camera opened and closed by suspending calls, exposing its open state, preview
 * size, a preview surface and a per-frame callback.
 */
package com.tencent.ralroza.camerasource

import android.graphics.SurfaceTexture

interface CameraSource {
    /**
     * 设置此值代表开启预览画面
     */
    var surfaceTexture: SurfaceTexture?

    /*
        camera 打开关闭与否
     */
    val isOpened: Boolean

    /**
     * 这里是屏幕朝向的宽高
     */
    val previewSize: CameraSize

    /*
        打开摄像头，可以需要一定时间
     */
    suspend fun open(config: CameraSourceConfig)

    /*
        关闭摄像头
     */
    suspend fun close()

    fun setFrameCallback(callback: ((SurfaceTexture) -> Unit)?)
}
