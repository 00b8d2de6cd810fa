/*
 * Starts WNS authentication, account switching and login on the shared client from
 * WnsClientManager, each method picking one client call and the argument fields it needs. The
 * credential login methods all read from a LoginResult2 and wrap it with the listener in a
 * WnsAuthCallback, so the result comes back tied to the same arguments. The switch methods build a
 * RemoteData.SwitchArgs whose action is either login or auth. Token expiry is checked by comparing
 * the current Unix second with the value WnsClientManager reports for the current account name.
 * Every member first consults a SwordProxy hook that can take over the call.
 */
package app.login.wns2

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wns.ipc.RemoteData
import app.report.KaraokeConfig
import app.login.data.AccountCheckListener
import app.login.data.LoginExtras
import app.login.data.LoginObserver
import app.login.data.LoginResult2
import app.login.data.LogoutResult
import app.login.data.ReLoginListener
import app.login.data.SignInListener
import app.login.data.TokenRefreshListener
import app.session.SmsLoginPathStatus
import wns.login.LoginTaskWnsSwitchLoginCallback
import wns.login.WnsAuthCallback
import wns.login.WnsLoginCallback
import wns.login.WnsSwitchLoginCallback
import wns.login.WnsSwitchLogoutCallback
import wns.switchenv.WnsClientManager

object WnsBizHelper {

    fun loginWithTicket(
        args: LoginResult2,
        listener: SignInListener?,
    ) {
        // Hotfix hook: when the switch bit is set, a patch may take over this call
        val switches14 = SwordSwitches.switches14
        // If the hook handles the call, the method returns at once and no WNS request is sent.
        if (switches14 != null && ((switches14[87].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    args,
                    listener
                ), this, 31900
            ).isSupported
        ) {
            return
        }
        val openId = args.accountId
        val refreshToken = args.refreshToken
        val expireTime = args.expireTime
        val client = WnsClientManager.getInstance().getWnsClient()
        // accountId serves as the openId here; it is sent with the refresh token and the expiry
        // through authByOpenIdExpire.
        client.authByOpenIdExpire(
            openId,
            refreshToken,
            expireTime,
            WnsAuthCallback(args, listener)
        )
    }


