/*
 * Turns server business error codes and transport error types into account actions.
 * interceptBizResponse reads the current login status once and then, per code, does nothing, shows
 * a toast, clears the account and logs out, starts a login, or restarts the app. onTransferError
 * handles transport failures, mostly by calling scheduleRelogin. scheduleRelogin posts to the main
 * thread, where reLogin asks the login service to log in again for the failed command. The only
 * state is lastLogoutTime, which the two guest codes share to rate-limit forced logouts.
 */
package app.network.wns

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.account.AccountFacade
import c20.AccountManager2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.wesing.module.WnsClientConstant.ELoginStatus
import com.tencent.wesing.module.loginbusiness.report.DatingMessageCallback
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import wns.switchenv.BizErrorInterceptor
import login.LoginServiceInterface
import app.login5.LoginResultCallback
import app.login5.LogoutParam
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import service.ServiceLocator
import service.ServiceLocator2
import app.share.api.ShareActionService
import app.support.WnsErrorMessages

object WnsErrorInterceptor : BizErrorInterceptor {

    /**
     * Builds the command key from the prefix plus the command name, records it with the error, and
     * asks the login service to log in for it. The callback only logs the outcome, so the failed
     * request is not resent from here.
     */
    private fun reLogin(request: Request, errorCode: Int, errorMsg: String?) {
        val cmd = request.cmdPrefix + request.requestCmd
        DatingMessageCallback.logRelogin(cmd, errorCode, errorMsg)
        ServiceLocator.getInstance().getService(LoginServiceInterface::class.java).loginWithCallback(
            cmd,
            object : LoginResultCallback {
                override fun onSuccess(errorCode: Int, newOpenKey: String) {
                    LogUtil.i("WnsErrorInterceptor", "succeed to relogin,request:${request.requestCmd}")
                }

                override fun onFailed(errorCode: Int) {
                    LogUtil.e("WnsErrorInterceptor", "fail to relogin,request:${request.requestCmd}")
                }

                override fun onCancel() {
                    LogUtil.e("WnsErrorInterceptor", "cancel relogin,request:${request.requestCmd}")
                }
            }
        )
    }

