/*
 * Connects the Evvivo (Hippy-based) web framework to the app: it registers web-bridge proxies that
 * answer page actions, hooks a config-change callback and an activity lifecycle callback, and
 * starts the H5 bundle manager. Those proxies turn bridge requests into app calls such as routing,
 * game-service updates, config lookups and plugin attachment, and reply through each action's
 * rspBack callback when one is present. A single shared instance, reached through `instance` or
 * `INSTANCE`, also acts as a coroutine scope on the main dispatcher so proxy handlers can move
 * work to the main thread. `initEvvivoEngine` separately gathers the view controllers and native
 * modules into a module provider and hands it to EvvivoGlobal.
 */
package com.tencent.karaoke.common.initialize.evvivo

import android.app.Activity
import android.os.Bundle
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ConfigCallback
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.main.ui.MainTabActivity
import com.tencent.kg.h5.loader.RalroZaH5BundleManager
import com.tencent.kg.evvivo.loader.EvvivoGlobal
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController
import com.tencent.ralroza.web.evvivo.EvvivoModuleProvider
import com.tencent.ralroza.web.evvivo.modules.consol.KGConsoleModule
import com.tencent.ralroza.web.evvivo.modules.global_play.GlobalPlayerModule
import com.tencent.ralroza.web.evvivo.modules.master.HPMModule
import com.tencent.ralroza.web.evvivo.modules.others.KGInterfaceModule
import com.tencent.ralroza.web.evvivo.ui.EvvivoInstanceActivity
import com.tencent.ralroza.web.evvivo.ui.views.animation.RalroZaAnimationViewController
import com.tencent.ralroza.web.evvivo.ui.views.audio.KaraAudioViewController
import com.tencent.ralroza.web.evvivo.ui.views.gaussian.GaussianBlurController
import com.tencent.ralroza.web.evvivo.ui.views.gradient.LinearGradientController
import com.tencent.ralroza.web.evvivo.ui.views.hardware.HardwareViewController
import com.tencent.ralroza.web.evvivo.ui.views.lottie.KaraLottieViewController
import com.tencent.wesing.web.hippy.ui.views.scroll.HippyHorizontalScrollViewController
import com.tencent.wesing.web.hippy.ui.views.scroll.HippyVerticalScrollViewController
import com.tencent.ralroza.web.evvivo.ui.views.title.TitleBarController
import com.tencent.ralroza.web.evvivo.ui.views.video.KaraVideoViewController
import com.tencent.ralroza.web.evvivo.ui.views.garvibex.WSGarviBexViewController
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.AppUtils
import com.lordaren.lib_webbridge.api.ralroza.common.DefaultRequest
import com.lordaren.lib_webbridge.api.ralroza.common.DefaultResponse
import com.lordaren.lib_webbridge.api.ralroza.common.OpenVisitorListPopRequest
import com.lordaren.lib_webbridge.api.ralroza.common.OpenVisitorListPopRsp
import com.lordaren.lib_webbridge.api.ralroza.common.WebLogRequest
import com.lordaren.lib_webbridge.api.ralroza.common.WebLogResponse
import com.lordaren.lib_webbridge.api.ralroza.common.RalrozaCommonProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.GameStartReq
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.GetSafeAreaReq
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.GetSafeAreaRsp
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.PlayersUpdateReq
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.RalrozaThirdPartyGameProxyDefault
import com.lordaren.lib_webbridge.api.ralroza.zenroDex.GetConfigReq
import com.lordaren.lib_webbridge.api.ralroza.zenroDex.GetConfigRes
import com.lordaren.lib_webbridge.api.ralroza.zenroDex.ZenroDexProxyDefault
import com.lordaren.lib_webbridge.core.BridgeAction
import com.ralroza.module_partylive_common.hippyinteract.modules.WSHGameModule
import com.ralroza.module_partylive_common.hippyinteract.modules.WSHIMModule
import app.url.EvvivoUrlConfig
import app.webbridge.WebBridgeManager
import app.ralroza.webservice.WebBridge
import service.ServiceLocator
import component.ComponentProvider
import plugin.host.PluginHost
import router.Router
import taskpool.ThreadPools
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * init class for Evvivo Framework
 */
