/*
 * Lays out the video tiles of a union-mic session between an anchor and audience members. It turns
 * a uid-to-slot map and slot labels into node geometry, placeholders for empty slots and a canvas
 * size. State arrives through updateMicModel, updateBroadcastInfo and updateLabelMap, which copy
 * slot orders into micOrderMap and labels into labelMap before rebuilding from the current
 * renderInfo2. buildNodeMap and buildPlaceHolder then call buildNode, which picks full-screen,
 * picture-in-picture, split, grid or singing geometry from the room's layoutType, the KTV flag,
 * uiMode and the slot count. Every result goes to applyInfo, which reapplies orders and labels to
 * infos flagged isIgnoreRebuildInfo.
 */
package com.lordaren.live_union_mic.mic.layout

import android.util.ArrayMap
import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.layout.RenderInfo.CanvasInfo
import com.lordaren.live_union_mic.mic.layout.RenderInfo.Node
import com.lordaren.live_union_mic.mic.layout.RenderInfo.NodeType
import com.lordaren.live_union_mic.mic.layout.RenderInfo.ScaleMode
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.provider.ViewProvider
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import com.lordaren.live_union_mic.mic.utils.DensityUtils
import com.lordaren.live_union_mic.mic.utils.isAnchor2Anchor
import com.lordaren.live_union_mic.mic.utils.isAnchor2Audience

/**
 * 连麦布局管理器
 */
class UnionMicAnchor2AudienceLayoutManager : AbsRenderLayoutManager() {
    companion object {
        private val logTag = "UnionMic-UnionMicAnchor2AudienceLayoutManager"
    }

    /**
     * Upper bound for computeNodeWidth, so the big grid tile is never wider than 187.5 dp, however
     * large ViewProvider.getMaxViews() gets.
     */
    private val maxNodeWidth = DensityUtils.dpToPx(187.5)
    private val mainWidth = DensityUtils.dpToPx(375)
    /**
     * The canvas size is also the frame for the picture-in-picture, split and singing geometries,
     * and for the KTV canvas chosen in buildCanvasInfo.
     */
    private val canvasWidth = DensityUtils.dpToPx(375) // 固定布局宽度
    private val canvasHeight = DensityUtils.dpToPx(327) // 固定布局高度

    /**
     * Latest room snapshot; its layoutType and isInUnionKtv drive buildNode, computeLayoutCount
     * and buildCanvasInfo, so a rebuild uses whatever snapshot is stored at that moment.
     */
    var micModel: MicRoomSnapshot? = null // 麦控数据

    /**
     * In SingMode every node goes through buildSingingNode and buildPlaceHolder yields no
     * placeholders; reset returns it to ChatMode.
     */
    private var uiMode: UiMode = UiMode.ChatMode // UI模式

    /**
     * Nodes whose uid equals this get the A2AUDIENCE_EXTRA_IS_SINGER flag; secondSingerUid is only
     * checked in applyOrderAndLabels.
     */
    private var singerUid: String = ""

    private var secondSingerUid: String = ""

    /**
     * Maps a uid (or the anchor id as text) to its slot order; it is refilled in place with clear
     * and putAll rather than reassigned.
     */
    private val micOrderMap: ArrayMap<String, Int> = ArrayMap(7) // 布局索引
    /**
     * Maps a slot order, as Long, to the text written into A2AUDIENCE_EXTRA_LABEL; while it is
     * empty, applyInfo passes flagged infos through without reapplying orders and labels.
     */
    private val labelMap: ArrayMap<Long, String> = ArrayMap(7) // 标签
    override val logTag: String
        get() = UnionMicAnchor2AudienceLayoutManager.logTag

