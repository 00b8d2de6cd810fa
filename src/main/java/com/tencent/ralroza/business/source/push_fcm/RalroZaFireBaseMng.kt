/*
 * Gets the Firebase instance token and registers it with the backend, with the route chosen by
 * process. A login status change, through the observer registered in init, or a direct call to
 * fetchFireBaseToken requests the token asynchronously. On success the main process passes it to
 * the WNS client and any other process posts it as JSON over HTTP, and the token is then cached in
 * preferences. onFirebaseTokenSuccess sends a token it is handed along the HTTP route on an IO
 * coroutine. Failures are reported through the fcm reporter or only logged.
 */
package com.tencent.ralroza.business.source.push_fcm

import app.account.AccountFacade
import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonParser
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.util.UserAgentUtil
import com.tencent.ralroza.business.PushContext
import com.tencent.wns.client.WnsClientService
import com.lordaren.base.util.ProcessUtil2 as ProcessUtil
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.report.KaraokeConfig
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login5.DismissListener
import app.login.LoginApi
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import service.ServiceLocator
import wns.switchenv.WnsClientManager

/**
 * Acts as its own CoroutineScope with the context of the private IO scope, so launch here runs on
 * Dispatchers.IO.
 */
object RalroZaFireBaseMng : CoroutineScope {
    private const val TAG = "RalroZaFireBaseMng"

    private const val FCM_TOKEN_KEY = "fcm_token_key"
    private const val FCM_TOKEN_TIME_KEY = "fcm_token_time_key"

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Holds the last token under "fcm_token", which setFcmIdByCgi reads when it is given no token.
     */
    private val tokenPrefs = PrefsUtil.openPrefs(FCM_TOKEN_KEY, Context.MODE_PRIVATE)
    private val tokenTimePrefs = PrefsUtil.openPrefs(FCM_TOKEN_TIME_KEY, Context.MODE_PRIVATE)

    private val loginStatusListener = DismissListener {
        onLoginStatusChanged()
    }

    private var wnsHost: WnsClientService? = null

    /**
     * Runs on first access to the object, so the login observer is registered only once something
     * touches the object.
     */
    init {
        ServiceLocator.getInstance().getService(LoginApi::class.java).apply {
            registerLoginObserver(loginStatusListener)
        }
        // setFcmIdByWns looks up a client again if this is still null when a token arrives.
        wnsHost = WnsClientManager.getInstance().wnsClient
    }

    private fun onLoginStatusChanged() {
        LogUtil.w(TAG, "LoginStatusChange  ${AccountFacade.lastLoginTime} on ${ProcessUtil.getCurrentProcessName(Global.getContext())}")
        // 9 tags a token fetch started by a login status change
        fetchFireBaseToken(9)
    }

