/*
 * Maps an animation id to a fixed AnimConfig preset, with type, anchor index, size and offsets
 * chosen per id and the caller's file path kept as given.
 */
package app.chorus.anim

import android.graphics.PointF

/**
 * 动效配置
 */
internal data class AnimConfig(
    val id: Int,
    val type: Int,
    val filePath: String,
    val anchorPoint: Int, // 骨骼点
    val width: Float,
    val height: Float,
    val deltaX: Float = 0f,
    val deltaY: Float = 0f,
    val loopTimes: Int = 0,
    val triggerPointX: Float = 0f,
    val triggerPointY: Float = 0f,
    val delay: Int = 0,
) {
    companion object Factory {

        /**
         * Only 10000501 reads triggerPoint. An unknown id recurses once into the 10000401 preset:
         * id 999 gives type 100, anchor 2, size 0.5 x 0.5 and deltaY -0.04.
         */
        fun create(id: Int, loadPath: String, triggerPoint: PointF): AnimConfig {
            return when (id) {
                10000401 -> AnimConfig(id, 100, loadPath, 2, 0.5f, 0.5f, deltaY = -0.04f)
                10000402,
                10000406,
                -> AnimConfig(id, 101, loadPath, -1, 1f, 1f)
                10000403,
                10000407
                -> AnimConfig(id, 102, loadPath, -1, 1f, 1f)
                10000405 -> AnimConfig(id, 100, loadPath, 2, 1f, 1f, deltaY = -0.04f)
                // This is the only preset that copies the trigger point. A non-zero point makes
                // AnimTrigger.createAnim pick FollowAnim instead of DelayedAnim.
                10000501 -> AnimConfig(
                    id, 1, loadPath, -1, 1f, 1f,
                    triggerPointX = triggerPoint.x, triggerPointY = triggerPoint.y,
                    deltaX = -0.01f,
                )
                10000502 -> AnimConfig(id, 1, loadPath, -1, 1f, 1f, delay = 1000)
                10000503 -> AnimConfig(id, 1, loadPath, -1, 1f, 1f)
                // fallback
                else -> create(10000401, loadPath, PointF(0f, 0f))
            }
        }
    }

}
