/*
 * Fires once after the configured delay, counted from the first isSatisfied poll, as long as the
 * screen center still maps inside the chorus layout. It then renders at a fixed, config-centered
 * position. The triggered flag makes the decision final: after firing or an off-screen rejection,
 * isSatisfied returns false for the rest of the object's life.
 */
package app.chorus.anim

import android.graphics.PointF
import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusStateImpl

internal open class DelayedAnim(animConfig: AnimConfig, private val chorus: ChorusProcessor<*>) : BaseAnim(animConfig) {
    protected val centerPoint = PointF(0.5f, 0.5f)
    private var startTime = -1L
    /**
     * Reads 0 before the first poll. It uses the monotonic elapsedRealtime clock, so wall-clock
     * changes do not affect it.
     */
    val elapsedMs get() = if (startTime < 0) 0L else SystemClock.elapsedRealtime() - startTime

    private var triggered = false

    override fun isSatisfied(gestureData: GestureData, state: CameraFrameState): Boolean {
        // 锁定延迟窗口，避免意外重复延迟
        if (triggered) return false
        if (startTime < 0L) {
            startTime = SystemClock.elapsedRealtime()
        }
        val gameState = chorus.playback.state
        // Readiness is inverted before mapping, so applyRatio's ready branches run when playback
        // is not ready. For example, mode 1 with ratio 0.4 and ready playback maps the center y to
        // 0.5 × 0.6 = 0.3.
        val state = ChorusStateImpl(
            gameState.ratio,
            gameState.mode,
            !gameState.isReady
        )
        val mapped = mapPoint(state, centerPoint)
        // An exact 0 or 1 coordinate counts as off screen. For the center this happens, for
        // example, in mode 1 with ratio 0 while playback is not ready, which gives y 0.
        if (mapped.x == 0f || mapped.y == 0f || mapped.x == 1f || mapped.y == 1f) {
            LogUtil.d("AnimController", "isSatisfiedRun not in screen, ignore")
            triggered = true  // stop running & check
            return false
        }
        // The comparison is strict: a 1000 ms delay fires on the first poll more than 1000 ms
        // after the first one, and a 0 delay still needs at least one elapsed millisecond.
        if (elapsedMs > this.animConfig.delay) {
            LogUtil.d("AnimController", "isSatisfiedRun delay $elapsedMs ${this.animConfig.delay}, run now")
            triggered = true
            return true
        }
        return false
    }

    override fun updatePosition(frame: Int) {
        // With size 1 × 1 and no deltas, the target is (0.5, 0.5).
        currentPos.set(animConfig.width, animConfig.height)
        // center
        targetPos.set(
            animConfig.deltaX + animConfig.width / 2,
            animConfig.deltaY + animConfig.height / 2
        )
    }
}
