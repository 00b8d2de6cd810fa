/*
 * Builds alpha fade animators for a child view hosted in a parent ViewGroup, and before each one
 * records how far the child's on-screen visible area sits from each edge of the parent's. Both
 * factory methods call captureBounds first and then return a 200 ms ObjectAnimator on the child's
 * alpha, going 1 to 0 for hide and 0 to 1 for show. Each public method first tests one bit of
 * SwordSwitches.switches17. When that bit is set and SwordProxy reports the call as supported, the
 * proxy's outcome replaces the local work.
 */
package floatwindow.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.tencent.ralroza.floatwindowservice_interface.interfaces.ParentAnimatorFactory

class AlphaFadeAnimator : ParentAnimatorFactory {
    /**
     * The gap fields hold pixel distances set by captureBounds. They keep their previous values
     * whenever the proxy handles a call.
     */
    private var bottomGap: Int = 0
    private var leftGap: Int = 0
    private var minHorizontalGap: Int = 0
    private var minVerticalGap: Int = 0
    /**
     * Both rects are reusable buffers that getGlobalVisibleRect overwrites on each capture, so no
     * Rect is allocated per animation.
     */
    private val parentRect: Rect = Rect()
    private var rightGap: Int = 0

    private var topGap: Int = 0
    private var visibleRect: Rect = Rect()

    companion object

    // Records the view's distances to each edge of its parent's visible area.
    fun captureBounds(view: View, group: ViewGroup) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[261].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(view, group), this, 40492).isSupported
        ) {
            return
        }
        // Both rects come back in the same screen coordinates, so subtracting their edges gives
        // gaps relative to the parent.
        view.getGlobalVisibleRect(this.visibleRect)
        group.getGlobalVisibleRect(this.parentRect)
        LogUtil.d(
            "DefaultAnimator",
            "initValue -> x=${view.x} , y=${view.y} ," + "px = ${group.x} , py=${group.y}"
        )
        // Example: a child visible from left 100 to right 300, inside a parent spanning 0 to 1080,
        // gives leftGap 100 and rightGap 780. minHorizontalGap is then 100, the distance to the
        // nearer side.
        val left: Int = this.visibleRect.left - this.parentRect.left
        this.leftGap = left
        val right: Int = this.parentRect.right - this.visibleRect.right
        this.rightGap = right
        val top: Int = this.visibleRect.top - this.parentRect.top
        this.topGap = top
        val bottom: Int = this.parentRect.bottom - this.visibleRect.bottom
        this.bottomGap = bottom
        this.minHorizontalGap = left.coerceAtMost(right)
        this.minVerticalGap = top.coerceAtMost(bottom)
    }

    // com.tencent.ralroza.floatwindowservice_interface.interfaces.ParentAnimatorFactory
    override fun createHideAnimator(
        child: View,
        parent: ViewGroup,
        sidePattern: SidePattern
    ): Animator? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[256].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any>(child, parent, sidePattern), this, 40451)
            if (proxyResult.isSupported) {
                return proxyResult.result as Animator?
            }
        }
        // Bounds are captured before the animator is built, so the gaps describe the view as it
        // stood when hiding began.
        captureBounds(child, parent)
        // ObjectAnimator drives the view's alpha property through setAlpha, so the view stays laid
        // out while it fades.
        return ObjectAnimator.ofFloat(child, "alpha", 1.0f, 0.0f).setDuration(200L)
    }

    // com.tencent.ralroza.floatwindowservice_interface.interfaces.ParentAnimatorFactory
    override fun createShowAnimator(
        child: View,
        parent: ViewGroup,
        sidePattern: SidePattern
    ): Animator? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[254].toInt() shr 5 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any>(child, parent, sidePattern), this, 40438)
            if (proxyResult.isSupported) {
                return proxyResult.result as Animator?
            }
        }
        captureBounds(child, parent)
        return ObjectAnimator.ofFloat(child, "alpha", 0.0f, 1.0f).setDuration(200L)
    }
}