    /**
     * Adds or replaces the node for uid and applies the result with rebuild set. count is the old
     * node count plus one, so with two nodes present count is 3, which rules out the single-node
     * full-screen branch of buildNode.
     */
    override fun increaseNode(uid: String, streamId: String, viewOrder: Int, type: NodeType) {
        LogProvider.info(
            logTag,
            "increaseNode $renderLayout, uid:$uid, streamId:$streamId, viewOrder:$viewOrder, type:$type"
        )
        // While the current info is flagged isIgnoreRebuildInfo, new nodes are dropped rather than
        // merged.
        if (renderInfo2.isIgnoreRebuildInfo) {
            LogProvider.info(logTag, "increaseNode: ignore rebuild info")
            return // ignore
        }
        val oldRenderInfo = renderInfo2
        var node = buildNode(
            uid = uid,
            streamId = streamId,
            viewOrder = viewOrder,
            index = viewOrder,
            count = oldRenderInfo.nodeMap.size + 1,
            type = type,
            extra = emptyMap()
        )
        if (isNotAnchor(uid)) {
            node = node.pauseRenderVideo()
        }
        // Copies the map so the previous RenderInfo keeps its own nodes; the uid key is what
        // applyOrderAndLabels later looks up in micOrderMap.
        val newNodeMap = HashMap(oldRenderInfo.nodeMap)
        newNodeMap[uid] = node
        applyInfo(
            oldRenderInfo.copy(
                nodeMap = newNodeMap
            ),
            true
        )
    }

    /**
     * Infos without the isIgnoreRebuildInfo flag pass straight through. Flagged infos pass
     * unchanged while no labels are known, are rejected with false when
     * MicLinkDataServices.isOnMic is false, and otherwise get slot orders and labels reapplied and
     * are applied with rebuild forced to false.
     */
    override fun applyInfo(renderInfo: RenderInfo, rebuild: Boolean): Boolean {
        if (!renderInfo.isIgnoreRebuildInfo) {
            return super.applyInfo(renderInfo, rebuild)
        } else {
            if (labelMap.isEmpty()) {
                LogProvider.info(logTag, "updateRenderInfo: labelMap is empty")
                return super.applyInfo(renderInfo, rebuild)
            }
            if (!MicLinkDataServices.isOnMic) {
                LogProvider.info(logTag, "updateRenderInfo: union mic not started")
                return false
            }
            return super.applyInfo(applyOrderAndLabels(renderInfo), false)
        }
    }

    /**
     * Only in union KTV with a picture-in-picture layout, or in SingMode, does the canvas become
     * the fixed 375×327 dp frame with aspect-fit scaling; every other case defers to the base
     * class.
     */
    override fun buildCanvasInfo(
        count: Int,
        nodeMap: Map<String, Node>,
        placeHolder: Map<Int, Node>,
    ): CanvasInfo {
        if (micModel?.isInUnionKtv == true) {
            return if (toLayoutType(micModel?.layoutType) == LayoutType.PipLayout || uiMode == UiMode.SingMode) {
                CanvasInfo(canvasWidth, canvasHeight, ScaleMode.ScaleAspectFit)
            } else {
                super.buildCanvasInfo(count, nodeMap, placeHolder)
            }
        } else {
            return super.buildCanvasInfo(count, nodeMap, placeHolder)
        }
    }

    /**
     * Rebuilds every node from scratch. Its slot comes from micOrderMap by uid when that value is
     * above zero; otherwise the node keeps its current order. The label for that slot is always
     * written, as an empty string when labelMap has none, and the type is forced to AV. Sorting by
     * order only fixes the sequence of buildNode calls, since the result is a HashMap keyed by
     * uid.
     */
    override fun buildNodeMap(info: RenderInfo): Map<String, RenderInfo.Node> {
        val newNodeMap = HashMap<String, RenderInfo.Node>(info.nodeMap.size)
        info.nodeMap.values.sortedWith(NodeOrderComparator()).forEach { node ->
            val order = micOrderMap[node.uid]
            val newOrder =
                if (order != null && order > 0) order else {
                    LogProvider.error(
                        logTag,
                        "buildNodeMap: order is null, uid:${node.uid}, using default order:${node.order}"
                    )
                    node.order
                }
            val newExtra =
                ArrayMap<String, String>(node.extra.size).also { it.putAll(node.extra) }
            val label = labelMap[newOrder.toLong()] ?: ""
            newExtra["A2AUDIENCE_EXTRA_LABEL"] = label
            val newNode = buildNode(
                uid = node.uid,
                streamId = node.streamId,
                viewOrder = newOrder,
                index = newOrder,
                count = info.nodeMap.size,
                type = NodeType.AV,
                extra = newExtra
            )
            newNodeMap[newNode.uid] = newNode
        }
        return newNodeMap
    }

