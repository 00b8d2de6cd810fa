/*
 * Answers requests from another process that arrive over a binder service. Each request is a
 * Bundle whose "key_action" integer picks a branch. handleIPCAction runs synchronously and returns
 * an IPCResult tagged with the action number. handleIPCAsyncAction replies later through an
 * IpcCallback, handing the work to the main-thread handler, to the IO coroutine scope this class
 * delegates to, or to the network sender. The network sender calls back into onReply/onError of
 * this same object, which find the waiting client callback stored as the request's listener.
 * Reward-ad actions go through getAdConfig, requestAd and showRewardAd, and login-refresh
 * callbacks are kept in a shared companion map keyed by a caller-supplied code. Most calls into a
 * remote callback are wrapped so that a RemoteException from a dead client is only logged.
 */
package com.tencent.ralroza.process.impl.service

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.callback8.ResultCallback
import app.device.DeviceInfos
import app.device3.BenchmarkEvaluator
import app.device3.CpuInfo
import app.intent.SchemaNavigator
import app.location2.GeoPoint
import app.location3.RequestCallback
import app.login.LoginApi
import app.login5.DismissListener
import app.login5.LoginState as DismissListenerWrapper
import app.login5.LoginResultCallback
import app.login5.ProgressCallback
import app.mail5.FragmentResultHandler
import app.net2.FetchUtil
import app.report.KaraokeConfig
import app.room.info.RoomInfoMapper
import service.ServiceLocator
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge
import ad.config.RewardedAdConfig
import ads.reward.RewardAdManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdLoadListener
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdStatusListener
import com.tencent.ralroza.lib.process.ipc.BinderWrapper
import com.tencent.ralroza.lib.process.ipc.IPCResult
import com.tencent.ralroza.lib.process.model.lbs.LocationInfoForIPC
import com.tencent.ralroza.lib.process.model.login.LoginParam
import com.tencent.ralroza.lib.process.model.login.UserInfoDataForIPC
import com.tencent.ralroza.web.h5.WebViewReporter
import com.tencent.ralroza.web.h5.business.WebViewLoadProcesser
import com.tencent.wesing.web.h5.game.net.GetAuthCodeRequest
import com.tencent.wesing.web.h5.game.net.OpenGameWebSdkRequest
import com.tencent.ralroza.web.h5.game.report.WebGameReporter
import com.tencent.ralroza.web.h5.process.WebIPCReport
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import jalraro.WebappGetAuthCodeRsp
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import netconfig.NetworkEngine
import process.ipc.IpcCallback
import process.ipc.IpcService
import velleto.GetUserCountryReq
import velleto.GetUserCountryRsp
import router.Router
import statistic.StatReporter
import com.lordaren.base.util.ThreadUtils
import user.page.UserPageView
import webgame.WebGameCrypto
import poi.info.PoiInfoProvider
import karaoke.roomjs.JsRoomInfoBuilder

/**
 * desc: 处理进程间通信的处理类，进程间通信一般接口处理代码
 */
