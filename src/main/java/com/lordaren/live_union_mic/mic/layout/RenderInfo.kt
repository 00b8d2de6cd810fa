/*
 * Builds and transforms the mixing layout of one channel: a canvas plus a map of participant nodes
 * keyed by uid and placeholder slots keyed by mic number. A layout comes from one of three entry
 * points. fullScreen gives a single stream, fromSeiModel parses SEI regions and the JSON appData,
 * and increase/decrease recompute every grid cell through buildNode and the canvas through
 * CanvasInfo.from. All types are immutable data classes, so increase and decrease return new
 * RenderInfo objects that carry over version, appData and extra but drop placeholders. Node extras
 * hold gradient colours and the pause-render flag, and buildNode keeps that flag when a multi-cell
 * grid is rebuilt.
 */
package com.lordaren.live_union_mic.mic.layout

import android.graphics.Color
import android.graphics.Rect
import android.util.ArrayMap
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.provider.ViewProvider
import com.lordaren.live_union_mic.mic.utils.DensityUtils
import com.lordaren.live_union_mic.mic.utils.SeiModel
import ralvora.MixLayoutDetail
import ralvora.MixStreamSeiParam
import kotlin.math.max
import kotlin.math.min

/**
 * 单通道混音(音视频)的渲染信息
 * 包含画布信息及待混音的参与方音视频信息
 * 占位方也属于一种参与方
 * 包含了上次混音渲染信息
 */
