/*
 * Error codes sent through the stats manager. The two camera entries reuse CameraError codes, and
 * the others use fixed numbers from 20001 to 20005.
 */
package com.tencent.ralroza.recordsdk.camera

import com.tencent.ralroza.camerasource.CameraError

enum class ManagerError(val code: Int) {
    CAMERA_OPEN(CameraError.OPEN_FAILED.code),
    CAMERA_CLOSED(CameraError.CLOSE_FAILED.code),
    CHORUS_PLAY(20001),
    CHORUS_PREPARE(20002),
    CHORUS_INIT(20003),
    RECORD_PREPARE(20004),
    RECORD_ENCODE(20005);

    companion object {
        fun fromCameraError(cameraError: CameraError): ManagerError {
            // Every camera error other than CLOSE_FAILED maps to CAMERA_OPEN.
            return when (cameraError) {
                CameraError.CLOSE_FAILED -> ManagerError.CAMERA_CLOSED
                else -> ManagerError.CAMERA_OPEN
            }
        }
    }
}
