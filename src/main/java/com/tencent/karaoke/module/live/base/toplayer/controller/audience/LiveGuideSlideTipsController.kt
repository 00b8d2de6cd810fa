/*
 * Adds a full-screen slide guide layer to the live room's root view at most once while the guide
 * preference stays off. showGuideSlideLayer stops early on a switch check, a null root view or a
 * downgrade strategy that declines the SlideInLiveRoom module, and only then reads and clears the
 * preference flag before inflating the layer.
 */
package com.tencent.karaoke.module.live.base.toplayer.controller.audience

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.ralroza.module_partylive_common.downgrade.SwordFlagDowngradeStrategy
import com.belrinor.singpal.R
import guide.GuideSlidePreference
import live.controller.BaseController
import live.controller.RootViewProvider

private const val TAG = "LiveGuideSlideTipsController"

class LiveGuideSlideTipsController(
    val layerViewCallback: RootViewProvider,
) : BaseController() {
    fun showGuideSlideLayer() {
        // A null switches7 skips this check; the method returns only when bit 5 of element 1 is
        // set and the proxy reports support.
        SwordSwitches.switches7?.let {
            if (((it[1].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 14414).isSupported
            ) return
        }

        val rootView: ViewGroup? = layerViewCallback.getRootView()
        if (rootView == null) {
            LogUtil.i(TAG, "mLayerContainerView == null!!")
            return
        }

        // 可降级的规则
        val downgradeTagStrategy = SwordFlagDowngradeStrategy(object : () -> Boolean {
            // Returns true unless the proxy check is enabled and supported, in which case the
            // proxied Boolean decides.
            override fun invoke(): Boolean {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && ((switches7[0].toInt() shr 5) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 14406)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                return true
            }
        })

        // A false result returns before the preference flag is read or cleared.
        if (!downgradeTagStrategy.takeStrategyByModule(DowngradeModuleDefine.SlideInLiveRoom)) {
            return
        }

        if (GuideSlidePreference.shouldShowGuide()) {
            // Clearing the flag before inflation means a later call adds no second layer.
            GuideSlidePreference.setShouldShowGuide(false)
            val view = LayoutInflater.from(rootView.context)
                .inflate(R.layout.live_slide_guide_layer, rootView, false)
            // Width and height of -1 are MATCH_PARENT, so the layer covers the whole root view.
            rootView.addView(view, FrameLayout.LayoutParams(-1, -1))
        }
    }
}
