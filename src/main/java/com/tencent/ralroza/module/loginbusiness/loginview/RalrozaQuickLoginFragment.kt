/*
 * Shows a list of saved accounts for one-tap login and signs in with the one the user picks. The
 * flow goes from onCreateView (inflate, take the presenter from the host activity) to
 * onViewCreated (register as the presenter's view, read arguments, build the views). A tap on an
 * account goes through onAccountClicked to quickLogin, which checks the blocked set and token
 * expiry before binding the account through LoginApi. Progress and failure come back through
 * loginCallback, and several failure paths replace this fragment with RalrozaLoginFragment using
 * the same arguments. Nearly every method first runs a SwordSwitches/SwordProxy guard that may
 * return early.
 */
package com.tencent.ralroza.module.loginbusiness.loginview

import app.account.AccountFacade
import app.login.account.AccountListAdapter
import app.login.account.QuickLoginAccountAdapter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.module.loginbusiness.report.AccountIdsHelper
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.monitor.api.FromPageManager
import java.lang.ref.WeakReference
import app.listener.PlaybackListener
import app.ralroza.loginpresenter.LoginHost
import app.ralroza.loginpresenter.RalrozaLoginPresenter
import app.login.LoginApi
import account.login.util.LoginTypeStore
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import service.ServiceLocator2
import app.session.SessionManager

/**
 * Acts as the presenter's LoginHost, the click listener for its own views, the account list's item
 * listener and the policy row's listener, so callbacks from all four arrive here.
 */
