package com.tencent.karaoke.common.routingcenter

import com.tencent.karaoke.common.beancon.QSeaManager
import androidx.annotation.Keep
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import router.BaseRouter
import router.Router
import app.audio.GlobalRuntime

/**
 * Modular: 模块化服务路由中心，通过它即可获取所需其他模块提供的服务
 * 说明：其他模块提供的服务（即接口），需要继承[BaseService]
 */
@Keep
class Modular private constructor() {
    companion object {
        private const val TAG = "Modular"
        /**
         * Holds the empty-implementation stubs created by createEmptyService, one per interface
         * name.
         */
        private val emptyMap = mutableMapOf<String, BaseService>()
        /**
         * 获取App模块提供的服务接口
         */
        @JvmStatic
        val appService: AppService?
            get() {
                val switches23 = SwordSwitches.switches23
                // Each getter declares a nullable type, but getService never returns null on the
                // lookup path. When the switch bit is set and the proxy supports the call, the
                // proxy's result is returned instead.
                if (switches23 != null && (switches23[9].toInt() shr 5 and 1) > 0) {
                    val dispatch = SwordProxy.proxyOneArg(null, this, 52878)
                    if (dispatch.isSupported) {
                        return dispatch.result as AppService
                    }
                }
                return getService(AppService::class.java)
            }

        /**
         * 获取FloatWindow模块(公共-浮层)提供的服务接口
         */
        @JvmStatic
        val floatWindowService: FloatWindowService?
            get() {
                val switches23 = SwordSwitches.switches23
                if (switches23 != null && (switches23[11].toInt() shr 5 and 1) > 0) {
                    val dispatch = SwordProxy.proxyOneArg(null, this, 52894)
                    if (dispatch.isSupported) {
                        return dispatch.result as FloatWindowService
                    }
                }
                return getService(FloatWindowService::class.java)
            }

        @JvmStatic
        val pageRoute: PageRouteService?
            get() {
                val switches23 = SwordSwitches.switches23
                if (switches23 != null && (switches23[9].toInt() shr 0 and 1) > 0) {
                    val dispatch = SwordProxy.proxyOneArg(null, this, 52873)
                    if (dispatch.isSupported) {
                        return dispatch.result as PageRouteService
                    }
                }
                return getService(PageRouteService::class.java)
            }

        @JvmStatic
        val pushService: PushService?
            get() {
                val switches23 = SwordSwitches.switches23
                if (switches23 != null && (switches23[8].toInt() shr 4 and 1) > 0) {
                    val dispatch = SwordProxy.proxyOneArg(null, this, 52869)
                    if (dispatch.isSupported) {
                        return dispatch.result as PushService
                    }
                }
                return getService(PushService::class.java)
            }

        @JvmStatic
        val partyService: PartyService
            get() {
                val switches23 = SwordSwitches.switches23
                if (switches23 != null && (switches23[11].toInt() shr 0 and 1) > 0) {
                    val dispatch = SwordProxy.proxyOneArg(null, this, 52889)
                    if (dispatch.isSupported) {
                        return dispatch.result as PartyService
                    }
                }
                return getService(PartyService::class.java)
            }

        @JvmStatic
        val liveService: LiveService
            get() {
                val switches23 = SwordSwitches.switches23
                if (switches23 != null && (switches23[10].toInt() shr 2 and 1) > 0) {
                    val dispatch = SwordProxy.proxyOneArg(null, this, 52883)
                    if (dispatch.isSupported) {
                        return dispatch.result as LiveService
                    }
                }
                return getService(LiveService::class.java)
            }

        /**
         * 获取投诉反馈模块提供的服务接口
         */
        @JvmStatic
        val feedbackService: FeedbackService?
            get() {
                val switches23 = SwordSwitches.switches23
                if (switches23 != null && (switches23[12].toInt() shr 3 and 1) > 0) {
                    val dispatch = SwordProxy.proxyOneArg(null, this, 52900)
                    if (dispatch.isSupported) {
                        return dispatch.result as FeedbackService
                    }
                }
                return getService(FeedbackService::class.java)
            }

        @JvmStatic
        val rtcService: RtcModuleService?
            get() {
                val switches23 = SwordSwitches.switches23
                if (switches23 != null && (switches23[12].toInt() shr 7 and 1) > 0) {
                    val dispatch = SwordProxy.proxyOneArg(null, this, 52904)
                    if (dispatch.isSupported) {
                        return dispatch.result as RtcModuleService
                    }
                }
                return getService(RtcModuleService::class.java)
            }

        @JvmStatic
        val trackService: TrackService?
            get() {
                val switches23 = SwordSwitches.switches23
                if (switches23 != null && (switches23[13].toInt() shr 1 and 1) > 0) {
                    val dispatch = SwordProxy.proxyOneArg(null, this, 52906)
                    if (dispatch.isSupported) {
                        return dispatch.result as TrackService
                    }
                }
                return getService(TrackService::class.java)
            }

        /** The KTV room (QuariDor) the user may be in, as the push dispatch asks it. */
        object RoomService {
            fun isInQuariDor(): Boolean =
                com.tencent.ralroza.common.logic.QuariDorEventDispatcher.getInstance()?.isInQuariDor ?: false
        }

        @JvmStatic
        fun getRoomService(): RoomService = RoomService

        /** trackService under the name its Kotlin callers use. */
        @JvmStatic
        fun getTrackService2(): TrackService = getService(TrackService::class.java)

        /** The track service, which holds the device's qimei, under the name of its device-id callers. */
        @JvmStatic
        fun getDeviceService(): TrackService = getService(TrackService::class.java)

        /** The main page's service, or its empty stand-in while none is registered. */
        @JvmStatic
        fun getMainPageService(): MainPageService = getService(MainPageService::class.java)

        /** The app service, which gives the song search page, under the name the party's song lists call. */
        @JvmStatic
        val searchService: AppService
            get() = getService(AppService::class.java)

        /** The main page's service under the name the publish page calls it. */
        @JvmStatic
        fun getMainService(): MainPageService = getMainPageService()

        /** partyService and liveService under the names their Kotlin callers use. */
        @JvmStatic
        fun getPartyService2(): PartyService = getService(PartyService::class.java)

        /** The party service under the short name the song click reports call. */
        @JvmStatic
        fun i(): PartyService = partyService

        @JvmStatic
        fun getLiveService2(): LiveService = getService(LiveService::class.java)

        /** partyService and liveService as the Kotlin callers call them (Java reads the properties' getters). */
        @JvmName("partyServiceOf")
        fun getPartyService(): PartyService = partyService

        @JvmName("liveServiceOf")
        fun getLiveService(): LiveService = liveService

        /** The live and message modules under the names the message tab calls. */
        @JvmStatic
        fun getLiveModule(): LiveService = liveService

        @JvmStatic
        fun getMessageModule(): PushService = getService(PushService::class.java)

        /** The page routes under the name the pages call. */
        @JvmStatic
        fun getPageService(): PageRouteService = getService(PageRouteService::class.java)

        /** The page routes under the name the user info dialogs call (Modular.getInstance().openPage). */
        @JvmStatic
        fun getInstance(): PageRouteService = getPageService()

        /** The page routes under the name the detail page's comment list calls. */
        @JvmStatic
        fun getPageRouter(): PageRouteService = getPageService()

        /** The device id (qimei) source under the name the pay requests call. */
        @JvmStatic
        fun getDeviceInfoService(): QSeaManager = QSeaManager

        /** The device's ids as the speed statistics read them. */
        object DeviceIds {
            val qimei: String?
                get() = QSeaManager.getQimei()
        }

        @JvmStatic
        fun getDeviceInfo(): DeviceIds = DeviceIds

        /** The player's settings and hooks: the playback controller that the player module set. */
        @JvmStatic
        fun getPlayerModule(): com.tencent.karaoke.common.media.ProxyPlaybackController =
            com.tencent.karaoke.common.media.ProxyPlaybackController.instance

        /** The settings pages as the mail pages open them. */
        object SettingModule {
            /** The privacy settings are a row of the settings page; that page opens. */
            fun openPrivacySetting(activity: android.app.Activity?) {
                Router.getInstance().build("/settingspage/config_main_activity").navigation(activity)
            }
        }

        @JvmStatic
        fun getSettingModule(): SettingModule = SettingModule

        /**
         * The QQ platform binding (a sign-in platform, not rebuilt here): the public screen tells it
         * when a message says the user was kicked from the QQ friend list; it only logs.
         */
        object XqPlatformBind {
            val bindService: BindService = BindService()

            class BindService {
                fun onBeKicked2QQFriendList(fragment: androidx.fragment.app.Fragment?) {
                    LogUtil.i("XqPlatformBind", "onBeKicked2QQFriendList fragment: $fragment")
                }
            }
        }

        @JvmStatic
        val xqPlatformBind: XqPlatformBind = XqPlatformBind

        /** The sing module: its KDT repository, which the sing cache cleaner checks. */
        @JvmStatic
        fun getSingService(): SingModule = SingModule

        /** Where work is posted to run on the main thread, and task codes are marked. */
        @JvmStatic
        fun getTaskService(): TaskModule = TaskModule

        /** The main module, which takes the picture picker's cropped picture. */
        @JvmStatic
        val mainModule: MainModule
            get() = MainModule

        /** The page routes under the name the start reports use. */
        @JvmStatic
        fun getRouteService(): PageRouteService = getService(PageRouteService::class.java)

        /** The opener of pages and party rooms that the feed's party cell and the like list call. */
        @JvmStatic
        fun getRouter(): PageOpener = PageOpener

        /**
         * 获取游戏模块提供的服务接口
         */
        @JvmStatic
        fun getGameService(): GameService = getService(GameService::class.java)

        /**
         * 获取上报模块提供的服务接口
         */
        @JvmStatic
        fun getReportService(): ReportService = getService(ReportService::class.java)

        /**
         * 获取用户模块提供的服务接口
         */
        @JvmStatic
        fun getUserService(): UserService = getService(UserService::class.java)

        /**
         * 获取语言切换服务
         */
        @JvmStatic
        fun getLanguageService(): LanguageService = getService(LanguageService::class.java)

        /** The feedback module's service under the name the settings page opens help with. */
        @JvmStatic
        fun getHelpService(): FeedbackService = getService(FeedbackService::class.java)

        /** The app service under the name the settings page switches account and quits with. */
        @JvmStatic
        fun getAccountService(): AppService = getService(AppService::class.java)

        /** The app service under the name the login debug page opens the same-login-type sheet with. */
        @JvmStatic
        fun getLoginModule(): AppService = getService(AppService::class.java)

        /**
         * Invocation handler for every stub method. It logs the missing call and returns a default
         * value. args is null for methods without parameters.
         */
        private fun emptyImplInvoke(
            interfaceClass: Class<*>,
            proxy: Any?,
            method: Method,
            args: Array<Any>?
        ): Any? {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[16].toInt() shr 4 and 1) > 0) {
                val dispatch = SwordProxy.proxyMoreArgs(arrayOf(interfaceClass, proxy, method, args), null, 52933)
                if (dispatch.isSupported) {
                    return dispatch.result
                }
            }
            // 否则就用空实现
            LogUtil.d(TAG, "${interfaceClass.canonicalName}.${method.name} not found, use empty impl")
            val returnType = method.returnType
            // 基本类型返回值需与方法返回类型一致，否则代理会抛出ClassCastException
            return when (returnType) {
                Byte::class.java -> 0.toByte()
                Short::class.java -> 0.toShort()
                Char::class.java -> '\u0000'
                Int::class.java -> 0
                Long::class.java -> 0L
                Float::class.java -> 0f
                Double::class.java -> 0.0
                Boolean::class.java -> false
                else -> null
            }
        }

        /**
         * Builds a dynamic proxy that implements clazz and answers every call through
         * emptyImplInvoke, or reuses the one already built for that interface.
         */
        private fun <T : BaseService> createEmptyService(clazz: Class<T>): T {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[14].toInt() shr 7 and 1) > 0) {
                val dispatch = SwordProxy.proxyOneArg(clazz, this, 52920)
                if (dispatch.isSupported) {
                    return dispatch.result as T
                }
            }
            // The cache is keyed by clazz.name, so later lookups of the same interface share one
            // stub instance.
            var emptyService = emptyMap[clazz.name]
            if (emptyService == null) {
                // The proxy is created with Modular's class loader, so clazz must be visible from
                // that loader.
                emptyService = Proxy.newProxyInstance(
                    Modular::class.java.classLoader,
                    arrayOf<Class<*>>(clazz)
                ) { proxy, method, args ->
                    emptyImplInvoke(
                        clazz,
                        proxy,
                        method,
                        args
                    )
                } as BaseService
                emptyMap[clazz.name] = emptyService
            }

            return emptyService as T
        }

        /**
         * 获取对应接口的实现类，如果获取为空或不可用，返回一个空实现类（即代理类，其实它根本没有调用任何方法）
         * @param clazz 接口类
         * @return 接口实现类 或者 接口空实现类
         */
        /** The login service, or its empty stand-in while none is registered. */
        @JvmStatic
        fun getLoginService(): login.LoginServiceInterface = getService(login.LoginServiceInterface::class.java)

        fun <T : BaseService> getService(clazz: Class<T>): T {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[14].toInt() shr 1 and 1) > 0) {
                val dispatch = SwordProxy.proxyOneArg(clazz, this, 52914)
                if (dispatch.isSupported) {
                    return dispatch.result as T
                }
            }
            // The router is initialised lazily on the first lookup, using the application from
            // GlobalRuntime.
            if (!BaseRouter.isInitialized()) {
                BaseRouter.init(GlobalRuntime.getApplication())
            }

            val service = Router.getInstance().findService(clazz)
            // A service that is found but reports isAvailable() false is treated like a missing
            // one. Both cases fall back to the stub, so the lookup path always hands back a
            // non-null object.
            return if (service == null || !service.isAvailable()) {
                createEmptyService(clazz)
            } else {
                service as T
            }
        }

    }

}

/** Opens a page through the page route service, or a party room through the party service. */
object PageOpener {
    fun openPage(context: android.content.Context, route: PageRoute, bundle: android.os.Bundle?) {
        Modular.getRouteService().gotoPage(context, route, bundle)
    }

    fun openRoom(fragment: androidx.fragment.app.Fragment, param: com.tencent.karaoke.common.party.QuariDorEnterParam) {
        Modular.getPartyService().enterQuariDor(fragment, param)
    }
}
