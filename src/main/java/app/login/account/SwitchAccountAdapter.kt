package app.login.account

import android.content.Context
import android.view.View
import com.belrinor.singpal.R

/**
 * The saved accounts while the list is edited: each row has a remove icon, whose tap goes to the
 * listener as the row's operation; tapping the row itself goes to it as a click.
 */
class SwitchAccountAdapter(
    context: Context,
    private val accountItemListener: AccountListAdapter.AccountItemListener
) : AccountListAdapter(context) {

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val account = mAccounts[position]
        val accountView = holder.accountView
        accountView.ivOperateIcon.visibility = View.VISIBLE
        accountView.setOperationImage(R.drawable.close_account_selector)
        accountView.setOperationListener {
            accountItemListener.onAccountOperationClicked(account, holder.bindingAdapterPosition)
        }
        accountView.setOnClickListener {
            accountItemListener.onAccountClicked(account, holder.bindingAdapterPosition)
        }
    }
}