class MainIPCServiceImpl : IpcService.IpcServiceStub(), RequestListener2, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * The map lives in the companion, so all instances of this service share it. It is a
     * ConcurrentHashMap because binder calls can run on several binder threads at once. Action 115
     * puts an entry and action 116 removes it by the same callback_code. Putting a code that is
     * already present replaces the earlier value in the map.
     */
    companion object {

        // 以callback_code为键保存刷新登录态的回调
        private val callbacks = java.util.concurrent.ConcurrentHashMap<Int, LoginResultCallback>()
    }

    /**
     * This method and the two below have empty bodies, so binders, binder lists and notify events
     * sent to this side are dropped and nothing is stored.
     */
    override fun sendBinderList(list: MutableList<BinderWrapper>?) {
        // 在主进程忽略
    }

    override fun registerBinder(binder: IBinder?, list: MutableList<BinderWrapper>?) {
        // 在主进程忽略
    }

    override fun onRecNotifyEvent(bundle: Bundle?) {
        // 在主进程忽略
    }

    /**
     * Returns right away and answers later through callback, possibly more than once for actions
     * that report progress or events. A null bundle returns without touching callback, so that
     * caller never gets an answer.
     */
    override fun handleIPCAsyncAction(bundle: Bundle?, callback: IpcCallback?) {
        LogUtil.i("MainIPCServiceImpl", "handleIPCAsyncAction ----")
        if (bundle == null) {
            return
        }
        // A missing key reads as 0, which no branch handles, so it ends in the else branch. That
        // branch only logs and never answers the callback.
        val action = bundle.getInt("key_action", 0)
        LogUtil.i("MainIPCServiceImpl", "handleIPCAsyncAction action: $action")

        when (action) {

            // WEB中需要父端页面路由跳转，并且需要回调父端页面路由结果
            104 -> {
                val path = bundle.getString("url")
                val intent = bundle.getParcelable<Intent>("intent")
                // Navigation is posted to the main handler, so it runs on the main thread whatever
                // binder thread delivered the request. The intent from the caller is passed on as
                // a parcelable extra.
                ThreadUtils.getMainHandler().post {
                    Router.getInstance().build(path)
                        .withParcelable("intent", intent)
                        .navigation(null, object : NavigationCallback {
                            // Only a lost route reaches the client, as onFail(-100, "onLost").
                            // onFound, onInterrupt and onArrival are empty, so a successful
                            // navigation produces no reply at all.
                            override fun onLost(postcard: Postcard?) {
                                try {
                                    callback?.onFail(-100, "onLost")
                                } catch (e: RemoteException) {
                                    LogUtil.e(
                                        "MainIPCServiceImpl",
                                        "ACTION_AROUTER_NAVIGATOR, notify client, client service died, exception: " + e.message
                                    )
                                }
                            }

                            override fun onFound(postcard: Postcard?) {
                            }

                            override fun onInterrupt(postcard: Postcard?) {
                            }

                            override fun onArrival(postcard: Postcard?) {
                            }
                        })
                }
            }
            // WEB中请求数据
            102 -> {
                // Each of the five values falls back to an empty string when absent, so
                // fetchSafely receives non-null strings from this branch.
                val prefetch: String = bundle.getString("prefetch", "")
                val headers: String = bundle.getString("headers", "")
                val url: String = bundle.getString("url", "")
                val method: String = bundle.getString("method", "")
                val body: String = bundle.getString("body", "")
                FetchUtil.fetchSafely(
                    prefetch,
                    url,
                    headers,
                    method,
                    body, object : ResultCallback {
                        // The response text arrives as msg and is returned under "key_result" with
                        // the tag "102". The numeric code is not forwarded on success.
                        override fun onSuccess(code: Int, msg: String) {
                            val ipcResult = IPCResult()
                            ipcResult.tag = action.toString()
                            val data = HashMap<String, Any?>()
                            data.put("key_result", msg)
                            ipcResult.data = data
                            try {
                                callback?.onSuccess(ipcResult)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "ACTION_WEB_FETCH onSuccess, notify client, client service died, exception: " + e.message
                                )
                            }
                        }

                        // On failure the fetch code and message are passed to the client
                        // unchanged.
                        override fun onFail(code: Int, msg: String) {
                            try {
                                callback?.onFail(code, msg)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "ACTION_WEB_FETCH onFail, notify client, client service died, exception: " + e.message
                                )
                            }
                        }
                    }
                )
            }
            // 请求当前用户的地区码
            109 -> {
                // The uid is read on the binder thread when the request arrives, not later inside
                // the coroutine.
                var req = GetUserCountryReq().apply {
                    uUid = AccountFacade.getCurrentUid()
                }
                // Runs on Dispatchers.IO through the delegated scope. The error lambda only logs.
                // When result is null, the let block is skipped and the client receives no reply.
                launch {
                    val result = RequestKt("localization.get_user_country", req)
                        .sendDataAndGetJce<GetUserCountryRsp>({ request, code, msg ->
                            LogUtil.i(
                                "MainIPCServiceImpl",
                                "requestUserAreaCode uid: ${req.uUid} err: $msg"
                            )
                        })
                    result?.let {
                        LogUtil.i(
                            "MainIPCServiceImpl",
                            "requestUserAreaCode areaCode: ${result.stCountry?.iCode}  strName: ${result.stCountry?.strName}"
                        )
                        val ipcResult = IPCResult()
                        ipcResult.tag = action.toString()
                        ipcResult.data = HashMap()
                        // The area code falls back to 0 when stCountry or its iCode is missing, so
                        // the key "areaCode" is always present in a reply.
                        ipcResult.data!!.put("areaCode", result.stCountry?.iCode ?: 0)

                        callback?.let {
                            try {
                                it.onSuccess(ipcResult)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "ACTION_REQUEST_AREACODE, notify client, client service died, exception: " + e.message
                                )
                            }
                        }
                    }
                }
            }
            // Shows the token-expire dialog on the main thread. A RefreshTokenCallback tagged
            // "113" relays the outcome to the client. A missing from_report is passed as an empty
            // string.
            113 -> {
                val fromReport: String = bundle.getString("from_report", "")
                ThreadUtils.getMainHandler().post {
                    ServiceLocator.get(LoginApi::class).showLoginTokenExpireDialog(
                        fromReport,
                        RefreshTokenCallback(callback, action.toString())
                    )
                }
            }
            // WEB中主动弹出LoginDialog
            114 -> {
                // When loginParam is absent, this branch does nothing and callback is never
                // answered. dialogType and blockType read as 0 when missing.
                var loginParam = bundle.getParcelable<LoginParam>("loginParam")
                val dialogType = bundle.getInt("dialogType")
                val blockType = bundle.getInt("blockType")
                if (loginParam != null) {
                    // LoginParam为空时的容错处理
                    val ralrozaLoginParam = DismissListenerWrapper(dialogType, blockType)
                    ralrozaLoginParam.openId = loginParam.openId
                    ralrozaLoginParam.appKey = loginParam.appKey
                    ralrozaLoginParam.accessToken = loginParam.accessToken
                    ralrozaLoginParam.loginType = loginParam.loginType

                    // The dialog needs the current top activity and runs on the main thread, so
                    // the call is posted there.
                    ThreadUtils.getMainHandler().post {
                        ServiceLocator.get(LoginApi::class).checkAndShowLoginDialog(
                            ActivityUtil.getTopActivity(),
                            ralrozaLoginParam,
                            object : ProgressCallback {
                                // Every state change sends another onSuccess, with loginType fixed
                                // at -100 and the given resource id under "resId". One request can
                                // therefore produce several success replies.
                                override fun onState(resID: Int) {
                                    super.onState(resID)
                                    val ipcResult = IPCResult()
                                    ipcResult.tag = action.toString()
                                    ipcResult.data = hashMapOf<String, Any?>(
                                        "loginType" to -100,
                                        "resId" to resID
                                    )
                                    try {
                                        callback?.onSuccess(ipcResult)
                                    } catch (e: RemoteException) {
                                        LogUtil.e(
                                            "MainIPCServiceImpl",
                                            "ACTION_SHOW_LOGIN_DIALOG onLoginGuest, notify client, client service died, exception: " + e.message
                                        )
                                    }
                                }

                                /**
                                 * @param loginType 登录类型
                                 * @param res 状态值
                                 */
                                override fun onProgress3(loginType: Int, res: Int) {
                                    // Each progress step is sent as its own onSuccess with the
                                    // real login type and status. It uses the same keys as
                                    // onState, so the client reads both through one shape.
                                    val ipcResult = IPCResult()
                                    ipcResult.tag = action.toString()
                                    ipcResult.data = hashMapOf<String, Any?>(
                                        "loginType" to loginType,
                                        "resId" to res
                                    )
                                    try {
                                        callback?.onSuccess(ipcResult)
                                    } catch (e: RemoteException) {
                                        LogUtil.e(
                                            "MainIPCServiceImpl",
                                            "ACTION_SHOW_LOGIN_DIALOG onLoginThird, notify client, client service died, exception: " + e.message
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
            // WEB中注册刷新登录态的回调
            115 -> {
                // A missing callback_code reads as 0. Keeping the callback in the map lets action
                // 116 drop it later by the same code.
                val cbCode = bundle.getInt("callback_code")
                val callbackImpl =
                    RefreshTokenCallback(
                        callback,
                        action.toString()
                    )
                callbacks[cbCode] = callbackImpl
                // The same callback object is also registered with LoginApi, so refresh results
                // reach the client through RefreshTokenCallback with the tag "115".
                ServiceLocator2.getInstance().get(LoginApi::class.java).registerRefreshCallback(callbackImpl)
            }
            // WEB中注册登录态变化侦听
            117 -> {
                // A new observer is registered on every request, so two requests from the same
                // client give two observers that each report every dismiss.
                ServiceLocator.get(LoginApi::class)
                    .registerLoginObserver(object : DismissListener {
                        override fun onDismiss() {
                            // The reply carries only the tag "117" and no data. The client learns
                            // that the event happened, not what changed.
                            val ipcResult = IPCResult()
                            ipcResult.tag = action.toString()
                            try {
                                callback?.onSuccess(ipcResult)
                            } catch (e: RemoteException) {
                                // 客户端已失效，移除侦听
                                ServiceLocator.get(LoginApi::class)
                                    .unregisterLoginObserver(this)
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "ACTION_REGISTER_LOGIN_STATUS_CHANGE, notify client, client service died, exception: " + e.message
                                )
                            }
                        }
                    })
            }
            122 -> {
                // The client callback is stored as the request's listener. Because this object is
                // passed as the sender's listener, the reply comes back through onReply or
                // onError, which route GetAuthCodeRequest to handleLoginReply.
                val appId = bundle.getString("gameAppId")
                val req = GetAuthCodeRequest(appId!!).apply {
                    listener = callback
                }
                KaraokeProvider.getNetworkSender().sendRequest(req, this@MainIPCServiceImpl)
            }
            123 -> {
                // Missing strings are passed through as null, and the last constructor argument is
                // null. The answer returns through onReply/onError to
                // handleOpenGameWebSdkUniteReply, which reads the listener set below.
                val appId = bundle.getString("gameAppId")
                val cmd = bundle.getString("cmd")
                val webSdkQua = bundle.getString("webSdkQua")
                val data = bundle.getString("data")
                val req = OpenGameWebSdkRequest(appId, cmd, webSdkQua, data, null).apply {
                    listener = callback
                }
                KaraokeProvider.getNetworkSender().sendRequest(req, this@MainIPCServiceImpl)
            }
            131 -> {
                // The three ad actions hand the whole bundle and callback to private helpers. Each
                // helper reads "key_action" again to tag its result.
                getAdConfig(bundle, callback)
            }
            132 -> {
                requestAd(bundle, callback)
            }
            133 -> {
                showRewardAd(bundle, callback)
            }
            // 获取定位信息
            120 -> {
                // Asks for one location fix and maps the three outcomes (fix, error, timeout) to
                // one success or one failure on the client callback.
                ServiceLocator.get(PoiInfoProvider::class).requestLocation(
                    object : RequestCallback {
                        override fun onCallback(geoPoint: GeoPoint?) {
                            val ipcResult = IPCResult()
                            ipcResult.tag = action.toString()
                            val data = HashMap<String, Any?>()
                            val poiInfo =
                                LocationInfoForIPC().apply {
                                    // When geoPoint is null, latitude, longitude and accuracy
                                    // become 0, and "code" is still 0. The client cannot tell a
                                    // null point from a real fix at 0,0 by the code alone.
                                    this.latitude = geoPoint?.latitude ?: 0.0
                                    this.longitude = geoPoint?.longitude ?: 0.0
                                    this.accuracy = geoPoint?.accuracy ?: 0F
                                }
                            data.put("code", 0)
                            data.put("key_result", poiInfo)
                            ipcResult.data = data
                            try {
                                callback?.onSuccess(ipcResult)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "ACTION_GET_LBS onCallback, notify client, client service died, exception: " + e.message
                                )
                            }
                        }

                        override fun onError(errorCode: Int, errMsg: String?) {
                            try {
                                // The location error code and message are forwarded unchanged, and
                                // the message may be null.
                                callback?.onFail(errorCode, errMsg)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "ACTION_GET_LBS onError, notify client, client service died, exception: " + e.message
                                )
                            }
                        }

                        override fun onTimeout() {
                            try {
                                // A timeout is reported with the fixed code -1000 and the message
                                // "timeout".
                                callback?.onFail(-1000, "timeout")
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "ACTION_GET_LBS onTimeout, notify client, client service died, exception: " + e.message
                                )
                            }
                        }
                    },
                    // the 5 s the main tab's location request waits, after which onTimeout answers
                    GlobalRuntime.context, 5000L
                )
            }
            else -> {
                // Unsupported actions are only logged, and the callback is never answered.
                LogUtil.i("MainIPCServiceImpl", "handleIPCAsyncAction not support action: $action")
            }
        }
    }

    /**
     * Synchronous counterpart: the caller blocks until this returns. It returns null for a null
     * bundle, for an unsupported action, and after a caught RemoteException. Otherwise it returns
     * an IPCResult tagged with the action number.
     */
    override fun handleIPCAction(bundle: Bundle?): IPCResult? {
        LogUtil.i("MainIPCServiceImpl", "handleIPCAction---")

        if (bundle == null){
            return null
        }

        try {
            val action = bundle.getInt("key_action", 0)
            LogUtil.i("MainIPCServiceImpl", "handleIPCAction action: $action")

            // Created before the switch so every branch shares the same tag. Branches that never
            // call setData return a result with a tag but no data.
            val ipcResult = IPCResult()
            ipcResult.tag = action.toString()

            when (action) {
                100 -> {
                    // The elapsed build time is reported with the action number. For example, a
                    // build taking 12 ms gives reportSample(12, 100).
                    val start = System.currentTimeMillis()
                    val jsRoomInfo = JsRoomInfoBuilder.build()
                    val data = HashMap<String, Any?>()
                    data.put("key_result", jsRoomInfo)
                    ipcResult.setData(data)
                    WebIPCReport.getInstance().reportSample(System.currentTimeMillis() - start, 100)
                    return ipcResult
                }
                101 -> {
                    // Same timing pattern as action 100, but the room info is built by
                    // RoomInfoMapper and the sample is tagged 101.
                    val start = System.currentTimeMillis()
                    val jsRoomInfo = RoomInfoMapper.toJsRoomInfo()
                    val data = HashMap<String, Any?>()
                    data.put("key_result", jsRoomInfo)
                    ipcResult.setData(data)
                    WebIPCReport.getInstance().reportSample(System.currentTimeMillis() - start, 101)
                    return ipcResult
                }
                103 -> {
                    // The request headers are fetched with the argument false and returned as a
                    // string map under "key_result".
                    val headers: Map<String, String> =
                        ServiceLocator2.getInstance().get(WebBridge::class.java).getRequestHeaders(false)
                    val data = HashMap<String, Any?>()

                    data.put("key_result", headers)
                    ipcResult.setData(data)
                    return ipcResult
                }
                // Unlike the async 104 branch, navigation is only posted and no outcome is
                // reported. The result returns before navigation runs. A null url skips navigation
                // entirely.
                104 -> {
                    val path = bundle.getString("url")
                    val intent = bundle.getParcelable<Intent>("intent")
                    ThreadUtils.getMainHandler().post {
                        path?.let {
                            Router.getInstance().build(it)
                                .withParcelable("intent", intent)
                                .navigation()
                        }
                    }
                    return ipcResult
                }
                105 -> {
                    val data = HashMap<String, Any?>()
                    // A null parameter string from buildParams is replaced by an empty string so
                    // the key always has a value.
                    data.put(
                        "deviceInfo",
                        DeviceInfos.getInstance().buildParams(false) ?: ""
                    )
                    data.put("cupLevel", BenchmarkEvaluator.cachedInfo.cpuLevel)
                    data.put("gpuLevel", BenchmarkEvaluator.cachedInfo.gpuLevel)
                    data.put("cores", CpuInfo.getProcessorCount())
                    // The total memory is divided by 1024 three times. For example, 4294967296
                    // becomes 4.0.
                    data.put("ram", CpuInfo.getTotalMemory(GlobalRuntime.context) / 1024f / 1024f / 1024f)
                    data.put("api", Build.VERSION.SDK_INT)
                    ipcResult.setData(data)
                    return ipcResult
                }
                106 -> {
                    val data = HashMap<String, Any?>()
                    data.put("key_result", AccountFacade.getCurrentUid())
                    ipcResult.setData(data)
                    return ipcResult
                }
                107 -> {
                    // A missing uid reads as 0, which selects the cached user info instead of a
                    // lookup by id.
                    val uid = bundle.getLong("uid")
                    val userInfo = if (uid != 0L) {
                        ServiceLocator2.getInstance().get(UserPageView::class.java)
                            .getUserInfoById(uid);
                    } else {
                        ServiceLocator2.getInstance().get(UserPageView::class.java)
                            .userInfoCache;
                    }
                    // When no user info is found, the result keeps its tag but carries no data.
                    // Otherwise fields are copied one by one into UserInfoDataForIPC, and the two
                    // booleans become 1 or 0.
                    userInfo?.let {
                        val userInfoForIPC = UserInfoDataForIPC();
                        userInfoForIPC.age = it.userSex.toInt();
                        userInfoForIPC.fansCount = it.userLzLevel;
                        userInfoForIPC.flowers = it.subLevelBegin;
                        userInfoForIPC.avatarUrl = it.userLevelName;
                        userInfoForIPC.userId = it.userId;
                        userInfoForIPC.songCount = it.subLevelEnd;
                        userInfoForIPC.nickName = it.userName;
                        userInfoForIPC.points = it.userScore;
                        userInfoForIPC.level = (
                            if (it.userSuperGreen) 1 else 0
                        );
                        userInfoForIPC.coins = it.userMainLevel;
                        userInfoForIPC.gender = if (it.loaded) 1 else 0;
                        userInfoForIPC.registerTime = it.userSubLevel;
                        userInfoForIPC.followCount = it.timestamp;
                        val data = HashMap<String, Any?>()
                        data.put("key_result", userInfoForIPC)
                        ipcResult.setData(data)
                    }
                    return ipcResult
                }
                112 -> {
                    val data = HashMap<String, Any?>()
                    data.put("key_result", AccountFacade.isAuthorized())
                    ipcResult.setData(data)
                    return ipcResult
                }
                116 -> {
                    // Only the map entry is removed. A missing code reads as 0, and removing a
                    // code that is not present does nothing.
                    val cbCode = bundle.getInt("callback_code")
                    callbacks.remove(cbCode)
                    return ipcResult
                }
                110 -> {
                    val key = bundle.getString("key")
                    val value = bundle.getString("value")
                    val data = HashMap<String, Any?>()
                    // A null result from replaceParam is returned as an empty string.
                    val resultValue = ServiceLocator.get(SchemaNavigator::class).replaceParam(key, value)
                    data.put("value", resultValue ?: "")
                    ipcResult.setData(data)
                    return ipcResult
                }
                108 -> {
                    val schema = bundle.getString("schema")
                    val data = HashMap<String, Any?>()
                    // The parsed intent is stored as returned, and it may be null.
                    val intent = ServiceLocator.get(SchemaNavigator::class).parseIntentFromSchema(schema);
                    data.put("intent", intent)
                    ipcResult.setData(data)
                    return ipcResult
                }
                118 -> {
                    // A missing channel name is checked as an empty string.
                    val channelName = bundle.getString("channel_name", "")
                    val data = HashMap<String, Any?>()
                    data.put("key_result", ServiceLocator.get(FragmentResultHandler::class).isShareChannelAvailable(channelName))
                    ipcResult.setData(data)
                    return ipcResult
                }
                119 -> {
                    val data = HashMap<String, Any?>()
                    data.put("key_result", ServiceLocator.get(LoginApi::class).isTokenValid())
                    ipcResult.setData(data)
                    return ipcResult
                }
                111 -> {
                    val data = HashMap<String, Any?>()
                    // getConfigValue fills data in place, choosing a typed getter from
                    // "configType".
                    getConfigValue(data, bundle)
                    ipcResult.setData(data)
                    return ipcResult
                }
                121 -> {
                    // The whole request bundle is passed on, and the activity starts from the
                    // global context rather than from an activity.
                    ServiceLocator.get(WebBridge::class).startWebActivity(GlobalRuntime.context, bundle)
                    return ipcResult
                }
                124 -> {
                    // areaCode and fromPage read as 0 when missing. A fromPage of 0 leaves that
                    // field unset in getReportDataSecret.
                    val areaCode = bundle.getInt("areaCode")
                    val gameId = bundle.getString("gameId", "")
                    val fromPage = bundle.getInt("fromPage")
                    val data = HashMap<String, Any?>()
                    data.put("dataSecret", getReportDataSecret(areaCode, gameId, fromPage))
                    ipcResult.setData(data)
                    return ipcResult
                }
                125 -> {
                    // The reporting actions 125 to 129 return only the tag. Their work happens
                    // before the return, on the binder thread.
                    reportWebGameLoad(bundle)
                    return ipcResult
                }
                126 -> {
                    reportWebViewEvent(bundle)
                    return ipcResult
                }
                127 -> {
                    reportClickData(bundle)
                    return ipcResult
                }
                128 -> {
                    reportCommandStat(bundle)
                    return ipcResult;
                }
                129 -> {
                    val msg = bundle.getString("errMsg")
                    // A missing errMsg is skipped, so nothing is reported.
                    if (msg != null) {
                        KaraokeProvider.getAutoReportLogManager().checkAndReportErrorMsg(msg)
                    }
                    return ipcResult
                }
                130 -> {
                    val data = HashMap<String, Any?>()
                    data.put("overtime", ServiceLocator.get(WebBridge::class).getLastLoadTime())
                    ipcResult.setData(data)
                    return ipcResult
                }
                else -> {
                    // The else branch falls out of the switch to the final return null.
                    LogUtil.i("MainIPCServiceImpl", "handleIPCAction not support action: $action")
                }
            }
        } catch (e: RemoteException) {
            // Only RemoteException is caught here. The action number is read again from the bundle
            // for the log line.
            LogUtil.e(
                "MainIPCServiceImpl",
                "handleIPCAction, action: " + bundle.getInt("key_action", 0) + ", exception: " + e.message
            )
        }
        // Reached only for unsupported actions or after a caught RemoteException, because every
        // handled branch returns inside the try.
        return null
    }

    /**
     * Checks the device block list first, then looks up an ad id and reward config for the scene
     * and reward types, which read as 0 when missing. Replies fail with -1 for a blocked model or
     * an empty ad id. Otherwise the reply carries adId, conf and code 0. The catch takes any
     * Exception, including a RemoteException from the callback, and only logs it.
     */
    private fun getAdConfig(bundle: Bundle, callback: IpcCallback?) {
        val codeSceneType = bundle.getInt("idType")
        val codeRewardType = bundle.getInt("confType")
        try {
            if (KaraokeConfigManager.getInstance().getBlockAdDeviceList().contains(Build.MODEL)) {
                LogUtil.d("MainIPCServiceImpl", "block getAdConfJson by model: " + Build.MODEL)
                callback?.onFail(-1, "block by model")
                return
            }

            val rewardConfigData =
                ServiceLocator.get(RewardAdManager::class).getAdTypeConfig(
                    codeSceneType,
                    codeRewardType
                )
            // When the pair is null, both adId and rewardInfoJson are null.
            val adId = rewardConfigData?.first
            val rewardInfoJson = rewardConfigData?.second

            if (StringUtils.isEmpty(adId)) {
                LogUtil.d(
                    "MainIPCServiceImpl",
                    "getAdConfJson got empty result $codeSceneType\t$codeRewardType"
                )
                callback?.onFail(-1, "empty result")
            } else {
                val ipcResult = IPCResult()
                ipcResult.tag = bundle.getInt("key_action").toString()
                val ipcData = HashMap<String, Any?>()
                ipcData.put("adId", adId)
                ipcData.put("conf", rewardInfoJson)
                ipcData.put("code", 0)
                ipcResult.data = ipcData
                callback?.onSuccess(ipcResult)
            }
        } catch (e: Exception) {
            LogUtil.e(
                "MainIPCServiceImpl",
                "getAdConfig, exception: " + e.message
            )
        }
    }

    /**
     * The checks run in this order: device block list, then parameters, then, only for type 1,
     * placement validity. A type of 2 or more passes the parameter check but matches no branch, so
     * the method returns without answering.
     */
    private fun requestAd(bundle: Bundle, callback: IpcCallback?) {
        val adId: String? = bundle.getString("adId")
        val type: Int = bundle.getInt("type")

        // The same result object is reused by the later onLoaded callback, so its tag stays the
        // one read here.
        val ipcResult = IPCResult()
        ipcResult.tag = bundle.getInt("key_action").toString()

        LogUtil.i("MainIPCServiceImpl", "type = $type, id = $adId")
        if (KaraokeConfigManager.getInstance().getBlockAdDeviceList().contains(Build.MODEL)) {
            LogUtil.d("MainIPCServiceImpl", "block getAdConfJson by model: " + Build.MODEL)
            callback?.onFail(-1, "block by model")
            return
        }

        // A missing type reads as 0 and fails this check, as does a missing adId.
        if (type < 1 || adId == null) {
            callback?.onFail(-1, "wrong parameters")
            return
        }


        if (type == 1) {
            if (!ServiceLocator.get(RewardAdManager::class).isPlacementValid(adId)) {
                LogUtil.d("MainIPCServiceImpl", "admobRequest: not a valid ad id: $adId")
                callback?.onFail(-1, "wrong parameters")
                return
            }
            // The entry is reported for every valid placement, before readiness is known, so a
            // ready ad and one that still needs loading are counted alike.
            ServiceLocator.get(RewardAdManager::class).reportTopOnEntryRewardAd(adId, null)
            // valid
            if (ServiceLocator.get(RewardAdManager::class).isAdReady(adId)) {
                val ipcData = HashMap<String, Any?>()
                ipcData.put("data", adId)
                ipcData.put("code", 0)
                ipcResult.data = ipcData
                callback?.onSuccess(ipcResult)
            } else {
                // The ad config is set before loadRewardedAd. Its name is "evvivo_" followed by the
                // ad id.
                ServiceLocator2.getInstance().get(RewardAdManager::class.java).setAdConfig(
                    RewardedAdConfig("evvivo_$adId").apply {
                        setAdId(adId)
                    }
                )
                ServiceLocator.get(RewardAdManager::class).loadRewardedAd(
                    ActivityUtil.getTopActivity(),
                    adId,
                    object : RewardedAdLoadListener {
                        // A failed load is reported with the ad id as the failure message. A
                        // successful load replies with the same shape as the ready case above.
                        override fun onLoaded(loadSuccess: Boolean) {
                            try {
                                if (loadSuccess) {
                                    val data = HashMap<String, Any?>()
                                    data.put("data", adId)
                                    data.put("code", 0)
                                    ipcResult.data = data
                                    callback?.onSuccess(ipcResult)
                                } else {
                                    callback?.onFail(-1, adId)
                                }
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "requestAds onLoaded exception: " + e.message
                                )
                            }
                        }
                    })
            }
        }
    }

    /**
     * Shows a loaded reward ad and forwards its events through onSuccess with code 0. "event" is 1
     * for reward, 2 for opened, 3 for show failed, 4 for closed, 5 when showRewardedAd returns
     * false, and 6 for clicked. The block-list and parameter checks match requestAd, except that a
     * blocked model also shows a short toast in this process.
     */
    private fun showRewardAd(bundle: Bundle, callback: IpcCallback?) {
        val adId: String? = bundle.getString("adId")
        val type: Int = bundle.getInt("type")

        val ipcResult = IPCResult()
        ipcResult.tag = bundle.getInt("key_action").toString()

        if (KaraokeConfigManager.getInstance().getBlockAdDeviceList().contains(Build.MODEL)) {
            ToastUtils.showShortRes(R.string.live_song_audience_list_error_tx)
            callback?.onFail(-1, "block by model")
            return
        }

        if (type < 1 || adId == null) {
            callback?.onFail(-1, "wrong parameters")
            return
        }


        if (type == 1) {
            // The listener holds ipcResult, so each event replaces its data before sending. The
            // client sees one message per event, all with the same tag.
            val isAdShow =
                ServiceLocator.get(RewardAdManager::class).showRewardedAd(
                    ActivityUtil.getTopActivity(),
                    adId,
                    object : RewardedAdStatusListener {
                        override fun onReward(source: String) {
                            val data = HashMap<String, Any?>()
                            data.put("data", adId)
                            data.put("event", 1)
                            data.put("adSourceId", source ?: "")
                            data.put("code", 0)
                            ipcResult.data = data
                            try {
                                callback?.onSuccess(ipcResult)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "onReward onShowFailed exception: " + e.message
                                )
                            }
                        }

                        override fun onOpened() {
                            val data = HashMap<String, Any?>()
                            data.put("data", adId)
                            data.put("event", 2)
                            data.put("code", 0)
                            ipcResult.data = data
                            try {
                                callback?.onSuccess(ipcResult)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "showAds onOpened exception: " + e.message
                                )
                            }
                        }

                        override fun onShowFailed() {
                            val data = HashMap<String, Any?>()
                            data.put("data", adId)
                            data.put("event", 3)
                            data.put("code", 0)
                            ipcResult.data = data
                            try {
                                callback?.onSuccess(ipcResult)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "showAds onShowFailed exception: " + e.message
                                )
                            }
                        }

                        override fun onClosed(source: String) {
                            val data = HashMap<String, Any?>()
                            data.put("data", adId)
                            data.put("event", 4)
                            data.put("adSourceId", source ?: "")
                            data.put("code", 0)
                            ipcResult.data = data
                            try {
                                callback?.onSuccess(ipcResult)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "showAds onClosed exception: " + e.message
                                )
                            }
                        }

                        override fun onClicked(source: String) {
                            val data = HashMap<String, Any?>()
                            data.put("data", adId)
                            data.put("event", 6)
                            data.put("adSourceId", source ?: "")
                            data.put("code", 0)
                            ipcResult.data = data
                            try {
                                callback?.onSuccess(ipcResult)
                            } catch (e: RemoteException) {
                                LogUtil.e(
                                    "MainIPCServiceImpl",
                                    "showAds onClicked exception: " + e.message
                                )
                            }
                        }
                    })
            // A false return from showRewardedAd is still reported through onSuccess, with event
            // 5, not through onFail.
            if (!isAdShow) {
                val data = HashMap<String, Any?>()
                data.put("data", adId)
                data.put("event", 5)
                data.put("code", 0)
                ipcResult.data = data
                callback?.let {
                    try {
                        it.onSuccess(ipcResult)
                    } catch (e: RemoteException) {
                        LogUtil.e("MainIPCServiceImpl", "onReward exception: " + e.message)
                    }
                }
            }
        }
    }

    /**
     * Routes network replies by request type to the matching handler. Requests of other types are
     * ignored, and true is returned in every case.
     */
    override fun onReply(request: Request?, response: Response?): Boolean {
        if (request is GetAuthCodeRequest) {
            handleLoginReply(request, response)
        } else if (request is OpenGameWebSdkRequest) {
            handleOpenGameWebSdkUniteReply(request, response)
        }
        return true
    }

    /**
     * Errors go to the same handlers with a null response, so the default code -1 and the error
     * message form the reply.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        if (request is GetAuthCodeRequest) {
            handleLoginReply(request, null, errCode, errMsg)
        } else if (request is OpenGameWebSdkRequest) {
            handleOpenGameWebSdkUniteReply(request, null, errCode, errMsg)
        }
        return true
    }

    /**
     * Always answers the client through onSuccess and signals the outcome in "code". The reply
     * starts with code -1 and "mesage" set to errMsg or "", and only a result code 0 with iRet 0
     * turns it into code 0. For example, an error 500 with "busy" from onError gives code -1 and
     * mesage "busy". A success with strCode "abc" gives code 0 and business_code "abc".
     */
    private fun handleLoginReply(
        getAuthCodeRequest: GetAuthCodeRequest,
        response: Response?,
        errCode: Int = 0,
        errMsg: String? = null
    ) {
        LogUtil.i(
            "MainIPCServiceImpl",
            "handleLoginReply  appId: " + getAuthCodeRequest.appId + ",  resultCode: " + (response?.resultCode) +
                "  errCode: $errCode" + "   msg: $errMsg"
        )
        val ipcResult = IPCResult()
        val data = HashMap<String, Any?>()

        data.put("code", -1)
        data.put("mesage", errMsg ?: "")
        var rsp: WebappGetAuthCodeRsp? = null
        if (response != null) {
            if (response.resultCode == 0 && response.busiRsp != null) {
                // The safe cast leaves rsp null when busiRsp is another type. Then iRet is
                // compared as null, the success test fails, and the message becomes an empty
                // string.
                rsp = response.busiRsp as? WebappGetAuthCodeRsp?

                LogUtil.i(
                    "MainIPCServiceImpl",
                    "handleLoginReply WebappGetAuthCodeRsp iRet: ${rsp?.iRet},  strCode: ${rsp?.strCode}  strMsg: ${rsp?.strMsg}"
                )
                val isSuc = rsp?.iRet == 0
                if (isSuc) {
                    data.put("code", 0)
                    data.put("business_code", rsp?.strCode?:"")
                } else {
                    data.put("mesage", rsp?.strMsg ?: "")
                }
            } else {
                // Reached for a non-zero result code or a missing body. The server's result
                // message replaces the default only when it is non-empty.
                if (!StringUtils.isEmpty(response.resultMsg)) {
                    data.put("mesage", response.getResultMsg())
                }
            }
        }
        ipcResult.data = data
        try {
            val listener = getAuthCodeRequest.listener
            // The listener is the client callback attached when action 122 built the request.
            listener?.onSuccess(ipcResult)
        } catch (e: RemoteException) {
            LogUtil.e("MainIPCServiceImpl", "handleLoginReply, exception: " + e.message)
        }
        // Reporting runs after the client is answered and receives the raw response, the parsed
        // body and the error values, whatever the outcome.
        WebGameReporter.getInstance().reportAuthCodeResponse(getAuthCodeRequest, response, rsp, errCode, errMsg)
    }

    /**
     * Same reply shape as handleLoginReply, but the body is protobuf bytes parsed into
     * OpenGameWebSdkUniteRsp. On success the game data is returned under "business_data". A
     * missing or empty pbBytes counts as no body and takes the resultMsg path.
     */
    private fun handleOpenGameWebSdkUniteReply(
        gameWebSdkRequest: OpenGameWebSdkRequest,
        response: Response?,
        errCode: Int = 0,
        errMsg: String? = null
    ) {
        LogUtil.i(
            "MainIPCServiceImpl",
            "handleOpenGameWebSdkUniteReply  gameId: ${gameWebSdkRequest.gameId}, " +
                " mGameCmd ${gameWebSdkRequest.gameCmd}" +
                "   resultCode: " + (response?.resultCode) +
                "  errCode: $errCode" +
                "   msg: $errMsg"
        )
        val ipcResult = IPCResult()
        val data = HashMap<String, Any?>()

        data.put("code", -1)
        data.put("mesage", errMsg ?: "")
        var rsp: OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp? = null
        if (response != null) {
            if (response.resultCode == 0 && response.pbBytes != null && response.pbBytes.isNotEmpty()) {
                rsp = OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp.parseFrom(response.pbBytes)
                LogUtil.i(
                    "MainIPCServiceImpl",
                    "handleOpenGameWebSdkUniteReply code: ${rsp?.head?.errorCode}" +
                        "  errMsg: ${rsp?.head?.errorMsg}" +
                        "  gameCmd: ${rsp?.head?.cmd}" +
                        "  data: ${rsp?.data}"
                )
                // When head is absent, neither branch runs, so the reply keeps code -1 and the
                // original message.
                rsp?.head?.let { head ->
                    if (head.errorCode == 0) {
                        data.put("code", 0)
                        // The response data falls back to an empty string, so "business_data" is
                        // never null on success.
                        data.put("business_data", rsp?.data?:"")
                    } else {
                        data.put("mesage", head.errorMsg)
                    }
                }
            } else {
                if (!StringUtils.isEmpty(response.resultMsg)) {
                    data.put("mesage", response.getResultMsg())
                } else {
                    LogUtil.i("MainIPCServiceImpl", "handleOpenGameWebSdkUniteReply resultMsg is empty")
                }
            }
        }
        ipcResult.data = data
        try {
            val listener = gameWebSdkRequest.listener
            // The listener is the client callback attached when action 123 built the request.
            listener?.onSuccess(ipcResult)
        } catch (e: RemoteException) {
            LogUtil.e("MainIPCServiceImpl", "handleOpenGameWebSdkUniteReply, exception: " + e.message)
        }
        WebGameReporter.getInstance().reportSdkResponse(gameWebSdkRequest, response, rsp, errCode, errMsg)
    }

    /**
     * configType picks both the getter and the type used to read "defaultValue". A missing typed
     * default reads as 0, 0L, false or 0f. For example, configType "int" with defaultValue 3 calls
     * getInt(key, subKey, 3). A missing or unknown configType uses the two-argument getConfig with
     * no default.
     */
    private fun getConfigValue(data: HashMap<String, Any?>, bundle: Bundle) {
        val key = bundle.getString("key")
        val subKey = bundle.getString("secondKey")
        val configType = bundle.getString("configType")
        when(configType){
            "string" -> data.put("key_result", KaraokeConfigManager.getInstance().getConfig(key, subKey, bundle.getString("defaultValue")))
            "int" -> data.put("key_result", KaraokeConfigManager.getInstance().getInt(key, subKey, bundle.getInt("defaultValue")))
            "long" -> data.put("key_result", KaraokeConfigManager.getInstance().getLong(key, subKey, bundle.getLong("defaultValue")))
            "boolean" -> data.put("key_result", KaraokeConfigManager.getInstance().getBoolean(key, subKey, bundle.getBoolean("defaultValue")))
            "float" -> data.put("key_result", KaraokeConfigManager.getInstance().getFloat(key, subKey, bundle.getFloat("defaultValue")))
            else -> data.put("key_result", KaraokeConfigManager.getInstance().getConfig(key, subKey))
        }
    }

    /**
     * Builds a Passback protobuf from account, version, device, channel and room details,
     * serializes it and returns it encrypted with gameId as input. userCode is stored as the area
     * and fromPage only when above 0. Room fields come from the live room if present, otherwise
     * from the party room, and stay unset when neither exists.
     */
    private fun getReportDataSecret(userCode: Int, gameId: String?, fromPage: Int) : String {
        LogUtil.i(
            "MainIPCServiceImpl",
            "getReportDataSecret, userCode: $userCode, gameId: $gameId, fromPage: $fromPage"
        )
        val builder = OpenGameWebSdkOuterClass.Passback.newBuilder()
            .setPlatform(11)
            .setAccountSource(ServiceLocator2.getInstance().get(LoginApi::class.java).getDeviceId())
            .setQua(KaraokeConfig.instance.qua)
            .setAppVersion(KaraokeConfig.instance.releaseVersion)
            .setStrarea(NetworkEngine.instance.channelId)
            .setArea(userCode)

        val currentUid = AccountFacade.getCurrentUid()
        val userInfo = ServiceLocator2.getInstance().get(UserPageView::class.java).getUserInfoById(currentUid);
        // When the current user's info is missing, the user level becomes 0.
        builder.setUserLevel(userInfo?.userMainLevel?.toInt() ?: 0)
        // The device parameters are URL-encoded as UTF-8 before they are stored.
        builder.setDeviceInfo(URLEncoder.encode(DeviceInfos.getInstance().buildParams(false), "UTF-8"))
        if (fromPage > 0) {
            builder.setFromPage(fromPage)
        }
        // The live room is checked before the party room, so when both exist only the live room's
        // data is used.
        if (Modular.getLiveService2().getRoomInfo() != null) {
            val roomInfo = Modular.getLiveService2().getRoomInfo()
            builder.setRoomid(roomInfo.strRoomId)
            builder.setRoomType(0)
            // The role is 1 when the anchor's uid equals the current uid, otherwise 4, including
            // when there is no anchor info.
            builder.setRoleType(
                if ((roomInfo.stAnchorInfo != null && roomInfo.stAnchorInfo.uid == currentUid)) {
                    1
                } else {
                    4
                }
            )
            builder.setRoomOwner(roomInfo.stAnchorInfo?.uid ?: 0L)
            builder.setShowType(101)
            builder.setStr9("liveRoom")
        } else if (Modular.getPartyService2().getFriendKtvRoomInfo() != null) {
            val roomInfo = Modular.getPartyService2().getFriendKtvRoomInfo()
            builder.setRoomid(roomInfo.strRoomId)
            // Tests the lowest bit of iKTVRoomType. For example, 5 and 1 gives 1, so 4. 6 and 1
            // gives 0, so 6.
            builder.setRoomType(if (((roomInfo.iKTVRoomType and 0x1) > 0)) 4 else 6)
            val isAnchor: Boolean = (roomInfo.stOwnerInfo != null) && (roomInfo.stOwnerInfo.uid == currentUid)
            var roleType: Int;
            if (isAnchor) {
                roleType = 1 // 房主
            } else {
                val mRightMask: Long = roomInfo.lRightMask
                // A non-owner with bit 0x4 set in lRightMask gets role 3. For example, a mask of 6
                // gives 6 and 4 = 4, so 3. A mask of 2 gives 0, so 4.
                val isMgr = (mRightMask and 0x4) > 0
                roleType = if (isMgr) 3 else 4
            }
            builder.setRoleType(roleType)
            builder.setRoomOwner(roomInfo.stOwnerInfo?.uid ?: 0L)
            // uGameType 1, 2 and 3 map to 201, 202 and 203. Any other value leaves showType at 0.
            val  mMainGameType = roomInfo.uGameType ;
            var  showType = 0;
            if(mMainGameType == 1L){
                showType = 201;
            }else if (mMainGameType == 2L){
                showType = 202;
            }else if (mMainGameType == 3L){
                showType = 203;
            }
            builder.setShowType(showType)
            builder.setStr9("evbeRo")
        } else {
            LogUtil.i("MainIPCServiceImpl", "getReportDataScSecret roomInfo is empty")
        }
        // The built message is serialized to bytes and encrypted with gameId, using an empty
        // string when it is null.
        val data = builder.build().toByteArray()
        val dataResult: String = WebGameCrypto.encryptGameData(data, gameId ?: "")
        LogUtil.i("MainIPCServiceImpl", "getReportDataScSecret dataResult: $dataResult")
        return dataResult;
    }

    /**
     * The bundle fields are forwarded with a fixed last argument of 1. Missing ints and longs read
     * as 0, and a missing url becomes an empty string.
     */
    private fun reportWebGameLoad(bundle: Bundle) {
        WebViewLoadProcesser.reportWebGameLoad(
            bundle.getInt("result"),
            bundle.getLong("timeCost"),
            bundle.getString("url", ""),
            bundle.getString("visibilityStr"),
            1
        )
    }
    /**
     * reportType chooses the reporter method. A missing or unknown type reports nothing. Missing
     * ints read as 0, a missing url becomes an empty string, and enablePvpCache defaults to false.
     */
    private fun reportWebViewEvent(bundle: Bundle) {
        when (bundle.getString("reportType")) {
            "reportLoadUrl" -> {
                WebViewReporter.getInstance().reportLoadUrl(bundle.getString("url", ""))
            }
            "reportLoadUrlPageFinish" -> {
                WebViewReporter.getInstance().reportLoadUrlPageFinish(
                    bundle.getInt("result"),
                    bundle.getInt("duration"),
                    bundle.getString("url", ""),
                    bundle.getInt("hasH5Bundle"),
                    bundle.getBoolean("enablePvpCache", false)
                )
            }
            "reportLoadUrlH5Finish" -> {
                WebViewReporter.getInstance().reportLoadUrlH5Finish(
                    bundle.getInt("result"),
                    bundle.getInt("duration"),
                    bundle.getString("url", ""),
                    bundle.getInt("hasH5Bundle"),
                    bundle.getBoolean("enablePvpCache", false)
                )
            }
            "reportResult" -> {
                WebViewReporter.getInstance().reportResult(
                    bundle.getInt("result"),
                    bundle.getInt("duration"),
                    bundle.getString("url", "")
                )
            }
            "reportQuit" -> {
                WebViewReporter.getInstance().reportQuit(
                    bundle.getInt("scene"),
                    bundle.getInt("duration"),
                    bundle.getString("url", "")
                )
            }
        }
    }

    private fun reportClickData(bundle: Bundle) {
        // The caller must put an AbstractClickReport under "report_data". The non-null cast throws
        // for a missing value or one of another type.
        val abstractClickReport = bundle.getSerializable("report_data") as AbstractClickReport
        ClickReportManager.getInstance().report(abstractClickReport)
    }

    private fun reportCommandStat(bundle: Bundle) {
        // Missing values read as an empty name, 0 for the numbers and null for the detail before
        // the event is built and reported.
        val name = bundle.getString("cmd", "")
        val result = bundle.getInt("resultCode")
        val detail = bundle.getString("odetail")
        val costTime = bundle.getLong("timeCost")
        val isWebviewProcess = bundle.getInt("isWebviewProcess")
        StatReporter.createEvent(name)
            .setResultCode(result)
            .setDetail(detail)
            .setIsWebviewProcess(isWebviewProcess)
            .setTimeCost(costTime)
            .report();
    }

    /**
     * Relays the outcome of a login refresh to a remote client, and is used by both action 113 and
     * action 115. Failure goes through onFail with the given error type. Cancel uses the fixed
     * code -100010. Success sends actionName as the tag plus the new open key, the account name
     * and the cookie parameters, with null values replaced by empty strings.
     */
    class RefreshTokenCallback(val callback: IpcCallback?, val actionName: String) :
        LoginResultCallback {
        override fun onFailed(errType: Int) {
            try {
                callback?.onFail(errType, "failed")
            } catch (e: RemoteException) {
                LogUtil.e(
                    "MainIPCServiceImpl",
                    "RefreshTokenResultListenerImpl onFailed, client service died"
                )
            }
        }

        override fun onCancel() {
            try {
                callback?.onFail(-100010, "cancel")
            } catch (e: RemoteException) {
                LogUtil.e(
                    "MainIPCServiceImpl",
                    "RefreshTokenResultListenerImpl onCancel, client service died"
                )
            }
        }

        override fun onSuccess(errorType: Int, openkey: String?) {
            val ipcResult = IPCResult()
            ipcResult.tag = actionName
            val data = HashMap<String, Any?>()
            // The error type from the login side is returned as "code", so the client reads the
            // outcome from it even on this success path.
            data.put("code", errorType)
            data.put("newOpenKey", openkey ?: "")
            data.put("uid", AccountFacade.getAccountName() ?: "")
            data.put("cookie", ServiceLocator.get(WebBridge::class).getEvvivoParams())
            ipcResult.data = data
            try {
                callback?.onSuccess(ipcResult)
            } catch (e: RemoteException) {
                LogUtil.e(
                    "MainIPCServiceImpl",
                    "RefreshTokenResultListenerImpl onSuccess, client service died"
                )
            }
        }
    }

}
