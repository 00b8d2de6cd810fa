/*
 * Holds the current RenderInfo, with video nodes keyed by uid and placeholders keyed by an Int,
 * and drives the attached RenderViewHost from it. Each mutator copies the current maps, changes
 * the copy and passes a new RenderInfo to applyInfo. With rebuild set, applyInfo runs
 * buildRenderInfo, which uses buildNodeMap, the subclass's buildPlaceHolder and buildCanvasInfo.
 * parseInfoChanged then diffs old against new, stores the result and adds or removes views.
 * applyInfo requests a layout only while enabled and only on the main thread; attachLayout turns
 * this on, and disable and reset turn it off.
 */
package com.lordaren.live_union_mic.mic.layout

import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.view.ViewStub
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.utils.UnionMicTypes

abstract class AbsRenderLayoutManager : RenderLayoutController {

    /**
     * Gates the layout request at the end of applyInfo. attachLayout sets it, and disable and
     * reset clear it; view adds and removes in parseInfoChanged depend only on renderLayout being
     * non-null.
     */
    private var enabled = false

    /**
     * EMPTY_LAYOUT acts as a sentinel: when it is the old side of parseInfoChanged, every view is
     * added and nothing is removed.
     */
    private var renderInfo: RenderInfo = RenderInfo.EMPTY_LAYOUT

    //用来显示画面的view
    var renderLayout: RenderViewHost? = null
        private set

    /**
     * Sorts so the anchor's node comes first (false sorts before true), then by order, and passes
     * the 1-based rank and the node count to RenderInfo.buildNode. Example: anchor order 5, A
     * order 2, B order 1 gives anchor rank 1, B rank 2, A rank 3. The result is keyed by node.uid.
     */
    open fun buildNodeMap(info: RenderInfo): Map<String, RenderInfo.Node> {
        val size = info.nodeMap.size
        val map = ArrayMap<String, RenderInfo.Node>(size)
        info.nodeMap.values.sortedWith(compareBy({
            // 主播的图层放入底部
            it.uid != UnionMicUserProvider.anchorId.toString()
        }, {
            it.order
        })).forEachIndexed { index, node ->
            val result = node.uid
            map[result] = RenderInfo.buildNode(size, index + 1, node.uid, node.streamId, isNotAnchor(node.uid))
        }
        return map
    }

    abstract fun buildPlaceHolder(
        nodeMap: Map<String, RenderInfo.Node>,
        oldPlaceHolder: Map<Int, RenderInfo.Node>
    ): Map<Int, RenderInfo.Node>

    /**
     * Does nothing while the info is flagged to skip rebuilding, while still empty, or when the
     * uid has no node. Placeholders are recomputed from the reduced map, and applyInfo then
     * rebuilds the whole info again because rebuild is true.
     */
    override fun removeNode(uid: String) {
        LogProvider.info(TAG, "$logTag decreaseNode uid:$uid")
        if (renderInfo.isIgnoreRebuildInfo) {
            LogProvider.info(TAG, "$logTag decreaseNode: do not rebuild info")
            return
        }
        if (renderInfo == RenderInfo.EMPTY_LAYOUT) {
            return
        }
        renderInfo.nodeMap[uid] ?: return

        // Works on a copy so the stored renderInfo still holds the old keys when parseInfoChanged
        // diffs them. Without it the removal would not be seen as a change.
        val nodeMap = HashMap<String, RenderInfo.Node>(renderInfo.nodeMap).also {
            it.remove(uid)
        }
        val currentOrder = buildPlaceHolder(nodeMap, renderInfo.placeHolder)
        applyInfo(renderInfo.copy(nodeMap = nodeMap, placeHolder = currentOrder), true)
    }

    /**
     * fromInfo is the old side of the diff and the stored renderInfo the new side. So passing
     * EMPTY_LAYOUT adds views for every stored node and placeholder. No layout request is made
     * here.
     */
    override fun attachLayout(fromInfo: RenderInfo, renderLayout: RenderLayout) {
        LogProvider.info(TAG, "$logTag enable")
        enabled = true
        this.renderLayout = renderLayout
        parseInfoChanged(fromInfo, renderInfo)
    }

    override fun getRenderInfo(): RenderInfo {
        return renderInfo
    }

    override fun disable() {
        LogProvider.info(TAG, "$logTag disable")
        enabled = false
        renderLayout = null
    }