    /**
     * Fills each slot from 1 to computeLayoutCount that no node occupies with an empty-uid
     * placeholder, keeping the old placeholder's extra for that slot. Example: count 7 with nodes
     * at orders 1 and 3 yields placeholders for 2, 4, 5, 6 and 7; an empty node map gives count 0
     * and no placeholders.
     */
    override fun buildPlaceHolder(
        nodeMap: Map<String, Node>,
        oldPlaceHolder: Map<Int, Node>
    ): Map<Int, Node> {
        val count = computeLayoutCount(nodeMap)

        LogProvider.info(
            logTag,
            "buildPlaceHolderMap: nodeSize:${nodeMap.size}, oldPlaceHolderSize:${oldPlaceHolder.size}, count: $count, uiMode:$uiMode, layoutType:${micModel?.layoutType}"
        )
        if (uiMode == UiMode.SingMode) return emptyMap() // 占位图渲染不显示
        val newPlaceHolderMap = ArrayMap<Int, Node>(count)
        val orderSet = nodeMap.values.map { it.order }.toSet()

        // 添加空占位
        for (order in 1..count) {
            if (order !in orderSet) {
                val node = oldPlaceHolder[order]
                // count here is the layout slot count, not the node count, so in a 7-slot layout
                // every placeholder takes the grid geometry.
                val newNode = buildNode(
                    uid = "",
                    streamId = "",
                    viewOrder = order,
                    index = order,
                    count = count,
                    type = NodeType.PlaceHolder,
                    extra = node?.extra ?: emptyMap()
                )
                val newExtra =
                    ArrayMap<String, String>(newNode.extra.size).also { it.putAll(newNode.extra) }
                val label = labelMap[order.toLong()] ?: ""
                // The label key is written even when empty, so a slot whose label was dropped
                // shows no stale text.
                if (newNode.extra["A2AUDIENCE_EXTRA_LABEL"] != label) {
                    newExtra["A2AUDIENCE_EXTRA_LABEL"] = label
                }
                newExtra.remove("A2AUDIENCE_EXTRA_IS_SINGER") // 非AV节点，清空演唱状态
                val node2 = newNode.copy(extra = newExtra)
                LogProvider.info(
                    logTag,
                    "buildPlaceHolderMap: add placeHolder $order, $node2"
                )
                newPlaceHolderMap[order] = node2
            }
        }
        return newPlaceHolderMap
    }

    /**
     * Clears this manager's slot, label, singer and mode state before the base reset, so the next
     * session starts in ChatMode with no orders.
     */
    override fun reset() {
        micModel = null
        singerUid = ""
        secondSingerUid = ""
        micOrderMap.clear()
        labelMap.clear()
        uiMode = UiMode.ChatMode
        super.reset()
    }

    override fun toString(): String {
        return "$logTag-${renderInfo2}"
    }

