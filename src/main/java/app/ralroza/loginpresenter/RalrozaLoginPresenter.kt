/*
 * Drives a login screen by starting third-party, phone and guest logins through LoginApi and
 * passing each outcome back to a LoginHost view. The view and a Bundle of dialog parameters are
 * supplied through setView and setBundle, and every call on the view is skipped while it is null.
 * The inLoginProcess flag is set when a third-party login starts, blocks a second one, and is
 * cleared by each loginCallback method. Successful logins go through showLanguageCountryPage, a
 * one-time language/country guide, before a Callback finishes the step by setting the login mode
 * or dismissing the login dialog. The guest-login switch is read from remote config once and then
 * cached in default preferences.
 */
package app.ralroza.loginpresenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.login.LoginApi
import app.login5.LoginCallback
import app.login5.LoginStatusCallback
import app.report.KaraokeConfig
import router.Router
import service.ServiceLocator2
import app.url.URLUtil2
import app.verifycode.VerifyCodeTimer
import app.ralroza.switches.NetworkUtil
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestJava
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.module.loginbusiness.loginview.RalrozaLoginFragment
import com.tencent.ralroza.module.loginbusiness.loginview.RalrozaQuickLoginFragment
import com.tencent.ralroza.module.loginbusiness.loginview.phone.PhoneInputActivity
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import velleto.GetUserCountryReq
import velleto.GetUserCountryRsp

class RalrozaLoginPresenter {
    /**
     * Host that receives results, dialog and channel updates; null until setView, and calls on it
     * are then skipped.
     */
    private var view: LoginHost? = null
    /**
     * Dialog parameters from setBundle; when null, the block type passed to LoginApi defaults to 0
     * and showPhoneInputPage copies no dialog keys.
     */
    private var bundle: Bundle? = null
    /**
     * Set true by authThirdToken and cleared by each loginCallback method; volatile so a write
     * made on one thread is seen by reads on another.
     */
    @Volatile
    private var inLoginProcess = false
    /**
     * Read once at construction; showLanguageCountryPage sets and stores it, so once it is stored,
     * later presenters skip the guide.
     */
    private var languageCountryGuided: Boolean =
        PrefsUtil.getDefaultPrefs().getBoolean("guide_language_country", false)

    /**
     * Registered through a WeakReference in registerGuestLogin, so this field is what keeps the
     * listener reachable while the presenter lives; unlike loginCallback it never touches
     * inLoginProcess.
     */
    private val guestLoginListener: LoginStatusCallback =
        object : LoginStatusCallback {
            override fun onResult(loginType: Int, errorCode: Int, errorMsg: String) {
                LogUtil.i("RalrozaLoginPresenter", "onGuestLoginFailed")
                view?.hideLoginDialog()
                view?.onLoginResult(loginType, errorCode, errorMsg)
            }

            override fun onProgress(loginType: Int) {
                view?.onChannelChanged(loginType)
            }

            override fun onSuccess(loginType: Int) {
                LogUtil.i("RalrozaLoginPresenter", "onGuestLoginSuccess")
                view?.hideLoginDialog()
                // Runs the language/country guide with ResetLoginCallback, which dismisses the
                // login dialog when the guide step ends.
                checkLanguageCountry()
                view?.onChannelSelected(loginType)
            }
        }

    /**
     * Mostly logs, but on auth success for type 9 it asks the view to retry, because
     * authThirdToken skips that call for type 9.
     */
    private val thirdLoginListener = object : LoginCallback {
        override fun onErrorWithStep(loginType: Int, code: Int, stepName: String) {
            LogUtil.d(
                "RalrozaLoginPresenter", "third login thirdLoginType：$loginType; " +
                    "thirdLoginType:$code; errorMsg:$stepName"
            )
        }

        override fun onProgress(loginType: Int) {
            LogUtil.d("RalrozaLoginPresenter", "third login thirdLoginType：$loginType")
        }

        override fun onSuccess(thirdLoginType: Int) {
            LogUtil.d("RalrozaLoginPresenter", "third login auth success，thirdLoginType：$thirdLoginType")
            if (thirdLoginType == 9) {
                view?.onLoginRetry()
            }
        }
    }

