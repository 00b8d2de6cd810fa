/*
 * Reopens the camera through the recorder's camera source manager, suspending until that call
 * returns.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.ralroza.record.module.videorecord.VideoRecorder

internal suspend fun reopenCameraOnError(videoRecorder: VideoRecorder) {
    videoRecorder.cameraEffectManager.cameraSourceManager.reopenCamera()
}
