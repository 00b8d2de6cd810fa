/*
 * A main-tab fragment that loads the page at EvvivoUrlConfig.gameCenterUrl into its Evvivo
 * container and also acts as a KtvPanelView for the tab host. The panel callbacks are mapped onto
 * page events. hidePanel sends the visible event and refreshes the float window. refreshPanel
 * sends the hide event and cancels the float window animation. onTabHidden also cancels that
 * animation after the base handling. Each event goes through sendEvvivoEvent, which adds the root
 * view id to the event name. onResume refreshes the float window 500 ms later from a coroutine.
 */
package com.tencent.karaoke.module.feeds.ui.game_center

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.EvvivoMainTabFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.feed2.FeedTabListener
import app.feed2.KtvPanelView
import app.floatwindow3.FloatWindowApi
import app.url.EvvivoUrlConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import service.ServiceLocator
import app.feed.service.ToggleState

/**
 * Game-center tab shown in a Evvivo container. Most KtvPanelView setters are no-ops here.
 */
class EvvivoGameCenterFragment : EvvivoMainTabFragment(), KtvPanelView {
    /**
     * These are base event names. sendEvvivoEvent appends "." and rootViewId, so with rootViewId 7
     * the page receives "gameCenterVisible.7".
     */
    private val visibleEventName = "gameCenterVisible"
    private val hideEventName = "gameCenterHide"

    /**
     * onCreateView looks up this id to find the view that gets the top padding.
     */
    override val evvivoContainerId: Int get() {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[113].toInt() shr 6 and 0x1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 27311)
            if (proxyOneArg.isSupported) {
                // When the switch bit is set and the proxy supports the call, its result replaces
                // the resource id.
                return (proxyOneArg.result as Int)
            }
        }
        return R.id.evvivo_container
    }
    
    override val layoutResId: Int get() {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[113].toInt() shr 0 and 0x1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 27305)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        return R.layout.evvivo_game_center_layout
    }

    /**
     * The fragment itself is the panel's fragment.
     */
    override fun getFragment(): KtvBaseFragment = this

    override val url: String get() {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[112].toInt() shr 2 and 0x1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 27299)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }
        // Without a proxy result, the page always comes from the configured game-center URL.
        return EvvivoUrlConfig.gameCenterUrl
    }

    override fun setBalanceListener(listener: ToggleState?) {
    }

    override fun setPresenter(feedTabListener: FeedTabListener?) {
    }

    override fun bindQuadeLio(quadeLio: QuadeLioView?) {
    }

    override fun attachActivity(activity: Activity?) {
    }

    /**
     * Always reports the panel as showing, whatever state the tab is in.
     */
    override fun isPanelShowing(): Boolean {
        return true
    }

    /**
     * Sends visibleEventName to the Evvivo page and refreshes the float window.
     */
    override fun hidePanel() {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[109].toInt() shr 4 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 27277).isSupported) {
                return
            }
        }
        LogUtil.d("EvvivoGameCenterFragment", "onFragmentVisible")
        // Every call sends a new, empty HippyMap, so the page gets no payload with the event.
        sendEvvivoEvent(visibleEventName, HippyMap())
        // The float window service is looked up from ServiceLocator each time rather than kept in
        // a field.
        ServiceLocator.getInstance().getService(FloatWindowApi::class.java).refreshFloatWindow()
    }

    /**
     * Sends hideEventName to the Evvivo page and cancels the float window animation.
     */
    override fun refreshPanel() {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[107].toInt() shr 2 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 27259).isSupported) {
                return
            }
        }
        LogUtil.d("EvvivoGameCenterFragment", "onFragmentInvisible")
        sendEvvivoEvent(hideEventName, HippyMap())
        ServiceLocator.getInstance().getService(FloatWindowApi::class.java).cancelFloatWindowAnimation()
    }

    override fun onTabHidden() {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[108].toInt() shr 4 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 27269).isSupported) {
                return
            }
        }
        LogUtil.d("EvvivoGameCenterFragment", "onFragmentInvisible")
        // Base tab handling runs before the float window animation is cancelled.
        super.onTabHidden()
        ServiceLocator.getInstance().getService(FloatWindowApi::class.java).cancelFloatWindowAnimation()
    }

    override fun setCurrentTab(i: Int) {
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[114].toInt() shr 7 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(pool, this, 27320).isSupported) {
                return
            }
        }
        // The qualifier picks KtvPanelView's implementation instead of one from the fragment base
        // class.
        super<KtvPanelView>.setRecycledViewPool(pool)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[114].toInt() shr 1 and 0x1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(inflater, container, savedInstanceState), this, 27314)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as View?
            }
        }
        // The A/B flag is read once per view creation, so a changed flag takes effect only when
        // the view is built again.
        val isHottabUiEnabled = AbTestUIHelper.isHottabUiEnabled()
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        if (isHottabUiEnabled) {
            // Only the top padding is set, to 42.5 dp converted to pixels, and left, right and
            // bottom are set to 0. If the base returns no view or the container is not found,
            // nothing is padded.
            superView?.findViewById<View?>(evvivoContainerId)?.setPadding(0, DisplayUtil.dipToPx(42.5f), 0, 0)
        }
        return superView
    }

    override fun onResume() {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[106].toInt() shr 4 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 27253).isSupported) {
                return
            }
        }
        super.onResume()
        // After the 500 ms delay the float window is refreshed without blocking onResume.
        launch {
            delay(500)
            ServiceLocator.getInstance().getService(FloatWindowApi::class.java).refreshFloatWindow()
        }
    }

    private fun sendEvvivoEvent(event: String, evvivoMap: HippyMap?) {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[111].toInt() shr 0 and 0x1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(event, evvivoMap), this, 27289).isSupported) {
                return
            }
        }
        // When rootViewController is null, the event is dropped without notice.
        rootViewController?.sendEventMap("$event.$rootViewId", evvivoMap)
    }

    companion object {
        /**
         * Every call builds a new fragment, typed only as KtvPanelView for the caller.
         */
        fun getInstance(): KtvPanelView {
            if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[102].toInt() shr 7 and 0x1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 27224)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as KtvPanelView)
                }
             }
            return EvvivoGameCenterFragment()
        }
    }
}
