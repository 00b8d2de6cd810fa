/*
 * Hosts the Hippy-based nearby page and connects it to native location, login and event-bus state.
 * Lifecycle hooks tell the JS side about visibility through sendEventToEvvivo, and handleBridge
 * answers JS calls. The "checkLbsOpen" call stores the JS promise in pendingPromise. The
 * LocationCallback methods later resolve that promise with a map whose "code" is 0 on success, 4
 * on denied permission, 2 when GPS is not opened, or the error code given. Event-bus subscriptions
 * and the login observer are registered in onCreate and removed in onDestroy, and they forward
 * changes to JS as refresh or cookie events.
 */
package com.tencent.karaoke.module.feeds.ui

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.feeds.report.NearbySetReporter
import com.tencent.kg.evvivo.loader.business.EvvivoRootViewController
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.ralroza.uiframework.container.EvvivoMainTabFragment
import com.cynora.interface_.right.RightOuterClass
import eventbus.dispatch.EventBusFacade
import app.url.EvvivoUrlConfig
import app.location2.LocationInfo
import app.location3.LocationCallback
import app.login.LoginApi
import app.login5.DismissListener
import event2.InfoEditEvent
import event2.ShowLikeTipEvent
import app.feed2.ClickReporter
import app.feed2.FeedBaseConstants
import app.feed2.PoiInfoReporter
import org.greenrobot.eventbus.ThreadMode
import app.pagecategory.PageCategoryManager
import poi.info.PoiCheckable
import poi.info.PoiInfoProvider
import org.greenrobot.eventbus.Subscribe
import service.ServiceLocator
import user.page.UserPageView
import app.ralroza.webservice.WebBridge
import java.net.URLDecoder

/**
 * ********************************
 * ** EvvivoFragment
 * **
 * ** EVVIVO  JS 业务兼容层
 * ********************************
 */
class EvvivoNearByFragment : EvvivoMainTabFragment(), LocationCallback {
    // 覆写方法 start
    override val layoutResId: Int
        get() = com.belrinor.singpal.R.layout.layout_evvivo_nearby

    override val evvivoContainerId: Int
        get() = com.belrinor.singpal.R.id.evvivo_container

    fun getName() = "EvvivoNearByFragment"

    override val url: String
        get() = EvvivoUrlConfig.getNearbyUrl()

    override val webBridgeCallback: EvvivoRootViewController.WebBridgeCallback? = null

    /**
     * Reports a click, tells JS the page is visible, then re-checks location. The re-check does
     * nothing until checkLbsOpen has created lbsController.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        LogUtil.i(TAG, "onFragmentShow")
        NearbySetReporter.instance.report(NearbySetReporter.createClickReport(true))
        sendEventToEvvivo("nearByVisible", HippyMap())
        refreshLbsState()
    }

    /**
     * onTabHidden and onPause both send "nearByEnterBackground", so JS can receive it twice when
     * both happen.
     */
    override fun onTabHidden() {
        LogUtil.i(TAG, "onFragmentHide")
        super.onTabHidden()
        sendEventToEvvivo("nearByEnterBackground", HippyMap())
    }