    /**
     * Each branch decides the return value. It is true for the handled codes, and false for the
     * two account-cancelled codes, for unknown codes, and for -10013/-4001 outside the checked
     * package.
     */
    override fun interceptBizResponse(
        request: Request,
        response: Response,
        bizErrorCode: Int,
        bizErrorMsg: String?
    ): Boolean {
        // Read once per call; every pending check below compares against this snapshot.
        val currentStatus = ServiceLocator2.get(LoginServiceInterface::class).getLoginStatus()
        return when (bizErrorCode) {
            -10150 -> {
                // While a guest or normal login or logout is in progress, the error is absorbed
                // with no action, so no second logout starts over the one already running.
                if (currentStatus == ELoginStatus.GUEST_LOGIN_PENDING
                    || currentStatus == ELoginStatus.GUEST_LOGOUT_PENDING
                    || currentStatus == ELoginStatus.LOGIN_PENDING
                    || currentStatus == ELoginStatus.LOGOUT_PENDING) {
                    return true
                }
                LogUtil.i("WnsErrorInterceptor", "need logout:$bizErrorCode, errorMsg:$bizErrorMsg, req:$request")
                ToastUtils.showShort(bizErrorMsg)
                AccountFacade.clearAccount(AccountFacade.getAccountName())
                Modular.getLoginService().handleAccountLogout("cmd:${request.cmd} biz_error_$bizErrorCode")
                true
            }
            -10135 -> {
                LogUtil.i("WnsErrorInterceptor", "---- -10135 ---- :${request.requestCmd}")
                true
            }
            -10025 -> {
                // The server message, or an empty string if it is null, is used both as log text
                // and as the message recorded for the relogin.
                scheduleRelogin(request, bizErrorCode, bizErrorMsg.orEmpty(), bizErrorMsg.orEmpty())
                true
            }

            -10013, -4001 -> {

                // Outside the one package name checked here, the code is left unhandled and the
                // caller gets false.
                if (GlobalRuntime.getApplication().packageName != "com.tencent.wesing") return false
                LogUtil.i(
                    "WnsErrorInterceptor", "need re-login :$bizErrorCode, errorMsg:${
                        WnsErrorMessages.getMessageOrDefault(
                            bizErrorCode,
                            bizErrorMsg
                        )
                    }, req:$request"
                )
                // Unlike -10150 and the guest codes, only a normal login or logout in progress
                // suppresses this; a pending guest login still lets startLogin run.
                if (currentStatus == ELoginStatus.LOGIN_PENDING || currentStatus == ELoginStatus.LOGOUT_PENDING) {
                    return true
                }
                Modular.getLoginService().startLogin("cmd:${request.cmd} biz_error_$bizErrorCode")
                true
            }
            -10144 -> {
                val msg = WnsErrorMessages.getMessageOrDefault(bizErrorCode, bizErrorMsg)
                LogUtil.i("WnsErrorInterceptor", "need re-login guest:$bizErrorCode, errorMsg:$msg, req:$request")
                if (currentStatus == ELoginStatus.GUEST_LOGIN_PENDING
                    || currentStatus == ELoginStatus.GUEST_LOGOUT_PENDING
                    || currentStatus == ELoginStatus.LOGIN_PENDING
                    || currentStatus == ELoginStatus.LOGOUT_PENDING) {
                    return true
                }
                val currentTime = System.currentTimeMillis()
                // Throttle: with lastLogoutTime at 0, the first such error always logs out. If one
                // happened at time t, another at t + 5 min gives 300000 < 1200000 and is skipped,
                // but still returns true.
                if (currentTime - lastLogoutTime >= 20 * 60 * 1000) { //20分钟
                    LogUtil.i("WnsErrorInterceptor", "need logout :$bizErrorCode, errorMsg:$msg, req:$request")
                    AccountFacade.clearAccount(AccountFacade.getAccountName())
                    Modular.getLoginService().startLogin("cmd:${request.cmd} biz_error_$bizErrorCode")
                    // Updated only when a logout actually runs, so skipped errors do not extend
                    // the 20-minute window.
                    lastLogoutTime = currentTime
                }
                true
            }
            -10143 -> {
                val msg = WnsErrorMessages.getMessageOrDefault(bizErrorCode, bizErrorMsg)
                val launchIntent = GlobalRuntime.getPackageManager()
                    .getLaunchIntentForPackage(GlobalRuntime.getApplication().packageName)
                // Without a launch intent there is nothing to restart into, so the error is
                // absorbed and the process stays alive.
                if (launchIntent == null) {
                    LogUtil.i("WnsErrorInterceptor", "need re-boot : error to get launch intent")
                    return true
                }
                LogUtil.i("WnsErrorInterceptor", "need re-boot :$bizErrorCode, errorMsg:$msg, req:$request")
                // 重新启动应用并结束当前进程
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The new task is started before the process is killed; in the reverse order the
                // process would end before the launch request was sent.
                GlobalRuntime.getContext().startActivity(launchIntent)
                android.os.Process.killProcess(android.os.Process.myPid())
                true
            }
            -10134 -> {
                // Handled the same way as -10144, and it shares lastLogoutTime, so a -10134 within
                // 20 minutes of a -10144 logout is skipped too.
                val msg = WnsErrorMessages.getMessageOrDefault(bizErrorCode, bizErrorMsg)
                LogUtil.i("WnsErrorInterceptor", "need re-login guest:$bizErrorCode, errorMsg:$msg, req:$request")
                if (currentStatus == ELoginStatus.GUEST_LOGIN_PENDING
                    || currentStatus == ELoginStatus.GUEST_LOGOUT_PENDING
                    || currentStatus == ELoginStatus.LOGIN_PENDING
                    || currentStatus == ELoginStatus.LOGOUT_PENDING) {
                    return true
                }
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastLogoutTime >= 20 * 60 * 1000) { //20分钟
                    LogUtil.i("WnsErrorInterceptor", "need logout :$bizErrorCode, errorMsg:$msg, req:$request")
                    AccountFacade.clearAccount(AccountFacade.getAccountName())
                    Modular.getLoginService().startLogin("cmd:${request.cmd} biz_error_$bizErrorCode")
                    lastLogoutTime = currentTime
                }
                true
            }

