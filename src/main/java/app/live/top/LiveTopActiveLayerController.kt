/*
 * Holds the live page's top-layer child controllers and gives them a shared full-screen
 * FrameLayout drawn over the fragment view. Child controllers are registered once at construction,
 * and each is given this container as its RootViewProvider. Lifecycle and panel events go on to
 * the ControllerContainer base through super calls. Every override first checks one bit of
 * SwordSwitches.switches6. If that bit is set and SwordProxy reports the call as supported, the
 * override returns early without running its body. getRootView creates the layer lazily,
 * onModeChanged toggles its visibility, and onDetach drops it so the next getRootView builds a new
 * one.
 */
package app.live.top

import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveEnterRoomAnimCtrlWrapper
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveFloatScreenHornController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveUpgradeVersionController
import com.tencent.karaoke.module.live.base.toplayer.controller.audience.LiveGuideSlideTipsController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ViewUtils
import live.controller.ControllerContainer
import live.controller.RootViewProvider

/**
 * 直播页面最高层逻辑控制输出
 */
class LiveTopActiveLayerController : ControllerContainer(), RootViewProvider {

    companion object {
        private const val LOG_TAG = "LiveTopActiveLayerController"
    }

    override val logTag: String
        get() = LOG_TAG

    /**
     * Null until getRootView runs while a fragment view exists, and set back to null in onDetach;
     * it is shared by getRootView, onModeChanged and onDetach.
     */
    private var activeLayer: FrameLayout? = null

    /**
     * Controllers are added in this order with this container passed in. The slide-tips controller
     * depends on isLiveEnded() at construction time only, because no other place in this class
     * adds it.
     */
    init {
        LogUtil.i(LOG_TAG, "init LiveTopActiveLayerController")
        addController(LiveEnterRoomAnimCtrlWrapper(this))  // 入场动画
        addController(LiveFloatScreenHornController(this))
        addController(LiveUpgradeVersionController(this))

        if (!isLiveEnded()) {
            addController(LiveGuideSlideTipsController(this)) // 滑动引导提示

        }
    }

    //Controller生命周期分发
    //这里可以增加与业务逻辑的生命周期的监听
    override fun onStart3() {
        val switches6 = SwordSwitches.switches6
        // Gate pattern used by every override: shift the chosen byte right and mask the lowest
        // bit. Only when that bit is 1 is SwordProxy asked, and a supported result skips super and
        // logging.
        if (switches6 != null && (switches6[294].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14360).isSupported) return
        super.onStart3()
        LogUtil.i(logTag, "onRoomPageResume")
    }

    override fun onStop() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[294].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14358).isSupported) return
        super.onStop()
        LogUtil.i(logTag, "onRoomPageStart")
    }

    override fun onResume() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[295].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14365).isSupported) return
        super.onResume()
        LogUtil.i(logTag, "onRoomPageStop")
    }

    override fun onPause() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[298].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14392).isSupported) return
        super.onPause()
        LogUtil.i(logTag, "onRoomRelease")
    }

    override fun getRootView(): FrameLayout? {
            val switches6 = SwordSwitches.switches6
            // A supported proxy result is cast and returned as the layer, so no layer is created
            // or attached on that call.
            if (switches6 != null && (switches6[293].toInt() shr 6 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 14351)
                if (result.isSupported) {return result.result as FrameLayout?}
            }
            val fragmentView = fragmentView    // 在容器视图上添加全屏的活动层
            // The layer is built only once and only when fragmentView is non-null. Without a
            // fragment view, the current activeLayer is returned, which is null before the first
            // successful call.
            if (activeLayer == null && fragmentView != null) {
                activeLayer = FrameLayout(fragmentView.context)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // MATCH_PARENT on both axes makes the layer cover the container. addView without
                // an index appends it last among the siblings, so it draws above the views added
                // before it.
                fragmentView.addView(activeLayer, layoutParams)
            }

            return activeLayer
        }

    //Controller数据回调分发
    override fun onShowPanel() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[296].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14369).isSupported) return
        // The room info is read only for the log line. The safe-call chain means a missing data
        // manager or room logs roomId as null instead of throwing.
        val roomInfo = LiveContext.getLiveController().getLiveDataManager()?.roomInfo
        LogUtil.i(logTag, "onGetRoomInfo!!!   roomId: ${roomInfo?.strRoomId}")
        super.onShowPanel()
    }

    override fun onHidePanel() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[297].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14379).isSupported) return
        super.onHidePanel()
        LogUtil.i(logTag, "onIMLoginSuccess")
    }

    override fun onModeChanged(position: Int, isMainTab: Boolean) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[298].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    position,
                    isMainTab
                ), this, 14386
            ).isSupported
        ) return
        LogUtil.i(logTag, "onPageSelected position: $position  isMainTab: $isMainTab")
        // Shows the layer on the main tab and sets it to gone otherwise. The children keep
        // running; only the shared layer's visibility changes.
        ViewUtils.setVisibleOrGone(activeLayer, isMainTab)
    }

    override fun onRoomSwitch(oldParam: StartLiveParam?, newParam: StartLiveParam?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[297].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(oldParam, newParam), this, 14383).isSupported) return
        // The layer is kept across a room switch; only onDetach discards it.
        super.onRoomSwitch(oldParam, newParam)
        LogUtil.i(logTag, "onResetLive")
    }

    override fun onDetach() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[296].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14376).isSupported) return
        super.onDetach()
        // Cleared after super.onDetach() so the next getRootView creates and attaches a fresh
        // layer rather than reusing a detached one.
        activeLayer = null
        LogUtil.i(logTag, "onRoomPageDestroy")
    }

    override fun onDestroy() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[295].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14367).isSupported) return
        super.onDestroy()
        LogUtil.i(logTag, "onRoomPagePause")
    }
}
