/*
 * A view group for one user's video, with an optional mask view stacked above it, each child
 * filling the whole group. updateNodeInfo stores the node and takes its order and uid. When the
 * node changes, it swaps the video for an avatar image while paused, or back again, and applies
 * rounded corners. User and PK data are forwarded to the mask when it implements UnionMicUpdater,
 * and the user's big avatar feeds the paused image. ensureWidgetIndex runs after each child swap
 * so the mask stays above whichever video is shown.
 */
package com.lordaren.live_union_mic.mic.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewStub
import android.widget.ImageView
import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.data.MicUserInfo
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.utils.DensityUtils
import com.lordaren.live_union_mic.mic.utils.addViewSafely
import com.lordaren.live_union_mic.mic.widget.CachedImageView
import qualano.UnionMicUpdater
import melnera.PKBroadcastMsg
import melnera.PKUserRankItem

class RenderNodeViewGroup constructor(
    context: Context,
    uid: String,
    viewOrder: Int,
    maskView: View? = null,
    videoView: View
) : ViewGroup(context), UnionMicUpdater {

    companion object {
        private const val TAG = "RenderNodeViewGroup"
    }

    var uid: String
        private set
    var viewOrder: Int
        private set

    /**
     * Null until the first updateNodeInfo; parseNodeInfo does nothing while it is null.
     */
    var node: RenderInfo.Node? = null
        private set
    var micUserInfo: MicUserInfo? = null
        private set

    private var maskView: View?
    private var videoView: View

    /**
     * Created on first use and shown in place of the video while rendering is paused; it fills the
     * group like the other children.
     */
    private val ivFakeVideoView: CachedImageView by lazy {
        CachedImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LayoutParams(-1, -1)
        }
    }

    /**
     * Records the corner state already applied, so applyStyle acts only on a change; starting
     * false means a first node without rounding leaves the default outline.
     */
    private var isRoundCorner = false

    /**
     * The field is set before addMaskView, but the mask has no parent yet, so the same-view check
     * fails and the mask is added. The video then goes in at index 0, below it.
     */
    init {
        this.maskView = maskView
        this.videoView = videoView
        this.uid = uid
        this.viewOrder = viewOrder
        addMaskView(maskView)
        // A view can have only one parent, and addView throws if it still has one, so it is
        // detached from any previous parent first.
        videoView.parent.let { it as? ViewGroup }?.removeView(videoView)
        addView(videoView, 0)
    }

    private val path: Path by lazy { Path() }

    fun addMaskView(maskView: View?) {
        LogProvider.info(TAG, "addMaskView: maskView = $maskView, user = $micUserInfo")
        maskView ?: return
        // The same mask already attached here is not added again; only its position is rechecked.
        if (this.maskView == maskView && maskView.parent == this) {
            ensureWidgetIndex()
            return
        }
        this.maskView = maskView
        maskView.layoutParams = LayoutParams(-1, -1)
        addViewSafely(maskView)
        ensureWidgetIndex()
    }

    /**
     * While the paused image is attached, the new view is only remembered and not added;
     * resumeRenderVideo adds it later at index 0.
     */
    fun replaceVideoView(view: View) {
        LogProvider.info(TAG, "replaceVideoView $uid, old ${videoView.javaClass.simpleName} new ${view.javaClass.simpleName}")
        if (videoView != view) {
            removeView(videoView)
        }
        videoView = view
        if (ivFakeVideoView.parent != this) {
            addViewSafely(view, 0)
        }
        ensureWidgetIndex()
    }

    private fun applyRoundedCorner() {
        val radius = cornerRadius
        LogProvider.info(TAG, "applyRoundedCorner cornerRadius $radius")
        // The provider draws a rounded rectangle over the measured size, and clipping to it cuts
        // the children to those corners.
        outlineProvider = OutlineProvider(radius)
        clipToOutline = true
    }

    private fun applyStyle(node: RenderInfo.Node) {
        val isRounded = node.isRoundedCorner
        if (isRoundCorner == isRounded) return
        isRoundCorner = isRounded
        if (isRounded) {
            applyRoundedCorner()
        } else {
            clearRoundedCorner()
        }
    }

    /**
     * Recomputed on each read as 10 dp converted to pixels.
     */
    private val cornerRadius get() = DensityUtils.dpToPx(10).toFloat()

    private fun clearRoundedCorner() {
        LogProvider.info(TAG, "clearRoundedCorner")
        // clipToOutline is left as it was, so clipping now follows the background's outline.
        outlineProvider = ViewOutlineProvider.BACKGROUND
    }

    class OutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            LogProvider.debug(TAG, "getOutline: width = ${view.width}, height = ${view.height}")
            // Uses the measured size rather than the width and height it logs; for a 300×400 view
            // the rounded rectangle spans (0,0)–(300,400).
            outline.setRoundRect(0, 0, view.measuredWidth, view.measuredHeight, radius)
        }
    }

    /**
     * Keeps the mask view above the currently shown video view.
     */
    private fun ensureWidgetIndex() {
        // Compares the real video when it is attached, otherwise the paused image. If it sits
        // above the mask, the mask is re-added at the end; for example, children [mask, video]
        // give indices 1 > 0, and the order becomes [video, mask].
        val videoView = if (this.videoView.parent == this) this.videoView else ivFakeVideoView
        if (indexOfChild(videoView) > indexOfChild(maskView)) {
            LogProvider.info(TAG, "ensureWidgetIndex: videoView = $videoView, maskView = $maskView")
            removeView(maskView)
            addViewSafely(maskView)
        }
    }

    private fun parseNodeInfo() {
        LogProvider.info(TAG, "parseNodeInfo ${this.node}")
        this.node?.apply {
            // The node's pause flag alone decides which of the two views is shown.
            if (isPauseRenderVideo) {
                pauseRenderVideo()
            } else {
                resumeRenderVideo()
            }
        }
    }

    private fun pauseRenderVideo() {
        LogProvider.info(TAG, "pauseRenderVideo $uid")
        if (videoView.parent == this) {
            removeView(videoView)

        }
        // The image takes the video's slot at index 0. An empty URL is passed when no user is
        // known yet, and updateUserInfo reloads it later.
        addViewSafely(ivFakeVideoView, 0)
        ensureWidgetIndex()
        ivFakeVideoView.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
            loadImage(micUserInfo?.bigAvatar ?: "")
        }
    }

    private fun resumeRenderVideo() {
        LogProvider.info(TAG, "resumeRenderVideo $uid")
        if (ivFakeVideoView.parent == this) {
            removeView(ivFakeVideoView)
        }
        // The real video returns to index 0 below the mask. A ViewStub's visibility is left
        // untouched, because making a ViewStub visible inflates it.
        addViewSafely(videoView, 0)
        ensureWidgetIndex()
        videoView.apply {
            if (this is ViewStub) return@apply
            if (visibility != VISIBLE) {
                videoView.visibility = VISIBLE
            }
        }
    }

    fun bringToTop(onTheTop: Boolean, addIndex: Int) {
        LogProvider.info(
            TAG,
            "bringToTop $viewOrder, uid:${micUserInfo?.uid} , onTheTop: $onTheTop, addIndex: $addIndex"
        )
        // Only when moving up is the group re-inserted in its parent. The index is capped at the
        // parent's child count, so addIndex 5 with 3 remaining children gives index 3, the end. If
        // insertion throws, it is appended instead.
        if (onTheTop) {
            val group = parent as? ViewGroup
            if (group != null) {
                group.removeView(this)
                try {
                    group.addView(this, addIndex.coerceAtMost(group.childCount))
                } catch (e: Exception) {
                    LogProvider.error(TAG, "bringToTop error", e)
                    group.addView(this)
                }
            }
        }
        (videoView as? SurfaceView)?.setZOrderOnTop(onTheTop)
        (videoView as? SurfaceView)?.setZOrderMediaOverlay(onTheTop)
    }

    private inline fun withSave(canvas: Canvas, crossinline block: (Canvas) -> Unit) {
        val saveCount = canvas.save()
        try {
            block(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    fun findMaskView(): View? {
        return maskView
    }

    fun findVideoView(): View {
        return videoView
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no children the default measuring is used; otherwise the spec sizes are taken
        // as-is, whatever their mode, and each child gets the group's own specs.
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        for (i in 0 until childCount) {
            measureChild(
                getChildAt(i),
                widthMeasureSpec,
                heightMeasureSpec
            )
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            // Every child is laid over the full group at (0,0), so child order alone decides what
            // is drawn on top.
            getChildAt(i).layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reassigning the provider makes the rounded outline be rebuilt for the new size.
        if (isRoundCorner) {
            applyRoundedCorner()
        }
    }

    override fun toString(): String {
        return "RenderNodeViewGroup ${hashCode()} (uid=$uid, viewOrder=$viewOrder, node=$node)"
    }

    /**
     * Order and uid are always taken, and the mask is always told. Pause handling and styling run
     * only when the new node differs by value from the old one.
     */
    override fun updateNodeInfo(node: RenderInfo.Node) {
        val oldNode = this.node
        this.node = node
        viewOrder = node.order
        uid = node.uid
        (maskView as? UnionMicUpdater)?.updateNodeInfo(node)
        if (node != oldNode) {
            parseNodeInfo()
            applyStyle(node)
        }
    }

    override fun updateUserInfo(user: MicUserInfo, snapshot: MicRoomSnapshot?, model: BroadcastMicModel?) {
        this.micUserInfo = user
        // The avatar is reloaded only while the paused image is showing; otherwise
        // pauseRenderVideo loads it later from micUserInfo.
        if (ivFakeVideoView.parent == this) {
            ivFakeVideoView.loadImage(user.bigAvatar ?: "")
        }
        (maskView as? UnionMicUpdater)?.updateUserInfo(user,snapshot,model)
    }

    override fun updatePkInfo(msg: PKBroadcastMsg?, rankItem: PKUserRankItem) {
        (maskView as? UnionMicUpdater)?.updatePkInfo(msg,rankItem)
    }
}
