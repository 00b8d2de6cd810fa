/*
 * Picks the layout when video nodes arrive and keeps no placeholders. The first node on an empty
 * layout becomes a full-screen layout. Each later node is merged into the current renderInfo2
 * through increase and then applied with rebuild on. A view-order change replaces only the
 * matching node's order in a copied node map.
 */
package com.lordaren.live_union_mic.mic.layout

import com.lordaren.live_union_mic.mic.provider.LogProvider

class DefaultRenderLayoutManager : AbsRenderLayoutManager() {

    companion object {
        private const val TAG = "DefaultRenderLayoutManager"
    }

    override val logTag: String
        get() = TAG

    override fun buildPlaceHolder(
        nodeMap: Map<String, RenderInfo.Node>,
        oldPlaceHolder: Map<Int, RenderInfo.Node>
    ): Map<Int, RenderInfo.Node> {
        // An empty result means no placeholder slots are kept, whatever oldPlaceHolder held.
        return emptyMap()
    }

    override fun increaseNode(
        uid: String,
        streamId: String,
        viewOrder: Int,
        type: RenderInfo.NodeType
    ) {
        // While the current info asks to skip rebuilding, the new node is dropped, not deferred.
        if (renderInfo2.isIgnoreRebuildInfo) {
            LogProvider.info(TAG, "increaseNode: do not rebuild info")
            return
        }

        LogProvider.info(TAG, "increaseNode uid:$uid streamId:$streamId")
        // The first node skips increase and becomes a full-screen layout directly. viewOrder and
        // type are not used anywhere in this method.
        if (renderInfo2 == RenderInfo.EMPTY_LAYOUT) {
            setRenderInfo(RenderInfo.fullScreen(uid, streamId))
            return
        }
        val newRenderInfo = renderInfo2.increase(uid, streamId, isNotAnchor(uid) )
        applyInfo(newRenderInfo, true)
    }

    override fun updateViewOrder(node: RenderInfo.Node, viewOrder: Int) {
        LogProvider.info(TAG, "updateViewOrder node:$node, viewOrder:$viewOrder")
        // Works on a copy, so the current RenderInfo's map is never changed in place. A uid with
        // no node is ignored.
        val nodeMap = HashMap(renderInfo2.nodeMap)
        if (!nodeMap.containsKey(node.uid)) {
            return
        }
        nodeMap[node.uid] = nodeMap.getValue(node.uid).copy(order = viewOrder)
        setRenderInfo(renderInfo2.copy(nodeMap = nodeMap))
    }

    override fun toString(): String {
        return "$TAG-$renderInfo2"
    }
}
