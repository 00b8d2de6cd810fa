/*
 * Shows chat messages in a vertical RecyclerView. The init block builds the PublicScreenAdapter
 * and a PublicScreenDataManager bound to this view, and data calls are forwarded to that manager.
 * Keyboard heights arrive through updateKeyboardOffset or from a SimpleKeyboardHeightProvider,
 * which starts once a fragment is active and its activity has window focus; these heights move the
 * list and an optional background view using margins, translation and a short animation. A
 * FadeDecoration fades the top edge by drawing items into an offscreen layer and masking it. Most
 * methods first check a SwordSwitches bit, and when SwordProxy reports the call as supported they
 * return early or return the proxy's result.
 */
package com.tencent.ralroza.module.chat.panel

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Xfermode
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import app.audio.GlobalRuntime
import chat.message.ButtonBean
import chat.message.ChatMessageBean
import displayutil.DisplayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import level2.KeyboardHeightListener
import level2.SimpleKeyboardHeightProvider
import report4.ModeListener
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.min

/**
 * The view acts as its own touch listener, installed by initPublicScreen. attrs is kept as a
 * property because readAttributeSet reads it while init runs; reset and setChatListWidth are open
 * for subclasses.
 */
open class PublicScreenView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), View.OnTouchListener {

    /**
     * Both callbacks run at the end of the matching overrides, after super and this view's own
     * attach or detach work.
     */
    interface LifecycleListener {
        fun onAttachedToWindow()
        fun onDetachedFromWindow()
    }

    /**
     * Created in init with this view and the adapter, then registered as the adapter's listener,
     * so the adapter reports back to the manager.
     */
    val dataManager: PublicScreenDataManager
    /**
     * Created lazily by startKeyboardHeightProvider and stopped and nulled on detach, so a later
     * attach builds a new one.
     */
    private var keyboardHeightProvider: SimpleKeyboardHeightProvider? = null
    /**
     * Set by initPublicScreen. While false, startKeyboardHeightProvider returns before creating or
     * wiring any provider.
     */
    private var useKeyboardHeightProvider: Boolean = false
    private var lifecycleListener: LifecycleListener? = null
    /**
     * Starts true and is flipped by onAttachedToWindow and onDetachedFromWindow.
     */
    var mAttachToView: Boolean = true
    /**
     * Comes from the XML attribute or setTopShadow. Either this or keyboardVisible must be true
     * for FadeDecoration to fade.
     */
    private var topShadow: Boolean = false
    private var fadeDecoration: FadeDecoration? = null
    /**
     * Height of the faded band, measured down from paddingTop.
     */
    private var fadeHeight: Float = DisplayUtil.dipToPx(32f).toFloat()
    /**
     * Spacing that FadeDecoration.getItemOffsets puts under each item. setBottomInterval changes
     * it without a layout request.
     */
    private var bottomInterval: Int =
        GlobalRuntime.getResources().getDimensionPixelSize(com.belrinor.singpal.R.dimen.spacingMico)

    /**
     * Number of pixels by which the outline and the fade layer extend past the left edge.
     */
    private var clipRadius: Int = 0
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    private val keyboardListener: KeyboardHeightListener
    private var keyboardVisible = false
    private var stackFromEndPending = false
    /**
     * Stays -1 until a height above 100 arrives. It keeps the last visible height after the
     * keyboard hides.
     */
    private var keyboardHeight = -1
    /**
     * Cancelled before each new keyboard offset, so at most one translation animation runs at a
     * time.
     */
    private var animator: ValueAnimator? = null
    private var isCollapsed = false
    /**
     * minTopOffset and collapsedOffset are the pixel offsets that applyLayoutOffsets uses for the
     * collapsed and open-keyboard cases.
     */
    private var minTopOffset = DisplayUtil.dipToPx(60f)
    private val collapsedOffset = DisplayUtil.dipToPx(52f)
    /**
     * elapsedRealtime of the last touch whose vertical travel went past touchSlop. onTouch sets
     * it.
     */
    var mLastScrollTime = 0L
    private val touchSlop = DisplayUtil.dipToPx(30f)
    /**
     * Y of the last ACTION_DOWN. It is reset to 0 on ACTION_UP or ACTION_CANCEL.
     */
    private var touchStartY = 0