    /**
     * Swaps the node for its resumeRenderVideo() result without rebuilding. The key set is
     * unchanged, so parseInfoChanged only logs "keep", and only the layout request reflects the
     * change.
     */
    override fun removeVideoNode(uid: String) {
        LogProvider.info(TAG, "$logTag resumeRenderVideo uid:$uid")
        val node = renderInfo.nodeMap[uid] ?: kotlin.run {
            LogProvider.info(TAG, "$logTag resumeRenderVideo uid:$uid not found")
            return
        }
        val resumeNode = node.resumeRenderVideo()
        val map = HashMap<String, RenderInfo.Node>(renderInfo.nodeMap).also {
            it[uid] = resumeNode
        }
        applyInfo(renderInfo.copy(nodeMap = map), false)
    }

    /**
     * Swaps the node for its pauseRenderVideo() result without rebuilding. As with
     * removeVideoNode, only the layout request reflects it.
     */
    override fun removePlaceholderNode(uid: String) {
        LogProvider.info(TAG, "$logTag stopRenderVideo uid:$uid")
        val node = renderInfo.nodeMap[uid] ?: kotlin.run {
            LogProvider.info(TAG, "$logTag stopRenderVideo uid:$uid not found")
            return
        }
        val pauseNode = node.pauseRenderVideo()
        val map = HashMap<String, RenderInfo.Node>(renderInfo.nodeMap).also {
            it[uid] = pauseNode
        }
        applyInfo(renderInfo.copy(nodeMap = map), false)
    }

    /**
     * viewOrder only sets the sort rank, because the rebuild re-sorts the nodes with the anchor
     * kept first. Example: anchor 1, A 2, B 3, then B set to 0, sorts as anchor, B, A.
     */
    override fun updateViewOrder(node: RenderInfo.Node, viewOrder: Int) {
        LogProvider.info(
            TAG,
            "$logTag updateViewOrder node:$node, viewOrder:$viewOrder"
        )
        // 如果node 不存在 || 相等 不需要更新
        if (!renderInfo.nodeMap.containsKey(node.uid) || renderInfo.nodeMap[node.uid]?.order == viewOrder) {
            LogProvider.info(
                TAG,
                "updateViewOrder node:$node, viewOrder:$viewOrder, $renderLayout, no need to update"
            )
            return
        }
        val nodeMap = HashMap<String, RenderInfo.Node>(renderInfo.nodeMap).also {
            it[node.uid]?.let { oldNode -> it[node.uid] = oldNode.copy(order = viewOrder) }
        }
        applyInfo(renderInfo.copy(nodeMap = nodeMap), true)
    }

    /**
     * Has the same guards as removeNode. It drops one placeholder key and then lets the rebuild
     * run buildPlaceHolder again on the result.
     */
    override fun removePlaceHolder(order: Int) {
        LogProvider.info(TAG, "$logTag decreasePlaceHolder order:$order")
        if (renderInfo.isIgnoreRebuildInfo) {
            LogProvider.info(TAG, "$logTag decreasePlaceHolder: do not rebuild info")
            return
        }
        if (renderInfo == RenderInfo.EMPTY_LAYOUT) {
            return
        }
        renderInfo.placeHolder[order] ?: return
        val placeHolders = HashMap<Int, RenderInfo.Node>(renderInfo.placeHolder).also {
            it.remove(order)
        }
        applyInfo(renderInfo.copy(placeHolder = placeHolders), true)
    }

