/*
 * Holds what every animation kind shares: its config, the size in currentPos, the render target in
 * targetPos, the trigger offset in offsetPos, and a running flag toggled by start and stop.
 * Subclasses supply the trigger test and the position logic.
 */
package app.chorus.anim

import android.graphics.PointF
import com.tencent.ralroza.recordsdk.camera.CameraFrameState

internal abstract class BaseAnim(val animConfig: AnimConfig) {
    val currentPos = PointF()
    val targetPos = PointF()
    val offsetPos = PointF()
    var running = false

    /** 检查是否满足触发条件，满足后进入 run 状态 */
    abstract fun isSatisfied(gestureData: GestureData, state: CameraFrameState): Boolean

    /** 更新渲染位置 */
    abstract fun updatePosition(frame: Int)

    /**
     * Only type 1 counts as not gesture-based.
     */
    val gestureBased get() = animConfig.type != 1

    fun start() {
        running = true
        updatePosition(0)
    }

    fun stop() {
        running = false
    }

}