    // 更新关键框信息
    fun updateBroadcastInfo(broadcastModel: BroadcastMicModel?) {
        // 跨房连麦、同房连麦 并非跨房连麦时，收到整体布局消息，全量更新布局
        if (!broadcastModel.isAnchor2Audience() && !broadcastModel.isAnchor2Anchor()) {
            LogProvider.info(logTag, "updateBroadcastInfo: not going")
            return
        }
        if (broadcastModel == null) {
            LogProvider.info(logTag, "updateBroadcastInfo: null")
            return
        }
        // Nothing is applied until a layout exists, since applyOrderAndLabels only rewrites nodes
        // already in renderInfo2.
        if (renderInfo2 == RenderInfo.EMPTY_LAYOUT) {
            LogProvider.info(logTag, "updateBroadcastInfo: empty layout")
            return
        }
        // micOrderMap更新
        val newOrderMap = ArrayMap<String, Int>(broadcastModel.users!!.size)
        // The anchor is keyed by its numeric uid as text, while every other user is keyed by
        // strRtcUserId; uMikeOrder becomes the slot.
        broadcastModel.users?.forEach {
            newOrderMap[if (it.stUser.llUid == UnionMicUserProvider.anchorId) it.stUser.llUid.toString() else it.strRtcUserId] =
                it.uMikeOrder.toInt()
        }
        // 需要判断数量，比如麦位从1->4，并不变化，传broadcastModel会不变化，但很明显应该更新
        val isOrderEqual = newOrderMap == micOrderMap
        val isLabelEqual = labelMap == broadcastModel.mikeLabels
        // All three must match to skip; a mismatch in any one reapplies orders and labels, even
        // when the maps themselves are unchanged.
        val isNodeSizeEqual = broadcastModel.users?.size == renderInfo2.nodeMap.size

        if (isOrderEqual && isLabelEqual && isNodeSizeEqual) {
            return
        }
        if (micOrderMap != newOrderMap) { // 复制，不直接赋值，防越界
            micOrderMap.clear()
            micOrderMap.putAll(newOrderMap)
            LogProvider.info(logTag, "updateBroadcastInfo: $micOrderMap")
        }
        // broadcastModel.mikeLabels复制，不修改原始对象
        if (labelMap != broadcastModel.mikeLabels) {
            labelMap.clear()
            labelMap.putAll(broadcastModel.mikeLabels)
            LogProvider.info(logTag, "updateBroadcastInfo: $labelMap")
        }
        // Geometry is kept: applyOrderAndLabels only rewrites order and extra, and rebuild false
        // is passed.
        applyInfo(applyOrderAndLabels(renderInfo2), false)
    }

    // 调节label
    fun updateLabelMap(labelMap: Map<Long, String>?) {
        // Labels are ignored until slot orders are known, because labels are keyed by slot. On a
        // change, the node map and placeholders are rebuilt so every slot's label is rewritten,
        // but the canvas info is kept.
        if (this.labelMap == labelMap || labelMap == null || micOrderMap.isEmpty()) {
            return
        }
        LogProvider.info(logTag, "updateLabelMap: $labelMap")
        this.labelMap.clear()
        this.labelMap.putAll(labelMap)

        // 更新label为N/A的情况
        val oldRenderInfo = renderInfo2
        val nodeMap = buildNodeMap(oldRenderInfo)
        val placeHolderMap = buildPlaceHolder(nodeMap, oldRenderInfo.placeHolder)
        applyInfo(
            oldRenderInfo.copy(
                nodeMap = nodeMap,
                placeHolder = placeHolderMap
            ),
            false
        )
    }

    /**
     * Stores the snapshot first so the rebuild below reads its layoutType and KTV flag. Both
     * checks run before the test, so verifyViewOrder always gets its chance to copy the snapshot's
     * order map. A rebuild happens on an order change, a layout change or the first snapshot.
     */
    fun updateMicModel(unionMicModel: MicRoomSnapshot) {
        val oldMicModel = micModel
        this.micModel = unionMicModel
        val isOrderChanged = verifyViewOrder(oldMicModel, unionMicModel)
        val isLayoutSwitch = shouldSwitchLayout(oldMicModel, unionMicModel)
        if (isOrderChanged || isLayoutSwitch || oldMicModel == null) {
            LogProvider.info(
                logTag,
                "updateMicModel: orderChanged:$isOrderChanged, layoutSwitch:$isLayoutSwitch"
            )
            val oldRenderInfo = renderInfo2 // 从渲染数据源取出，避免和实时占位有差异
            val nodeMap = buildNodeMap(oldRenderInfo)
            val placeHolderMap = buildPlaceHolder(nodeMap, oldRenderInfo.placeHolder)
            // The canvas is rebuilt here, unlike in updateLabelMap, since buildCanvasInfo depends
            // on the layoutType just stored.
            val canvasInfo = buildCanvasInfo(nodeMap.size, nodeMap, placeHolderMap)
            applyInfo(
                oldRenderInfo.copy(
                    canvasInfo = canvasInfo,
                    nodeMap = nodeMap,
                    placeHolder = placeHolderMap
                ),
                false
            )
        }
    }

