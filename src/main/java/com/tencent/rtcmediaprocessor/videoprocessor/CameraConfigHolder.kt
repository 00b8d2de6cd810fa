package com.tencent.rtcmediaprocessor.videoprocessor

import android.util.Size
import com.tencent.ralroza.camerasource.CameraSourceConfig
import com.tencent.ralroza.camerasource.Facing

/** Holds the camera configuration that the room's video source is started with. */
object CameraConfigHolder {
    @Volatile
    private var config = CameraConfig(CameraSourceConfig.getDefault())

    @JvmStatic
    fun getConfig(): CameraConfig = config

    /** Facing, frame rate and preview size of a [CameraSourceConfig]. */
    class CameraConfig(private val source: CameraSourceConfig) {
        fun getFacing(): Facing = source.facing

        fun getFrameRate(): Int = source.fps

        fun getResolution(): Size = Size(source.previewSize.width, source.previewSize.height)
    }
}
