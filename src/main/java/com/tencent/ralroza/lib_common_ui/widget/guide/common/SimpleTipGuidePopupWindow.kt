/*
 * Shows a small guide tip in a popup window next to a host view, then closes it after a delay, on
 * a tap, or through the base window's dismiss path. The window is built from a Builder: a
 * SimpleBuilder fills a fixed layout with a logo, title and description, and any other Builder
 * inflates its own layout and hands it to OnCustomViewListener. showTopWithView measures the tip,
 * waits for the host's first layout if the host has no size yet, works out the drop-down offsets
 * from the builder's gravity, and shows the tip. dismiss cancels the timer job and the coroutine
 * scope, drops the builder listener and clears the registered dismiss listeners, so an instance is
 * meant to be shown once.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.IdRes
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.popupWindow.KaraCommonPopupWindow
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SimpleTipGuidePopupWindow(
    context: Context,
    private val builder: Builder,
) : KaraCommonPopupWindow(context) {

    /**
     * Main-dispatcher scope used only for the auto-dismiss timer, and cancelled in dismiss.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Offsets passed to showAsDropDown, and set only by calculateOffsets;
     * showWithDismissDelayStatic uses them as they stand, so they are 0 if no offsets were ever
     * computed.
     */
    private var xOffset = 0
    private var yOffset = 0
    /**
     * Outside listeners added through the setOnDismissListener override; the list can hold one
     * null entry, which the loop skips.
     */
    private val dismissListeners = mutableListOf<OnDismissListener?>()
    /**
     * Notifies each registered listener in order, then runs this class's dismiss so the timer,
     * scope, builder listener and list are cleared.
     */
    private val internalDismissListener = OnDismissListener {
        for (listener in dismissListeners) {
            listener?.onDismiss()
        }
        LogUtil.d("CommonTipGuidePopupWindow", "onProxyDismiss")
        dismiss()
    }

    /**
     * The single timer job; once set, scheduleDismiss does not start another.
     */
    private var dismissJob: Job? = null
    private var arrowLeft: View? = null
    private var arrowRight: View? = null

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.common_tips_guide_popup_window, null as ViewGroup?, false)
        val layout = contentView.findViewById<ViewGroup>(R.id.common_tips_guide_layout)
        layout?.let { anchor ->
            val child = LayoutInflater.from(context).inflate(builder.layoutRes, null as ViewGroup?, false)

            // The builder's layout is added into the shared container, so the shared layout's
            // click handling and arrows wrap any custom content.
            anchor.addView(child)
            when (builder) {
                is SimpleBuilder -> bindCustomContent(child, builder)
                else -> notifyCustomView(child)
            }
        }

        arrowLeft = contentView.findViewById(R.id.common_tips_guide_bottom_arrow_left)
        arrowRight = contentView.findViewById(R.id.common_tips_guide_bottom_arrow_right)

        // 设置点击事件以关闭PopupWindow
        contentView.setOnClickListener {
            if (isShowing) {
                dismiss()
            }
        }

        setupPopupAttributes()
        // Calls super directly because the override below only appends to dismissListeners; this
        // installs the internal listener on the base window itself.
        super.setOnDismissListener(KaraCommonPopupWindow.WeakDismissListener(internalDismissListener))
    }

    private fun calculateOffsets(guideLayoutWidth: Int, guideLayoutHeight: Int, hostWidth: Int, hostHeight: Int) {
        // Gravity.START includes the relative-direction flag, so a plain Gravity.LEFT fails this
        // START test and gives xOffset 0. Example with TOP or START set, tip 300x120, host 100x40:
        // xOffset = -300 + 100 = -200, which lines the tip's right edge up with the host's right
        // edge.
        if (builder.gravity.and(Gravity.TOP) == Gravity.TOP) {
            // 计算横向偏移量
            xOffset = if (builder.gravity.and(Gravity.START) == Gravity.START) {
                -guideLayoutWidth + hostWidth
            } else {
                0
            }
            // With TOP, showAsDropDown starts the tip at the host's bottom, and moving it up by
            // 120 + 40 = 160 puts its bottom edge on the host's top.
            yOffset = -guideLayoutHeight - hostHeight
        } else {
            // 计算横向偏移量
            xOffset = if (builder.gravity.and(Gravity.START) == Gravity.START) {
                -guideLayoutWidth + hostWidth
            } else {
                0
            }
            // Without TOP the tip sits directly below the host; gravity 0 gives offsets (0, 0),
            // with left edges aligned.
            yOffset = 0
        }
    }

    private fun setupPopupAttributes() {
        isTouchable = true
        isOutsideTouchable = true
        // Not focusable, so the tip does not take input focus away from the host screen.
        isFocusable = false
        setBackgroundDrawable(null)
    }

    @SuppressLint("ResourceType")
    private fun bindCustomContent(itemView: View, simpleBuilder: SimpleBuilder) {
        val logoIcon = itemView.findViewById<ImageView>(R.id.common_tips_guide_logo_icon_view)
        val titleText = itemView.findViewById<TextView>(R.id.common_tips_guide_title_view)
        val descText = itemView.findViewById<TextView>(R.id.common_tips_guide_desc_view)
        // Resource ids default to -1, so only ids that were set are applied, and the layout keeps
        // its own content otherwise; a view missing from the layout is skipped.
        if (simpleBuilder.logoRes > 0 && logoIcon != null) {
            logoIcon.setImageResource(simpleBuilder.logoRes)
        }
        if (simpleBuilder.titleRes > 0 && titleText != null) {
            titleText.setText(simpleBuilder.titleRes)
        }
        if (simpleBuilder.descRes > 0 && descText != null) {
            descText.setText(simpleBuilder.descRes)
        }
    }

    private fun notifyCustomView(itemView: View) {
        builder.listener?.onViewReady(itemView)
    }

    /**
     * Cancelling the scope means any later launch in it does not run, so a second show gets no
     * auto-dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        LogUtil.i("CommonTipGuidePopupWindow", "dismiss")
        dismissJob?.cancel()
        scope.cancel()
        builder.listener = null
        dismissListeners.clear()
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        // Ignores a listener that is already registered, so each listener is notified once per
        // dismiss.
        if (dismissListeners.contains(listener)) {
            return
        }
        dismissListeners.add(listener)
    }

    private fun scheduleDismiss(delayDismiss: Long) {
        // If a timer is already running or has finished, this does nothing, even when a new delay
        // is passed.
        if (dismissJob == null) {
            dismissJob = scope.launch {
                delay(delayDismiss)
                LogUtil.d("CommonTipGuidePopupWindow", "dismissDelay")
                dismiss()
            }
        }
    }

    private fun showWithDismissDelay(anchorView: View, delayDismiss: Long) {
        // The left arrow follows arrowOnLeft and the right arrow its opposite.
        ViewUtil.setVisibleOrGone(arrowLeft, builder.arrowOnLeft)
        ViewUtil.setVisibleOrGone(arrowRight, !builder.arrowOnLeft)

        // 显示PopupWindow
        showAsDropDown(anchorView, xOffset, yOffset, Gravity.START)

        // 延时关闭PopupWindow
        scheduleDismiss(delayDismiss)
    }

    /** Shows the tip below anchorView and closes it after the default five seconds. */
    fun showWithDismissDelayStatic(anchorView: View) = showWithDismissDelay(anchorView, 5000L)

    /**
     * Measuring with UNSPECIFIED gives the tip's natural size, which calculateOffsets needs before
     * the popup has a window. If the host has not been laid out yet, showing waits for its first
     * global layout and this returns before the tip appears.
     */
    fun showTopWithView(hostView: View, delayDismissDuration: Long = 5000L): PopupWindow {
        // 测量GuideTips状态下的宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val guideLayoutWidth = contentView.measuredWidth
        val guideLayoutHeight = contentView.measuredHeight

        if (hostView.width == 0 || hostView.height == 0) {
            // 宽高为0时，等待其测量后布局完成后再计算偏移量并显示
            hostView.viewTreeObserver
                .addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed first so the listener runs once, even though later layouts
                            // fire it again.
                            hostView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            calculateOffsets(guideLayoutWidth, guideLayoutHeight, hostView.width, hostView.height)
                            showWithDismissDelay(hostView, delayDismissDuration)
                            LogUtil.i(
                                "CommonTipGuidePopupWindow",
                                "showTopWithView " +
                                    "waitForLayout delayDismiss:$delayDismissDuration\r\n" +
                                    " guideLayoutWidth:$guideLayoutWidth guideLayoutHeight:$guideLayoutHeight " +
                                    "hostWidth:${hostView.width} hostHeight:${hostView.height}\r\n" +
                                    "xOffset:$xOffset yOffset:$yOffset gravityValue:${builder.gravity}",
                            )
                        }
                    },
                )
        } else {
            // 宽高不为0时，直接计算偏移量并显示
            calculateOffsets(guideLayoutWidth, guideLayoutHeight, hostView.width, hostView.height)
            showWithDismissDelay(hostView, delayDismissDuration)
            LogUtil.i(
                "CommonTipGuidePopupWindow",
                "showTopWithView " +
                    "directShow delayDismiss:$delayDismissDuration\r\n" +
                    " guideLayoutWidth:$guideLayoutWidth guideLayoutHeight:$guideLayoutHeight " +
                    "hostWidth:${hostView.width} hostHeight:${hostView.height}\r\n" +
                    "xOffset:$xOffset yOffset:$yOffset gravityValue:${builder.gravity}",
            )
        }
        return this
    }

    /**
     * Collects gravity, layout and arrow side; layoutRes must name a real layout before build,
     * because init inflates it.
     */
    open class Builder(private val context: Context) {
        var listener: OnCustomViewListener? = null
        var gravity: Int = 0
            private set

        /**
         * SimpleBuilder.build overwrites this with its fixed layout.
         */
        var layoutRes: Int = -1

        var arrowOnLeft: Boolean = true
            private set

        open fun build(): SimpleTipGuidePopupWindow {
            return SimpleTipGuidePopupWindow(context, this)
        }

        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }
    }

    /**
     * Builds a tip from its fixed layout, filled with the logo, title and description resources
     * set here.
     */
    class SimpleBuilder(private val hostContext: Context) : Builder(hostContext) {
        @IdRes
        var logoRes: Int = -1
            private set

        @IdRes
        var titleRes: Int = -1
            private set

        @IdRes
        var descRes: Int = -1
            private set

        /**
         * Sets layoutRes here, so any value set on a SimpleBuilder beforehand is replaced.
         */
        override fun build(): SimpleTipGuidePopupWindow {
            layoutRes = R.layout.common_tips_guide_popup_window_simple
            return super.build()
        }

        fun desc(descRes: Int): SimpleBuilder {
            this.descRes = descRes
            return this
        }

        fun logo(logoRes: Int): SimpleBuilder {
            this.logoRes = logoRes
            return this
        }

        fun title(titleRes: Int): SimpleBuilder {
            this.titleRes = titleRes
            return this
        }

        /** logo, title, desc and gravity under the names the guide demo page builds with. */
        fun setImageRes(res: Int): SimpleBuilder = logo(res)

        fun setTitleRes(res: Int): SimpleBuilder = title(res)

        fun setTipRes(res: Int): SimpleBuilder = desc(res)

        /**
         * Returns SimpleBuilder instead of Builder so chained calls keep the logo, title and
         * description setters.
         */
        fun setGravity(gravity: Int): SimpleBuilder {
            gravity(gravity)
            return this
        }
    }

    /**
     * Receives the inflated custom view during construction, before the window is shown, for any
     * Builder that is not a SimpleBuilder.
     */
    interface OnCustomViewListener {
        fun onViewReady(itemView: View)
    }

    companion object {
        fun createSimpleBuilder(context: Context): SimpleBuilder {
            return SimpleBuilder(context)
        }
    }
}
