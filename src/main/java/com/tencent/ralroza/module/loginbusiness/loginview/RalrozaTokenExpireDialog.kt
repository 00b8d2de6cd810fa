/*
 * Shows a re-authentication prompt that neither the back key nor an outside touch can close, and
 * drives the re-login through a RalrozaLoginPresenter for which this dialog acts as the LoginHost.
 * Construction refreshes the session login state and installs a dismiss listener that refreshes
 * account state and resets SessionManager. onCreate then hands the presenter this view and the
 * arguments bundle, widens the layout, and builds the prompt from a login type name and a masked
 * account name. The re-auth button branches on AccountFacade's blocked flag, and the presenter's
 * result and channel callbacks close the dialog.
 */
package com.tencent.ralroza.module.loginbusiness.loginview

import app.account.AccountFacade
import account.login.util.AccountMasker
import account.login.util.LoginTypeStore
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.ralroza.loginpresenter.LoginHost
import app.ralroza.loginpresenter.RalrozaLoginPresenter
import app.login.LoginApi
import app.audio.GlobalRuntime
import service.ServiceLocator2
import app.session.SessionManager
import java.lang.ref.WeakReference
import java.util.HashMap

class RalrozaTokenExpireDialog(
    activity: Activity,
    private val arguments: Bundle,
) : KaraCommonBaseDialog(activity, R.style.common_dialog), LoginHost {

    /**
     * Starts as AccountFacade's status and is replaced in onCreate only when the bundle carries
     * "bundle_token_expire_login_type".
     */
    private var loginType: Int = AccountFacade.instance.getStatus()
    /**
     * Source tag passed to every LoginViewReporter call here; it is empty when the bundle lacks
     * the key.
     */
    private var fromSource: String =
        this.arguments.getString("bundle_token_expire_dialog_from", "") ?: ""

    private val presenter: RalrozaLoginPresenter = RalrozaLoginPresenter()
    /**
     * Held weakly, so getHostActivity returns null once the activity has been collected.
     */
    private val activityRef = WeakReference(activity)

    init {
        setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the back press, so it never closes the dialog.
        setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

        SessionManager.refreshLoginState()

        // Runs on every dismissal: the cancel button and each presenter callback that calls
        // dismiss().
        setOnDismissListener {
            ServiceLocator2.getService(LoginApi::class).refreshAccountState()
            SessionManager.reset()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.re_auth_dialog)
        LogUtil.i(TAG, "showTokenExpireDialog")

        // The presenter gets its view and bundle here, before either button can call it.
        presenter.setView(this)
        presenter.setBundle(arguments)

        LoginViewReporter.reportTokenExpireExposure(fromSource)

        findViewById<ConstraintLayout>(R.id.cl_layout)?.let {
            val content = it.layoutParams
            it.layoutParams?.apply {
                // The width is the real screen width minus 64dp; for example, a 1080px screen at
                // density 3 gives 1080 − 192 = 888px.
                width = ScreenUtil.getRealScreenWidth() - DisplayUtil.dipToPx(64f)
            }
            // Setting the same params object back makes the view lay itself out again with the new
            // width.
            it.layoutParams = content
        }

        var res: String = GlobalRuntime.getResources().getString(R.string.need_re_auth)
        var loginNameMask = AccountMasker.maskCurrentAccount()
        if (arguments.containsKey("bundle_token_expire_login_type")) {
            loginType = arguments.getInt("bundle_token_expire_login_type", -1)
        }
        if (arguments.containsKey("bundle_token_expire_email_or_phone")) {
            loginNameMask =
                arguments.getString("bundle_token_expire_email_or_phone", "")
        }
        val loginName = LoginTypeStore.getLoginTypeName(loginType)
        // With no mask, need_re_auth is filled with the login type name only. Otherwise
        // go_to_reauth is filled with the name and the mask. A bundle entry holding an empty
        // string therefore falls back to the first format.
        val content = if (StringUtils.isEmpty(loginNameMask)) {
            String.format(res, loginName)
        } else {
            res = GlobalRuntime.getResources().getString(R.string.go_to_reauth)
            String.format(res, loginName, loginNameMask)
        }

        findViewById<TextView>(R.id.tv_content)?.let {
            it.text = content
        }

        // The !! throws if the layout has no tv_cancel. The handler dismisses LoginApi's login
        // dialog and then this dialog, which fires the dismiss listener.
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            LogUtil.i(TAG, "click cancel reAuth")
            LoginViewReporter.reportTokenExpireCancel(fromSource)
            ServiceLocator2.getService(LoginApi::class).dismissLoginDialog()
            dismiss()
        }

        findViewById<View>(R.id.tv_re_auth)!!.setOnClickListener {
            LogUtil.i(TAG, "click reAuth")
            val key = SessionManager.buildLoginKey(loginType)

            // A blocked account gets a forced third-party token refresh keyed by loginType.
            // Otherwise only a language and country check is requested.
            if (AccountFacade.instance.isBlocked()) {
                val params = HashMap<String, Any>()
                params["force_refresh_token"] = true

                // The FB Lite switch defaults to false, and the same value is both reported and
                // passed to the presenter.
                val enableFbLite: Boolean =
                    KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enableFBLite", false)
                LoginViewReporter.reportTokenExpireOk(fromSource, key, loginType, enableFbLite)
                params["enable_fb_lite"] = enableFbLite

                presenter?.authThirdToken(loginType, key, params)
            } else {
                presenter?.checkLanguageCountry()
            }
        }
    }

    override fun getHostActivity(): Activity? {
        return activityRef.get()
    }

    override fun onLoginRetry() {
    }

    override fun isLoginInProgress() = true

    override fun hideLoginDialog() {
    }

    /**
     * The result's loginType is stored on LoginApi whatever errorCode is, and the dialog closes.
     */
    override fun onLoginResult(errorCode: Int, loginType: Int, errorMsg: String) {
        ServiceLocator2.getService(LoginApi::class).setLoginType(loginType)
        this.dismiss()
    }

    /**
     * A channel change also dismisses LoginApi's login dialog, while onChannelSelected closes only
     * this one.
     */
    override fun onChannelChanged(channel: Int) {
        ServiceLocator2.getService(LoginApi::class).dismissLoginDialog()
        this.dismiss()
    }

    override fun onChannelSelected(channel: Int) {
        this.dismiss()
    }

    companion object {
        private const val TAG = "RalrozaTokenExpireDialog"
    }
}