            -10149, 5010 -> {
                LogUtil.i("WnsErrorInterceptor", "用户已注销 errorCode:$bizErrorCode, errorMsg:$bizErrorMsg")
                // Shows bizErrorMsg if it is not empty, otherwise the response's own message; the
                // branch still returns false after the toast.
                ToastUtils.showFirstNonEmpty(bizErrorMsg, response.resultMsg)
                false
            }
            else -> false
        }
    }

    /**
     * Only the listed error types act, and any other type is ignored. msg comes from the error
     * table with resultMsg as the fallback and is used for logs and relogin, while the toasts show
     * resultMsg itself.
     */
    override fun onTransferError(request: Request, errorType: Int, resultCode: Int, resultMsg: String?) {
        val msg = WnsErrorMessages.getMessageOrDefault(errorType, resultMsg)
        when (errorType) {
            -603, 1908 -> {
                LogUtil.i("WnsErrorInterceptor", "wns not login")
                // The safe call skips the permission check when getService returns null.
                ServiceLocator.getInstance().getService(ShareActionService::class.java)?.checkPermission(errorType, request.requestCmd.toString(), null)
            }
            1952 -> {
                // While an account is available, this error type is ignored entirely.
                if (AccountFacade.isAvailable()) {
                    return
                }
                // Only -1010 and -1006 force a logout; every other resultCode falls through to a
                // scheduled relogin.
                when (resultCode) {
                    -1010 -> {
                        LogUtil.i("WnsErrorInterceptor", "need logout force and remove account :$errorType, errorMsg:$resultMsg, req:${request.cmd}")
                        val accountName = AccountFacade.getAccountName()
                        // The current account, if any, is saved through the login service before
                        // switching to the same account name and logging out.
                        val storageAccount = AccountFacade.getCurrentAccount()
                        storageAccount?.let { ServiceLocator2.get(LoginServiceInterface::class).saveAccount(it) }
                        AccountManager2.getInstance().switchAccount(accountName)
                        Modular.getLoginService().logout("wns_1952", LogoutParam(false))
                        ToastUtils.showShort(resultMsg)
                    }
                    -1006 -> {
                        LogUtil.i("WnsErrorInterceptor", "need logout force :$errorType, errorMsg:$msg, req:$request")
                        // The set returned by SharedPreferences must not be modified, so a copy is
                        // made, and the elvis covers a null result. Adding a name that is already
                        // blocked leaves the set unchanged, and apply persists it asynchronously.
                        val blockedAccountSet = HashSet<String>(PrefsUtil.getDefaultPrefs().getStringSet("blocked_account_set", HashSet())
                            ?: HashSet())
                        blockedAccountSet.add(AccountFacade.getAccountName())
                        PrefsUtil.getDefaultPrefs().edit().putStringSet("blocked_account_set", blockedAccountSet).apply()
                        Modular.getLoginService().logout("wns_1952", LogoutParam(false))
                        if (errorType == 1952) {
                            ToastUtils.showFirstNonEmpty(
                                resultMsg,
                                GlobalRuntime.getContext().resources.getString(R.string.account_has_been_banned)
                            )
                        }

                    }
                    else -> scheduleRelogin(request, errorType, msg, resultMsg)
                }
            }

            // These transport errors, like 1956, the 1903–1909 group and 1941 below, all lead to
            // the same scheduled relogin.
            1950, 1951, 1953, 1954 -> scheduleRelogin(request, errorType, msg, resultMsg)
            1956 -> {
                scheduleRelogin(request, errorType, msg, resultMsg)
            }

            1903, 1904, 1905, 1906, 1907, 1909 -> {
                scheduleRelogin(request, errorType, msg, resultMsg)
            }

            1941 -> {
                scheduleRelogin(request, errorType, msg, resultMsg)
            }
        }
    }

    /**
     * Millisecond timestamp of the last forced guest logout; 0 means none has happened yet.
     */
    private var lastLogoutTime = 0L
    private fun scheduleRelogin(request: Request, resultCode: Int, msg: String, resultMsg: String?) {
        LogUtil.i("WnsErrorInterceptor", "need re-login, resultCode:$resultCode, errorMsg:$msg, req:${request.requestCmd}")
        // Posting to the main looper makes reLogin run later on the main thread, whatever thread
        // reported the error. msg is only logged, and resultMsg is passed on to reLogin.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            reLogin(request, resultCode, resultMsg)
        }
    }
}
