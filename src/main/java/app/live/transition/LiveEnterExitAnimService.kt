/*
 * Runs the live room's enter and exit animations through a float-window animator wrapped around
 * the live root layer. attach builds that animator first and then, if the page is visible, plays
 * the enter animation. When the enter animation ends, or when it cannot run, hideLiveRoom is
 * queued, and it tells the live controller that the enter transition is over. On exit, the root
 * views are cleared and the room either animates into the minibar rectangle or finishes at once.
 * transitionController is the shared state: exit checks it, and clearing it after an exit
 * animation means later exits take the direct path. Each method first checks a switch bit and may
 * hand the call to SwordProxy instead.
 */
package app.live.transition

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.animation.PathInterpolatorCompat
import app.floatwindow3.FloatWindowApi
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.karaoke.module.live.ui.LiveFragment
import com.tencent.karaoke.module.live.ui.ToggleListener
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatAnimator
import com.tencent.ralroza.lib_common_ui.utils.ActivityTransitionUtil
import com.tencent.ralroza.lib_common_ui.utils.NavigationBarUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ThrottleUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import floatwindow3.MinibarPosition
import floatwindow3.ViewAnimParams
import service.ServiceLocator
import live.controller.BaseController
import java.lang.ref.WeakReference

/**
 * 直播间进出场动画服务
 */
class LiveEnterExitAnimService : BaseController() {
    // 浮窗动效管理器
    @Volatile
    var transitionController: FloatAnimator? = null
    /**
     * Set to true when the animated exit starts. onExitAnimationEnd resets it to false only when
     * the fragment is still ready. Although the type is nullable, this class only ever assigns
     * true or false.
     */
    var exitFromFloat: Boolean? = false

    // ========== 创建方法 ==========

