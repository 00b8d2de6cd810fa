/*
 * Shows a bottom sheet listing the saved accounts that share the current account's login type, and
 * lets the user switch to one with a tap. The list is fetched once at construction and bound to a
 * vertical RecyclerView in onCreate. show() opens the sheet only when more than one such account
 * exists. A tap goes through quickLogin, which checks a stored blocked set and then asks LoginApi
 * to switch accounts, passing this dialog weakly as the listener. onTick handles a successful
 * switch and onEvent a failed one; both dismiss the sheet and report the result using the account,
 * previous account and position saved at tap time.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.listener.PlaybackListener
import app.login.LoginApi
import app.login.account.AccountListAdapter
import app.login.account.NewLoginAccountAdapter

import account.login.util.AccountMasker

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.module.loginbusiness.report.AccountIdsHelper
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

import service.ServiceLocator

import java.lang.ref.WeakReference

class NewAccountSameLoginTypeDialog(mActivity: Activity) : CommonBaseBottomSheetDialog(mActivity), PlaybackListener, AccountListAdapter.AccountItemListener, View.OnClickListener {

    private val activity: Activity? = mActivity
    private var rvHistoryAccount: RecyclerView? = null
    private var adapter: AccountListAdapter? = null

    private var btnGotIt: AppAutoButton? = null

    private var selectedAccount: Account? = null
    private var clickedPosition: Int? = null
    private var loginAccount: Account? = null
    private var mSameLoginTypeAccounts: ArrayList<KaraokeAccount> = ArrayList()

    /**
     * Runs at construction, before onCreate, so the account list is ready for the size check in
     * show() and for binding in initData.
     */
    init {
        val currentAccount = AccountFacade.getCurrentAccount()

        var accountType = currentAccount?.typeValue

        mSameLoginTypeAccounts =
            ServiceLocator.get(LoginApi::class).getAccountsByType(accountType)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_account_same_login_type_history_account)
        LogUtil.d(TAG, "mActivity: $activity")
        initView()
        initData()
    }

    override fun show() {
        LogUtil.d(TAG, "show,mSameLoginTypeAccounts:${mSameLoginTypeAccounts.size}")

        // At least two accounts are needed. With one or none the method returns, so the sheet
        // never opens, onCreate is never triggered and the preference flag stays unset.
        if (mSameLoginTypeAccounts.size <= 1) {
            return;
        }
        super.show()
        // The flag is written to the current account's own preferences, so it is recorded
        // separately for each account.
        val editor = PrefsUtil.getPrefs(AccountFacade.accountName).edit()
        editor.putBoolean("pref_is_show_history_account_dialog", true)
        editor.apply()
        // Refreshes the list on every successful show so the rows match mSameLoginTypeAccounts.
        adapter?.notifyDataSetChanged()
        LoginViewReporter.reportSameLoginTypeAccounts(mSameLoginTypeAccounts)
    }


    override fun dismiss() {
        super.dismiss()

        LogUtil.d(TAG, "dismiss")
        // This runs on every dismissal: the got-it button, a successful switch and a failed
        // switch.
        LoginViewReporter.reportFirstLoginState()
    }

    private fun initView() {
        rvHistoryAccount = findViewById(R.id.rv_history_account)
        btnGotIt = findViewById(R.id.bt_got_it)
        btnGotIt?.setOnClickListener(this)
    }

    private fun initData() {
        // The adapter gets this dialog as its item listener, so taps on rows arrive in
        // onAccountClicked.
        adapter = if (activity != null) NewLoginAccountAdapter(activity, this) else null
        val accounts = mSameLoginTypeAccounts
        adapter?.setAccounts(accounts)
        LogUtil.d(TAG, "initData,")
        rvHistoryAccount?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvHistoryAccount?.adapter = adapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_got_it -> dismiss()
        }
    }

    private fun quickLogin(account: KaraokeAccount?) {
        if (account == null) {
            ToastUtils.showShortRes(R.string.none_account_selected)
            return
        }

        LogUtil.i(
            TAG,
            "click quick login uid:${account.getId()} " +
                "type:${account.getTypeValue()}"
        )

        val accountIds =
            AccountIdsHelper.joinAccountIds(ServiceLocator.get(LoginApi::class).getAllAccounts())
        // The blocked set is read from the default preferences, with an empty set as the fallback,
        // and is matched by account id. If it holds the tapped id, only a toast appears: no switch
        // is requested and selectedAccount keeps its earlier value.
        val blockedAccountSet =
            PrefsUtil.getDefaultPrefs().getStringSet("blocked_account_set", HashSet())!!

        if (blockedAccountSet.contains(account.getId())) {
            ToastUtils.showShortRes(R.string.account_has_been_banned)
        } else {
            LoginViewReporter.reportOneKeyLogin(accountIds, account.getId())
            ServiceLocator.get(LoginApi::class).switchAccount(
                account,
                WeakReference(this)
            )

            // Both values are saved right after the switch is requested, so the result report in
            // onTick or onEvent can compare the chosen account with whatever AccountFacade
            // returned at that moment.
            selectedAccount = account
            loginAccount = AccountFacade.getCurrentAccount()
        }
    }

    /**
     * on account clicked
     */
    override fun onAccountClicked(account: KaraokeAccount, position: Int) {
        LogUtil.d(TAG, "onSelect switch account ${account.getId()}")

        // The click is reported, and clickedPosition is updated, even when quickLogin refused a
        // blocked account.
        quickLogin(account)

        LoginViewReporter.reportSwitchAccountClick(
            account.id,
            account.getTypeValue(),
            position
        )
        clickedPosition = position
    }

    /**
     * on add account clicked
     */
    override fun onAddAccountClicked() {

    }

    override fun onAccountOperationClicked(account: KaraokeAccount, position: Int) {

    }


    /**
     * Success path: refresh the list, show a toast, dismiss the sheet, then report "S" with code 0
     * and the saved accounts and position.
     */
    override fun onTick(count: Int, timeMillis: Long) {
        adapter?.notifyDataSetChanged()
        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.login_success))
        dismiss()

        LoginViewReporter.reportSwitchAccountResult(
            "S",
            0,
            loginAccount,
            selectedAccount,
            clickedPosition,
            2008
        )
    }

    override fun onEvent(code: Int, msg: String, time: Long) {
        // 584: the login token of the selected account has expired
        if (code == 584) {
            // A masked value is produced only when the selected account is a KaraokeAccount.
            // Otherwise null goes to the expiry dialog.
            val phone = selectedAccount?.let { account ->
                if (account is KaraokeAccount) {
                    AccountMasker.maskAccount(account)
                } else {
                    null
                }
            }
            ServiceLocator.get(LoginApi::class).showLoginTokenExpireDialog(
                TAG,
                null,
                selectedAccount?.getTypeValue(),
                phone
            )
        } else {
            // Every other failure code shows its code and message joined by a semicolon, for
            // example 500 and "err" appear as "500;err".
            ToastUtils.showShort("$code;$msg")
        }

        // Every failure also closes the sheet and reports "F" with the failing code.
        dismiss()

        LoginViewReporter.reportSwitchAccountResult(
            "F",
            code,
            loginAccount,
            selectedAccount,
            clickedPosition,
            2008
        )
    }

    companion object {
        private const val TAG = "NewAccountSameLoginTypeDialog"
    }
}
