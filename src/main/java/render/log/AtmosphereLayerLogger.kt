/*
 * Writes atmosphere-layer debug messages for cell creation, animation player creation and layer
 * rendering. Output is shown only while LayerLogSwitch reports this layer's log as on.
 */
package render.log

import app.scorer.AtmosphereLayerCell
import intonation.render.AtmosphereRenderInfo

object AtmosphereLayerLogger : BaseLogger("AtmosphereLayerLogger") {
    /** Callers reach the logger as AtmosphereLayerLogger.instance. */
    val instance get() = this


    /**
     * The switch is read on every call, so turning it on or off affects the very next message.
     */
    override fun isDebug(): Boolean {
        return LayerLogSwitch.isAtmosphereLayerLogOn()
    }

    fun logCreateCell(cell: AtmosphereLayerCell, lastIndex: Int) {
        // lastIndex is printed as the current number of layer cells.
        toLog("创建图层单元 $cell, 图层单元个数: $lastIndex")
    }

    fun logAnimationPlayer(ptsTime: Long, cell: AtmosphereLayerCell) {
        toLog("创建动效播放器, 时间戳: $ptsTime, 图层单元:$cell")
    }

    fun logRenderLayer(
        ptsTime: Long,
        cell: AtmosphereLayerCell,
        info: AtmosphereRenderInfo,
        curPlayRange: Float
    ) {
        toLog("渲染图层, 时间戳: $ptsTime, 图层单元 $cell, 渲染信息: $info, 当前进度:$curPlayRange")
    }
}
