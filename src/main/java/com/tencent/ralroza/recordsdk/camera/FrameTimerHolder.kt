/*
 * One shared timer that CameraFilterProcessor uses to time filter passes.
 */
package com.tencent.ralroza.recordsdk.camera

import com.tencent.ralroza.recordsdk.processor.chorus.DefaultTimer

object FrameTimerHolder {

    val timer = DefaultTimer(true)
}
