/*
 * Hosts video and placeholder node views and positions them on a scaled design canvas. A pluggable
 * RenderLayoutController supplies the RenderInfo, which holds canvas size, scale mode, offsets and
 * per-node rectangles. addVideoView and addPlaceholderView build or reuse a RenderNodeViewGroup
 * for each node, register it with the controller, and attach it as a child. onMeasure derives
 * width and height scale factors from the parent size and the design canvas, sizing each child by
 * those factors. onLayout places children with the same factors. Listeners receive size changes,
 * attach, remove and reorder events, most of them posted to the UI queue after the view change.
 */
package com.lordaren.live_union_mic.mic.layout

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.ArrayMap
import android.util.ArraySet
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.lordaren.live_union_mic.mic.provider.EnvProvider
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.ViewProvider
import com.lordaren.live_union_mic.mic.reporter.ReporterProvider
import com.lordaren.live_union_mic.mic.utils.DensityUtils
import kotlin.random.Random
import kotlin.ranges.coerceAtMost

/**
 * 渲染VideoViewGroup的容器
 * 1. 可动态切换布局模式,默认是default
 * 2. 复数个/单个VideoViewGroup加入到 Layout中,通过updateRenderInfo控制内部节点如何布局
 */
class RenderLayout : ViewGroup, RenderViewHost {


    companion object {
        private const val TAG = "RenderLayout"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Parent size from the latest valid onMeasure; isFullScreenParent reads it, and it stays 0
     * until a valid RenderInfo has been measured.
     */
    private var parentWidth = 0

    private var parentHeight = 0

    /**
     * 默认布局
     */
    private val defaultLayoutManager = DefaultRenderLayoutManager().apply {
        // Attached to an empty layout while the view is still being constructed, so renderInfo is
        // readable before any real layout is applied.
        attachLayout(RenderInfo.EMPTY_LAYOUT, this@RenderLayout)
    }

    /// 布局管理器
    var layoutManager: RenderLayoutController = defaultLayoutManager
        set(value) {
            // The info is read from the outgoing controller before the field changes, so the new
            // controller is attached with the layout that was showing.
            val rl = this.renderInfo
            // Assigning the same controller only re-attaches the current info and skips
            // requestLayout; a different controller disables the old one first, then triggers a
            // fresh measure and layout.
            if (field == value) {
                value.attachLayout(rl, this)
            } else {
                LogProvider.info(
                    TAG,
                    "$identifier setLayoutManager: from $field to $value, rl = $rl"
                )
                field.disable()
                field = value
                value.attachLayout(rl, this)
                requestLayout()
            }
        }

    /**
     * 画布宽度比例，基于设计画布宽度来缩放
     */
    private var canvasWidthScale = 1f

    /**
     * 画布高度比例，基于设计画布高度来缩放
     */
    private var canvasHeightScale = 1f

    /**
     * Multiplier from design units to this view's size. FillParent stretches each axis on its own.
     * ScaleAspectFit uses the smaller factor on both axes, e.g. widths 3.0 and 2.5 give 2.5 for
     * each.
     */
    private fun getWidthScale(): Float {
        return when (renderInfo.canvasInfo.scaleMode) {
            RenderInfo.ScaleMode.FillParent -> {
                // 宽度按宽的比例来算
                canvasWidthScale
            }

            RenderInfo.ScaleMode.ScaleAspectFit -> {
                // 宽度按最小的比例来算
                minOf(canvasWidthScale, canvasHeightScale)
            }
        }
    }

    private fun getHeightScale(): Float {
        return when (renderInfo.canvasInfo.scaleMode) {
            RenderInfo.ScaleMode.FillParent -> {
                // 高度按高的比例来算
                canvasHeightScale
            }

            RenderInfo.ScaleMode.ScaleAspectFit -> {
                // 高度按最小的比例来算
                minOf(canvasWidthScale, canvasHeightScale)
            }
        }
    }

    /**
     * 画布的设计的宽
     */
    private var designCanvasWidth = 1

    /**
     * 画布的设计的高
     */
    private var designCanvasHeight = 1

    /**
     * Video 类型的 NodeViewGroup 容器
     */
    private val viewGroupMap: MutableMap<String, RenderNodeViewGroup> by lazy {
        ArrayMap(8)
    }

    /**
     * PlaceHolder 类型的 NodeViewGroup 容器
     */
    private val placeHolderNodeViewMap: MutableMap<Int, RenderNodeViewGroup> by lazy {
        ArrayMap(8)
    }

    /**
     * 监听器
     */
    private val listenerSet: MutableSet<RenderViewHost.RenderLayoutListener> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArraySet<RenderViewHost.RenderLayoutListener>(2)
        } else {
            HashSet(2)
        }

