/*
 * Shows lyric lines in a scrollable list with two draggable handles that mark the first and last
 * line of a cut range. setData measures every line and stores its pixel height in LyricDrawData.
 * All later position math sums those heights, starting from the content top margin: handle tops
 * come from line indices (compute and reset methods), and line indices come back from handle tops
 * (getStartCutIndex and getEndCutIndex, via updateCutPositions). In CUT mode, onTouch sends raw-Y
 * moves to moveStartLine or moveEndLine, which shift the handles, scroll near the viewport edges,
 * keep the end handle below the start handle and refresh the selection. On release the handles
 * snap to line boundaries and the listener receives the final indices.
 */
package com.tencent.ralroza.record.module.recording.ui.cutlyric.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MotionEventCompat
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.listview.ListViewForScrollView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import displayutil.DisplayUtil
import lyric2.LyricContent

/**
 * Abstract base for the cut-lyric widget; subclasses can hook into onDataUpdated to adjust the cut
 * indices before the handles are placed.
 */
@Suppress("LeakingThis")
@SuppressLint("ViewConstructor")
abstract class AbstractCutLyricView : FrameLayout, View.OnTouchListener {

    /**
     * Start handle container; its top margin (mStartLineTop) places it inside a ConstraintLayout.
     */
    private var mStartLineLayout: View? = null
    /**
     * Touch target of the start handle; onTouch recognises it by its view id.
     */
    private var mStartTouchLayout: View? = null
    private var mEndLineLayout: View? = null
    private var mEndTouchLayout: View? = null

    // 起始行
    var mStartCutPosition = -1
    /**
     * Top margin in pixels of the start handle, measured from the top of the scrollable content
     * rather than from the screen.
     */
    private var mStartLineTop: Int = 0

    // 结束行
    var mEndCutPosition = -1
    /**
     * Top margin in pixels of the end handle, in the same content coordinates as mStartLineTop.
     */
    private var mEndLineTop: Int = 0

    // 拖动类型
    private var mDragModel = DragModel.NONE

    /**
     * Last raw screen Y seen during a drag; each move adds only the difference from it, so list
     * scrolling does not distort the offset.
     */
    private var mLastTouchY: Int = 0

    private val mLyricContentMarginTop =
        GlobalRuntime.getResources().getDimension(R.dimen.lyric_content_margin_top).toInt()

    /**
     * Minimum gap kept between the bottom of the start handle and the top of the end handle.
     */
    private val mSmallMargin = DisplayUtil.dipToPx(5f)

    private val mContentMargin = GlobalRuntime.getResources().getDimension(R.dimen.lyric_content_margin)

    private val mSentenceMargin = GlobalRuntime.getResources().getDimension(R.dimen.lyric_sentence_margin)

    /**
     * Space left above the start handle when autoScrollToCutPosition scrolls the list.
     */
    private val mTopOffset = DisplayUtil.dipToPx(30f)

    // 监听器
    var cutLyricListener: DragListener? = null

    /**
     * The four cached sizes stay 0 until a measurement returns a positive value, so they are
     * measured again on each call until the views report a height.
     */
    private var mLyricHeight: Int = 0
    private var mStartLineLayoutHeight: Int = 0
    private var mEndLineLayoutHeight: Int = 0
    private var mLyricVisibleHeight: Int = 0

