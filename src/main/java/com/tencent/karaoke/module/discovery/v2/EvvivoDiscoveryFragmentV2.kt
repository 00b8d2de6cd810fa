/*
 * Hosts the discovery tab as an Evvivo (Hippy-based) page inside the main tab container and
 * connects it to native services. Red-dot counts, login changes, tab-switch requests and cookie
 * updates come in from services and the event bus, and are sent to the Evvivo root as named
 * events. Calls coming back from the page arrive through handleBridge, which answers red-dot, tab
 * and rewarded-ad requests by resolving the page's Promise or by sending ad status events later.
 * Tab-switch and cookie events that arrive before the root can be addressed are kept in fields and
 * replayed from onFirstFrameReady or viewCreateResult. Almost every method first checks a
 * SwordSwitches bit, and if SwordProxy reports the call as supported it returns the proxy's result
 * instead of running the body.
 */
package com.tencent.karaoke.module.discovery.v2

import tab.TabCallback
import tab.TabFragment
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.AccountFacade
import app.callback4.Callback
import app.login.LoginApi
import app.live.model.ClearDiscoveryRedDotEvent
import discoveryevent.ShadowAccountBindEvent
import discoveryevent.TabDiscoverEvent
import discoveryevent.UpdateCookieEvent
import app.reddot.RedDotService
import app.share.api.ShareActionService
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge
import app.login5.DismissListener
import app.login5.LoginState as DismissListenerWrapper
import app.audio.PrefsUtil
import ad.config.RewardedAdConfig
import ads.reward.RewardAdManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.StringUtils
import com.tencent.kg.evvivo.loader.business.EvvivoRootViewController
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdLoadListener
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdStatusListener
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.uiframework.container.EvvivoMainTabFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.web.evvivo.debug.EvvivoDebugActivity
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.UrlCodec
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import download.DownloadNote
import service.ServiceLocator
import service.ServiceLocator2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.monitor.api.FromPageManager
import app.monitor.api.PerformanceMonitorWrapper
import user.page.UserPageView
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.Subscribe
import util.text.StringUtils as TextUtil

/**
 * Discovery tab hosted in Evvivo. It answers bridge calls for red dots, tab switches and rewarded
 * ads. Red-dot updates arrive through RedDotService, and tab and cookie events arrive through
 * EventBusFacade.
 */
class EvvivoDiscoveryFragmentV2 : EvvivoMainTabFragment(), Callback, TabFragment, TabCallback {

    /**
     * Bound in onCreateView and only shown or hidden afterwards, so any method that touches it
     * must run after the view is created.
     */
    private lateinit var anonymousLoginView: View
    private lateinit var anonymousButton: AppAutoButton
    /**
     * Created in onCreateView and passed to LoginApi; onDestroyView unregisters the same instance,
     * so it must not be replaced while registered.
     */
    private var loginStatusListener: DismissListener? = null
    /**
     * Holds only the latest tab event received while the Evvivo root had no id;
     * flushPendingTabDiscover replays it once and then clears it.
     */
    private var pendingTabEvent: TabDiscoverEvent? = null
    /**
     * Latest cookie event that could not be sent because there was no root controller;
     * viewCreateResult replays it and clears it.
     */
    private var updateTabCookieEvent: UpdateCookieEvent? = null
    /**
     * Starts false, so the first resume while visible passes isLiveEntryAllowed, sets this to true
     * and requests the live config; later resumes depend on the stored live-support flags.
     */
    private var needsRefresh = false
    /**
     * Keeps the current load listener referenced from the fragment while the ad loads; each new
     * type-1 request replaces it.
     */
    private var adLoadListener: RewardedAdLoadListener? = null

