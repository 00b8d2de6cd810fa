/*
 * Builds show and hide animators for a floating view that is shown as its own window. It hands the
 * host view, its layout params, the window manager and the configured side pattern to the animator
 * taken from FloatConfig. Each method may return a SwordProxy result instead when its bit in
 * SwordSwitches.switches17 is set.
 */
package floatanim

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import floatwindow3.FloatConfig

class FloatWindowLayer(
  val hostView: View,
  val layoutParams: WindowManager.LayoutParams,
  val windowManager: WindowManager,
  val config: FloatConfig
) {
  fun createShowAnimator(): Animator? {
    SwordSwitches.switches17?.let { sw ->
      val v = (sw[161].toInt() shr 5) and 1
      if (v > 0) {
        val r = SwordProxy.proxyOneArg(null, this, 39694)
        if (r.isSupported) return r.result as Animator?
      }
    }
    // The animator and side pattern are read from config on every call, so a config that supplies
    // no animator yields null and no animation.
    return config.getAppFloatAnimator()?.createShowAnimator(
      hostView,
      layoutParams,
      windowManager,
      config.getSidePattern()
    )
  }

  fun createHideAnimator(): Animator? {
    SwordSwitches.switches17?.let { sw ->
      val v = (sw[162].toInt() shr 0) and 1
      if (v > 0) {
        val r = SwordProxy.proxyOneArg(null, this, 39697)
        if (r.isSupported) return r.result as Animator?
      }
    }
    return config.getAppFloatAnimator()?.createHideAnimator(
      hostView,
      layoutParams,
      windowManager,
      config.getSidePattern()
    )
  }
}
