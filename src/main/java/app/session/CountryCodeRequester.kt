/*
 * Sends two requests that need no login through one shared instance and turns each reply into a
 * callback. Each method builds a RequestJava for its command, marks it with anonymous, and sends
 * it with a RequestListener2. onReply casts the business response to the expected type, and
 * onError receives failures of the request itself. Both paths read the callback's referent only
 * when they deliver, so a page that has been collected hears nothing.
 */
package app.session

import RENLARO.GetCountryCallingCodesReq
import RENLARO.GetCountryCallingCodesRsp
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestJava
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import fenvaza.GetLoginNoticeReq
import fenvaza.GetLoginNoticeRsp
import ralrotro.CountryCallingCode
import java.lang.ref.WeakReference

/**
 * Asks the server for the country calling codes of the phone login and for the notice shown on
 * the login page. Replies go to callbacks held through WeakReferences, so a pending request keeps
 * no page alive.
 */
class CountryCodeRequester private constructor() {

    interface RequestCallback {
        fun sendErrorMessage(errMsg: String?)

        fun onCountryCodeSuccess(list: MutableList<CountryCallingCode>?, defaultCode: CountryCallingCode?)
    }

    interface Callback {
        fun showNotice(text: String?, image: String?)

        fun sendErrorMessage(text: String?)
    }

    companion object {
        private const val TAG = "CountryCodeRequester"
        private const val CMD_COUNTRY_CODES = "login.get_country_calling_codes"
        private const val CMD_LOGIN_NOTICE = "login.get_login_notice"

        /**
         * Created on the first getInstance call; Kotlin's lazy is synchronized by default, so
         * concurrent first calls still share one instance.
         */
        private val shared: CountryCodeRequester by lazy { CountryCodeRequester() }

        @JvmStatic
        fun getInstance(): CountryCodeRequester = shared
    }

    fun requestCountryCodes(callback: WeakReference<RequestCallback>, onlyGetDefault: Boolean) {
        LogUtil.d(TAG, "requestCountryCodes onlyGetDefault=$onlyGetDefault")
        RequestJava(CMD_COUNTRY_CODES, GetCountryCallingCodesReq(onlyGetDefault), null).anonymous().sendData(object : RequestListener2 {
            override fun onReply(request: Request?, response: Response?): Boolean {
                // A missing response and a body of another type both count as failure and are
                // reported with the response's result message, which may itself be null.
                val rsp = response?.busiRsp as? GetCountryCallingCodesRsp
                if (rsp == null) {
                    callback.get()?.sendErrorMessage(response?.resultMsg)
                    return false
                }
                // The list and the default code are passed on as the server sent them, and either
                // may be null.
                callback.get()?.onCountryCodeSuccess(rsp.vctCode, rsp.stDefaultCode)
                return true
            }

            override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
                LogUtil.w(TAG, "requestCountryCodes error $errCode $errMsg")
                // The error code is only logged; the callback gets just the message.
                callback.get()?.sendErrorMessage(errMsg)
                return false
            }
        })
    }

    fun request(callback: WeakReference<Callback>, appId: Long, lang: String?, area: String?) {
        RequestJava(CMD_LOGIN_NOTICE, GetLoginNoticeReq(appId, 0, lang, area), null).anonymous().sendData(object : RequestListener2 {
            override fun onReply(request: Request?, response: Response?): Boolean {
                val rsp = response?.busiRsp as? GetLoginNoticeRsp
                if (rsp == null) {
                    callback.get()?.sendErrorMessage(response?.resultMsg)
                    return false
                }
                // The notice text and icon URL go to showNotice unchecked, and either may be null.
                callback.get()?.showNotice(rsp.strNotice, rsp.strIconUrl)
                return true
            }

            override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
                LogUtil.w(TAG, "request notice error $errCode $errMsg")
                callback.get()?.sendErrorMessage(errMsg)
                return false
            }
        })
    }

    /** The login pages ask before anyone is signed in, so these requests go without a uid. */
    private fun RequestJava.anonymous(): RequestJava = apply { setNoNeedToLogin(true) }
}