    /**
     * Value in 0..9; the default layoutIdentify used as a log prefix, which callers can overwrite.
     */
    private val randomId = Random.nextInt(10)

    /**
     * 用来标识 RenderLayout
     */
    var layoutIdentify: String = randomId.toString()

    private val identifier: String
        get() {
            return layoutIdentify
        }

    /// 获取当前正在使用的布局信息
    val currentRenderInfo: RenderInfo
        get() {
            return renderInfo
        }

    /**
     * 获取布局信息
     */
    internal val renderInfo: RenderInfo
        get() {
            // Always delegates to the active controller, so this value changes whenever
            // layoutManager or its applied info changes.
            return layoutManager.getRenderInfo()
        }

    val parentView: ViewGroup?
        get() {
            return parent as? ViewGroup
        }

    val viewHeight: Int
        get() = this.measuredHeight

    /**
     * 获取当前的布局信息，判断是否与传递的布局信息相同
     */
    fun isRenderNodeChanged(renderInfo: RenderInfo): Boolean {
        // The result rests on RenderInfo's equals, so it is true when anything compared there
        // differs.
        val first = this.renderInfo
        LogProvider.info(
            TAG,
            "$identifier isRenderNodeChanged: this.renderInfo: " + this.renderInfo + ", renderInfo: " + renderInfo
        )
        return !(first == renderInfo)
    }

