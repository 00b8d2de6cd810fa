/*
 * Builds log messages for rank-combo layer cells: one when a cell is created, with the cell count,
 * and one when a cell is rendered, with its render info.
 */
package com.tencent.intoo.intonation.debug

import com.tencent.intoo.intonation.render.IxmeLioRenderInfo
import com.tencent.intoo.intonation.render.model.IxmeLioLayerCell
import render.log.BaseLogger
import logging.LogSettings

object IxmeLioLayerLogger : BaseLogger("IxmeLioLayerLogger") {

    override fun isDebug(): Boolean {
        // The switch is read on every call, so this follows its current state.
        return LogSettings.logSwitch.isEnabled()
    }

    fun onCreate(cell: IxmeLioLayerCell, count: Int) {
        toLog("创建等级连击图层单元 $cell, 图层单元个数: $count")
    }

    fun onRender(cell: IxmeLioLayerCell, info: IxmeLioRenderInfo) {
        toLog("渲染等级连击图层单元 $cell, info: $info")
    }

}
