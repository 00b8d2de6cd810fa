/*
 * Sends the web process's requests to the service named after SelreVelService in the "main"
 * process. Each request is a Bundle whose integer "key_action" picks the operation. Replies come
 * back in one of two ways: at once from invokeCall, read from the reply's data map, or later
 * through registerCallback with one of this package's IpcCallback classes. Those classes either
 * write to the page through Util or complete a CompletableDeferred that the method awaits. The
 * binder comes from connect("main", ...), from getServiceBinder, or from the caller. Caught
 * failures are logged and become default values or error payloads.
 */
package com.tencent.ralroza.web.h5.process

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import androidx.annotation.Keep
import app.monitor.api.FromPageManager
import app.ralroza.switches.NetworkUtil
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.kg.h5.webviewplugin.Util
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCCenter
import com.tencent.ralroza.lib.process.model.login.LoginParam
import com.tencent.ralroza.lib.process.model.login.UserInfoDataForIPC
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import com.belrinor.singpal.R
import com.tencent.ralroza.web.h5.process.ResultMapCallbackB as ShowAdsCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import process.ipc.IpcService
import util.text.StringUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope

/**
 * Package-level tag that LbsCallback, LoginCallback and LoginStatusCallback use unqualified.
 * Inside the object, the private TAG with the same text takes precedence.
 */
internal const val TAG = "SelreVelIPCApiImpl"

@Keep
object SelreVelIPCApiImpl : CoroutineScope {
    private const val TAG = "SelreVelIPCApiImpl"

