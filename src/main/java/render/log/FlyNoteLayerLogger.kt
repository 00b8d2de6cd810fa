/*
 * Writes debug messages for fly-note layer cell creation and rendering. Output depends on
 * LayerLogSwitch's fly-note flag.
 */
package render.log

import app.scorer.FlyNoteAnimCell
import intonation.render.FlyNoteRenderInfo
import karaoke.scoring.LongRange as TimeRange

object FlyNoteLayerLogger : BaseLogger("FlyNoteLayerLogger") {
    /** Callers reach the logger as FlyNoteLayerLogger.instance. */
    val instance get() = this


    override fun isDebug(): Boolean {
        return LayerLogSwitch.isFlyNoteLayerLogOn()
    }

    /**
     * lastIndex is printed as the cell number, next to the grid index and that grid's time range.
     */
    fun logCreateCell(gridIndex: Int, gridRange: TimeRange, lastIndex: Int) {
        toLog("创建飞音符图层单元: $lastIndex, 格子索引: $gridIndex, 格子时间: $gridRange")
    }

    fun logRenderCell(ptsTime: Long, cell: FlyNoteAnimCell, renderInfo: FlyNoteRenderInfo) {
        toLog("渲染飞音符图层单元: $ptsTime, $cell, $renderInfo")
    }
}
