/*
 * Binds each account in the inherited mAccounts list into an AccountItemView row and sends taps to
 * accountItemListener. A row tap goes to onAccountClicked. When quickLoginDelete is true, an
 * operation icon is shown; a tap on it is first reported with the joined account ids and then
 * passed to onAccountOperationClicked. The row whose id equals AccountFacade's current user id
 * shows the last-login badge. Each bind sets badge, icon and margins in both branches, because
 * holders are reused and would otherwise keep another row's state. Both overrides and both click
 * lambdas first test a bit of SwordSwitches.switches14; if it is set and SwordProxy reports
 * isSupported, the normal path is skipped.
 */
package app.login.account

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.account.AccountFacade
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.module.loginbusiness.loginview.quicklogin.AccountItemView
import com.tencent.ralroza.module.loginbusiness.report.AccountIdsHelper
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class QuickLoginAccountAdapter(
    private val mContext: Context,
    private val accountItemListener: AccountListAdapter.AccountItemListener,
    private val quickLoginDelete: Boolean
) : AccountListAdapter(mContext) {

    override fun onBindViewHolder(holder: AccountListAdapter.AccountViewHolder, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[127].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, position), this, 32219).isSupported
        ) {
            return
        }

        // The cast throws ClassCastException if an entry is not a KaraokeAccount.
        val accountInfo = mAccounts[position] as KaraokeAccount

        // Read on every bind, so rebinding a row picks up a changed current user id.
        val lastLoginId = AccountFacade.instance.getUserId()

        val accountView: AccountItemView = holder.accountView
        accountView.mRootView.setBackground(mContext.resources.getDrawable(R.drawable.bg_selected_account))
        accountView.setData(accountInfo)
        if (this.quickLoginDelete) {
            accountView.setOperationIconWithSize(R.drawable.close_account_selector, 44.0F, 44.0F)
            // The lambda captures accountInfo and position as they were at this bind, and both the
            // report and the listener receive those values.
            accountView.setOperationListener { v: View? ->
                val lambdaSwitches = SwordSwitches.switches14
                if (lambdaSwitches != null && ((lambdaSwitches[130].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, accountInfo, position, v), null, 32243)
                        .isSupported
                ) return@setOperationListener

                LoginViewReporter.reportDeleteAccountClick(
                    AccountIdsHelper.joinAccountIds(mAccounts),
                    accountInfo.getId(), accountInfo.getTypeValue(), position
                )
                accountItemListener.onAccountOperationClicked(accountInfo, position)
            }
        } else {
            // GONE removes the icon from layout, so it takes no space when deleting is off.
            accountView.ivOperateIcon.setVisibility(View.GONE)
        }

        accountView.setOnClickListener { v: View? ->
            val lambdaSwitches = SwordSwitches.switches14
            if (lambdaSwitches != null && ((lambdaSwitches[131].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, accountInfo, position, v), null, 32250)
                    .isSupported
            ) return@setOnClickListener
            accountItemListener.onAccountClicked(accountInfo, position)
        }
        // The emptiness check keeps an account with an empty id from matching an empty current id.
        if (!TextUtil.isEmpty(lastLoginId) && accountInfo.getId() == lastLoginId) {
            accountView.tvLastLoginAccount.setVisibility(View.VISIBLE)
            // TextView.setWidth pins both min and max width, so resetting them to 0 and
            // Int.MAX_VALUE undoes the zero width from the else branch and a reused badge sizes to
            // its text again.
            accountView.tvLastLoginAccount.setMinWidth(0)
            accountView.tvLastLoginAccount.setMaxWidth(Int.MAX_VALUE)
        } else {
            accountView.tvLastLoginAccount.setVisibility(View.GONE)
            accountView.tvLastLoginAccount.setWidth(DisplayUtil.dipToPx(0F))
        }

        // 设置item topMargin
        if (position >= 0) {
            // The cast requires the root's layout params to be LinearLayout.LayoutParams,
            // otherwise it throws; every row gets an 8 dp top margin.
            val layoutParams = accountView.mRootView.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtil.dipToPx(8F)
            accountView.mRootView.setLayoutParams(layoutParams)
        }
        // 设置最后一个item bottomMargin
        if (position == itemCount - 1) {
            val layoutParams = accountView.mRootView.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = DisplayUtil.dipToPx(8F)
            accountView.mRootView.setLayoutParams(layoutParams)
        } else {
            val layoutParams = accountView.mRootView.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = 0
            accountView.mRootView.setLayoutParams(layoutParams)
        }
    }

    /**
     * A supported proxy result, cast to Int, replaces the parent's count, and onBindViewHolder
     * uses this count to find the last row.
     */
    override fun getItemCount(): Int {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[129].toInt() shr 2) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 32235)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return super.getItemCount()
    }
}
