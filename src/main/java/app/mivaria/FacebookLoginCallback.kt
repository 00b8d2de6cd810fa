/*
 * Adapts Facebook SDK login results to the app's ResultCallback. A successful login turns the
 * access token into a map of string credentials plus an expiry. An error is reduced to a numeric
 * code by matching its text, and a cancel is passed straight through. Each of the three handlers,
 * unless its proxy guard intercepts, reports the finished Facebook auth to LoginStatReporter after
 * notifying the callback.
 */
package app.mivaria

import app.callback10.ResultCallback
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.Locale
import loginstat.LoginStatReporter

class FacebookLoginCallback(callback: ResultCallback) : FacebookCallback<LoginResult> {
    /**
     * Receives every outcome and is never reassigned after construction.
     */
    private val mCallback: ResultCallback = callback

    override fun onSuccess(result: LoginResult) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[63].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyOneArg(result, this, 55712).isSupported) {
                return
            }
        }
        val accessToken: AccessToken = result.accessToken
        val params = HashMap<String, Any>()
        // Null token fields are stored as empty strings, so consumers of openId, openKey and appId
        // never see null.
        var str: String? = accessToken.userId
        if (str == null) {
            str = ""
        }
        params["openId"] = str
        str = accessToken.token
        if (str == null) {
            str = ""
        }
        params["openKey"] = str
        str = accessToken.applicationId
        if (str == null) {
            str = ""
        }
        params["appId"] = str
        // Expiry is stored as epoch milliseconds, as a Long, taken from the token's expiry Date.
        params["expireTime"] = accessToken.expires.time
        this.mCallback.onSuccess(params)
        LoginStatReporter.getInstance().onAuthFinished("facebook")
    }

    override fun onCancel() {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[64].toInt() shr 7 and 1) > 0) {
            // Cancel has no arguments, so null is passed to the proxy.
            if (SwordProxy.proxyOneArg(null, this, 55720).isSupported) {
                return
            }
        }
        this.mCallback.onCancel()
        LoginStatReporter.getInstance().onAuthFinished("facebook")
    }

    override fun onError(exception: FacebookException) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[65].toInt() shr 1 and 1) > 0) {
            if (SwordProxy.proxyOneArg(exception, this, 55722).isSupported) {
                return
            }
        }
        var code: Int = -1
        // Matching runs on the lowercased exception text, and onError receives that same
        // lowercased text as its message.
        val str: String = exception.toString().lowercase(Locale.getDefault())
        // Map known failure messages to specific error codes.
        if (str.length != 0) {
            // Branches are checked in order and the first substring found wins. Text containing
            // both connection_failure and net::err_timed_out therefore maps to -201, not -210, and
            // text containing only net::err_internet_disconnected yields -211.
            when {
                str.contains("connection_failure") -> {
                    code = -201
                }
                str.contains("user logged in as different facebook user") -> {
                    code = -202
                }
                str.contains("no address associated with hostname") -> {
                    code = -203
                }
                str.contains("caught exception: error validating access token") -> {
                    code = -204
                }
                str.contains("couldn't connect to the server") -> {
                    code = -205
                }
                str.contains("couldn't find the url") -> {
                    code = -206
                }
                str.contains("javax.net.ssl.sslhandshakeexception") -> {
                    code = -207
                }
                str.contains("err_address_unreachable") -> {
                    code = -208
                }
                str.contains("net::err_name_not_resolved") -> {
                    code = -209
                }
                str.contains("net::err_timed_out") -> {
                    code = -210
                }
                str.contains("net::err_internet_disconnected") -> {
                    code = -211
                }
                str.contains("net::err_proxy_connection_failed") -> {
                    code = -212
                }
                str.contains("net::err_http2_ping_failed") -> {
                    code = -213
                }
                str.contains("invalid state parameter") -> {
                    code = -214
                }
                str.contains("avax.net.ssl.sslexception") -> {
                    code = -215
                }
                str.contains("java.net.connectexception") -> {
                    code = -216
                }
            }
        }
        // An empty or unmatched message leaves code at -1.
        this.mCallback.onError(code, str)
        LoginStatReporter.getInstance().onAuthFinished("facebook")
    }
}
