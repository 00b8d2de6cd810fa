/*
 * Shows a full-screen bottom sheet that lists saved login accounts other than the current one and
 * lets the user remove accounts from that history. onCreate inflates the layout. initViews then
 * sizes and locks the sheet and builds the adapter, and loadAccounts filters the list and binds
 * it, so the adapter must exist before loadAccounts runs. The history list passed in is shared
 * state: the current-account filter and each confirmed deletion both remove items from that same
 * list object. Closing by button or by back dismisses this sheet and opens a LogoutBottomTipDialog
 * in its place.
 */
package app.login.logout2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.module.loginbusiness.loginview.dialog.LogoutBottomTipDialog
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.login.LoginApi
import app.login.account.AccountListAdapter
import app.login.account.SwitchAccountAdapter
import com.tencent.base.Global
import service.ServiceLocator2

/**
 * The context inflates views and reads resources, while the activity is only passed on to
 * LogoutBottomTipDialog. A null history list leaves the adapter without accounts, but the list
 * view is still set up.
 */
class LogoutEditAccountDialog(private val mContext: Context, private val mActivity: Activity, private val mHistoryAccountList: ArrayList<KaraokeAccount>?):
    BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme), View.OnClickListener, AccountListAdapter.AccountItemListener {

    // Views
    private var closeView: TextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Created in initViews and filled in loadAccounts. It stays null if initViews returned early,
     * and then every adapter?. call below does nothing.
     */
    private var adapter: SwitchAccountAdapter? = null

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Each method starts with this guard, which tests one bit by shifting the byte right and
        // masking with 1. For example, a byte of 64 shifted by 6 gives 1, so the proxy is
        // consulted. If the proxy reports the call as supported, the whole normal body is skipped,
        // including super.onCreate.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[129].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 32239).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // Inflated with a null parent, so the root's XML layout params are not applied here.
        // setupBottomSheet later sizes the inner layout to the screen explicitly.
        val view = LayoutInflater.from(mContext).inflate(R.layout.logout_edit_account, null)
        setContentView(view)

        // Must run before loadAccounts, because it creates the adapter and finds the RecyclerView
        // that loadAccounts binds.
        initViews(view)

        // Load account data
        loadAccounts()
    }

    private fun initViews(view: View) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[130].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 32246).isSupported) {
            return
        }

        // Runs before the views are looked up. view.parent exists only because setContentView has
        // already placed the view inside the sheet's container.
        setupBottomSheet(view)

        // Initialize RecyclerView
        closeView = findViewById(R.id.tv_close_edit_account)
        recyclerView = findViewById(R.id.rv_edit_account_list)
        // The dialog itself is passed as the item listener, so list taps arrive in
        // onAccountClicked and onAccountOperationClicked below.
        adapter = SwitchAccountAdapter(mContext, this)

        // click listener
        closeView?.setOnClickListener(this)
    }

    private fun setupBottomSheet(view: View) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[133].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 32270).isSupported) {
            return
        }

        // Touching outside does not dismiss the sheet, so the only exits are the close button and
        // back, and both open the tip dialog.
        setCanceledOnTouchOutside(false)

        // Set transparent background
        window?.setDimAmount(0f)

        // Stretches the root ConstraintLayout to the full display size in pixels. The params are
        // changed in place and then assigned back so the view picks up the new size.
        val clEditLayout = findViewById<ConstraintLayout>(R.id.cl_edit_layout)
        val layoutParams: ViewGroup.LayoutParams? = clEditLayout?.layoutParams
        clEditLayout?.layoutParams?.width = getScreenWidth()
        clEditLayout?.layoutParams?.height = getScreenHeight()
        clEditLayout?.layoutParams = layoutParams

        // Setup BottomSheetBehavior
        val parent: View = view.parent as View
        // BottomSheetBehavior.from needs the container that holds the inflated view, not the view
        // itself, hence view.parent.
        val behavior = BottomSheetBehavior.from(parent)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // A peek height equal to the screen height, together with STATE_EXPANDED, keeps the sheet
        // fully open from the start.
        behavior.setPeekHeight(getScreenHeight())
        behavior.setBottomSheetCallback(BottomSheetStateCallback(behavior))
    }

    // Set the slide status monitoring
    class BottomSheetStateCallback(private val behavior: BottomSheetBehavior<View>) : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Undoes any drag: as soon as the state becomes STATE_DRAGGING it is set back to
         * STATE_EXPANDED, so the sheet can't be swiped down or away. Other states are left alone.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[126].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(bottomSheet, newState), this, 32212).isSupported) {
                return
            }
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // When the user is dragging, set it back to the expanded state
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Required by BottomSheetCallback; nothing happens here beyond the guard.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[127].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(bottomSheet, slideOffset), this, 32222).isSupported) {
                return
            }
            // No processing here
        }
    }

    // load account
    private fun loadAccounts() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[131].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32254).isSupported) {
            return
        }

        // With a null history list nothing is filtered or handed to the adapter, but the layout
        // manager and adapter are still attached below.
        mHistoryAccountList?.let { accounts ->
            // remove current account
            var currentAccount: KaraokeAccount? = null
            // The current account is looked up through LoginApi by the uid from AccountFacade. If
            // there is no current account or no match, currentAccount stays null and the remove
            // below changes nothing.
            AccountFacade.getCurrentAccount()?.let { acc ->
                currentAccount = ServiceLocator2.get(LoginApi::class).findAccountByUid(acc.id)
            }

            // Removal matches by equals and mutates the caller's list, so the current account is
            // gone from that list once this dialog has opened.
            accounts.remove(currentAccount)

            adapter?.setAccounts(accounts)
        }

        // Attached after the data is set, as a vertical, non-reversed list.
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter
    }

    override fun onBackPressed() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[138].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32309).isSupported) {
            return
        }
        super.onBackPressed()

        // Back acts like the close button minus the done-click report. This sheet goes away and a
        // LogoutBottomTipDialog is shown, with the same 2022 value passed to it and to the
        // switch-click report.
        dismiss()
        val dialog = LogoutBottomTipDialog(mContext, mActivity, 2022)
        LoginViewReporter.reportSettingsSwitchClick(2022)
        dialog.show()
    }

    override fun onClick(v: View?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[137].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 32300).isSupported) {
            return
        }
        // Only the close button is handled; any other id, or a null view, does nothing. Closing
        // replaces this sheet with the tip dialog and reports both a switch click and a done
        // click.
        when (v?.id) {
            R.id.tv_close_edit_account -> {
                dismiss()
                val dialog = LogoutBottomTipDialog(mContext, mActivity, 2022)
                LoginViewReporter.reportSettingsSwitchClick(2022)
                dialog.show()
                LoginViewReporter.reportDoneClick()
            }
        }
    }

    /**
     * Does nothing when called.
     */
    override fun onAddAccountClicked() {
    }

    /**
     * Tapping an account row does nothing beyond the guard; only the operation icon leads to
     * deletion.
     */
    override fun onAccountClicked(account: KaraokeAccount, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[139].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(account, position), this, 32315).isSupported) {
            return
        }
    }

    override fun onAccountOperationClicked(account: KaraokeAccount, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[140].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(account, position), this, 32322).isSupported) {
            return
        }
        // The delete confirmation is shown first. The delete-icon tap is then reported with the
        // account's id, type and row position.
        showDeleteDialog(account)
        LoginViewReporter.reportDeleteIconClick(account.id, account.typeValue, position)
    }

    private fun getScreenWidth(): Int {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[136].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32293)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Full display width in pixels from the context's resources. When the proxy handles the
        // call, its result is cast to Int and returned instead.
        return mContext.resources.displayMetrics.widthPixels
    }

    private fun getScreenHeight(): Int {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[135].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32287)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Full display height in pixels, obtained the same way as getScreenWidth.
        return mContext.resources.displayMetrics.heightPixels
    }

    private fun showDeleteDialog(account: KaraokeAccount) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[140].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(account, this, 32327).isSupported) {
            return
        }
        // Reports the tip, then builds a confirm dialog whose message is filled with the nickname
        // from the account extras. If extras is null, the nickname argument is null.
        LoginViewReporter.reportAccountDeleteTip(account.id, account.typeValue, 2022)
        KaraCommonDialog.Builder(mContext)
            .setTitle(R.string.delete_notice)
            .setMessage(Global.getResources().getString(R.string.confirm_remove_account, account.extras?.getString("nickname")))
            .setPositiveButton(R.string.confirm_to_remove) { dialogInterface: DialogInterface?, which: Int ->
                val switches = SwordSwitches.switches14
                if (switches != null && ((switches[142].toInt() shr 3) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(account, this@LogoutEditAccountDialog, dialogInterface, which), null, 32340).isSupported) {
                    return@setPositiveButton
                }
                // On confirm, the code reports the choice and drops the account from the shared
                // history list. It then asks the adapter to redraw and passes the account to
                // LoginApi.saveAccount.
                LoginViewReporter.reportDeleteAccountConfirm("S", account.id, account.typeValue, 2022)
                mHistoryAccountList?.remove(account)
                adapter?.notifyDataSetChanged()

                ServiceLocator2.get(LoginApi::class).saveAccount(account)

                // Close once only one account is left
                if (ServiceLocator2.get(LoginApi::class).getAllAccounts().size == 1) {
                    // The count comes from LoginApi's full account list, not the history list
                    // shown here, and must be exactly one. A count of zero or of two or more keeps
                    // the sheet open.
                    dismiss()
                }
            }
            .setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface?, which: Int ->
                val switches = SwordSwitches.switches14
                if (switches != null && ((switches[143].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(account, dialogInterface, which), null, 32351).isSupported) {
                    return@setNegativeButton
                }
                // Cancelling only reports; the list and the stored accounts are left untouched.
                LoginViewReporter.reportCancelDeleteAccount(account.id, account.typeValue, 2022)
            }
            .create().show()
    }
}