    /**
     * Has a side effect. When on mic in a game or KTV session and the snapshot's order map
     * differs, it replaces micOrderMap with that map and reports true. Off mic, or in any other
     * session, it reports false and leaves the map alone.
     */
    private fun verifyViewOrder(
        oldMicModel: MicRoomSnapshot?,
        unionMicModel: MicRoomSnapshot
    ): Boolean {
        if (!MicLinkDataServices.isOnMic) {
            LogProvider.info(logTag, "verifyViewOrder: not on union mic")
            return false
        } else if (!unionMicModel.isGameMic && !unionMicModel.isInUnionKtv) {
            LogProvider.info(
                logTag,
                "verifyViewOrder: ${unionMicModel.detail?.stDetail?.strMikeId}, not going"
            )
            return false
        }
        if (micOrderMap == unionMicModel.micOrderMap) {
            return false
        }
        micOrderMap.clear()
        micOrderMap.putAll(unionMicModel.micOrderMap)
        LogProvider.info(
            logTag,
            "verifyViewOrder: ${unionMicModel.detail?.stDetail?.strMikeId}, micOrderMap:$micOrderMap"
        )
        return true
    }

    /**
     * Rewrites only the order and extra of existing nodes; positions and sizes stay as they are.
     * Nodes are looked up in micOrderMap by their map key, the uid, while placeholders are
     * labelled by their own order. A blank or missing label removes the label key rather than
     * writing an empty one.
     */
    private fun applyOrderAndLabels(renderInfo: RenderInfo): RenderInfo {
        val nodeMap = ArrayMap<String, Node>(renderInfo.nodeMap.size)
        val placeHolderMap = ArrayMap<Int, Node>(renderInfo.placeHolder.size)
        renderInfo.nodeMap.forEach { (order, node) ->
            val newExtra =
                ArrayMap<String, String>(node.extra.size).also { it.putAll(node.extra) }
            var viewOrder = node.order
            val newOrder = micOrderMap[order]
            if (newOrder != null) {
                viewOrder = newOrder
                val label = labelMap[newOrder.toLong()]
                if (label.isNullOrBlank()) {
                    newExtra.remove("A2AUDIENCE_EXTRA_LABEL")
                } else {
                    newExtra["A2AUDIENCE_EXTRA_LABEL"] = label
                }
            } else {
                // Without an order entry the node keeps its order and its existing label.
                LogProvider.error(logTag, "updateRenderInfo: order is null, key = $order")
            }
            // Both singer uids mark a node here, whereas the buildNode paths only check singerUid.
            if (node.uid == secondSingerUid || node.uid == singerUid) {
                newExtra["A2AUDIENCE_EXTRA_IS_SINGER"] = "true"
            } else {
                newExtra.remove("A2AUDIENCE_EXTRA_IS_SINGER")
            }
            nodeMap[order] = node.copy(order = viewOrder, extra = newExtra)
        }
        renderInfo.placeHolder.forEach { (order, node) ->
            val newExtra =
                ArrayMap<String, String>(node.extra.size).also { it.putAll(node.extra) }
            val label = labelMap[node.order.toLong()]
            if (label.isNullOrBlank()) {
                newExtra.remove("A2AUDIENCE_EXTRA_LABEL")
            } else {
                newExtra["A2AUDIENCE_EXTRA_LABEL"] = label
            }
            placeHolderMap[order] = node.copy(extra = newExtra)
        }
        return renderInfo.copy(nodeMap = nodeMap, placeHolder = placeHolderMap)
    }

