/*
 * Gathers the live room's overlay controllers into one ControllerContainer and acts as their
 * RootViewProvider. The constructor registers the controllers in a fixed order. It skips the
 * hour-hot controller for the Singpal flavor, and skips four more when isLiveEnded reads true at
 * construction. getRootView returns the fragment view and makes sure one active-layer view, tagged
 * with this controller, is attached to it. getTopOffset and getActiveLayerHeight compute pixel
 * offsets from the top bar and that layer. onDetach clears the cached views so they are rebuilt on
 * the next attach.
 */
package app.melvizo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveFirstRechargeController
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveFragmentPlayerWrapper
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveHornController
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveLockPageController
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePopWindowController
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import com.tencent.karaoke.module.live.base.businesslayer.controller.LuckyBallController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveActiveFloatWindowController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveCymeTixController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveEvvivoInteractLayer
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.karaoke.module.live.guide.LiveGuideController
import com.tencent.karaoke.module.live.hourhot.LiveHourHotCtrl
import com.tencent.karaoke.module.live.level.LiveLevelController
import com.tencent.karaoke.module.live.lyirc.AVLyricControl
import com.tencent.karaoke.module.live.topbar.LiveTopBarController
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DisplayUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.live.fanstar.FansStarPendantCtrl
import app.live.fanstar.LiveFansClubController
import live.globalact.LiveGlobalActController
import live.animation.BatterIconController
import live.animation.LiveAnimDirectorController
import live.animation.LiveQuadeLioController
import live.controller.ControllerContainer
import live.controller.RootViewProvider
import app.live.rightlist.LiveRightPageManager
import ui.CommentController

class MelviZoLayerController: ControllerContainer(), RootViewProvider {
    var rootLayer: FrameLayout? = null
    /**
     * Inflated lazily by getRootView and tagged with this controller; its measured height feeds
     * getActiveLayerHeight.
     */
    var activeLayerView: View? = null
    /**
     * Caches the lookup made in getLotteryContainer and is cleared in onDetach.
     */
    var lotteryContainer: FrameLayout? = null


    override val logTag: String get() {
        return TAG
    }

    companion object {
        private const val TAG = "MelviZoLayerController"
    }

    /**
     * Controllers are added in the order written here. isLiveEnded is read only during
     * construction.
     */
    init {
        LogUtil.i(TAG, "init MelviZoLayerController")
        addController(CommentController())
        addController(LiveTopBarController())
        addController(LiveAnimDirectorController())
        addController(LiveQuadeLioController())
        addController(LiveBottomBarController())
        addController(BatterIconController())
        addController(LiveLevelController())
        if (!CallbackHub.isSingpalFlavor()) {
           addController(LiveHourHotCtrl())
        }
        addController(AVLyricControl())
        addController(LiveFragmentPlayerWrapper())
        addController(LivePublicScreenController())
        addController(LiveHornController()) // 小喇叭
        addController(LivePopWindowController())
        addController(LuckyBallController())//幸运球
        addController(LiveFirstRechargeController())
        // These four controllers are given this instance.
        addController(LiveActiveFloatWindowController(this))
        addController(LiveEvvivoInteractLayer(this))
        addController(FansStarPendantCtrl(this))
        addController(LiveGlobalActController())
        addController(LiveCymeTixController(this))
        if (!isLiveEnded) {
            addController(LiveRightPageManager()) // 右侧栏
            addController(LiveGuideController())
            addController(LiveFansClubController())
            addController(LiveLockPageController()) // 锁屏业务
        }
    }

    /**
     * If top_layout is found with a positive topMargin, the result is topMargin plus 65dp; at
     * density 2 a 100px margin gives 100 + 130 = 230px. Otherwise, or when the view is missing,
     * the result is 90dp. The layoutParams cast throws if top_layout's params are not
     * FrameLayout.LayoutParams.
     */
    fun getTopOffset(): Int {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[286].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 14290)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return fragmentView?.findViewById<View>(R.id.top_layout)
            ?.let {
                val params = it.layoutParams as FrameLayout.LayoutParams
                if (params.topMargin > 0) {
                    params.topMargin + DisplayUtil.dipToPx(65f)
                } else {
                    DisplayUtil.dipToPx(90f)
                }
            } ?: DisplayUtil.dipToPx(90f)
    }

    /**
     * The result is 71dp plus the layer's measuredHeight. That height is 0 until the view is
     * measured, so early calls return 71dp alone.
     */
    fun getActiveLayerHeight(): Int {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[284].toInt() shr 2) and 1) > 0) {
            val result= SwordProxy.proxyOneArg(null, this, 14275)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var height = DisplayUtil.dipToPx(71f)
        if (activeLayerView != null) {
            height += activeLayerView!!.measuredHeight
        }
        return height
    }

    @JvmName("lotteryContainerOf")
    fun getLotteryContainer(): FrameLayout? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[287].toInt() shr 1) and 1) > 0) {
            val result= SwordProxy.proxyOneArg(null, this, 14298)
            if (result.isSupported) {
                return result.result as FrameLayout?
            }
        }
        // getRootView runs first and may inflate the active layer. The findViewById lookup repeats
        // only while the container is still null; after that the cached view is returned.
        val rootView = getRootView()
        if (lotteryContainer == null && rootView != null) {
            lotteryContainer = rootView.findViewById(R.id.fl_lottery_container)
        }
        return lotteryContainer
    }

    /**
     * 获取所有业务的根View，为ViewGroup类型
     */
    override fun getRootView(): ViewGroup? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[287].toInt() shr 6) and 1) > 0) {
            val result= SwordProxy.proxyOneArg(null, this, 14303)
            if (result.isSupported) {
                return result.result as ViewGroup?
            }
        }
        // Keeps one active layer per root: the layer is created once per fragment view and reused
        // until it is no longer found under the root.
        val rootView = fragmentView
        // If a layer was created earlier but no view tagged with this is found under the current
        // root, the stale reference is dropped so a fresh layer is inflated below.
        if (activeLayerView != null && rootView?.findViewWithTag<View>(this) == null) {
            activeLayerView = null
        }
        if (rootView != null && activeLayerView == null) {
            // Inflated with attachToRoot false and then added by hand with match-parent width and
            // wrap-content height. The tag lets the check above find it later.
            activeLayerView = LayoutInflater.from(rootView.context).inflate(R.layout.live_top_active_layer, rootView, false)
            activeLayerView?.tag = this
            (activeLayerView?.parent as? ViewGroup)?.removeView(activeLayerView)
            rootView.addView(activeLayerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Places the layer 71dp plus the status bar height from the top; at density 2 with a
            // 50px bar, that is 142 + 50 = 192px.
            activeLayerView!!.y = (DisplayUtil.dipToPx(71f) + DisplayUtils.getStatusBarHeight()).toFloat()
        }
        return rootView
    }

    /**
     * Parent teardown runs first. The cached views are then cleared, so the next getRootView
     * inflates a new layer and getLotteryContainer looks the container up again.
     */
    override fun onDetach() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[288].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 14312).isSupported)
            return
        super.onDetach()
        rootLayer = null
        lotteryContainer = null
        activeLayerView = null
    }
}
