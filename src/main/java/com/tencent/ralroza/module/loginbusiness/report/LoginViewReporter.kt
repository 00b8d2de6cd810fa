/*
 * Builds and sends analytics records for the login, phone-verification, country-code and
 * account-switching screens. Most methods fill a ReportItem with a numeric event id plus numbered
 * int and string slots and call report() on it. The create methods only return a
 * ReadOperationReport for the caller to fill further and send. All but three methods first test
 * one bit of one element of SwordSwitches.switches14; when that bit is set they pass their
 * arguments to SwordProxy and stop, or return the proxy's result, if it reports isSupported. The
 * object keeps no mutable state of its own: session ids, the SMS sub-session and session key, and
 * the current account are read from SessionManager, SmsLoginPathStatus and AccountFacade at the
 * moment of each call, and the debug-only logging never changes what is reported.
 */
package com.tencent.ralroza.module.loginbusiness.report

import app.account.AccountFacade
import account.login.util.AccountMasker
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.module.config.abtest.AbTestSwitch
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.login.account_login.Data.Account
import java.net.URLDecoder
import app.session.SessionManager
import app.session.SmsLoginPathStatus

/**
 * Being a singleton object, every method runs on one shared instance, and the `this` handed to
 * SwordProxy is always that instance; the suppression annotation affects only static analysis, not
 * behaviour.
 */
@Suppress("kotlin:S6512", "kotlin:S3776")
object LoginViewReporter {
    @JvmField
    val clickReportManager: ClickReportManager = ClickReportManager.getInstance()
    /**
     * Log tag shared by every LogUtil call below, so filtering logs on it shows all of this
     * object's debug and info lines.
     */
    private const val CLASS_NAME = "LoginViewReporter"

    /**
     * Returns an unsent report whose three ids follow the same prefix pattern as
     * createLoginDialogReport: 247 is the first three digits and 247068 the first six of
     * 247068000. fromPage, int3 and str1 are set here, so the caller only needs to send it.
     */
    fun createDialogClickReport(fromPage: Int, blockType: Int, dialogType: String): ReadOperationReport {
        val switches14 = SwordSwitches.switches14
        // The gate reads a single bit: the element is widened to Int, shifted right, then masked
        // with 1, because Kotlin's infix shr and and apply left to right. An element of 6 (binary
        // 110) gives (6 shr 1) and 1 = 1, so the proxy is consulted; 4 (binary 100) gives 0 and
        // the normal path runs. A null array skips the proxy entirely.
        if (switches14 != null && (switches14[158].toInt() shr 1 and 1) > 0) {
            // The arguments go to the proxy in parameter order, boxed into an object array,
            // together with this object and the method's own number.
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf(fromPage, blockType, dialogType), this, 32466)
            if (swordProxy.isSupported) {
                // The proxy's result is cast with as to ReadOperationReport, so whatever answers
                // this call must return that type or a ClassCastException is thrown; when
                // isSupported is false the local report is built as usual.
                return swordProxy.result as ReadOperationReport
            }
        }