    fun loginByTicket(
        args: LoginResult2,
        listener: SignInListener?,
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[92].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    args,
                    listener
                ), this, 31941
            ).isSupported
        ) {
            return
        }
        val openId = args.accountId
        val client = WnsClientManager.getInstance().getWnsClient()
        // Sends only the accountId, with 11 as the code argument. loginByTicketType makes the same
        // call with 1, and the two methods differ in nothing else.
        client.authByCode(
            openId,
            WnsAuthCallback(args, listener),
            11
        )
    }


    fun loginByName(
        args: LoginResult2,
        listener: SignInListener?,
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[94].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    args,
                    listener
                ), this, 31954
            ).isSupported
        ) {
            return
        }
        val authArgs = RemoteData.AuthArgs()
        // Login type 2 is the same type that switchAccount searches for when it picks the account
        // to switch to.
        authArgs.setLoginType(2)
        authArgs.setNameAccount(args.accountId)
        val client = WnsClientManager.getInstance().getWnsClient()
        client.oauth(authArgs, WnsAuthCallback(args, listener))
    }


    fun loginByOpenId(
        args: LoginResult2,
        listener: SignInListener?,
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[85].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    args,
                    listener
                ), this, 31888
            ).isSupported
        ) {
            return
        }
        val openId = args.accountId
        val refreshToken = args.refreshToken
        val sessionKey = args.sessionKey
        val client = WnsClientManager.getInstance().getWnsClient()
        // Besides the openId credentials, this call takes the sub-session id and session key that
        // SmsLoginPathStatus holds at the moment of the call, so whatever the SMS flow stored
        // there is sent along.
        client.authByOpenIdSecret(
            openId,
            refreshToken,
            sessionKey,
            SmsLoginPathStatus.getSubSessionId(),
            SmsLoginPathStatus.getSessionKey(),
            WnsAuthCallback(args, listener)
        )
    }


    fun loginWithAccount(
        args: LoginResult2,
        listener: SignInListener?
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[89].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    args,
                    listener
                ), this, 31917
            ).isSupported
        ) {
            return
        }
        val openId = args.accountId
        val refreshToken = args.refreshToken
        val expireTime = args.expireTime
        val client = WnsClientManager.getInstance().getWnsClient()
        // Uses the same three fields as loginWithTicket, but sends them through authByOpenIdToken
        // instead of authByOpenIdExpire.
        client.authByOpenIdToken(
            openId,
            refreshToken,
            expireTime,
            WnsAuthCallback(args, listener)
        )
    }


    fun loginWithToken(
        args: LoginResult2,
        listener: SignInListener?,
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[91].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    args,
                    listener
                ), this, 31929
            ).isSupported
        ) {
            return
        }
        val openId = args.accountId
        val refreshToken = args.refreshToken
        val sessionKey = args.sessionKey
        val expireTime = args.expireTime
        val client = WnsClientManager.getInstance().getWnsClient()
        // Combines both credential sets: refresh token, session key and expiry are all sent
        // together.
        client.authByOpenIdSecretExpire(
            openId,
            refreshToken,
            sessionKey,
            expireTime,
            WnsAuthCallback(args, listener)
        )
    }


    fun loginByTicketType(
        args: LoginResult2,
        listener: SignInListener?,
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[88].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    args,
                    listener
                ), this, 31911
            ).isSupported
        ) {
            return
        }
        val openId = args.accountId
        val client = WnsClientManager.getInstance().getWnsClient()
        // Uses 1 as the code argument; see loginByTicket for the variant that uses 11.
        client.authByCode(openId, WnsAuthCallback(args, listener), 1)
    }

    /**
     * Recomputed on every access; a supported hook result is cast to Int.
     */
    val thirdExpireIn: Int
        get() {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[83].toInt() shr 3) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 31868)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Int
                }
            }
            // Looked up by the current account name from AccountFacade; isTokenExpired compares
            // this value with the current Unix second.
            val second = WnsClientManager.getInstance().getThirdExpireIn(AccountFacade.getAccountName())
            LogUtil.i("WnsBizHelper", "getThirdExpireIn second:$second")
            return second
        }

    val isTokenExpired: Boolean
        get() {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[84].toInt() shr 5) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 31878)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            // Dividing milliseconds by 1000 and narrowing to Int gives the current Unix second.
            val currentSecond: Int = ((System.currentTimeMillis()) / 1000).toInt()
            val expireSecond = thirdExpireIn
            // The comparison is strict. With currentSecond 1000, an expiry of 1500 means not
            // expired, while an expiry of exactly 1000 already counts as expired.
            if (currentSecond < expireSecond) {
                LogUtil.i(
                    "WnsBizHelper",
                    "isTokenExpired not expire ,currentSecond:$currentSecond ,expireSecond:$expireSecond"
                )
                return false
            }
            LogUtil.i(
                "WnsBizHelper",
                "isTokenExpired has expire ,currentSecond:$currentSecond ,expireSecond:$expireSecond"
            )
            return true
        }

    fun switchAccount(args: LogoutResult, listener: AccountCheckListener?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[102].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    args,
                    listener
                ), this,
                32019
            ).isSupported
        ) {
            return
        }
        // The id being logged out is used only in the log line below; it stays empty when args has
        // no account.
        var startLogoutId = ""
        if (args.account != null) {
            startLogoutId = args.account!!.id
        }
        // The last account logged in by name is the one to switch to
        var dstAccountId = ""
        val infos = WnsClientManager.getInstance().getAccounts()
        // With several such entries the loop keeps the last one in list order. With none,
        // dstAccountId stays empty and that empty uid is sent.
        for (info in infos) {
            if (info.loginType == 2) {
                dstAccountId = info.userId.uid
            }
        }
        val switchArgs = RemoteData.SwitchArgs()
        switchArgs.setAction("login")
        switchArgs.setLoginType(2)
        switchArgs.setUid(dstAccountId)
        LogUtil.i("WnsBizHelper", "logout: start logout " + startLogoutId + " switch to Uid:" + dstAccountId)
        val client = WnsClientManager.getInstance().getWnsClient()
        // The outcome is reported through WnsSwitchLogoutCallback, which receives the original
        // logout args and listener.
        client.switchAccount(switchArgs, WnsSwitchLogoutCallback(args, listener))
    }

    fun switchAuth(authArgs: LoginResult2, listener: ReLoginListener?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[100].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(authArgs, listener), this,
                32001
            ).isSupported
        ) {
            return
        }
        // Every credential field is copied from authArgs regardless of login type, and accountId
        // is sent both as the openId and as the code.
        val switchArgs = RemoteData.SwitchArgs()
        switchArgs.setAction("auth")
        switchArgs.setLoginType(authArgs.loginType)
        switchArgs.setOpenid(authArgs.accountId)
        switchArgs.setToken(authArgs.refreshToken)
        switchArgs.setExpireTime(authArgs.expireTime)
        switchArgs.setSecret(authArgs.sessionKey)
        switchArgs.setCode(authArgs.accountId)
        // Only type 13 also carries the SMS sub-session id and session key from
        // SmsLoginPathStatus.
        if (authArgs.loginType == 13) {
            switchArgs.setSessionId(SmsLoginPathStatus.getSubSessionId())
            switchArgs.setSmsId(SmsLoginPathStatus.getSessionKey())
        }
        val client = WnsClientManager.getInstance().getWnsClient()
        client.switchAccount(switchArgs, LoginTaskWnsSwitchLoginCallback(listener))
    }

    fun switchLogin(args: LoginExtras, listener: TokenRefreshListener?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[98].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(args, listener),
                this, 31987
            ).isSupported
        ) {
            return
        }
        val switchArgs = RemoteData.SwitchArgs()
        switchArgs.setAction("login")
        // The login type comes from args.resultCode and the uid from args.source, with an empty
        // uid when source is null.
        switchArgs.setLoginType(args.resultCode)
        switchArgs.setUid(args.source ?: "")
        val ignoreTick =
            KaraokeProvider.getConfigStore().getBoolean("SwitchConfig", "ignoreTick", true)
        LogUtil.d("WnsBizHelper", "switchLogin id:" + args.source + " ignoreLoginTicket:" + ignoreTick)
        WnsClientManager.getInstance().getWnsClient().switchAccount(switchArgs, WnsSwitchLoginCallback(listener))
    }

    fun login(args: LoginExtras, observer: LoginObserver?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[95].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    args,
                    observer
                ), this,
                31966
            ).isSupported
        ) {
            return
        }
        // scene falls back to source and then to an empty string, so loginByAccount always gets a
        // non-null scene.
        val scene = args.scene ?: args.source ?: ""
        // Push for this login follows the message setting KaraokeConfig holds for args.source.
        val pushEnabled: Boolean = KaraokeConfig.getInstance().isMsgEnabled(args.source)
        LogUtil.d("WnsBizHelper", "login id:" + args.source + ",pushEnabled:" + pushEnabled)
        // Defaults to true when the SwitchConfig store has no ignoreTick entry; the value is
        // passed to loginByAccount as its last argument.
        val ignoreTick =
            KaraokeProvider.getConfigStore().getBoolean("SwitchConfig", "ignoreTick", true)
        LogUtil.d("WnsBizHelper", "wnsLogin ignoreLoginTicket:" + ignoreTick)
        // The third argument is fixed to false and resultCode is passed sixth; the outcome reaches
        // observer through WnsLoginCallback.
        WnsClientManager.getInstance().getWnsClient().loginByAccount(
            scene,
            args.source,
            false,
            pushEnabled,
            WnsLoginCallback(observer),
            args.resultCode,
            ignoreTick
        )
    }
}
