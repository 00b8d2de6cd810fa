/*
 * Declares what a layout manager offers its callers: adding, removing and reordering nodes,
 * applying a whole RenderInfo, removing placeholders by view order, resetting, and binding a
 * RenderInfo to a RenderLayout.
 */
package com.lordaren.live_union_mic.mic.layout

/**
 * 定义pk布局布局管理对象
 */
interface RenderLayoutController {
    fun increaseNode(uid: String, streamId: String, viewOrder: Int, type: RenderInfo.NodeType)

    fun removeNode(uid: String)

    fun applyInfo(renderInfo: RenderInfo, rebuild: Boolean): Boolean

    fun removeVideoNode(uid: String)

    fun removePlaceholderNode(uid: String)

    fun updateViewOrder(node: RenderInfo.Node, viewOrder: Int)

    /**
     * 移除占位符
     */
    fun removePlaceHolder(viewOrder: Int)

    /**
     * 重置为默认布局
     */
    fun reset()

    fun attachLayout(proxy: RenderInfo, layout: RenderLayout)

    fun getRenderInfo(): RenderInfo

    fun disable()
}