    companion object {
        /**
         * Runs once when the companion is first loaded, pairing this fragment class with the debug
         * activity before any instance is made.
         */
        init {
            KtvBaseFragment.bindActivity(EvvivoDiscoveryFragmentV2::class.java,
                EvvivoDebugActivity::class.java)
        }
        /**
         * When bit 0 of switches15[174] is set and the proxy supports the call, the proxy's object
         * is returned; otherwise a new fragment is built.
         */
        fun getInstance(): EvvivoDiscoveryFragmentV2 {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[174].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 34993)
                if (result.isSupported) {
                    return result.result as EvvivoDiscoveryFragmentV2
                }
            }
            return EvvivoDiscoveryFragmentV2()
        }

        /** getInstance as the main tab creates the page (factory.create()). */
        @JvmField
        val factory = Factory()
    }

    /**
     * Lets the main tab create the page without touching the companion directly; each create()
     * call goes through getInstance and so gets a new fragment unless the proxy supplies one.
     */
    class Factory {
        fun create(): EvvivoDiscoveryFragmentV2 = getInstance()
    }

    /** The main tab's callback: show, hide, refresh and page type are the tab page's visible, hidden, refresh and tab type. */
    override fun getFragmentCallback(): TabCallback = this

    override fun onFragmentShow() = onFragmentVisible()

    override fun onFragmentHide() = onTabHidden()

    override fun getPageType(): Int = getTabType()

    /**
     * On the Joox flavor point the click retries login through ShareActionService; otherwise
     * LoginApi shows its login dialog for the current activity.
     */
    private fun onAnonymousButtonClick(v: View) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[178].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, v), null, 35032).isSupported) {
            return
        }
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.WEB_EVVIVO_LOGIN_SHOW)) {
            handleAnonymousButtonClick()
        } else {
            val caller = DismissListenerWrapper(1, 1130)
            ServiceLocator.getInstance().getService(LoginApi::class.java).checkAndShowLoginDialog(
                activity,
                caller,
                null
            )
        }
    }

    /**
     * Registered through loginStatusListener; it first re-syncs the login view and then refreshes
     * the page cookie, so the view reflects the new account before the page reloads its cookie.
     */
    private fun onLoginStatusChanged() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[179].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(this, null, 35033).isSupported) {
            return
        }
        LogUtil.d("HippyDiscoveryFragmentV2", "iLoginStatusChange")
        updateAnonymousLoginView()
        refreshCookieIfLoginChanged()
    }

    /**
     * The view is shown when AccountFacade.isAvailable() is true and set to GONE otherwise, so it
     * takes up no layout space when hidden.
     */
    private fun updateAnonymousLoginView() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[176].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35016).isSupported) {
            return
        }
        LogUtil.d("HippyDiscoveryFragmentV2", "updateViewForAnonymous")
        val visibility = if (AccountFacade.isAvailable()) View.VISIBLE else View.GONE
        anonymousLoginView.visibility = visibility
    }

    /**
     * Called by RedDotService for this observer; the work is deferred through ThreadUtils.post,
     * and the shouldDelay flag is not used past the proxy check.
     */
    override fun onChanged(data: Any?, shouldDelay: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[178].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(data, shouldDelay), this, 35027).isSupported) {
            return
        }
        ThreadUtils.post { refreshRedDot(data) }
    }

    /**
     * The cast expects a HippyMap from RedDotService; the map is forwarded unchanged as
     * redDotInfos.
     */
    private fun refreshRedDot(data: Any?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[179].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, data), null, 35035).isSupported) {
            return
        }
        sendRedDotToEvvivo(data as HippyMap)
    }

    /**
     * Builds the page URL from the fragment arguments and removes the jump, category, schema and
     * campaign keys, so those values only affect the first read. Example: with discovery_jump_tab
     * 2 and no category, the result is exploreUrl + "&discovery_jump_tab=2&exp_strategy=1". Later
     * reads fall back to the getInt defaults 4 and 1.
     */
    override val url: String get() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[175].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35004)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // getInt returns the default 4 when the key is missing, but the whole value is null when
        // arguments is null, and then no tab parameter is added.
        val discoveryTabType: Int? = arguments?.getInt("discovery_jump_tab", 4)
        val discoveryTabCategory: Int? = arguments?.getInt("discovery_jump_category", 1)
        val schemaUrl: String? = arguments?.getString("_router_url_encode")
        val campaignName: String? = arguments?.getString("campaign")
        val otherParams: String? = arguments?.getString("discovery_jump_otherparams")
        val pageTypeParam: String? = arguments?.getString("discovery_page_type")

        // Only four of the six keys are removed, so otherparams and page type are appended again
        // on every read.
        arguments?.remove("discovery_jump_tab")
        arguments?.remove("discovery_jump_category")
        arguments?.remove("_router_url_encode")
        arguments?.remove("campaign")
        LogUtil.i("HippyDiscoveryFragmentV2", "onCreate discoveryTabType: $discoveryTabType , discoveryTabCategory=$discoveryTabCategory," +
            "schemaUrl: $schemaUrl," +
            " campaignName: $campaignName" +
            " otherParams:$otherParams" +
            " pageTypeParam:$pageTypeParam")
        var discoveryUrl = EvvivoUrlConfig.exploreUrl
        // 显示第几个tab
        if (discoveryTabType != null && discoveryTabType > -1) {
            discoveryUrl = "$discoveryUrl&discovery_jump_tab=$discoveryTabType&exp_strategy=$discoveryTabCategory"
        }
        // 带了schema
        if (!StringUtils.isEmpty(schemaUrl)) {
            // The schema URL is encoded so that its own '?', '&' and '=' do not split the outer
            // query string.
            var encodeValue = UrlCodec.encode(schemaUrl)
            discoveryUrl = "$discoveryUrl&schemaUrl=$encodeValue"
        }
        // 带了活动id
        if (!StringUtils.isEmpty(campaignName)) {
            discoveryUrl = "$discoveryUrl&campaignName=$campaignName"
        }
        // 其他参数
        if (!StringUtils.isEmpty(otherParams) && otherParams != null && otherParams.contains("&")) {
            discoveryUrl += otherParams
        }
        if (!pageTypeParam.isNullOrEmpty()) {
            discoveryUrl += "&discovery_page_type=$pageTypeParam"
        }
        LogUtil.i("HippyDiscoveryFragmentV2", "discoveryUrl:$discoveryUrl")
        return discoveryUrl
    }

    override val webBridgeCallback: EvvivoRootViewController.WebBridgeCallback? = null

    override fun isWebPage(): Boolean = false

    fun getName(): String = "HippyDiscoveryFragmentV2"

    fun isFluencyMonitorEnable(): Boolean = true

    override fun onCreate(p0: Bundle?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[175].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(p0, this, 35005).isSupported) {
            return
        }
        // super.onCreate runs before the page info is registered and before this fragment is added
        // as a red-dot observer.
        super.onCreate(p0)
        registerPageInfo("explore_mainPage", "" + "发现主页")
        val redDotService = ServiceLocator2.getService(RedDotService::class)
        // The observer lives from onCreate to onDestroy, which is longer than the view. Its
        // callbacks go through sendRedDotToEvvivo, and that method checks for a live root.
        redDotService.registerDiscoryRetDotInfoObserver(this)
    }

    /**
     * super.onCreateView must have created rootContainer from layoutResId, because both view
     * lookups assert it is non-null. The login observer and the event-bus registration here are
     * undone in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[176].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(inflater, container, savedInstanceState), this, 35011)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        val view = super.onCreateView(inflater, container, savedInstanceState)
        anonymousLoginView = rootContainer!!.findViewById(R.id.discovery_anonymous_login)
        anonymousButton = rootContainer!!.findViewById<AppAutoButton>(R.id.anonymous_login)
        anonymousButton.setOnClickListener { onAnonymousButtonClick(it) }
        loginStatusListener = DismissListener { onLoginStatusChanged() }
        // This runs after the lateinit fields are assigned and before the observer is registered,
        // so the first visibility matches the current account state.
        updateAnonymousLoginView()
        ServiceLocator.getInstance().getService(LoginApi::class.java).registerLoginObserver(loginStatusListener)
        EventBusFacade.register(this)
        return view
    }

    /**
     * Ends the red-dot observation started in onCreate, which outlives the view created in
     * between.
     */
    override fun onDestroy() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[175].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35006).isSupported) {
            return
        }
        super.onDestroy()
        val redDotService = ServiceLocator2.getService(RedDotService::class)
        redDotService.unregisterDiscoryRetDotInfoObserver(this)
    }

    /**
     * Unregisters the same listener and event-bus subscriber that onCreateView registered, so
     * events stop reaching a fragment that has no view.
     */
    override fun onDestroyView() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[176].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35014).isSupported) {
            return
        }
        super.onDestroyView()
        ServiceLocator.getInstance().getService(LoginApi::class.java).unregisterLoginObserver(loginStatusListener)
        EventBusFacade.unregister(this)
    }

    /**
     * The discovery page's view and data are both reported ready at the first frame. The pending
     * tab event is then replayed on the UI thread, once the root should be addressable.
     */
    override fun onFirstFrameReady() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[178].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35026).isSupported) {
            return
        }
        super.onFirstFrameReady()

        val monitor = PerformanceMonitorWrapper
        monitor.viewReady(Page.DISCOVERY)
        monitor.dataReady(Page.DISCOVERY)

        runOnUiThread {
            flushPendingTabDiscover()
        }
    }

    /**
     * onTabDiscover may again find no rootViewId, and the field is set to null after the replay in
     * every case.
     */
    private fun flushPendingTabDiscover() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[179].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(this, null, 35034).isSupported) {
            return
        }
        pendingTabEvent?.let {
            onTabDiscover(it)
        }
        pendingTabEvent = null
    }

    /**
     * After the base refresh, the red-dot counts are resent so that a refreshed page shows current
     * values.
     */
    override fun onFragmentRefresh() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[177].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35019).isSupported) {
            return
        }
        super.onFragmentRefresh()
        refreshRedDotCount()
    }

    /**
     * setCurrentPage and the live-config request happen only when the fragment is visible. The
     * enter count is raised from 0 to 1 on the first resume, while onFragmentVisible increments it
     * on each show.
     */
    override fun onResume() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[175].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35007).isSupported) {
            return
        }
        super.onResume()
        if (isVisible) {
            FromPageManager.setCurrentPage(1399)
            if (isLiveEntryAllowed()) {
                needsRefresh = true
                Modular.getLiveService().requestLiveConfig()
            }
        }
        val monitor = PerformanceMonitorWrapper
        if (monitor.getEnterDiscoveryPageCount() == 0) {
            monitor.setEnterDiscoveryPageCount(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShadowAccountHasBind(event: ShadowAccountBindEvent) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[176].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(event, this, 35015).isSupported) {
            return
        }
        StringBuilder().append("onShadowAccountHasBind ")
        throw NullPointerException()
    }

    /**
     * If ShareActionService reports isEnabled, the prompt is hidden at once. Otherwise
     * checkPermission runs with its callback, and the visibility update is moved to the main
     * dispatcher because the callback's thread is not known. A successful login hides the view and
     * a failure keeps it shown.
     */
    private fun handleAnonymousButtonClick() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[176].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35012).isSupported) {
            return
        }
        val logMessage: String
        if (ServiceLocator.getInstance().getService(ShareActionService::class.java).isEnabled()) {
            ViewUtils.setVisibleOrGone(anonymousLoginView, false)
            logMessage = "anonymousButton Click hasLogged"
        } else {
            ServiceLocator.getInstance().getService(ShareActionService::class.java)?.checkPermission(
                -3,
                "handleRetryLoginByDiscovery"
            ) { loginSuccess: Boolean ->
                GlobalScope.launch(Dispatchers.Main) {
                    ViewUtils.setVisibleOrGone(anonymousLoginView, !loginSuccess)
                }
            }
            logMessage = "anonymousButton Click tryLogin"
        }
        LogUtil.d("HippyDiscoveryFragmentV2", logMessage)
    }

    /**
     * Returns true whenever needsRefresh is still false. After that, it returns true only when
     * both stored flags are false. Example: isSupportAudioLive false and isSupportVideoLive true
     * gives false, so no new config request is made.
     */
    private fun isLiveEntryAllowed(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[175].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35008)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (!needsRefresh) {
            return true
        }
        val isSupportAudioLive =
            PrefsUtil.getDefaultPrefs().getBoolean("isSupportAudioLive", false)
        // The default for the video flag is the negation of the Joox flavor check, so a missing
        // pref reads false on that flavor and true elsewhere.
        val isSupportVideoLive = PrefsUtil.getDefaultPrefs().getBoolean(
            "isSupportVideoLive",
            !CallbackHub.isJooxFlavor(FlavorAlienationPoint.WEB_EVVIVO_LOGIN_SHOW)
        )
        return !isSupportAudioLive && !isSupportVideoLive
    }

    /**
     * Actions are checked here only when super.handleBridge returns false. The result is true for
     * each action listed in the when, including the two no-op ones, and false for any other
     * action.
     */
    override fun handleBridge(action: String, data: HippyMap, promise: Promise): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[177].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(action, data, promise), this, 35018)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        var isTaken = false
        if (!super.handleBridge(action, data, promise)) {
            isTaken = true
            when (action) {
                "clearReddotDiscovery" ->{
                    clearRedDot()
                }
                "switchTabInExplore" -> {
                    // pageName set here is what getTabType maps to a number, so the reported tab
                    // type follows the last switch the page announced.
                    pageName = data.getString("page")
                    var cacheService = ServiceLocator2.getService(DownloadNote::class) as DownloadNote
                    cacheService.onExploreTabSwitched()
                    LogUtil.d("EvvivoMainTabFragment", "switch tab in explore $pageName")
                }

                "notifyDiscoveryCacheFinished", "getShowStrategy" ->{}

                "getAdConfJSON" ->{
                    if (data != null && promise != null) {
                        handleGetAdConfJson(data, promise)
                    } else {
                        LogUtil.d("EvvivoMainTabFragment", "null parameter on getAdConfJSON")
                    }
                }

                "openAdmobRequest" ->{
                    if (data != null && promise != null) {
                        handleAdmobRequest(data, promise)
                    } else {
                        LogUtil.d("EvvivoMainTabFragment", "null parameter on openAdmobRequest")
                    }
                }

                "openAdmobShow" ->{
                    if (data != null && promise != null) {
                        handleAdmobShow(data, promise)
                    } else {
                        LogUtil.d("EvvivoMainTabFragment", "null parameter on openAdmobShow")
                    }
                }

                else -> isTaken = false
            }
        }

        return isTaken
    }

    /**
     * Every rejection resolves the promise with code -1, and a ready ad resolves it with code 0
     * and the id in "data". Otherwise the result is resolved later by AdLoadCallback. Example:
     * type "abc" gives toIntOrNull null, which becomes 0 and is rejected as below 1.
     */
    private fun handleAdmobRequest(data: HippyMap, promise: Promise) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[178].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(data, promise), this, 35030).isSupported) {
            return
        }
        if (KaraokeConfigManager.getInstance().getBlockAdDeviceList().contains(Build.MODEL)) {
            val resolve = HippyMap()
            resolve.pushInt("code", -1)
            promise.resolve(resolve)
            LogUtil.d("EvvivoMainTabFragment", "block admobRequest by model: ${Build.MODEL}")
            return
        }

        val type = data.getString("type")
        val id = data.getString("id")
        LogUtil.i("EvvivoMainTabFragment", "type = $type, id = $id")
        val typeInt = type?.toIntOrNull() ?: 0
        if (typeInt < 1 || id == null) {
            val resolve = HippyMap()
            resolve.pushInt("code", -1)
            promise.resolve(resolve)
            return
        }
        // Only type 1 has a branch, and it first rejects ids that RewardAdManager does not accept
        // as placements.
        when (typeInt) {
            1 -> {
                if (!ServiceLocator.getInstance().getService(RewardAdManager::class.java).isPlacementValid(id)) {
                    val resolve = HippyMap()
                    resolve.pushInt("code", -1)
                    promise.resolve(resolve)
                    LogUtil.d("EvvivoMainTabFragment", "admobRequest: not a valid ad id: $id")
                    return
                }
                // The entry is reported before the ready check, so it is counted both for ads
                // already cached and for ads that still have to load.
                ServiceLocator.getInstance().getService(RewardAdManager::class.java).reportTopOnEntryRewardAd(id, null)
                if (ServiceLocator.getInstance().getService(RewardAdManager::class.java).isAdReady(id)) {
                    val resolve = HippyMap()
                    resolve.pushInt("code", 0)
                    resolve.pushString("data", id) // as adId
                    promise.resolve(resolve)
                    return
                }

                // The config is keyed "evvivo_<id>" and must be set before loadRewardedAd.
                val config = RewardedAdConfig("evvivo_$id")
                config.setAdId(id)
                ServiceLocator2.getService(RewardAdManager::class).setAdConfig(config)

                adLoadListener = AdLoadCallback(id, promise)
                ServiceLocator2.getService(RewardAdManager::class)
                    .loadRewardedAd(activity, id, this.adLoadListener!!)
                return
            }
        }
    }

    /**
     * Resolves the stored promise once the load finishes, with code 0 when loaded and -1 when not,
     * and the ad id in "data" either way.
     */
    private class AdLoadCallback(
        private val adId: String,
        private val promise: Promise
    ) : RewardedAdLoadListener {
        override fun onLoaded(loaded: Boolean) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[174].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyOneArg(loaded, this, 34994).isSupported) {
                return
            }
            val resolve = HippyMap()
            resolve.pushInt("code", if (loaded) 0 else -1)
            resolve.pushString("data", adId)
            promise.resolve(resolve)
        }
    }

    /**
     * Unlike the request path, this method resolves no promise; outcomes reach the page only as
     * admob.changestatus events. A blocked device model gets a toast, and a bad type or missing id
     * returns without notifying the page.
     */
    private fun handleAdmobShow(data: HippyMap, promise: Promise) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[178].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(data, promise), this, 35031).isSupported) {
            return
        }
        if (KaraokeConfigManager.getInstance().getBlockAdDeviceList().contains(Build.MODEL)) {
            ToastUtils.showShortRes(R.string.live_song_audience_list_error_tx)
            return
        }

        val type = data.getString("type")
        val id = data.getString("id")
        val typeInt = type?.toIntOrNull() ?: 0
        if (typeInt < 1 || id == null) {
            return
        }
        when (typeInt) {
            1 -> {
                // When showRewardedAd returns false, the page is sent event 5 with code 0 right
                // away, because no status callback will arrive for that ad.
                if (!ServiceLocator.getInstance().getService(RewardAdManager::class.java).showRewardedAd(activity, id, AdStatusCallback(id, this))) {
                    val map = HippyMap()
                    map.pushInt("code", 0)
                    map.pushString("data", id) // as adId
                    map.pushInt("event", 5)
                    rootViewController?.sendEventMap(
                        "admob.changestatus",
                        map
                    )
                }
                return
            }
        }
    }

    /**
     * Forwards ad status to Evvivo as admob.changestatus with the ad id in "data". The events are 1
     * reward, 2 opened, 3 show failed, 4 closed and 6 clicked. Reward, close and click events also
     * carry adSourceId.
     */
    private class AdStatusCallback(
        private val adId: String,
        private val fragment: EvvivoDiscoveryFragmentV2
    ) : RewardedAdStatusListener {
        /**
         * Each callback builds a new map and sends it only if the fragment still has a root
         * controller at that moment, so events that arrive after teardown are dropped.
         */
        override fun onReward(adSourceId: String) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[175].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyOneArg(adSourceId, this, 35002).isSupported) {
                return
            }
            val map = HippyMap()
            map.pushInt("code", 0)
            map.pushString("data", adId) // as adId
            map.pushInt("event", 1) // 1-onReward
            map.pushString("adSourceId", adSourceId)
            fragment.rootViewController?.sendEventMap(
                "admob.changestatus",
                map
            )
        }

        override fun onOpened() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[174].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34998).isSupported) {
                return
            }
            val map = HippyMap()
            map.pushInt("code", 0)
            map.pushString("data", adId) // as adId
            map.pushInt("event", 2) // 2-onOpened
            fragment.rootViewController?.sendEventMap(
                "admob.changestatus",
                map
            )
        }

        override fun onClosed(adSourceId: String) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[174].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyOneArg(adSourceId, this, 34999).isSupported) {
                return
            }
            val map = HippyMap()
            map.pushInt("code", 0)
            map.pushString("data", adId) // as adId
            map.pushInt("event", 4) // 4-onClosed
            map.pushString("adSourceId", adSourceId)
            fragment.rootViewController?.sendEventMap(
                "admob.changestatus",
                map
            )
        }

        override fun onShowFailed() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[174].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35000).isSupported) {
                return
            }
            val map = HippyMap()
            map.pushInt("code", 0)
            map.pushString("data", adId) // as adId
            map.pushInt("event", 3) // 3-onShowFailed
            fragment.rootViewController?.sendEventMap(
                "admob.changestatus",
                map
            )
        }

        override fun onClicked(adSourceId: String) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[174].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyOneArg(adSourceId, this, 34995).isSupported) {
                return
            }
            val map = HippyMap()
            map.pushInt("code", 0)
            map.pushString("data", adId) // as adId
            map.pushInt("event", 6) // 6-onClicked
            map.pushString("adSourceId", adSourceId)
            fragment.rootViewController?.sendEventMap(
                "admob.changestatus",
                map
            )
        }
    }

    /**
     * idType and confType are passed straight to RewardAdManager. An empty tag resolves code -1;
     * otherwise the result holds code 0, adId and the fields of the parsed JSON string.
     */
    private fun handleGetAdConfJson(data: HippyMap, promise: Promise) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[178].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(data, promise), this, 35029).isSupported) {
            return
        }
        val config = HippyMap()

        // 黑名单过滤
        if (KaraokeConfigManager.getInstance().getBlockAdDeviceList().contains(Build.MODEL)) {
            LogUtil.d("EvvivoMainTabFragment", "block getAdConfJson by model: ${Build.MODEL}")
            config.pushInt("code", -1)
            promise.resolve(config)
            return
        }

        // getIntValue also accepts numbers sent as strings, so "3" and 3 from the page give the
        // same config.
        val idType: Int = getIntValue(data, "idType") // 透传
        val confType: Int = getIntValue(data, "confType") // 透传
        val res = ServiceLocator.getInstance().getService(RewardAdManager::class.java)
            .getAdTypeConfig(idType, confType)
        val tag = res?.first
        val jsonStr = res?.second
        if (TextUtil.instance.isEmpty(tag)) {
            LogUtil.d(
                "EvvivoMainTabFragment",
                "getAdConfJson got empty result $idType $confType"
            )
            config.pushInt("code", -1)
        } else {
            config.pushInt("code", 0)
            config.pushString("adId", tag)
            config.pushJSONObject(JSONObject(jsonStr))
        }

        promise.resolve(config)
    }

    /**
     * The clear is only posted on the event bus; the red dot itself is cleared by whichever
     * subscriber handles ClearDiscoveryRedDotEvent.
     */
    private fun clearRedDot() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[177].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35020).isSupported) {
            return
        }
        LogUtil.d("EvvivoMainTabFragment", "DiscoveryRedDot => clearReddotDiscovery")
        EventBusFacade.postEvent(ClearDiscoveryRedDotEvent())
    }

    /**
     * Builds a three-entry map only when AccountFacade.isAvailable() is true. Keys "1" and "2" are
     * fixed at -1 and 1, and key "3" carries UserPageView's anonymous head-portrait count.
     */
    private fun refreshRedDotCount() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[178].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35025).isSupported) {
            return
        }
        if (AccountFacade.isAvailable()) {
            val redDotInfo = HippyMap()
            redDotInfo.pushInt("1", -1)
            redDotInfo.pushInt("2", 1)
            redDotInfo.pushInt("3", ServiceLocator.getInstance().getService(UserPageView::class.java).headPortraitRedDotCountAnonymous)
            sendRedDotToEvvivo(redDotInfo)
        }
    }

    /**
     * The event name is suffixed with the root id, so only the matching root gets it. For example,
     * rootViewId 12 gives "notifyReddotDiscovery.12". When the container or controller is missing,
     * the data is logged as dropped and not kept.
     */
    private fun sendRedDotToEvvivo(redDotInfos: HippyMap) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[177].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(redDotInfos, this, 35021).isSupported) {
            return
        }
        if (rootContainer != null && rootViewController != null) {
            LogUtil.d(
                "HippyDiscoveryFragmentV2",
                "DiscoveryRedDot => onRefreshRedDotEvent sent to evvivo : $rootViewId showRedDot=$redDotInfos"
            )
            val data = HippyMap()
            data.pushBoolean("show", false)
            data.pushMap("redDotInfos", redDotInfos)
            rootViewController?.sendEventMap(
                "notifyReddotDiscovery.$rootViewId",
                data
            )
        } else {
            LogUtil.d("EvvivoMainTabFragment", "DiscoveryRedDot => rootView is null or evvivoViewController is null")
        }
    }

    /**
     * The base handling runs first. A cookie event stored while there was no controller is then
     * replayed, but only on the cookie-refresh flavor and while the fragment is visible; otherwise
     * it stays stored.
     */
    override fun viewCreateResult(
        code: Int,
        tabType: Int,
        version: String?,
        reason: String?,
        rootView: HippyRootView?
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[177].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(code, tabType, version, reason, rootView), this, 35023).isSupported) {
            return
        }
        super.viewCreateResult(code, tabType, version, reason, rootView)
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.WEB_EVVIVO_COOKIE_REFRESH) && isFragmentVisible) {
            updateTabCookieEvent?.let {
                onUpdateCookie(it)
            }
            updateTabCookieEvent = null
        }
        LogUtil.i(
            "HippyDiscoveryFragmentV2",
            "viewCreateResult updateTabCookieEvent:$updateTabCookieEvent"
        )
    }

    /**
     * sendEvent is null only when rootViewController is null. In that case this event replaces any
     * earlier stored one, so only the latest cookie event is replayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCookie(event: UpdateCookieEvent) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[177].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(event, this, 35022).isSupported) {
            return
        }
        val sendEvent = rootViewController?.let { controller ->
            val sendEvent = controller.sendEventMap(
                "updatecookie",
                ServiceLocator2.getService(WebBridge::class).getEvvivoConfig()
            )
            LogUtil.i(
                "RalrozaCookieManager",
                "onUpdateCookie sendEvent:$sendEvent event:$event"
            )
        }
        if (sendEvent == null) {
            LogUtil.e("RalrozaCookieManager", "onUpdateCookie ignore event:$event")
            updateTabCookieEvent = event
        }
    }

    /**
     * The event is forwarded only when both the controller and the container exist; otherwise it
     * is neither sent nor kept. In either case the red-dot counts are then resent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabDiscover(event: TabDiscoverEvent) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[177].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(event, this, 35024).isSupported) {
            return
        }

        if (rootViewController != null && rootContainer != null) {
            LogUtil.d(
                "EvvivoMainTabFragment",
                "onTabDiscover sent to evvivo : " + rootViewId + " tab:" + event.priority
            )
            // A Evvivo root with no id yet cannot be addressed. Only the latest event is kept, and
            // onFirstFrameReady replays it. This path returns before the red-dot refresh below.
            if (rootViewId == null) {
                pendingTabEvent = event
                return
            }
            // The map starts from the WebBridge config, or an empty map if that is null. A
            // priority of -1 adds no tab key, and empty title or detail values are skipped.
            val data = ServiceLocator2.getService(WebBridge::class).getEvvivoConfig() ?: HippyMap()
            if (event.priority != -1) {
                data.pushInt("discovery_jump_tab", event.priority)
            }
            if (!StringUtils.isEmpty(event.title)) {
                data.pushString("schemaUrl", event.title)
            }
            if (!StringUtils.isEmpty(event.detail)) {
                data.pushString("campaignName", event.detail)
            }
            rootViewController?.sendEventMap(
                "tabdiscover.$rootViewId",
                data
            )
        }
        refreshRedDotCount()
    }

    /**
     * When getInt gives 0, the key is read again as a string, and a numeric string is parsed.
     * Example: "7" becomes 7, while "x" logs the NumberFormatException and stays 0.
     */
    private fun getIntValue(data: HippyMap, key: String): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[178].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(data, key), this, 35028)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var k = data.getInt(key)
        if (k == 0) {
            val kstr = data.getString(key)
            if (!TextUtil.instance.isEmpty(kstr)) {
                k = try {
                    kstr.toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    0
                }
            }
        }
        return k
    }

    /**
     * These names must match the page values sent with switchTabInExplore; getTabType compares
     * pageName against them.
     */
    private val soloTab = "solo"
    private val liveTab = "live"
    private val partyTab = "party"
    private val recommendTab = "recommend"
    private val socialTab = "social"
    private val gameTab = "game"
    private val historyTab = "history"

    /**
     * Maps pageName to a numeric tab type. For example, "live" gives 9 and "game" gives 16, while
     * an unknown name or a null pageName gives -1.
     */
    fun getTabType(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[177].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35017)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        val name = pageName
        val type: Int? = if (name != null) {
            when (name) {
                soloTab -> 10
                liveTab -> 9
                partyTab -> 8
                recommendTab -> 18
                socialTab -> 15
                historyTab -> 17
                gameTab -> 16
                else -> -1
            }
        } else {
            null
        }
        LogUtil.d("HippyDiscoveryFragmentV2", "getPopupPageType $type")
        return type ?: -1
    }

    /**
     * The base class uses this id to find the view that hosts the Evvivo root inside the layout
     * below.
     */
    override val evvivoContainerId: Int? get() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[176].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35010)
            if (result.isSupported) {
                return result.result as Int?
            }
        }
        return R.id.evvivo_container
    }

    /**
     * The layout must also contain discovery_anonymous_login and anonymous_login, because
     * onCreateView looks them up without null checks.
     */
    override val layoutResId: Int? get() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[176].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35009)
            if (result.isSupported) {
                return result.result as Int?
            }
        }
        return R.layout.fragment_discovery_evvivo_v2

    }

    /**
     * Each show adds one to the discovery enter count, and it sets the same current page id that
     * onResume sets.
     */
    override fun onFragmentVisible() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[176].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 35013).isSupported) {
            return
        }
        super.onFragmentVisible()
        FromPageManager.setCurrentPage(1399)
        PerformanceMonitorWrapper.run {
            setEnterDiscoveryPageCount(getEnterDiscoveryPageCount() + 1)
        }
    }
}