    /**
     * 尺寸变化时通知监听器
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LogProvider.info(TAG, "onSizeChanged: $w, $h, $oldw, $oldh")
        // Listeners are called synchronously here, inside the framework's size-change pass.
        for (l in listenerSet) {
            l.onLayoutChanged(this, w, h, oldw, oldh)
        }
    }

    override fun addVideoView(view: View, uid: String, streamId: String, viewOrder: Int) {
        //1. 先处理 VideoViewGroup 逻辑
        LogProvider.info(
            TAG,
            "$identifier addVideoView: uid: $uid, streamId: $streamId, viewOrder: $viewOrder"
        )
        // The mask is picked before the group is found: an existing group keeps its own mask, and
        // otherwise ViewProvider creates a new one for this uid, stream and order.
        val cachedViewGroup = viewGroupMap[uid]
        val maskView = cachedViewGroup?.let {
            it.findMaskView() ?: kotlin.run {
                LogProvider.info(
                    TAG,
                    "$identifier addVideoView: uid: $uid, streamId: $streamId, viewOrder: $viewOrder, maskView is null, add one"
                )
                ViewProvider.getStreamView(uid, streamId, viewOrder)
            }
        } ?: kotlin.run {
            LogProvider.info(
                TAG,
                "$identifier addVideoView: uid: $uid, streamId: $streamId, viewOrder: $viewOrder, maskView is null, add one"
            )
            ViewProvider.getStreamView(uid, streamId, viewOrder)
        }
        // 尝试从已经存在的节点中查找
        var viewGroup = viewGroupMap[uid]
        // 尝试从占位节点中查找
        if (viewGroup == null) {
            val placeHolderViewGroup = this@RenderLayout.placeHolderNodeViewMap[viewOrder]
            if (placeHolderViewGroup != null) {
                // 如果存在 placeHolder 就先移除
                this@RenderLayout.placeHolderNodeViewMap.remove(viewOrder)
                this@RenderLayout.viewGroupMap[uid] = placeHolderViewGroup
                viewGroup = placeHolderViewGroup
                layoutManager.increaseNode(
                    uid,
                    streamId,
                    viewOrder,
                    RenderInfo.NodeType.AV
                )
                val node = renderInfo.nodeMap[uid]
                if(node != null){
                    viewGroup.updateNodeInfo(node)
                }
                viewGroup.addMaskView(maskView)
                // 回调通知监听器
                post {
                    for (l in listenerSet) {
                        l.onVideoAttached(
                            this@RenderLayout,
                            placeHolderViewGroup,
                            uid,
                            renderInfo.nodeMap[uid]
                        )
                    }
                }
            }
        }
        // Reached for an existing uid and also right after a placeholder takeover. In both cases
        // the group is re-parented if needed, its order is synced with the controller, and its
        // video is swapped. No new group is created.
        viewGroup?.let {
            LogProvider.info(
                TAG,
                "$identifier addVideoView: uid: $uid, streamId: $streamId, already added"
            )
            // 不在当前布局中时重新添加
            if (viewGroup.parent != this) {
                LogProvider.info(
                    TAG,
                    "addVideoView: uid: $uid, streamId: $streamId, parent not RenderLayout = ${viewGroup.parent}"
                )
                addViewSafely(viewGroup)
            }
            renderInfo.nodeMap[uid]?.let {
                layoutManager.updateViewOrder(
                    it,
                    viewOrder
                )
            }
            viewGroup.replaceVideoView(view)
            // A mask already inside the group is preferred over the one fetched above, so the
            // fetched one is then unused.
            val maskOne = it.findMaskView() ?: maskView
            it.addMaskView(maskOne)
            return
        }
        val group = RenderNodeViewGroup(this.context, uid, viewOrder, maskView, view)
        LogProvider.info(
            TAG,
            "$identifier addVideoView: " + "create  RenderNodeViewGroup : uid " + uid + ", viewOrder " + viewOrder
        )
        this@RenderLayout.viewGroupMap[uid] = group
        // 更新 LayoutManager
        layoutManager.increaseNode(uid, streamId, viewOrder, RenderInfo.NodeType.AV)
        // 添加一个mask
        group.addMaskView(maskView)
        renderInfo.nodeMap[uid]?.let {
            group.updateNodeInfo(it)
        }

        // Orders above 0 become an insert index capped at childCount, e.g. order 5 with 3 children
        // inserts at 3. Orders of 0 or less append (-1).
        val order = renderInfo.nodeMap[uid]?.order ?: viewOrder
        val finalIndex: Int = if (order > 0) {
            order.coerceAtMost(childCount)
        } else -1
        LogProvider.info(TAG, "$identifier addVideoView: index: $finalIndex")
        // The attach listener is posted only when the group was actually added as a new child.
        addViewSafely(group, finalIndex) { success ->
            if (success) {
                post {
                    for (l in listenerSet) {
                        l.onVideoAttached(this@RenderLayout, group, uid, renderInfo.nodeMap[uid])
                    }
                }
            }
        }
    }

    override fun addPlaceholderView(view: View, node: RenderInfo.Node) {
        val order = node.order
        LogProvider.info(TAG, "$identifier addPlaceholderView: viewOrder: $order")
        // 尝试从占位节点中查找
        val existedViewGroup = this@RenderLayout.placeHolderNodeViewMap[order]
        // An existing placeholder keeps its own mask; otherwise ViewProvider is asked for one with
        // empty uid and stream ids.
        val maskView = existedViewGroup?.findMaskView() ?: ViewProvider.getStreamView("", "", order)
        // For a repeat call on the same order, the node info is refreshed and the group
        // re-attached if detached. No onNodeAdded is sent, and the passed view is not used.
        if (existedViewGroup != null) {
            LogProvider.info(
                TAG,
                "$identifier addPlaceholderView: viewOrder: $order, already added"
            )
            existedViewGroup.updateNodeInfo(node)
            existedViewGroup.addMaskView(maskView)
            addViewSafely(existedViewGroup)
            return
        }

        val group = RenderNodeViewGroup(this.context, "", order, maskView, view)
        LogProvider.info(
            TAG,
            "$identifier addVideoView: " + "create  RenderNodeViewGroup : " + order
        )
        this@RenderLayout.placeHolderNodeViewMap[order] = group
        val mask = group.findMaskView() ?: maskView
        group.addMaskView(mask)
        group.updateNodeInfo(node)

        this@RenderLayout.placeHolderNodeViewMap[order] = group

        var index = -1
        // The same order-to-index rule as addVideoView: for example, order 2 with 5 children
        // inserts at index 2, and order 0 appends.
        if (node.order > 0) {
            index = node.order.coerceAtMost(childCount)
        }
        LogProvider.info(TAG, "$identifier addVideoView: index: $index")
        addViewSafely(group, index) { success ->
            if (success) {
                post {
                    for (l in listenerSet) {
                        l.onNodeAdded(this@RenderLayout, group, order, node)
                    }
                }
            }
        }
    }

    /**
     * Unknown uids are ignored. Otherwise the controller forgets the node first, the group is
     * emptied and detached, and listeners hear of it synchronously.
     */
    override fun removeVideoView(uid: String) {
        LogProvider.info(TAG, "$identifier removeVideoView: uid: $uid")
        val group = viewGroupMap[uid]
        if (group != null) {
            layoutManager.removeNode(uid)
            group.removeAllViews()
            // removeViewInLayout does not request another layout, which avoids triggering one from
            // inside an ongoing measure or layout pass.
            if (isInLayout) {
                LogProvider.info(TAG, "$identifier removeVideoView: removeViewInLayout")
                removeViewInLayout(group)
            } else {
                removeView(group)
            }
            viewGroupMap.remove(uid)
            for (l in listenerSet) {
                l.onNodeRemoved(this, group, uid)
            }
        }
    }