class EvvivoInitController : CoroutineScope {
    /**
     * Holds the singleton and every proxy and callback object, so each exists once per process and
     * is shared by all callers.
     */
    companion object {
        /**
         * Declared before the proxies, so it is already set when a proxy handler calls
         * `instance.launch`.
         */
        val instance: EvvivoInitController = EvvivoInitController()

        /** The same object under the name that the Java callers use. */
        @JvmField
        val INSTANCE: EvvivoInitController = instance

        /**
         * Handles common bridge actions; actions it does not override fall through to
         * RalrozaCommonProxyDefault.
         */
        private val ralrozaCommonProxyDefault: RalrozaCommonProxyDefault =
                object : RalrozaCommonProxyDefault() {
                    override fun doActionOpenSelfUgcList(action: BridgeAction<DefaultRequest, DefaultResponse>?): Boolean {
                        val bundle = Bundle()
                        bundle.putBoolean("autoSelectHeatUgc", true)
                        // The request in `action` is ignored: the handler always opens the user's
                        // opus list with `autoSelectHeatUgc = true` inside the `extra_bundle`
                        // extra, and it returns true without calling `rspBack`.
                        Router.getInstance().build("/page_userinfo/user_opuslist").withBundle("extra_bundle", bundle).navigation()
                        return true
                    }

                    // Returns true at once, before any attachment happens; the real work is posted
                    // as a coroutine.
                    override fun doActionOpenVisitorListPop(action: BridgeAction<OpenVisitorListPopRequest, OpenVisitorListPopRsp>?): Boolean {
                        LogUtil.d("EvvivoGlobal", "doActionOpenVisitorListPop $action")
                        // `instance` uses the main-dispatcher scope, so the attach step runs on
                        // the main thread after this handler has returned.
                        instance.launch {
                            // If there is no top activity, or no current PluginHost component,
                            // nothing happens and the page gets no reply.
                            ActivityUtil.getTopActivity()?.run {
                                ComponentProvider.instance.getCurrentComponent(PluginHost::class.java)?.onAttach(this)
                            }
                        }
                        return true
                    }

                    // Only adds a debug log; the result and any reply come from the base
                    // implementation.
                    override fun doActionWebLog(action: BridgeAction<WebLogRequest, WebLogResponse>?): Boolean {
                        LogUtil.d("EvvivoGlobal", "doActionWebLog $action")
                        return super.doActionWebLog(action)
                    }
                }

        /**
         * Passes game player lists and the safe-area query from web games to the game service.
         */
        private val thirdPartyGameProxy: RalrozaThirdPartyGameProxyDefault =
                object : RalrozaThirdPartyGameProxyDefault() {
                    override fun doActionWsgame_gameBegin(action: BridgeAction<GameStartReq, DefaultResponse>?): Boolean {
                        // The base handler runs first and its return value is discarded; this
                        // override's own return value decides the result.
                        super.doActionWsgame_gameBegin(action)
                        // A null action or request returns false and sends no response.
                        val req = action?.req ?: return false
                        // A null player list is sent as an empty list, so the game service always
                        // receives a list.
                        Modular.getGameService().updateGamePlayers(req.appId, req.players ?: listOf())
                        action.rspBack?.callback(DefaultResponse())
                        return true
                    }

                    override fun doActionWsgame_playersUpdate(action: BridgeAction<PlayersUpdateReq, DefaultResponse>?): Boolean {
                        super.doActionWsgame_playersUpdate(action)
                        val req = action?.req ?: return false
                        Modular.getGameService().updateGamePlayers(req.appId, req.players ?: listOf())
                        action.rspBack?.callback(DefaultResponse())
                        return true
                    }

                    // Returns the game service's safe-area rectangle to the page.
                    override fun doActionWsgame_getSafeArea(action: BridgeAction<GetSafeAreaReq, GetSafeAreaRsp>?): Boolean {
                        super.doActionWsgame_getSafeArea(action)
                        // Only a null action is rejected; the request body is not read because the
                        // rectangle does not depend on it.
                        action ?: return false
                        val rect = Modular.getGameService().getGameSafeArea()
                        val rsp = GetSafeAreaRsp()
                        // Each edge is widened to Long for the response, so a top of 88 is sent as
                        // 88L with no change in value.
                        rsp.left = rect.left.toLong()
                        rsp.top = rect.top.toLong()
                        rsp.right = rect.right.toLong()
                        rsp.bottom = rect.bottom.toLong()
                        action.rspBack?.callback(rsp)
                        return true
                    }
                }

        /**
         * Answers config lookups from the page with values from the app's config store.
         */
        private val zenroDexProxy: ZenroDexProxyDefault = object : ZenroDexProxyDefault() {
            override fun doActionGetConfig(action: BridgeAction<GetConfigReq, GetConfigRes>?): Boolean {
                val req = action?.req ?: return false
                val res = GetConfigRes()
                // The page's section and key go straight to the store, and whatever it returns,
                // null included, is sent back.
                res.config = KaraokeProvider.configStore.getConfig(req.section, req.key)
                action.rspBack?.callback(res)
                return true
            }
        }

        /**
         * Sends the web bridge a back-press notice when an activity resumes.
         */
        private val activityCallback = object : ActivityCallbacks.ActivityCallbacksAdapter() {
            // The WebBridge service is looked up when the delayed call runs, not when it is
            // posted.
            private fun onWebBackPressedDelayed() {
                (ServiceLocator.getService(WebBridge::class) as WebBridge).onWebBackPressed(Global.c().baseContext)
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // When Evvivo is enabled, resuming an activity never triggers onWebBackPressed.
                if ((ServiceLocator.getService(WebBridge::class) as WebBridge).isEvvivoEnabled()) return
                if (activity is MainTabActivity || activity is EvvivoInstanceActivity) {
                    // MainTabActivity and EvvivoInstanceActivity get the back-press notice 5000 ms
                    // after resuming, and every other activity gets it at once. Each resume posts
                    // a new delayed call and none is removed, so quick repeated resumes queue
                    // several notices.
                    ThreadPools.getMainHandler().postDelayed({ onWebBackPressedDelayed() }, 5000L)
                } else {
                    (ServiceLocator.getService(WebBridge::class) as WebBridge).onWebBackPressed(Global.c().baseContext)
                }
            }
        }

        /**
         * Runs on each config-store callback: EvvivoUrlConfig.initCache is called first, then the
         * WebBridge cache is cleared.
         */
        fun initDependencies() {
            EvvivoUrlConfig.initCache()
            (ServiceLocator.getService(WebBridge::class) as WebBridge).clearCache()
        }
    }

