/*
 * Supplies achievement and scorer scene render data for a given timestamp.
 */
package intonation.render

interface RenderInfoProvider {
    fun getFrameRenderInfo(timestamp: Long): AchievementFrameRenderInfo

    fun getSceneRenderInfo(timestamp: Long): ScorerFrameRenderInfo
}