class RalrozaQuickLoginFragment :
    KtvBaseFragment(),
    LoginHost,
    View.OnClickListener,
    AccountListAdapter.AccountItemListener,
    NewRalrozaLoginPolicyView.PolicyClickListener {

    companion object {

    /**
     * Runs once when the class loads. It ties this fragment to RalrozaLoginActivity, which the cast
     * in onCreateView relies on.
     */
    init {
        KtvBaseFragment.bindActivity(
            RalrozaQuickLoginFragment::class.java,
            RalrozaLoginActivity::class.java
        )
    }
    }

    /**
     * Read once when the fragment is constructed. It is the list shown by the adapter and the list
     * that deleting an account shrinks. quickLogin and the click handlers read the store again
     * through getAllAccounts for their reports.
     */
    private val accounts: ArrayList<KaraokeAccount> = ServiceLocator2.get(LoginApi::class).getAllAccounts()

    private var accountAdapter: QuickLoginAccountAdapter? = null
    private var rootView: View? = null
    private var rootLayout: ConstraintLayout? = null
    private var helpView: TextView? = null
    private var accountListView: RecyclerView? = null
    private var closeLoginView: TextView? = null
    private var policyView: NewRalrozaLoginPolicyView? = null
    private var useOtherAccountView: TextView? = null

    /**
     * Defaults to 0 and is set in initData from the fragment arguments. It is only passed to the
     * exposure report in initView, so initData must run before initView.
     */
    private var blockType: Int = 0

    private var presenter: RalrozaLoginPresenter? = null

    /**
     * Passed to bindAccount only inside a WeakReference, so this field is the strong reference
     * that keeps the listener alive for as long as the fragment lives.
     */
    private val loginCallback: PlaybackListener =
        object : PlaybackListener {
            // Same guard as every method here: when the given bit of switches14 is set and
            // SwordProxy says the call is supported, the method returns and skips its own body.
            // Otherwise the reported login type is handed to the presenter.
            override fun onTick(loginType: Int, time: Long) {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && ((switches14[122].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(loginType, time), this, 32184).isSupported
                ) {
                    return
                }

                presenter?.loginByType(loginType)
            }

            // Shows a failure toast and, for two specific codes, switches to the full login page.
            override fun onEvent(code: Int, message: String, time: Long) {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && ((switches14[124].toInt() shr 0) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, message, time), this, 32193).isSupported
                ) {
                    return
                }

                // The text is built as "<login_fail>:<detail>(<code>)". Code 584 always uses the
                // wns_expire_time_msg_default text, even when a message is given. Otherwise an
                // empty message falls back to internet_error, so code 7 with message "" gives
                // "<login_fail>:<internet_error>(7)".
                ToastUtils.showShort(
                    GlobalRuntime.getResources().getString(R.string.login_fail) +
                        ":" + (if (code == 584) {
                        GlobalRuntime.getResources().getString(R.string.wns_expire_time_msg_default)
                    } else if (StringUtils.isEmpty(message)) {
                        GlobalRuntime.getResources().getString(R.string.internet_error)
                    } else {
                        message
                    }) + "(" + code + ")"
                )
                // Only codes 581 and 584 leave this page. Any other code keeps the user on the
                // account list after the toast.
                if (code == 581 || code == 584) {
                    startFragmentInSameActivityAndClose(RalrozaLoginFragment::class.java, arguments)
                }
            }
        }

    /**
     * Runs the checks in order: null account, blocked account, local token expiry, and only then
     * bindAccount. Each failed check shows a toast and returns before binding.
     */
    private fun quickLogin(account: KaraokeAccount?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[147].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(account, this, 32381).isSupported
        ) {
            return
        }

        // Without a selection nothing is logged or reported.
        if (account == null) {
            ToastUtils.showShortRes(R.string.none_account_selected)
            return
        }
        LogUtil.i("RalrozaQuickLoginFragment", "click quick login uid:${account.id} type:${account.typeValue}")
        val allAccounts = ServiceLocator2.get(LoginApi::class).getAllAccounts()
        val accountIds = AccountIdsHelper.joinAccountIds(allAccounts)
        // The blocked ids live in the default preferences under "blocked_account_set". A blocked
        // account ends this flow and sends the user to the full login page.
        val blockAccounts = PrefsUtil.getDefaultPrefs().getStringSet("blocked_account_set", HashSet())

        if (null != blockAccounts) {
            if (blockAccounts.contains(account.id)) {
                ToastUtils.showShortRes(R.string.account_has_been_banned)
                startFragmentInSameActivityAndClose(RalrozaLoginFragment::class.java, arguments)
                return
            }
        }

        // The check is on unless the config says otherwise. The current time is in seconds and is
        // compared with the account's "expire_timestamp" extra. An account with no stored
        // timestamp reads as 0, so it always counts as expired while the check is on. For example,
        // with now = 5000 and expire_timestamp = 4000, the code takes the re-authorization branch.
        val checkExpireTimeLocal = KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "checkExpireTimeLocal", true)
        if (checkExpireTimeLocal && System.currentTimeMillis() / 1000 > account.extras.getLong("expire_timestamp", 0L)) {
            LogUtil.i("RalrozaQuickLoginFragment", "token expired uid:${account.id} type:${account.typeValue}")
            //token 失效，引导用户走其它登录方式进行授权
            val loginType = LoginTypeStore.getReportLoginType(account.typeValue)
            val type = account.typeValue
            // Asks the presenter to re-authorize the third-party token for the account's type,
            // using the key SessionManager builds for that type. The report uses the separate
            // report type from LoginTypeStore.
            presenter?.authThirdTokenWithoutExtra(type, SessionManager.buildLoginKey(type))
            LoginViewReporter.reportQuickLoginTokenInvalid(accountIds, account.id, loginType)
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.wns_expire_time_msg_default))
            return
        }
        LoginViewReporter.reportOneKeyLogin(accountIds, account.id)
        // Reached only after all checks pass. The result arrives later through loginCallback's
        // onTick or onEvent.
        ServiceLocator2.get(LoginApi::class).bindAccount(account, WeakReference(loginCallback))
    }

    /**
     * Hides the close (guest) entry when the presenter's guestLoginSwitch is "1" or "2". INVISIBLE
     * keeps its space in the layout. A missing presenter or any other value leaves it VISIBLE.
     */
    private fun updateCloseViewVisibility() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[143].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32350).isSupported
        ) {
            return
        }

        val guestLoginSwitch = presenter?.guestLoginSwitch ?: ""
        closeLoginView?.visibility = if (guestLoginSwitch == "1" || guestLoginSwitch == "2") {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Confirms before removing an account from the list. Each button reports its own event. The
     * dialog message uses the nickname from the account extras, which may be absent.
     */
    private fun showDeleteAccountDialog(accountInfo: KaraokeAccount) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[141].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(accountInfo, this, 32334).isSupported
        ) {
            return
        }

        LoginViewReporter.reportAccountDeleteTip(accountInfo.id, accountInfo.typeValue, 2009)
        val resources = GlobalRuntime.getResources()
        KaraCommonDialog.Builder(context)
            .setTitle(R.string.delete_notice)
            .setMessage(resources.getString(R.string.confirm_remove_account, accountInfo.extras?.getString("nickname")))
            .setPositiveButton(R.string.confirm_to_remove) { dialog, which ->
                val lambdaSwitches = SwordSwitches.switches14
                if (lambdaSwitches != null && ((lambdaSwitches[159].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(accountInfo, this, dialog, which), null, 32475).isSupported
                ) {
                    return@setPositiveButton
                }
                LoginViewReporter.reportDeleteAccountConfirm("S", accountInfo.id, accountInfo.typeValue, 2009)
                // Removes the account from the list the adapter was given, refreshes the whole
                // adapter, and then calls saveAccount for that account through LoginApi.
                accounts.remove(accountInfo)
                accountAdapter?.notifyDataSetChanged()
                ServiceLocator2.get(LoginApi::class).saveAccount(accountInfo)
                // With no accounts left the list page has nothing to offer, so it is replaced by
                // the full login page.
                if (accounts.size == 0) {
                    startFragmentInSameActivityAndClose(RalrozaLoginFragment::class.java, arguments)
                }
            }.setNegativeButton(R.string.cancel) { dialog, which ->
                val lambdaSwitches = SwordSwitches.switches14
                if (lambdaSwitches != null && ((lambdaSwitches[161].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(accountInfo, dialog, which), null, 32491).isSupported
                ) {
                    return@setNegativeButton
                }
                LoginViewReporter.reportCancelDeleteAccount(accountInfo.id, accountInfo.typeValue, 2009)
            }.create().show()
    }

    /**
     * The presenter calls this to end the loading state that onLoginRetry starts.
     */
    override fun hideLoginDialog() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[154].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32440).isSupported
        ) {
            return
        }

        stopLoading()
    }

    override fun onChannelSelected(type: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[157].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 32463).isSupported
        ) {
            return
        }

        super.onChannelSelected(type)
    }

    /**
     * Channel changes are ignored on this page.
     */
    override fun onChannelChanged(type: Int) {
    }

    override fun onAddAccountClicked() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[158].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32470).isSupported
        ) {
            return
        }

        super.onAddAccountClicked()
    }

    /**
     * The only item operation handled is deletion. The flag argument is not used here beyond the
     * guard.
     */
    override fun onAccountOperationClicked(accountInfo: KaraokeAccount, flag: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[140].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(accountInfo, flag), this, 32325).isSupported
        ) {
            return
        }

        showDeleteAccountDialog(accountInfo)
    }

    /**
     * Reports the selection with the ids of the local list, the current account, the chosen
     * account and the flag, then starts the quick login checks.
     */
    override fun onAccountClicked(accountInfo: KaraokeAccount, flag: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[139].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(accountInfo, flag), this, 32319).isSupported
        ) {
            return
        }

        LoginViewReporter.reportAccountListSelect(
            AccountIdsHelper.joinAccountIds(accounts),
            AccountFacade.getCurrentAccount(),
            accountInfo,
            flag
        )
        quickLogin(accountInfo)
    }

    /**
     * Apart from the guard, the result is not acted on here. Failures are handled through
     * loginCallback.
     */
    override fun onLoginResult(typeValue: Int, code: Int, errorMsg: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[156].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(typeValue, code, errorMsg), this, 32449).isSupported
        ) {
            return
        }
    }

    /**
     * Shows the loading state again when the presenter retries. hideLoginDialog clears it.
     */
    override fun onLoginRetry() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[154].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32435).isSupported
        ) {
            return
        }

        startLoading()
    }

    /**
     * The answer is simply whether the fragment is alive, unless the guard supplies a result.
     */
    override fun isLoginInProgress(): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[153].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32428)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return isAlive
    }

    private fun initData() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[132].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32260).isSupported
        ) {
            return
        }

        // A missing bundle or key leaves blockType at 0.
        arguments?.let { bundle ->
            blockType = bundle.getInt("bundle_dialog_block_type")
        }
    }

    /**
     * Depends on rootView and presenter, both set in onCreateView. Without rootView every lookup
     * returns null and the views stay unset.
     */
    private fun initView() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[133].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32266).isSupported
        ) {
            return
        }

        LogUtil.i("RalrozaQuickLoginFragment", "initView")
        rootLayout = rootView?.findViewById(R.id.cl_root)
        // Replaces the root layout params so that the content starts below the status bar (top
        // margin) and the bottom padding clears the navigation bar.
        rootLayout?.let { view ->
            val base = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            base.setMargins(0, StatusBarUtil.getStatusBarHeight(), 0, 0)
            view.setPadding(0, 0, 0, StatusBarUtil.getNavigationBarHeight())
            LogUtil.i("RalrozaQuickLoginFragment", "getStatusBarHeight:${StatusBarUtil.getStatusBarHeight()} getNavigationBarHeight:${StatusBarUtil.getNavigationBarHeight()}")
            view.layoutParams = base
        }
        activity?.let {
            StatusBarUtil.setStatusBarColor(it, it.resources.getColor(R.color.background_color_container_bg2), true)
        }
        helpView = rootView?.findViewById(R.id.tv_help)
        closeLoginView = rootView?.findViewById(R.id.tv_close_login)
        policyView = rootView?.findViewById(R.id.bottom_policy_group)
        accountListView = rootView?.findViewById<RecyclerView>(R.id.rv_quick_account_list)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // The "quickLoginDelete" switch, off by default, decides whether the adapter offers the
        // delete operation that leads to onAccountOperationClicked.
        val enableDeleteAccount = KaraokeProvider.getConfigStore().getBoolean("SwitchConfig", "quickLoginDelete", false)
        // The adapter is built only while an activity is attached. With no activity,
        // accountAdapter stays null and later notifyDataSetChanged calls do nothing.
        accountAdapter = activity?.let {
            QuickLoginAccountAdapter(it, this@RalrozaQuickLoginFragment, enableDeleteAccount).apply {
                setAccounts(accounts)
            }.also { adapter -> accountListView?.adapter = adapter }
        }
        useOtherAccountView = rootView?.findViewById<TextView>(R.id.tv_use_other_account)?.also {
            // Sets a 16dp icon as the end drawable. setBounds is needed because
            // setCompoundDrawablesRelative uses the drawable's bounds as given.
            val moreIcon = resources.getDrawable(R.mipmap.home_icon_more_)
            moreIcon.setBounds(0, 0, DisplayUtil.dipToPx(16f), DisplayUtil.dipToPx(16f))
            it.setCompoundDrawablesRelative(null, null, moreIcon, null)
        }

        closeLoginView?.setOnClickListener(this)
        useOtherAccountView?.setOnClickListener(this)
        helpView?.setOnClickListener(this)
        // Reports the page exposure with every stored account id, blockType and the presenter's
        // guest-login values. Empty strings are sent when there is no presenter.
        LoginViewReporter.reportOneKeyLoginMainExposure(
            AccountIdsHelper.joinAccountIds(ServiceLocator2.get(LoginApi::class).getAllAccounts()),
            blockType,
            presenter?.guestLoginSwitch ?: "",
            presenter?.guestLoginGroup ?: "",
            "GuestLoginEntrance"
        )

        policyView?.setOnPolicyClickListener(this)
        // Runs last, after the presenter is known and closeLoginView has been found.
        updateCloseViewVisibility()
    }

    /**
     * Returning false leaves back handling to the default behaviour.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[145].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 32363).isSupported
        ) {
            return
        }

        // When the fragment is no longer alive, a click only logs and calls the presenter's
        // checkLanguageCountry.
        if (!isAlive) {
            LogUtil.e("RalrozaQuickLoginFragment", "not alive")
            presenter?.checkLanguageCountry()
            return
        }

        when (v.id) {
            // The close entry registers a guest login through the presenter instead of closing the
            // activity.
            R.id.tv_close_login -> {
                presenter?.registerGuestLogin()
                LoginViewReporter.reportLoginDialogCloseExposure(2009)
            }
            R.id.tv_use_other_account -> {
                //打开登陆页面
                val accountIds = AccountIdsHelper.joinAccountIds(ServiceLocator2.get(LoginApi::class).getAllAccounts())
                LoginViewReporter.reportOtherAccountLogin(accountIds)
                // Records the page switch before this fragment is replaced by the full login page,
                // which receives the same arguments.
                FromPageManager.switchPage(2009)
                startFragmentInSameActivityAndClose(RalrozaLoginFragment::class.java, arguments)
            }
            // Opens feedback only if an activity is attached and the feedback service is present.
            R.id.tv_help -> if (isAlive) {
                activity?.let {
                    Modular.feedbackService?.openFeedback(it, null, "")
                }
            }
        }
    }

    /**
     * When the guard is active it may return its own view in place of the inflated one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[130].toInt() shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(inflater, container, savedInstanceState),
                this,
                32242
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as View?
            }
        }

        rootView = inflater.inflate(R.layout.ralroza_quick_login_fragment, container, false)
        // The cast depends on the host being RalrozaLoginActivity, which the companion binding
        // sets up. Any other host would throw here.
        presenter = (activity as RalrozaLoginActivity).presenter
        return rootView
    }

    /**
     * The order matters: the presenter must have this fragment as its view before initView reads
     * its guest-login values, and initData must fill blockType first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[131].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, savedInstanceState), this, 32252).isSupported
        ) {
            return
        }

        super.onViewCreated(view, savedInstanceState)
        presenter?.setView(this)
        initData()
        initView()
    }

    /**
     * Lets the presenter reach the current activity, which is null while the fragment is detached.
     */
    override fun getHostActivity(): Activity? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[152].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32420)
            if (result.isSupported) {
                return result.result as Activity?
            }
        }
        return activity
    }

    /**
     * Terms and policy taps are both passed to the presenter, each through its own method.
     */
    override fun onTermsClick() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[151].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32410).isSupported
        ) {
            return
        }

        presenter?.clickPolicyItem()
    }

    override fun onPolicyClick() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[151].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32416).isSupported
        ) {
            return
        }

        presenter?.clickPolicy()
    }
}
