/*
 * ARouter fallback for paths with no registered route. It logs the missing path and, unless the
 * flavor check applies, shows a toast from update_check_feature. It then leaves any party and live
 * room and calls SchemaNavigator.launchWithBundle. Web and Evvivo containers get only the toast.
 * init does nothing, and the handler keeps no state.
 */
package com.tencent.karaoke.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import app.intent.SchemaNavigator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.web.h5.ui.WebViewContainerActivity
import com.tencent.ralroza.web.evvivo.ui.EvvivoInstanceActivity
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import service.ServiceLocator

@Route(path = "/mainpage/page_degrade")
class PageDegradeHandler: DegradeService {

    override fun init(context: Context) {
    }

    override fun onLost(context: Context?, postcard: Postcard) {
        LogUtil.w("RalroZaRouter", "path not found, route failed: ${postcard.path}")
        // When isJooxFlavor is true for BASE_ROUTER_LOST, only a debug log is written and the
        // user's current screen is left as it is.
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.BASE_ROUTER_LOST)) {
            ToastUtils.showShortRes(R.string.update_check_feature)
            // This is null when the top activity is not a KtvBaseActivity, and that null is still
            // passed to launchWithBundle below.
            val topActivity = ActivityUtil.getTopActivity() as? KtvBaseActivity
            // Web and Evvivo containers keep their page after the toast, and no engines are
            // cleared.
            if (topActivity is WebViewContainerActivity || topActivity is EvvivoInstanceActivity) {
                return
            }
            // Both sessions are ended before launchWithBundle is called.
            Modular.partyService.leaveParty()
            Modular.liveService.quitRoom(false, false)
            ServiceLocator.getInstance()
                .getService(SchemaNavigator::class.java)
                .launchWithBundle(topActivity, null)
        } else {
            LogUtil.d("RalroZaRouter", "path not found, ignore")
        }
    }
}