        // Logged only when GlobalRuntime.isDebug() is true; the text carries the full event id so
        // log output can be matched to the report built below.
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_247068000")
        }
        // A new report is constructed on each call, so two clicks never share one report instance.
        val clickReport = ReadOperationReport(247, 247068, 247068000)
        clickReport.setFromPage(fromPage)
        // blockType is widened to Long for the int3 setter; no Int value is lost in that widening.
        clickReport.setFieldsInt3(blockType.toLong())
        clickReport.setFieldsStr1(dialogType)
        return clickReport
    }

    /**
     * Builds, but does not send, the login dialog report with event id 248067006. Its middle id is
     * 248067, the prefix of the event id.
     */
    fun createLoginDialogReport(fromPage: Int, blockType: Int, dialogType: String): ReadOperationReport {
        // Same gate shape as in createDialogClickReport, here on bit 4 of element 161; the
        // element, bit and proxy number are literals written into each method of this object.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[161].toInt() shr 4 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf(fromPage, blockType, dialogType), this, 32493)
            if (swordProxy.isSupported) {
                return swordProxy.result as ReadOperationReport
            }
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_248067006")
        }
        // Built exactly like the dialog click report but under event 248067006, with the same
        // three fields taken from the arguments.
        val report = ReadOperationReport(248, 248067, 248067006)
        report.setFromPage(fromPage)
        report.setFieldsInt3(blockType.toLong())
        report.setFieldsStr1(dialogType)
        return report
    }

    /**
     * 获取验证码点击
     */
    fun reportGetCodeClick(phoneNumber: String, isPhoneInput: Boolean, fromPage: Int) {
        // The report methods fold the gate into one condition: && short-circuits, so SwordProxy is
        // only called when the array is non-null and the bit is set, and a supported proxy ends
        // the call before anything is logged or reported.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[184].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(phoneNumber, isPhoneInput, fromPage), this, 32673).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "获取验证码点击")
        }
        // The session id, sub-session and session key are read fresh on every call, so a click
        // made after the SMS path state changes reports the new values.
        val sessionId: String = SessionManager.getSessionId()
        val moSid: String = SmsLoginPathStatus.getSubSessionId()
        // When the number was typed in (isPhoneInput true) the key is sent as an empty string in
        // str8; otherwise the current SMS session key is sent.
        val refSid = if (isPhoneInput) "" else SmsLoginPathStatus.getSessionKey()
        // int1 is 1 for typed input and 0 otherwise; the phone number goes unchanged into str1,
        // and fromPage uses the report's named fromPage slot rather than a numbered one.
        ReportItem(
            248067202,
            int1 = if (isPhoneInput) 1 else 0,
            str1 = phoneNumber,
            str6 = sessionId,
            str7 = moSid,
            str8 = refSid,
            fromPage = fromPage
        ).report()
    }

    /**
     * Sends the bare event 248067210 with no slots filled, no session id and no debug log.
     */
    fun reportCountryListBlankExposure() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[182].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32657).isSupported
        ) {
            return
        }
        ReportItem(248067210).report()
    }

    /**
     * Same bare form as reportCountryListBlankExposure, but with event 247067210, which differs
     * only in its first three digits.
     */
    fun reportCountryListBlankExposure2() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[181].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32655).isSupported
        ) {
            return
        }
        ReportItem(247067210).report()
    }

    /**
     * 请求验证码结果上报
     */
    fun reportVerificationCodeResult(phoneNumber: String, code: Int, msg: String? = "") {
        // msg defaults to "" and may also be null; both of those cases skip URL decoding below.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[184].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(phoneNumber, code, msg), this, 32679).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "请求验证码结果")
        }
        val errorMsg: String
        // Null or empty messages become "", so str4 never carries null. Any other message is
        // URL-decoded as UTF-8, where %20 and + both become spaces: "bad%20code+x" turns into "bad
        // code x". A malformed escape such as "%G1" makes URLDecoder throw
        // IllegalArgumentException, which is not caught here and stops the report.
        errorMsg = if (msg.isNullOrEmpty()) {
            ""
        } else {
            URLDecoder.decode(msg, "UTF-8")
        }
        // Despite its name, this local holds the session id and is sent in str6, the slot the
        // other methods use for it.
        val fromPage: String = SessionManager.getSessionId()
        val moSid: String = SmsLoginPathStatus.getSubSessionId()
        // The session key is sent whatever the input mode, whereas reportGetCodeClick blanks it
        // for typed numbers.
        val refSid = SmsLoginPathStatus.getSessionKey()
        ReportItem(
            248067201,
            int1 = code,
            str1 = phoneNumber,
            str4 = errorMsg,
            str6 = fromPage,
            str7 = moSid,
            str8 = refSid
        ).report()
    }

    /**
     * The social click reporters share one slot layout: blockType in int3, the button position in
     * int5, dialogType in str1, the extra string in str2, the session id in str6 and the caller's
     * sub-session in str7. Among the click reporters taking a buttonPos, only this one also sends
     * isNew, as 1 or 0, in int8.
     */
    fun reportFacebookClick(
        fromPage: Int, blockType: Int, dialogType: String, extraStr3: String?,
        buttonPos: Int, subSessionId: String, isNew: Boolean
    ) {
        // All seven arguments, including the nullable extra string, are handed to the proxy in
        // declaration order.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[176].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(fromPage, blockType, dialogType, extraStr3, buttonPos, subSessionId, isNew), this, 32609
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_Facebook")
        }
        val sessionId: String = SessionManager.getSessionId()
        // The sub-session comes from the subSessionId parameter here, not from SmsLoginPathStatus
        // as in the SMS reporters.
        ReportItem(
            248067001,
            int3 = blockType,
            int5 = buttonPos,
            int8 = if (isNew) 1 else 0,
            str1 = dialogType,
            str2 = extraStr3,
            str6 = sessionId,
            str7 = subSessionId,
            fromPage = fromPage
        ).report()
    }

    /**
     * Same slots as reportFacebookClick minus int8, under event 248067007; the snake-case
     * parameter names map to the same slots as the camel-case ones elsewhere.
     */
    fun reportGmailClick(
        fromPage: Int, blockType: Int, dialogType: String, extra_str_3: String?,
        buttonpos: Int, subSessionId: String
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[178].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    fromPage,
                    blockType,
                    dialogType,
                    extra_str_3,
                    buttonpos,
                    subSessionId
                ), this, 32628
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_GMAIL")
        }
        val sessionId: String = SessionManager.getSessionId()
        ReportItem(
            248067007,
            int3 = blockType,
            int5 = buttonpos,
            str1 = dialogType,
            str2 = extra_str_3,
            str6 = sessionId,
            str7 = subSessionId,
            fromPage = fromPage
        ).report()
    }

    /**
     * The guest click carries no button position or sub-session; abtGroup goes to str3 and abtKey
     * to the report's own abtKey slot, alongside blockType, dialogType, the extra string and the
     * session id.
     */
    fun reportGuestClick(
        fromPage: Int, blockType: Int, dialogType: String, extraStr3: String?,
        abtGroup: String, abtKey: String
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[179].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(fromPage, blockType, dialogType, extraStr3, abtGroup, abtKey), this, 32636
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "click_Guest")
        }
        val sessionId: String = SessionManager.getSessionId()
        ReportItem(
            248067011,
            int3 = blockType,
            str1 = dialogType,
            str2 = extraStr3,
            str3 = abtGroup,
            str6 = sessionId,
            fromPage = fromPage,
            abtKey = abtKey
        ).report()
    }

    /**
     * Same slots as reportGmailClick, sent under event 248067014, gated on bit 6 of element 176.
     */
    fun reportLineClick(
        fromPage: Int, blockType: Int, dialogType: String, extraStr3: String?,
        buttonPos: Int, subSessionId: String
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[176].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(fromPage, blockType, dialogType, extraStr3, buttonPos, subSessionId), this, 32615
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_Line")
        }
        val sessionId: String = SessionManager.getSessionId()
        ReportItem(
            248067014,
            int3 = blockType,
            int5 = buttonPos,
            str1 = dialogType,
            str2 = extraStr3,
            str6 = sessionId,
            str7 = subSessionId,
            fromPage = fromPage
        ).report()
    }

    /**
     * Same slots as reportGmailClick, under event 248067004, which is also the event reportQqClick
     * builds.
     */
    fun reportQQClick(
        fromPage: Int, blockType: Int, dialogType: String, extraStr3: String?,
        buttonPos: Int, subSessionId: String
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[177].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(fromPage, blockType, dialogType, extraStr3, buttonPos, subSessionId), this, 32624
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_QQ")
        }
        val sessionId: String = SessionManager.getSessionId()
        ReportItem(
            248067004,
            int3 = blockType,
            int5 = buttonPos,
            str1 = dialogType,
            str2 = extraStr3,
            str6 = sessionId,
            str7 = subSessionId,
            fromPage = fromPage
        ).report()
    }

    /**
     * Same slots as reportGmailClick, under event 248067015.
     */
    fun reportTikTokClick(
        fromPage: Int, blockType: Int, dialogType: String, extraStr3: String?,
        buttonPos: Int, subSessionId: String
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[177].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(fromPage, blockType, dialogType, extraStr3, buttonPos, subSessionId), this, 32619
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_TikTok")
        }
        val sessionId: String = SessionManager.getSessionId()
        ReportItem(
            248067015,
            int3 = blockType,
            int5 = buttonPos,
            str1 = dialogType,
            str2 = extraStr3,
            str6 = sessionId,
            str7 = subSessionId,
            fromPage = fromPage
        ).report()
    }

    /**
     * Same slots as reportGmailClick, under event 248067002.
     */
    fun reportTwitterClick(
        fromPage: Int, blockType: Int, dialogType: String, extraStr3: String?,
        buttonPos: Int, subSessionId: String
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[176].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(fromPage, blockType, dialogType, extraStr3, buttonPos, subSessionId), this, 32613
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_Twitter")
        }
        val sessionId: String = SessionManager.getSessionId()
        ReportItem(
            248067002,
            int3 = blockType,
            int5 = buttonPos,
            str1 = dialogType,
            str2 = extraStr3,
            str6 = sessionId,
            str7 = subSessionId,
            fromPage = fromPage
        ).report()
    }

    /**
     * Same slots as reportGmailClick, under event 248067003.
     */
    fun reportWechatClick(
        fromPage: Int, blockType: Int, dialogType: String, extraStr3: String?,
        buttonPos: Int, subSessionId: String
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[177].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(fromPage, blockType, dialogType, extraStr3, buttonPos, subSessionId), this, 32622
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_Wechat")
        }
        val sessionId: String = SessionManager.getSessionId()
        ReportItem(
            248067003,
            int3 = blockType,
            int5 = buttonPos,
            str1 = dialogType,
            str2 = extraStr3,
            str6 = sessionId,
            str7 = subSessionId,
            fromPage = fromPage
        ).report()
    }

    /**
     * 切换账号弹窗页_点击切换账号
     */
    fun reportSwitchAccountClick(selectUid: String, selectUidLoginType: Int?, index: Int) {
        // Reports the account the user chose against the one currently signed in;
        // selectUidLoginType may be null and is sent unchanged in int1.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[189].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(selectUid, selectUidLoginType, index), this, 32715).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(CLASS_NAME, "切换账号弹窗页_点击切换账号")
        }
        // currentAccount is read three times; with no current account all three values are null,
        // and the type is read twice into two names that hold the same value.
        val accountId: String? = AccountFacade.instance.currentAccount?.id // 当前账号标识
        val currentAccountType: Int? = AccountFacade.instance.currentAccount?.typeValue
        val accountSource: Int? = AccountFacade.instance.currentAccount?.typeValue
        // accountSource is turned into text with Kotlin's nullable toString, so a missing account
        // is sent as the string "null", not as an absent value; int1 and int2 may be null as well.
        ReportItem(
            248040306,
            int1 = selectUidLoginType,
            int2 = currentAccountType,
            int3 = index,
            str1 = selectUid, // 需要切换的账号标识
            str2 = accountId,
            accountSource = accountSource.toString()
        ).report()
    }

    /**
     * SDK失效 重新登录
     */
    fun reportTokenExpireOk(fromPage: String, subSessionId: String, type: Int, buttonpos: Boolean) {
        // fromPage is a String in the token-expiry reports, unlike the Int page ids elsewhere, and
        // goes into str1 instead of the fromPage slot.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[180].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(fromPage, subSessionId, type, buttonpos), this, 32641).isSupported
        ) {
            return
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_TOKEN_EXPIRE_DIALOG_OK")
        }
        val sessionId: String = SessionManager.getSessionId()
        // The Boolean buttonpos becomes 1 or 0 in int8, the slot reportFacebookClick uses for
        // isNew.
        val isNew = if (buttonpos) 1 else 0

        ReportItem(
            248523001,
            int1 = type,
            int8 = isNew,
            str1 = fromPage,
            str6 = sessionId,
            str7 = subSessionId
        ).report()
    }

    /**
     * SDK失效 取消登录
     */
    fun reportTokenExpireCancel(fromPage: String) {
        // Sends only the page text and the session id, which is read inline as the last argument.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[179].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(fromPage, this, 32639).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_TOKEN_EXPIRE_DIALOG_CANCEL")
        }
        ReportItem(
            248523002,
            str1 = fromPage,
            str6 = SessionManager.getSessionId()
        ).report()

    }

    /**
     * 登录不成功拦截弹窗点击
     */
    fun reportLoginFailInterceptClick(errcode: Int, clickType: Int) {
        // This click and reportLoginFailInterceptExposure share the digits 067303 and differ in
        // the leading 248 or 247; both carry the error code in int1, and only the click adds
        // clickType in int2.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[187].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(errcode, clickType), this, 32701).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "登录不成功拦截弹窗点击")
        }
        ReportItem(
            248067303,
            int1 = errcode,
            int2 = clickType,
            str6 = SessionManager.getSessionId()
        ).report()
    }

    /**
     * 登录不成功拦截弹窗曝光
     */
    fun reportLoginFailInterceptExposure(errcode: Int) {
        val switches14 = SwordSwitches.switches14
        // Exposure counterpart of reportLoginFailInterceptClick, sending the error code with the
        // session id.
        if (switches14 != null && (switches14[187].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(errcode, this, 32700).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "登录不成功拦截弹窗曝光")
        }
        ReportItem(
            247067303,
            int1 = errcode,
            str6 = SessionManager.getSessionId()
        ).report()
    }

    /**
     * 删除图标点击
     */
    fun reportDeleteIconClick(selectDeleteUid: String?, deleteAccountLoginType: Int?, accountIndex: Int?) {
        val switches14 = SwordSwitches.switches14
        // Every argument may be null and is passed through as is; this report sends no session id,
        // and the current account's type is stringified, so no account gives "null".
        if (switches14 != null && (switches14[189].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(selectDeleteUid, deleteAccountLoginType, accountIndex), this, 32714
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(CLASS_NAME, "点击删除icon")
        }
        val currentAccountType: Int? = AccountFacade.instance.currentAccount?.typeValue
        ReportItem(
            248040305,
            int1 = deleteAccountLoginType,
            int2 = accountIndex,
            str1 = selectDeleteUid,
            accountSource = currentAccountType.toString() // 当前账号的类型
        ).report()

    }

    /**
     * 快速登录页-账号列表点击删除账号
     */
    fun reportDeleteAccountClick(
        accountList: String?,
        uid: String?,
        deleteAccountLoginType: Int?,
        deleteAccountIndex: Int?
    ) {
        val switches14 = SwordSwitches.switches14
        // The account list text, uid, type and index may all be null and are sent unchanged.
        if (switches14 != null && (switches14[186].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(accountList, uid, deleteAccountLoginType, deleteAccountIndex), this, 32694
            ).isSupported
        ) {
            return
        }

        // The debug message labels each value with the slot it is sent in, so a change to the
        // ReportItem below without a matching change here leaves the log naming slots the report
        // no longer uses; it also reads the session id and account separately from the values
        // below.
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(
                CLASS_NAME,
                "快速登录页-账号列表点击删除账号 " +
                        "str1 = " + accountList +
                        ",\n str3 = " + uid +
                        ",\n str6 = " + SessionManager.getSessionId() +
                        ",\n int1 = " + deleteAccountLoginType +
                        ",\n int2 = " + deleteAccountIndex +
                        ",\n accountSource = \"" + AccountFacade.instance.currentAccount?.typeValue + "\""
            )
        }
        val sessionId: String = SessionManager.getSessionId()
        val accountSource: Int? = AccountFacade.instance.currentAccount?.typeValue
        // The account list goes to str1, the uid to str3, and the type and index to int1 and int2;
        // accountSource is "null" when no account is signed in.
        ReportItem(
            248067405,
            int1 = deleteAccountLoginType,
            int2 = deleteAccountIndex,
            str1 = accountList,
            str3 = uid,
            str6 = sessionId,
            accountSource = accountSource.toString()
        ).report()
    }

    /**
     * 确认删除账号
     */
    fun reportDeleteAccountConfirm(deleteResult: String, uid: String?, deleteAccountLoginType: Int?, fromPage: Int) {
        val switches14 = SwordSwitches.switches14
        // The delete outcome text goes to str1 next to the uid and type of the deleted account;
        // fromPage is an Int here and uses the fromPage slot.
        if (switches14 != null && (switches14[186].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(deleteResult, uid, deleteAccountLoginType, fromPage), this, 32696
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "确认删除账号")
        }
        val sessionId: String = SessionManager.getSessionId()
        val accountSource: Int? = AccountFacade.instance.currentAccount?.typeValue

        ReportItem(
            248067406,
            int1 = deleteAccountLoginType,
            str1 = deleteResult,
            str3 = uid,
            str6 = sessionId,
            fromPage = fromPage,
            accountSource = accountSource.toString()
        ).report()
    }

    /**
     * 账号删除提示
     */
    fun reportAccountDeleteTip(selectDeleteUid: String?, selectUidLoginType: Int?, fromPage: Int) {
        val switches14 = SwordSwitches.switches14
        // The tip exposure sends the uid in str3 and its type in int1 under the 247 prefix, while
        // the other delete events in this object use 248.
        if (switches14 != null && (switches14[186].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(selectDeleteUid, selectUidLoginType, fromPage), this, 32695).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "账号删除提示")
        }
        val sessionId: String = SessionManager.getSessionId()
        val accountSource: Int? = AccountFacade.instance.currentAccount?.typeValue
        ReportItem(
            247067405,
            int1 = selectUidLoginType,
            str3 = selectDeleteUid,
            str6 = sessionId,
            fromPage = fromPage,
            accountSource = accountSource.toString()
        ).report()
    }

    /**
     * 账号列表点击选择账号
     */
    fun reportAccountListSelect(
        accountList: String?, lastAccount: Account?,
        selectAccount: Account?, selectAccountIndex: Int?
    ) {
        val switches14 = SwordSwitches.switches14
        // The list and both accounts may be null; ids and types are read with safe calls, so a
        // null account gives null slots rather than an exception.
        if (switches14 != null && (switches14[186].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    accountList,
                    lastAccount,
                    selectAccount,
                    selectAccountIndex
                ), this, 32693
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "账号列表点击选择账号")
        }
        val selectId: String? = selectAccount?.id
        val lastId: String? = lastAccount?.id
        val selectType: Int? = selectAccount?.typeValue
        val lastType: Int? = lastAccount?.typeValue
        // The local named fromPage holds the session id and is sent in str6.
        val fromPage: String = SessionManager.getSessionId()
        val accountSource: Int? = AccountFacade.instance.currentAccount?.typeValue
        // The selected account's type goes to int1 and the previous account's type to int3, their
        // ids to str3 and str4, and the row index to int4.
        ReportItem(
            248067404,
            int1 = selectType,
            int3 = lastType,
            int4 = selectAccountIndex,
            str1 = accountList,
            str3 = selectId,
            str4 = lastId,
            str6 = fromPage,
            accountSource = accountSource.toString()
        ).report()
    }

    /**
     * 切换账号登录结果
     */
    fun reportLoginResult(
        loginResult: String?,
        errorCode: Int?,
        lastAccount: Account?,
        selectAccount: Account?,
        selectAccountIndex: Int?,
        fromPage: Int?
    ) {
        val switches14 = SwordSwitches.switches14
        // This result report carries the error code in int3, the row in int4 and the result text
        // in str1, and sends no session id, unlike reportAccountListSelect.
        if (switches14 != null && (switches14[188].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(loginResult, errorCode, lastAccount, selectAccount, selectAccountIndex, fromPage), this, 32711
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(CLASS_NAME, "切换账号登录结果")
        }
        // int1 takes the type of selectAccount and int2 the type of lastAccount, whose id goes in
        // str3.
        val currentId: String? = selectAccount?.id
        val lastId: String? = lastAccount?.id
        val currentType: Int? = selectAccount?.typeValue
        val selectType: Int? = lastAccount?.typeValue
        val accountSource: Int? = AccountFacade.instance.currentAccount?.typeValue
        // fromPage is a nullable Int here and is passed straight into the fromPage slot; the ids
        // go to str2 and str3.
        ReportItem(
            248040301,
            int1 = currentType,
            int2 = selectType,
            int3 = errorCode,
            int4 = selectAccountIndex,
            str1 = loginResult,
            str2 = currentId,
            str3 = lastId,
            fromPage = fromPage,
            accountSource = accountSource.toString()
        ).report()
    }

    /**
     * 点击其他账号登录
     */
    fun reportOtherAccountLogin(uid: String?) {
        val switches14 = SwordSwitches.switches14
        // Sends the uid, possibly null, in str1 together with the session id.
        if (switches14 != null && (switches14[186].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(uid, this, 32691).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "点击其他账号登录")
        }
        ReportItem(
            248067402,
            str1 = uid,
            str6 = SessionManager.getSessionId()
        ).report()
    }

    /**
     * 点击一键登录
     */
    fun reportOneKeyLogin(str1: String?, str3: String?) {
        val switches14 = SwordSwitches.switches14
        // The parameters are named after the slots they fill, str1 and str3, and are sent
        // unchanged next to the session id.
        if (switches14 != null && (switches14[186].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(str1, str3), this, 32690).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "点击一键登录")
        }
        val fromPage: String = SessionManager.getSessionId()
        ReportItem(
            248067401,
            str1 = str1,
            str3 = str3,
            str6 = fromPage // sessionId
        ).report()
    }

    /**
     * 取消删除账号
     */
    fun reportCancelDeleteAccount(
        deleteUid: String?,
        deleteAccountLoginType: Int,
        deleteAccountIndex: Int
    ) {
        val switches14 = SwordSwitches.switches14
        // The cancelled delete reuses the delete reports' slots, except that the account index
        // travels in the fromPage slot rather than int2 as in reportDeleteAccountClick; the uid
        // goes to str3 and the type to int1.
        if (switches14 != null && (switches14[187].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    deleteUid,
                    deleteAccountLoginType,
                    deleteAccountIndex
                ), this, 32697
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "取消删除账号")
        }
        val sessionId: String = SessionManager.getSessionId()
        val accountSource: Int? = AccountFacade.instance.currentAccount?.typeValue
        ReportItem(
            248067407,
            int1 = deleteAccountLoginType,
            str3 = deleteUid,
            str6 = sessionId,
            fromPage = deleteAccountIndex,
            accountSource = accountSource.toString()
        ).report()
    }

    /**
     * The LAN_SET create methods return a report with only its three ids set and nothing sent
     * here. All use 248 and 248068 as the first two ids; their last ids run from 248068001 to
     * 248068007 and then 248068013.
     */
    fun createLanSetReport001(): ReadOperationReport {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[161].toInt() shr 6 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 32495)
            if (swordProxy.isSupported) {
                return swordProxy.result as ReadOperationReport
            }
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_248068001")
        }
        return ReadOperationReport(248, 248068, 248068001)
    }

    /**
     * Same as createLanSetReport001 with event 248068002, gated on bit 4 of element 162.
     */
    fun createLanSetReport002(): ReadOperationReport {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[162].toInt() shr 4 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 32501)
            if (swordProxy.isSupported) {
                return swordProxy.result as ReadOperationReport
            }
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_248068002")
        }
        return ReadOperationReport(248, 248068, 248068002)
    }

    /**
     * Same form, event 248068003, gated on bit 0 of element 163.
     */
    fun createLanSetReport003(): ReadOperationReport {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[163].toInt() shr 0 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 32505)
            if (swordProxy.isSupported) {
                return swordProxy.result as ReadOperationReport
            }
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_248068003")
        }
        return ReadOperationReport(248, 248068, 248068003)
    }

    /**
     * Same form, event 248068004, gated on bit 3 of element 163.
     */
    fun createLanSetReport004(): ReadOperationReport {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[163].toInt() shr 3 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 32508)
            if (swordProxy.isSupported) {
                return swordProxy.result as ReadOperationReport
            }
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_248068004")
        }
        return ReadOperationReport(248, 248068, 248068004)
    }

    /**
     * Same form, event 248068005, gated on bit 5 of element 163.
     */
    fun createLanSetReport005(): ReadOperationReport {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[163].toInt() shr 5 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 32510)
            if (swordProxy.isSupported) {
                return swordProxy.result as ReadOperationReport
            }
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_248068005")
        }
        return ReadOperationReport(248, 248068, 248068005)
    }

    /**
     * Same form, event 248068006, gated on bit 0 of element 164.
     */
    fun createLanSetReport006(): ReadOperationReport {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[164].toInt() shr 0 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 32513)
            if (swordProxy.isSupported) {
                return swordProxy.result as ReadOperationReport
            }
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_248068006")
        }
        return ReadOperationReport(248, 248068, 248068006)
    }

    /**
     * Same form, event 248068007, gated on bit 4 of element 164.
     */
    fun createLanSetReport007(): ReadOperationReport {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[164].toInt() shr 4 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 32517)
            if (swordProxy.isSupported) {
                return swordProxy.result as ReadOperationReport
            }
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_248068007")
        }
        return ReadOperationReport(248, 248068, 248068007)
    }

    /**
     * Same form, event 248068013, gated on bit 6 of element 164.
     */
    fun createLanSetReport013(): ReadOperationReport {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[164].toInt() shr 6 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 32519)
            if (swordProxy.isSupported) {
                return swordProxy.result as ReadOperationReport
            }
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "LAN_SET_CLICK_248068013")
        }
        return ReadOperationReport(248, 248068, 248068013)
    }

    /**
     * 一键登录主界面曝光
     */
    fun reportOneKeyLoginMainExposure(
        dialogType: String?,
        fromPage: Int,
        requestAbtResults: String,
        abtGroup: String,
        abtKey: String
    ) {
        val switches14 = SwordSwitches.switches14
        // In this exposure fromPage goes into int3 rather than the fromPage slot, and dialogType,
        // which may be null, into str1.
        if (switches14 != null && (switches14[186].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(dialogType, fromPage, requestAbtResults, abtGroup, abtKey), this, 32689
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "一键登录主界面")
        }
        val sessionId: String = SessionManager.getSessionId() // sessionId
        // abtGroupType is 1 when AbTestSwitch reports the experiment as active and 2 otherwise; it
        // is read at report time, not passed in.
        val abtGroupType = if (AbTestSwitch.isInExperiment()) 1 else 2
        // requestAbtResults must be a decimal integer string: "2" gives 2, while "", "2.0" or
        // "abc" make parseInt throw NumberFormatException before anything is reported.
        val abtResult = Integer.parseInt(requestAbtResults)
        ReportItem(
            247067499,
            int3 = fromPage,
            int9 = abtGroupType,
            int10 = abtResult,
            str1 = dialogType,
            str3 = abtGroup,
            str6 = sessionId,
            abtKey = abtKey
        ).report()
    }

    /**
     * 手机号快捷登录的登录结果
     */
    fun reportPhoneQuickLogin(phoneNumber: String, requestType: Int) {
        val switches14 = SwordSwitches.switches14
        // Sends the request type in int1 and the phone number in str1 with the session id and SMS
        // sub-session, but no session key.
        if (switches14 != null && (switches14[184].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(phoneNumber, requestType), this, 32677).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "手机号快捷登录的登录结果")
        }
        ReportItem(
            248067243,
            int1 = requestType,
            str1 = phoneNumber,
            str6 = SessionManager.getSessionId(),
            str7 = SmsLoginPathStatus.getSubSessionId()
        ).report()
    }

    /**
     * 快速登录，token失效
     */
    fun reportQuickLoginTokenInvalid(phoneNumber: String?, token: String?, code: Int) {
        val switches14 = SwordSwitches.switches14
        // The code goes to int1 and the phone number, possibly null, to str1 under the 247 prefix,
        // with the session id.
        if (switches14 != null && (switches14[187].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(phoneNumber, token, code), this, 32698).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "快速登录，token失效")
        }
        ReportItem(
            247067402,
            int1 = code,
            str1 = phoneNumber,
            str6 = SessionManager.getSessionId()
        ).report()
    }

    /**
     * 登录弹窗曝光
     */
    fun reportLoginWindowExposure(
        fromPage: Int,
        blockType: Int,
        dialogType: String,
        extraStr3: String?,
        requestAbtResults: String,
        abtGroup: String,
        abtKey: String
    ) {
        val switches14 = SwordSwitches.switches14
        // Same A/B fields as reportOneKeyLoginMainExposure, plus blockType in int3, the extra
        // string in str2 and fromPage in its own slot.
        if (switches14 != null && (switches14[188].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(fromPage, blockType, dialogType, extraStr3, requestAbtResults, abtGroup, abtKey), this, 32707
            ).isSupported
        ) {
            return
        }

        // Logged at info level on every call, not only in debug, by string concatenation, so a
        // null extraStr3 prints as "null".
        LogUtil.i(
            CLASS_NAME, "reportLoginWindowExposure fromPage:" + fromPage + " ,blockType:" + blockType + " ,dialogType:" + dialogType
                    + ", extraContent" + extraStr3
        )
        val sessionId: String = SessionManager.getSessionId()
        val abtGroupType = if (AbTestSwitch.isInExperiment()) 1 else 2
        // The same parse rule applies: a non-integer requestAbtResults throws before the exposure
        // is sent.
        val abtResult = Integer.parseInt(requestAbtResults)
        ReportItem(
            247069201,
            int3 = blockType,
            int9 = abtGroupType,
            int10 = abtResult,
            str1 = dialogType,
            str2 = extraStr3,
            str3 = abtGroup,
            str6 = sessionId,
            fromPage = fromPage,
            abtKey = abtKey
        ).report()
    }

    /**
     * SDK失效曝光
     */
    fun reportTokenExpireExposure(fromPage: String) {
        val switches14 = SwordSwitches.switches14
        // Logs on every call and sends the page text in str1; the local named reportPageId holds
        // the session id for str6.
        if (switches14 != null && (switches14[188].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(fromPage, this, 32708).isSupported
        ) {
            return
        }

        LogUtil.i(CLASS_NAME, "reportTokenExpireExposure fromPage:$fromPage")
        val reportPageId: String = SessionManager.getSessionId()
        ReportItem(
            247523999,
            str1 = fromPage,
            str6 = reportPageId
        ).report()
    }

    /**
     * Bare event 247069501 with no slots or log, like the country-list blank exposures.
     */
    fun reportLoginBlankExposure() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[188].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32706).isSupported
        ) {
            return
        }
        ReportItem(247069501).report()
    }

    /**
     * 首次登录用户的状态
     */
    fun reportFirstLoginState() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[188].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32710).isSupported
        ) {
            return
        }
        // The flag is read from the preferences named by the current account name under the key
        // "pref_first_login"; a missing key counts as false, which is reported as "old".
        val firstLogin = PrefsUtil.getPrefs(AccountFacade.instance.accountName).getBoolean("pref_first_login", false)
        // str1 is AccountMasker's text for the current account, and int1 is null when no account
        // is signed in.
        ReportItem(
            248067305,
            int1 = AccountFacade.instance.currentAccount?.typeValue,
            str1 = AccountMasker.getCurrentAccountText(),
            str2 = if (firstLogin) "new" else "old"
        ).report()
    }

    /**
     * 同登录类型账号数
     */
    fun reportSameLoginTypeAccounts(sameLoginTypeAccounts: ArrayList<KaraokeAccount>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[188].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(sameLoginTypeAccounts, this, 32709).isSupported
        ) {
            return
        }

        // int2 is the list size minus one: three accounts give 2, one gives 0, and an empty list
        // gives -1, since nothing here checks for an empty list.
        ReportItem(
            247067304,
            int1 = AccountFacade.instance.currentAccount?.typeValue,
            int2 = sameLoginTypeAccounts.size - 1,
            str1 = AccountMasker.getCurrentAccountText()
        ).report()
    }

    /**
     * 点击增加账号
     */
    fun reportAddAccountClick() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[188].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32712).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(CLASS_NAME, "点击增加账号 item")
        }
        // getAccountIdPair is called once per slot, so first and second come from two separate
        // calls; accountSource is the current type as text, or "null".
        ReportItem(
            248040302,
            str1 = AccountIdsHelper.getAccountIdPair().first,
            str2 = AccountIdsHelper.getAccountIdPair().second,
            accountSource = AccountFacade.instance.currentAccount?.typeValue.toString()
        ).report()
    }

    /**
     * 点击编辑
     */
    fun reportEditClick() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[189].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32713).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(CLASS_NAME, "点击编辑")
        }
        // Same three slots as reportAddAccountClick, under event 248040303.
        ReportItem(
            248040303,
            str1 = AccountIdsHelper.getAccountIdPair().first,
            str2 = AccountIdsHelper.getAccountIdPair().second,
            accountSource = AccountFacade.instance.currentAccount?.typeValue.toString()
        ).report()
    }

    /**
     * 点击done按钮
     */
    fun reportDoneClick() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[189].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32716).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(CLASS_NAME, "点击done按钮")
        }
        // Same three slots as reportAddAccountClick, under event 248040304.
        ReportItem(
            248040304,
            str1 = AccountIdsHelper.getAccountIdPair().first,
            str2 = AccountIdsHelper.getAccountIdPair().second,
            accountSource = AccountFacade.instance.currentAccount?.typeValue.toString()
        ).report()
    }

    /**
     * 取消获取到的验证码
     */
    fun reportCancelVerificationCode(errorMsg: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[188].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(errorMsg, this, 32705).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "取消获取到的验证码")
        }
        // The message goes to str1 as given, without the URL decoding that
        // reportVerificationCodeResult applies, alongside the session id, sub-session and session
        // key.
        ReportItem(
            248067242,
            str1 = errorMsg,
            str6 = SessionManager.getSessionId(),
            str7 = SmsLoginPathStatus.getSubSessionId(),
            str8 = SmsLoginPathStatus.getSessionKey()
        ).report()
    }

    /**
     * 确认获取到的验证码
     */
    fun reportConfirmVerificationCode(phoneNumber: String, verifyCode: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[187].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(phoneNumber, verifyCode), this, 32704).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "确认获取到的验证码")
        }
        // Sends the phone number in str1 with the same three session values as
        // reportCancelVerificationCode.
        ReportItem(
            248067241,
            str1 = phoneNumber,
            str6 = SessionManager.getSessionId(),
            str7 = SmsLoginPathStatus.getSubSessionId(),
            str8 = SmsLoginPathStatus.getSessionKey()
        ).report()
    }

    /**
     * 收到验证码
     */
    fun reportVerificationCodeReceived(num: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[187].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(num, this, 32703).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "收到验证码")
        }
        // The count goes to int1 under event 247067204, with the session id, sub-session and
        // session key.
        ReportItem(
            247067204,
            int1 = num,
            str6 = SessionManager.getSessionId(),
            str7 = SmsLoginPathStatus.getSubSessionId(),
            str8 = SmsLoginPathStatus.getSessionKey()
        ).report()
    }

    /**
     * 发送验证码的结果回调
     */
    fun reportSendCodeResult(
        resultCode: Int,
        inputTimes: Int,
        verificationCode: String,
        phoneNumber: String,
        errorCode: Int?,
        errorMsg: String?
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[184].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(resultCode, inputTimes, verificationCode, phoneNumber, errorCode, errorMsg), this, 32680
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "发送验证码的结果回调")
        }
        // The input count is sent as text in str1, while the phone number moves to str4 and the
        // error message, possibly null, to str5; errorCode may be null in int2.
        val inputTimesText = inputTimes.toString()
        val sessionId: String = SessionManager.getSessionId()
        val moSid: String = SmsLoginPathStatus.getSubSessionId()
        val refSid = SmsLoginPathStatus.getSessionKey()
        // This is the only ReportItem in this object built with reportImmediately = true.
        ReportItem(
            248067203,
            reportImmediately = true,
            int1 = resultCode,
            int2 = errorCode,
            str1 = inputTimesText,
            str4 = phoneNumber,
            str5 = errorMsg,
            str6 = sessionId,
            str7 = moSid,
            str8 = refSid
        ).report()
    }

    /**
     * 登录弹窗关闭曝光
     */
    fun reportLoginDialogCloseExposure(close_type: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[187].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(close_type, this, 32699).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "登录弹窗关闭曝光")
        }
        // int1 is always the constant 3, and the close_type argument travels in the fromPage slot.
        ReportItem(
            248067302,
            int1 = 3,
            str6 = SessionManager.getSessionId(),
            fromPage = close_type
        ).report()
    }

    /**
     * Uses the social click layout, with the caller's index in int5 under event 248067010.
     */
    fun reportPhoneClick(
        fromPage: Int, blockType: Int, dialogType: String, extraStr3: String?,
        index: Int, subSessionId: String
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[179].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(fromPage, blockType, dialogType, extraStr3, index, subSessionId), this, 32633
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_Phone")
        }
        val sessionId: String = SessionManager.getSessionId()
        ReportItem(
            248067010,
            int3 = blockType,
            int5 = index,
            str1 = dialogType,
            str2 = extraStr3,
            str6 = sessionId,
            str7 = subSessionId,
            fromPage = fromPage
        ).report()
    }

    /**
     * Runs its own gate, then calls reportVerificationCodeResult, which runs its gate too; the Int
     * str3 becomes the result code in int1, and msg takes its default "", so str4 is sent empty.
     */
    fun reportPhoneNumberPrompt(phoneNumber: String, str3: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[189].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(phoneNumber, str3), this, 32720).isSupported
        ) {
            return
        }

        reportVerificationCodeResult(phoneNumber, str3)
    }

    /**
     * 手机号输入页国家地区选择点击
     */
    fun reportCountrySelectClick() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[185].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32682).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "手机号输入页国家地区选择点击")
        }
        // Sends only the session id and sub-session, without the session key.
        ReportItem(
            248067205,
            str6 = SessionManager.getSessionId(),
            str7 = SmsLoginPathStatus.getSubSessionId()
        ).report()
    }

    /**
     * 国家地区选择页曝光
     */
    fun reportCountryPageExposure() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[182].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32659).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "国家地区选择页曝光")
        }
        // Event 247067203 is the same id reportVerifyCode builds, with different slots filled.
        ReportItem(
            247067203,
            str6 = SessionManager.getSessionId(),
            str7 = SmsLoginPathStatus.getSubSessionId()
        ).report()
    }

    /**
     * 选择具体国家
     */
    fun reportCountrySelected(countryCode: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[185].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(countryCode, this, 32683).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "选择具体国家")
        }
        // countryCode may be null and goes to str1 with the session id and sub-session.
        ReportItem(
            248067206,
            str1 = countryCode,
            str6 = SessionManager.getSessionId(),
            str7 = SmsLoginPathStatus.getSubSessionId()
        ).report()
    }

    /**
     * 重新获取验证码点击
     */
    fun reportResendCodeClick() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[185].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32681).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "重新获取验证码点击")
        }
        // Takes no arguments; it sends only the session id, sub-session and session key.
        ReportItem(
            248067204,
            str6 = SessionManager.getSessionId(),
            str7 = SmsLoginPathStatus.getSubSessionId(),
            str8 = SmsLoginPathStatus.getSessionKey()
        ).report()
    }

    fun reportLoginPageTag(tag: String, rse: Int) {

        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[175].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(tag, rse), this, 32605).isSupported
        ) {
            return
        }

        // No debug log here; the fixed text "LOGIN_PAGE" goes to str1, the tag to str2 and rse to
        // int1 under event 240008510, with no session id.
        ReportItem(
            240008510,
            int1 = rse,
            str1 = "LOGIN_PAGE",
            str2 = tag
        ).report()
    }

    /**
     * 使用了兜底区号
     */
    fun reportFallbackRegionCode(countryCode: String?, regionCode: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[183].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(countryCode, regionCode), this, 32669).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            // The debug text includes both codes, and either may print as "null".
            LogUtil.i(CLASS_NAME, "使用了兜底区号:$countryCode ; $regionCode")
        }
        // The local named fromPage holds the session id, which is sent in str6.
        val fromPage: String = SessionManager.getSessionId()
        ReportItem(
            248067208,
            str1 = countryCode,
            str2 = regionCode,
            str6 = fromPage,
            str7 = SmsLoginPathStatus.getSubSessionId()
        ).report()
    }

    /**
     * 显示的区号数据类型
     */
    fun reportRegionCodeDataType(dataType: Int, regionCode: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[183].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(dataType, regionCode), this, 32665).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "显示的区号数据类型")
        }
        // dataType goes to int1 and the region code, possibly null, to str1, with the session id
        // and sub-session.
        ReportItem(
            248067207,
            int1 = dataType,
            str1 = regionCode,
            str6 = SessionManager.getSessionId(),
            str7 = SmsLoginPathStatus.getSubSessionId()
        ).report()
    }

    /**
     * 请求国家区号结果上报
     */
    fun reportCountryCodeResult(code: Int, regionCode: String?, fccResult: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[182].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(code, regionCode, fccResult), this, 32661).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "请求国家区号结果")
        }
        val sessionId: String = SessionManager.getSessionId()
        val moSid: String = SmsLoginPathStatus.getSubSessionId()
        // fccResult travels in the fromPage slot, the code in int1 and the region code in str1.
        ReportItem(
            248069201,
            int1 = code,
            str1 = regionCode,
            str6 = sessionId,
            str7 = moSid,
            fromPage = fccResult
        ).report()
    }

    /**
     * 输入码验证页曝光
     */
    fun reportCodeInputExposure(blockType: Int, isPhoneInput: Boolean) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[180].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(blockType, isPhoneInput), this, 32648).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "输入码验证页曝光")
        }
        val sessionId: String = SessionManager.getSessionId()
        val moSid: String = SmsLoginPathStatus.getSubSessionId()
        // blockType goes into the fromPage slot, and int1 is 1 when the number was not typed and 2
        // when it was, a different encoding from reportGetCodeClick, where typed input gives 1.
        ReportItem(
            247067202,
            int1 = if (!isPhoneInput) 1 else 2,
            str6 = sessionId,
            str7 = moSid,
            fromPage = blockType
        ).report()
    }

    fun reportPhoneNumExposure(phoneNum: String, isPhoneInput: Boolean) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[181].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(phoneNum, isPhoneInput), this, 32654).isSupported
        ) {
            return
        }

        // Same 1 or 2 encoding as reportCodeInputExposure, with the phone number unchanged in str1
        // and no session values.
        ReportItem(
            248067209,
            int1 = if (!isPhoneInput) 1 else 2,
            str1 = phoneNum
        ).report()
    }

    fun reportPhoneNumPageExposure(phoneNum: String, isPhoneInput: Boolean) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[181].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(phoneNum, isPhoneInput), this, 32651).isSupported
        ) {
            return
        }

        // The same mapping written the other way round, typed input giving 2 and otherwise 1,
        // under the 247 form of reportPhoneNumExposure's id.
        ReportItem(
            247067209,
            int1 = if (isPhoneInput) 2 else 1,
            str1 = phoneNum
        ).report()
    }

    /**
     * 手机号输入页曝光
     */
    fun reportPhoneInputExposure(fromPage: Int, phoneNum: String? = "") {
        // phoneNum defaults to "" and may be null; reportPhoneExposureDefault relies on that
        // default.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[180].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(fromPage, phoneNum), this, 32644).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "手机号输入页曝光 onCreate")
        }
        val sessionId: String = SessionManager.getSessionId()
        val moSid: String = SmsLoginPathStatus.getSubSessionId()
        ReportItem(
            247067201,
            str1 = phoneNum,
            str6 = sessionId,
            str7 = moSid,
            fromPage = fromPage
        ).report()
    }

    /**
     * 设置&底部切换账号按钮
     */
    fun reportSettingsSwitchClick(fromPage: Int?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[189].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(fromPage, this, 32717).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(CLASS_NAME, "设置&底部切换账号按钮")
        }
        // The id pair is fetched twice, once per slot, and accountSource is "null" as text when no
        // account is signed in; fromPage may be null.
        val sourceFirst = AccountIdsHelper.getAccountIdPair().first
        val sourceSecond = AccountIdsHelper.getAccountIdPair().second
        val accountSource = AccountFacade.instance.currentAccount?.typeValue.toString()
        ReportItem(
            247040300,
            str1 = sourceFirst,
            str2 = sourceSecond,
            fromPage = fromPage,
            accountSource = accountSource
        ).report()
    }

    /**
     * Sends an already built report through the shared clickReportManager instead of building a
     * ReportItem; nothing here fills in or inspects the report.
     */
    fun reportClick(report: AbstractClickReport) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[189].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(report, this, 32718).isSupported
        ) {
            return
        }

        clickReportManager.report(report)
    }

    /**
     * Forwards code as the page id to reportPhoneInputExposure, whose phone number then defaults
     * to ""; that method applies its own gate after this one.
     */
    fun reportPhoneExposureDefault(code: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[189].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(code, this, 32719).isSupported
        ) {
            return
        }

        reportPhoneInputExposure(code)
    }

    /**
     * 上报手机号失败原因
     */
    fun reportPhoneNumFailure(
        failRequest: String,
        error: Int,
        returnTime: Long,
        instTime: Long,
        seqNum: Int,
        smsId: String
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[185].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(failRequest, error, returnTime, instTime, seqNum, smsId), this, 32684
            ).isSupported
        ) {
            return
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "上报手机号失败原因")
        }
        val sessionId: String = SessionManager.getSessionId()
        val moSid = SmsLoginPathStatus.getSubSessionId()
        // Both Long values are narrowed with toInt, keeping only the low 32 bits: 2147483648L
        // becomes -2147483648 and 4294967297L becomes 1. seqNum goes to int6, and smsId to str8 in
        // place of the session key.
        ReportItem(
            240069601,
            int1 = error,
            int4 = instTime.toInt(),
            int5 = returnTime.toInt(),
            int6 = seqNum,
            str1 = failRequest,
            str6 = sessionId,
            str7 = moSid,
            str8 = smsId
        ).report()
    }

    /**
     * Builds the same event and slots as reportQQClick but has no SwordSwitches gate, so
     * SwordProxy is never consulted and report() is always reached.
     */
    fun reportQqClick(
        fromPage: Int, blockType: Int, dialogType: String, extraStr3: String?,
        buttonPos: Int, subSessionId: String
    ) {
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "Click_QQ")
        }
        val sessionId: String = SessionManager.getSessionId()
        ReportItem(
            248067004,
            int3 = blockType,
            int5 = buttonPos,
            str1 = dialogType,
            str2 = extraStr3,
            str6 = sessionId,
            str7 = subSessionId,
            fromPage = fromPage
        ).report()
    }

    /**
     * 验证码倒计时结束或被取消: action, code type, how long the code was shown and waited for, result code
     */
    fun reportVerifyCode(action: String?, type: Int, showTime: Long, duration: Long, code: Int, sessionKey: String?) {
        // No gate here; showTime is sent through the Long slot int1Long, duration as text in str2,
        // and the caller's sessionKey in str7 in place of the SMS sub-session.
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(CLASS_NAME, "verify code $action type=$type show=$showTime duration=$duration code=$code")
        }
        ReportItem(
            247067203,
            int1 = type,
            int2 = code,
            int1Long = showTime,
            str1 = action,
            str2 = duration.toString(),
            str6 = SessionManager.getSessionId(),
            str7 = sessionKey
        ).report()
    }

    /**
     * 切换账号结果: "S" or "F", the error code, the account before and the one chosen, its row
     */
    fun reportSwitchAccountResult(
        result: String, code: Int, loginAccount: Account?, selectedAccount: Account?,
        position: Int?, fromPage: Int
    ) {
        // No gate here; the slots come from the two accounts passed in rather than from
        // AccountFacade: the chosen account in int1 and str1, the previous one in int2 and str2,
        // the result text in str3, the code in int4 and the row in int3.
        if (GlobalRuntime.isDebug()) {
            LogUtil.d(CLASS_NAME, "切换账号结果 $result $code")
        }
        ReportItem(
            248040307,
            int1 = selectedAccount?.typeValue,
            int2 = loginAccount?.typeValue,
            int3 = position,
            int4 = code,
            str1 = selectedAccount?.id,
            str2 = loginAccount?.id,
            str3 = result,
            fromPage = fromPage
        ).report()
    }
}