    /**
     * Returns before the token exists; the listener runs later. from reaches only the WNS path and
     * its report, and the HTTP path does not receive it.
     */
    fun fetchFireBaseToken(from: Int) {
        LogUtil.w(TAG, "GetFireBaseToken start ${ProcessUtil.getCurrentProcessName(Global.getContext())}")
        try {
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener {
                    if (!it.isSuccessful) {
                        LogUtil.w(TAG, "getInstanceId failed", it.exception)
                        // 1: the token task completed without success
                        KaraokeProvider.getReporter().fcmReporter.reportFcmAction(1, it.exception?.message)
                        return@addOnCompleteListener
                    }
                    // A null result gives a null token, which is still forwarded and cached.
                    val token = it.result?.token
                    if (ProcessUtil.isMainProcess()) {
                        setFcmIdByWns(token, from)
                    } else {
                        setFcmIdByCgi(token)
                    }
                    tokenPrefs.edit().putString("fcm_token", token).apply()
                }
        } catch (e: Throwable) {
            // 2: requesting the token threw
            KaraokeProvider.getReporter().fcmReporter.reportFcmAction(2, e.message)
            LogUtil.i(TAG, "getFireBaseToken $e")
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private fun setFcmIdByCgi(token: String?) {
        LogUtil.i(TAG, "setFcmIdByCgi : $token, ${ProcessUtil.getCurrentProcessName(Global.getContext())}")
        val rsp = PushRegisterReq()
        // A null token falls back to the cached one, and to "" when nothing is cached.
        rsp.sFcmToken = token ?: tokenPrefs.getString("fcm_token", "")

        sendRegisterRequest(rsp)
    }

    private fun sendRegisterRequest(rsp: PushRegisterReq) {
        try {
            // Builds a new client for each request.
            val client = OkHttpClient.Builder().build()
            // The environment check picks the test endpoint or the production endpoint.
            val url = if (KaraokeConfig.isNotWorkEnvironment()) {
                "https://testsp.kg.qq.com/push_channel/register"
            } else {
                "https://detect.kg.qq.com/push_channel/register"
            }
            // Gson serializes the request, and the result is re-parsed into a JSONObject whose
            // string becomes the body.
            val json = AbTestJsonHelper.getInstance().getGson().toJson(rsp)
            val jsonObject = JSONObject(json)
            val body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString())
            if (GlobalRuntime.isDebug()) {
                LogUtil.d(TAG, "setFcmBId : $jsonObject")
            }
            val headers = Headers.Builder()
                .add("Content-Type", "application/json; charset=utf-8")
                .add("User-Agent", UserAgentUtil.getUserAgent())
                .build()
            // post(body) comes after get(), so the later call sets the method and the request goes
            // out as a POST with the JSON body. enqueue is asynchronous, and FcmBIdCallback
            // receives the outcome.
            client.newCall(
                Request.Builder()
                    .get()
                    .url(url)
                    .headers(headers)
                    .post(body)
                    .build()
            ).enqueue(FcmBIdCallback())
        } catch (e: Exception) {
            // Errors raised while building the request are logged here and are not retried.
            LogUtil.e(TAG, "setFcmBId Exception $e")
            e.printStackTrace()
        }
    }

    private fun setFcmIdByWns(token: String?, from: Int) {
        LogUtil.i(TAG, "setFcmIdByWns : $token, from : $from, ${ProcessUtil.getCurrentProcessName(Global.getContext())}")
        // Reports every attempt before the empty check, so empty tokens are still reported.
        KaraokeProvider.getReporter().fcmReporter.reportSetFcmId(token, from)
        // Null or empty tokens stop here and are never uploaded.
        if (StringUtils.isEmpty(token)) {
            return
        }

        if (wnsHost == null) {
            wnsHost = WnsClientManager.getInstance().getWnsClientFor(PushContext.reportManager)
        }
        wnsHost?.uploadDeviceToken(token)
    }

    /**
     * The lock covers only scheduling the coroutine, not the send, which runs later on the IO
     * dispatcher. Non-null tokens always take the HTTP route in any process.
     */
    @Synchronized
    fun onFirebaseTokenSuccess(newToken: String?, from: Int) {
        LogUtil.i(TAG, "get firebase token success : $newToken, from : $from, ${ProcessUtil.getCurrentProcessName(Global.getContext())}")
        if (newToken != null) {
            launch {
                setFcmIdByCgi(newToken)
            }
        }
    }

    /**
     * Handles the registration reply only by logging and never retries.
     */
    private class FcmBIdCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            LogUtil.e(TAG, "setFcmBId onFailure $e")
        }

        override fun onResponse(call: Call, response: Response) {
            LogUtil.i(TAG, "setFcmBId onResponse ${response.code()}")
            // A response without a body is logged by its status code only.
            if (response.body() != null) {
                try {
                    val responseBody = response.body()
                    val body = responseBody!!.string()
                    val parser = JsonParser()
                    val el = parser.parse(body)
                    val jo = el.asJsonObject
                    // Expects a JSON object with an integer iCode; a missing field or non-object
                    // body throws, and the catch below prints it.
                    val code = jo["iCode"].asInt
                    if (code != 0) {
                        LogUtil.i(TAG, "setFcmBId onResponse code $code")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