    override fun onResume() {
        super.onResume()
        // Location is re-checked only when currentType is 8, and only once lbsController exists.
        if (FeedBaseConstants.currentType == 8) {
            lbsController?.checkPoiInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.i(TAG, "onFragmentPause")
        sendEventToEvvivo("nearByEnterBackground", HippyMap())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPageInfo("nearbyPpl_tabPage", "附近交友tab页")
        LogUtil.d(TAG, "onCreate")
        // Pairs with the unregister calls in onDestroy, so the @Subscribe methods and
        // eventListener stop receiving after destruction.
        EventBusFacade.register(this)
        ServiceLocator.getInstance().getService(LoginApi::class.java).registerLoginObserver(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "onDestroy")
        EventBusFacade.unregister(this)
        ServiceLocator.getInstance().getService(LoginApi::class.java).unregisterLoginObserver(eventListener)
    }

    // 覆写方法 end
    // 子类重载方法 start
    override fun handleBridge(action: String, data: HippyMap, promise: Promise): Boolean {
        LogUtil.d(TAG, "handleBridge $action")
        // The superclass handles the action first, and only actions it does not consume reach the
        // when below.
        if (super.handleBridge(action, data, promise)) {
            return true
        }
        if (action == null) {
            return false
        }
        when (action) {
            // 以下为当前类相关事件处理
            "checkLbsOpen" -> {
                // needAlert is true only when the "needAlert" string is exactly "true"; a missing
                // or other value gives false. The promise is not resolved here: it waits for a
                // location callback, and each new call replaces any earlier pending promise.
                checkLbsOpen(data?.getString("needAlert") == "true")
                pendingPromise = promise
                LogUtil.i(TAG, "handle promise $pendingPromise")
            }

            "nearByLikeTip" -> {
                data?.getString("tip")?.let {
                    // The tip is URL-decoded as UTF-8, so "a%20b" or "a+b" both become "a b"
                    // before being posted in ShowLikeTipEvent.
                    URLDecoder.decode(it, "UTF-8").run {
                        LogUtil.d(TAG, "nearByLikeTip $this")
                        EventBusFacade.postEvent(ShowLikeTipEvent(this))
                        ServiceLocator.getService(UserPageView::class).setVisible(true)

                    }
                }

            }

            "impactFeedback" -> {

                LogUtil.d(TAG, "impactFeedback android not need implemention")
            }
            "getShowStrategy" -> {
                val resultData = HippyMap()
                // Falls back to -1 when feedCategory or its current type is null.
                val strategy =
                    PageCategoryManager.feedCategory?.getCurrentQuaraNiaType()?.value ?: -1
                resultData.pushInt("ShowStrategy", strategy)
                promise?.resolve(resultData)
                // Resolves right away, unlike checkLbsOpen, which resolves later through
                // callbacks.
                return true
            }

            else -> return false
        }
        // The checkLbsOpen, nearByLikeTip and impactFeedback cases end here and count as handled,
        // even though none of them resolved the promise.
        return true
    }

    fun isFluencyMonitorEnable(): Boolean {
        return true
    }
    // 子类重载方法 end

    // 私有方法 begin
    private var pendingPromise: Promise? = null
    /**
     * Created once by checkLbsOpen and reused afterwards; stays null while no activity was
     * attached at that call.
     */
    private var lbsController: PoiCheckable? = null

    companion object {
        private const val TAG = "EvvivoNearByFragment"
    }

    // 检查lbs
    fun checkLbsOpen(needAlert: Boolean) {
        // The helper is built with this fragment as its LocationCallback, so its results arrive in
        // the onLocation* methods below. If activity is null, nothing is created, the check is
        // skipped and pendingPromise stays unresolved.
        runOnUiThread {
            if (lbsController == null && activity != null) {
                lbsController =
                    ServiceLocator.getService(PoiInfoProvider::class).getPoiInfoHelper(
                        requireActivity(),
                        this,
                        false
                    )
            }

            LogUtil.d(TAG, "checkLbsOpen $needAlert")
            // needAlert is passed as both the second and the third argument.
            lbsController?.checkPoiInfo(true, needAlert, needAlert)
        }
    }

    // 主动刷新lbs状态
    fun refreshLbsState() {
        if (activity == null) {
            return
        }
        if (FeedBaseConstants.currentType == 8) {
            lbsController?.checkPoiInfo()
        }
    }

    // 主动发事件给hippy
    fun sendEventToEvvivo(string: String?, map: HippyMap?) {
        // The event name gets the root view id as a suffix, so "nearByVisible" with id 5 becomes
        // "nearByVisible.5". Nothing is sent while rootViewController is null.
        rootViewController?.sendEventMap(string + "." + super.rootViewId, map)
    }

    /**
     * On a login status change, JS receives "updatecookie" with the WebBridge config; this event
     * name carries no root view id suffix.
     */
    private val eventListener: DismissListener = DismissListener {
        LogUtil.d(TAG, "iLoginStatusChange")
        rootViewController?.sendEventMap(
            "updatecookie",
            ServiceLocator.getService(WebBridge::class).getEvvivoConfig()
        )
    }

    private var firstShow = true

    /**
     * Holds the first non-null location, so PoiInfoReporter.reportLocation runs at most once per
     * fragment instance.
     */
    private var lastLocation: LocationInfo? = null

    override fun viewCreateResult(code: Int, version: Int, url: String?, message: String?, rootView: com.tencent.mtt.hippy.HippyRootView?) {
        super.viewCreateResult(code, version, url, message, rootView)
        // Sent only for a successful result (code 0) with a root view, so JS gets the visible
        // state once its view exists, even if onFragmentVisible ran earlier.
        if (code == 0 && rootView != null) {
            // evvivo 视图创建完成，需要主动发送一次状态给 js
            sendEventToEvvivo("nearByVisible", HippyMap())
        }
    }
    // 私有方法 end

    // hippy事件方法 begin

    override fun onLocationSuccess(location: LocationInfo?) {
        // A null location resolves nothing, and the promise keeps waiting.
        if (location != null) {
            LogUtil.i(
                TAG,
                "onLocationSuccess lat " + location.latitude.toString() + " lon " + location.longitude.toString()
            )
            val map = HippyMap()
            map.pushInt("code", 0)
            map.pushDouble("latitude", location.latitude)
            map.pushDouble("longitude", location.longitude)
            // accuracy is widened to a double for the map.
            map.pushDouble("accuracy", location.accuracy.toDouble())
            LogUtil.i(
                TAG,
                "promise "
                    .plus(pendingPromise)
            )
            // pendingPromise is not cleared after resolving, so it stays the target of later
            // callbacks until checkLbsOpen replaces it.
            pendingPromise?.resolve(map)
        }
        // 客户端上报gps结果
        if (lastLocation == null && location != null) {
            lastLocation = location
            PoiInfoReporter.reportLocation(location)
        }
    }

    override fun onLocationError(errorCode: Int, errMsg: String) {
        LogUtil.i(TAG, "onLocationError errorCode ".plus(errorCode).plus(" errMsg ").plus(errMsg))
        val map = HippyMap()
        // The location error code is passed through unchanged as "code".
        map.pushInt("code", errorCode)
        map.pushString("message", errMsg)
        pendingPromise?.resolve(map)
    }

    override fun onGpsStateChange() {
        LogUtil.d(TAG, "onGpsStateChange")

        val map = HippyMap()
        map.pushInt("code", 0)
        // subType 3 marks a GPS state change; onUpdateShowMeEvent uses 2 and
        // onInfoEditCompleteEvent uses the event's own type.
        map.pushInt("subType", 3)
        sendEventToEvvivo("socialNearbyRefreshEvent", map)

        ClickReporter.reportPlayClick(3, true)
    }

    override fun onPermissionDenyed() {
        LogUtil.i(TAG, "onPermissionDenyed")
        val map = HippyMap()
        map.pushInt("code", 4)
        map.pushString("message", "permissionDeney")
        pendingPromise?.resolve(map)

        ClickReporter.reportPlayClick(3, false)
    }

    override fun onOpenGpsPage(state: Boolean) {
        LogUtil.i(TAG, "onOpenGpsPage state ".plus(state))
        // Only a false state resolves the promise; when state is true nothing happens here, and a
        // later location callback answers JS instead.
        if (!state) {
            val map = HippyMap()
            map.pushInt("code", 2)
            map.pushString("message", "gps not open")
            pendingPromise?.resolve(map)

            // state is always false at this point.
            ClickReporter.reportPlayClick(3, state)
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so sending to the root view controller happens
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateShowMeEvent(event: RightOuterClass.SetNearbyOptionsReq) {
        LogUtil.d(TAG, "onUpdateShowMeEvent ".plus(event.option).plus(" ").plus(event.turnOn))
        val map = HippyMap()
        map.pushInt("code", 0)
        map.pushInt("subType", 2)
        sendEventToEvvivo("socialNearbyRefreshEvent", map)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInfoEditCompleteEvent(event: InfoEditEvent) {
        LogUtil.d(TAG, "onInfoEditCompleteEvent $event")
        val map = HippyMap()
        map.pushInt("code", 0)
        map.pushInt("subType", event.type)

        // Optional fields are pushed only when non-null, so JS sees the key missing rather than a
        // default value.
        event.cardAmount?.also { map.pushInt("cardAmount", it) }
        event.photoAmount?.also { map.pushInt("photoAmount", it) }
        event.hasGarviBex?.also { map.pushBoolean("hasGarviBex", it) }
        event.switchStatus?.also { map.pushBoolean("switchStatus", it) }

        sendEventToEvvivo("socialNearbyRefreshEvent", map)
    }

    // hippy事件方法 end

}
