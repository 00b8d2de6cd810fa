/*
 * Connects an H5 game page in a web view to native code: it decides which bridge actions from the
 * page native code handles, runs them, and sends each JSON reply back through a
 * GameMessageListener under the page's callback id. After construction, initWebView must run
 * first. It creates the half-screen, storage and network helpers, reads the action blacklist from
 * config and starts an async area-code request. interceptWebGameBridge then filters each incoming
 * action and passes the claimed ones to handleWebGameBridge, which routes them by name. Coroutines
 * run on a Main-dispatcher scope that onDestroy cancels.
 */
package com.tencent.wesing.web.h5.game

import app.account.AccountFacade
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.sendDataAndGetJce
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.wesing.web.h5.game.common.GameUserInfo
import com.tencent.ralroza.web.h5.game.GameMessageListener
import com.tencent.ralroza.web.h5.game.GameResultInfo
import com.tencent.wesing.web.h5.game.net.WebGameNetManager
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import com.tencent.ralroza.web.webrouter.WebUrlInfo
import com.lordaren.base.util.BitmapUtil
import com.belrinor.singpal.R
import com.tencent.base.Global
import app.report.KaraokeConfig
import app.device.DeviceInfos
import app.web.half.HalfScreenManager
import app.login.LoginApi
import netconfig.NetworkEngine
import velleto.GetUserCountryReq
import velleto.GetUserCountryRsp
import service.ServiceLocator
import service.ServiceLocator2
import app.webgame.storage.WebGameStorageManager
import app.url.URLUtil2
import user.page.UserPageView
import webgame.WebGameCrypto
import java.lang.ref.WeakReference
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Activity, root view and web view are held only through WeakReference, so this manager does not
 * keep them from being collected; every use must handle get() returning null. It is also its own
 * CoroutineScope, so launch calls inside it use coroutineContext below.
 */
