package render.log

import app.scorer.TailLightLayerCell
import intonation.render.TailLightRenderInfo

/**
 * Writes debug messages for tail-light layer cells as they are created and rendered. Output
 * depends on LayerLogSwitch's tail-light flag.
 */
object TaiLightLayerLogger : BaseLogger("TaiLightLayerLogger") {
    /** Callers reach the logger as TaiLightLayerLogger.instance. */
    val instance get() = this


    override fun isDebug(): Boolean {
        return LayerLogSwitch.isTailLightLayerLogOn()
    }

    /**
     * The combo count is logged together with the new cell and the current number of cells.
     */
    fun logTailCell(comboCount: Int, cell: TailLightLayerCell, lastIndex: Int) {
        toLog("创建光尾图层单元, 连击数: $comboCount, 图层单元: $cell, 图层单元个数: $lastIndex")
    }

    fun renderTailCell(
        ptsTime: Long,
        cell: TailLightLayerCell,
        info: TailLightRenderInfo
    ) {
        toLog("渲染飞光尾图层单元: $ptsTime, $cell, $info")
    }
}
