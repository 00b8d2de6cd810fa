/*
 * Extends the account list with one extra row after the accounts. The item count is one more than
 * the account count, and the position equal to that count is the add row. Holders of both row
 * types use the same view class and are recycled between them, so each bind sets every visibility
 * and listener it depends on.
 */
package app.login.account

import android.content.Context
import android.view.View
import com.belrinor.singpal.R

/**
 * The saved accounts to switch to, and a last row that adds an account: tapping an account row
 * switches to it, tapping the last row asks to add one.
 */
class AddAccountAdapter(
    private val mContext: Context,
    private val accountItemListener: AccountListAdapter.AccountItemListener
) : AccountListAdapter(mContext) {

    /**
     * For example, with 3 accounts positions 0 to 2 are TYPE_ACCOUNT and position 3 is TYPE_ADD;
     * with no accounts, the only row is the add row.
     */
    override fun getItemViewType(position: Int): Int = if (position == mAccounts.size) TYPE_ADD else TYPE_ACCOUNT

    override fun getItemCount(): Int = mAccounts.size + 1

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val accountView = holder.accountView
        if (getItemViewType(position) == TYPE_ADD) {
            // Clears the account data first, since this view may last have shown an account.
            accountView.setData(null)
            accountView.tvAccountName.visibility = View.VISIBLE
            accountView.tvAccountName.text = mContext.getString(R.string.login_add_account)
            accountView.tvEmailOrPhone.visibility = View.GONE
            accountView.tvLastLoginAccount.visibility = View.GONE
            accountView.ivOperateIcon.visibility = View.VISIBLE
            accountView.setOperationImage(R.drawable.add_icon_small)
            accountView.setOperationListener(null)
            accountView.setOnClickListener { accountItemListener.onAddAccountClicked() }
            return
        }
        super.onBindViewHolder(holder, position)
        val account = mAccounts[position]
        accountView.tvEmailOrPhone.visibility = View.VISIBLE
        accountView.ivOperateIcon.visibility = View.GONE
        accountView.setOnClickListener {
            // Reads the holder's position when the row is tapped, because the position it was
            // bound at can be stale after the list changes.
            accountItemListener.onAccountClicked(account, holder.bindingAdapterPosition)
        }
    }

    private companion object {
        const val TYPE_ACCOUNT = 0
        const val TYPE_ADD = 1
    }
}
