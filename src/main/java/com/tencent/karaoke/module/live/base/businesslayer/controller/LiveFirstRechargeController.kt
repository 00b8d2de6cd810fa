/*
 * A live-room controller that owns a FirstRechargeManager for as long as it is attached, and acts
 * as that manager's view. attach creates the manager, hands it this controller as its view and
 * registers it; onDetach unregisters it, releases it and clears it. When the manager calls
 * showPopup, the controller checks several room conditions. If all of them pass, it counts the
 * display and opens a transparent web page for the first-recharge offer. refreshPopup forces a
 * reload of the current user's info once a recharge completes.
 */
package com.tencent.karaoke.module.live.base.businesslayer.controller

import android.os.Bundle
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.module_partylive_common.manager.FirstRechargeManager
import com.ralroza.module_partylive_common.recharge.RoomActiveConfig
import app.floatwindow3.FloatWindowApi
import live.controller.BaseController
import service.ServiceLocator
import app.url.URLUtil2
import app.live.transition.LiveUserService
import app.ralroza.webservice.WebBridge
import galrevex.GetFirstRechargePopupConfigRsp
import java.lang.ref.WeakReference

class LiveFirstRechargeController : BaseController(), FirstRechargeManager.FirstRechargeView {

    private var rechargeManager: FirstRechargeManager? = null

    override fun attach(firstAttach: Boolean, fragment: WeakReference<KtvBaseFragment>, root: WeakReference<ViewGroup>) {
        super.attach(firstAttach, fragment, root)
        rechargeManager = FirstRechargeManager()
        rechargeManager?.setView(this)
        rechargeManager?.register()
    }

    override fun showPopup(rsp: GetFirstRechargePopupConfigRsp?, firstRechargeAfterField: Int) {
        val floatWindowOpen =
            ServiceLocator.getInstance().getService(FloatWindowApi::class.java).isLiveRoomFloatWindowShow(fragment?.activity)
        val isLiveTopStack = Modular.getLiveModule().isLiveTopStack()
        // Whether another display is allowed is decided against uMaxDisplayTimes taken from the
        // popup config response.
        val hasRechargeCount = RoomActiveConfig.hasNextFirstRechargeCount(rsp!!.uMaxDisplayTimes)
        LogUtil.i(
            "LiveFirstRechargeController", "isFloatMode=$floatWindowOpen isAnchor()=$isLiveEnded isLiveTopStack=$isLiveTopStack" +
                " hasRechargeCount=$hasRechargeCount"
        )
        // All four conditions must hold: no live-room float window is showing, the live has not
        // ended, the live module is on top of the stack, and display count remains. The count
        // update runs before openFirstRechargePage, which reads getRoomShowTotalCount for both its
        // report and its URL.
        if (!floatWindowOpen && !isLiveEnded && isLiveTopStack && hasRechargeCount) {
            RoomActiveConfig.updateRoomFirstRechargePlus()
            openFirstRechargePage(rsp, firstRechargeAfterField)
        }
    }

    override fun refreshPopup() {
        LogUtil.i("LiveFirstRechargeController", "onRechargeComplete")
        // getComponent may return null, and in that case no user info is refreshed.
        val userService = LiveContext.getLiveController().getComponent(LiveUserService::class.java)
        userService?.forceUpdateCurUserInfo()
    }

    companion object

    /**
     * First reports the display, then builds the page URL from strJumpUrl, the value 1, the room's
     * show total and the after-field. The page is started through WebBridge with the transparent
     * flag set, using the fragment's activity, which is null when the fragment reference is gone.
     */
    fun openFirstRechargePage(rsp: GetFirstRechargePopupConfigRsp, firstRechargeAfterField: Int) {
        val roomShowTotalCount = RoomActiveConfig.getRoomShowTotalCount()
        LiveContext.getHelper().helper.reportFirstRecharge(rsp.uAtivityId, 1, roomShowTotalCount, firstRechargeAfterField)
        val url = URLUtil2.getFirstRechargePageUrl(rsp.strJumpUrl, 1, RoomActiveConfig.getRoomShowTotalCount(), firstRechargeAfterField)
        LogUtil.i("LiveFirstRechargeController", "to first recharge page url=$url")
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("transparent", true)
        ServiceLocator.getInstance().getService(WebBridge::class.java).startWebActivity(fragment?.activity, bundle)
    }

    /**
     * The manager is unregistered before it is released, and the field is then set to null, so the
     * manager is not touched again until attach creates a new one.
     */
    override fun onDetach() {
        super.onDetach()
        rechargeManager?.unregister()
        rechargeManager?.release()
        rechargeManager = null
    }
}