    /**
     * A single scope on the IO dispatcher backs coroutineContext. Coroutines launched on this
     * object therefore run off the main thread, unless the proxy supplies another context.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() {
            // The same guard opens every other member except reportWebGameLoad. switches8 is read
            // once. Only when it is non-null and the tested bit is 1 is SwordProxy consulted, and
            // an isSupported answer replaces the body. For example, (x shr 5 and 1) picks bit 5: x
            // = 0b00100000 passes and x = 0b00010000 does not.
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[277].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19022)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * Delivers a location string such as "location:22.5,114.0" or "error:-1" to the page's
     * "getLbsCityCall" handlers. Both getLbs, on its failure paths, and LbsCallback, with the
     * reply, call it.
     */
    fun doCallbackLbs(msg: String, mFragment: BaseHostFragment, webView: RalroZaWebView?) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[295].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOfNulls<Any>(3).apply {
                val compatibleParams: Array<Any?> = this
                compatibleParams[0] = msg
                compatibleParams[1] = mFragment
                compatibleParams[2] = webView
            }, this, 19168).isSupported) {
            return
        }
        LogUtil.i(TAG, "doCallbackLbs, msg: $msg")
        // Nothing is sent when the fragment is gone, the view is null, or the view has no window
        // token, meaning it is not attached to a window.
        if (mFragment.isAlive() && webView != null && webView.windowToken != null) {
            // View.post runs the block later on the UI thread, whichever thread called in. That is
            // why isAlive is read again inside the block: the fragment may have ended in between.
            webView.post {
                val compatibleParams: Array<Any?> = arrayOfNulls<Any>(3).apply {
                    this[0] = mFragment
                    this[1] = webView
                    this[2] = msg
                }
                val lambdaSwitches = SwordSwitches.switches8
                // Inside the posted block the proxy check runs again, with its own bit and no
                // receiver object.
                if (lambdaSwitches != null && (lambdaSwitches[296].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                        compatibleParams,
                        null,
                        19170
                    ).isSupported
                ) {
                    return@post
                }
                // The same event name and message go to both the app-external channel and the
                // event channel.
                Util.execAppExternalCallback(mFragment.isAlive(), webView, "getLbsCityCall", msg)
                Util.execEventCallback(mFragment.isAlive(), webView, "getLbsCityCall", msg)
            }
        }
    }

    /**
     * Synchronous cookie lookup on a service the caller already holds. Returns the map under
     * key_result, or null when the service is null or the call throws RemoteException.
     */
    private fun getCookie(service: IpcService?): MutableMap<String, String>? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[284].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(service, this, 19075)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as MutableMap<String, String>?
            }
        }
        var result1 = null as MutableMap<String, String>?
        if (service != null) {
            val data = Bundle()
            data.putInt("key_action", 103)
            try {
                val cookie = service.invokeCall(data).data!!["key_result"] as MutableMap<String, String>?
                LogUtil.i(TAG, "getCookie, cookie = $cookie")
                result1 = cookie
            } catch (e: RemoteException) {
                val errMsg = "getCookie, RemoteException: ${e.message}"
                LogUtil.e(TAG, errMsg)
                e.printStackTrace()
            }
        } else {
            LogUtil.e(TAG, "getCookie, service is null")
        }
        return result1
    }

    /**
     * Forwards a non-empty error message to the main process with invokeCall and ignores the
     * reply. It looks the binder up with getServiceBinder instead of calling connect.
     */
    fun checkAndReportErrorMsg(errMsg: String) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[283].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                errMsg,
                this,
                19066
            ).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "checkAndReportErrorMsg, errMsg = $errMsg")
        // Messages containing getMainIPCService or getIPCService are only logged, never sent. The
        // match is case-sensitive, so "getipcservice" would still be sent.
        if (!StringUtils.isEmpty(errMsg) && !errMsg.contains("getMainIPCService", ignoreCase = false) && !errMsg.contains(
                "getIPCService",
                ignoreCase = false
            )
        ) {
            val proxy =
                ChildIPCCenter.instanceLazy().getServiceBinder(SelreVelService::class.java.name)
            if (proxy != null) {
                val bundle = Bundle()
                bundle.putInt("key_action", 129)
                bundle.putString("errMsg", errMsg)
                proxy.invokeCall(bundle)
            } else {
                LogUtil.i(TAG, "checkAndReportErrorMsg, service is null")
            }
        }
    }

    /**
     * Asks the main process for an ad config and suspends until MapResultCallback completes the
     * deferred. The result is the reply map, or the callback's code/data failure map.
     */
    suspend fun getAdsConfig(idType: Int, confType: Int): HashMap<String, Any?>? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[278].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(2).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = idType
                    compatibleParams[1] = confType
                }, this, 19026)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as HashMap<String, Any?>?
            }
        }
        val TAG = "SelreVelIPCApiImpl"
        LogUtil.i(TAG, "getAdsConfig----")
        // Completed either by MapResultCallback or by the no-service branch below; until then,
        // await suspends the caller.
        val deferred = CompletableDeferred<HashMap<String, Any?>?>()
        val mainIpcResult = ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        )

        val proxy = mainIpcResult.service
        if (proxy != null) {
            val data = Bundle()
            data.putInt("key_action", 131)
            data.putInt("idType", idType)
            data.putInt("confType", confType)
            // registerCallback returns before any answer exists. The value arrives later through
            // MapResultCallback.onSuccess or onFail.
            proxy.registerCallback(data, MapResultCallback(deferred))
        } else {
            LogUtil.e(TAG, "getAdsConfig, service is null")
            // Completing with null here is what lets the await below return when no service is
            // available.
            deferred.complete(null)
        }

        return deferred.await()
    }

    /**
     * Reads a remote config value by key and second key. It sends the default value together with
     * a configType name that matches its Kotlin type.
     */
    fun getConfig(key: String, secondKey: String, defaultValue: Any): Any {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[289].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(3).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = key
                    compatibleParams[1] = secondKey
                    compatibleParams[2] = defaultValue
                }, this, 19114)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result!!
            }
        }
        // The default is returned when no binder is found, when the call throws RemoteException,
        // or when the reply has no data or no key_result.
        var result = defaultValue
        val ipcService =
            ChildIPCCenter.instanceLazy().getServiceBinder(SelreVelService::class.java.name)
        if (ipcService != null) {

            val data = Bundle()
            data.putInt("key_action", 111)
            data.putString("key", key)
            data.putString("secondKey", secondKey)

            val configType: String
            // The branch picks both the Bundle setter and configType. 3 gives "int" with putInt,
            // 2.5f gives "float", true gives "boolean" and 7L gives "long". Anything else,
            // including a Double such as 2.5, is sent as the string "2.5" with type "string".
            when (defaultValue) {
                is Int -> {
                    configType = "int"
                    data.putInt("defaultValue", defaultValue)
                }
                is Float -> {
                    configType = "float"
                    data.putFloat("defaultValue", defaultValue)
                }
                is Boolean -> {
                    configType = "boolean"
                    data.putBoolean("defaultValue", defaultValue)
                }
                is Long -> {
                    configType = "long"
                    data.putLong("defaultValue", defaultValue)
                }
                else -> {
                    configType = "string"
                    data.putString("defaultValue", defaultValue.toString())
                }
            }
            data.putString("configType", configType)

            try {
                // The return type is Any, so callers must cast. The value keeps whatever type the
                // reply stores under key_result.
                result = ipcService.invokeCall(data).data?.get("key_result") ?: defaultValue
            } catch (e: RemoteException) {
                e.printStackTrace()
                LogUtil.e(TAG, "getConfig, exception: ${e.message}")
            }
        } else {
            LogUtil.e(TAG, "getConfig， service is null")
        }
        return result
    }

    /**
     * Connects to the main process and reads the cookie map through the private getCookie
     * overload. Returns null when the connection gives no service.
     */
    suspend fun getCookie(): MutableMap<String, String>? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[283].toInt() shr 6 and 1) > 0) {
            val proxyOneArg =
                SwordProxy.proxyOneArg(null, this, 19071)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as MutableMap<String, String>?
            }
        }
        ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        ).apply {
            if (service != null) {
                LogUtil.i(TAG, "getCookie async, onGetIPCBinder")
                // Because apply is inline, this return leaves getCookie itself, so only the
                // no-service path reaches the final null.
                return getCookie(service)
            } else {
                // The connection result's code is only logged; it does not change the null result.
                LogUtil.i(TAG, "getCookie async, onError, code: $code")
            }
        }
        return null
    }

    /**
     * Synchronously fetches the current uid from a service the caller already holds. After logging
     * why, it returns 0 when the service is null or the call throws RemoteException.
     */
    fun getCurrentUid(service: IpcService?): Long {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[292].toInt() shr 3 and 1) > 0) {
            val proxyOneArg =
                SwordProxy.proxyOneArg(service, this, 19140)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Long
            }
        }
        val result: Long = 0
        val errMsg: String
        if (service != null) {
            val data = Bundle()
            data.putInt("key_action", 106)
            try {
                // The value is returned from inside try, so the shared log line and the 0 below
                // run only on the two failure paths.
                return service.invokeCall(data).data?.get("key_result") as Long
            } catch (e: RemoteException) {
                e.printStackTrace()
                errMsg = "getCurrendUid, exception: ${e.message}"
            }
        } else {
            errMsg = "getCurrendUid, service is null"
        }
        LogUtil.e(TAG, errMsg)
        return result
    }

    /**
     * Returns the device-info reply as a map, or null when the connection has no service or the
     * reply carries no data.
     */
    suspend fun getDeviceInfo(): Map<String, Any?>? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[282].toInt() shr 3 and 1) > 0) {
            val proxyOneArg =
                SwordProxy.proxyOneArg(null, this, 19060)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Map<String, Any?>?
            }
        }
        var result = null as Map<String, Any?>?
        val TAG = "SelreVelIPCApiImpl"
        LogUtil.i(TAG, "getDeviceInfo----")
        ChildIPCCenter.instanceLazy()
            .connect(
                "main",
                Global.getContext(),
                SelreVelService::class.java.name
            ).apply {
                if (service != null) {
                    val data = Bundle()
                    data.putInt("key_action", 105)
                    val ret = service!!.invokeCall(data)
                    if (ret?.data != null) {
                        // toMap turns the reply's data into a read-only Map of the same entries.
                        result = ret.data!!.toMap()
                    } else {
                        LogUtil.e(TAG, "getDeviceInfo, service is null, code = $code")
                    }
                }
            }
        return result
    }

    /**
     * Requests the device location for the page. Each failure here calls doCallbackLbs with
     * "error:-1"; a registered request is answered later by LbsCallback.
     */
    suspend fun getLbs(frament: BaseHostFragment, webview: RalroZaWebView) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[295].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(2).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = frament
                    compatibleParams[1] = webview
                }, this, 19162).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "getLbs")
        // Without a network, nothing is sent to the main process and the page gets "error:-1" at
        // once.
        if (!NetworkUtil.isAvailable()) {
            LogUtil.e(TAG, "Device.Network.isAvailable(): false")
            doCallbackLbs("error:-1", frament, webview)
        } else {
            ChildIPCCenter.instanceLazy().connect(
                "main",
                Global.getContext(),
                SelreVelService::class.java.name
            ).apply {
                if (service != null) {
                    val data = Bundle()
                    data.putInt("key_action", 120)
                    try {
                        service!!.registerCallback(data, LbsCallback(frament, webview))
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        val errMsg = "getLbs, Exception e = ${e.message}"
                        LogUtil.e(TAG, errMsg)
                        doCallbackLbs("error:-1", frament, webview)
                    }
                } else {
                    val errMsg = "getLbs, service is null"
                    LogUtil.e(TAG, errMsg)
                    doCallbackLbs("error:-1", frament, webview)
                }
            }
        }
    }

    /**
     * Fetches the dataSecret string for a report, sending gameId, fromPage and areaCode. Returns
     * "" when there is no service, the reply has no data, or RemoteException is thrown.
     */
    suspend fun getReportDataScSecret(gameId: String?, fromPage: Int, areaCode: Int): String? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[287].toInt() shr 0 and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(
                    arrayOfNulls<Any>(3).apply {
                        val compatibleParams: Array<Any?> = this
                        compatibleParams[0] = gameId
                        compatibleParams[1] = fromPage
                        compatibleParams[2] = areaCode
                    },
                    this,
                    19097
                )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as? String
            }
        }
        var result1 = ""

        ChildIPCCenter.instanceLazy()
            .connect(
                "main",
                Global.getContext(),
                SelreVelService::class.java.name
            )
            .apply {
                if (service != null) {
                    val data = Bundle()
                    data.putInt("areaCode", areaCode)
                    data.putString("gameId", gameId)
                    data.putInt("fromPage", fromPage)
                    data.putInt("key_action", 124)
                    try {
                        val ret = service!!.invokeCall(data)
                        result1 =
                            if (ret?.data != null) {
                                // toString turns a missing dataSecret into the text "null" rather
                                // than "". A String value passes through unchanged.
                                ret.data!!["dataSecret"].toString()
                            } else ""
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        LogUtil.e(TAG, "getReportDataScSecret, exception: ${e.message}")
                        // return@apply leaves only the apply block, so the method still returns
                        // the initial "".
                        return@apply
                    }
                } else {
                    LogUtil.e(TAG, "getReportDataScSecret， service is null")
                }
            }
        return result1
    }

    /**
     * Looks up user info for the current uid by making two IPC calls in order on the same service:
     * the uid first, then the info.
     */
    suspend fun getUserInfoData(): UserInfoDataForIPC? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[289].toInt() shr 4 and 1) > 0) {
            val proxyOneArg =
                SwordProxy.proxyOneArg(null, this, 19117)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as UserInfoDataForIPC?
            }
        }
        var result: UserInfoDataForIPC? = null
        ChildIPCCenter.instanceLazy()
            .connect(
                "main",
                Global.getContext(),
                SelreVelService::class.java.name
            ).apply {
                if (service != null) {
                    val data = Bundle()
                    data.putInt("key_action", 107)
                    // getCurrentUid runs synchronously before the info request. If it fails, uid 0
                    // is sent.
                    data.putLong("uid", getCurrentUid(service))
                    try {
                        val ret = service!!.invokeCall(data)
                        if (ret?.data != null) {
                            val map = ret.data!!

                            // A missing key_result entry leaves result null, which is also what
                            // the method returns with no service or on RemoteException.
                            result = map["key_result"] as UserInfoDataForIPC?
                        }
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        LogUtil.e(TAG, "getUserInfoData, exception: ${e.message}")
                        return@apply
                    }
                } else {
                    LogUtil.e(TAG, "getUserInfoData， service is null")
                }
            }
        return result
    }

    /**
     * Reads the idle overtime value from the main process through getServiceBinder. -1 is returned
     * when no binder is found.
     */
    fun getSelreVelIdleOvertime(): Long {
        var overtime = -1L
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[281].toInt() shr 5 and 1) > 0) {
            val proxyOneArg =
                SwordProxy.proxyOneArg(null, this, 19054)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Long
            }
        }
        LogUtil.i(TAG, "getDeviceInfo----")
        val ipcService =
            ChildIPCCenter.instanceLazy().getServiceBinder(SelreVelService::class.java.name)
        if (ipcService != null) {
            val data = Bundle()
            data.putInt("key_action", 130)
            overtime = ipcService.invokeCall(data).data?.get("overtime") as Long
        } else {
            LogUtil.e(TAG, "getSelreVelIdleOvertime, service is null")
        }
        return overtime
    }

    /**
     * Asks the main process whether a user is logged in. Returns false unless the reply carries
     * key_result; also false with no service or on RemoteException.
     */
    suspend fun isLogined(): Boolean {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[288].toInt() shr 1 and 1) > 0) {
            val proxyOneArg =
                SwordProxy.proxyOneArg(null, this, 19106)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        var result1 = false
        ChildIPCCenter.instanceLazy()
            .connect(
                "main",
                Global.getContext(),
                SelreVelService::class.java.name
            )
            .apply {
                if (service != null) {
                    val data = Bundle()
                    data.putInt("key_action", 112)
                    try {
                        val ret = service!!.invokeCall(data)
                        if (ret?.data != null) {
                            val map = ret.data!!

                            result1 = map["key_result"] as Boolean
                        }
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        LogUtil.e(TAG, "isLogined, exception: ${e.message}")
                        return@apply
                    }
                } else {
                    LogUtil.e(TAG, "isLogined， service is null")
                }
            }
        return result1
    }

    /**
     * Asks the main process to open the given route, adding the Intent only when one is passed.
     * The reply is ignored, and a RemoteException is only logged.
     */
    suspend fun navigatorByARouter(url: String, data: Intent? = null) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[290].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOfNulls<Any>(2).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = url
                    compatibleParams[1] = data
                }, this, 19122)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        )
            .apply {
                if (service != null) {
                    val intent = Bundle()
                    intent.putInt("key_action", 104)
                    intent.putString("url", url)
                    if (data != null) {
                        intent.putParcelable("intent", data)
                    }
                    try {
                        service!!.invokeCall(intent)
                    } catch (e: RemoteException) {
                        val errMsg = "navigatorByARouter, exception: ${e.message}"
                        LogUtil.e(TAG, errMsg)
                        e.printStackTrace()
                    }
                } else {
                    LogUtil.e(TAG, "navigatorByARouter， service is null")
                }
            }
    }

    /**
     * Sends the Intent to the fixed route "/mainpage/intent_dispatch" through registerCallback.
     * The page's callback event is called back only when ClearCookieCallback sees failure code
     * -100.
     */
    suspend fun navigatorByARoutorAsync(url: String, data: Intent? = null, frament: BaseHostFragment, webview: RalroZaWebView, callback: String) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[291].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(5).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = url
                    compatibleParams[1] = data
                    compatibleParams[2] = frament
                    compatibleParams[3] = webview
                    compatibleParams[4] = callback
                }, this, 19132).isSupported
        ) {
            return
        }
        ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        ).apply {
            // With no service, nothing is logged and the page gets no answer.
            if (service != null) {
                val intent = Bundle()
                intent.putInt("key_action", 104)
                intent.putString("url", "/mainpage/intent_dispatch")
                // Bundle accepts a null Parcelable, so a null Intent is stored as a null "intent"
                // entry.
                intent.putParcelable("intent", data)

                try {
                    service!!.registerCallback(intent, ClearCookieCallback(callback, frament, webview))
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    LogUtil.e(TAG, "navigatorByARoutorAsync, ACTION_AROUTER_NAVIGATOR, exception = ${e.message}")
                }
            }
        }
    }

    /**
     * Asks the main process to refresh the token, using the Intent's extras, and closes the
     * fragment once the request is registered. RefreshTokenCallback later answers the page's
     * callback event.
     */
    suspend fun refreshToken(data: Intent, frament: BaseHostFragment, webview: RalroZaWebView) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[294].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(3).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = data
                    compatibleParams[1] = frament
                    compatibleParams[2] = webview
                }, this, 19154).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "refreshToken : ${data.getStringExtra("reportfrom")}")

        // getStringExtra returns null for an absent extra, so from_report may be sent as null.
        val fromReport = data.getStringExtra("reportfrom")
        val callback = data.getStringExtra("callback")
        val url = data.getStringExtra("url")

        ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        ).apply {
            if (service != null) {
                val data = Bundle()
                data.putInt("key_action", 113)
                data.putString("from_report", fromReport)
                try {
                    // The Intent's url extra is what RefreshTokenCallback plants as the cookie on
                    // success.
                    service!!.registerCallback(data, RefreshTokenCallback(url, webview, frament, callback))
                    // finish runs only after registerCallback returns normally. On RemoteException
                    // the fragment stays open and the page is answered in the catch block instead.
                    frament.finish()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    val errMsg = "refreshToken, Exception e = ${e.message}"
                    LogUtil.e(TAG, errMsg)
                    val jsonObject = JSONObject()
                    try {
                        // Same JSON shape as RefreshTokenCallback.onFail, with code 10001:
                        // {"code":10001,"openkey":""}.
                        jsonObject.put("code", 10001)
                        jsonObject.put("openkey", "")
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                    Util.execEventCallback(frament.isAlive(), webview, callback, jsonObject.toString())
                }
            } else {
                // Without a service, the page's callback is not called and the fragment is not
                // finished.
                LogUtil.e(TAG, "refreshToken, service is null")
            }
        }
    }

    /**
     * Registers LoginStatusCallback on a service the caller already holds, so the listener later
     * receives the reply or null. With no service, only a log line is written.
     */
    fun registerLoginStatusChange(listener: CallbackContinuation<Any?>, ipcService: IpcService?) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[293].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(2).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = listener
                    compatibleParams[1] = ipcService
                }, this, 19147).isSupported
        ) {
            return
        }
        if (ipcService != null) {
            val data = Bundle()
            data.putInt("key_action", 117)
            ipcService.registerCallback(data, LoginStatusCallback(listener))
        } else {
            LogUtil.e(TAG, "registerLoginStatusChange, service is null")
        }
    }

    /**
     * Sends a click report as a Serializable under report_data. The reply is ignored, and a
     * RemoteException is not caught here.
     */
    suspend fun report(reportData: AbstractClickReport) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[285].toInt() shr 4 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(1).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = reportData
                }, this, 19085)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        )
            .apply {
                if (service != null) {
                    val data = Bundle()
                    data.putInt("key_action", 127)
                    data.putSerializable("report_data", reportData)
                    service!!.invokeCall(data)
                } else {
                    LogUtil.e(TAG, "report， service is null")
                }
            }
    }

    /**
     * Sends the caller's own Bundle after writing key_action into it, so this call changes the
     * caller's Bundle.
     */
    suspend fun reportByHabo(bundle: Bundle) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[284].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(1).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = bundle
                }, this, 19078).isSupported
        ) {
            return
        }
        LogUtil.d("SelreVelIPCApiImpl", "reportByHabo-----")
        ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        )
            .apply {
                if (service != null) {
                    bundle.putInt("key_action", 128)
                    service!!.invokeCall(bundle)
                } else {
                    LogUtil.e(TAG, "reportWebView， service is null")
                }
            }
    }

    /**
     * Not a suspend function. It launches on GlobalScope and returns at once, with no proxy check.
     * The load result, time cost, url and optional visibility text are then sent with invokeCall.
     */
    fun reportWebGameLoad(result: Int, timeCost: Long, url: String, visibilityStr: String?) {
        GlobalScope.launch {
            LogUtil.d(TAG, "reportWebGameLoad-----")
            val connection = ChildIPCCenter.instanceLazy().connect(
                "main",
                Global.getContext(),
                SelreVelService::class.java.name
            )
            if (connection.service != null) {
                val bundle = Bundle()
                bundle.putInt("result", result)
                bundle.putLong("timeCost", timeCost)
                bundle.putString("url", url)
                bundle.putInt("key_action", 125)
                // visibilityStr is added only when non-null, so the receiver finds no key at all
                // rather than a null value.
                if (visibilityStr != null) {
                    bundle.putString("visibilityStr", visibilityStr)
                }
                try {
                    connection.service!!.invokeCall(bundle)
                } catch (e: RemoteException) {
                    // The RemoteException is logged inside the coroutine and never reaches the
                    // caller, which has already returned.
                    LogUtil.e(TAG, "reportWebGameLoad, exception: ${e.message}")
                }
            } else {
                LogUtil.e(TAG, "reportWebGameLoad\uff0c service is null")
            }
        }
    }

    /**
     * Like reportByHabo, writes key_action and reportType into the caller's Bundle before sending
     * it, and ignores the reply.
     */
    suspend fun reportWebView(reportType: String, data: Bundle) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[286].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(2).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = reportType
                    compatibleParams[1] = data
                }, this, 19090)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        )
            .apply {
                if (service != null) {
                    data.putInt("key_action", 126)
                    data.putString("reportType", reportType)
                    service!!.invokeCall(data)
                } else {
                    LogUtil.e(TAG, "reportWebView， service is null")
                }
            }
    }

    /**
     * Same await pattern as getAdsConfig, with ResultMapCallback. The type and ad id are sent, and
     * the call suspends until the reply map or failure map arrives. Returns null when there is no
     * service.
     */
    suspend fun requestAds(type: Int, adId: String): HashMap<String, Any?>? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[279].toInt() shr 2 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(2).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = type
                    compatibleParams[1] = adId
                }, this, 19035)
            if (proxyMoreArgs.isSupported) {
                return (proxyMoreArgs.result) as HashMap<String, Any?>?
            }
        }
        val TAG = "SelreVelIPCApiImpl"
        LogUtil.i(TAG, "requestAds----")
        val deferred = CompletableDeferred<HashMap<String, Any?>?>()
        ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        ).apply {
            if (service != null) {
                val data = Bundle()
                data.putInt("key_action", 132)
                data.putInt("type", type)
                data.putString("adId", adId)
                service!!.registerCallback(data, ResultMapCallback(deferred))
            } else {
                LogUtil.e(TAG, "requestAds, service is null")
                deferred.complete(null)
            }
        }

        return deferred.await()
    }

    /**
     * Same await pattern, with ResultMapCallbackB imported as ShowAdsCallback. Any non-null map is
     * returned as is, including a code/data failure map, so callers tell the two apart by content.
     */
    suspend fun showAds(type: Int, adId: String): HashMap<String, Any?>? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[280].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(2).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = type
                    compatibleParams[1] = adId
                }, this, 19042)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as HashMap<String, Any?>?
            }
        }
        val TAG = "SelreVelIPCApiImpl"
        LogUtil.i(TAG, "showAds----")
        val deferred = CompletableDeferred<HashMap<String, Any?>?>()

        ChildIPCCenter.instanceLazy().connect(
            "main",
            Global.getContext(),
            SelreVelService::class.java.name
        ).apply {
            if (service != null) {
                val data = Bundle()
                data.putInt("key_action", 133)
                data.putInt("type", type)
                data.putString("adId", adId)
                service!!.registerCallback(data, ShowAdsCallback(deferred))
            } else {
                LogUtil.e(TAG, "showAds, service is null")
                deferred.complete(null)
            }
        }

        return deferred.await()
    }

    /**
     * Starts a visitor-login request in the main process from the Intent's extras. It sets
     * FromPageManager.currentPage and closes the fragment once the request is registered;
     * LoginCallback later answers the page's callback event.
     */
    suspend fun visitorLogin(data: Intent, frament: BaseHostFragment, webview: RalroZaWebView) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[294].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOfNulls<Any>(3).apply {
                    val compatibleParams: Array<Any?> = this
                    compatibleParams[0] = data
                    compatibleParams[1] = frament
                    compatibleParams[2] = webview
                }, this, 19157).isSupported
        ) {
            return
        }
        val callback = data.getStringExtra("callback")
        val url = data.getStringExtra("url")
        val evvivoProjectName = data.getStringExtra("str2")
        val fromPart = data.getStringExtra("block_type")
        LogUtil.d(TAG, "visitorLogin evvivoProjectName : $evvivoProjectName url : $url")
        val fromPage = data.getStringExtra("from_page")
        var blockType: Int
        // from_page must parse as an Int. "12" gives 12, while "abc" or a missing extra (the !!
        // throw is caught) gives 1901.
        try {
            blockType = fromPage!!.toInt()
        } catch (e: Exception) {
            blockType = 1901
            e.printStackTrace()
        }
        var fromPart1: Int
        // block_type uses the same parse, but any result below 1 also becomes 5. "3" gives 3; "0",
        // "-2", "x" or a missing extra gives 5.
        try {
            fromPart1 = fromPart!!.toInt()
            if (fromPart1 <= 0) {
                fromPart1 = 5
            }
        } catch (e: Exception) {
            fromPart1 = 5
            e.printStackTrace()
        }
        // Set before connecting, so the page value is recorded even when no service is found.
        FromPageManager.currentPage = blockType
        ChildIPCCenter.instanceLazy().connect("main", Global.getContext(), SelreVelService::class.java.name).apply {
            if (service != null) {
                val loginParam = LoginParam()
                // The str2 extra becomes openId, and the logintopurl and logintopcontent extras
                // become accessToken and appKey.
                loginParam.openId = evvivoProjectName
                loginParam.accessToken = data.getStringExtra("logintopurl")
                loginParam.appKey = data.getStringExtra("logintopcontent")
                loginParam.loginType = R.string.anonymous_dialog_hint_click
                val intent = Bundle()
                intent.putInt("dialogType", 1)
                // The bundle's "blockType" carries the parsed block_type extra, not the from_page
                // value stored in FromPageManager.
                intent.putInt("blockType", fromPart1)
                intent.putParcelable("loginParam", loginParam)
                intent.putInt("key_action", 114)
                try {
                    // The Intent's url extra is passed as the cookie that LoginCallback plants
                    // after a successful login.
                    service!!.registerCallback(intent, LoginCallback(frament, webview, callback, url))
                    // As in refreshToken, finish runs only after registration succeeds. On
                    // RemoteException only a log line is written and the page gets no answer.
                    frament.finish()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    val errMsg = "visitorLogin, Exception e = ${e.message}"
                    LogUtil.e(TAG, errMsg)
                }
            } else {
                LogUtil.e(TAG, "visitorLogin, service is null")
            }
        }
    }
}