    /**
     * Chooses the geometry. A single node outside KTV gets full screen; otherwise SingMode wins,
     * then picture-in-picture or equal split when count is at most two, and the grid for
     * everything else. Example: count 3 with layoutType 2 falls through to the grid because count
     * exceeds 2.
     */
    private fun buildNode(
        uid: String,
        streamId: String,
        viewOrder: Int,
        index: Int,
        count: Int,
        type: NodeType,
        extra: Map<String, String>
    ): Node {
        LogProvider.info(
            logTag,
            "buildNode: uid:$uid, streamId:$streamId, viewOrder:$viewOrder, index:$index, count:$count, type:$type, extra:$extra, uiMode:$uiMode, layoutType:${micModel?.layoutType}, isInKtv:${micModel?.isInUnionKtv}"
        )
        val layoutType = toLayoutType(micModel?.layoutType)
        if (micModel?.isInUnionKtv == true || count != 1) {
            // 有演唱
            if (uiMode == UiMode.SingMode) {
                return buildSingingNode(uid, streamId, viewOrder, index, count, type, extra)
            }
            return when {
                layoutType == LayoutType.PipLayout && count <= 2 -> // 大小屏分屏
                    buildPipNode(count, index, viewOrder, uid, streamId, type, extra)

                layoutType == LayoutType.SplitEqualLayout && count <= 2 -> // 均分分屏
                    buildSplitEqualNode(count, index, viewOrder, uid, streamId, type, extra)

                else -> buildGridNode(count, index, viewOrder, uid, streamId, type, extra)
            }
        } else {
            return buildFullScreenNode(uid, streamId, viewOrder, index, count, type, extra)
        }
    }

    private fun buildGridNode(
        count: Int,
        index: Int,
        viewOrder: Int,
        uid: String,
        streamId: String,
        type: NodeType,
        extra: Map<String, String>
    ): Node {
        // Index 0 or below is treated as slot 1. Slot 1 is the big tile at the origin, W by H;
        // every other slot is W/2 by H/3 in a two-column block to its right.
        val realIndex = index.coerceAtLeast(1)
        var width = computeNodeWidth()
        if (realIndex != 1) {
            width /= 2
        }
        var height = computeNodeHeight()
        if (realIndex != 1) {
            height /= 3
        }
        val x =
            if (realIndex == 1) {
                0
            } else {
                if (realIndex % 2 == 0) {
                    computeNodeWidth()
                } else {
                    computeNodeWidth() + width
                }
            }
        // Example: slots 2 and 3 sit on row 0, slots 4 and 5 on row 1 ((4-2)/2 = (5-2)/2 = 1), and
        // slots 6 and 7 on row 2. With W = 200 and H = 348, slot 5 lands at x = 300, y = 116.
        val lineNum =
            if (realIndex <= 3) {
                0
            } else {
                (realIndex - 2) / 2
            }
        val y =
            if (realIndex == 0 || realIndex == 1 || realIndex == 2 || realIndex == 3) {
                0
            } else {
                lineNum * height
            }
        val newExtra =
            ArrayMap<String, String>(extra.size).also { it.putAll(extra) }
        // The corner flag is set only by buildSingingNode, so it is cleared whenever a node takes
        // another geometry.
        newExtra.remove("A2AUDIENCE_EXTRA_ROUNDED_CORNER")
        if (uid == singerUid) {
            newExtra["A2AUDIENCE_EXTRA_IS_SINGER"] = "true"
        } else newExtra.remove("A2AUDIENCE_EXTRA_IS_SINGER")
        return Node(
            uid = uid,
            streamId = streamId,
            order = viewOrder,
            x = x,
            y = y,
            w = width,
            h = height,
            type = type,
            extra = newExtra
        )
    }

    /**
     * Order 1 fills the canvas. Every other order gets the same 94×109 dp tile, inset 10 dp from
     * the bottom-right corner, so extra small tiles overlap.
     */
    private fun buildPipNode(
        count: Int,
        index: Int,
        viewOrder: Int,
        uid: String,
        streamId: String,
        type: NodeType,
        extra: Map<String, String>
    ): Node {
        val isMain = viewOrder == 1
        val width = if (isMain) canvasWidth else DensityUtils.dpToPx(94)
        val height = if (isMain) canvasHeight else DensityUtils.dpToPx(109)
        val x: Int = if (isMain) 0 else canvasWidth - DensityUtils.dpToPx(10) - width
        val y: Int = if (isMain) 0 else canvasHeight - DensityUtils.dpToPx(10) - height
        val newExtra =
            ArrayMap<String, String>(extra.size).also { it.putAll(extra) }
        newExtra.remove("A2AUDIENCE_EXTRA_ROUNDED_CORNER")
        if (uid == singerUid) {
            newExtra["A2AUDIENCE_EXTRA_IS_SINGER"] = "true"
        } else newExtra.remove("A2AUDIENCE_EXTRA_IS_SINGER")
        return Node(
            uid = uid,
            streamId = streamId,
            order = viewOrder,
            x = x,
            y = y,
            w = width,
            h = height,
            type = type,
            extra = newExtra
        )
    }