    /**
     * Returns false without side effects when the info is equal to the current one. Otherwise it
     * returns whether parseInfoChanged saw a change.
     */
    override fun applyInfo(newInfo: RenderInfo, rebuild: Boolean): Boolean {
        val oldInfo = renderInfo
        if (oldInfo == newInfo) {
            return false
        }
        val info = if (newInfo.isIgnoreRebuildInfo) { // cdn sei
            LogProvider.info(TAG, "updateRenderInfo: cdn sei")
            newInfo
        } else if (rebuild) {
            LogProvider.info(TAG, "updateRenderInfo: rebuild")
            // buildRenderInfo with force false always rebuilds here, because equality with
            // renderInfo was already ruled out above.
            buildRenderInfo(newInfo, false)
        } else { // 其他
            LogProvider.info(TAG, "updateRenderInfo: not cdn sei and not rebuild")
            newInfo
        }
        // parseInfoChanged also stores info as the new renderInfo, so the stored state changes
        // even while disabled.
        val isChanged = parseInfoChanged(oldInfo, info)
        if (!enabled || !isChanged) {
            return isChanged
        }
        LogProvider.info(TAG, "$logTag updateRenderInfo: changed and enable, update layout")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            renderLayout?.requestLayoutOnly(isTwoNodesIntersect(info))
        } else {
            (renderLayout as? View)?.post {
                renderLayout?.requestLayoutOnly(isTwoNodesIntersect(info))
            }
        }
        return true
    }

    open fun isTwoNodesIntersect(newInfo: RenderInfo): Boolean {
        // True only when nodes plus placeholders total exactly two. The first and last of the
        // nodes followed by the placeholders are compared.
        val isTwoNodes = newInfo.nodeMap.size + newInfo.placeHolder.size == 2
        val allNodes = newInfo.nodeMap.values + newInfo.placeHolder.values
        val first = allNodes.firstOrNull()
        val last = allNodes.lastOrNull()
        // A null from isIntersect counts as no intersection.
        return isTwoNodes && first?.isIntersect(last) == true
    }

    //用来比较RenderInfo差异
    open fun parseInfoChanged(oldInfo: RenderInfo, newInfo: RenderInfo): Boolean {
        //oldInfo 与新的RenderInfo相比，获取diff信息，更新view
        if (oldInfo == RenderInfo.EMPTY_LAYOUT) {
            //第一次
            LogProvider.info(TAG, "$logTag parseInfoChanged: oldInfo is null")
            // renderInfo is stored before any views are touched. This branch returns true even
            // when the new info is empty too.
            renderInfo = newInfo
            for (entry in newInfo.nodeMap) {
                val node = entry.value
                // true means the host has no view for this uid and streamId yet, so one must be
                // added.
                val find = renderLayout?.findView(node.uid, node.streamId) == null
                LogProvider.info(
                    TAG,
                    "$logTag parseInfoChanged: add node  av view: ${node.uid}. isNeedAdd: $find"
                )
                if (find) {
                    renderLayout?.addVideoView(
                        buildViewStubAvNode(renderLayout!!, node),
                        node.uid,
                        node.streamId,
                        node.order
                    )
                }
            }

            for (entry in newInfo.placeHolder) {
                val node = entry.value
                LogProvider.info(TAG, "$logTag parseInfoChanged: add node empty view: ${node.uid}")
                // Placeholders are added without a findView check.
                renderLayout?.addPlaceholderView(buildViewStubAvNode(renderLayout!!, node), node)
            }

            return true
        } else if (newInfo == oldInfo) {
            LogProvider.info(TAG, "$logTag parseInfoChanged: is the same, no need to update")
            return false
        }

        // From here the stored info is the new one while the loops below adjust views.
        renderInfo = newInfo
        val nodeMap = newInfo.nodeMap
        val oldNodeKeys = oldInfo.nodeMap.keys
        val newNodeKeys = newInfo.nodeMap.keys
        // 在新旧两边都有的 key 保留，只在新的里有的添加，只在旧的里有的移除
        (oldNodeKeys + newNodeKeys).forEach { key ->
            val type = if (newNodeKeys.contains(key) && oldNodeKeys.contains(key)) {
                UnionMicTypes.UnionMicType.OpenType
            } else if (newNodeKeys.contains(key)) {
                UnionMicTypes.UnionMicType.IdleType
            } else {
                UnionMicTypes.UnionMicType.CloseType
            }
            if (type == UnionMicTypes.UnionMicType.IdleType) {
                val node = nodeMap[key] ?: return@forEach
                if (renderLayout?.findView(node.uid, node.streamId) == null) {
                    LogProvider.info(TAG, "$logTag parseInfoChanged: add view: ${node.uid}")
                    renderLayout?.addVideoView(
                        buildViewStubAvNode(renderLayout!!, node),
                        node.uid,
                        node.streamId,
                        node.order
                    )
                }
            } else if (type == UnionMicTypes.UnionMicType.OpenType) {
                LogProvider.info(TAG, "$logTag parseInfoChanged: keep view: $key")
            } else if (type == UnionMicTypes.UnionMicType.CloseType) {
                LogProvider.info(TAG, "$logTag parseInfoChanged: remove uid: $key")
                renderLayout?.removeVideoView(key)
            }
        }

        // Placeholders are diffed the same way by Int key. A key present on both sides keeps its
        // existing view even if its node differs.
        val oldPlaceHolderKeys = oldInfo.placeHolder.keys
        val newPlaceHolderKeys = newInfo.placeHolder.keys
        (oldPlaceHolderKeys + newPlaceHolderKeys)
            .forEach { key ->
                val type = if (newPlaceHolderKeys.contains(key) && oldPlaceHolderKeys.contains(key)) {
                    UnionMicTypes.UnionMicType.OpenType
                } else if (newPlaceHolderKeys.contains(key)) {
                    UnionMicTypes.UnionMicType.IdleType
                } else {
                    UnionMicTypes.UnionMicType.CloseType
                }
                if (type == UnionMicTypes.UnionMicType.IdleType) {
                    val node = newInfo.placeHolder[key]
                    node?.let { placeHolder ->
                        LogProvider.info(
                            TAG,
                            "$logTag parseInfoChanged: add place holder: ${placeHolder.uid}"
                        )
                        renderLayout?.addPlaceholderView(
                            buildViewStubAvNode(renderLayout!!, placeHolder),
                            placeHolder
                        )
                    }
                } else if (type == UnionMicTypes.UnionMicType.CloseType) {
                    LogProvider.info(
                        TAG,
                        "$logTag parseInfoChanged: remove place holder: $key"
                    )
                    renderLayout?.removePlaceHolderView(key)
                } else {
                    if (type == UnionMicTypes.UnionMicType.OpenType) {
                        LogProvider.info(
                            TAG,
                            "$logTag parseInfoChanged: keep place holder: $key"
                        )
                    }
                }
            }

        return true
    }

    /**
     * Hook for subclasses. By default it hands the node count and both maps to CanvasInfo.from.
     */
    open fun buildCanvasInfo(
        count: Int,
        nodeMap: Map<String, RenderInfo.Node>,
        placeHolder: Map<Int, RenderInfo.Node>
    ): RenderInfo.CanvasInfo {
        return RenderInfo.CanvasInfo.from(count, nodeMap, placeHolder)
    }

    /**
     * oldInfo is the info to rebuild. It is returned as the stored renderInfo unchanged when the
     * two are equal and force is false.
     */
    open fun buildRenderInfo(oldInfo: RenderInfo, force: Boolean): RenderInfo {
        LogProvider.info(TAG, "$logTag buildRenderInfo: $oldInfo")
        if (renderInfo != oldInfo || force) {
            // Counted from the input before buildNodeMap, and placeholders are built from the
            // rebuilt node map plus the input's old placeholders.
            val count = oldInfo.nodeMap.size //主播和连麦用户的个数
            val nodeMap = buildNodeMap(oldInfo)
            val placeHolder = buildPlaceHolder(nodeMap, oldInfo.placeHolder)
            return oldInfo.copy(
                canvasInfo = buildCanvasInfo(count, nodeMap, placeHolder),
                nodeMap = nodeMap,
                placeHolder = placeHolder
            )
        }
        LogProvider.info(TAG, "$logTag buildRenderInfo: same info, ignore")
        return renderInfo
    }

    /**
     * Every call returns a new ViewStub with a generated id as the view handed to the host. The
     * node only appears in the log.
     */
    open fun buildViewStubAvNode(renderLayout: RenderViewHost, node: RenderInfo.Node): View {
        LogProvider.info(TAG, "$logTag buildViewStubAvNode: $node, $renderLayout")
        return ViewStub(renderLayout.getViewContext()).apply {
            id = View.generateViewId()
        }
    }

    /**
     * Applying EMPTY_LAYOUT while still enabled makes parseInfoChanged treat every node and
     * placeholder key as closed, so all views are removed and a layout is requested before
     * disabling. If the info is already empty, applyInfo returns early and only the flags are
     * cleared.
     */
    override fun reset() {
        LogProvider.info(TAG, "$logTag reset, renderLayout:$renderLayout")
        applyInfo(RenderInfo.EMPTY_LAYOUT, false)
        enabled = false
        renderLayout = null
    }

    abstract val logTag: String

    /**
     * Returns the same object as getRenderInfo().
     */
    val renderInfo2: RenderInfo
        get() = renderInfo

    /**
     * Replaces the stored info without touching views or requesting layout. The next
     * parseInfoChanged diffs against this value.
     */
    fun setRenderInfo(info: RenderInfo) {
        renderInfo = info
    }

    fun isNotAnchor(uid: String): Boolean {
        // True for every uid except the anchor's.
        return uid != UnionMicUserProvider.anchorId.toString()
    }

    companion object {
        private const val TAG = "AbsRenderLayoutManager"
    }
}
