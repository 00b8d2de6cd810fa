package app.login.account

import android.content.Context
import android.view.View

/**
 * The accounts of the same login type that a new account could be confused with; tapping a row
 * switches to that account.
 */
class NewLoginAccountAdapter(
    context: Context,
    private val accountItemListener: AccountListAdapter.AccountItemListener
) : AccountListAdapter(context) {

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val account = mAccounts[position]
        holder.accountView.ivOperateIcon.visibility = View.GONE
        holder.accountView.setOnClickListener {
            accountItemListener.onAccountClicked(account, holder.bindingAdapterPosition)
        }
    }
}