    /**
     * Order 1 takes the left half and any other order the right half, both at full canvas height.
     */
    private fun buildSplitEqualNode(
        count: Int,
        index: Int,
        viewOrder: Int,
        uid: String,
        streamId: String,
        type: NodeType,
        extra: Map<String, String>
    ): Node {
        val width = canvasWidth / 2
        val height = canvasHeight
        val x = if (viewOrder == 1) 0 else width
        val newExtra =
            ArrayMap<String, String>(extra.size).also { it.putAll(extra) }
        newExtra.remove("A2AUDIENCE_EXTRA_ROUNDED_CORNER")
        if (uid == singerUid) {
            newExtra["A2AUDIENCE_EXTRA_IS_SINGER"] = "true"
        } else newExtra.remove("A2AUDIENCE_EXTRA_IS_SINGER")
        return Node(
            uid = uid,
            streamId = streamId,
            order = viewOrder,
            x = x,
            y = 0,
            w = width,
            h = height,
            type = type,
            extra = newExtra
        )
    }

    /**
     * Only the node whose uid equals UnionMicUserProvider.anchorId as text gets a visible 94×109
     * dp rounded tile at the bottom-right. All others get zero size.
     */
    private fun buildSingingNode(
        uid: String,
        streamId: String,
        viewOrder: Int,
        index: Int,
        count: Int,
        type: NodeType,
        extra: Map<String, String>
    ): Node {
        LogProvider.info(
            logTag,
            "buildSingingNode: uid:$uid, streamId:$streamId, viewOrder:$viewOrder, index:$index, count:$count, type:$type, extra:$extra"
        )
        val newExtra =
            ArrayMap<String, String>(extra.size).also { it.putAll(extra) }
        // The singer flag is set before the visibility split, so a zero-size node still carries
        // it.
        if (uid == singerUid) {
            newExtra["A2AUDIENCE_EXTRA_IS_SINGER"] = "true"
        } else newExtra.remove("A2AUDIENCE_EXTRA_IS_SINGER")
        if (uid == UnionMicUserProvider.anchorId.toString()) {
            newExtra["A2AUDIENCE_EXTRA_ROUNDED_CORNER"] = "1"
            return Node(
                uid = uid,
                streamId = streamId,
                order = viewOrder,
                x = (canvasWidth - DensityUtils.dpToPx(94) - DensityUtils.dpToPx(10)),
                y = (canvasHeight - DensityUtils.dpToPx(109) - DensityUtils.dpToPx(10)),
                w = DensityUtils.dpToPx(94),
                h = DensityUtils.dpToPx(109),
                type = type,
                extra = newExtra
            )
        } else {
            newExtra.remove("A2AUDIENCE_EXTRA_ROUNDED_CORNER")
            return Node(
                uid = uid,
                streamId = streamId,
                order = viewOrder,
                x = 0,
                y = 0,
                w = 0,
                h = 0,
                type = type,
                extra = newExtra
            )
        }
    }

    /**
     * Uses fixed 1080×1920 values with no dp conversion, unlike the other geometries, and drops
     * both the corner and singer flags.
     */
    private fun buildFullScreenNode(
        uid: String,
        streamId: String,
        viewOrder: Int,
        index: Int,
        count: Int,
        type: NodeType,
        extra: Map<String, String>
    ): Node {
        val width = 1080
        val height = 1920
        val x = 0
        val y = 0
        val newExtra =
            ArrayMap<String, String>(extra.size).also { it.putAll(extra) }
        newExtra.remove("A2AUDIENCE_EXTRA_ROUNDED_CORNER")
        newExtra.remove("A2AUDIENCE_EXTRA_IS_SINGER")
        return Node(
            uid = uid,
            streamId = streamId,
            order = viewOrder,
            x = x,
            y = y,
            w = width,
            h = height,
            type = type,
            extra = newExtra
        )
    }

