/*
 * Hosts the activity float window's inflated content and moves its bottom bar, a LinearLayout,
 * between hidden and two shown heights. showComplete and showPart each record a marker in
 * bottomState and pass a new height to setBottomHeight, which hands the bar to
 * BottomCloseLayout.animateHeight. hideBottom fades and slides the bar down, then hides it when
 * the animation ends. Child views are reached through getCachedView, which memoizes findViewById
 * lookups. Every method first checks a switch bit and a proxy, and stops early when the proxy
 * reports it handled the call.
 */
package com.tencent.ralroza.floatwindowservice.floatwindow.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class ActivityWindowBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Maps view ids to views already found, so repeated lookups of the bottom bar skip the
     * view-tree search.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Holds one of the BottomCloseLayout markers (full height, partial top or closed top), not a
     * pixel height that is applied. It starts at the full-height marker, so a fresh view counts as
     * hidden and hideBottom does nothing until a show call.
     */
    private var bottomState: Int = BottomCloseLayout.getFullHeight()

    init {
        // Inflates the layout straight into this FrameLayout, so the ids used below must exist in
        // that layout.
        LayoutInflater.from(context).inflate(R.layout.float_window_activity_layout, this)
    }

    fun getCachedView(id: Int): View? {
        val switches17 = SwordSwitches.switches17
        // When the switch bit is set and the proxy supports the call, the proxy's result replaces
        // the lookup.
        if (switches17 != null && ((switches17[215].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(id, this, 40125)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as View?
            }
        }
        // Only non-null results are cached, so a missing id is searched again on every call.
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    fun setBottomHeight(height: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[213].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(height, this, 40108).isSupported
        ) {
            return
        }
        // Animates only if the bar is already visible; otherwise the height is set at once and the
        // bar is made visible.
        BottomCloseLayout.animateHeight(getCachedView(R.id.float_window_activity_bottom) as LinearLayout,
            height)
    }

    fun hideBottom() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[211].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40095).isSupported
        ) {
            return
        }
        // The marker makes repeated hide calls no-ops and avoids restarting the fade.
        if (bottomState == BottomCloseLayout.getFullHeight()) return
        LogUtil.i("ActivityWindowBaseView", "hideBottom")
        bottomState = BottomCloseLayout.getFullHeight()
        // Runs alpha 1→0 and a downward slide by the bar's own height together over 600 ms. For
        // example, an 180 px bar ends 180 px below its resting place.
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(getCachedView(R.id.float_window_activity_bottom) as LinearLayout,
                    "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(getCachedView(R.id.float_window_activity_bottom) as LinearLayout,
                    "translationY", 0f,
                    (getCachedView(R.id.float_window_activity_bottom) as LinearLayout).height.toFloat())
            )
            duration = 600
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Resets alpha and translation once the fade ends, so the next show starts
                // opaque and in place. Visibility is left hidden only if no show came in meanwhile.
                override fun onAnimationEnd(animation: Animator) {
                    val switches17 = SwordSwitches.switches17
                    if (switches17 != null && ((switches17[205].toInt() shr 7) and 1) > 0 &&
                        SwordProxy.proxyOneArg(animation, this, 40048).isSupported
                    ) {
                        return
                    }
                    if (bottomState == BottomCloseLayout.getFullHeight()) {
                        (getCachedView(R.id.float_window_activity_bottom) as LinearLayout).visibility =
                            View.GONE
                    }
                    (getCachedView(R.id.float_window_activity_bottom) as LinearLayout).alpha = 1f
                    (getCachedView(R.id.float_window_activity_bottom) as LinearLayout).translationY =
                        0f
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    fun showComplete(closeText: String) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[210].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(closeText, this, 40081).isSupported
        ) {
            return
        }
        // Calling twice in a row shows the bar only once. The partial-top marker pairs with the
        // collapsed height, which is the window height.
        if (bottomState == BottomCloseLayout.getPartialTop()) return
        bottomState = BottomCloseLayout.getPartialTop()
        LogUtil.i("ActivityWindowBaseView", "showComplete")
        setBottomHeight(BottomCloseLayout.getCollapsedHeight())
    }

    fun showPart(closeText: String) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[208].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(closeText, this, 40067).isSupported
        ) {
            return
        }
        // The closed-top marker pairs with the close height, so switching between showPart and
        // showComplete resizes the bar each time.
        if (bottomState == BottomCloseLayout.getClosedTop()) return
        bottomState = BottomCloseLayout.getClosedTop()
        LogUtil.i("ActivityWindowBaseView", "showPart")
        setBottomHeight(BottomCloseLayout.getCloseHeight())
    }
}
