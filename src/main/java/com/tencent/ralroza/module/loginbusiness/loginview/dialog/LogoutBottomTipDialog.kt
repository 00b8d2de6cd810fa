/*
 * Bottom sheet listing the stored accounts so the user can switch to one, add one, or open the
 * edit dialog. onCreate loads the accounts from LoginApi into an AddAccountAdapter, which reports
 * clicks back through the AccountItemListener methods. Clicking an account runs quickLogin. It
 * dismisses if the account is already the current one, sends a blocked account to a fresh login
 * dialog, and otherwise calls switchAccount with a weak reference to this sheet. The
 * PlaybackListener callbacks onTick (success toast, "S") and onEvent ("F") then report the outcome
 * using the selectedAccount, currentAccount and selectedIndex recorded around that call. The add
 * and edit actions dismiss this sheet before other dialogs take over.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.dialog

import app.account.AccountFacade
import app.login.account.AccountListAdapter
import app.login.account.AddAccountAdapter
import account.login.util.AccountMasker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.util.CollectionUtils
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.listener.PlaybackListener
import app.login.LoginApi
import app.login5.LoginState
import app.login5.ProgressCallback
import app.login.logout2.LogoutEditAccountDialog
import app.monitor.api.FromPageManager
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import service.ServiceLocator
import service.ServiceLocator2
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet

class LogoutBottomTipDialog(
    private val mContext: Context,
    private val mActivity: Activity,
    private val fromPage: Int,
) : CommonBaseBottomSheetDialog(mContext), PlaybackListener,
    AccountListAdapter.AccountItemListener, View.OnClickListener {

    /**
     * selectedAccount, currentAccount and selectedIndex stay null until the first switch attempt.
     * After that they are read only for the result reports.
     */
    private var selectedAccount: Account? = null
    private var currentAccount: Account? = null
    private var selectedIndex: Int? = null
    private var adapter: AccountListAdapter? = null
    /**
     * Replaced in initAccountList, and this same list is handed to LogoutEditAccountDialog.
     */
    private var accounts = ArrayList<KaraokeAccount>()

    var accountRecyclerView: RecyclerView? = null
    private var editView: TextView? = null

    companion object {
        val TAG = "LogoutBottomTipDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.logout_account_tip_list)

        initViews()
        initAccountList()
    }

    private fun initViews() {
        editView = findViewById(R.id.tv_edit)
        accountRecyclerView = findViewById(R.id.rv_layout_account_tip_list)
        editView?.setOnClickListener(this)
    }

    private fun initAccountList() {
        accounts = ServiceLocator2.getService(LoginApi::class).getAllAccounts()
        // With zero or one account the edit button is hidden; INVISIBLE still keeps its space in
        // the layout.
        if (accounts.size <= 1) {
            editView?.visibility = View.INVISIBLE
        } else {
            editView?.visibility = View.VISIBLE
        }
        // This sheet is the adapter's listener, so account, add and operation clicks come back to
        // the overrides below.
        adapter = AddAccountAdapter(mContext, this).apply {
            setAccounts(accounts)
        }

        accountRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        accountRecyclerView?.adapter = adapter
    }

    override fun onAddAccountClicked() {
        showLoginDialog()
        this.dismiss()
        LoginViewReporter.reportAddAccountClick()
    }

    /**
     * 展示登录弹窗
     */
    private fun showLoginDialog() {
        // Same as the blocked-account login state in quickLogin, but with addAccount set.
        val state = LoginState(1, 6)
        state.enabled = true
        state.addAccount = true

        // The callback only logs; this sheet has already been dismissed by the time login
        // progresses.
        ServiceLocator2.getService(LoginApi::class).checkAndShowLoginDialog(
            mActivity,
            state,
            object : ProgressCallback {
                override fun onProgress3(loginType: Int, data: Int) {
                    LogUtil.i(TAG, "onLoginThird")
                }

                override fun onState(success: Int) {
                    LogUtil.i(TAG, "onLoginGuest")
                }
            }
        )
    }

    override fun onClick(view: View?) {
        val id = view?.id

        if (id == R.id.tv_edit) {
            // The sheet closes first, then the edit dialog opens with the same account list.
            this.dismiss()
            LogoutEditAccountDialog(mContext, mActivity, accounts).show()
            LoginViewReporter.reportEditClick()
        }
    }

    override fun show() {
        super.show()
        // The list is redrawn on every show, since accounts may have changed while the sheet was
        // hidden.
        this.adapter?.notifyDataSetChanged()

        // 2011 的 logout 弹窗
        FromPageManager.setCurrentPage(2011)
    }

    /**
     * 切换账号 回调
     */
    override fun onEvent(code: Int, msg: String, flag: Long) {
        // Code 584 opens LoginApi's token-expire dialog for the selected account, with its type
        // and masked name and TAG as source, then dismisses. Any other code only shows "code;msg"
        // as a toast.
        if (code == 584) {
            // quickLogin always stores a KaraokeAccount, so the mask is null only when no switch
            // has started.
            val accountMask = if (selectedAccount is KaraokeAccount) {
                AccountMasker.maskAccount(selectedAccount as KaraokeAccount)
            } else {
                null
            }
            ServiceLocator.getInstance().getService(LoginApi::class.java).showLoginTokenExpireDialog(
                TAG,
                null,
                selectedAccount?.typeValue,
                accountMask
            )

            this.dismiss()
        } else {
            ToastUtils.showShort("$code;$msg")
        }
        // The failure report is sent for every code, including 584.
        LoginViewReporter.reportSwitchAccountResult("F", code, currentAccount, selectedAccount, selectedIndex, fromPage)
    }

    /**
     * 切换账号 回调
     */
    override fun onTick(tick: Int, flag: Long) {
        // Runs for any tick value and is treated as a successful switch.
        adapter?.notifyDataSetChanged()
        this.dismiss()
        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.login_success))
        LoginViewReporter.reportSwitchAccountResult("S", 0, currentAccount, selectedAccount, selectedIndex, fromPage)
    }

    override fun onAccountClicked(accountInfo: KaraokeAccount, position: Int) {
        LogUtil.d(TAG, "onSelect switch account ${accountInfo.id}")
        quickLogin(accountInfo)

        LoginViewReporter.reportSwitchAccountClick(accountInfo.id, accountInfo.typeValue, position)
        // The index is stored after quickLogin returns, for the switch result reports.
        selectedIndex = position
    }

    override fun onAccountOperationClicked(accountInfo: KaraokeAccount, position: Int) {
    }

    private fun quickLogin(account: KaraokeAccount?) {
        // A null account shows a toast and stops before any login or report.
        account ?: let {
            ToastUtils.showShortRes(R.string.none_account_selected)
            return
        }

        // 当前账号
        val accountFacade = AccountFacade.instance
        // A substring match of the id in the current account name counts as already selected, so
        // the sheet just closes.
        if (accountFacade.getAccountName()?.contains(account.id) == true) {
            // 已是选中账号
            dismiss()
            return
        }
        LogUtil.i(TAG, "click quick login uid:${account.id} type:${account.typeValue}")

        val fromIds = joinAccountIds(ServiceLocator2.getService(LoginApi::class).getAllAccounts())
        // A missing pref yields the empty default set, so the !! does not throw.
        val disableSet = PrefsUtil.getDefaultPrefs().getStringSet("blocked_account_set", HashSet())!!
        if (disableSet.contains(account.id)) {
            ToastUtils.showShortRes(R.string.account_has_been_banned)
            // 已被禁用的 再次尝试登录
            val loginState = LoginState(1, 1)
            loginState.enabled = true
            ServiceLocator2.getService(LoginApi::class).checkAndShowLoginDialog(
                mActivity,
                loginState,
                object : ProgressCallback {
                    override fun onProgress3(loginType: Int, data: Int) {
                        LogUtil.i(TAG, "onLoginThird")
                    }

                    override fun onState(success: Int) {
                        LogUtil.i(TAG, "onLoginGuest")
                    }
                }
            )
            dismiss()
            return
        }

        LoginViewReporter.reportOneKeyLogin(fromIds, account.id)
        // The result arrives through onTick or onEvent. selectedAccount and currentAccount are
        // recorded after this call is made.
        ServiceLocator2.getService(LoginApi::class).switchAccount(account, WeakReference(this))

        this.selectedAccount = account
        this.currentAccount = accountFacade.currentAccount
    }

    /**
     * Joins ids with commas for reporting; for example, ids a, b, c give "a,b,c", and a null or
     * empty list gives "".
     */
    private fun joinAccountIds(accountList: List<KaraokeAccount>?): String {
        if (!CollectionUtils.isEmpty(accountList)) {
            val sb = StringBuilder()
            for (index in accountList!!.indices) {
                if (index > 0) {
                    sb.append(",")
                }
                sb.append(accountList[index].id)
            }
            return sb.toString()
        }
        return ""
    }
}