    /**
     * Width divided by height; computeNodeHeight divides by it, so a 200 px wide tile is 348 px
     * tall after truncation.
     */
    internal val aspectRatio = 0.5733945f // 宽高比

    private fun computeNodeHeight(): Int {
        return (computeNodeWidth() / aspectRatio).toInt()
    }

    /**
     * Half of ViewProvider.getMaxViews(), capped at maxNodeWidth.
     */
    private fun computeNodeWidth(): Int {
        return (ViewProvider.getMaxViews() / 2).coerceAtMost(maxNodeWidth)
    }

    /**
     * Slot count for placeholders: 0 for no nodes, 1 for a single node outside KTV, and 2 for
     * picture-in-picture or equal split with at most two nodes. Otherwise it is 7 when a snapshot
     * exists and 1 when none does. Example: three nodes in picture-in-picture get 7 slots.
     */
    private fun computeLayoutCount(nodeMap: Map<String, Node>): Int {
        val layoutType = toLayoutType(micModel?.layoutType)
        return if (nodeMap.isEmpty()) {
            0
        } else {
            if ((micModel?.isInUnionKtv == true) || nodeMap.size > 1) {
                if ((layoutType == LayoutType.PipLayout && nodeMap.size <= 2) ||
                    (layoutType == LayoutType.SplitEqualLayout && nodeMap.size <= 2)
                ) {
                    2
                } else {
                    if (micModel != null) 7 else 1
                }
            } else {
                1
            }
        }
    }

    /**
     * Null and unknown values fall back to OneSixLayout.
     */
    private fun toLayoutType(type: Int?): LayoutType {
        return when (type) {
            1 -> LayoutType.SplitEqualLayout // 左右均分布局
            2 -> LayoutType.PipLayout // 大小窗分布局
            0 -> LayoutType.DefaultLayout
            else -> LayoutType.OneSixLayout
        }
    }

    /**
     * Gated the same way as verifyViewOrder. It reports true whenever the raw layoutType differs,
     * which includes the first snapshot when the old one is null and the new value is not.
     */
    private fun shouldSwitchLayout(
        oldMicModel: MicRoomSnapshot?,
        unionMicModel: MicRoomSnapshot
    ): Boolean {
        if (!MicLinkDataServices.isOnMic) {
            LogProvider.info(logTag, "switchLayout: not on union mic")
            return false
        } else if (!unionMicModel.isGameMic && !unionMicModel.isInUnionKtv) {
            LogProvider.info(
                logTag,
                "switchLayout: ${unionMicModel.detail?.stDetail?.strMikeId}, not going"
            )
            return false
        }
        val layoutType = oldMicModel?.layoutType == unionMicModel.layoutType
        return !layoutType
    }

    /**
     * Only SplitEqualLayout and PipLayout change the geometry; DefaultLayout and OneSixLayout both
     * end in the grid.
     */
    sealed class LayoutType { // 麦控布局
        object DefaultLayout : LayoutType() {
            override fun toString(): String {
                return "默认布局"
            }
        }

        object OneSixLayout : LayoutType() {
            override fun toString(): String {
                return "1+6布局"
            }
        }

        object SplitEqualLayout : LayoutType() {
            override fun toString(): String {
                return "左右均分布局"
            }
        }

        object PipLayout : LayoutType() {
            override fun toString(): String {
                return "大小窗分屏"
            }
        }
    }

    /**
     * SingMode switches buildNode to buildSingingNode and suppresses placeholders; ChatMode uses
     * the layout-type geometry.
     */
    sealed class UiMode {
        object ChatMode : UiMode() {
            override fun toString(): String {
                return "聊天模式"
            }
        }

        object SingMode : UiMode() {
            override fun toString(): String {
                return "唱歌模式"
            }
        }
    }
}
