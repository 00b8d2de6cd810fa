/*
 * Builds show and hide animators for a floating view placed inside a parent ViewGroup, passing the
 * view, parent and side pattern to the optional ParentAnimatorFactory. When that factory is null,
 * both methods return null, and callers must handle having no animation. Each method may return a
 * SwordProxy result instead when its bit in SwordSwitches.switches17 is set.
 */
package floatanim

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatMarker
import com.tencent.ralroza.floatwindowservice_interface.interfaces.ParentAnimatorFactory

class FloatAnimationHost(
  val floatAnimator: ParentAnimatorFactory?,
  val scrollAnimator: FloatMarker?,
  val view: View,
  val parentView: ViewGroup,
  val sidePattern: SidePattern
) {
  fun createShowAnimator(): Animator? {
    SwordSwitches.switches17?.let { sw ->
      val v = (sw[161].toInt() shr 7) and 1
      if (v > 0) {
        val r = SwordProxy.proxyOneArg(null, this, 39696)
        if (r.isSupported) return r.result as Animator?
      }
    }
    // The same view, parent and side pattern go to both the show and the hide call, so the two
    // animations are built for one placement.
    return floatAnimator?.createShowAnimator(view, parentView, sidePattern)
  }

  fun createHideAnimator(): Animator? {
    SwordSwitches.switches17?.let { sw ->
      val v = (sw[163].toInt() shr 0) and 1
      if (v > 0) {
        val r = SwordProxy.proxyOneArg(null, this, 39705)
        if (r.isSupported) return r.result as Animator?
      }
    }
    return floatAnimator?.createHideAnimator(view, parentView, sidePattern)
  }
}
