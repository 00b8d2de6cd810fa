/*
 * Gatekeeper between an H5 game page's JsBridge calls and the native handlers. After initWebView
 * builds the half-screen bridge, the storage bridge and the net manager, onInterceptWebGameBridge
 * runs each action on the main-thread scope. It first rejects blacklisted actions for pages
 * outside the own domain, then hands accepted ones to handleWebGameBridge and dispatches them by
 * name. Replies go back through the GameMessageListener as JSON keyed by the intent's "callback"
 * id. The page's from_page value and the area code fetched over IPC are kept as shared state for
 * later passback requests.
 */
package com.tencent.wesing.web.h5.game

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.process.ipc.IPCResult
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCCenter
import com.tencent.ralroza.lib.process.model.login.UserInfoDataForIPC
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.wesing.web.h5.game.common.GameUserInfo
import com.tencent.ralroza.web.h5.game.GameMessageListener
import com.tencent.ralroza.web.h5.game.GameResultInfo
import com.tencent.wesing.web.h5.game.net.WebGameNetMgrForSelreVel
import com.tencent.ralroza.web.h5.process.SelreVelIPCApiImpl
import com.tencent.ralroza.web.h5.process.SelreVelService
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import com.tencent.ralroza.web.webrouter.WebUrlInfo
import com.lordaren.base.util.BitmapUtil
import com.belrinor.singpal.R
import app.webgame.storage.WebGameStorageManager
import app.web.half.HalfScreenManager
import process.ipc.IpcCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime
import taskpool.TaskExecutor
import taskpool.ThreadPools
import app.url.URLUtil2
import java.lang.ref.WeakReference
import java.net.URI
import java.net.URISyntaxException
import kotlin.coroutines.CoroutineContext

/**
 * Primary constructor leaves rootView and webView null, so the HalfScreenManager built in
 * initWebView receives null references unless the secondary constructor was used.
 */
