/*
 * Starts an animation when the gesture's first point stays steady inside the central screen band,
 * as judged by GestureFilter. Points are scaled by a fixed width of 250 and a height derived from
 * the frame aspect ratio. With anchor -1 the animation plays at a config-centered spot. Otherwise
 * the anchor point plus deltas becomes offsetPos, which is mapped through the chorus state when
 * chorus is active, and updatePosition uses it as the render target.
 */
package app.chorus.anim

import android.graphics.PointF
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor

internal open class GestureAnim(animConfig: AnimConfig, private val chorus: ChorusProcessor<CameraFrameState>) : BaseAnim(animConfig) {

    private val smoothedPos = PointF()
    private val gesturePos = PointF()
    private val stabilizer = GestureFilter(animConfig.type)

    override fun isSatisfied(gestureData: GestureData, state: CameraFrameState): Boolean {
        smoothedPos.set(0f, 0f)
        gestureData.readPoint(0, gesturePos)
        // readPoint writes negative coordinates for invalid data or a missing index.
        if (gesturePos.x < 0f || gesturePos.y < 0f) return false
        // 转换回目标分辨率
        val factor = 1f * state.width / state.height
        val w = 250
        val h = w * factor
        smoothedPos.set(gesturePos.x / w, gesturePos.y / h)  // scale
        if (stabilizer.isStable(gestureData.gestureType, smoothedPos)) {
            if (animConfig.anchorPoint == -1) {
                offsetPos.set(0f, 0f)
                return true
            }
            // This reuses gesturePos and overwrites point 0 with the anchor point.
            gestureData.readPoint(animConfig.anchorPoint, gesturePos)
            if (gesturePos.x < 0f || gesturePos.y < 0f) return false
            offsetPos.set(gesturePos.x / w, gesturePos.y / h)
            // 更新 offset by config
            offsetPos.set(
                offsetPos.x + animConfig.deltaX,
                offsetPos.y + animConfig.deltaY
            )
            // The playback state is used here without the readiness inversion that DelayedAnim and
            // FollowAnim apply.
            if ((chorus.isPlaying || (chorus.isPrepared && chorus.isInputReady)) && animConfig.anchorPoint != -1) {
                // 验证是否落在屏幕内
                val mapped = mapPoint(chorus.playback.state, offsetPos)
                // On rejection, offsetPos keeps the unmapped point and the filter history is kept.
                if (mapped.x == 0f || mapped.y == 0f || mapped.x == 1f || mapped.y == 1f) {
                    LogUtil.d("AnimController", "isSatisfiedRun not in screen, ignore")
                    return false
                } else {
                    offsetPos.set(mapped)
                }
            }
            return true
        }
        return false
    }

    override fun updatePosition(frame: Int) {
        currentPos.set(animConfig.width, animConfig.height)
        // An anchored animation renders at the trigger offset computed in isSatisfied.
        if (animConfig.anchorPoint != -1) {
            targetPos.set(offsetPos.x, offsetPos.y)
        } else {
            targetPos.set(
                animConfig.deltaX + animConfig.width / 2,
                animConfig.deltaY + animConfig.height / 2
            )
        }
    }

}