    /**
     * z true shrinks the list to 130dp at the bottom of the parent. z false restores the full
     * size. Only RelativeLayout and ConstraintLayout parents are handled; any other parent's
     * params are left as they are.
     */
    private fun setHeightAfterTranslate(z: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[95].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 39165).isSupported
        ) {
            return
        }
        if (layoutParams is RelativeLayout.LayoutParams) {
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            // In a RelativeLayout the height toggles between 130dp pinned by ALIGN_PARENT_BOTTOM
            // and MATCH_PARENT. Calling setLayoutParams afterwards requests the new layout.
            layoutParams.height = if (z) DisplayUtil.dipToPx(130.0f) else ViewGroup.LayoutParams.MATCH_PARENT
            if (z) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            } else {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            setLayoutParams(layoutParams)
        } else if (layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams2 = layoutParams as ConstraintLayout.LayoutParams
            // In a ConstraintLayout the height becomes 130dp with verticalBias 1 (bottom), or
            // WRAP_CONTENT with bias 0 (top). The params object is edited in place.
            layoutParams2.height = if (z) DisplayUtil.dipToPx(130.0f) else ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams2.verticalBias = (if (z) 1.0f else 0.0f)
        }
    }

    /**
     * Children may draw past the bounds and padding, and clipping moves to an outline that is i
     * pixels wider on each side. init calls this with 4dp.
     */
    private fun setupClipChildren(i: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[76].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(i, this, 39012).isSupported
        ) {
            return
        }
        clipRadius = i
        clipChildren = false
        clipToPadding = false
        clipToOutline = true
        outlineProvider = ClipOutlineProvider(i)
    }

    /**
     * Gives an outline rect that reaches clipRadius past both side edges and covers the full
     * height. With width 1000 and radius 12, it spans x from -12 to 1012. A null view or outline
     * leaves the outline unset.
     */
    class ClipOutlineProvider(private val clipRadius: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[60].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, outline), this, 38881).isSupported
            ) {
                return
            }
            if (view == null) {
                return
            }
            if (outline == null) {
                return
            }
            outline.setRect(-clipRadius, 0, view.width + clipRadius, view.height)
        }
    }

    /**
     * onDraw opens an offscreen layer before the children draw, and onDrawOver masks that layer
     * and restores it. Both steps are gated by shouldDrawFade, so each save pairs with its restore
     * only while that check gives the same answer for both calls within one frame. The decoration
     * reads paddingTop, fadeHeight, clipRadius, topShadow and keyboardVisible from the outer view.
     */
    inner class FadeDecoration : RecyclerView.ItemDecoration() {
        private var paint: Paint? = null
        private var gradient: LinearGradient? = null
        private var xfermode: Xfermode? = null
        /**
         * Set by saveLayer in onDraw and used by restoreToCount in the same frame's onDrawOver.
         */
        private var saveCount: Int = 0
        /**
         * The paddingTop the current gradient was built for. initPaint rebuilds everything when
         * paddingTop no longer matches it.
         */
        private var lastPaddingTop = 0

        /**
         * Rebuilds the gradient so it spans paddingTop to paddingTop plus the outer fadeHeight.
         * setTopShadow assigns that field before calling here. lastPaddingTop is not touched, so
         * initPaint may rebuild again if padding has changed.
         */
        fun updateGradient(f: Float) {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[62].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(f, this, 38901).isSupported
            ) {
                return
            }
            gradient = LinearGradient(
                0.0f,
                paddingTop.toFloat(),
                0.0f,
                paddingTop.toFloat() + fadeHeight,
                0,
                -16777216,
                Shader.TileMode.CLAMP
            )
        }

        /**
         * Creates the paint, gradient and DST_IN xfermode together when any of them is missing or
         * paddingTop has moved. On frames where nothing changed it allocates nothing, which
         * matters because it runs twice per faded frame.
         */
        fun initPaint() {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[68].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 38949).isSupported
            ) {
                return
            }
            if (paint == null || gradient == null || paddingTop != lastPaddingTop) {
                lastPaddingTop = paddingTop
                gradient = LinearGradient(
                    0.0f,
                    paddingTop.toFloat(),
                    0.0f,
                    paddingTop.toFloat() + fadeHeight,
                    0,
                    -16777216,
                    Shader.TileMode.CLAMP
                )
                paint = Paint()
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
        }

        /**
         * The fade appears only when something sits above the viewport. A first completely visible
         * position of 0 means the list is at its top, so there is no fade. NO_POSITION (-1), which
         * can happen when no item fits completely, still fades. Position 3 fades.
         */
        fun shouldDrawFade(recycler: RecyclerView): Boolean {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[69].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(recycler, this, 38958)
                if (result.isSupported) {
                    return (result.result as Boolean)
                }
            }
            if (!topShadow && !keyboardVisible) {
                return false
            }
            val i = (recycler.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (i <= 0 && i != -1) {
                return false
            }
            return true
        }

        /**
         * The bottom offset of each item is overwritten with bottomInterval, whatever super set.
         */
        override fun getItemOffsets(rect: Rect, view: View, view1: RecyclerView, state: RecyclerView.State) {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[63].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(rect, view, view1, state), this, 38912).isSupported
            ) {
                return
            }
            super.getItemOffsets(rect, view, view1, state)
            rect.bottom = bottomInterval
        }

        /**
         * The layer spans x from -clipRadius to the width, and y from paddingTop down one full
         * view height. Items drawn after this land in the layer, so onDrawOver can mask them.
         */
        override fun onDraw(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[66].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(canvas, view, state), this, 38936).isSupported
            ) {
                return
            }
            super.onDraw(canvas, view, state)
            if (shouldDrawFade(view)) {
                initPaint()
                saveCount = canvas.saveLayer(
                    -clipRadius.toFloat(),
                    paddingTop.toFloat(),
                    view.width.toFloat(),
                    paddingTop.toFloat() + view.height,
                    paint,
                    31
                )
            }
        }

        /**
         * Under DST_IN, the gradient rect keeps the layer's pixels only in proportion to the
         * gradient's alpha along the band. Clearing the xfermode afterwards stops the paint from
         * carrying it elsewhere, and restoreToCount composites the masked layer back.
         */
        override fun onDrawOver(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[65].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(canvas, view, state), this, 38922).isSupported
            ) {
                return
            }
            super.onDrawOver(canvas, view, state)
            if (shouldDrawFade(view)) {
                initPaint()
                paint?.setXfermode(xfermode)
                paint?.setShader(gradient)
                canvas.drawRect(
                    -clipRadius.toFloat(),
                    this@PublicScreenView.paddingTop.toFloat(),
                    view.right.toFloat(),
                    this@PublicScreenView.paddingTop.toFloat() + fadeHeight,
                    paint!!
                )
                paint?.setXfermode(null)
                canvas.restoreToCount(saveCount)
            }
        }
    }


    /**
     * Each call adds a new decoration, and fadeDecoration only remembers the newest one, so
     * setTopShadow refreshes only that one. init calls it once.
     */
    fun addFadeDecoration() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[96].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 39170).isSupported
        ) {
            return
        }
        fadeDecoration = FadeDecoration()
        addItemDecoration(fadeDecoration!!)
    }

    /**
     * onReset goes out from scrollToEnd and from onScrollStateChanged; onModeChanged goes out from
     * notifyViewModeChanged.
     */
    private val listeners: ArrayList<ModeListener> = ArrayList()

    /**
     * Adding a listener that is already registered leaves a single entry.
     */
    fun addPublicScreenListener(l: ModeListener) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[73].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(l, this, 38988).isSupported
        ) {
            return
        }
        if (!listeners.contains(l)) {
            listeners.add(l)
        }
    }

    /**
     * Built in init before dataManager, because the manager takes it as an argument.
     */
    val publicViewAdapter: PublicScreenAdapter
    /**
     * Set by initPublicScreen. startKeyboardHeightProvider needs it to be active, and its activity
     * must have window focus.
     */
    private var fragment: KtvBaseFragment? = null
    /**
     * The lists and flags go straight to dataManager.appendData, unchanged and in the same order.
     */
    fun updateDataList(
        chatItemBeanList: List<ChatMessageBean>,
        chatItemBeanList2: List<ChatMessageBean>,
        z: Boolean,
        z2: Boolean
    ) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[90].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(chatItemBeanList, chatItemBeanList2, z, z2),
                this,
                39124
            ).isSupported
        ) {
            return
        }
        dataManager.appendData(chatItemBeanList, chatItemBeanList2, z, z2)
    }

    /**
     * Works out the background shift (first) and the list shift (second), writes them and the
     * bottom margin if the params are MarginLayoutParams, and returns them either way. At a
     * density where 52dp is 156px, an open keyboard of 800px and not collapsed gives (-800, -956).
     * With the keyboard hidden and not collapsed, it gives (0, 0).
     */
    fun applyLayoutOffsets(bgView: View?): Pair<Float, Float> {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[95].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(bgView, this, 39168)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return (result.result as Pair<Float, Float>)
            }
        }
        var margin = 0
        var bg = 0
        var top = 0
        // When collapsed, the bottom margin becomes minTopOffset. The background rises only by the
        // keyboard height above that margin: with height 800 and margin 180, bg is -620 and the
        // list's translation stays 0.
        if (isCollapsed) {
            margin = minTopOffset
            if (keyboardVisible) {
                bg = -(keyboardHeight - margin)
            }
        } else if (keyboardVisible) {
            bg = -keyboardHeight
            top = bg - collapsedOffset
        }
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = margin
            this@PublicScreenView.layoutParams = this
            this@PublicScreenView.translationY = top.toFloat()
            bgView?.translationY = bg.toFloat()
        }
        return bg.toFloat() to top.toFloat()
    }

    /**
     * Hooks the adapter to the callback and fragment, then stores the fragment and flag that
     * startKeyboardHeightProvider checks. The provider start is posted so it runs after the
     * current message instead of inside this call.
     */
    fun initPublicScreen(callback: ChatPanelCallback?, fragment: KtvBaseFragment?, useKeyboardHeightProvider: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[78].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(callback, fragment, useKeyboardHeightProvider),
                this,
                39027
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "PublicScreenView",
            "initPublicScreenViewData useKeyboardHeightProvider: $useKeyboardHeightProvider"
        )
        publicViewAdapter.attach(callback, fragment, this)
        this.useKeyboardHeightProvider = useKeyboardHeightProvider
        this.fragment = fragment
        setOnTouchListener(this)
        post {
            startKeyboardHeightProviderSafely()
        }
    }

    /**
     * Called first in init, so topShadow is known before the decoration and layout manager exist.
     * Without attrs it stays false.
     */
    fun readAttributeSet() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[77].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 39017).isSupported
        ) {
            return
        }
        if (attrs != null) {
            val obtainStyledAttributes = context.obtainStyledAttributes(
                attrs,
                com.tencent.karaoke.R.styleable.PublicScreenView
            )
            // index 0 of the PublicScreenView styleable holds the top shadow flag
            topShadow = obtainStyledAttributes.getBoolean(0, false)
            LogUtil.d("PublicScreenView", "readAttributeSet topShadow: $topShadow")
            obtainStyledAttributes.recycle()
        }
    }


    /**
     * The index and flag (default false) are passed to dataManager.removeData.
     */
    fun removeData(i: Int, z: Boolean = false) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[91].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(i, z), this, 39132).isSupported
        ) {
            return
        }
        dataManager.removeData(i, z)
    }

    /**
     * The work goes to the main dispatcher through GlobalScope, so it runs later even when called
     * on the main thread, and it is not tied to this view's attachment. The manager is released
     * and marked loading before the adapter's messages are cleared.
     */
    open fun reset() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[94].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 39156).isSupported
        ) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            dataManager.onRelease()
            dataManager.setLoadingMore(true)
            publicViewAdapter.clearMessages()
        }
    }

    var mAutoScrollToEndWhenNewMsg: Boolean = false

    private var viewModeChangeListener: ModeListener? = null

    /**
     * When false, onScrollStateChanged skips the reached-the-end check and its onReset calls.
     */
    var mTouchCheckSrcollEnd = true

    /**
     * Listeners get onReset before the scroll. Only l == 0 together with z == false scrolls at
     * once; any other pair posts scrollToLastItem after l ms. That includes scrollToEnd(0L),
     * because z defaults to true.
     */
    fun scrollToEnd(l: Long = 200L, z: Boolean = true) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[93].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(l, z), this, 39146).isSupported
        ) {
            return
        }
        for (listener in listeners) {
            listener.onReset()
        }
        if (l == 0L && !z) {
            scrollToPosition(publicViewAdapter.itemCount - 1)
        } else {
            postDelayed({
                scrollToLastItem()
            }, l)
        }
    }

    /** scrollToEnd and the adapter in the call forms the data manager uses. */
    fun scrollToBottom(delay: Long = 200L) = scrollToEnd(delay)

    /**
     * The publicViewAdapter property already compiles to a JVM getter named getPublicViewAdapter,
     * so this function is renamed on the JVM to avoid a clash.
     */
    @JvmName("publicViewAdapterOf")
    fun getPublicViewAdapter(): PublicScreenAdapter = publicViewAdapter

    /**
     * itemCount is read when the posted call runs, so a delayed scroll reaches items added during
     * the delay.
     */
    private fun scrollToLastItem() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[96].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 39176).isSupported
        ) {
            return
        }
        scrollToPosition(publicViewAdapter.itemCount - 1)
    }

    /**
     * Turns stacking from the end off for now and arms globalLayoutListener to turn it back on
     * once the list is full. Removing before adding keeps a single registration, and the pending
     * flag lets onAttachedToWindow register it again.
     */
    fun enableStackFromEndWhenFull() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[80].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 39044).isSupported
        ) {
            return
        }
        setStackFromEnd(false)
        LogUtil.i("PublicScreenView", "setStackFromEndWhenFull")
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        stackFromEndPending = true
    }

    /**
     * Written by setModeAndRefresh just before the full rebind.
     */
    var mMode: Int? = null


    /**
     * Order matters: attributes are read before the decoration, and the adapter must exist before
     * the data manager that takes it. Both listener objects are assigned last; nothing earlier in
     * init uses them.
     */
    init {
        readAttributeSet()
        addFadeDecoration()
        layoutManager = CommonLinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        publicViewAdapter = PublicScreenAdapter()
        dataManager = PublicScreenDataManager(this, publicViewAdapter)
        adapter = publicViewAdapter
        publicViewAdapter.setListener(dataManager)
        setupClipChildren(DisplayUtil.dipToPx(4f))

        // While the keyboard is hidden, each layout checks whether the list has overflowed,
        // meaning the first completely visible item is past 0. When it has, the listener enables
        // stackFromEnd, clears the pending flag and removes itself. With three short messages,
        // position 0 stays visible and it keeps waiting. While the keyboard is visible it stays
        // registered but does nothing.
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val switches = SwordSwitches.switches17
                if (switches != null && (switches[59].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 38879).isSupported
                ) {
                    return
                }
                val firstCompletelyVisibleItemPosition =
                    (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                if (!keyboardVisible) {
                    if (firstCompletelyVisibleItemPosition == null || firstCompletelyVisibleItemPosition == -1 || firstCompletelyVisibleItemPosition == 0) {
                        return
                    }
                    LogUtil.i("PublicScreenView", "setStackFromEndWhenFull in")
                    setStackFromEnd(true)
                    stackFromEndPending = false
                    viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        }
        // lastHeight starts at -1, so the first report always counts. Later reports with the same
        // height are dropped. The check and the scroll run on the main thread. This path only
        // scrolls to the end; it does not call updateKeyboardOffset.
        keyboardListener = object : KeyboardHeightListener {
            var lastHeight = -1
            override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
                val switches = SwordSwitches.switches17
                if (switches != null && (switches[60].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(height, orientation), this, 38885).isSupported
                ) {
                    return
                }
                ToastUtils.runOnMainThread {
                    val switches17 = SwordSwitches.switches17
                    if (switches17 != null && (switches17[61].toInt() shr 3 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(this, height, orientation, this@PublicScreenView),
                            null,
                            38892
                        ).isSupported
                    ) {
                        return@runOnMainThread
                    }
                    if (lastHeight != height) {
                        lastHeight = height
                        LogUtil.d(
                            "PublicScreenView",
                            "onKeyboardHeightChanged height: $height  orientation: $orientation"
                        )
                        scrollToEnd()
                    }
                }
            }
        }
    }

    /**
     * The one-shot listener removes itself and then narrows the list by adding end padding. With
     * parent content width 1080, measuredWidth 1080 and width 800, widthDiff is 280, and the end
     * padding becomes paddingStart plus 280, with top padding 0. When the requested width is no
     * smaller than the current width, only a log line is written.
     */
    open fun setChatListWidth(width: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[96].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(width, this, 39171).isSupported
        ) {
            return
        }
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("NewApi")
            override fun onGlobalLayout() {
                val switches17 = SwordSwitches.switches17
                if (switches17 != null && (switches17[60].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 38882).isSupported
                ) {
                    return
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val listParent = parent as View
                val newWidth = width
                val listBaseWidth = listParent.width - listParent.paddingStart - listParent.paddingEnd
                val widthDiff = measuredWidth - min(newWidth, listBaseWidth)
                if (widthDiff > 0) {
                    setPaddingRelative(
                        if (RtlUtil.isBidiEnabled()) paddingStart else paddingLeft,
                        0,
                        paddingStart + widthDiff,
                        paddingBottom
                    )
                } else {
                    LogUtil.i(
                        "PublicScreenView",
                        "setChatListWidth() fail, measuredWidth:$measuredWidth, newWidth:$newWidth, parentWidth: $listBaseWidth, widthDiff: $widthDiff"
                    )
                }
            }
        })
    }

    /**
     * Holds one listener and replaces any earlier one. notifyViewModeChanged sends to the
     * listeners list instead.
     */
    fun setViewModeChangeListener(l: ModeListener) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[71].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(l, this, 38976).isSupported
        ) {
            return
        }
        viewModeChangeListener = l
    }

    /**
     * Holds one listener and replaces any earlier one.
     */
    fun setLifecycleListener(lifecycle: LifecycleListener) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[75].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(lifecycle, this, 39002).isSupported
        ) {
            return
        }
        lifecycleListener = lifecycle
    }

    fun setSupportEnterInView(z: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[84].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 39080).isSupported
        ) {
            return
        }
        dataManager.setSupportEnterInView(z)
    }

    /**
     * Does nothing when the layout manager is not a LinearLayoutManager.
     */
    fun setStackFromEnd(z: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[82].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 39060).isSupported
        ) {
            return
        }
        (layoutManager as? LinearLayoutManager)?.stackFromEnd = z
    }

    /**
     * Has no proxy check and does not request layout; items pick up the new spacing the next time
     * offsets are computed.
     */
    fun setBottomInterval(i: Int) {
        bottomInterval = i
    }

    fun notifyViewModeChanged(i: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[94].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(i, this, 39153).isSupported
        ) {
            return
        }
        for (l in listeners) {
            l.onModeChanged(i)
        }
    }

    /**
     * Because l is 0, z false scrolls to the last item at once and z true posts the scroll. The
     * full rebind runs afterwards, with mMode already updated.
     */
    fun setModeAndRefresh(i: Int, z: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[94].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(i, z), this, 39155).isSupported
        ) {
            return
        }
        mMode = i
        scrollToEnd(0, z)
        adapter?.notifyDataSetChanged()
    }

    fun setNewMsgCoverEnterRoomMsg(z: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[85].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 39086).isSupported
        ) {
            return
        }
        dataManager.setLoaded(z)
    }

    fun setFirstAppendData(z: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[90].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 39121).isSupported
        ) {
            return
        }
        dataManager.updateFirstAppendData(z)
    }

    /**
     * fadeHeight has to be assigned before updateGradient, because the gradient reads the field
     * and not the argument. There is no invalidate here, so the change appears on the next redraw.
     */
    fun setTopShadow(z: Boolean, fadeHeight: Float) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[83].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(z, fadeHeight), this, 39072).isSupported
        ) {
            return
        }
        topShadow = z
        this.fadeHeight = fadeHeight
        fadeDecoration?.updateGradient(fadeHeight)
    }

    /**
     * Heights of 100 or less count as a hidden keyboard, and keyboardHeight then keeps its old
     * value. Offsets are applied straight away and then replayed over 100 ms from zero: the view
     * argument from 0 to the first value, and this view toward the second. With i = 50 and not
     * collapsed, both offsets are 0, nothing animates, the view becomes GONE, full height comes
     * back and a scroll to the end is posted.
     */
    fun updateKeyboardOffset(i: Int, view: View?) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[95].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(i, view), this, 39163).isSupported
        ) {
            return
        }
        if (i > 100) {
            keyboardVisible = true
            keyboardHeight = i
        } else {
            keyboardVisible = false
        }
        animator?.cancel()
        val offset = applyLayoutOffsets(view)
        if (offset.first != 0f || offset.second != 0f) {
            animator = ValueAnimator.ofFloat(0f, offset.first).apply {
                interpolator = LinearOutSlowInInterpolator()
                duration = 100L
                addUpdateListener { anim ->
                    applyAnimatedTranslation(view, offset.second, anim)
                }
            }
            animator?.start()
        }
        view?.visibility = if (keyboardVisible) View.VISIBLE else View.GONE
        setHeightAfterTranslate(keyboardVisible)
        scrollToEnd(0L)
    }

    /**
     * The background takes the animated value directly, and this view takes the target scaled by
     * the interpolated fraction, so both move in step. With a target of -956 at fraction 0.5, the
     * list sits at -478.
     */
    private fun applyAnimatedTranslation(
        bg: View?,
        translationY: Float,
        anim: ValueAnimator?
    ) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[97].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(bg, this, translationY, anim), null, 39177).isSupported
        ) {
            return
        }
        (anim?.animatedValue as? Float)?.let { bg?.translationY = it }
        anim?.let { this.translationY = translationY * it.animatedFraction }
    }

    /**
     * Called from the posted init step, from attach and from focus gain; the first call that
     * passes every check creates the provider. The ?: apply block runs only when no provider
     * exists, and the return inside it leaves the whole function. Setting the listener again on an
     * existing provider does no harm.
     */
    fun startKeyboardHeightProvider() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[87].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 39097).isSupported
        ) {
            return
        }
        LogUtil.d(
            "PublicScreenView",
            "startKeyboardHeightProvider useKeyboardHeightProvider: $useKeyboardHeightProvider"
        )
        if (fragment == null || fragment?.isFragmentActive == false) {
            return
        }
        if (!useKeyboardHeightProvider) {
            return
        }
        keyboardHeightProvider?:apply {
            val activity = fragment?.activity
            if (activity == null || activity.hasWindowFocus() == false) {
                return
            }
            LogUtil.d("PublicScreenView", "startKeyboardHeightProvider mKeyboardHeightProvider?.start()")
            keyboardHeightProvider = SimpleKeyboardHeightProvider(activity)
            keyboardHeightProvider?.start()
        }
        keyboardHeightProvider?.setKeyboardHeightListener(keyboardListener)
    }


    private fun startKeyboardHeightProviderSafely() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[96].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 39175).isSupported
        ) {
            return
        }
        startKeyboardHeightProvider()
    }

    fun setEnterMsgNeedUpdateState(z: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[94].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 39157).isSupported
        ) {
            return
        }
        dataManager.setHasEnterMsg(z)
    }

    fun setEnterRoomNotExpire(z: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[86].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 39090).isSupported
        ) {
            return
        }
        dataManager.setEnterMsgRemoveDisabled(z)
    }

    /**
     * The pending stack-from-end listener is registered again after re-attachment. Starting the
     * provider may still fail here if the window has no focus yet.
     */
    override fun onAttachedToWindow() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[95].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 39162).isSupported
        ) {
            return
        }
        super.onAttachedToWindow()
        mAttachToView = true
        dataManager.setLoadingMore(true)
        startKeyboardHeightProvider()
        if (stackFromEndPending) {
            viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
        lifecycleListener?.onAttachedToWindow()
        LogUtil.d("PublicScreenView", "onAttachedToWindow")
    }

    /**
     * The manager goes back to its initial state: first append pending, no loading, released. The
     * provider's listener is cleared before stop, and the reference is dropped.
     */
    override fun onDetachedFromWindow() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[94].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 39158).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        mAttachToView = false
        dataManager.setFirstAppendData(true)
        dataManager.setLoadingMore(false)
        dataManager.onRelease()
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        keyboardHeightProvider?.setKeyboardHeightListener(null)
        keyboardHeightProvider?.stop()
        keyboardHeightProvider = null
        lifecycleListener?.onDetachedFromWindow()
        LogUtil.d("PublicScreenView", "onDetachedFromWindow")
    }

    /**
     * Gaining focus retries startKeyboardHeightProvider, because creating the provider needs the
     * activity to have window focus.
     */
    override fun onWindowFocusChanged(z: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[94].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(z, this, 39160).isSupported
        ) {
            return
        }
        super.onWindowFocusChanged(z)
        if (z) {
            startKeyboardHeightProvider()
        }
    }

    /**
     * Each read calls dataManager.flushAndGetDataList; nothing is cached in this view.
     */
    val publicScreenDataList: List<ChatMessageBean>
        get() {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[91].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 39136)
                if (result.isSupported) {
                    @Suppress("UNCHECKED_CAST")
                    return (result.result as List<ChatMessageBean>)
                }
            }
            return dataManager.flushAndGetDataList()
        }

    /**
     * Comes from the data manager's enter-message queue and may be null.
     */
    val publicScreenEnterMsgList: LinkedList<ChatMessageBean>?
        get() {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[92].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 39137)
                if (result.isSupported) {
                    @Suppress("UNCHECKED_CAST")
                    return (result.result as LinkedList<ChatMessageBean>?)
                }
            }
            return dataManager.getEnterMsgQueue()
        }

    fun handleButtonBean(buttonBean: ButtonBean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[92].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(buttonBean, this, 39143).isSupported
        ) {
            return
        }
        publicViewAdapter.notifyButtonChanged(buttonBean)
    }

    fun refreshData() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[92].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 39144).isSupported
        ) {
            return
        }
        publicViewAdapter.notifyDataSetChanged()
    }

    /**
     * When scrolling settles with the last item visible, listeners get onReset. With 20 items and
     * last visible 19, they are reset. In an empty list both sides are -1, so the reset fires as
     * well.
     */
    override fun onScrollStateChanged(i: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[79].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(i, this, 39034).isSupported
        ) {
            return
        }
        LogUtil.d("PublicScreenView", "onScrollStateChanged $i")
        if (mTouchCheckSrcollEnd && i == RecyclerView.SCROLL_STATE_IDLE) {
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            val findLastVisibleItemPosition = linearLayoutManager?.findLastVisibleItemPosition()
            if (findLastVisibleItemPosition != null && findLastVisibleItemPosition == publicViewAdapter.itemCount - 1) {
                for (next in listeners) {
                    next.onReset()
                }
            }
        }
    }

    /**
     * isTap is true only when the finger moved more than touchSlop vertically between down and up
     * or cancel. ACTION_MOVE events are ignored. With a 90px slop, moving from 400 to 480 records
     * nothing. Returning false leaves the event to RecyclerView's own handling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[96].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(v, event), this, 39172)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        var isTap = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchStartY = event.y.toInt()
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isTap = abs(event.y - touchStartY) > touchSlop
                touchStartY = 0
            }
        }

        if (isTap) {
            mLastScrollTime = SystemClock.elapsedRealtime()
        }
        return false
    }
}