data class RenderInfo(
    val canvasInfo: CanvasInfo,
    val nodeMap: Map<String, Node> = emptyMap(),
    val placeHolder: Map<Int, Node> = emptyMap(),
    val version: String = "", // 上次的版本号
    val appData: String = "", // 上次的 appData
    val extra: Map<String, Any> = emptyMap() // 上次的额外参数
) {

    companion object {

        private const val TAG = "RenderInfo"

        // /////////////////////////////
        // Extra Key

        // 是否开启 Sdk 内置裁边
        const val EXTRA_KEY_ENABLE_CLIP = "enable_clip"

        // 是否忽略 RebuildInfo 参数
        const val EXTRA_KEY_REBUILD_INFO = "rebuild_info"

        /** 节点相关 ***/
        // 节点渐变色起始色
        const val NODE_EXTRA_KEY_START_COLOR = "startColor"
        // 节点渐变色结束色
        const val NODE_EXTRA_KEY_END_COLOR = "endColor"

        /**
         * Selects the height formula in buildNode: when true, height depends on the grid count;
         * otherwise it depends on the column count.
         */
        private var useNewRatio = true
        private var ratio1V23 = 1f // 1v2/3 非房主容器宽/高
        private var ratio1V45 = 0.681f // 1v4/5 非房主容器宽/高

        /**
         * Recomputed from ViewProvider on every read; it is the width of each cell and the x
         * offset of the second cell in the two-person layout.
         */
        private val splitWidth: Int
            get() = ViewProvider.getMaxViews() / 2
        /**
         * Same formula as buildNode's height for count 2, so the two-person cells and the count-2
         * log line agree.
         */
        private val splitHeight: Int
            get() = 7 * ViewProvider.getMaxViews() / 10

        /**
         * 根据宫格数量构建节点信息
         * @param count 宫格数量
         * @param num 节点序号
         * @return 节点信息
         */
        fun buildNode(count: Int, num: Int, uid: String, streamId: String, isPauseRender: Boolean): Node {
            // Column count is count/2 rounded up, e.g. count 5 gives 2 + 1 = 3 and count 4 gives
            // 2.
            val cols = count / 2 + if (count % 2 == 0) 0 else 1
            // A single cell takes the full 1080 width; otherwise the width from
            // DensityUtils.dp2px(375) is split evenly across the columns.
            val w = if (count <= 1) 1080 else DensityUtils.dp2px(375) / cols
            val h = if (useNewRatio) {
                when (count) {
                    1 -> 1920
                    2 -> 7 * ViewProvider.getMaxViews() / 10
                    // With ratio1V23 at 1f, cells for 3 or 4 people are square, so h equals w.
                    3, 4 -> (w / ratio1V23).toInt()
                    // Example: w = 360 gives 360 / 0.681 = 528.6, truncated to 528.
                    5, 6 -> (w / ratio1V45).toInt()
                    else -> 7 * ViewProvider.getMaxViews() / 10
                }
            } else {
                if (cols <= 2) (w * 0.7733333333333333).toInt() else (w * 1.16F).toInt()
            }
            // Even counts fill rows left to right. Odd counts put cols - 1 cells in the first row,
            // shifted by half a cell. For count 5 (cols 3), nums 1 and 2 sit at w/2 and 3w/2, and
            // nums 3 to 5 sit at 0, w and 2w.
            val x = if (count <= 1) 0 else if (count % 2 == 0) {
                (num - 1) % cols * w
            } else {
                if (num < cols) ((num - 1) % cols) * w + w / 2 else num % cols * w
            }
            // Row index times h. For odd counts, num/cols makes num == cols start row 1. For count
            // 4 (cols 2), nums 1 and 2 are at y 0 and nums 3 and 4 are at y h.
            val y = if (num >= cols) (if (count % 2 == 0) (num - 1) / cols else num / cols) * h else 0
            // A node is a placeholder only when uid and streamId are both empty, and only for
            // counts of 3 or more, because counts 1 and 2 always return AV.
            val type = if (uid.isEmpty() && streamId.isEmpty()) NodeType.PlaceHolder else NodeType.AV

            // Gradient colours are looked up by num; a num outside 1..6 gets empty strings. For
            // count 1 the returned node has no extra at all, so a pause flag passed in is not
            // kept.
            val extra: Map<String, String> = if (count <= 1) {
                emptyMap()
            } else {
                val eMap = ArrayMap<String, String>()
                eMap[NODE_EXTRA_KEY_START_COLOR] = numbersStringColorMap[num]?.first ?: ""
                eMap[NODE_EXTRA_KEY_END_COLOR] = numbersStringColorMap[num]?.second ?: ""
                if (isPauseRender) {
                    eMap[Node.KEY_PAUSE_RENDER_VIDEO] = "true"
                }
                eMap
            }

            LogProvider.info(
                TAG,
                "buildNode useNewRatio = $useNewRatio, count = $count, num = $num, uid = $uid, streamId = $streamId, x = $x, y = $y, w = $w, h = $h, extra = $extra"
            )
            // The computed x, y, w and h are used only for three or more cells; count 1 fills
            // 1080x1920 and count 2 places two split-size cells side by side.
            return when (count) {
                1 -> Node(uid, streamId, 1, 0, 0, 1080, 1920, NodeType.AV)
                2 -> {
                    if (num == 1) Node(
                        uid, streamId, num, 0, 0, splitWidth, splitHeight, NodeType.AV, extra
                    )
                    else Node(
                        uid, streamId, num, splitWidth, 0, splitWidth, splitHeight, NodeType.AV, extra
                    )
                }

                else -> Node(uid, streamId, num, x, y, w, h, type, extra)
            }
        }

        /**
         * A single AV node at order 1 covers a 1080x1920 canvas in FillParent mode, with no
         * placeholders.
         */
        fun fullScreen(uid: String, streamId: String): RenderInfo {
            return RenderInfo(
                CanvasInfo(1080, 1920, ScaleMode.FillParent),
                mapOf(uid to Node(uid, streamId, 1, 0, 0, 1080, 1920, NodeType.AV))
            )
        }

        /**
         * 数字颜色映射
         */
        val numbersColorMap by lazy {
            // Keys 1..6 match the node numbers used by buildNode; the colours are parsed once, on
            // first access.
            val map = ArrayMap<Int, Pair<Int, Int>>(6)
            map[1] = Pair(Color.parseColor("#F780EA"), Color.parseColor("#F868E9"))
            map[2] = Pair(Color.parseColor("#FEB03B"), Color.parseColor("#FF9534"))
            map[3] = Pair(Color.parseColor("#48D95F"), Color.parseColor("#20D769"))
            map[4] = Pair(Color.parseColor("#BA62FF"), Color.parseColor("#9847FF"))
            map[5] = Pair(Color.parseColor("#2DD9FF"), Color.parseColor("#2DC0FF"))
            map[6] = Pair(Color.parseColor("#FE6A3B"), Color.parseColor("#FE4D3C"))
            map
        }

        /**
         * The string form of the same palette, read by buildNode when it writes node extras.
         */
        val numbersStringColorMap by lazy {
            val map = ArrayMap<Int, Pair<String, String>>(6)
            map[1] = Pair("#F780EA", "#F868E9")
            map[2] = Pair("#FEB03B", "#FF9534")
            map[3] = Pair("#48D95F", "#20D769")
            map[4] = Pair("#BA62FF", "#9847FF")
            map[5] = Pair("#2DD9FF", "#2DC0FF")
            map[6] = Pair("#FE6A3B", "#FE4D3C")
            map
        }

        /**
         * A zero-size canvas with no nodes, so isInvalid() returns true for it.
         */
        val EMPTY_LAYOUT by lazy { RenderInfo(CanvasInfo(0, 0, ScaleMode.ScaleAspectFit), emptyMap(), emptyMap(), "") }

        /**
         * 通过 sei 混音信息生成渲染信息&混流版本号&appData的模型
         * @param data sei 混音信息
         */
        fun fromSeiModel(data: SeiModel): RenderInfo? {
            // Regions without a uid are skipped, and order is zorder + 1 with an empty streamId.
            // If two regions share a uid, the later one wins in associate.
            val nodeMap = data.regions?.filter { it?.uid != null }?.associate {
                Pair(
                    it!!.uid!!, Node(
                        it.uid!!,
                        "",
                        it.zorder + 1,
                        it.x,
                        it.y,
                        it.w,
                        it.h,
                        NodeType.AV
                    )
                )
            } ?: emptyMap()

            // Placeholders are keyed by uMikeNumber, so a repeated mic number overwrites the
            // earlier slot. If Gson returns null, as for null appData, the layout has no
            // placeholders.
            val placeHolder = ArrayMap<Int, Node>()
            try {
                val mixStreamSeiParam =
                    Gson().fromJson(
                        data.appData,
                        MixStreamSeiParam::class.java
                    )

                val placeNodeList = mixStreamSeiParam?.vctData ?: emptyList<MixLayoutDetail>()
                placeNodeList.forEach { mixLayoutDetail ->
                    placeHolder[mixLayoutDetail.uMikeNumber.toInt()] =
                        Node(
                            uid = "",
                            streamId = "",
                            order = mixLayoutDetail.uMikeNumber.toInt(),
                            x = mixLayoutDetail.llLocationX.toInt(),
                            y = mixLayoutDetail.llLocationY.toInt(),
                            w = mixLayoutDetail.llImageWidth.toInt(),
                            h = mixLayoutDetail.llImageHeight.toInt(),
                            type = NodeType.PlaceHolder
                        )
                }
                LogProvider.info(TAG, "updateBusinessLayout: sei app_data: ${data.appData}, placeNodeList: $placeNodeList")
            } catch (e: JsonSyntaxException) {
                // Only a JSON syntax error discards the whole layout; the caller receives null.
                LogProvider.error(TAG, "updateBusinessLayout: sei app_data parse error: ${data.appData}, ${e.message}")
                return null
            }

            // 第一个占位节点
            val mickHolder = placeHolder.values.firstOrNull()
            // Marks the result so that isIgnoreRebuildInfo reports true.
            val extra = mapOf(EXTRA_KEY_REBUILD_INFO to false)

            // Example: one region of 540x960 and no placeholders gives size sum 1, 540 < 960, and
            // -1 < 0, so the mode is FillParent. With no regions at all, 0 < 0 fails and the mode
            // is ScaleAspectFit.
            val scaleMode = data.regions.orEmpty().let {
                // 参与混流节点 + 占位数量 不大于 1 && 围观端参与混流节点为竖版 && (占位数量为 0 || 占位方为竖版)
                if (it.size + placeHolder.size <= 1 && (it.firstOrNull()?.w ?: 0) < (it.firstOrNull()?.h ?: 0) && (mickHolder?.w
                        ?: -1) < (mickHolder?.h ?: 0)
                ) {
                    ScaleMode.FillParent
                } else {
                    ScaleMode.ScaleAspectFit
                }
            }
            // The canvas size comes straight from the SEI data, not from CanvasInfo.from, and
            // data.canvas must be non-null or the !! throws.
            return RenderInfo(
                CanvasInfo(data.canvas!!.w, data.canvas!!.h, scaleMode),
                nodeMap,
                placeHolder,
                data.ver ?: "",
                data.appData ?: "", extra
            )
        }
    }

    /**
     * 增人
     * @param uid 新上麦 uid
     * @param streamId 新上麦 流 id
     */
    fun increase(uid: String, streamId: String, isPauseRender: Boolean): RenderInfo {
        // 上麦后宫格数
        val count = nodeMap.size + 1
        // 创建新 nodeMap
        val newNodeMap = ArrayMap<String, Node>()
        // 遍历上次宫格数据
        nodeMap.values.sortedWith(
            compareBy(
                { it.uid != UnionMicUserProvider.roomType.toString() },
                Node::order
            )
        ).forEachIndexed { index, node ->
            val num = index + 1
            // Existing nodes are sorted so the node whose uid equals the roomType string comes
            // first, then by order, and renumbered 1..n under the new count, each keeping its
            // pause flag. The new participant always takes the last number.
            val newNode = buildNode(count, num, node.uid, node.streamId, node.isPauseRenderVideo)
            newNodeMap[newNode.uid] = newNode
        }
        // 加入新宫格数据
        newNodeMap[uid] = buildNode(count, count, uid, streamId, isPauseRender)
        // The canvas is rebuilt as the bounding box of the new cells, and placeholders are dropped
        // from the result.
        val canvasInfo = CanvasInfo.from(count, newNodeMap, emptyMap())
        return RenderInfo(
            canvasInfo,
            newNodeMap,
            emptyMap(),
            version,
            appData,
            extra
        )
    }

    /**
     * 减人
     * @param uid 下麦 uid
     * @return 新宫格信息
     */
    fun decrease(uid: String): RenderInfo {
        // 判断是否存在上麦用户
        if (!nodeMap.containsKey(uid)) {
            LogProvider.error(TAG, "decrease node not found, uid: $uid")
            // An unknown uid leaves the layout untouched and returns this same instance.
            return this
        }
        // 减人后宫格数
        val currentSize = nodeMap.size
        // Removing the last node keeps count at 1, so CanvasInfo.from, seeing an empty map,
        // returns the full-screen canvas.
        val count = (nodeMap.size - 1).coerceAtLeast(1)
        // 剔除下麦用户后按顺序重新布局
        val newNodeMap = ArrayMap<String, Node>()
        // The removal works on a copy, so the current nodeMap stays unchanged.
        val notExitNodeListMap = HashMap(nodeMap).apply {
            remove(uid)
        }.values.sortedWith(
            compareBy(
                { it.uid != UnionMicUserProvider.roomType.toString() },
                Node::order
            )
        )
        notExitNodeListMap.forEachIndexed { index, node ->
            val num = index + 1
            val newNode = buildNode(count, num, node.uid, node.streamId, node.isPauseRenderVideo)
            newNodeMap[newNode.uid] = newNode
        }
        // Example: going from 3 nodes to 2 switches to the side-by-side split layout, and the
        // canvas becomes the two cells' bounding box.
        val canvasInfo = CanvasInfo.from(count, newNodeMap, emptyMap())
        LogProvider.info(
            TAG,
            "decrease uid = $uid node currentSize = $currentSize, new size = $count, new canvas = $canvasInfo, new nodeMap = $newNodeMap"
        )
        return RenderInfo(
            canvasInfo,
            newNodeMap,
            emptyMap(),
            version,
            appData,
            extra
        )
    }

    /**
     * 渲染信息
     * @param w 宽
     * @param h 长
     * @param scaleMode 模式，通过房主视窗参与混流的 node 宽高判断
     * @param fullScreenParams
     * @param floatWindowParams
     * @param extra 额外 map，如 enable_clip 字段
     */
    data class CanvasInfo(
        val w: Int,// 宽
        val h: Int,// 长
        val scaleMode: ScaleMode,
        val fullScreenParams: CanvasParams = CanvasInfo.fullScreenParams,
        val floatWindowParams: CanvasParams = CanvasInfo.floatWindowParams,
        val isFloatWindow: Boolean = false,
        val extra: Map<String, Any> = emptyMap()
    ) {

        companion object {
            /**
             * count is not read. One node or fewer, with no placeholders, gives the full-screen
             * canvas; otherwise the canvas is the bounding box of all nodes and placeholders.
             */
            fun from(count: Int, nodeMap: Map<String, Node>, placeHolder: Map<Int, Node>): CanvasInfo {
                return if (nodeMap.size <= 1 && placeHolder.isEmpty()) {
                    CanvasInfo(1080, 1920, ScaleMode.FillParent, floatWindowParams = CanvasParams(0, 0))
                } else {
                    var rightBottomX = 0
                    var rightBottomY = 0
                    // The right-bottom corner starts at 0 and the left-top corner starts at the
                    // first node's corner. With no nodes, left-top starts at 0, so the box always
                    // includes the origin.
                    var leftTopX = nodeMap.values.firstOrNull()?.x ?: 0
                    var leftTopY = nodeMap.values.firstOrNull()?.y ?: 0
                    nodeMap.values.forEach { node ->
                        leftTopX = min(leftTopX, node.x)
                        leftTopY = min(leftTopY, node.y)
                        rightBottomX = max(rightBottomX, node.x + node.w)
                        rightBottomY = max(rightBottomY, node.y + node.h)
                    }
                    placeHolder.values.forEach { node ->
                        leftTopX = min(leftTopX, node.x)
                        leftTopY = min(leftTopY, node.y)
                        rightBottomX = max(rightBottomX, node.x + node.w)
                        rightBottomY = max(rightBottomY, node.y + node.h)
                    }
                    // Example: nodes (0,0,a,b) and (a,0,a,b) give a canvas of 2a by b; the offsets
                    // keep their defaults.
                    CanvasInfo(
                        rightBottomX - leftTopX,
                        rightBottomY - leftTopY,
                        ScaleMode.ScaleAspectFit
                    )
                }
            }

            /**
             * Reads ViewProvider.getOrientation() on each access and uses that value as the
             * vertical offset.
             */
            val marginTop: Int
                get() = ViewProvider.getOrientation()
            /**
             * A new CanvasParams is built on each read. As a constructor default it is evaluated
             * when each CanvasInfo is created.
             */
            val fullScreenParams: CanvasParams
                get() = CanvasParams(
                    0,
                    marginTop
                )
            /**
             * Created once and shared by every CanvasInfo that uses the default.
             */
            val floatWindowParams by lazy { CanvasParams(0, 0) }
        }

        /**
         * Either dimension being zero counts as invalid, even when the other is non-zero.
         */
        val isInvalid: Boolean
            get() = w == 0 || h == 0

    }

    enum class ScaleMode {
        FillParent, ScaleAspectFit
    }

    /**
     * 渲染画布信息
     * @param offsetX 横向偏移量
     * @param offsetY 纵向偏移量
     */
    data class CanvasParams(
        val offsetX: Int = 0,
        val offsetY: Int = 0
    )

    /**
     * 单节点信息
     * @param x 左边距
     * @param y 上边距
     * @param w 宽
     * @param h 长
     * @param uid 唯一标识
     * @param order 层级
     * @param extra 额外参数
     */
    data class Node(
        val uid: String,
        val streamId: String,
        val order: Int,
        val x: Int,
        val y: Int,
        val w: Int,
        val h: Int,
        val type: NodeType,
        val extra: Map<String, String> = emptyMap()
    ) {

        companion object {
            const val KEY_PAUSE_RENDER_VIDEO = "pause_render_video"
            const val KEY_PLACE_HOLDER_TYPE = "place_holder_type"
            const val VALUE_TEAMS_PK = "2"
            const val VALUE_NORMAL = "1"
        }

        /**
         * True only when the stored value is exactly the string "true".
         */
        val isPauseRenderVideo: Boolean
            get() = extra[KEY_PAUSE_RENDER_VIDEO] == "true"

        val isTeamsPk: Boolean
            get() = extra[KEY_PLACE_HOLDER_TYPE] == VALUE_TEAMS_PK

        // 是否开启圆角
        val isRoundedCorner: Boolean
            get() = extra["A2AUDIENCE_EXTRA_ROUNDED_CORNER"] == "1"

        /**
         * Returns a copy with the flag set; the receiver keeps its own extras, and setting the
         * flag twice leaves a single entry.
         */
        fun pauseRenderVideo(): Node {
            return copy(
                extra = extra.plus(KEY_PAUSE_RENDER_VIDEO to "true")
            )
        }

        /**
         * Returns a copy without the flag; calling it on a node without the flag yields an equal
         * node.
         */
        fun resumeRenderVideo(): Node {
            return copy(
                extra = extra.minus(KEY_PAUSE_RENDER_VIDEO)
            )
        }

        /**
         * Computed once at construction from type, unlike the other flags, which read extra on
         * each access.
         */
        val isPlaceHolder: Boolean = type == NodeType.PlaceHolder

        /**
         * 判断该 Node 是否与 Node 相交
         * @param secondNode 第二个 Node
         * @return 是否相交
         */
        fun isIntersect(secondNode: Node?): Boolean {
            if (secondNode == null) {
                return false
            }
            // Rect right and bottom are exclusive, so nodes that only share an edge, such as
            // (0,0,100,100) and (100,0,100,100), are not reported as intersecting. Rect.intersect
            // overwrites rect with the overlap, which is why the logged rect shows the overlap.
            val rect = Rect(x, y, w + x, h + y)
            val secondRect = Rect(secondNode.x, secondNode.y, secondNode.w + secondNode.x, secondNode.h + secondNode.y)
            val isIntersect = rect.intersect(secondRect)
            LogProvider.info(TAG, "isIntersect: $isIntersect, rect: $rect, secondRect: $secondRect")
            return isIntersect
        }
    }

    /**
     * 是否为浮窗
     */
    fun isFloatWindow(): Boolean {
        return canvasInfo.isFloatWindow
    }

    fun getNodeSize(): Int {
        // Counts participants and placeholders together.
        return nodeMap.size + placeHolder.size
    }

    /**
     * 是否为非法布局
     */
    fun isInvalid(): Boolean {
        // Invalid only when a canvas dimension is zero and there are no participants or
        // placeholders; a zero canvas with nodes still counts as valid.
        val allNodeMapEmpty = nodeMap.isEmpty() && placeHolder.isEmpty()
        return (canvasInfo.isInvalid && allNodeMapEmpty)
    }

    fun isEnableClipEmptyArea(): Boolean {
        // Needs the Boolean true; the string "true" does not match.
        return extra[EXTRA_KEY_ENABLE_CLIP] == true
    }

    /**
     * True only when extra holds the Boolean false under this key, as fromSeiModel sets it.
     */
    val isIgnoreRebuildInfo: Boolean
        get() = extra[EXTRA_KEY_REBUILD_INFO] == false

    /**
     * 节点类型
     */
    sealed class NodeType {
        object AV : NodeType()
        object PlaceHolder : NodeType()

        /**
         * Gives a readable name for the two singleton types when nodes are logged.
         */
        override fun toString(): String {
            return when (this) {
                is AV -> "AV"
                is PlaceHolder -> "PlaceHolder"
            }
        }

    }
}