    override fun removePlaceHolderView(viewOrder: Int) {
        LogProvider.info(TAG, "$identifier removePlaceHolderView: viewOrder: $viewOrder")
        val group = placeHolderNodeViewMap[viewOrder]
        if (group != null) {
            // Unlike removeVideoView, listeners get onOrderChanged here, and the call is posted
            // rather than made directly.
            layoutManager.removePlaceHolder(viewOrder)
            group.removeAllViews()
            if (isInLayout) {
                LogProvider.info(TAG, "$identifier removePlaceHolderView: removeViewInLayout")
                removeViewInLayout(group)
            } else {
                removeView(group)
            }
            placeHolderNodeViewMap.remove(viewOrder)
            post {
                for (l in listenerSet) {
                    l.onOrderChanged(this, group, viewOrder)
                }
            }
        }
    }

    /**
     * 添加子 View，若已在其他父布局中则先从中移除；callback 回传是否真正添加
     */
    private fun addViewSafely(
        view: View,
        index: Int = -1,
        callback: (Boolean) -> Unit = {}
    ) {
        var result = false
        // A view already in this layout is left in place and reported as not added (false). A view
        // held by another ViewGroup is detached first, since Android rejects a child that has a
        // parent.
        if (view.parent != this) {
            (view.parent as? ViewGroup)?.removeView(view)
            if (isInLayout) {
                LogProvider.info(TAG, "$identifier addViewSafely: addViewInLayout")
                // addViewInLayout needs explicit params; the defaults are MATCH_PARENT margins,
                // and onMeasure then sets the size.
                if (view.layoutParams == null) {
                    view.layoutParams = generateDefaultLayoutParams()
                }
                addViewInLayout(view, index, view.layoutParams)
                ReporterProvider.reportAddViewInLayout()
            } else {
                LogProvider.info(TAG, "$identifier addViewSafely: addView")
                addView(view, index)
            }
            result = true
        }
        callback(result)
    }

    override fun findView(uid: String, streamId: String): RenderNodeViewGroup? {
        // The map is keyed by uid only, so the streamId fallback matches only when some uid equals
        // that streamId.
        return viewGroupMap[uid] ?: viewGroupMap[streamId]
    }

    /**
     * 重新布局；bringOnlyToTop 为 true 时只按节点顺序调整层级
     */
    override fun requestLayoutOnly(
        bringOnlyToTop: Boolean
    ) {
        beginTransition()
        if (bringOnlyToTop) {
            // Video and placeholder nodes are merged and sorted by order. Each group is brought up
            // in turn, and the first bringToTop argument is true only for the highest order. For
            // example, orders 3, 1 and 2 are processed as 1, 2, 3, and true goes to 3.
            val size = renderInfo.nodeMap.size + renderInfo.placeHolder.size
            val sortedList = (renderInfo.nodeMap.values + renderInfo.placeHolder.values).sortedBy {
                it.order
            }
            sortedList.forEachIndexed { index, node ->
                val itemViewGroup = viewGroupMap[node.uid] ?: placeHolderNodeViewMap[node.order]
                itemViewGroup?.let {
                    val childIndex = indexOfChild(itemViewGroup)
                    LogProvider.info(
                        TAG,
                        "$identifier requestLayoutOnly: uid: ${node.uid}, node.order: ${node.order}, childIndex: $childIndex, index: $index"
                    )
                    itemViewGroup.updateNodeInfo(node)
                    itemViewGroup.bringToTop(index == size - 1, index)
                }
            }
        } else {
            requestLayout()
        }
    }

