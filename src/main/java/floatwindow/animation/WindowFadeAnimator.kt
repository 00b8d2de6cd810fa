/*
 * Fades a float window as a whole by animating WindowManager.LayoutParams.alpha rather than a view
 * property. The factory methods build ValueAnimators whose update listeners call the static
 * helpers. The helpers copy each animated value into the shared params object and push it with
 * updateViewLayout, so the same params instance is mutated on every frame. Showing first forces
 * alpha to 0 and applies it, then runs 0 to 1 over 200 ms; hiding runs 1 to 0 over 500 ms. Every
 * entry point is first offered to SwordProxy behind a bit of SwordSwitches.switches17.
 */
package floatwindow.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.tencent.ralroza.floatwindowservice_interface.interfaces.WindowAnimatorFactory

class WindowFadeAnimator : WindowAnimatorFactory {
    companion object {
        /**
         * The helper is static for Java callers. The proxy gets null as receiver because there is
         * no instance.
         */
        @JvmStatic
        fun updateFadeInAlpha(
            params: WindowManager.LayoutParams,
            windowManager: WindowManager,
            currentChild: View,
            valueAnimator: ValueAnimator
        ) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[256].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(params, windowManager, currentChild, valueAnimator),
                    null,
                    40452
                ).isSupported
            ) {
                return
            }
            // The cast holds because both animators here are built with ofFloat.
            params.alpha = valueAnimator.animatedValue as Float
            // Changing params alone does not affect the shown window; updateViewLayout applies the
            // new alpha.
            windowManager.updateViewLayout(currentChild, params)
        }

        @JvmStatic
        fun updateFadeOutAlpha(
            params: WindowManager.LayoutParams,
            windowManager: WindowManager,
            currentChild: View,
            valueAnimator: ValueAnimator
        ) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[257].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(params, windowManager, currentChild, valueAnimator),
                    null,
                    40458
                ).isSupported
            ) {
                return
            }
            // These are the same steps as updateFadeInAlpha; only the switch bit and proxy id
            // differ.
            params.alpha = valueAnimator.animatedValue as Float
            windowManager.updateViewLayout(currentChild, params)
        }
    }

    // com.tencent.ralroza.floatwindowservice_interface.interfaces.WindowAnimatorFactory
    override fun createHideAnimator(
        child: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[254].toInt() shr 6 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(child, params, windowManager, sidePattern),
                this,
                40439
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Animator?
            }
        }
        computeHiddenX(child, params, windowManager)
        // The listener captures the caller's params, so the fade writes into that same object
        // frame by frame.
        return ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(500L)
            .apply { addUpdateListener { updateFadeOutAlpha(params, windowManager, child, it) } }
    }

    // Returns the x at which the view lies fully past the nearer horizontal screen edge.
    fun computeHiddenX(
        view: View,
        layoutParams: WindowManager.LayoutParams,
        windowManager: WindowManager
    ): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[255].toInt() shr 4 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(view, layoutParams, windowManager),
                this,
                40445
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        val rect = Rect()
        // getRectSize gives the display size at origin 0,0, so rect.right is the display width in
        // pixels.
        windowManager.defaultDisplay.getRectSize(rect)
        val x = layoutParams.x
        val width = view.right
        // Compares the space left of the window with the space right of it. Example: display width
        // 1080, x 100 and view right 200 give 100 < 780, so the result is -200. With x 800, 800 <
        // 80 is false, so the result is 1080. A tie also picks the right edge.
        return if (x < rect.right - (x + width)) -view.right else rect.right
    }

    // com.tencent.ralroza.floatwindowservice_interface.interfaces.WindowAnimatorFactory
    override fun createShowAnimator(
        child: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[254].toInt() shr 0 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(child, params, windowManager, sidePattern),
                this,
                40433
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Animator?
            }
        }
        computeHiddenX(child, params, windowManager)
        // Applying alpha 0 before returning keeps the window from showing at full opacity until
        // the first animation frame.
        params.alpha = 0.0f
        windowManager.updateViewLayout(child, params)
        return ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(200L)
            .apply { addUpdateListener { updateFadeInAlpha(params, windowManager, child, it) } }
    }
}
