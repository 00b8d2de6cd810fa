/*
 * Picks the rank-combo layer cell active at a given presentation time and turns it into render
 * info. The layer drawer's glUpdate finds the cell whose time window holds the time. It keeps one
 * inner cell drawer for the current cell and builds a new one only when the cell changes. A cell
 * drawer seeks its background frame sequence to the time since the cell start. Every path writes
 * into one shared IxmeLioRenderInfo, so each result is overwritten by the next call.
 */
package com.tencent.intoo.intonation.render.drawer

import com.tencent.intoo.intonation.debug.IxmeLioLayerLogger
import com.tencent.intoo.intonation.parser.IxmeLioConfig
import com.tencent.intoo.intonation.render.IxmeLioRenderInfo
import com.tencent.intoo.intonation.render.model.IxmeLioLayerCell
import app.frame.FrameSequence
import util.TextFormatter

/**
 * 等级连击图层绘制器
 *
 */
class IxmeLioLayerDrawer(private val layerCells: List<IxmeLioLayerCell>,
                           private val rankEffectConfig: IxmeLioConfig) {

    //初始化
    private var renderInfo = IxmeLioRenderInfo(0, 0, 0F, -1, 0, "")
    //当前动画绘制器
    private var currentCellDrawer: IxmeLioCellDrawer? = null


    /**
     * Takes the first cell whose inclusive window [timeStamp, endTime] holds ptsTime. With
     * overlapping cells 0–500 and 400–900, time 450 picks the first.
     */
    private fun findTargetAnimCell(ptsTime: Long): IxmeLioLayerCell? = if (layerCells.isEmpty()) null else
        layerCells.firstOrNull { it.timeStamp <= ptsTime && ptsTime <= it.endTime }

    /**
     * Cells count as the same when their start times match.
     */
    private fun isSameAnimCell(currentCell: IxmeLioLayerCell, targetCell: IxmeLioLayerCell): Boolean =
        currentCell.timeStamp() == targetCell.timeStamp()

    /**
     * 根据等级匹配素材
     */
    private fun matchRankAssetDir(rank: Int): String {
        return TextFormatter.assetHelper.rankAssetDir(rankEffectConfig.ixmeLioTextureDir, rankEffectConfig.backgroundTextureDirPrefix, rank)
    }

    fun glUpdate(ptsTime: Long): IxmeLioRenderInfo {
        val targetAnimCell = findTargetAnimCell(ptsTime)
        when {
            targetAnimCell != null -> {
                return currentCellDrawer?.let {
                    // Same cell: reuse its drawer instead of rebuilding its asset list.
                    if (isSameAnimCell(it.cell, targetAnimCell)) {
                        return it.glUpdate(ptsTime)
                    }

                    // The active cell changed: build a drawer from the new cell's rank assets,
                    // render once, then make it current.
                    val rankAssetDir = matchRankAssetDir(targetAnimCell.rank)
                    val ixmeLioCellDrawer = IxmeLioCellDrawer(targetAnimCell, rankAssetDir, rankEffectConfig)
                    //更新当前动画单元绘制器
                    val targetRenderInfo = ixmeLioCellDrawer.glUpdate(ptsTime)
                    IxmeLioLayerLogger.onRender(targetAnimCell, targetRenderInfo)
                    currentCellDrawer = ixmeLioCellDrawer
                    return targetRenderInfo
                } ?: run {
                    // No drawer exists yet, so the same steps run for the first active cell.
                    val rankAssetDir = matchRankAssetDir(targetAnimCell.rank)
                    val ixmeLioCellDrawer = IxmeLioCellDrawer(targetAnimCell, rankAssetDir, rankEffectConfig)
                    //更新当前动画单元绘制器
                    val targetRenderInfo = ixmeLioCellDrawer.glUpdate(ptsTime)
                    IxmeLioLayerLogger.onRender(targetAnimCell, targetRenderInfo)
                    currentCellDrawer = ixmeLioCellDrawer
                    return targetRenderInfo
                }
            }

            else -> {

                // No cell covers ptsTime: the shared info is cleared and returned.
                return renderInfo.reset()
            }
        }
    }

    /**
     * 等级连击动画单元绘制器
     */
    inner class IxmeLioCellDrawer(val cell: IxmeLioLayerCell,
                                    private val assetDir: String,
                                    private val config: IxmeLioConfig) {
        /**
         * Built once per cell drawer from this cell's background paths and config.duration.
         */
        private val backgroundAssetProvider = FrameSequence<String>(30, 1, getAssets(), config.duration, 0)
        /**
         * Holds one path per frame index, 0 to backgroundTextureCount − 1, under this cell's rank
         * directory. A count of 0 gives an empty list.
         */
        private fun getAssets(): ArrayList<String> = arrayListOf<String>().apply {
            for(i in 0 until rankEffectConfig.backgroundTextureCount)
                add(TextFormatter.assetHelper.assetPath(assetDir, i))
        }

        private fun getRenderInfo(progress: Float, showCombo: Boolean, assetPath: String, animCell: IxmeLioLayerCell)
                    = renderInfo.apply {
                    rankVisibility = 1
                    comboVisibility = if (showCombo) 1 else 0
                    this.progress = progress
                    rank = animCell.rank
                    comboCount = animCell.comboCount
                    background = assetPath
                }

        fun glUpdate(ptsTime: Long): IxmeLioRenderInfo {
            // Seeks by the time since the cell start: ptsTime 1200 with timeStamp 1000 seeks to
            // 200.
            backgroundAssetProvider.seek(ptsTime - cell.timeStamp)

            //获取当前素材路径
            val progress = backgroundAssetProvider.progress()
            val assetPath = backgroundAssetProvider.currentFrame()
            return when {
                // Rank -1 clears the info even though the frame was already sought. Otherwise a
                // combo count of -1 shows the rank without the combo.
                cell.rank == -1 -> renderInfo.reset()
                cell.comboCount != -1 -> {
                     getRenderInfo(progress, true, assetPath, cell)
                }

                else -> {
                    getRenderInfo(progress, false, assetPath, cell)
                }
            }
        }
    }
}