    private fun beginTransition() {

    }

    fun pauseRenderVideo(uid: String) {
        LogProvider.info(TAG, "$identifier pauseRenderVideo: uid: $uid")
        layoutManager.removePlaceholderNode(uid)
    }

    fun resumeRenderVideo(view: View, uid: String, streamId: String, viewOrder: Int) {
        LogProvider.info(TAG, "$identifier resumeRenderVideo: uid: $uid")
        val group = viewGroupMap[uid]
        if (group == null) {
            LogProvider.info(TAG, "$identifier resumeRenderVideo: addVideoView")
            // The view is added only when no group exists for the uid; the controller call runs in
            // both cases.
            addVideoView(view, uid, streamId, viewOrder)
        }
        layoutManager.removeVideoNode(uid)
    }

    fun updateRenderInfo(renderInfo: RenderInfo, force: Boolean) {
        layoutManager.applyInfo(renderInfo, force)
    }

    fun setUsingDefaultLayout(info: RenderInfo?) {
        // A non-null info is applied to the default controller with force=true before the switch.
        // The setter then re-attaches it with the outgoing controller's current info.
        if (layoutManager != defaultLayoutManager && info != null) {
            defaultLayoutManager.applyInfo(info, true)
        }
        layoutManager = defaultLayoutManager
    }

    fun getAllNodeViewGroup(): List<RenderNodeViewGroup> {
        // Returns a new list with video groups first, then placeholders; the maps themselves are
        // not exposed.
        return viewGroupMap.values + placeHolderNodeViewMap.values
    }

    fun reset() {
        LogProvider.info(TAG, "$identifier $identifier reset")
        resetLayoutManager()
    }