    override fun attach(
        isFloat: Boolean,
        fragmentRef: WeakReference<KtvBaseFragment>,
        pageMainRef: WeakReference<ViewGroup>,
    ) {
        // If the switch bit is set and SwordProxy reports the call as supported, the whole method
        // is skipped, including super.attach.
        if (SwordSwitches.switches7?.let { (it[185].toInt() shr 6 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(isFloat, fragmentRef, pageMainRef), this, 15887).isSupported) return
        super.attach(isFloat, fragmentRef, pageMainRef)
        // This must come before startEnterAnimation, which animates only when transitionController
        // already exists and otherwise finishes straight away.
        startEnterTransition()
        if (isVisible) {
            startEnterAnimation()
        }
    }

    // ========== 服务方法 ==========

    fun startEnterTransition() {
        if (SwordSwitches.switches7?.let { (it[186].toInt() shr 4 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15893).isSupported) return
        var view: View? = null
        if (isFragmentReady()) {
            // The view stays null if the fragment is not ready or the layer is not found. In that
            // case transitionController keeps whatever value it had before.
            view = getFragment()?.activity?.findViewById<View>(R.id.live_root_layer)
        }
        if (view != null) {
            // Wraps the root view in a 350 ms animation that eases along a cubic curve with
            // control points (0.32, 0.94) and (0.6, 1).
            transitionController =
                ServiceLocator.getInstance().getService(FloatWindowApi::class.java).createWindowProxy(
                    ViewAnimParams()
                        .setView(view)
                        .setInterpolator(PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1f))
                        .setDuration(350)
                )
        }
    }

    fun startEnterAnimation() {
        if (SwordSwitches.switches7?.let { (it[187].toInt() shr 6 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15903).isSupported) return
        var started = false
        // The animated path needs both this param and a controller. If either is null, the code
        // falls through to the direct finish below.
        val floatAnimParam = getLiveDataManager().startLiveParam?.mAnimParam
        if (floatAnimParam != null) {
            LogUtil.d(TAG, "startEnterAnimation valid")
            transitionController?.let {
                getLiveDataManager().startLiveParam?.apply {
                    // mIsFromFloat is cleared only on the animated path. The direct path leaves it
                    // unchanged.
                    mIsFromFloat = false
                }
                // The completion lambda passes the controller itself on, so onEnterAnimationEnd
                // can cancel that controller before finishing.
                it.animateOut(floatAnimParam) {
                    onEnterAnimationEnd(it)
                }
                started = true
            }
        }
        // Without a param or a controller the enter transition finishes directly
        if (!started) {
            LogUtil.d(TAG, "startEnterAnimation invalid")
            scheduleEnterFinish()
        }
    }

    fun onEnterAnimationEnd(floatAnimator: FloatAnimator) {
        if (SwordSwitches.switches7?.let { (it[195].toInt() shr 7 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(floatAnimator, this), null, 15968).isSupported) return
        // The animation is cancelled before the finish is queued. scheduleEnterFinish is shared
        // with the path that has no animation.
        floatAnimator.cancelAnimation()
        scheduleEnterFinish()
    }

    fun scheduleEnterFinish() {
        if (SwordSwitches.switches7?.let { (it[195].toInt() shr 5 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15966).isSupported) return
        // hideLiveRoom is queued through postToIo rather than called here, so it runs after this
        // method has returned.
        postToIo {
            hideLiveRoom()
        }
    }

    fun hideLiveRoom() {
        if (SwordSwitches.switches7?.let { (it[197].toInt() shr 1 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, null, 15978).isSupported) return
        val liveController = LiveContext.getLiveController()
        liveController.onEnterTransitionEnd()
    }

    // 启动退场动画
    fun startExitAnimation(callback: ToggleListener?): Boolean {
        if (SwordSwitches.switches7?.let { (it[191].toInt() shr 4 and 1) > 0 } == true) {
            val result = SwordProxy.proxyOneArg(callback, this, 15933)
            if (result.isSupported) return result.result as Boolean
        }
        // Throttled calls and calls made while an animation is still running do nothing and report
        // true. Apart from the proxy path, the method always returns true.
        if (ThrottleUtil.isThrottled()) return true
        val isAnimating = transitionController?.isAnimating() ?: false
        if (isAnimating) {
            return true
        }
        if (isFragmentReady()) {
            // Clearing the root views is queued before the exit transition starts. When the
            // fragment is not ready, nothing is queued.
            scheduleRemoveLiveLayer()
        }
        // isFloat is always true here, so whether the exit animates depends only on
        // transitionController being non-null.
        runExitTransition(callback, true)
        return true
    }

    fun scheduleRemoveLiveLayer() {
        if (SwordSwitches.switches7?.let { (it[192].toInt() shr 7 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15944).isSupported) return
        postToIo {
            removeLiveLayer(this)
        }
    }

    fun stopLiveRoom() {
        if (SwordSwitches.switches7?.let { (it[197].toInt() shr 0 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, null, 15977).isSupported) return
        val liveController = LiveContext.getLiveController()
        liveController.onExitTransitionEnd()
    }

    fun updateFragmentForExit(isFloat: Boolean) {
        if (SwordSwitches.switches7?.let { (it[193].toInt() shr 4 and 1) > 0 } == true && SwordProxy.proxyOneArg(isFloat, this, 15949).isSupported) return
        if (isFloat && isFragmentReady()) {
            val liveFragment = getFragment() as? LiveFragment
            liveFragment?.forceFinish()
        }
    }

    fun runExitTransition(callback: ToggleListener?, isFloat: Boolean) {
        if (SwordSwitches.switches7?.let { (it[189].toInt() shr 0 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(callback, isFloat), this, 15913).isSupported) return
        LogUtil.d(
            TAG,
            "startExitAnimation -> transitionController = null: " + (transitionController == null) + "  isFloat: " + isFloat
        )
        // Animates into the minibar rectangle. onExitAnimationEnd then finishes the exit and
        // invokes the callback.
        if (transitionController != null && isFloat) {
            exitFromFloat = true
            transitionController?.animateIn(createFloatAnimParam()) {
                onExitAnimationEnd(this@LiveEnterExitAnimService, isFloat, callback)
            }
        } else {
            // On the direct path, stopLiveRoom is queued, but the callback runs only if the
            // fragment is still ready. onExitAnimationEnd, by contrast, invokes the callback in
            // both of its branches.
            scheduleExitFinish()

            if (!isFragmentReady()) return
            callback?.onToggled(isFloat)
        }
    }

    fun scheduleExitFinish() {
        if (SwordSwitches.switches7?.let { (it[194].toInt() shr 2 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15955).isSupported) return
        postToIo {
            stopLiveRoom()
        }
    }

    fun createFloatAnimParam(): FloatAnimParam {
        if (SwordSwitches.switches7?.let { (it[190].toInt() shr 2 and 1) > 0 } == true) {
            val result = SwordProxy.proxyOneArg(null, this, 15923)
            if (result.isSupported) return result.result as FloatAnimParam
        }
        // Builds a 52 dp square placed near the minibar window's location. For example, at 3 px
        // per dp: size 156, padding 24, bottom margin 255. With location (100, 600), screen height
        // 2400 and navigation bar 120: offsetY 345, left 124, bottom 2400 − 120 − 345 = 1935, top
        // 1779, right 280.
        val miniSize = DisplayUtil.dipToPx(52f)
        val rightPadding = DisplayUtil.dipToPx(8f)
        // The first value of the pair is used as the window's left edge, the second as its bottom.
        val location = MinibarPosition().getWindowLocation("")
        val standWindowLeft = location.first
        val standWindowBottom = location.second

        val bottomMargin = DisplayUtil.dipToPx(85f)
        val offsetY = standWindowBottom - bottomMargin
        val floatAnimParam = FloatAnimParam()
        floatAnimParam.width = miniSize
        floatAnimParam.height = miniSize
        floatAnimParam.left = standWindowLeft + rightPadding
        // Without a fragment or activity, the navigation bar height counts as 0.
        val navigationBarHeight = getFragment()?.activity?.let {
            NavigationBarUtil.getNavigationBarHeight(it)
        } ?: 0
        floatAnimParam.bottom = ScreenUtil.getRealScreenHeight() - navigationBarHeight - offsetY
        floatAnimParam.top = floatAnimParam.bottom - floatAnimParam.height
        floatAnimParam.right = floatAnimParam.left + floatAnimParam.width
        return floatAnimParam
    }

    companion object {
        private const val TAG = "LiveEnterExitAnimService"
        /**
         * Finishes an animated exit in this order: cancel the animation, force-finish a
         * LiveFragment on a float exit, queue stopLiveRoom, then reset the activity transition
         * only when the fragment is ready. The callback is invoked in either branch. Nulling
         * transitionController last means isAnimating reads false and later exits skip the
         * animation.
         */
        fun onExitAnimationEnd(
            service: LiveEnterExitAnimService,
            isFloat: Boolean,
            callback: ToggleListener?
        ) {
            if (SwordSwitches.switches7?.let { (it[196].toInt() shr 1 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(service, isFloat, callback), null, 15970).isSupported) return
            service.transitionController?.cancelAnimation()
            service.updateFragmentForExit(isFloat)
            service.scheduleExitFinish()
            if (service.isFragmentReady()) {
                LogUtil.d(
                    TAG,
                    "startExitAnimation -> forceFinish() launchStartFloatAnimation onTransitionStop"
                )
                service.exitFromFloat = false
                ActivityTransitionUtil.resetTransition(service.getFragment()?.activity)
                callback?.onToggled(isFloat)
            } else {
                LogUtil.d(TAG, "startExitAnimation -> error!")
                callback?.onToggled(isFloat)
            }
            service.transitionController = null
            LogUtil.d(TAG, "startExitAnimation transitionController onDestroy")
        }

        /**
         * Gives root_view a colour value of 0 (transparent) and removes all of its children. Any
         * exception is printed and swallowed, and nothing is done when the fragment is not ready.
         */
        private fun removeLiveLayer(service: LiveEnterExitAnimService) {
            if (SwordSwitches.switches7?.let { (it[196].toInt() shr 3 and 1) > 0 } == true && SwordProxy.proxyOneArg(service, null, 15972).isSupported) return
            if (service.isFragmentReady()) {
                val activity = service.getFragment()?.activity
                val rootView = activity?.findViewById<FrameLayout?>(R.id.root_view)
                try {
                    rootView?.setBackgroundColor(0)
                    rootView?.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
