/*
 * Keeps DelayedAnim's one-shot delay and on-screen check, but recomputes the target on every
 * rendered frame. It maps the configured trigger point plus deltas through the current chorus
 * state, so the animation follows layout changes during playback.
 */
package app.chorus.anim

import android.graphics.PointF
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusStateImpl

internal open class FollowAnim(animConfig: AnimConfig, private val chorus: ChorusProcessor<CameraFrameState>) : DelayedAnim(animConfig, chorus) {

    override fun updatePosition(frame: Int) {
        currentPos.set(animConfig.width, animConfig.height)
        val gameState = chorus.playback.state
        val state = ChorusStateImpl(
            gameState.ratio,
            gameState.mode,
            !gameState.isReady
        )
        // Readiness is inverted as in DelayedAnim. For 10000501 with trigger point (0.6, 0.5) and
        // deltaX -0.01, the mapped origin is (0.59, 0.5).
        val mapped = mapPoint(
            state,
            PointF(
                animConfig.deltaX + animConfig.triggerPointX,
                animConfig.deltaY + animConfig.triggerPointY
            )
        )
        targetPos.set(mapped)
    }

}