    fun resetLayoutManager() {
        LogProvider.info(TAG, "$identifier resetLayoutManager")
        layoutManager.reset()
        // After the current controller is reset, the view either falls back to the default
        // controller, or, if already on it, is re-attached to the empty layout.
        if (layoutManager != defaultLayoutManager) {
            setUsingDefaultLayout(null)
        } else {
            layoutManager.attachLayout(RenderInfo.EMPTY_LAYOUT, this)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //设置宽高;
        val renderInfo = renderInfo
        // With invalid info the default View measuring is used and children are not measured. The
        // scales and parent size keep their previous values.
        if (renderInfo.isInvalid()) {
            LogProvider.info(TAG, "$identifier onMeasure: info is invalid")
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // 画布的宽和高
        val canvasInfo = renderInfo.canvasInfo
        designCanvasWidth = Math.max(canvasInfo.w, 1)
        designCanvasHeight = Math.max(canvasInfo.h, 1)

        // 获取父布局的边界
        parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Example: parent 1080x1600 with a 360x640 canvas gives width scale 3.0 and height scale
        // 2.5.
        canvasWidthScale = parentWidth / designCanvasWidth.toFloat()
        canvasHeightScale = parentHeight / designCanvasHeight.toFloat()

        val nodeMap = renderInfo.nodeMap
        val placeHolder = renderInfo.placeHolder
        LogProvider.info(
            TAG,
            "$identifier onMeasure: " + "parentWidth * parentHeight = " + parentWidth + " * " + parentHeight
                    + ",canvasInfoWidth * canvasInfoHeight = " + designCanvasWidth.toString() + " * " + designCanvasHeight
                    + ",scaleMode = " + canvasInfo.scaleMode + ",canvasWidthScale: " + canvasWidthScale + ",canvasHeightScale: " + canvasHeightScale
                    + ", childCount " + childCount
                    + ", scaleMode: " + canvasInfo.scaleMode + "layoutManager: " + layoutManager.javaClass.simpleName
        )
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // Only RenderNodeViewGroup children can be measured; any other child throws in debug
            // builds and is only logged in release.
            if (childView is RenderNodeViewGroup) {
                // 找到child对应的节点
                val node =
                    nodeMap[childView.uid] ?: placeHolder[childView.viewOrder]
                // Children with no matching node keep their previous measurement. With the example
                // scales in ScaleAspectFit, a 180x320 node gives 450x800 before DensityUtils.toPx.
                if (node != null) {
                    childView.updateNodeInfo(node)
                    val realWidth = DensityUtils.toPx(node.w * getWidthScale())
                    val realHeight = DensityUtils.toPx(node.h * getHeightScale())
                    LogProvider.info(
                        TAG,
                        "$identifier onMeasure: node " + node + ", realWidth: " + realWidth + ", realHeight: " + realHeight + ", childViewIndex = " + i
                    )
                    childView.measure(
                        MeasureSpec.makeMeasureSpec(
                            realWidth,
                            MeasureSpec.EXACTLY
                        ),
                        MeasureSpec.makeMeasureSpec(realHeight, MeasureSpec.EXACTLY)
                    )
                } else {
                    LogProvider.info(
                        TAG,
                        "$identifier onMeasure: uid " + childView.uid + ", viewOrder " + childView.viewOrder + "  not map value"
                    )
                }
            } else {
                val errorMsg = "${childView.id} is not RenderNodeViewGroup"
                if (EnvProvider.isDebug) {
                    error(errorMsg)
                } else {
                    LogProvider.error(TAG, "$identifier onMeasure: $errorMsg")
                }
            }
        }
        // 这里计算的是，当前的布局的整体宽高
        // 宽度：横屏时铺满父布局，否则按设计宽度缩放并加上横向偏移
        var widthUsed =
            if (isLandscape() && !this.renderInfo.isIgnoreRebuildInfo) {
                parentWidth // 宽度铺满
            } else {
                // Outside landscape rebuild mode, the width is the scaled canvas plus a horizontal
                // offset. That offset is 0 under FillParent, and otherwise comes from the
                // full-screen or floating-window params.
                DensityUtils.toPx(designCanvasWidth * getWidthScale()) + (if (RenderInfo.ScaleMode.FillParent == renderInfo.canvasInfo.scaleMode) 0 else if (isFullScreenParent(
                        renderInfo
                    )
                ) canvasInfo.fullScreenParams.offsetX else canvasInfo.floatWindowParams.offsetX)
            }
        // 高度：按设计高度缩放
        var heightUsed =
            DensityUtils.toPx(
                designCanvasHeight * getHeightScale()
            )
        LogProvider.info(
            TAG,
            "$identifier onMeasure: " + "widthUsed: " + designCanvasWidth + ", finalW = " + widthUsed + ", heightUsed: " + designCanvasHeight + ", finalH = " + heightUsed
        )
        // Both sides are capped at the parent's measure size, so offsets and scaling never make
        // this view report a size larger than its parent gave it.
        widthUsed = widthUsed.coerceAtMost(parentWidth)
        heightUsed = heightUsed.coerceAtMost(parentHeight)
        setMeasuredDimension(widthUsed, heightUsed)
        // 纵向偏移
        y = 1f * (if (RenderInfo.ScaleMode.FillParent == renderInfo.canvasInfo.scaleMode
            || isLandscape() && !this.renderInfo.isIgnoreRebuildInfo
        ) 0
        else if (isFullScreenParent(renderInfo)) canvasInfo.fullScreenParams.offsetY else canvasInfo.floatWindowParams.offsetY)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val renderInfo = renderInfo
        val nodeMap = renderInfo.nodeMap
        val placeHolder = renderInfo.placeHolder
        if (renderInfo.isInvalid()) {
            LogProvider.info(TAG, "$identifier onLayout: info is invalid")
            return
        }
        val canvasInfo = renderInfo.canvasInfo

        // In landscape rebuild mode, the canvas is centred in the full-width measurement. For
        // example, measuredWidth 2000 with a canvas of 360 at scale 2.5 (900) gives a start x of
        // 550.
        val canvasX = if (RenderInfo.ScaleMode.FillParent == canvasInfo.scaleMode) 0 else {
            if (isLandscape() && !this.renderInfo.isIgnoreRebuildInfo) {
                // 计算出RenderLayout的起始坐标
                (((measuredWidth - (canvasInfo.w * getWidthScale()))) / 2).toInt()
            } else {
                if (isFullScreenParent(renderInfo)) {
                    canvasInfo.fullScreenParams.offsetX
                } else {
                    canvasInfo.floatWindowParams.offsetX
                }
            }
        }
        val canvasY = 0
        // Posted so the rect uses the final x and y translation. It holds this view's region
        // converted with DensityUtils.toPx and is returned by getCanvasRect.
        post {
            canvasRegionRect.set(
                DensityUtils.toPx(x), DensityUtils.toPx(y), DensityUtils.toPx(x) + measuredWidth,
                DensityUtils.toPx(y) + measuredHeight
            )
        }
        LogProvider.info(
            TAG,
            "$identifier onLayout: canvasX: $canvasX, canvasY: $canvasY, scaleMode = ${canvasInfo.scaleMode}"
        )
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RenderNodeViewGroup) {
                // 找到child对应的节点
                val node = nodeMap[child.uid] ?: placeHolder[child.viewOrder]
                if (node == null) {
                    LogProvider.error(
                        TAG,
                        "$identifier onLayout: ${child.uid} not map value, just ignore"
                    )
                    continue
                }
                // Child rectangles are the node's design coordinates scaled by the same factors
                // onMeasure used, then shifted by canvasX; unmatched children keep their old
                // bounds.
                val designX = canvasX + node.x * getWidthScale()
                val designY = canvasY + node.y * getHeightScale()
                val realWidth = node.w * getWidthScale()
                val realHeight = node.h * getHeightScale()
                LogProvider.info(
                    TAG,
                    "$identifier onLayout: node.uid = " + node.uid + " designX: " + node.x + ", designY: " + node.y + ", realX: " + designX + ", realY: " + designY + ", realWidth: " + realWidth + ", realHeight: " + realHeight
                )
                child.layout(
                    DensityUtils.toPx(designX),
                    DensityUtils.toPx(designY),
                    DensityUtils.toPx(designX + realWidth),
                    DensityUtils.toPx(designY + realHeight)
                )
            } else {
                val errorMsg = "${child?.id} is not RenderNodeViewGroup"
                if (EnvProvider.isDebug && child != null) {
                    error(errorMsg)
                } else {
                    LogProvider.error(TAG, "$identifier onMeasure: $errorMsg")
                }
            }
        }
    }


    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }


    /**
     * 判断是否为全屏
     */
    private fun isFullScreenParent(renderInfo: RenderInfo): Boolean {
        // Picks between the full-screen and floating-window offset params; a float-window
        // RenderInfo never counts as full screen.
        val isFullW =
            (parentWidth == ViewProvider.getMaxViews() || parentHeight == ViewProvider.getMode())
        return isFullW && !renderInfo.isFloatWindow()
    }

    override fun toString(): String {
        return "RenderLayout[${layoutIdentify}]"
    }

    fun clearAllMaskView() {
        LogProvider.info(TAG, "$identifier clearAllMaskView")
        // Only video groups are affected; placeholder masks keep their visibility.
        viewGroupMap.entries.forEach {
            it.value.findMaskView()?.let {
                it.visibility = GONE
            }
        }
    }

    fun showAllMaskView() {
        viewGroupMap.entries.forEach {
            it.value.findMaskView()?.let {
                it.visibility = VISIBLE
            }
        }
    }

    fun getVideoChildCount(): Int {
        return viewGroupMap.size
    }

    fun getPlaceHolderChildCount(): Int {
        return placeHolderNodeViewMap.size
    }

    fun getAllNodeCount(): Int {
        return getVideoChildCount() + getPlaceHolderChildCount()
    }

    fun addListener(listener: RenderViewHost.RenderLayoutListener) {
        listenerSet.add(listener)
    }

    fun removeListener(listener: RenderViewHost.RenderLayoutListener) {
        listenerSet.remove(listener)
    }

    override fun getViewContext(): Context {
        return context
    }

    fun getCanvasRect(): Rect {
        return canvasRegionRect
    }

    /**
     * Created on first use and updated in place by onLayout, so callers of getCanvasRect hold the
     * live instance.
     */
    private val canvasRegionRect: Rect by lazy {
        Rect()
    }

}
