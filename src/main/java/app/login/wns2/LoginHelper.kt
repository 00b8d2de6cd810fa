/*
 * Chooses and starts third-party login flows from a numeric login type. createAuthCallback maps
 * the type to a channel callback, createLoginProcessor wraps that callback in a MivaRiaRequest,
 * and reAuth hands the request to LoginTaskHelper together with status and re-auth callbacks. The
 * remaining methods pass WNS login arguments straight to the matching LoginTaskHelper entry.
 * Everything sits in the companion object and keeps no state. Each method first offers its
 * arguments to a SwordProxy hook, which can replace the whole call.
 */
package app.login.wns2

import app.account.AccountFacade
import android.app.Activity
import app.callback10.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.login.loginprocessor.LoginTaskHelper
import com.tencent.ralroza.module.login.loginprocessor.MivaRiaRequest
import com.tencent.wesing.module.loginbusiness.callback.logoutcallback.ReAuthCallbackImpl
import com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback.FacebookAuthCallback
import com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback.GmailAuthCallback
import com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback.LineAuthCallback
import com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback.QQAuthCallback
import com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback.TiktokAuthCallback
import com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback.TwitterAuthCallback
import com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback.WechatAuthCallback
import app.login5.LoginCallback
import app.login5.LoginStatusCallback
import app.login.data.LoginExtras
import app.login.data.LoginResult2
import app.login.data.LoginStateListener
import app.login.callback.ThirdLoginCallback
import app.login4.WnsSwitchAuthCallback
import java.lang.ref.WeakReference
import java.util.HashMap

