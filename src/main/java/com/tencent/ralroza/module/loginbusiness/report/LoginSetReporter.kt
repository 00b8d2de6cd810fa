/*
 * Sends login-related click reports: a singleton reporter forwards each report item to the shared
 * click report manager, and companion functions build items for auth status, login success and
 * failure, auto login, one-key login and network auth. Each builder packs its arguments into
 * generic report slots (blockType, error_code1..3, imsi and others), adds the current session id,
 * and hands the item to getReporter().report. Every switch-checking entry point first lets a patch
 * take over when the switch bit is set and the patch supports the call. Several wrappers only
 * reorder arguments into reportAuthStatus or createLoginReport.
 */
package com.tencent.ralroza.module.loginbusiness.report

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.getTrackService
import com.tencent.karaoke.util.CollectionUtils
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.login.account_login.Data.Account
import account.login.util.LoginTypeState
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import session.LoginInfoDB
import app.session.SessionManager

@Suppress("unused")
class LoginSetReporter private constructor() {

    /**
     * Fetched once when the reporter is constructed; report() forwards every item to this one
     * manager.
     */
    private val reportManager: ClickReportManager = ClickReportManager.getInstance()

    fun report(report: AbstractClickReport) {
        // Hot-patch hook: when the switch is on and a patch supports the call, the patch handles it instead.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[83].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(report, this, 31866).isSupported
        ) {
            return
        }
        reportManager.report(report)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the singleton is created once, on the first
         * getReporter call; inside invoke, this is the function object passed to the proxy.
         */
        private val instance: Lazy<LoginSetReporter> = lazy(object : () -> LoginSetReporter {
            override fun invoke(): LoginSetReporter {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && (switches14[81].toInt() shr 5 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 31854)
                    if (result.isSupported) {
                        return result.result as LoginSetReporter
                    }
                }
                return LoginSetReporter()
            }
        })

        /**
         * The getter returns the stored tag unless a patch supplies another, so every log call
         * below reads the tag through this check.
         */
        val logTag: String = "LoginSetReporter"
            get() {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && (switches14[87].toInt() and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 31897)
                    if (result.isSupported) {
                        return result.result as String
                    }
                }
                return field
            }

        /**
         * Same joining as AccountIdsHelper.joinAccountIds: a null or empty list gives "", and ids
         * 3 and 5 give "3,5".
         */
        fun joinAccountIds(accountList: List<KaraokeAccount>?): String {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[104].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(accountList, this, 32037)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            if (!CollectionUtils.isEmpty(accountList)) {
                val stringBuilder = StringBuilder()
                // The !! relies on isEmpty having ruled out null.
                for (i in accountList!!.indices) {
                    if (i > 0) {
                        stringBuilder.append(",")
                    }
                    stringBuilder.append(accountList[i].id)
                }
                return stringBuilder.toString()
            }
            return ""
        }

        /**
         * All companion reports go through this, so a patch here can swap the reporter for every
         * report at once.
         */
        fun getReporter(): LoginSetReporter {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[86].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31889)
                if (result.isSupported) {
                    return result.result as LoginSetReporter
                }
            }
            return instance.value
        }

        /**
         * reportAuthStatusShort, reportAuthResult and the eight-argument report all end here.
         */
        fun reportAuthStatus(
            loginType: Int,
            blockType: Int,
            authType: Int,
            errorMsg: String?,
            errorCode: Int,
            subSessionId: String,
            success: Boolean,
            isRefreshToken: Boolean = false
        ) {
            val switches14 = SwordSwitches.switches14
            // All eight arguments, including the defaulted refresh flag, go to the proxy in
            // declaration order.
            if (switches14 != null && (switches14[97].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        loginType, blockType, authType, errorMsg, errorCode, subSessionId, success, isRefreshToken
                    ),
                    this,
                    31978
                ).isSupported
            ) {
                return
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(logTag, "reportAuthStatus")
            }
            // Slot mapping: authType goes to error_code1, success to error_code2 as 1 or 0,
            // errorCode to error_code3, the refresh flag to error_msg1 as 1 or 0 and errorMsg to
            // imsi; the LoginInfoDB session key is attached only when subSessionId is non-empty,
            // so a call with "" sends an empty data_expend.
            getReporter().report(
                ReportItem(
                    247069101,
                    loginType = loginType,
                    blockType = blockType,
                    error_code1 = authType,
                    error_code2 = if (success) 1 else 0,
                    error_code3 = errorCode,
                    recall = LoginTypeState.getLoginType(),
                    error_msg1 = if (isRefreshToken) 1 else 0,
                    imsi = errorMsg,
                    session_id = SessionManager.getSessionId(),
                    sub_session_id = subSessionId,
                    data_expend = if (!StringUtils.isEmpty(subSessionId)) LoginInfoDB.sessionKey else ""
                )
            )
        }

        fun reportLoginSuccess(
            uid: String,
            loginType: Int,
            blockType: Int,
            userValid: Long,
            subSessionId: String = ""
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[87].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(uid, loginType, blockType, userValid, subSessionId),
                    this,
                    31902
                ).isSupported
            ) {
                return
            }
            LogUtil.d(logTag, "OPEN_LOGIN_SUCCESS_REPORT loginType=$loginType,blockType=$blockType")
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(logTag, "登陆账号上报")
            }
            // Gives 1 when the account-scoped prefs hold pref_first_login as true, and 0 when it
            // is false or missing; this value travels in the blockType slot, not the blockType
            // argument.
            val isFirstLogin: Int = when {
                PrefsUtil.getPrefs(AccountFacade.accountName)
                    .getBoolean("pref_first_login", false) -> 1

                else -> 0
            }
            // Only blockType 6 maps to 1 and every other value to 0, e.g. 6 gives error_code1 = 1
            // and 2 gives 0.
            val loginState = if (blockType == 6) {
                1
            } else {
                0
            }
            // The user agent is sent in rcd_token, as in the failure report.
            val userAgent = Modular.getTrackService().getUserAgent(GlobalRuntime.context)
            // Sent immediately; loginType moves to error_code2 and uid to imsi, and userValid is
            // narrowed with toInt, which keeps only its low 32 bits, so 4294967297 becomes 1.
            getReporter().report(
                ReportItem(
                    247069400,
                    reportImmediately = true,
                    blockType = isFirstLogin,
                    error_code1 = loginState,
                    error_code2 = loginType,
                    error_code3 = userValid.toInt(),
                    imsi = uid,
                    rcd_token = userAgent,
                    session_id = SessionManager.getSessionId(),
                    sub_session_id = subSessionId
                )
            )
        }

        fun reportLoginFailure(
            uid: String,
            loginType: Int,
            errorCode: Int?,
            errorMsg: String?,
            subSessionId: String = ""
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[90].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(uid, loginType, errorCode, errorMsg, subSessionId),
                    this,
                    31922
                ).isSupported
            ) {
                return
            }
            LogUtil.d(
                logTag,
                "OPEN_LOGIN_SUCCESS_REPORT loginType=$loginType,errorCode=$errorCode, errorMsg=$errorMsg"
            )
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(logTag, "账号wns登录失败上报")
            }
            // Read at send time from the track service for the current context.
            val userAgent = Modular.getTrackService().getUserAgent(GlobalRuntime.context)
            // Also sent immediately; errorCode, which may be null, fills blockType, errorMsg fills
            // imsi and uid fills sRoomId.
            getReporter().report(
                ReportItem(
                    240069109,
                    reportImmediately = true,
                    loginType = loginType,
                    blockType = errorCode,
                    imsi = errorMsg,
                    sRoomId = uid,
                    rcd_token = userAgent,
                    session_id = SessionManager.getSessionId(),
                    sub_session_id = subSessionId
                )
            )
        }

        fun reportAutoLogin(
            loginType: Int,
            resultCode: Int,
            costTime: Long,
            uid: String?
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[96].toInt() and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(loginType, resultCode, costTime, uid), this, 31969).isSupported
            ) {
                return
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(logTag, "auto login")
            }
            // resultCode rides in blockType and costTime in error_code1 after toInt, so values
            // past Int.MAX_VALUE wrap.
            getReporter().report(
                ReportItem(
                    240069402,
                    loginType = loginType,
                    blockType = resultCode,
                    error_code1 = costTime.toInt(),
                    imsi = uid,
                    session_id = SessionManager.getSessionId()
                )
            )
        }

        /**
         * phoneNumber defaults to the four-letter text "null", not a null reference, so the imei
         * slot holds that text when the caller omits it.
         */
        fun reportOneKeyLogin(
            uid: String?,
            loginType: Int,
            blockType: Int,
            account: Account?,
            phoneNumber: String = "null"
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[100].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(uid, loginType, blockType, account, phoneNumber),
                    this,
                    32008
                ).isSupported
            ) {
                return
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(logTag, "一键登录结果")
            }
            // A null account sends null for both error_code1 and rcd_token; error_code2 is fixed
            // at 2, and the token is read from AccountFacade at send time.
            getReporter().report(
                ReportItem(
                    247067401,
                    loginType = loginType,
                    blockType = blockType,
                    error_code1 = account?.typeValue,
                    error_code2 = 2,
                    imsi = uid,
                    rcd_token = account?.id,
                    token = AccountFacade.token,
                    imei = phoneNumber,
                    session_id = SessionManager.getSessionId()
                )
            )
        }

        fun reportWnsAuth(
            loginType: Int,
            authTime: Long,
            responseCode: Int = 0,
            subSessionId: String = "",
            phoneNumber: String = "null"
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[93].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(loginType, authTime, responseCode, subSessionId, phoneNumber),
                    this,
                    31952
                ).isSupported
            ) {
                return
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(logTag, "wns auth:$authTime")
            }
            // authTime sits in blockType after toInt, and responseCode in error_code1.
            getReporter().report(
                ReportItem(
                    240069401,
                    loginType = loginType,
                    blockType = authTime.toInt(),
                    error_code1 = responseCode,
                    imei = phoneNumber,
                    session_id = SessionManager.getSessionId(),
                    sub_session_id = subSessionId
                )
            )
        }

        fun reportAuthStatusShort(
            loginType: Int,
            blockType: Int,
            authType: Int,
            success: Boolean
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[100].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(loginType, blockType, authType, success), this, 32003).isSupported
            ) {
                return
            }
            // Fills the missing values with a null message, code 0 and an empty subSessionId, so
            // no session key is attached and the refresh flag keeps its false default.
            reportAuthStatus(
                loginType, blockType, authType,
                null, 0, "", success
            )
        }

        /**
         * The login service's result report: a success goes out as reportLoginSuccess (resultCode in
         * the blockType slot, subResultCode as userValid), a failure as reportLoginFailure (the codes as
         * error code and message), both for the current account's uid.
         */
        fun reportLoginResult(loginType: Int, resultCode: Int, subResultCode: Int, success: Boolean) {
            // A null uid becomes "", so both branches get a non-null String.
            val uid = AccountFacade.getUid() ?: ""
            if (success) {
                reportLoginSuccess(uid, loginType, resultCode, subResultCode.toLong())
            } else {
                // subResultCode travels as text in the message slot, e.g. 3 becomes "3".
                reportLoginFailure(uid, loginType, resultCode, subResultCode.toString())
            }
        }

        /** createLoginReport under the name that the Google auth callback uses. */
        fun createLoginAccountReport(loginType: Int, email: String): ReadOperationReport =
            createLoginReport(loginType, email)

        /**
         * The auth result of a third-party sign-in as the WeChat callback reports it: the auth
         * status report with status in the blockType slot and the cost time in the authType slot.
         */
        fun reportAuthResult(
            loginType: Int,
            status: Int,
            errorCode: Int,
            errorMsg: String?,
            costTime: Int,
            subSessionId: String,
            success: Boolean
        ) {
            // Note the order: status fills blockType and costTime fills authType (error_code1),
            // while errorCode still lands in error_code3.
            reportAuthStatus(loginType, status, costTime, errorMsg, errorCode, subSessionId, success)
        }

        /** The companion under the name that the Java phone-code callback reads (LoginSetReporter.helper). */
        @JvmField
        val helper: Companion = this

        /** reportAuthResult with the refresh-token flag, as the phone-code callback reports a code request. */
        fun report(
            loginType: Int,
            status: Int,
            errorCode: Int,
            errorMsg: String?,
            costTime: Int,
            subSessionId: String,
            success: Boolean,
            isRefreshToken: Boolean
        ) {
            // Same mapping as reportAuthResult, plus isRefreshToken, which reportAuthStatus sends
            // as 1 or 0 in error_msg1.
            reportAuthStatus(loginType, status, costTime, errorMsg, errorCode, subSessionId, success, isRefreshToken)
        }

        /**
         * Only builds the report, with email in string field 1 and loginType in int field 1;
         * unlike the other report functions in this companion, nothing here sends it.
         */
        fun createLoginReport(loginType: Int, email: String): ReadOperationReport {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[92].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(loginType, email), this, 31939)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(logTag, "登录成功上报")
            }
            val loginReport = ReadOperationReport(
                248,
                248067,
                248067999
            )
            loginReport.setFieldsStr1(email)
            loginReport.setFieldsInt1(loginType)
            return loginReport
        }
    }
}