    /**
     * 显示（点歌、预览、歌词模式）
     * 拖动(录制模式)
     */
    var lyricShowModel: LyricShowModel = LyricShowModel.DISPLAY
        set(value) {
            // When the switch bit is set and the proxy reports the call as supported, the
            // assignment is skipped; every method below opens with the same kind of gate,
            // returning early or returning the proxy result.
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[252].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 23618).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * 区分 合唱/发起
     */
    var singModel: SingModel = SingModel.SPONSOR
        set(value) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && ((switches10[253].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 23628).isSupported
            ) {
                return
            }
            field = value
        }
    private var mRtl: Boolean? = null
    private var mLtr: Boolean? = null

    var mLyric: LyricContent? = null
        set(value) {
            field = value
        }

    /**
     * One entry per lyric line; sentenceItemHeight, filled by setData, is the only source of the
     * line heights used in every coordinate calculation.
     */
    var mLyricDrawDataLst: Array<LyricDrawData?>? = null
    private var mScrollView: ScrollView? = null
    private var mListView: ListViewForScrollView? = null
    private var mAdapter: LyricDrawAdapter? = null
    private var mRootView: ViewGroup? = null

    /**
     * Both constructors inflate the layout immediately, so the child view fields are set before
     * any other method runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    private fun measureEndLineLayoutHeight(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[250].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23605)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the handle reports its natural height whether
        // or not it has been laid out yet.
        if (mEndLineLayoutHeight <= 0) {
            mEndLineLayout?.measure(0, 0)
            mEndLineLayoutHeight = mEndLineLayout?.measuredHeight ?: 0
        }
        return mEndLineLayoutHeight
    }

    private fun measureLyricHeight(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[248].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23590)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        if (mLyricHeight <= 0) {
            // Uses the list's last measured height, which is the full content height because the
            // list sits inside the scroll view; it is 0 before the first layout pass.
            mLyricHeight = mListView?.measuredHeight ?: 0
        }
        return mLyricHeight
    }

    private fun measureLyricVisibleHeight(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[251].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23609)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        if (mLyricVisibleHeight <= 0) {
            // The scroll view's own height is the visible window onto the lyrics.
            mLyricVisibleHeight = mScrollView?.measuredHeight ?: 0
        }
        return mLyricVisibleHeight
    }

    private fun measureStartLineLayoutHeight(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[249].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23598)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        if (mStartLineLayoutHeight <= 0) {
            mStartLineLayout?.measure(0, 0)
            mStartLineLayoutHeight = mStartLineLayout?.measuredHeight ?: 0
        }
        return mStartLineLayoutHeight
    }

    /**
     * Places the end handle on the boundary below the end line. Example: heights 40, 60, 50, end
     * index 1, top margin 20, handle height 20 → 100 - 10 + 20 = 110.
     */
    fun computeEndLinePosition() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[281].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23854).isSupported
        ) {
            return
        }
        var yLocationInSp = 0
        if (mLyricDrawDataLst != null) {
            mLyricDrawDataLst?.forEachIndexed { index, lyricDrawData ->
                if (mEndCutPosition >= index) {
                    yLocationInSp += lyricDrawData?.sentenceItemHeight ?: 0
                }
            }
        }
        mEndLineTop = yLocationInSp - measureEndLineLayoutHeight() / 2 + mLyricContentMarginTop
        updateEndLineMargin()
    }

    /**
     * Places the start handle on the boundary above the start line by summing only the lines
     * before it. Example: start index 1, heights 40, 60 → 40 - half handle + top margin.
     */
    fun computeStartLinePosition() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[278].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23832).isSupported
        ) {
            return
        }
        var yLocationInSp = 0
        if (mLyricDrawDataLst != null) {
            mLyricDrawDataLst?.forEachIndexed { index, lyricDrawData ->
                if (mStartCutPosition - 1 >= index) {
                    yLocationInSp += lyricDrawData?.sentenceItemHeight ?: 0
                }
            }
        }
        mStartLineTop = yLocationInSp - measureStartLineLayoutHeight() / 2 + mLyricContentMarginTop
        updateStartLineMargin()
    }

    /**
     * Counts both ends of the range. Example: start 2, end 4 → 3 lines.
     */
    val cutLineCount: Int
        get() = mEndCutPosition - mStartCutPosition + 1

    /**
     * 自动滚动到对应的cut位置
     */
    fun autoScrollToCutPosition() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[284].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23874).isSupported
        ) {
            return
        }
        mListView?.run {
            // The scroll is deferred to the next global layout so that the handle margins and list
            // height set by setData have been applied first.
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val listenerSwitches = SwordSwitches.switches10
                    if (listenerSwitches != null && ((listenerSwitches[236].toInt() shr 6) and 1) > 0 &&
                        SwordProxy.proxyOneArg(null, this, 23495).isSupported
                    ) {
                        return
                    }
                    // Scrolls so the start handle sits mTopOffset below the top of the viewport.
                    // Example: start top 200, offset 90 → scroll to 110; a negative result clamps
                    // to 0.
                    var scrollOffset = mStartLineTop - mTopOffset
                    if (scrollOffset < 0) {
                        scrollOffset = 0
                    }
                    LogUtil.i(
                        "AbstractCutLyricView",
                        "autoScrollToCutPosition " +
                            "scrollOffset" + scrollOffset +
                            ", mStartCoordinate=$mStartLineTop"
                    )
                    mScrollView?.scrollTo(0, scrollOffset)
                    // The listener removes itself, so one call to autoScrollToCutPosition scrolls
                    // only once.
                    mListView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * 强制左到右
     */
    fun applyLtrLayout() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[256].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23654).isSupported
        ) {
            return
        }
        // Forces left-to-right on the root view regardless of the app's layout direction.
        mLtr = true
        mRootView?.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // If the app itself runs right-to-left, the mirrored handle artwork is swapped so each
        // handle still shows the image that matches its role.
        if (RtlUtil.isLayoutRtl()) {
            // 交换起止拖动控件的背景
            mStartTouchLayout?.setBackgroundResource(R.drawable.end_cut_view)
            mEndTouchLayout?.setBackgroundResource(R.drawable.start_cut_view)
        }
    }

    /**
     * 强制右到左
     */
    fun applyRtlLayout() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[255].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23645).isSupported
        ) {
            return
        }
        mRtl = true
        mRootView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        // The mirror case of applyLtrLayout: the backgrounds are swapped only when the app runs
        // left-to-right.
        if (!RtlUtil.isLayoutRtl()) {
            // 交换起止拖动控件的背景
            mStartTouchLayout?.setBackgroundResource(R.drawable.end_cut_view)
            mEndTouchLayout?.setBackgroundResource(R.drawable.start_cut_view)
        }
    }

    /**
     * Drags the end handle by the raw-Y difference, clamps it, scrolls the list when it nears an
     * edge, then pushes the start handle up if they would overlap and recomputes the indices.
     */
    fun moveEndLine(currentY: Int?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[274].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(currentY, this, 23797).isSupported
        ) {
            return
        }
        if (currentY == null) return
        val offsetY = currentY - mLastTouchY
        mLastTouchY = currentY
        mEndLineTop = mEndLineTop + offsetY
        // The lower bound is the start handle's height, so at least that much room stays above the
        // end handle; the upper bound is the full lyric height.
        if (mEndLineTop < measureStartLineLayoutHeight()) {
            mEndLineTop = measureStartLineLayoutHeight()
        } else if (mEndLineTop > measureLyricHeight()) {
            mEndLineTop = measureLyricHeight()
        } else {
            // When the end handle's top minus a start-handle height goes above the scrolled top,
            // the list scrolls up by 20 px and the handle moves up the same amount to stay under
            // the finger.
            if ((mScrollView?.scrollY ?: 0) > mEndLineTop - measureStartLineLayoutHeight()) {
                mScrollView?.smoothScrollBy(0, -20)
                mEndLineTop -= 20
            } else if ((mScrollView?.scrollY ?: 0) + measureLyricVisibleHeight()
                < mEndLineTop + measureEndLineLayoutHeight()
            ) {
                // Scrolls down when the handle's bottom passes the bottom of the viewport, then
                // applies the lower bound again.
                mScrollView?.smoothScrollBy(0, 20)
                mEndLineTop += 20
                if (mEndLineTop < measureStartLineLayoutHeight()) {
                    mEndLineTop = measureStartLineLayoutHeight()
                }
            }
        }
        updateEndLineMargin()

        // 结束行不能在开始行的上边
        var startTop: Int? = null
        // If the start handle's bottom plus the small gap lies below the new end top, the start
        // handle is moved to end top - start height - gap; it uses the end handle's laid-out top,
        // which may still hold the previous frame's position.
        if ((mStartLineLayout?.bottom ?: 0) + mSmallMargin > mEndLineTop) {
            mStartLineTop = (mEndLineLayout?.top ?: 0) - (mStartLineLayout?.height ?: 0) - mSmallMargin
            updateStartLineMargin()
            startTop = mStartLineTop
        }
        // A null start coordinate leaves mStartCutPosition unchanged, so only the end index is
        // recomputed unless the start handle was pushed.
        updateCutPositions(startTop, mEndLineTop)
    }

    /**
     * Mirror of moveEndLine for the start handle: drag, clamp, scroll at the edges, push the end
     * handle down if needed, then recompute the indices.
     */
    fun moveStartLine(currentY: Int?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[272].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(currentY, this, 23783).isSupported
        ) {
            return
        }
        if (currentY == null) return
        val offsetY = currentY - mLastTouchY
        mLastTouchY = currentY

        mStartLineTop += offsetY

        // The start top stays between 0 and lyric height minus end-handle height, which leaves
        // room for the end handle below it.
        if (mStartLineTop < 0) {
            mStartLineTop = 0
        } else if (mStartLineTop > (measureLyricHeight() - measureEndLineLayoutHeight())) {
            mStartLineTop = measureLyricHeight() - measureEndLineLayoutHeight()
        } else {
            // Scrolls up when the handle's top is above the scrolled top; after the 20 px
            // correction the top is clamped to 0 again.
            if ((mScrollView?.scrollY ?: 0) > mStartLineTop) {
                mScrollView?.smoothScrollBy(0, -20)
                mStartLineTop -= 20
                if (mStartLineTop < 0) {
                    mStartLineTop = 0
                }
            } else if ((mScrollView?.scrollY ?: 0) + measureLyricVisibleHeight()
                < mStartLineTop + measureStartLineLayoutHeight() + measureEndLineLayoutHeight()
            ) {
                mScrollView?.smoothScrollBy(0, 20)
                mStartLineTop += 20
            }
        }
        updateStartLineMargin()

        // 开始行不能在结束行的下边
        var endTop: Int? = null
        // Keeps the end handle at least mSmallMargin below the start handle's laid-out bottom.
        if ((mStartLineLayout?.bottom ?: 0) + mSmallMargin > mEndLineTop) {
            mEndLineTop =
                (mStartLineLayout?.bottom ?: 0) + mSmallMargin
            updateEndLineMargin()
            endTop = mEndLineTop
        }
        updateCutPositions(mStartLineTop, endTop)
    }

    /**
     * Maps a Y coordinate to the last line whose midpoint the coordinate has passed. Example:
     * heights 40, 60, 50, margin 20; for 75 the midpoints are 40 (passed) and 90 (not) → 0; a
     * coordinate past every midpoint gives the last index, and one above the first midpoint gives
     * 0.
     */
    fun getEndCutIndex(coordinate: Int): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[280].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(coordinate, this, 23845)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var position = 0
        var coordinateAdd = mLyricContentMarginTop
        if (mLyricDrawDataLst != null) {
            mLyricDrawDataLst?.forEachIndexed { index, lyricDrawData ->
                val halfSentenceHeight = (lyricDrawData?.sentenceItemHeight ?: 0) / 2
                val targetCoordinate = coordinateAdd + halfSentenceHeight
                if (targetCoordinate > coordinate) {
                    // Returns from the whole function, not just the lambda, with the previous
                    // line's index.
                    return position
                }
                coordinateAdd += lyricDrawData?.sentenceItemHeight ?: 0
                position = index
            }
        }
        return position
    }

    /**
     * 获取 目标行 的Y坐标，若position等于 -1，则返回第0行的坐标
     */
    fun getCoordinateOfPosition(position: Int): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[282].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 23860)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        if (position < 0) {
            return mLyricContentMarginTop
        }

        // 从第0行开始计算
        var coordinate = mLyricContentMarginTop
        if (mLyricDrawDataLst != null) {
            mLyricDrawDataLst?.forEachIndexed { index, lyricDrawData ->
                if (index <= position) {
                    coordinate += lyricDrawData?.sentenceItemHeight ?: 0
                }
            }
        }
        return coordinate
    }

    fun getStartCutIndex(coordinate: Int): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[277].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(coordinate, this, 23824)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var position = 0
        var coordinateAdd = mLyricContentMarginTop
        if (mLyricDrawDataLst != null) {
            mLyricDrawDataLst?.forEachIndexed { index, lyricDrawData ->
                val halfSentenceHeight = (lyricDrawData?.sentenceItemHeight ?: 0) / 2
                val targetCoordinate = coordinateAdd + halfSentenceHeight
                if (targetCoordinate > coordinate) {
                    return index
                }
                coordinateAdd += lyricDrawData?.sentenceItemHeight ?: 0
                position = index
            }
        }
        return position
    }

    override fun onDetachedFromWindow() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[257].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23664).isSupported
        ) {
            return
        }
        // Clears every delayed callback posted on the handler, including a pending
        // dispatchCutChange after release.
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Installed on the scroll view and on both handle touch targets; only the handle ids change
     * the drag mode, so touches on the scroll view just follow the drag that is in progress.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[270].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(v, event), this, 23765)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Raw screen Y is used so that scrolling the list during a drag does not shift the
        // reference point.
        val currentY = event?.rawY?.toInt()
        val id = v?.id
        if (id != null) {
            if (id == R.id.startTouchLayout) {
                mDragModel = DragModel.START
            } else if (id == R.id.endTouchLayout) {
                mDragModel = DragModel.END
            }
        }
        var isDragAction = false
        when (MotionEventCompat.getActionMasked(event)) {
            MotionEvent.ACTION_DOWN -> {
                currentY?.let {
                    // Records where the drag starts; the first MOVE then measures its offset from
                    // this point.
                    mLastTouchY = it
                }
            }
            MotionEvent.ACTION_MOVE -> {
                when (mDragModel) {
                    DragModel.START -> {
                        moveStartLine(currentY)
                    }
                    DragModel.END -> {
                        moveEndLine(currentY)
                    }
                    else -> {
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                val dragAction = mDragModel
                if (dragAction == DragModel.START ||
                    dragAction == DragModel.END
                ) {
                    mDragModel = DragModel.NONE
                    isDragAction = true
                    // The final snap is delayed 200 ms so that any smooth scroll started during
                    // the drag can settle before the handles are recomputed.
                    postDelayed({
                        dispatchCutChange(dragAction)
                    }, 200L)
                }
            }
        }
        // Returns true while a drag is active or has just ended, which consumes the event so the
        // scroll view does not scroll along with a handle drag.
        return isDragAction || mDragModel != DragModel.NONE
    }

    /**
     * Snaps both handles from their current indices to exact line boundaries, then reports the
     * indices together with which handle was dragged.
     */
    private fun dispatchCutChange(action: DragModel) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[286].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, action), null, 23893).isSupported
        ) {
            return
        }
        computeStartLinePosition()
        computeEndLinePosition()
        cutLyricListener?.onDrag(mStartCutPosition, mEndCutPosition, action)
    }

    fun initViews() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[264].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23718).isSupported
        ) {
            return
        }
        // Inflates into this FrameLayout and looks up every child view that the position math and
        // touch handling rely on.
        LayoutInflater.from(context).inflate(R.layout.widget_cut_lyric, this, true).run {
            mRootView = findViewById(R.id.lyricRootView)
            mScrollView = findViewById(R.id.recording_sv_cut_lyric)
            mListView = findViewById(R.id.recording_lv_cut_lyric)
            mStartLineLayout = findViewById(R.id.startLineLayout)
            mStartTouchLayout = findViewById(R.id.startTouchLayout)
            mEndLineLayout = findViewById(R.id.endLineLayout)
            mEndTouchLayout = findViewById(R.id.endTouchLayout)
        }
    }

    /**
     * 主要用来更新数据计算
     */
    open fun onDataUpdated() {
    }

    fun refreshCutState() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[283].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23866).isSupported
        ) {
            return
        }
        mLyricDrawDataLst?.forEachIndexed { index, lyricDrawData ->
            lyricDrawData?.isSelected =
                ((mStartCutPosition <= index) && (index <= mEndCutPosition))
        }
        mAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(lyricDrawDataLst: Array<LyricDrawData?>?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[258].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(lyricDrawDataLst, this, 23670).isSupported
        ) {
            return
        }
        // An empty or null list hides both handles and keeps the current adapter.
        if (lyricDrawDataLst == null || lyricDrawDataLst.isEmpty()) {
            mStartLineLayout?.visibility = View.GONE
            mEndLineLayout?.visibility = View.GONE
        } else {
            mAdapter = LyricDrawAdapter(lyricDrawDataLst)
        }
        mLyricDrawDataLst = lyricDrawDataLst
        mListView?.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
        // Handle visibility ends up following lyricShowModel: shown in CUT mode, hidden otherwise.
        if (lyricShowModel == LyricShowModel.CUT) {
            mStartLineLayout?.visibility = View.VISIBLE
            mEndLineLayout?.visibility = View.VISIBLE
        } else {
            mStartLineLayout?.visibility = View.GONE
            mEndLineLayout?.visibility = View.GONE
        }
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
        // Builds each row off screen and measures it to record its height plus the list divider;
        // these stored heights drive every later coordinate calculation, so they must be filled
        // before the handles are placed.
        lyricDrawDataLst?.forEachIndexed { index, lyricDrawData ->
            val item = mAdapter?.getView(index, null, mListView)
            if (item != null) {
                item.measure(widthMeasureSpec - mContentMargin.toInt() * 2, 0)
                lyricDrawData?.sentenceItemHeight = item.measuredHeight + (mListView?.dividerHeight ?: 0)
            }
        }
        lyricDrawDataLst?.forEach {
            LogUtil.i("AbstractCutLyricView", it?.sentenceText + " Height:" + it?.sentenceItemHeight)
        }
        // In CUT mode the subclass hook runs first, then the indices are clamped and the handles
        // placed, the selection drawn, touch listeners attached and the start handle scrolled into
        // view.
        if (lyricShowModel == LyricShowModel.CUT) {
            onDataUpdated()
            resetStartCutPosition()
            resetEndCutPosition()
            refreshCutState()
            mScrollView?.setOnTouchListener(this)
            mStartTouchLayout?.setOnTouchListener(this)
            mEndTouchLayout?.setOnTouchListener(this)
            autoScrollToCutPosition()
        }
    }

    /**
     * Sets the end handle's top margin; the cast requires the handle's parent to be a
     * ConstraintLayout, and reassigning layoutParams triggers a new layout.
     */
    fun updateEndLineMargin() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[269].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23756).isSupported
        ) {
            return
        }
        val layoutParams = mEndLineLayout?.layoutParams
        val startLineLayoutLayoutParams =
            (layoutParams as ConstraintLayout.LayoutParams)
        startLineLayoutLayoutParams.setMargins(0, mEndLineTop, 0, 0)
        mEndLineLayout?.layoutParams = startLineLayoutLayoutParams
    }

    /**
     * An end index below 0 or past the last line resets to 0; the handle is then centred on the
     * bottom edge of that line.
     */
    fun resetEndCutPosition() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[268].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23747).isSupported
        ) {
            return
        }
        mLyricDrawDataLst?.let {
            if (mEndCutPosition < 0 || mEndCutPosition > (it.size - 1)) {
                mEndCutPosition = 0
            }
            mEndLineTop = getCoordinateOfPosition(mEndCutPosition) - measureEndLineLayoutHeight() / 2
            updateEndLineMargin()
        }
    }

    /**
     * 更新起始/结束行的Index
     * @param startCoordinate 用于更新起始行
     * @param endCoordinate   用于更新结束行
     */
    fun updateCutPositions(startCoordinate: Int?, endCoordinate: Int?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[276].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(startCoordinate, endCoordinate), this, 23813).isSupported
        ) {
            return
        }
        if (startCoordinate != null) {
            mStartCutPosition = getStartCutIndex(startCoordinate + measureStartLineLayoutHeight() / 2)
        }
        if (endCoordinate != null) {
            mEndCutPosition = getEndCutIndex(endCoordinate + measureEndLineLayoutHeight() / 2)
            LogUtil.i("AbstractCutLyricView", "MymEndCutPosition:$mEndCutPosition")
        }
        if (mEndCutPosition < mStartCutPosition) {
            mEndCutPosition = mStartCutPosition
        }
        refreshCutState()
    }

    /**
     * Same as updateEndLineMargin, for the start handle.
     */
    fun updateStartLineMargin() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[267].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23740).isSupported
        ) {
            return
        }
        val layoutParams = mStartLineLayout?.layoutParams
        val startLineLayoutLayoutParams =
            (layoutParams as ConstraintLayout.LayoutParams)
        startLineLayoutLayoutParams.setMargins(0, mStartLineTop, 0, 0)
        mStartLineLayout?.layoutParams = startLineLayoutLayoutParams
    }

    /**
     * A start index below 0 or past the last line resets to 0; the handle is then centred on the
     * top edge of that line, which is the bottom of the line before it.
     */
    fun resetStartCutPosition() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[266].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23730).isSupported
        ) {
            return
        }
        mLyricDrawDataLst?.let {
            if (mStartCutPosition < 0 || mStartCutPosition > (it.size - 1)) {
                mStartCutPosition = 0
            }
            mStartLineTop = getCoordinateOfPosition(
                mStartCutPosition - 1
            ) - measureStartLineLayoutHeight() / 2
            updateStartLineMargin()
        }
    }

    companion object {

        enum class LyricShowModel {
            DISPLAY,
            CUT;
        }

        enum class SingModel {
            CHORUS,
            SPONSOR;
        }

        /**
         * Tells which handle, if any, is being dragged; NONE means moves are ignored.
         */
        enum class DragModel {
            NONE,
            START,
            END;
        }
    }
}