    /**
     * Backs this class's CoroutineScope; anything launched through the singleton runs on the main
     * thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Builds a new list on each call with 11 controller classes in a fixed order; the caller may
     * change it.
     */
    fun getViewControllers(): List<Class<out HippyViewController<*>>> {
        val controllerList: MutableList<Class<out HippyViewController<*>>> = ArrayList()
        controllerList.add(TitleBarController::class.java)
        controllerList.add(HippyVerticalScrollViewController::class.java)
        controllerList.add(HippyHorizontalScrollViewController::class.java)
        controllerList.add(HardwareViewController::class.java)
        controllerList.add(KaraAudioViewController::class.java)
        controllerList.add(KaraVideoViewController::class.java)
        controllerList.add(KaraLottieViewController::class.java)
        controllerList.add(RalroZaAnimationViewController::class.java)
        controllerList.add(LinearGradientController::class.java)
        controllerList.add(WSGarviBexViewController::class.java)
        controllerList.add(GaussianBlurController::class.java)
        return controllerList
    }

    /**
     * Builds a new list on each call with 6 native module classes in a fixed order.
     */
    fun getNativeModules(): List<Class<out HippyNativeModuleBase>> {
        val moduleList: MutableList<Class<out HippyNativeModuleBase>> = ArrayList()
        moduleList.add(KGInterfaceModule::class.java)
        moduleList.add(KGConsoleModule::class.java)
        moduleList.add(GlobalPlayerModule::class.java)
        moduleList.add(WSHIMModule::class.java)
        moduleList.add(WSHGameModule::class.java)
        moduleList.add(HPMModule::class.java)
        return moduleList
    }

    /**
     * Sets up the bridge and the app hooks, but not the engine; `initEvvivoEngine` is a separate
     * call.
     */
    fun registerProxies() {
        WebBridgeManager.instance.run {
            addBridgeProxy(ralrozaCommonProxyDefault)
            addBridgeProxy(thirdPartyGameProxy)
            // Unlike the other three proxies, which are shared objects, a new PrefetchApiImpl is
            // created on each call.
            addBridgeProxy(PrefetchApiImpl())
            addBridgeProxy(zenroDexProxy)
        }

        EvvivoGlobal.init(1)

        // 注册dependencies回调
        val configCallback: ConfigCallback = ConfigCallback { initDependencies() }
        // From now on every callback from the config store runs `initDependencies`.
        KaraokeProvider.configStore.run { addConfigCallback(configCallback) }

        // Starts the H5 bundle manager after the bridge proxies and the config callback are in
        // place.
        RalroZaH5BundleManager.initH5Bundle()

        // 注册Activity回调
        AppUtils.registerActivityLifecycleCallbacks(activityCallback)
    }

    /**
     * The provider receives all view controllers and native modules before it is handed to
     * EvvivoGlobal as the framework host.
     */
    fun initEvvivoEngine() {
        // Gets fresh controller and module lists from the two getters above, so the provider owns
        // its own copies.
        val moduleProvider = EvvivoModuleProvider()
            .apply {
                addControllers(getViewControllers())
                addNativeModules(getNativeModules())
            }
        EvvivoGlobal.setFrameworkHost(EvvivoEngineParamsFactory(moduleProvider))
    }

    /**
     * Delegates to `scope`, which is how `instance.launch` ends up on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return scope.coroutineContext
        }
}
