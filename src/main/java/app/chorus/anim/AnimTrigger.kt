/*
 * Drives one animation layer frame by frame. A config set through setPendingConfig becomes a
 * BaseAnim on the next trigger call, which then polls isSatisfied until it starts file playback on
 * the AnimLayer and returns a filled TriggerEvent. While the animation runs, each call copies its
 * size and target into the layer. The player listener updates positions per rendered frame and
 * clears the running flag on complete, destroy or failure.
 */
package app.chorus.anim

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.anim.AnimLayer
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import app.animation.listener.QuaviVioListener
import java.io.File

internal class AnimTrigger(
    private val layer: Int,
    private val anim: AnimLayer,
    private val chorus: ChorusProcessor<CameraFrameState>,
) {
    private var activeAnim: BaseAnim? = null
    private var pendingConfig: AnimConfig? = null

    /**
     * Type 1 with a non-zero trigger point gives FollowAnim (10000501 with point (0.3, 0)). Type 1
     * otherwise gives DelayedAnim (10000502). Every other type gives GestureAnim (10000401, type
     * 100).
     */
    fun createAnim(animConfig: AnimConfig): BaseAnim {
        return if (animConfig.type == 1 && (animConfig.triggerPointX != 0f || animConfig.triggerPointY != 0f)) {
            FollowAnim(animConfig, chorus)
        } else if (animConfig.type == 1) {
            DelayedAnim(animConfig, chorus)
        } else {
            GestureAnim(animConfig, chorus)
        }
    }

    fun setPendingConfig(config: AnimConfig?) {
        pendingConfig = config
    }

    /**@return TriggerEvent if triggered start */
    fun trigger(gestureData: GestureData, state: CameraFrameState): TriggerEvent {
        // A zero-sized frame returns no event and leaves both the active and the pending animation
        // untouched.
        if (state.height == 0 || state.width == 0) {
            return TriggerEvent.empty
        }
        val anim0 = activeAnim
        // currentPos holds the configured width and height, so it goes to the layer size, while
        // targetPos goes to its position.
        if (anim0 != null && anim0.running) {
            anim.getSize().set(anim0.currentPos)
            anim.getPosition().set(anim0.targetPos)
            return TriggerEvent.empty
        }
        // The pending config is only consumed after the running check, so a new config waits until
        // the current animation stops. The new object replaces the old one and starts with fresh
        // satisfaction state.
        pendingConfig?.let {
            activeAnim = createAnim(it)
            pendingConfig = null // mark as consumed
        }
        // A stopped animation stays active and is polled again. DelayedAnim never fires twice,
        // while GestureAnim can fire again.
        val anim1 = activeAnim ?: return TriggerEvent.empty
        // run
        if (anim1.isSatisfied(gestureData, state)) {
            // start
            LogUtil.i("AnimTrigger", "layer $layer satisfied run")
            val videoPath = anim1.animConfig.filePath
            anim.playFile(File(videoPath))
            anim.renderer.setQuaviVioListener(AnimCallback(anim1))
            // start() sets running and fills positions for frame 0, so the next call takes the
            // running branch.
            anim1.start()
            // offsetPos is only written by GestureAnim, so delayed and follow animations report
            // (0, 0).
            return TriggerEvent(
                triggered = true,
                isGestureTrigger = anim1.gestureBased,
                triggerTime = System.currentTimeMillis(),
                posX = anim1.offsetPos.x,
                posY = anim1.offsetPos.y,
                animId = anim1.animConfig.id,
            )
        }
        return TriggerEvent.empty
    }

    /**
     * Forwards player events to one animation: each rendered frame recomputes its positions, and
     * complete, destroy or failure ends its running state.
     */
    class AnimCallback(private val anim: BaseAnim) : QuaviVioListener {
        override fun onVideoStart() {}
        override fun onVideoRender(frame: Int, config: com.tencent.qgame.animplayer.AnimConfig?) {
            anim.updatePosition(frame)
        }
        override fun onVideoComplete() {
            anim.stop()
        }
        override fun onVideoDestroy() {
            anim.stop()
        }
        override fun onFailed(code: Int, message: String?) {
            anim.stop()
        }
        override fun onVideoConfigReady(config: com.tencent.qgame.animplayer.AnimConfig): Boolean {
            return super.onVideoConfigReady(config)
        }
    }

}
