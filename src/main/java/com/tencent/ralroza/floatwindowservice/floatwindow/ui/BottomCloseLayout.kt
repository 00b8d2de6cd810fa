/*
 * Places a full-width, bottom-anchored overlay window that starts hidden, and supplies the pixel
 * sizes that other views use to place and resize the bottom bar. Its companion computes fixed
 * heights once from the screen and status bar, and exposes them through getters that
 * ActivityWindowBaseView uses both as target heights and as state markers. animateHeight resizes a
 * given view either at once or with a short animation, depending on whether that view is visible
 * yet. Every method first checks a switch bit and a proxy, and stops early or returns the proxy's
 * value when the proxy reports support.
 */
package com.tencent.ralroza.floatwindowservice.floatwindow.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import floatwindow2.WindowFloatView as FloatWindowConfig

/**
 * 屏幕底部的关闭控件.
 */
class BottomCloseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()
    var state = fullHeight
    /**
     * Starts at the full height, which is measured below the status bar.
     */
    var currentY = fullHeight
        private set

    fun getCurrentHeight(): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[218].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 40146)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        // Subtracts the status bar again. For example, currentY 2260 with an 80 px status bar
        // gives 2180.
        return currentY - StatusBarUtil.getStatusBarHeight()
    }

    /**
     * Property initializers run in declaration order, so windowManager and layoutParams must stay
     * above the init block that uses them.
     */
    private val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private val layoutParams = WindowManager.LayoutParams().apply {
        type = FloatWindowConfig.getWindowType()
        // Not focusable and not touch-modal, so touches outside the window and key input go to the
        // windows behind it.
        flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        gravity = Gravity.BOTTOM
        width = WindowManager.LayoutParams.MATCH_PARENT
        // Sized to the 75 dp window height and anchored to the bottom edge across the full screen
        // width.
        height = windowHeight
        format = PixelFormat.RGBA_8888
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.float_window_bottom_layout, this)
        // Adding the view to the window manager happens in the constructor, so each construction
        // creates a new hidden overlay.
        visibility = View.GONE
        windowManager.addView(this, layoutParams)
    }

    companion object {
        /**
         * These values are computed once, when the class is first used, so later changes to the
         * screen or status bar are not picked up.
         */
        private val windowHeight = DisplayUtil.dipToPx(75F)
        private val closeHeight = DisplayUtil.dipToPx(60F)
        private val fullHeight =
            ScreenUtil.getRealScreenHeight() - StatusBarUtil.getStatusBarHeight()
        /**
         * Example: a 2340 px screen with an 80 px status bar gives fullHeight 2260. At 3× density,
         * 60 dp is 180 px, giving closedTop 2080, and 75 dp is 225 px, giving partialTop 2035.
         */
        private val closedTop = fullHeight - closeHeight
        private val partialTop = fullHeight - windowHeight

        fun getCollapsedHeight(): Int {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[208].toInt() shr 4) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 40069)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return windowHeight
        }

        fun getFullHeight(): Int {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[212].toInt() shr 0) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 40097)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return fullHeight
        }

        fun getCloseHeight(): Int {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[210].toInt() shr 3) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 40084)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return closeHeight
        }

        fun getPartialTop(): Int {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[215].toInt() shr 0) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 40121)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return partialTop
        }

        fun getClosedTop(): Int {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[213].toInt() shr 4) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 40109)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return closedTop
        }

        fun animateHeight(view: View, targetHeight: Int) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[216].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, targetHeight), this, 40130).isSupported
            ) {
                return
            }
            val layoutParams = view.layoutParams
            // A view that is not visible has its height set directly, so it appears at the target
            // size without growing from its old one.
            if (view.visibility != View.VISIBLE) {
                layoutParams.height = targetHeight
                view.layoutParams = layoutParams
            } else {
                // Animates from the current layout height to the target over 120 ms, writing each
                // frame's value back into the same params object.
                ValueAnimator.ofInt(layoutParams.height, targetHeight)
                    .apply {
                        addUpdateListener { valueAnimator ->
                            applyAnimatedHeight(layoutParams, view, valueAnimator)
                        }
                        duration = 120
                        start()
                    }
            }
            // Set after either branch, so a view that was gone or invisible becomes visible at its
            // new height.
            view.visibility = View.VISIBLE
        }

        private fun applyAnimatedHeight(
            layoutParams: ViewGroup.LayoutParams,
            view: View,
            valueAnimator: ValueAnimator
        ) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[218].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(layoutParams, view, valueAnimator), null,
                    40150).isSupported
            ) {
                return
            }
            // The view's params must be reassigned for the new height to trigger a layout pass.
            layoutParams.height = valueAnimator.animatedValue as Int
            view.layoutParams = layoutParams
        }
    }
}