class WebGameManagerForSelreVel(
    private val activity: WeakReference<Activity>, private val webInfo: WebUrlInfo?,
    private var callback: GameMessageListener?
) : CoroutineScope {
    /**
     * Coroutines launched through this class run here, so bridge handling starts on the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Stays null until initWebView runs; while null, isBlackListed returns false for every action.
     */
    private var blackList: List<String>? = null
    private var rootView: WeakReference<ViewGroup>? = null
    private var webView: WeakReference<RalroZaWebView>? = null
    private var webViewBridge: HalfScreenManager? = null
    private var gameBridge: WebGameStorageManager? = null
    private var netMgr: WebGameNetMgrForSelreVel? = null
    private var webViewPassback: String? = null // 记录 webView 加载的时候带的 from_page 参数
    /**
     * Written from the IPC callback and read by handlePassback on another thread, hence volatile;
     * it stays 0 until the area-code reply arrives or when the request fails.
     */
    @Volatile
    private var areaCode = 0

    // H5 加载起止时间
    private var h5StartTime: Long = -1
    /**
     * Both times stay -1 until set: the start in initWebView, the finish when the page sends
     * "onH5FSFinished".
     */
    private var h5FinishTime: Long = -1

    /**
     * Secondary constructor fills the two view references that the primary one leaves null, after
     * the primary has stored activity, webInfo and callback.
     */
    constructor(
        rootView: WeakReference<ViewGroup>,
        activity: WeakReference<Activity>,
        webView: WeakReference<RalroZaWebView>, webInfo: WebUrlInfo?, callback: GameMessageListener?
    ) : this(activity, webInfo, callback) {
        this.rootView = rootView
        this.webView = webView
    }

    /**
     * Backs the CoroutineScope implementation, so launch inside this class uses the main
     * dispatcher of scope.
     */
    override val coroutineContext: CoroutineContext
        get() {
            // When the switch bit tested here is set and the proxy reports the call as supported,
            // the proxy's result replaces the whole body; many methods below open with the same
            // guard.
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[275].toInt() shr 6 and 1) > 0) {
                val tmp = SwordProxy.proxyOneArg(null, this, 19007)
                if (tmp.isSupported) {
                    return tmp.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    fun initWebView() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[276].toInt() shr 4 and 1) > 0) {
            val tmp = SwordProxy.proxyOneArg(null, this, 19013)
            if (tmp.isSupported) {
                return
            }
        }
        // Must be called before any bridge call is intercepted; until then the three helpers are
        // null and only the privileged action names are accepted.
        h5StartTime = System.currentTimeMillis()
        webViewBridge = HalfScreenManager(rootView, activity, webView, webInfo)
        // Passing false asks the bridge to decide on half height right away; isWebViewReady later
        // reads the outcome through isHalf.
        webViewBridge!!.judgeNeedToHalfHeight(false)
        gameBridge = WebGameStorageManager()
        netMgr = WebGameNetMgrForSelreVel(callback)
        try {
            // A missing or unparsable URL is caught and logged below, leaving webViewPassback null
            // so handlePassback has no fallback.
            val uri: Uri? = Uri.parse(webInfo?.url)
            webViewPassback = uri?.getQueryParameter("from_page")
        } catch (e: Exception) {
            LogUtil.e(TAG, " parse mWebViewPassback param wrong! e: $e")
        }
        // 初始化黑名单中的Act事件
        val configStr = SelreVelIPCApiImpl.getConfig("webview", "actionBlackList", defaultBlackList) as String
        LogUtil.i(TAG, "initWebView configStr: $configStr  mWebViewPassback: $webViewPassback")
        // Entries are compared exactly, so the comma-separated config must not carry spaces; with
        // the default list the split yields one name per action.
        blackList = configStr.split(",")
        // Fires the IPC request without waiting; areaCode remains 0 until the reply arrives.
        requestAreaCode()
    }

    /**
     * 黑名单只作用于非自有域名的页面
     */
    private fun isBlackListed(actName: String?): Boolean {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[285].toInt() shr 5 and 1) > 0) {
            val tmp = SwordProxy.proxyOneArg(actName, this, 19086)
            if (tmp.isSupported) return tmp.result as Boolean
        }
        // Linear, case-sensitive match; a null actName never matches because the split entries are
        // non-null strings.
        if (blackList != null) {
            for (item in blackList!!) {
                if (item == actName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only after initWebView has created the bridge and that bridge reports half mode.
     */
    fun isWebViewReady(): Boolean {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[278].toInt() shr 3 and 1) > 0) {
            val tmp = SwordProxy.proxyOneArg(null, this, 19028)
            if (tmp.isSupported) {
                return tmp.result as Boolean
            }
        }
        return webViewBridge != null && webViewBridge!!.isHalf()
    }

    // 白名单中的 Act 交由 handleWebGameBridge 处理
    private fun isPrivilegedAct(actName: String?): Boolean {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[285].toInt() shr 1 and 1) > 0) {
            val tmp = SwordProxy.proxyOneArg(actName, this, 19082)
            if (tmp.isSupported) {
                return tmp.result as Boolean
            }
        }
        // These eight names are accepted even when no bridge claims them, and handleWebGameBridge
        // serves each of them directly.
        return (actName == "wsgame_getUserInfo" || "wsgame_getPassback" == actName
                || "wsgame_init" == actName || "wsgame_beforeJoin" == actName || "wsgame_afterJoin" == actName
                || "wsgame_beforeLeave" == actName || "wsgame_afterLeave" == actName || "wsgame_usercard" == actName)
    }

    /**
     * Does nothing when initWebView was never called, because netMgr is still null.
     */
    fun stopNetMgr() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[286].toInt() shr 7 and 1) > 0) {
            val tmp = SwordProxy.proxyOneArg(null, this, 19096)
            if (tmp.isSupported) {
                return
            }
        }
        if (netMgr != null) {
            netMgr!!.onDestroy()
        }
    }

    // 拦截 Game 交互 JsBridge 调用: 黑名单中的 Act 回调失败, 可处理的 Act 交由 handleWebGameBridge 处理
    suspend fun onInterceptWebGameBridge(data: Intent?, actName: String?): Boolean {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[278].toInt() shr 5 and 1) > 0) {
            val tmp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, actName), this, 19030)
            if (tmp.isSupported) {
                return tmp.result as Boolean
            }
        }
        // The caller suspends until the launched block completes this deferred with true (handled
        // or rejected) or false (unsupported).
        val asyncResult = CompletableDeferred<Boolean>()
        // The check runs on the main scope and the caller resumes with its verdict.
        launch {
            val currentUrl = getHostByUrl(webInfo?.url)
            if (actName == "onH5FSFinished") {
                h5FinishTime = System.currentTimeMillis()
            }
            // 非自有域名的页面才校验黑名单
            if (!isOwnDomain(currentUrl) && isBlackListed(actName)) {
                LogUtil.i(TAG, "onInterceptWebGameBridge isBlackListActName: $actName")
                // Rejected calls still get a reply with code -1, so the page's callback is not
                // left waiting.
                val callbackId = data?.getStringExtra("callback")
                val info = GameResultInfo<Any>()
                info.setCode(-1)
                callback?.onMessage(callbackId, info.toJsonString())
                asyncResult.complete(true)
                return@launch
            }
            if ((webViewBridge?.isHalfAction(actName) == true // bridge half 操作
                        || gameBridge?.isStorageAction(actName) == true // bridge local storage 相关操作
                        || netMgr?.isLoginAction(actName) == true // login操作
                        || isPrivilegedAct(actName))
            ) {
                // 处理 Bridge 请求
                handleWebGameBridge(data, actName)
                // Completion comes only after handleWebGameBridge returns, so suspended handlers
                // such as handlePassback finish first; handleUserInfo only submits its work, so
                // its reply may arrive later.
                asyncResult.complete(true)
            } else {
                // 不支持的 Action
                asyncResult.complete(false)
                return@launch
            }
            asyncResult.complete(false)
        }
        // Returning true tells the caller the action was consumed here; false leaves the action
        // unhandled by this class.
        return asyncResult.await()
    }

    /**
     * Asks the service in the host process for the area code through a registered callback and
     * writes the answer into areaCode.
     */
    private fun requestAreaCode() {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[277].toInt() shr 7 and 1) > 0) {
            val tmp = SwordProxy.proxyOneArg(null, this, 19024)
            if (tmp.isSupported) {
                return
            }
        }
        // The binder can be null when the IPC connection is not available; the else branch then
        // pins areaCode to 0.
        val service =
            ChildIPCCenter.getInstanceLazy().getServiceBinder(SelreVelService::class.java.name)
        if (service != null) {
            val reqData = Bundle()
            // GET_AREA_CODE selects the request under key_action.
            reqData.putInt("key_action", GET_AREA_CODE)
            service.registerCallback(reqData, object : IpcCallback.Stub() {
                override fun onFail(code: Int, msg: String?) {
                    val switches8 = SwordSwitches.switches8
                    if (switches8 != null && (switches8[237].toInt() shr 5 and 1) > 0) {
                        val tmp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, msg), this, 18702)
                        if (tmp.isSupported) {
                            return
                        }
                    }
                    // Any failure resets the code to 0, the same value used before a reply.
                    areaCode = 0
                }

                override fun onSuccess(result: IPCResult?) {
                    val switches8 = SwordSwitches.switches8
                    if (switches8 != null && (switches8[237].toInt() shr 3 and 1) > 0) {
                        val tmp = SwordProxy.proxyOneArg(result, this, 18700)
                        if (tmp.isSupported) {
                            return
                        }
                    }
                    val data = result?.data
                    // A null result or a missing key yields 0.
                    areaCode = (data?.get("areaCode") ?: 0) as Int
                }
            })
        } else {
            LogUtil.e("WebGameManagerForSelreVel", "requestAreaCode， service is null")
            areaCode = 0
        }
    }

    /**
     * Null, empty and non-numeric input all give 0: "12" gives 12, "abc" gives 0, and
     * "99999999999" overflows Int, so parseInt throws and 0 is returned.
     */
    private fun toIntValue(value: String?): Int {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[281].toInt() shr 3 and 1) > 0) {
            val tmp = SwordProxy.proxyOneArg(value, this, 19052)
            if (tmp.isSupported) {
                return tmp.result as Int
            }
        }
        if (TextUtil.isEmpty(value)) {
            return 0
        }
        return try {
            Integer.parseInt(value!!)
        } catch (ex: Exception) {
            LogUtil.i(TAG, "toIntValue value: $value ex: $ex")
            0
        }
    }

    /**
     * Matches the fixed own host or any subdomain of it, ignoring case; a null host counts as
     * foreign, so the blacklist applies.
     */
    private fun isOwnDomain(host: String?): Boolean {
        if (host == null) {
            return false
        }
        // The leading dot means a host that only shares the final letters, without being a
        // subdomain, is not treated as own.
        return host.equals("karaoke.example", ignoreCase = true) ||
                host.endsWith(".karaoke.example", ignoreCase = true)
    }

    /**
     * 获取网页域名
     */
    private fun getHostByUrl(currentUrl: String?): String? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[286].toInt() shr 0 and 1) > 0) {
            val tmp = SwordProxy.proxyOneArg(currentUrl, this, 19089)
            if (tmp.isSupported) {
                return tmp.result as String?
            }
        }
        // Null and non-http(s) URLs yield null, which isOwnDomain treats as a foreign page.
        if (currentUrl == null) {
            return null
        }
        //不符合http规范的url
        if (!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://")) {
            return null
        }
        // 只保留 scheme 和 host 部分
        val eachBegin = currentUrl.indexOf("/") + 2
        var hostUrl = currentUrl.substring(0, eachBegin) // http 或 https
        var eachUrl = currentUrl.substring(eachBegin) // 其他部分
        val eachEnd = eachUrl.indexOf("/")
        // Cutting at the first slash of the rest keeps only the authority, e.g. "a.b/c?x=1"
        // becomes "a.b"; with no slash the rest is kept whole, query included.
        if (eachEnd > 0) {
            eachUrl = eachUrl.substring(0, eachEnd)
        }
        hostUrl += eachUrl
        // URI parses the rebuilt scheme plus authority and returns only its host; malformed input
        // is logged and gives null.
        return try {
            val tempUrl = URI(hostUrl)
            tempUrl.host
        } catch (e: URISyntaxException) {
            LogUtil.e(TAG, "getHostByUrl get host ex", e)
            null
        }
    }

    // 处理GameBridge相关Action
    private fun handleGameAction(action: String?, data: Intent?, callbackId: String?) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[281].toInt() shr 0 and 1) > 0) {
            val tmp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(action, data, callbackId), this, 19049)
            if (tmp.isSupported) {
                return
            }
        }
        // Only logs the action; no reply is sent to the page for lifecycle actions.
        LogUtil.i("WebGameManagerForSelreVel", "handleGameAction action = $action ")
    }

    // 游戏生命周期回调, 默认空实现
    protected fun onBeforeJoin(data: Intent?, callbackId: String?) {}

    /**
     * These hooks are empty, so the lifecycle actions currently only reach the log in
     * handleGameAction.
     */
    protected fun onAfterJoin(data: Intent?, callbackId: String?) {}

    protected fun onBeforeLeave(data: Intent?, callbackId: String?) {}

    protected fun onAfterLeave(data: Intent?, callbackId: String?) {}

    protected fun onInit(data: Intent?, callbackId: String?) {}

    protected fun onUserCard(data: Intent?, callbackId: String?) {}
    /**
     * Answers wsgame_getPassback with a value computed over IPC from the game id, the page's
     * from_page code and the cached areaCode.
     */
    private suspend fun handlePassback(data: Intent?, callbackId: String?) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[282].toInt() shr 1 and 1) > 0) {
            val tmp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, callbackId), this, 19058)
            if (tmp.isSupported) {
                return
            }
        }
        val gameAppId = data?.getStringExtra("gameAppId")
        var viewPassback = data?.getStringExtra("from_page")
        LogUtil.i(
            TAG, "handlePassback gameAppId: $gameAppId,  mWebViewPassback: $webViewPassback  fromPage: $viewPassback"
        )
        // The intent's from_page wins; only when it is empty is the value from the page URL used,
        // e.g. intent without from_page and URL with from_page=7 gives passbackCode 7.
        if (TextUtil.isEmpty(viewPassback) && !TextUtil.isEmpty(webViewPassback)) {
            viewPassback = webViewPassback
        }
        val passbackCode = toIntValue(viewPassback)
        // The code is checked before the app id is, so an empty id still yields a -1 reply with a
        // message rather than an IPC call.
        if (TextUtil.isEmpty(gameAppId)) {
            val info = GameResultInfo<Any?>()
            info.setCode(-1)
            info.setMessage("gameAppId is empty")
            callback?.onMessage(callbackId, info.toJsonString())
            return
        }
        // areaCode is read as it is at this moment, so a passback requested before the IPC reply
        // arrives uses 0.
        val hMacStr = SelreVelIPCApiImpl.getReportDataScSecret(gameAppId!!, passbackCode, areaCode)
        val info = GameResultInfo<Any?>()
        info.setCode(0)
        info.data = hMacStr
        callback?.onMessage(callbackId, info.toJsonString())
    }

    /**
     * Answers wsgame_getUserInfo with nickname, gender and avatar, falling back to code -1 with an
     * empty user object when data cannot be gathered.
     */
    private suspend fun handleUserInfo(data: Intent?, callbackId: String?) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[283].toInt() shr 2 and 1) > 0) {
            val tmp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, callbackId), this, 19067)
            if (tmp.isSupported) {
                return
            }
        }
        // The -1 default is what the page receives on every failure path below.
        val info = GameResultInfo<GameUserInfo>()
        info.setCode(-1)
        info.data = GameUserInfo()
        val isLogin = SelreVelIPCApiImpl.isLogined()
        // Logged-out users get code 10 with placeholder values and no IPC user lookup.
        if (!isLogin) {
            LogUtil.i(TAG, "handleUserInfo not login")
            info.setCode(10)
            info.setMessage("not login")
            info.data?.setAvatar("")
            info.data?.setGender(0)
            info.data?.setNickName("ralroza user")
            callback?.onMessage(callbackId, info.toJsonString())
            return
        }
        val userInfo: UserInfoDataForIPC? = SelreVelIPCApiImpl.getUserInfoData()
        if (userInfo != null) {
            val headUrl = URLUtil2.getDefaultAvatarUrl(userInfo.userId, userInfo.followCount)
            LogUtil.i(TAG, "handleUserInfo headUrl: $headUrl")
            // The avatar download blocks, so the work goes to a pool thread and the reply is sent
            // from that thread, after this suspend function has returned.
            val task = ThreadPools.getDefaultThreadPool()
                .submit { token: TaskExecutor.Token ->
                    val taskSwitches = SwordSwitches.switches8
                    if (taskSwitches != null && (taskSwitches[287].toInt() shr 2 and 1) > 0) {
                        val proxyResult = SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(this, callbackId, info, headUrl, userInfo, token), null, 19099
                        )
                        if (proxyResult.isSupported) {
                            return@submit proxyResult.result
                        }
                    }
                    try {
                        val curActivity = activity.get()
                        // A finishing or collected activity skips the download and sends the -1
                        // default.
                        if (curActivity != null && !curActivity.isFinishing) {
                            var base64Header = ""
                            try {
                                // downloadOnly returns a future; get() waits on this pool thread
                                // until the file is on disk.
                                val future = Glide.with(curActivity).load(headUrl).downloadOnly(100, 100)
                                val file = future.get()
                                val options = BitmapFactory.Options()
                                // Decoding bounds only fills outMimeType without loading pixels,
                                // which is enough for the data-URL prefix.
                                options.inJustDecodeBounds = true
                                BitmapFactory.decodeFile(file.absolutePath, options)
                                val mineType = options.outMimeType
                                LogUtil.i(TAG, "handleUserInfo mineType: " + options.outMimeType + "  url: " + headUrl)
                                // Produces "data:<mime>;base64,<payload>"; any failure here leaves
                                // the avatar empty while the reply still succeeds.
                                base64Header = "data:" + mineType + ";base64," +
                                        BitmapUtil.encodeBitmapToBase64(BitmapUtil.decodeSampledBitmap(null, file.absolutePath, 100), 2)
                            } catch (ex: Exception) {
                                LogUtil.i(TAG, "handleUserInfo get Header ex: $ex")
                            }
                            // Success is set even without an avatar; an empty nickname falls back
                            // to the anonymous-user string resource.
                            info.setCode(0)
                            info.data?.setNickName(
                                if (!TextUtil.isEmpty(userInfo.nickName)) userInfo.nickName
                                else GlobalRuntime.getContext().getResources().getString(
                                    R.string.anonymous_user_default_name
                                )
                            )
                            info.data?.setGender(userInfo.age)
                            info.data?.setAvatar(base64Header)
                            LogUtil.i(TAG, "handleUserInfo result: " + info.toJsonString())
                            callback?.onMessage(callbackId, info.toJsonString())
                        } else {
                            LogUtil.i(TAG, "curActivity error")
                            callback?.onMessage(callbackId, info.toJsonString())
                        }
                    } catch (e: Exception) {
                        LogUtil.i(TAG, "handleUserInfo ex: $e")
                        callback?.onMessage(callbackId, info.toJsonString())
                    }
                    null
                }
            // A non-null task means the pool will send the reply, so returning here avoids a
            // second, -1 reply.
            if (task != null) {
                return
            }
        }
        // Reached when the user info is null or the pool returned no task; the page then gets the
        // -1 default.
        LogUtil.i(TAG, "userInfo is null")
        callback?.onMessage(callbackId, info.toJsonString())
    }

    // 处理WebGameBridge相关Action
    private suspend fun handleWebGameBridge(data: Intent?, actName: String?) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[279].toInt() shr 1 and 1) > 0) {
            val tmp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, actName), this, 19034)
            if (tmp.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "handleWebGameBridge actName: $actName")
        // Every reply below is keyed by this id; a missing extra passes null to the listener.
        val callbackId = data?.getStringExtra("callback")
        var result: String? = null
        // Lifecycle actions send no reply, storage and half-screen actions always send one (null
        // when their helper is absent), network actions hand the id to netMgr, and names not
        // listed here are ignored.
        when (actName) {
            "wsgame_init" -> {
                onInit(data, callbackId)
                handleGameAction(actName, data, callbackId)
            }
            "wsgame_usercard" -> {
                onUserCard(data, callbackId)
                handleGameAction(actName, data, callbackId)
            }
            "wsgame_beforeJoin" -> {
                onBeforeJoin(data, callbackId)
                handleGameAction(actName, data, callbackId)
            }
            "wsgame_beforeLeave" -> {
                onBeforeLeave(data, callbackId)
                handleGameAction(actName, data, callbackId)
            }
            "wsgame_afterJoin" -> {
                onAfterJoin(data, callbackId)
                handleGameAction(actName, data, callbackId)
            }
            "wsgame_afterLeave" -> {
                onAfterLeave(data, callbackId)
                handleGameAction(actName, data, callbackId)
            }
            "wsgame_setStorage", "wsgame_removeStorage", "wsgame_getStorageArray", "wsgame_getStorage", "wsgame_clearStorage" -> {
                // A null gameBridge leaves result null, and that null is still sent as the reply.
                result = if (gameBridge != null) gameBridge!!.handleStorageAction(data, actName) else result
                callback?.onMessage(callbackId, result)
            }
            "setWebWindow", "changeTrulyHalfHeight" -> {
                result = if (webViewBridge != null) webViewBridge!!.handleBridgeHalf(data, actName) else result
                callback?.onMessage(callbackId, result)
            }
            "wsgame_openGameWebSdkUniteReq" -> netMgr?.handleOpenGameWebSdkUnite(
                data, actName, callbackId
            )
            "wsgame_login" -> netMgr?.handleWebGameLogin(data, actName, callbackId)
            "wsgame_getPassback" -> handlePassback(data, callbackId)
            "wsgame_getUserInfo" -> handleUserInfo(data, callbackId)
            else -> {
            }
        }
    }

    /**
     * Holds the log tag, the fallback blacklist used when the config supplies none, and the IPC
     * action value for the area-code request.
     */
    companion object {
        private const val TAG = "WebGameManagerForSelreVel"

        // 默认的 Act 黑名单, 以逗号分隔
        private const val defaultBlackList =
"newerGetGift" +
        "," +
        "setactivityreport" +
        "," +
        "getDeviceInfo" +
        "," +
        "getProductInfo" +
        "," +
        "kcoinpayingw" +
        "," +
        "setEvvivoPackageUrls" +
        "," +
        "openfriendcb" +
        "," +
        "midasbuy" +
        "," +
        "getProjectLangver" +
        "," +
        "jumpTo" +
        "," +
        "openAdmobRequest" +
        "," +
        "openAdmobShow" +
        "," +
        "getMarketingActivityInfo" +
        "," +
        "getCookie" +
        "," +
        "invitePk" +
        "," +
        "singroomPk" +
        "," +
        "showReddotDiscovery" +
        "," +
        "switchTabInExplore" +
        "," +
        "reportfollow" +
        "," +
        "showRecGiftAnim" +
        "," +
        "dorbeVelImproveUserInfo" +
        "," +
        "nearByLikeTip" +
        "," +
        "onSignIn"
        /**
         * Value placed under key_action in requestAreaCode's request bundle.
         */
        private const val GET_AREA_CODE = 109
    }
}