class LoginHelper {
    companion object ThirdLoginHelper {
        /**
         * 依据 LoginType, 返回对应的登录 callback
         */
        fun createAuthCallback(
            mThirdLoginResultListener: LoginCallback?,
            loginType: Int,
            subSessionId: String,
            extraData: HashMap<String, Any>?
        ): ResultCallback? {
            // Hotfix hook: when the switch bit is set, a patch may take over this call
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[86].toInt() shr 1) and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        mThirdLoginResultListener,
                        loginType,
                        subSessionId,
                        extraData
                    ), this,
                    31890
                )
                if (proxyResult.isSupported) {
                    // The proxy result is cast as a nullable ResultCallback, so a patch can also
                    // report that there is no callback for the type.
                    return proxyResult.result as ResultCallback?
                }
            }
            // Types 1, 3, 9, 10, 11, 16 and 17 each get their own channel callback class. Any
            // other type yields null, which createLoginProcessor and reAuth treat as an
            // unsupported channel.
            return when (loginType) {
                1 -> {
                    WechatAuthCallback(mThirdLoginResultListener, loginType, subSessionId)
                }
                3 -> {
                    QQAuthCallback(mThirdLoginResultListener, loginType, subSessionId)
                }
                11 -> {
                    GmailAuthCallback(mThirdLoginResultListener, loginType, subSessionId)
                }
                9 -> {
                    // Only the Facebook callback also receives extraData; the other channels get
                    // just the listener, the type and the sub-session id.
                    FacebookAuthCallback(
                        mThirdLoginResultListener,
                        loginType,
                        subSessionId,
                        extraData
                    )
                }
                10 -> {
                    TwitterAuthCallback(mThirdLoginResultListener, loginType, subSessionId)
                }
                16 -> {
                    LineAuthCallback(mThirdLoginResultListener, loginType, subSessionId)
                }
                17 -> {
                    TiktokAuthCallback(mThirdLoginResultListener, loginType, subSessionId)
                }
                else -> {
                    null
                }
            }
        }


        fun createLoginProcessor(
            loginType: Int,
            subSessionId: String,
            activity: Activity?,
            extraData: HashMap<String, Any>?,
            mThirdLoginResultListener: LoginCallback?
        ): MivaRiaRequest? {
            // Same hook pattern as createAuthCallback, under its own switch bit and id; a
            // supported result is returned as the request.
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[84].toInt() shr 7) and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        loginType,
                        subSessionId,
                        activity,
                        extraData,
                        mThirdLoginResultListener
                    ), this,
                    31880
                )
                if (proxyResult.isSupported) {
                    return proxyResult.result as MivaRiaRequest?
                }
            }
            // 回调
            val authCallback =
                createAuthCallback(
                    mThirdLoginResultListener,
                    loginType,
                    subSessionId,
                    extraData
                ) ?: return null
            // This list repeats the one in createAuthCallback, so a type outside it normally
            // returns null already at the elvis above. This branch logs and returns null for any
            // other type that still arrives here, for example when the hook in createAuthCallback
            // supplies a callback.
            return when (loginType) {
                1, 3, 9, 10, 11, 16, 17 -> {
                    // The request carries the same type and extraData as the callback, plus the
                    // possibly null activity.
                    MivaRiaRequest(loginType, activity, authCallback, extraData)
                }
                else -> {
                    LogUtil.e("LoginBizHelper", "authThirdToken fail ,invalid logintype")
                    null
                }
            }
        }

        fun reAuth(
            loginType: Int,
            activity: Activity?,
            blockType: Int,
            subSessionId: String,
            extraData: HashMap<String, Any>?,
            mThirdLoginResultListener: LoginCallback?,
            statusCallback: LoginStatusCallback?
        ) {
            val switches14 = SwordSwitches.switches14
            // With the hook active and supported, the call ends here and nothing below runs, since
            // this method has no value to return.
            if (switches14 != null && ((switches14[81].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        loginType,
                        activity,
                        blockType,
                        subSessionId,
                        extraData,
                        mThirdLoginResultListener,
                        statusCallback
                    ), this, 31849
                ).isSupported
            ) {
                return
            }
            val loginProcessor = createLoginProcessor(
                loginType,
                subSessionId,
                activity,
                extraData,
                mThirdLoginResultListener
            )
            if (loginProcessor == null) {
                // An unsupported type is reported through statusCallback with code -10001 rather
                // than thrown; with a null statusCallback the failure goes unreported.
                statusCallback?.onResult(loginType, -10001, "not support this channel")
                return
            }

            var reAuthCallback: ReAuthCallbackImpl? = null
            // A ReAuthCallbackImpl is made only when AccountFacade reports no available account.
            // In that case it records its start time and an auto-logout report is sent; otherwise
            // null is passed on.
            if (!AccountFacade.isAvailable()) {
                reAuthCallback = ReAuthCallbackImpl()
                reAuthCallback.mBeginTime = System.currentTimeMillis()
                ClickReportManager.getInstance().reportAutoLogout("reAuth")
            }
            // statusCallback reaches ThirdLoginCallback only through a WeakReference, so the login
            // task does not keep it alive; a caller that holds no other reference lets it be
            // collected before the result.
            LoginTaskHelper.mivaRiaLogin(
                loginProcessor,
                WnsSwitchAuthCallback(),
                ThirdLoginCallback(
                    blockType,
                    subSessionId,
                    WeakReference<LoginStatusCallback?>(statusCallback)
                ),
                reAuthCallback
            )
        }


        /**
         * Passes already-obtained auth results to LoginTaskHelper.wnsSwitchAuthLogin with a fresh
         * WnsSwitchAuthCallback; the outcome goes to wnsLoginResultCallback.
         */
        fun loginWithAuthArgs(wnsLoginResultCallback: LoginStateListener, authArgs: LoginResult2) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[82].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        wnsLoginResultCallback,
                        authArgs
                    ), this, 31861
                ).isSupported
            ) {
                return
            }
            // A new WnsSwitchAuthCallback is made on every call, so no callback state carries over
            // between logins.
            LoginTaskHelper.wnsSwitchAuthLogin(authArgs, WnsSwitchAuthCallback(), wnsLoginResultCallback)
        }


        /**
         * Plain WNS login: loginArgs go to LoginTaskHelper.wnsLogin with null in the second slot,
         * and the result goes to wnsLoginResultCallback.
         */
        fun loginWithArgs(
            wnsLoginResultCallback: LoginStateListener,
            loginArgs: LoginExtras
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[83].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        wnsLoginResultCallback,
                        loginArgs
                    ), this, 31870
                ).isSupported
            ) {
                return
            }
            LoginTaskHelper.wnsLogin(loginArgs, null, wnsLoginResultCallback)
        }


        /**
         * Takes the same arguments as loginWithArgs, but routes them to
         * LoginTaskHelper.wnsSwitchLogin instead of wnsLogin.
         */
        fun loginWithArgsRetry(
            wnsLoginResultCallback: LoginStateListener,
            loginArgs: LoginExtras
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[84].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        wnsLoginResultCallback,
                        loginArgs
                    ), this, 31875
                ).isSupported
            ) {
                return
            }
            LoginTaskHelper.wnsSwitchLogin(loginArgs, null, wnsLoginResultCallback)
        }
    }
}
