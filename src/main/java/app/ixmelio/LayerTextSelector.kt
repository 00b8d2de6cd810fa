/*
 * Chooses the tail light asset path for a playback timestamp. Paths are built once from the panel
 * config's texture directory and count. For each frame, a frame sequence over those paths is
 * seeked to the time since the covering cell's timestamp. Outside every cell, the reused result is
 * hidden with an empty path.
 */
package app.ixmelio

import app.frame.FrameSequence
import util.TextFormatter
import app.effect.PanelConfig
import intonation.render.TailLightRenderInfo
import app.scorer.TailLightLayerCell
import render.log.TaiLightLayerLogger

class LayerTextSelector(
    private val layerCells: List<TailLightLayerCell>,
    private val panelConfig: PanelConfig
) {
    /**
     * The same instance is returned by every call and overwritten in place.
     */
    private val result = TailLightRenderInfo(0, "")
    /**
     * Built in a property initializer that calls buildTexts, so the texture list is fixed for this
     * selector's lifetime.
     */
    private val textCache = FrameSequence(
        30, 
        1,
        buildTexts(), 
        Long.MAX_VALUE,
        0
    )

    private fun findLayerCell(pts: Long): TailLightLayerCell? {
        if (layerCells.isEmpty()) {
            return null
        }
        // Both ends are inclusive; the first matching cell in list order is used.
        return layerCells.find { it.startTime <= pts && pts <= it.endTime }
    }

    private fun buildTexts(): ArrayList<String> {
        val textList = ArrayList<String>()
        val textureDir = panelConfig.pitchAnimationTextureDir
        val textureCount = panelConfig.pitchAnimationTextureCount
        // A count of zero or less leaves the list empty.
        for (i in 0 until textureCount) {
            textList.add(TextFormatter.format(textureDir, i))
        }
        return textList
    }

    fun getText(pts: Long): TailLightRenderInfo {
        val cell = findLayerCell(pts)
        if (cell == null) {
            result.visibility = 0
            result.tailLightAssetPath = ""
        } else {
            // The offset is taken from cell.timeStamp(), while findLayerCell matched on startTime.
            textCache.seek(pts - cell.timeStamp())
            result.visibility = 1
            // current() is read after the seek, so it reflects this frame's offset.
            result.tailLightAssetPath = textCache.current()
            TaiLightLayerLogger.renderTailCell(pts, cell, result)
        }
        return result
    }
}