    /**
     * Shared by authThirdToken and loginWithThirdToken; each of its methods hides the dialog and
     * clears inLoginProcess.
     */
    private val loginCallback: LoginStatusCallback =
        object : LoginStatusCallback {
            override fun onResult(loginType: Int, retCode: Int, errorMsg: String) {
                inLoginProcess = false
                view?.hideLoginDialog()
                view?.onLoginResult(loginType, retCode, errorMsg)
            }

            // Clearing the flag on a channel change lets the user start another login without
            // waiting for a final result.
            override fun onProgress(loginType: Int) {
                inLoginProcess = false
                view?.hideLoginDialog()
                view?.onChannelChanged(loginType)
            }

            override fun onSuccess(loginType: Int) {
                LogUtil.d("LoginTask_RalrozaLoginFragment", "ThirdLogin onSuccess stopLoading")
                view?.hideLoginDialog()
                view?.onChannelSelected(loginType)
                inLoginProcess = false
                // Runs the language/country guide, then sets the login mode to loginType on the UI
                // thread through NotifyLoginTypeCallback.
                loginByType(loginType)
                ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.login_success))
            }
        }

    companion object {
        /**
         * Static and shared by every presenter; increaseSmartLockCount does nothing while it is
         * false.
         */
        @JvmField
        var smartLockCheckEnabled = false
    }

    /**
     * Keeps one counter per app version name in a separate preferences file; for example, a stored
     * 2 for the current version becomes 3.
     */
    fun increaseSmartLockCount() {
        val sp = ignoreSmartLockPrefs
        if (smartLockCheckEnabled) {
            val count = sp.getInt(KaraokeConfig.instance.versionName, 0)
            sp.edit().putInt(KaraokeConfig.instance.versionName, count + 1).apply()
        }
    }

    /**
     * Opens the privacy policy URL through WebBridge only when the host is a KtvBaseActivity;
     * otherwise it only logs an error.
     */
    fun clickPolicy() {
        val activity = view?.getHostActivity()
        if (activity is KtvBaseActivity) {
            LogUtil.i("RalrozaLoginPresenter", "onClick policy_policy")
            val policyUrl = URLUtil2.getPrivatePolicyUrl(GlobalRuntime.getAppContext())
            val policyBundle = Bundle()
            policyBundle.putString("url", policyUrl)
            val webBridge = ServiceLocator2.getService(WebBridge::class) as WebBridge
            webBridge.openLoginPage(activity, policyBundle)
        } else {
            LogUtil.e("RalrozaLoginPresenter", "clickPolicy fail")
        }
    }

    /**
     * Same path as clickPolicy, but with the general policy URL.
     */
    fun clickPolicyItem() {
        val activity = view?.getHostActivity()
        if (activity is KtvBaseActivity) {
            LogUtil.i("RalrozaLoginPresenter", "onClick policy_item")
            val policyUrl = URLUtil2.getPolicyUrl(GlobalRuntime.getAppContext())
            val policyBundle = Bundle()
            policyBundle.putString("url", policyUrl)
            val webBridge = ServiceLocator2.getService(WebBridge::class) as WebBridge
            webBridge.openLoginPage(activity, policyBundle)
        } else {
            LogUtil.e("RalrozaLoginPresenter", "clickPolicyItem fail")
        }
    }

    /**
     * Only a RalrozaQuickLoginFragment view gives 2009; any other view, including null, gives
     * 2005.
     */
    fun getLoginPageId(): Int {
        return if (view is RalrozaLoginFragment) {
            2005
        } else if (view is RalrozaQuickLoginFragment) {
            2009
        } else {
            2005
        }
    }

    /**
     * Uses the cached preference value first; when it is empty, it reads GuestLoginEntrance from
     * remote config (default "3"), turns an empty result into "0" and stores it, so later remote
     * changes are not picked up. The result is returned only if it parses to a number no greater
     * than 2, otherwise "4": config "3" gives "4", "1" gives "1", and "abc" fails to parse and
     * gives "4".
     */
    val guestLoginSwitch: String
        get() {
            var defVal = "4"
            var switch: String? =
                PrefsUtil.getDefaultPrefs().getString("key_local_guest_switch", "")
            if (StringUtils.isEmpty(switch)) {
                switch = KaraokeConfigManager.getInstance().getStringOrDefault(
                    "SwitchConfig", "GuestLoginEntrance", "3"
                )
                if (StringUtils.isEmpty(switch)) {
                    switch = "0"
                }
                    PrefsUtil.getDefaultPrefs().edit().putString("key_local_guest_switch", switch)
                        .apply()
            }

            try {
                if (switch!!.toInt() <= 2) defVal = switch
            } catch (e: Exception) {
            }

            return defVal
        }

    /**
     * Maps "0" to controlGroup, 1 to forceLogin and 2 to selectLogin; anything else, such as the
     * fallback "4", stays invalidValues. Each branch calls the guestLoginSwitch getter again,
     * which reads preferences again.
     */
    val guestLoginGroup: String
        get() {
            var defVal = "invalidValues"
            try {
                if ("0" == guestLoginSwitch) {
                    defVal = "controlGroup"
                } else if (Integer.parseInt(guestLoginSwitch) == 1) {
                    defVal = "forceLogin"
                } else if (Integer.parseInt(guestLoginSwitch) == 2) {
                    defVal = "selectLogin"
                }
            } catch (e: Exception) {
            }
            return defVal
        }

    /**
     * Opens the preferences file again on each access.
     */
    private val ignoreSmartLockPrefs: SharedPreferences
        get() = PrefsUtil.openPrefs("ignoreSmartLockCount", Context.MODE_PRIVATE)

    /**
     * Returns at once unless the view reports login in progress. Absent int keys are copied as 0
     * and absent booleans as false; null strings are left out.
     */
    fun showPhoneInputPage(subSessionId: String) {
        if (view?.isLoginInProgress() != true) {
            return
        }
        val extraBundle = Bundle()
        if (bundle != null) {
            extraBundle.putInt("bundle_dialog_type", bundle!!.getInt("bundle_dialog_type"))
            extraBundle.putInt("bundle_dialog_from_page", bundle!!.getInt("bundle_dialog_from_page"))
            val reportType = bundle!!.getString("bundle_dialog_report_type")
            if (reportType != null) {
                extraBundle.putString("bundle_dialog_report_type", reportType)
            }
            val uinbblocktype = bundle!!.getInt("bundle_dialog_block_type")
            extraBundle.putInt("bundle_dialog_block_type", uinbblocktype)
            val extraContent = bundle!!.getString("bundle_dialog_extra_content")
            if (extraContent != null) {
                extraBundle.putString("bundle_dialog_extra_content", extraContent)
            }
            if (bundle != null) {
                extraBundle.putBoolean("bundle_disable_quick_login", bundle!!.getBoolean("bundle_disable_quick_login"))
            }
        }
        extraBundle.putString("key_sub_session_id", subSessionId)
        val hostActivity = view?.getHostActivity()
        // A BaseHostActivity receives the result through the lambda; otherwise the route is opened
        // with request code 1, and no result handling is attached here.
        if (hostActivity is BaseHostActivity) {
            val intent = Intent(hostActivity, PhoneInputActivity::class.java)
                .putExtra("extra_bundle", extraBundle)
            hostActivity.startActivityForResult(intent) { resultCode, _ ->
                handlePhoneInputResult(resultCode)
            }
        } else {
            val postcard = Router.getInstance().build("/loginpage/phone_input")
                .withBundle("extra_bundle", extraBundle)
            postcard.navigation(view?.getHostActivity(), 1)
        }
    }

    /**
     * A non-OK result reports login type 13 with VerifyCodeTimer's type as the code. On OK, an
     * unauthorized account goes to guest-login registration, and an authorized one continues as a
     * phone login.
     */
    fun handlePhoneInputResult(resultCode: Int) {
        if (resultCode != Activity.RESULT_OK) {
            val phoneLoginResult = VerifyCodeTimer.instance.type
            view?.onLoginResult(13, phoneLoginResult, "")
        } else {
            if (!AccountFacade.instance.isAuthorized()) {
                registerGuestLogin()
            } else {
                loginByType(13)
                view?.onChannelSelected(13)
            }
        }
    }

    /**
     * Overload that passes an empty extras map.
     */
    fun authThirdToken(loginType: Int, subSessionId: String) {
        authThirdToken(loginType, subSessionId, HashMap())
    }

    fun authThirdTokenWithoutExtra(loginType: Int, subSessionId: String) = authThirdToken(loginType, subSessionId)

    /**
     * Type 13 goes to the phone page and ignores both the map and the in-progress flag. For other
     * types, a login already in progress blocks a new one except type 1: for example, type 5
     * returns early, while type 1 sets the flag again and opens the dialog.
     */
    fun authThirdToken(loginType: Int, subSessionId: String, map: HashMap<String, Any>) {
        LogUtil.i("RalrozaLoginPresenter", "authThirdToken loginType:$loginType")
        if (loginType == 13) {
            showPhoneInputPage(subSessionId)
        } else {
            if (inLoginProcess && 1 != loginType) {
                LogUtil.i("RalrozaLoginPresenter", "inLoginProcess : true")
                return
            }
            // Type 9 gets its retry from thirdLoginListener after auth succeeds instead.
            if (loginType != 9) {
                view?.onLoginRetry()
            }
            inLoginProcess = true
            val loginApi = ServiceLocator2.getService(LoginApi::class) as LoginApi
            val blockType = bundle?.getInt("bundle_dialog_block_type") ?: 0
            loginApi.showLoginDialogWithParams(
                loginType,
                view?.getHostActivity(),
                blockType,
                subSessionId,
                map,
                thirdLoginListener,
                loginCallback
            )
        }
    }

    fun isInLoginProcess(): Boolean {
        return inLoginProcess
    }

    /**
     * Asks the view to retry, then hands LoginApi only a weak reference to guestLoginListener.
     */
    fun registerGuestLogin() {
        view?.onLoginRetry()
        val loginApi = ServiceLocator2.getService(LoginApi::class) as LoginApi
        loginApi.setLoginCallbackRef(WeakReference<LoginStatusCallback>(guestLoginListener))
    }


    /**
     * Neither checks nor sets inLoginProcess; the result still reaches loginCallback, which clears
     * it.
     */
    fun loginWithThirdToken(loginType: Int, openId: String, tempToken: String, subSessionId: String) {
        val loginApi = ServiceLocator2.getService(LoginApi::class) as LoginApi
        val blockType = bundle?.getInt("bundle_dialog_block_type") ?: 0
        loginApi.startWnsLogin(loginType, openId, tempToken, blockType, subSessionId, loginCallback)
    }

    fun loginByType(loginType: Int) {
        showLanguageCountryPage(NotifyLoginTypeCallback(loginType))
    }

    /**
     * Invoked by showLanguageCountryPage once the guide step ends, on whichever branch.
     */
    interface Callback {
        fun onFinish()
    }

    /**
     * Dismisses the login dialog on the UI thread.
     */
    class ResetLoginCallback : Callback {
        override fun onFinish() {
            ThreadUtils.runOnUiThread {
                val loginApi = ServiceLocator2.getService(LoginApi::class) as LoginApi
                loginApi.dismissLoginDialog()
            }
        }
    }

    /**
     * Applies the chosen login type as LoginApi's login mode on the UI thread.
     */
    class NotifyLoginTypeCallback(private val loginType: Int) : Callback {
        override fun onFinish() {
            ThreadUtils.runOnUiThread {
                val loginApi = ServiceLocator2.getService(LoginApi::class) as LoginApi
                loginApi.setLoginMode(loginType)
            }
        }
    }

    fun setBundle(bundle: Bundle?) {
        this.bundle = bundle
    }

    fun setView(view: LoginHost) {
        this.view = view
    }

    /**
     * If the guide has already run, finishes at once. Otherwise the flag is set and stored before
     * the request, so a failed or offline attempt is never repeated; with no network, no request
     * is sent at all.
     */
    fun showLanguageCountryPage(callback: Callback) {
        if (languageCountryGuided) {
            callback.onFinish()
            return
        }
        LoginViewReporter.reportLoginPageTag("Request", -1)
        languageCountryGuided = true
        PrefsUtil.getDefaultPrefs().edit()
            .putBoolean("guide_language_country", true).apply()
        val requestMessage = GetUserCountryReq()
        requestMessage.uUid = AccountFacade.instance.lastLoginTime
        // Uses the host activity as lifecycle owner, or null when there is no view; the reply wait
        // is capped by a timeout of 800.
        val request = RequestJava("localization.get_user_country", requestMessage, view?.getHostActivity() as LifecycleOwner?)
        request.timeout = 800
        if (NetworkUtil.isNetworkAvailable()) {
            request.sendData(object : RequestListener2 {
                override fun onReply(request: Request, response: Response): Boolean {
                    // The page is considered only while the view reports login in progress and the
                    // reply has the expected type; otherwise control falls through to finish with
                    // false.
                    if (view?.isLoginInProgress() == true && response.busiRsp is GetUserCountryRsp) {
                        val rsp = response.busiRsp as GetUserCountryRsp
                        val chosen = rsp.mapChosen
                        if (chosen == null) {
                            LogUtil.d("RalrozaLoginPresenter", "showLanguageCountryPage-mapChosen is null")
                        } else {
                            LogUtil.d(
                                "RalrozaLoginPresenter",
                                "showLanguageCountryPage-SCENE_LOGIN" + chosen[1]
                            )
                            LogUtil.d(
                                "RalrozaLoginPresenter",
                                "showLanguageCountryPage-SCENE_COMMON" + chosen[0]
                            )
                        }
                        // Shows the page when no choice map came back or both entries are false;
                        // a missing entry 1 or 0 counts as false.
                        if (chosen == null || (chosen[1] as? Boolean) != true &&
                            (chosen[0] as? Boolean) != true
                        ) {
                            // The callback finishes right after navigating to the settings
                            // container, not when that page closes.
                            LoginViewReporter.reportLoginPageTag("ResponseShow", 0)
                            Router.getInstance().build("/settingspage/container")
                                .withString("setting_scene", "login_change_language")
                                .navigation(if (view != null) view!!.getHostActivity() else null)
                            callback.onFinish()
                            return true
                        }
                    }
                    LogUtil.d("RalrozaLoginPresenter", "showLanguageCountryPage-NotShowPage-mView?.isFragmentAlive():" + if (view != null) view!!.isLoginInProgress() else null)
                    callback.onFinish()
                    return false
                }

                // Errors are reported and logged, but the callback still runs so the login flow
                // continues.
                override fun onError(request: Request, errCode: Int, errMsg: String): Boolean {
                    LogUtil.d("RalrozaLoginPresenter", "showLanguageCountryPage-onError:$errCode ErrMsg:$errMsg")
                    LoginViewReporter.reportLoginPageTag("ResponseError", errCode)
                    callback.onFinish()
                    return false
                }
            })
        } else {
            callback.onFinish()
        }
    }

    /**
     * Called after guest login succeeds, so the dialog is dismissed once the guide step ends.
     */
    fun checkLanguageCountry() {
        showLanguageCountryPage(ResetLoginCallback())
    }
}
