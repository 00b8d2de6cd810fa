/*
 * Login page reached through its ARouter path. onCreate hands the bundle to RalrozaLoginPresenter,
 * reads the dialog flags from it and starts either the full login fragment or the quick-login
 * fragment. The back key is filtered by the presenter's guest-login switch, the formal-popup flag
 * and any login in progress. When it gets through, it reports a close exposure and calls
 * registerGuestLogin instead of finishing directly. Phone-input results are passed to the
 * presenter, and onDestroy resets SessionManager.
 */
package com.tencent.ralroza.module.loginbusiness.loginview

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.config.abtest.AbTestReporter
import com.tencent.karaoke.util.CollectionUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.extension.initStatusBarColor
import com.belrinor.singpal.R
import app.login.LoginActivityMarker
import app.login.LoginApi
import app.ralroza.loginpresenter.RalrozaLoginPresenter
import app.session.SessionManager
import service.ServiceLocator2
import app.theme.DarkThemeManager

@Route(path = "/loginpage/login_page")
class RalrozaLoginActivity : KtvContainerActivity(), LoginActivityMarker {
    /**
     * Read from "bundle_dialog_type" in onCreate. The value 6 forces the full login fragment.
     */
    private var dialogType: Int = 1
    /**
     * Read from "bundle_formal_state_popup". It is the only thing that lets back through when the
     * guest-login switch is "1" or "2".
     */
    private var showFormalStatePopup: Boolean = false

    val presenter = RalrozaLoginPresenter()

    @Autowired(name = "extra_bundle")
    @JvmField
    var bundle: Bundle? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[125].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(requestCode, resultCode, data),
                this,
                32203
            ).isSupported
        ) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_PHONE_LOGIN is acted on, and other request codes stop after super.
        when (requestCode) {
            REQUEST_PHONE_LOGIN -> {
                presenter.handlePhoneInputResult(resultCode)
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[125].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32208).isSupported
        ) {
            return
        }

        val guestLoginSwitch = presenter.guestLoginSwitch
        // 游客登录开关为 "1" 或 "2" 时，仅正式弹窗状态下才响应返回键
        if (guestLoginSwitch == "1" || guestLoginSwitch == "2") {
            if (!showFormalStatePopup) {
                return
            }
        }
        // Back is also ignored while the presenter reports a login in progress.
        if (presenter.isInLoginProcess()) {
            return
        }
        LoginViewReporter.reportLoginDialogCloseExposure(presenter.getLoginPageId())
        LogUtil.i("RalrozaLoginActivity", "finish")
        // super.onBackPressed is never called, so closing the page depends on what
        // registerGuestLogin does. Example: with the switch at "1" and no formal popup, back is
        // ignored. With any other switch value and no login running, the close exposure is
        // reported and guest login is registered.
        presenter.registerGuestLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[123].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                savedInstanceState,
                this,
                32189
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        initStatusBarColor(resources.getColor(R.color.background_color_container_bg1), !DarkThemeManager.isDarkThemeEnabled())
        // A non-null bundle is guaranteed here, so the presenter and the chosen fragment always
        // receive one and the let block below always runs.
        if (bundle == null) {
            bundle = Bundle()
        }
        presenter.setBundle(bundle)
        var disableQuickLogin = false
        bundle?.let {
            dialogType = it.getInt("bundle_dialog_type", 1)
            showFormalStatePopup = it.getBoolean("bundle_formal_state_popup", false)
            disableQuickLogin = it.getBoolean("bundle_disable_quick_login", false)
        }
        // The show time is set before reportOnce runs.
        AbTestReporter.setShowTime(System.currentTimeMillis())
        AbTestReporter.reportOnce("loginPageShow", 0L, true, "")
        // Example: with quick login allowed, dialogType 1 and one saved account,
        // RalrozaQuickLoginFragment opens. With no saved accounts, or with dialogType 6,
        // RalrozaLoginFragment opens.
        startFragment(
            if (disableQuickLogin || dialogType == 6 ||
                CollectionUtils.isEmpty(ServiceLocator2.get(LoginApi::class).getAllAccounts())
            ) {
                RalrozaLoginFragment::class.java
            } else {
                RalrozaQuickLoginFragment::class.java
            }, bundle
        )
    }

    override fun onDestroy() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[127].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32218).isSupported
        ) {
            return
        }
        super.onDestroy()
        // SessionManager is reset after super.onDestroy.
        SessionManager.reset()
    }

    companion object {
        /**
         * The request code the phone-input screen must be started with, so that onActivityResult
         * forwards its result to the presenter.
         */
        const val REQUEST_PHONE_LOGIN = 0x1
    }
}