class WebGameManager(
    activity: WeakReference<Activity>,
    webInfo: WebUrlInfo?,
    callback: GameMessageListener?
) : CoroutineScope {

    /**
     * The primary constructor runs first, then the two view references are stored; with the
     * primary constructor alone both stay null and are passed to HalfScreenManager as null in
     * initWebView.
     */
    constructor(
        rootView: WeakReference<ViewGroup>,
        activity: WeakReference<Activity>,
        webView: WeakReference<RalroZaWebView>,
        webInfo: WebUrlInfo?,
        callback: GameMessageListener?
    ) : this(activity, webInfo, callback) {
        this.rootViewRef = rootView
        this.webViewRef = webView
    }

    val activityRef: WeakReference<Activity> = activity
    val webUrlInfo: WebUrlInfo? = webInfo
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Both timestamps stay -1 until set: initTime in initWebView, h5FinishTime when the page sends
     * "onH5FSFinished" through interceptWebGameBridge.
     */
    var initTime: Long = -1L
    var h5FinishTime = -1L
    var rootViewRef: WeakReference<ViewGroup>? = null
    var webViewRef: WeakReference<RalroZaWebView>? = null

    /**
     * The three helpers stay null until initWebView runs; before that, interceptWebGameBridge's
     * `?.` checks return false for them and only isNativeAction can claim an action.
     */
    var webBridgeHandler: HalfScreenManager? = null
    var nativeGameHandler: WebGameStorageManager? = null
    var gameNetClient: WebGameNetManager? = null
    /**
     * Set only in initWebView; it stays null if the URL has no from_page or parsing throws.
     * handlePassback uses it only when the intent carries no from_page.
     */
    var webViewPassback: String? = null // 从网页中获取到的from_page

    /**
     * Written by the coroutine in requestUserAreaCode and read by buildPassbackData, possibly on
     * another thread; it stays 0 until a response arrives.
     */
    @Volatile
    var areaCode: Int = 0

    /** 需要拦截的H5 action黑名单,来自webview配置. */
    var actionBlackList: List<String>? = null
    /**
     * Fallback comma-separated list, used only when the "webview"/"actionBlackList" config key has
     * no value.
     */
    private val defaultActionBlackList = "newerGetGift,setactivityreport,getDeviceInfo,getProductInfo,kcoinpayingw," +
        "setEvvivoPackageUrls,openfriendcb,midasbuy,getProjectLangver,jumpTo,openAdmobRequest,openAdmobShow," +
        "getMarketingActivityInfo,getCookie,invitePk,singroomPk,showReddotDiscovery,switchTabInExplore,reportfollow," +
        "showRecGiftAnim,dorbeVelImproveUserInfo,nearByLikeTip,onSignIn"
    /**
     * Listener that receives every reply; the same name is reused below for the page's callback-id
     * string, so `this.callback` is the listener and plain `callback` is the id.
     */
    var callback: GameMessageListener? = callback

    override val coroutineContext: CoroutineContext
        get() {
            // When bit 7 of switches[247] is set and the proxy reports the call as supported, the
            // proxy's result replaces the normal one. Every method below is guarded the same way,
            // each by its own bit and id.
            val switches = SwordSwitches.switches8
            if (switches != null && ((switches[247].toInt() shr 7) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 18784)
                if (proxyResult.isSupported) {
                    return proxyResult.result as CoroutineContext
                }
            }
            // The scope's Main-dispatcher context, so coroutines launched by this manager run on
            // the main thread and are cancelled together by onDestroy.
            return coroutineScope.coroutineContext
        }

    /**
     * 初始化Web相关
     */
    fun initWebView() {
        val switches = SwordSwitches.switches8
        if (switches != null && (switches[248].toInt() and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 18785)
            if (proxyResult.isSupported) {
                return
            }
        }
        // initTime is recorded before the helpers exist; the helpers are created in a fixed order
        // and replace any from an earlier call.
        initTime = System.currentTimeMillis()
        // 创建Web游戏相关的元素
        webBridgeHandler = HalfScreenManager(rootViewRef, activityRef, webViewRef, webUrlInfo)
        webBridgeHandler?.judgeNeedToHalfHeight(false)
        nativeGameHandler = WebGameStorageManager()
        gameNetClient = WebGameNetManager(callback)

        // 获取到H5页面中传递进来的fromPage
        try {
            val params = Uri.parse(webUrlInfo?.url)
            webViewPassback = params?.getQueryParameter("from_page")
        } catch (e: Exception) {
            LogUtil.e(TAG, " parse mWebViewPassback param wrong! e: $e")
        }

        // 获取到的action黑名单配置
        val configStr = KaraokeConfigManager.getInstance().getStringOrDefault(
            "webview", "actionBlackList", defaultActionBlackList
        )
        LogUtil.i(TAG, "initWebView configStr: $configStr  mWebViewPassback: $webViewPassback")
        // Entries are split on commas only and not trimmed, so isInBlackList matches a name only
        // when it equals an entry exactly, spaces and case included.
        actionBlackList = configStr.split(",")

        // 异步初始化用户地区信息
        requestUserAreaCode()
    }

    /**
     * 请求用户的国家地区信息。
     */
    fun requestUserAreaCode(): Job {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[248].toInt() shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 18790)
            if (proxyResult.isSupported) {
                return proxyResult.result as Job
            }
        }
        // Launched in this manager's Main scope, so onDestroy cancels a request still in flight;
        // the returned Job lets callers wait on or cancel it.
        return launch {
            val getUserCountryReq = GetUserCountryReq()
            getUserCountryReq.uUid = AccountFacade.lastLoginTime
            val getUserCountryRequest = Request("localization.get_user_country", getUserCountryReq)
            // The error lambda only logs. A failed request leaves resp null, and areaCode then
            // keeps its previous value.
            val resp = getUserCountryRequest.sendDataAndGetJce({ request, code, err ->
                LogUtil.i(
                    TAG,
                    "requestUserAreaCode uid: ${AccountFacade.lastLoginTime} err: $err"
                )
            }) as GetUserCountryRsp?

            if (resp != null) {
                LogUtil.i(TAG, "requestUserAreaCode areaCode: ${resp.stCountry?.iCode}  strName: ${resp.stCountry?.strName}")
                // A missing country or code stores 0, the same value as "not yet known".
                areaCode = resp.stCountry?.iCode ?: 0
            }
        }
    }

    /**
     * 是否是Native上处理的Action
     */
    fun isNativeAction(actName: String?): Boolean {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[252].toInt() shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(actName, this, 18820)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }

        // Only these eight names count as native here. wsgame_login and the web-SDK action are
        // claimed instead through gameNetClient.isLoginAction in interceptWebGameBridge.
        return when (actName) {
            // native端处理的action
            "wsgame_getUserInfo",
            "wsgame_getPassback",
            "wsgame_init",
            "wsgame_beforeJoin",
            "wsgame_afterJoin",
            "wsgame_beforeLeave",
            "wsgame_afterLeave",
            "wsgame_usercard" -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * 当前H5游戏页面是否在Half模式,已经初始化HalfScreenManager
     */
    fun isBridgeReady(): Boolean {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[248].toInt() shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 18792)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }

        // False both before initWebView, when the handler is null, and while the handler reports
        // non-half mode.
        return webBridgeHandler != null && webBridgeHandler?.isHalf() == true
    }

    /**
     * 拦截H5到客户端的Action,在黑名单上。
     */
    fun isInBlackList(actName: String?): Boolean {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[252].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(actName, this, 18821)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }

        // Linear scan. A null list, before initWebView, blocks nothing.
        if (actionBlackList != null) {
            for (action in actionBlackList!!) {
                if (action == actName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取Url中的Host地址
     */
    fun getHostByUrl(currentUrl: String?): String? {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[252].toInt() shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(currentUrl, this, 18822)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        var host: String? = null
        if (null != currentUrl) {
            // 通过如下的方法获取URL中的HOST
            if (!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://")) {
                return null
            }
            val s = currentUrl.indexOf("/", 0) + 2
            val tmp = currentUrl.substring(0, s)
            val tmp1 = currentUrl.substring(s)
            val s1 = tmp1.indexOf("/", 0)
            val tmp2 = if (s1 > 0) {
                tmp1.substring(0, s1)
            } else tmp1
            val urlPattern = tmp + tmp2
            try {
                // URI.host can still be null, for example when the authority is not a valid host
                // name; a syntax error is logged and null is returned.
                host = URI(urlPattern).host
            } catch (e: URISyntaxException) {
                LogUtil.e(TAG, "getHostByUrl get host ex", e)
            }
        }
        return host
    }

    /** 是否拦截H5传进来的WsGameBridge. */
    fun interceptWebGameBridge(data: Intent?, actName: String?): Boolean {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[249].toInt() shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, actName), this, 18794)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }

        // The host comes from the page URL given at construction, not from the action, so it is
        // the same for every call.
        val host = getHostByUrl(webUrlInfo?.url)
        // Recorded before filtering, so the time is stored even when the action itself ends up not
        // handled.
        if (actName == "onH5FSFinished") {
            h5FinishTime = System.currentTimeMillis()
        }

        // Matches the exact host or any subdomain. The leading dot in the suffix means
        // "xgamehost.example" does not match, while "a.gamehost.example" does.
        val isGameHost = host != null &&
            (host.equals("gamehost.example", ignoreCase = true) || host.endsWith(".gamehost.example", ignoreCase = true))
        // Pages on the game host skip the blacklist. For other pages a listed action is refused,
        // and an unlisted one is handled only if a helper or isNativeAction claims it. Returning
        // true means native code consumed the action; false leaves it for the caller.
        return if (isGameHost || !isInBlackList(actName)) {
            if (webBridgeHandler?.isHalfAction(actName) == true ||
                nativeGameHandler?.isStorageAction(actName) == true ||
                gameNetClient?.isLoginAction(actName) == true || isNativeAction(actName)
            ) {
                handleWebGameBridge(data, actName)
                true
            } else {
                false
            }
        } else {
            LogUtil.i(TAG, "onInterceptWebGameBridge isBlackListActName: $actName")
            // A refused action still gets a reply with code -1 under its callback id, and true is
            // returned so the action goes no further.
            val callback = data?.getStringExtra("callback")
            this.callback?.onMessage(callback, GameResultInfo<Any?>().apply { code = -1 }.toJsonString())
            true
        }
    }

    /**
     * 处理H5传进来的WsGameBridge.
     */
    fun handleWebGameBridge(data: Intent?, actName: String?) {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[249].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, actName), this, 18797)
            if (proxyResult.isSupported) {
                return
            }
        }

        LogUtil.i(TAG, "handleWebGameBridge actName: $actName")
        // The page's callback id comes from the intent's "callback" extra and may be null; every
        // reply below is sent under it.
        val callback = data?.getStringExtra("callback")
        var rsp: String? = null
        when (actName) {
            "changeTrulyHalfHeight", "setWebWindow" -> {
                // Half-screen and storage actions return their reply string directly, and it is
                // forwarded as is, null included.
                rsp = webBridgeHandler?.handleBridgeHalf(data, actName)
                this.callback?.onMessage(callback, rsp)
            }

            "wsgame_setStorage",
            "wsgame_removeStorage",
            "wsgame_getStorageArray",
            "wsgame_getStorage",
            "wsgame_clearStorage" -> {
                rsp = nativeGameHandler?.handleStorageAction(data, actName)
                this.callback?.onMessage(callback, rsp)
            }

            "wsgame_login" -> {
                // Login and web-SDK requests get the callback id and the reply is left to
                // gameNetClient, which was built with the same listener.
                gameNetClient?.handleWebGameLogin(data, actName, callback)
            }

            "wsgame_openGameWebSdkUniteReq" -> {
                gameNetClient?.handleOpenGameWebSdkUnite(data, actName, callback)
            }

            "wsgame_getPassback" -> {
                handlePassback(data, callback)
            }

            "wsgame_getUserInfo" -> {
                handleGetUserInfo(data, callback)
            }

            // 业务处理
            "wsgame_init" -> {
                // Each lifecycle action runs its local hook first and then hands the same intent
                // to handleGameAction for room-level dispatch. Names matched by no branch get no
                // reply.
                handleInit(data, callback)
                handleGameAction(actName, data, callback)
            }

            "wsgame_beforeJoin" -> {
                handleBeforeJoin(data, callback)
                handleGameAction(actName, data, callback)
            }

            "wsgame_afterJoin" -> {
                handleAfterJoin(data, callback)
                handleGameAction(actName, data, callback)
            }

            "wsgame_usercard" -> {
                handleUserCard(data, callback)
                handleGameAction(actName, data, callback)
            }

            "wsgame_beforeLeave" -> {
                handleBeforeLeave(data, callback)
                handleGameAction(actName, data, callback)
            }

            "wsgame_afterLeave" -> {
                handleAfterLeave(data, callback)
                handleGameAction(actName, data, callback)
            }
        }
    }

    fun handleInit(data: Intent?, callback: String?) {
    }

    fun handleBeforeJoin(data: Intent?, callback: String?) {
    }

    fun handleAfterJoin(data: Intent?, callback: String?) {
    }

    fun handleBeforeLeave(data: Intent?, callback: String?) {
    }

    fun handleAfterLeave(data: Intent?, callback: String?) {
    }

    fun handleUserCard(data: Intent?, callback: String?) {
    }

    fun handleGameAction(actName: String?, data: Intent?, callback: String?) {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[250].toInt() shr 3) and 1) > 0) {
            val shouldReturn = SwordProxy.proxyMoreArgs(arrayOf<Any?>(actName, data, callback), this, 18804).isSupported
            if (shouldReturn) return
        }

        LogUtil.i(TAG, "handleGameAction action = $actName ")
        // A party room takes priority: when party room info is present the action goes to the
        // party service with the page's callback id, and the live service is not consulted.
        val isInRoom = Modular.getPartyService2().getFriendKtvRoomInfo() != null
        if (isInRoom) {
            LogUtil.d(TAG, "handleGameAction party")
            Modular.getPartyService2().dispatchGameAction(actName, data, callback)
        } else {
            // With neither a party nor a live room, the action is dropped without a reply.
            val roomInfo = Modular.getLiveService2().roomInfo ?: return
            LogUtil.d(TAG, "handleGameAction live")
            // 直播
        }
    }

    /**
     * 处理通用passback
     */
    fun handlePassback(data: Intent?, callback: String?) {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[251].toInt() shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, callback), this, 18812)
            if (proxyResult.isSupported) {
                return
            }
        }

        val gameAppId = data?.getStringExtra("gameAppId")
        val fromPage = data?.getStringExtra("from_page")
        // The intent's from_page wins. The URL's from_page is used only when the intent's is empty
        // and the URL's is not.
        val realFromPage =
            if (TextUtil.isEmpty(fromPage) && !TextUtil.isEmpty(webViewPassback)) webViewPassback else fromPage
        LogUtil.i(
            TAG,
            "handlePassback gameAppId: $gameAppId,  mWebViewPassback: $webViewPassback  fromPage: $fromPage"
        )

        // Non-numeric or empty values become 0, which buildPassbackData treats as "no from page".
        val fromPageInt = toIntValue(realFromPage)
        // gameAppId is the encryption input for buildPassbackData, so without it only a code -1
        // error with a message is sent.
        if (TextUtil.isEmpty(gameAppId)) {
            // 缺少必要参数
            val result = GameResultInfo<Any?>()
            result.code = -1
            result.message = "gameAppId is empty"
            this.callback?.onMessage(callback, result.toJsonString())
            return
        }
        val passback = buildPassbackData(gameAppId!!, fromPageInt)
        val result = GameResultInfo<Any?>()
        result.code = 0
        result.data = passback
        this.callback?.onMessage(callback, result.toJsonString())
    }

    /**
     * 处理获取用户信息的Action
     */
    fun handleGetUserInfo(data: Intent?, callback: String?) {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[251].toInt() shr 7) and 1) > 0) {
            val superMethodSuccess = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, callback), this, 18816)
            if (superMethodSuccess.isSupported) {
                return
            }
        }

        // Starts as a failure, code -1 with an empty GameUserInfo; every path that does not reach
        // the success branch sends this object as is.
        val result = GameResultInfo<Any?>()
        result.code = -1
        result.data = GameUserInfo()
        // Logged-out users get code 10 and a placeholder profile, and no cache lookup or avatar
        // download happens.
        if (!AccountFacade.isAuthorized()) {
            // 没有登录
            LogUtil.i(
                TAG,
                "handleUserInfo not login"
            )
            result.code = 10
            result.message = "not login"
            (result.data as GameUserInfo?)?.avatar = ""
            (result.data as GameUserInfo?)?.gender = 0
            (result.data as GameUserInfo?)?.nickName = "ralroza user"
            this.callback?.onMessage(callback, result.toJsonString())
            return
        }
        // Reads the locally cached profile only; no network request is made here for user data.
        val userInfo = ServiceLocator.getInstance().getService(UserPageView::class.java).userInfoCache
        if (userInfo != null) {
            val headUrl = URLUtil2.getDefaultAvatarUrl(userInfo.userId, userInfo.timestamp)
            LogUtil.i(TAG, "handleUserInfo headUrl: $headUrl")
            // The avatar download and the reply both happen inside the submitted task, so the
            // listener is called from that task rather than from the caller of this method.
            val future = KaraokeProvider.getSingleThreadPool().submit { token ->
                val lambdaSwitches = SwordSwitches.switches8
                // The same switch gate as elsewhere, inside the task. A supported proxy call
                // supplies the task's return value and skips the download and the reply.
                if (lambdaSwitches != null && ((lambdaSwitches[253].toInt() shr 3) and 1) > 0) {
                    val proxyResult = SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(this, callback, result, headUrl, userInfo, token), null, 18828
                    )
                    if (proxyResult.isSupported) {
                        return@submit proxyResult.result
                    }
                }
                try {
                    val activity = activityRef.get()
                    // A missing or finishing activity cannot drive Glide, so the default code -1
                    // result is sent instead.
                    if (activity != null && !activity.isFinishing) {
                        var avatar = ""
                        try {
                            // Glide's get() blocks until the image is in a local file, sized for a
                            // 100 by 100 target.
                            val glideUrl = Glide.with(activity)
                                .load(headUrl)
                                .downloadOnly(100, 100)
                                .get()
                            // With inJustDecodeBounds only the header is read, which is enough to
                            // get outMimeType without decoding pixels.
                            val opts = BitmapFactory.Options()
                            opts.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(glideUrl.absolutePath, opts)
                            val mineType = opts.outMimeType
                            LogUtil.i(TAG, "handleUserInfo mineType: ${opts.outMimeType}  url: $headUrl")
                            // Builds a data URI such as "data:image/png;base64,…" from a
                            // down-sampled copy of the file, with NO_WRAP so the Base64 has no
                            // line breaks.
                            avatar = "data:$mineType;base64," + BitmapUtil.encodeBitmapToBase64(
                                BitmapUtil.decodeSampledBitmap(null, glideUrl.absolutePath, 100),
                                Base64.NO_WRAP
                            )
                        } catch (ex: Exception) {
                            // load header failed
                            LogUtil.i(TAG, "handleUserInfo get Header ex: $ex")
                        }
                        // success
                        result.code = 0
                        (result.data as GameUserInfo?)?.nickName =
                            if (!TextUtil.isEmpty(userInfo.userName)) userInfo.userName else
                                Global.getContext().resources.getString(R.string.anonymous_user_default_name)
                        (result.data as GameUserInfo?)?.gender = userInfo.userSex
                        (result.data as GameUserInfo?)?.avatar = avatar
                        LogUtil.i(TAG, "handleUserInfo result: ${result.toJsonString()}")
                        this@WebGameManager.callback?.onMessage(callback, result.toJsonString())
                    } else {
                        // app exception
                        LogUtil.i(
                            TAG,
                            "curActivity error"
                        )
                        this@WebGameManager.callback?.onMessage(callback, result.toJsonString())
                    }
                } catch (e: Exception) {
                    LogUtil.i(TAG, "handleUserInfo ex: $e")
                    this@WebGameManager.callback?.onMessage(callback, result.toJsonString())
                }
                // The task's return value is not used by this method.
                null
            }
            // A non-null future means the task will reply, so this method returns. Otherwise
            // control falls through and the default -1 result is sent here.
            if (future != null) {
                return
            }
        }
        // userInfo is null
        LogUtil.i(
            TAG,
            "userInfo is null"
        )
        this.callback?.onMessage(callback, result.toJsonString())
    }

    fun buildPassbackData(gameId: String, fromPage: Int): String {
        val switches = SwordSwitches.switches8
        if (switches != null && ((switches[251].toInt() shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameId, fromPage), this, 18815)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }

        // Fills the fields that do not depend on a room: a fixed platform value, device id, qua,
        // release version, channel id and the areaCode known at call time, 0 if
        // requestUserAreaCode has not finished.
        val builder = OpenGameWebSdkOuterClass.Passback.newBuilder()
            .setPlatform(11)
            .setAccountSource(ServiceLocator.getInstance().getService(LoginApi::class.java).getDeviceId())
            .setQua(KaraokeConfig.getInstance().qua)
            .setAppVersion(KaraokeConfig.getInstance().releaseVersion)
            .setStrarea(NetworkEngine.getInstance().channelId)
            .setArea(areaCode)
        // A missing profile or level becomes 0.
        val userLevel = (ServiceLocator2.getService(
            UserPageView::class
        ) as UserPageView).getUserInfoById(
            AccountFacade.lastLoginTime
        )?.userMainLevel?.toInt() ?: 0
        builder.userLevel = userLevel
        // The device parameter string is URL-encoded as UTF-8 before it is stored.
        builder.deviceInfo = URLEncoder.encode(DeviceInfos.getInstance().buildParams(false), "UTF-8")
        // fromPage is left unset unless positive, so the 0 that toIntValue returns for bad input
        // never reaches the message.
        if (fromPage > 0) {
            builder.fromPage = fromPage
        }
        // A live room is checked before a party room; if both exist, only the live room is
        // described.
        if (Modular.getLiveService2().roomInfo != null) {
            val roomInfo = Modular.getLiveService2().roomInfo
            builder.roomid = roomInfo.strRoomId
            builder.roomType = 0
            // Role 1 when the current account is the anchor, otherwise 4; a null anchor also gives
            // 4 and roomOwner 0.
            builder.roleType = if (roomInfo.stAnchorInfo != null &&
                roomInfo.stAnchorInfo.uid == AccountFacade.lastLoginTime
            ) {
                1
            } else {
                4
            }
            builder.roomOwner = if (roomInfo.stAnchorInfo != null) roomInfo.stAnchorInfo.uid else 0
            builder.showType = 101
            builder.str9 = "liveRoom"
        } else if (Modular.getPartyService2().getFriendKtvRoomInfo() != null) {
            val roomInfo = Modular.getPartyService2().getFriendKtvRoomInfo()
            builder.roomid = roomInfo.strRoomId
            // Bit 0 of iKTVRoomType picks the type: iKTVRoomType 3 has bit 0 set and gives 4,
            // while 2 gives 6.
            val roomt = if ((roomInfo.iKTVRoomType and 0x1) > 0) {
                4
            } else {
                6
            }
            builder.roomType = roomt
            // Owner gives 1. Otherwise bit 0x4 of lRightMask gives 3, so a mask of 0x6 gives 3 and
            // 0x2 gives 4.
            builder.roleType = if (roomInfo.stOwnerInfo != null &&
                roomInfo.stOwnerInfo.uid == AccountFacade.lastLoginTime
            ) {
                1
            } else if ((roomInfo.lRightMask and 0x4L) > 0L) {
                3
            } else {
                4
            }
            builder.roomOwner = if (roomInfo.stOwnerInfo != null) roomInfo.stOwnerInfo.uid else 0
            // Game types 1 to 3 map to 201 to 203; any other value gives 0.
            val showType = when (roomInfo.uGameType) {
                1L -> 201
                2L -> 202
                3L -> 203
                else -> 0
            }
            builder.showType = showType
            builder.str9 = "evbeRo"
        } else {
            LogUtil.i(TAG, "getReportDataScSecret roomInfo is empty")
        }
        // The serialized message is encrypted with gameId, and the resulting string is what
        // handlePassback sends as data.
        val result = WebGameCrypto.encryptGameData(builder.build().toByteArray(), gameId)
        LogUtil.i(TAG, "getReportDataScSecret dataResult: $result")
        return result
    }

    /**
     * "42" gives 42. Empty, null, or any text toInt rejects, such as " 42" or "4a", gives 0, with
     * a log line in the last case.
     */
    fun toIntValue(value: String?): Int {
        val switches = SwordSwitches.switches8
        if (switches != null && (switches[251].toInt() and 1) > 0) {
            val superMethodSuccess = SwordProxy.proxyOneArg(value, this, 18809)
            if (superMethodSuccess.isSupported) {
                return superMethodSuccess.result as Int
            }
        }

        if (TextUtil.isEmpty(value)) {
            return 0
        }
        try {
            return value!!.toInt()
        } catch (e: Exception) {
            LogUtil.i(TAG, "toIntValue value: $value ex: $e")
        }
        return 0
    }

    /**
     * WebGameManager销毁接口,一些事件相关的解绑处理逻辑。
     */
    /** interceptWebGameBridge under the name the web fragment calls it. */
    fun handleJsAction(data: Intent?, actName: String?): Boolean = interceptWebGameBridge(data, actName)

    /** onDestroy under the name the web fragment calls it. */
    fun destroy() = onDestroy()

    /**
     * Must run when the page goes away. The token listener registered by gameNetClient is released
     * first, then the scope is cancelled.
     */
    fun onDestroy() {
        val switches = SwordSwitches.switches8
        if (switches != null && (switches[253].toInt() and 1) > 0) {
            val shouldReturn = SwordProxy.proxyOneArg(null, this, 18825).isSupported
            if (shouldReturn) return
        }

        // The token listener is released and pending coroutines are cancelled here.
        gameNetClient?.unregisterTokenListener()
        // Cancels requestUserAreaCode if it is still running. After this, any launch in this scope
        // is cancelled straight away.
        coroutineScope.cancel()
    }

    companion object {
        /**
         * Log tag for every LogUtil call in this class.
         */
        private const val TAG = "WebGameManager"
    }
}
